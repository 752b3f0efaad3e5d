/*
 * Builds the app's notifications. showSmallNotification posts a high-priority alert that cancels
 * itself when tapped, on the channel named by default_notification_channel_id, and creates that
 * channel first on API 26 and above. getNotification builds a separate ongoing notification on a
 * second, silent channel. getNotificationId returns the fixed id that callers can pair with it.
 */
package com.zalteto.goldenVendor.Utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.R;

public class MyNotificationManager {


    /**
     * This request code is shared by every alert. With FLAG_UPDATE_CURRENT, all posted alerts
     * point to one PendingIntent, whose extras are replaced on each call, so tapping any of them
     * delivers the extras of the most recent call.
     */
    private static final int ID_SMALL_NOTIFICATION = 235;

    private Context mCtx;
    private static final int NOTIFICATION_ID = 1094;


    public MyNotificationManager(Context mCtx) {
        this.mCtx = mCtx;
    }


    public void showSmallNotification(int id , String title, String message, Intent intent, Uri soundFileUri) {

        PendingIntent resultPendingIntent =
                PendingIntent.getActivity(
                        mCtx,
                        ID_SMALL_NOTIFICATION,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        // The same id is passed to the builder and to the channel created below; below API 26 the
        // channel id is ignored.
        String channelId = mCtx.getString(R.string.default_notification_channel_id);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(mCtx, channelId)
                        .setSmallIcon(R.drawable.ic_logo_white)
                        .setLargeIcon(BitmapFactory.decodeResource(mCtx.getResources(), R.drawable.ic_logo_white))
                        .setContentIntent(resultPendingIntent)
                        .setTicker(title)
                        .setWhen(0)
                        .setContentTitle(title)
                        .setSound(soundFileUri)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager notificationManager = (NotificationManager) mCtx.getSystemService(Context.NOTIFICATION_SERVICE);


        // If on Oreo then notification required a notification channel.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(false);
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(soundFileUri, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The caller's id is used as the notification id, so posting again with the same id
        // replaces the earlier notification rather than adding a new one.
        notificationManager.notify(id, notification);


    }

    /**
     * On API 26 and above, it creates the default_notification_channel_id1 channel with default
     * importance and no sound. It returns a notification titled with the app name that is marked
     * ongoing and no-clear, so "clear all" does not remove it.
     */
    public static Notification getNotification(Context context) {
        String id = context.getResources().getString(R.string.default_notification_channel_id1);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotifyManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            //Creating notification channel
            String channelName = context.getResources().getString(R.string.app_name);


            NotificationChannel notificationChannel = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(false);
            notificationChannel.setDescription(context.getResources().getString(R.string.app_name));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            mNotifyManager.createNotificationChannel(notificationChannel);

            Intent intent = new Intent(context, MainActivity.class);

            // Request code 0 with no flags, so an existing matching PendingIntent is reused
            // unchanged.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            Notification.Builder builder = new Notification.Builder(context, id);

            builder.setContentTitle(context.getResources().getString(R.string.app_name))
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setSmallIcon(R.drawable.ic_logo_white)
                    .setContentIntent(pendingIntent)
                    .setOngoing(true)
                    .setAutoCancel(true);


            Notification notification = builder.build();
            //keep the notification after clear all
            notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
            return notification;
        }

        // Below API 26 there is no channel, and the notification has no title and is not marked
        // ongoing, so the user can swipe it away.
        Intent intent = new Intent(context, MainActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        return new NotificationCompat.Builder(context)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setSmallIcon(R.drawable.ic_logo_white)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .build();
    }

    /**
     * Returns the fixed id 1094, which differs from the request code 235 used for alerts.
     */
    public static int getNotificationId() {
        return NOTIFICATION_ID;
    }


}

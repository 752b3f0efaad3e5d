/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is saved to shared preferences. A
 * message that carries a notification block has its order number posted as a MessageEvent on the
 * default EventBus and is then shown as a local notification that opens MainActivity.
 * onMessageReceived fills the title, desc and id fields that sendNotification reads, so they must
 * be set before it runs.
 */
package com.zalteto.goldenVendor.Utils;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMessagingService";
    public static final String ORDER_NUM = "order_num";

    /**
     * These carry values from onMessageReceived into sendNotification and are overwritten by each
     * new message.
     */
    private String title, desc;
    private int id;

    private mSharedPreferences sharedPreferences = new mSharedPreferences();

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "onNewToken: " + token);
        // The token is only stored locally here; nothing in this class sends it to the server.
        sharedPreferences.saveFcmToken(this, token);

    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e("onMessageReceived:", "remoteMessage" + remoteMessage.getData());

        // Data-only messages with no notification block are ignored entirely, including their
        // order number.
        if (remoteMessage.getNotification() != null) {

            String order_id = remoteMessage.getData().get(ORDER_NUM);
            // order_num must be present and numeric, or parseInt throws. For example, "42" gives
            // id 42, which serves as both the event value and the notification id, so a later
            // message for the same order replaces the earlier notification.
            id = Integer.parseInt(order_id);
            EventBus.getDefault().post(new MessageEvent(id));
            title = remoteMessage.getNotification().getTitle();
            desc = remoteMessage.getNotification().getBody();


            sendNotification(order_id);
        }
    }

    private void sendNotification(String orderId) {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.putExtra("order", orderId);
        // If MainActivity is already in the task, every activity above it is closed, and it
        // receives the order extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        /**
         * this method is used to show the notification on the top and sound
         */
        MyNotificationManager mNotificationManager = new MyNotificationManager(this);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mNotificationManager.showSmallNotification(id, title, desc, intent, defaultSoundUri);
    }


}

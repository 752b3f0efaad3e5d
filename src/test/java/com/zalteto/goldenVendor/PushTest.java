/*
 * Calls MyFirebaseMessagingService's callbacks directly, with order 1002 cancelled on the track
 * screen through OrdersTest's helpers. A new token must be saved in mSharedPreferences. A
 * data-only message must neither reload the screen nor post a notification. A message with a
 * notification must reload the orders list and post a notification that opens MainActivity. A
 * notification for another order must be added beside the first one.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Push messages; with a tracked order's cancel, and its order leaving the track screen once reloaded. */
public class PushTest extends AppTest {

    @Test
    public void pushKeepsTokenReloadsOpenOrderAndNotifies() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", new mSharedPreferences().getFcmToken(service));

        MainActivity main = OrdersTest.openOrders();
        OrdersTest.open(main, R.id.current_orders_recycle, "1002");
        RecyclerView steps = OrdersTest.list(main, R.id.steps_recycle);
        OrdersTest.answered();
        steps.getChildAt(0).findViewById(R.id.tv_cancel_order).performClick();
        OrdersTest.answered();
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(new RemoteMessage(Map.of("order_num", "1002"), null));
        // Nothing visible should change, so there is no condition to wait for. The test waits a
        // fixed second instead.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        // the cancelled order would leave the screen if it had been loaded again
        assertTrue(main.findViewById(R.id.steps_recycle).isShown());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        service.onMessageReceived(new RemoteMessage(Map.of("order_num", "1002"),
                new RemoteMessage.Notification("الطلب 1002", "ألغي الطلب")));
        // The track screen is replaced by the current orders list once the message with a
        // notification has reloaded the data.
        waitFor(() -> main.findViewById(R.id.current_orders_recycle) != null);
        // Counts the adapter's items, not the laid-out rows. Three orders remain after the cancel.
        assertEquals(3, OrdersTest.list(main, R.id.current_orders_recycle).getAdapter().getItemCount());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("الطلب 1002", shadowOf(shown).getContentTitle());
        assertEquals("ألغي الطلب", shadowOf(shown).getContentText());
        // Tapping the notification must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // a notification of another order is shown beside it
        service.onMessageReceived(new RemoteMessage(Map.of("order_num", "1001"),
                new RemoteMessage.Notification("الطلب 1001", "طلب جديد")));
        // The second order's notification is added rather than replacing the first.
        assertEquals(2, shadowOf(notifications).getAllNotifications().size());
    }
}

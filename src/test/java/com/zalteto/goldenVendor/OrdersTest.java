/*
 * walks the orders screens against VendorApiServer: the current and archived lists with their
 * status backgrounds and search, an archived order's details with call and chat, and tracking a
 * current order through accept, underway and end while its map marker and steps follow the order.
 * other tests reorder the saved look-up statuses, make requests fail, shadow the geocoder to see
 * which thread looks up the address, and leave tracking before its data arrives. the static
 * helpers wait for a list to have laid-out rows, click the row holding an order number, wait for
 * the loading dialog to close, and find the marked step.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;
import com.zalteto.goldenVendor.Fragment.TrackOrderFragment;
import com.zalteto.goldenVendor.Model.LookUpData;
import com.zalteto.goldenVendor.Model.OrderStatusList;
import com.zalteto.goldenVendor.Utils.ApiClient;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import vendorapi.VendorApiServer;

/** The orders lists with search, an archived order's details, tracking a current order. */
public class OrdersTest extends AppTest {

    /**
     * waits for at least one laid-out child, not just an adapter, because callers read and click
     * child views.
     */
    static RecyclerView list(MainActivity main, int id) {
        waitFor(() -> main.findViewById(id) != null && ((RecyclerView) main.findViewById(id)).getChildCount() > 0);
        return main.findViewById(id);
    }

    /**
     * clicks each laid-out row whose texts include the number; a number not among them is never
     * clicked.
     */
    static void open(MainActivity main, int listId, String orderNum) {
        RecyclerView list = list(main, listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(orderNum)) list.getChildAt(i).performClick();
    }

    /**
     * no wait is made here; callers wait through list.
     */
    static MainActivity openOrders() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_orders).performClick();
        return main;
    }

    /**
     * waits on the latest dialog, so it belongs after a request that shows one.
     */
    static void answered() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * gives the drawable resource the status label's background was made from, so status colors
     * are compared by resource id.
     */
    static int statusBackground(View row) {
        return shadowOf(row.findViewById(R.id.tv_status).getBackground()).getCreatedFromResId();
    }

    @Test
    public void ordersListsShowCurrentAndArchivedAndSearch() throws Exception {
        MainActivity main = openOrders();
        RecyclerView current = list(main, R.id.current_orders_recycle);
        // the adapter holds four orders even where fewer rows are laid out.
        assertEquals(4, current.getAdapter().getItemCount());
        // a row's texts are order number, customer, status, amount and age in days.
        assertEquals(List.of("1001", "أحمد سالم", "جاري", "1002.50 ر.س", " منذ0 يوم "), texts(current.getChildAt(0)));
        // a running order gets the orange background, a cancelled one red and a completed one
        // green, as the three rows show.
        assertEquals(R.drawable.back_orange_order, statusBackground(current.getChildAt(0)));
        main.findViewById(R.id.btn_archived_orders).performClick();
        RecyclerView archived = list(main, R.id.archived_orders_recycle);
        assertEquals(9, archived.getAdapter().getItemCount());
        assertEquals(List.of("1009", "فهد العتيبي", "ملغي", "398 ر.س", " منذ4 يوم "), texts(archived.getChildAt(0)));
        assertEquals(R.drawable.back_red_order, statusBackground(archived.getChildAt(0)));
        assertEquals(List.of("1005", "سارة خالد", "مكتمل", "1939.75 ر.س", " منذ5 يوم "), texts(archived.getChildAt(1)));
        assertEquals(R.drawable.back_green_order, statusBackground(archived.getChildAt(1)));

        EditText search = main.findViewById(R.id.ed_search);
        search.setText("سارة");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // the search has run once the field is empty; both lists are filtered by the same text.
        waitFor(() -> search.getText().length() == 0);
        assertEquals(1, current.getAdapter().getItemCount());
        assertEquals(3, archived.getAdapter().getItemCount());
        assertTrue(texts(archived).containsAll(List.of("1005", "1011")));

        // the home screen's cancelled / delivered tiles open the orders on the archived tab
        main.findViewById(R.id.navigation_home).performClick();
        waitFor(() -> main.findViewById(R.id.linear_canceled) != null);
        main.findViewById(R.id.linear_canceled).performClick();
        // the tile opens orders on the archived tab: the archived list is shown and the current
        // one hidden.
        assertTrue(list(main, R.id.archived_orders_recycle).isShown());
        assertFalse(main.findViewById(R.id.current_orders_recycle).isShown());
    }

    /**
     * opens chat from the order, checks a message and that the chat fragment got the product id as
     * param2, then goes back to the order.
     */
    static void chatOpens(MainActivity main, String message, String productId) {
        main.findViewById(R.id.img_chat).performClick();
        assertTrue(texts(list(main, R.id.msg_recycle)).contains(message));
        assertEquals(productId, main.getSupportFragmentManager().findFragmentById(R.id.home).getArguments().getString("param2"));
        main.onBackPressed();
    }

    /**
     * earlier started intents are drained first so the next one read is the dial intent from this
     * click.
     */
    static void callOpensDialer(MainActivity main, String phone) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.img_call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }

    @Test
    public void archivedOrderShowsDetailsCallsAndChats() throws Exception {
        MainActivity main = openOrders();
        // the current list is awaited first so the orders screen has loaded before the tab is
        // switched.
        list(main, R.id.current_orders_recycle);
        main.findViewById(R.id.btn_archived_orders).performClick();
        open(main, R.id.archived_orders_recycle, "1005");
        list(main, R.id.order_details_recycle);
        // the host's geocoder gives no address, so the coordinates are shown
        waitFor(() -> !texts(main.findViewById(R.id.tv_address)).get(0).isEmpty());
        // the date is five days before today, and 1665 subtotal plus 25 delivery plus 249.75 tax
        // gives the 1939.75 paid.
        assertEquals(List.of("سارة خالد", "رقم الطلب", "1005", "التاريخ", LocalDate.now().minusDays(5).toString(),
                "العنوان", "21.4858 ,39.1925", "خاتم ذهب عيار 21", "2", "850", "ر.س", "أقراط فضة", "1", "150", "ر.س",
                "المجموع", "1665 ر.س", "التوصيل", "25 ر.س", "الضريبة", "249.75 ر.س", "الكوبون", "10%",
                "الإجمالي النهائي", "1665 ر.س", "المبلغ المدفوع", "1939.75 ر.س"), texts(main.findViewById(R.id.home)));
        callOpensDialer(main, "0552222222");
        chatOpens(main, "متى يصل طلبي؟", "1");
    }

    /**
     * the loading must close after the steps appear, so the marked step reflects the loaded order.
     */
    static RecyclerView track(MainActivity main, String orderNum) {
        open(main, R.id.current_orders_recycle, orderNum);
        RecyclerView steps = list(main, R.id.steps_recycle);
        answered();
        return steps;
    }

    /**
     * the marked step is the first laid-out row whose outer circle is shown; -1 means none is.
     */
    static int marked(RecyclerView steps) {
        for (int i = 0; i < steps.getChildCount(); i++)
            if (steps.getChildAt(i).findViewById(R.id.outer_circle).isShown()) return i;
        return -1;
    }

    /**
     * acts on the marked step's row, then waits for its request's dialog to close.
     */
    static void press(RecyclerView steps, int button) {
        steps.getChildAt(marked(steps)).findViewById(button).performClick();
        answered();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void currentOrderTracksStepsStatusChangesAndMarker() throws Exception {
        MainActivity main = openOrders();
        RecyclerView steps = track(main, "1001");
        assertEquals(List.of("طلب جديد", "تم قبول الطلب", "جاري التوصيل", "تم التسليم"),
                List.of(0, 1, 2, 3).stream().map(i -> texts(steps.getChildAt(i).findViewById(R.id.tv_status)).get(0)).collect(Collectors.toList()));
        assertEquals(0, marked(steps));
        // the map arrives through a callback, so the one-element array carries it out to the wait.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.map_view)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        // the map's private markers field is read by reflection to get the first marker's
        // position.
        Field markers = GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        LatLng place = ((List<Marker>) markers.get(map[0])).get(0).getPosition();
        assertEquals(List.of(24.7136, 46.6753), List.of(place.latitude, place.longitude));
        // the camera must be centred exactly on the marker's latitude.
        assertEquals(place.latitude, map[0].getCameraPosition().target.latitude, 0);

        // each press moves the order one step; going back and tracking again reloads it, so marked
        // steps 1 and then 2 come from the reloaded order.
        press(steps, R.id.tv_order_accept);
        main.onBackPressed();
        RecyclerView accepted = track(main, "1001");
        assertEquals(1, marked(accepted));
        press(accepted, R.id.tv_order_underway);
        main.onBackPressed();
        RecyclerView underway = track(main, "1001");
        assertEquals(2, marked(underway));
        callOpensDialer(main, "0551111111");
        chatOpens(main, "السلام عليكم، هل الخاتم متوفر بمقاس 18؟", "1");
        press(list(main, R.id.steps_recycle), R.id.tv_order_details);
        list(main, R.id.order_details_recycle);
        // the details show the total as 1002.5 where the list showed 1002.50.
        assertEquals(List.of("1002.5 ر.س"), texts(main.findViewById(R.id.tv_total_payment)));
        main.onBackPressed();
        // ending the order takes it out of the current list, four becoming three, and puts 1001
        // among the archived.
        press(list(main, R.id.steps_recycle), R.id.tv_order_end);
        main.onBackPressed();
        assertEquals(3, list(main, R.id.current_orders_recycle).getAdapter().getItemCount());
        main.findViewById(R.id.btn_archived_orders).performClick();
        assertTrue(texts(list(main, R.id.archived_orders_recycle)).contains("1001"));
    }

    @Test
    public void stepsMarkTheOrdersStatusWhenTheLookupListsACancelledStatusFirst() throws Exception {
        MainActivity main = openOrders();
        mSharedPreferences preferences = new mSharedPreferences();
        LookUpData lookUp = preferences.getLookUpData(main);
        List<OrderStatusList> statuses = lookUp.getOrderStatus().getOrderStatusLists();
        // the last look-up status moves to the front and is saved, putting a cancelled status
        // ahead of the steps; order 1001, still new, must still mark step zero.
        statuses.add(0, statuses.remove(statuses.size() - 1));
        preferences.saveLookUpData(main, lookUp);
        assertEquals(0, marked(track(main, "1001")));
    }

    @Test
    public void trackingFailuresCloseTheLoadingAndTellTheUser() throws Exception {
        MainActivity main = openOrders();
        list(main, R.id.current_orders_recycle);
        // the server URL setting is kept so it can be put back after offline below.
        String server = System.getProperty(ApiClient.BASE_URL_SETTING);
        offline();
        failsAndTells(() -> open(main, R.id.current_orders_recycle, "1001"));
        // call and chat do nothing while the order is unknown
        main.findViewById(R.id.img_call).performClick();
        main.findViewById(R.id.img_chat).performClick();
        // the track screen stays in place through the failures.
        waitFor(() -> MainScreenTest.shown(main) instanceof TrackOrderFragment);

        // restoring the URL brings the server back for the second part.
        System.setProperty(ApiClient.BASE_URL_SETTING, server);
        main.onBackPressed();
        RecyclerView steps = track(main, "1001");
        // the server stops after the steps have loaded, so only the accept request fails.
        VendorApiServer.stop();
        failsAndTells(() -> steps.getChildAt(marked(steps)).findViewById(R.id.tv_order_accept).performClick());
    }

    /** The host's geocoder, noting for each lookup whether it ran on the main thread (where a device's would block the screen). */
    @Implements(Geocoder.class)
    public static class WatchedGeocoder {
        /**
         * a copy-on-write list because lookups are recorded off the main thread while the test
         * reads it on the main thread.
         */
        static final List<Boolean> onMainThread = new CopyOnWriteArrayList<>();

        /**
         * records the caller's thread and returns no addresses, so the details fall back to
         * coordinates.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            onMainThread.add(Looper.getMainLooper().isCurrentThread());
            return new ArrayList<>();
        }
    }

    @Test
    @Config(shadows = WatchedGeocoder.class)
    public void addressLookupOfTheDetailsLeavesTheMainThreadFree() throws Exception {
        // the list is static, so it is emptied before the run.
        WatchedGeocoder.onMainThread.clear();
        MainActivity main = openOrders();
        list(main, R.id.current_orders_recycle);
        main.findViewById(R.id.btn_archived_orders).performClick();
        open(main, R.id.archived_orders_recycle, "1005");
        // the details must make exactly one lookup, and not on the main thread.
        waitFor(() -> WatchedGeocoder.onMainThread.size() == 1);
        assertEquals(List.of(false), WatchedGeocoder.onMainThread);
    }

    @Test
    public void leavingTrackingBeforeTheOrderArrivesDoesNotCrash() throws Exception {
        MainActivity main = openOrders();
        open(main, R.id.current_orders_recycle, "1001");
        // pending transactions run so the track fragment is really added and then really removed
        // while its request is still out; the late answer must not crash and the loading must
        // close.
        main.getSupportFragmentManager().executePendingTransactions();
        main.onBackPressed();
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> !loading());
    }
}

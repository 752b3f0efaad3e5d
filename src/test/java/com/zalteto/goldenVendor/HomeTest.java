/*
 * Checks the main screen's home dashboard against the vendor API server's order data. It covers
 * the three order counts with their shares, the pie chart and its sales total, and the most-rated
 * and most-sold product lists. figures reads the six count and percent texts in a fixed order.
 * home logs in and waits until the chart has data, and period picks an entry from the period popup
 * menu. open, back, shown and text come from MainScreenTest.
 */
package com.zalteto.goldenVendor;

import static com.zalteto.goldenVendor.MainScreenTest.back;
import static com.zalteto.goldenVendor.MainScreenTest.open;
import static com.zalteto.goldenVendor.MainScreenTest.shown;
import static com.zalteto.goldenVendor.MainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.Fragment.HomeFragment;
import com.zalteto.goldenVendor.Fragment.OrdersFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import vendorapi.VendorApiServer;

/** The home dashboard. */
public class HomeTest extends AppTest {
    /**
     * These are the counts and shares for the default period: 4 underway, 4 canceled and 5
     * complete, out of 13. 4/13 is about 30.8%, shown as 31%, and 5/13 is about 38.5%, shown as
     * 38%.
     */
    static final List<String> ALL = List.of("4", "31%", "4", "31%", "5", "38%");

    /**
     * The order is underway count and percent, canceled count and percent, then complete count and
     * percent.
     */
    static List<String> figures(MainActivity main) {
        return List.of(text(main, R.id.tv_underway), text(main, R.id.underway_percent), text(main, R.id.tv_canceled),
                text(main, R.id.canceled_percent), text(main, R.id.tv_complete), text(main, R.id.complete_percent));
    }

    static PieChart chart(MainActivity main) {
        return main.findViewById(R.id.chart);
    }

    /**
     * login waits only for the username and the underway count, so this also waits for the chart
     * data that the tests read next.
     */
    static MainActivity home() throws Exception {
        MainActivity main = login();
        waitFor(() -> chart(main).getData() != null);
        return main;
    }

    static void period(MainActivity main, int item) {
        main.findViewById(R.id.img_orders_settings).performClick();
        // Idling the main looper lets the popup opened by the click be shown before it is fetched
        // as the latest popup window.
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // item is the position in the menu. Position 0 is the default period, which brings back
        // ALL.
        menu.performItemClick(null, item, 0);
    }

    @Test
    public void dashboardShowsOrdersChartSalesAndProductLists() throws Exception {
        MainActivity main = home();
        assertEquals(ALL, figures(main));
        // The chart entries come as 5, 4, 4, so the complete count leads, unlike the
        // underway-first order of figures.
        assertEquals(List.of(5f, 4f, 4f), chart(main).getData().getDataSet().getValues().stream()
                .map(PieEntry::getValue).collect(Collectors.toList()));
        assertEquals("7590.50\n مجموع المبيعات", chart(main).getCenterText().toString());
        ViewGroup rated = main.findViewById(R.id.most_rated_recycle);
        assertEquals(List.of("خاتم ذهب عيار 21", "خواتم", "850", "ر.س", "4", "36%"), texts(rated.getChildAt(0)));

        main.findViewById(R.id.btn_most_soled).performClick();
        // Switching to most-sold hides the rated list. The sold list is waited on because its rows
        // fill in later.
        assertFalse(rated.isShown());
        ViewGroup sold = main.findViewById(R.id.most_soled_recycle);
        waitFor(() -> sold.getChildCount() > 0);
        assertEquals(List.of("خاتم ذهب عيار 21", "خواتم", "850", "ر.س", "25", "96%"), texts(sold.getChildAt(0)));
        main.findViewById(R.id.btn_most_rated).performClick();
        assertTrue(rated.isShown());
        assertFalse(main.findViewById(R.id.linear_most_soled).isShown());
    }

    @Test
    public void periodMenuAndRefreshAskAgain() throws Exception {
        MainActivity main = home();
        period(main, 1);
        // Period 1 gives 4, 1 and 1 out of 6. 4/6 is about 66.7%, shown as 67%, and 1/6 is about
        // 16.7%, shown as 17%.
        waitFor(() -> figures(main).equals(List.of("4", "67%", "1", "17%", "1", "17%")));
        assertTrue(chart(main).getCenterText().toString().startsWith("1665\n"));
        main.findViewById(R.id.img_refresh).performClick();
        // After refresh the default figures must come back even though period 1 was chosen.
        waitFor(() -> figures(main).equals(ALL));
        period(main, 2);
        // Period 2 gives 4, 2 and 4 out of 10, which is 40%, 20% and 40%.
        waitFor(() -> figures(main).equals(List.of("4", "40%", "2", "20%", "4", "40%")));
        assertTrue(chart(main).getCenterText().toString().startsWith("4440.50\n"));
        period(main, 0);
        waitFor(() -> figures(main).equals(ALL));
    }

    @Test
    public void underwayTileOpensCurrentOrdersTheOthersTheArchivedAndBackReturnsHome() throws Exception {
        MainActivity main = home();
        int[] tiles = {R.id.linear_underway, R.id.linear_canceled, R.id.linear_delivred};
        // Only the underway tile must show the current orders list. The linear_canceled and
        // linear_delivred tiles must show the archived one, and back must return to HomeFragment
        // each time.
        for (int tile : tiles) {
            open(main, tile, OrdersFragment.class);
            assertEquals(tile == R.id.linear_underway, main.findViewById(R.id.current_orders_recycle).isShown());
            assertEquals(tile != R.id.linear_underway, main.findViewById(R.id.archived_orders_recycle).isShown());
            back(main);
            waitFor(() -> shown(main) instanceof HomeFragment);
        }
    }

    @Test
    public void failureClosesTheLoadingAndTellsTheUser() throws Exception {
        MainActivity main = home();
        // The server is stopped in the middle of the test, so the refresh request finds nothing
        // listening.
        VendorApiServer.stop();
        failsAndTells(() -> main.findViewById(R.id.img_refresh).performClick());
    }

    @Test
    public void leavingHomeBeforeItsDataArrivesDoesNotCrash() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.img_refresh).performClick();
        main.findViewById(R.id.navigation_categories).performClick();
        // Forces the switch away from home before the refresh's answer arrives. Waiting until no
        // loading dialog shows lets that answer land after home was left, and the test passes if
        // nothing crashes.
        main.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> !loading());
    }
}

/*
 * Runs the products screen against the local VendorApiServer and reads every list row back as its
 * texts, so each assertion compares plain strings. openProducts logs in, opens the screen and
 * returns once the full list of six rows is laid out. rows and names read the list, and toggle
 * clicks a row's status switch. The tests cover the two tabbed lists (most_rated_recycle and
 * most_soled_recycle), a status change that lasts when the screen is reloaded, a change the server
 * refuses, search, the sub-category filter, and failures once the server is stopped.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.Utils.ApiClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import vendorapi.VendorApiServer;

/** The products screen. */
public class ProductsTest extends AppTest {

    /**
     * Opens the screen from the bottom bar's navigation_categories item, while the first test uses
     * the drawer's nav_products, so both ways in are covered. It returns only after six rows are
     * shown, the full list the search and filter tests later narrow down from.
     */
    private static MainActivity openProducts() throws Exception {
        MainActivity main = login();
        ((ViewGroup) main.findViewById(R.id.nav_view)).findViewById(R.id.navigation_categories).performClick();
        waitFor(() -> rows(main, R.id.most_rated_recycle).size() == 6);
        return main;
    }

    /** The texts of each row of a product list. */
    private static List<List<String>> rows(MainActivity main, int list) {
        List<List<String>> rows = new ArrayList<>();
        RecyclerView recycler = main.findViewById(list);
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) rows.add(texts(recycler.getChildAt(i)));
        return rows;
    }

    /**
     * Takes the first text of each row, which in the expected rows is the product name.
     */
    private static List<String> names(MainActivity main, int list) {
        List<String> names = new ArrayList<>();
        for (List<String> row : rows(main, list)) names.add(row.get(0));
        return names;
    }

    /**
     * row is a child index, as in rows(), so a position found with names() can be passed straight
     * in.
     */
    private static void toggle(MainActivity main, int list, int row) {
        ((RecyclerView) main.findViewById(list)).getChildAt(row).findViewById(R.id.sw_status).performClick();
    }

    @Test
    public void drawerOpensBothListsWithTabsAndSwitches() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_products).performClick();
        waitFor(() -> rows(main, R.id.most_rated_recycle).size() == 6);
        // A row gives seven texts: name, category, price, currency, two figures, and the status
        // label last. The same product shows "25" and "96%" in the other tab, so the two figures
        // depend on the tab.
        assertEquals(List.of("خاتم ذهب عيار 21", "خواتم", "850", "ر.س", "4", "36%", "فعال"),
                rows(main, R.id.most_rated_recycle).get(0));
        assertEquals(List.of("قلادة فضة", "قلائد", "320", "ر.س", "0", "0%", "غير فعال"),
                rows(main, R.id.most_rated_recycle).get(4));
        // Only one of the two lists is visible at a time. Each tab button shows its own list and
        // hides the other one.
        assertTrue(main.findViewById(R.id.most_rated_recycle).isShown());
        assertFalse(main.findViewById(R.id.most_soled_recycle).isShown());

        main.findViewById(R.id.btn_most_soled).performClick();
        waitFor(() -> main.findViewById(R.id.most_soled_recycle).isShown());
        assertFalse(main.findViewById(R.id.most_rated_recycle).isShown());
        assertEquals(List.of("خاتم ذهب عيار 21", "خواتم", "850", "ر.س", "25", "96%", "فعال"),
                rows(main, R.id.most_soled_recycle).get(0));
        main.findViewById(R.id.btn_most_rated).performClick();
        assertTrue(main.findViewById(R.id.most_rated_recycle).isShown());
    }

    @Test
    public void switchingOffAndOnIsKeptAndARefusalShowsTheServersMessage() throws Exception {
        MainActivity main = openProducts();
        toggle(main, R.id.most_rated_recycle, 0);
        waitFor(() -> "تم إيقاف المنتج".equals(lastToast()));
        // get(6) is the seventh text, the status label, and it flips as soon as the toast appears.
        assertEquals("غير فعال", rows(main, R.id.most_rated_recycle).get(0).get(6));

        // asking again: the screen opened anew shows what the server kept
        View shown = main.findViewById(R.id.most_rated_recycle);
        main.findViewById(R.id.nav_products).performClick();
        // Waits for a new recycler instance, not just for six rows. Otherwise the old view, which
        // was still attached, could pass the check before the reload happened.
        waitFor(() -> main.findViewById(R.id.most_rated_recycle) != shown && rows(main, R.id.most_rated_recycle).size() == 6);
        assertEquals("غير فعال", rows(main, R.id.most_rated_recycle).get(0).get(6));

        main.findViewById(R.id.btn_most_soled).performClick();
        waitFor(() -> rows(main, R.id.most_soled_recycle).size() == 6);
        // The product is found by name because its row position in the most_soled list can differ
        // from the other tab.
        int row = names(main, R.id.most_soled_recycle).indexOf("خاتم ذهب عيار 21");
        assertEquals("غير فعال", rows(main, R.id.most_soled_recycle).get(row).get(6));
        toggle(main, R.id.most_soled_recycle, row);
        waitFor(() -> "تم تفعيل المنتج".equals(lastToast()));
        assertEquals("فعال", rows(main, R.id.most_soled_recycle).get(row).get(6));

        // the server forgets the session: the change is refused with its message
        VendorApiServer.start(URI.create(System.getProperty(ApiClient.BASE_URL_SETTING)).getPort());
        toggle(main, R.id.most_soled_recycle, row);
        waitFor(() -> "انتهت صلاحية الجلسة، الرجاء تسجيل الدخول من جديد".equals(lastToast()));
    }

    @Test
    public void failuresCloseTheLoadingAndTellTheUser() throws Exception {
        MainActivity main = openProducts();
        // With the server stopped, each of the three actions that call it (switch, Enter in the
        // search field, refresh) must fail and report the failure.
        VendorApiServer.stop();
        failsAndTells(() -> toggle(main, R.id.most_rated_recycle, 0));
        EditText search = main.findViewById(R.id.ed_search);
        search.setText("أقراط");
        // A single ACTION_DOWN Enter key event is what submits the search.
        failsAndTells(() -> search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        failsAndTells(() -> main.findViewById(R.id.img_refresh).performClick());
    }

    @Test
    public void searchShowsOnlyMatchingProductsAndEmptiesTheField() throws Exception {
        MainActivity main = openProducts();
        EditText search = main.findViewById(R.id.ed_search);
        assertTrue(search.isShown());
        search.setText("أقراط");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> rows(main, R.id.most_rated_recycle).size() == 2);
        assertEquals(List.of("أقراط فضة", "أقراط لؤلؤ"), names(main, R.id.most_rated_recycle));
        // After the search, the field is cleared while the list keeps only the two matches.
        assertEquals("", search.getText().toString());

        // Refresh brings back the full six-row list after a search.
        main.findViewById(R.id.img_refresh).performClick();
        waitFor(() -> rows(main, R.id.most_rated_recycle).size() == 6);
    }

    @Test
    public void filterListsSubCategoriesAndShowsOnlyTheChosenOne() throws Exception {
        MainActivity main = openProducts();
        main.findViewById(R.id.tv_filter).performClick();
        // The filter's popup is not reachable from the activity's views, so it is fetched as the
        // application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.categoriesList);
        waitFor(() -> list.getChildCount() == 4);
        assertEquals(List.of("خواتم", "أساور", "قلائد", "أقراط"), texts(list));

        View bracelets = list.getChildAt(1);
        // Clicks position 1, the second sub-category. Only its single product should remain, and
        // the popup must close.
        list.performItemClick(bracelets, 1, list.getItemIdAtPosition(1));
        waitFor(() -> rows(main, R.id.most_rated_recycle).size() == 1);
        assertEquals(List.of("سوار ذهب ناعم"), names(main, R.id.most_rated_recycle));
        assertFalse(popup.isShowing());
    }
}

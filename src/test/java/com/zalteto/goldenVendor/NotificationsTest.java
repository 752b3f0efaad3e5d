/*
 * tests the notifications page opened from the drawer: opening lists four rows and a later start
 * shows an unread count of zero, a search keeps the matching rows and empties the field, delete
 * all empties the list with a toast, and with no connection or an error status the loading still
 * closes. open clicks the drawer item and waits for the list to reach the expected row count.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalteto.goldenVendor.Activity.MainActivity;

import org.junit.Test;

import java.util.List;

/** Notifications from the drawer: opening marks them read and lists them; search; delete all. */
public class NotificationsTest extends AppTest {

    /**
     * waits until the recycler exists and its adapter holds exactly the given count, so callers
     * read the loaded list and not an empty one.
     */
    private static RecyclerView open(MainActivity main, int count) {
        main.findViewById(R.id.nav_notify).performClick();
        waitFor(() -> main.findViewById(R.id.notification_recycle) != null
                && ((RecyclerView) main.findViewById(R.id.notification_recycle)).getAdapter().getItemCount() == count);
        return main.findViewById(R.id.notification_recycle);
    }

    @Test
    public void openingMarksThemReadAndListsThem() throws Exception {
        MainActivity main = login();
        assertEquals("2", texts(main.findViewById(R.id.tv_notify_num)).get(0));
        // texts run title then date per notification, so indexes 0 and 2 are the first two titles
        // and 1 is a date.
        List<String> shown = texts(open(main, 4));
        assertEquals("طلب جديد رقم 1001", shown.get(0));
        assertTrue(shown.get(1).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("طلب جديد رقم 1002", shown.get(2));

        // a new start of the app must show zero now that opening marked them read.
        MainActivity reopened = openedMain(startApp());
        assertEquals("0", texts(reopened.findViewById(R.id.tv_notify_num)).get(0));
    }

    @Test
    public void searchShowsTheMatchingOnes() throws Exception {
        MainActivity main = login();
        RecyclerView list = open(main, 4);
        EditText search = main.findViewById(R.id.ed_search);
        search.setText("طلب جديد");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // enter runs the search, which drops the count from four to two.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = texts(list);
        assertEquals("طلب جديد رقم 1001", shown.get(0));
        assertEquals("طلب جديد رقم 1002", shown.get(2));
        // the search field is emptied once the search has run.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void deleteAllClearsThemOnTheServerAndEmptiesTheList() throws Exception {
        MainActivity main = login();
        open(main, 4);
        main.findViewById(R.id.tv_delete_all).performClick();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.notification_recycle)).getAdapter().getItemCount() == 0);
        assertEquals("تم حذف جميع الإشعارات", lastToast());
    }

    @Test
    public void failuresCloseTheLoadingAndTellTheUser() throws Exception {
        MainActivity main = login();
        // after going offline, opening, deleting and searching must each close the loading and
        // tell the user.
        offline();
        failsAndTells(() -> main.findViewById(R.id.nav_notify).performClick());
        failsAndTells(() -> main.findViewById(R.id.tv_delete_all).performClick());
        EditText search = main.findViewById(R.id.ed_search);
        search.setText("طلب جديد");
        failsAndTells(() -> search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));

        // delete all answered with an error status
        brokenServer();
        // the old list view is kept so the wait can see when reopening has replaced it; only then
        // is delete all sent to the broken server.
        View shown = main.findViewById(R.id.notification_recycle);
        main.findViewById(R.id.nav_notify).performClick();
        waitFor(() -> main.findViewById(R.id.notification_recycle) != shown && !loading());
        main.findViewById(R.id.tv_delete_all).performClick();
        waitFor(() -> !loading());
    }
}

/*
 * checks the main screen after login: the drawer header figures and profile image, each bottom-bar
 * and drawer item opening its fragment in the home container and marking itself, the look-up texts
 * of the about, privacy and terms pages, the expanding questions list, the WhatsApp and Messenger
 * contact items, and leaving by two back presses. the static helpers find the fragment in the home
 * container, click an item and wait for a fragment class, send a whole back press and read a
 * TextView; OrdersTest reuses shown.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.Fragment.*;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

/** The main screen and drawer, the drawer's pages, contact, back (with a back stack: HomeTest). */
public class MainScreenTest extends AppTest {

    /**
     * findFragmentById gives null until a fragment has been placed in the home container.
     */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.home);
    }

    /**
     * waits until the home container holds an instance of the given class, so a click that opens
     * another screen never satisfies the wait.
     */
    static void open(MainActivity main, int item, Class<?> screen) {
        main.findViewById(item).performClick();
        waitFor(() -> screen.isInstance(shown(main)));
    }

    /**
     * both down and up are sent because an Android activity runs its back handling on the key-up
     * that follows a tracked key-down.
     */
    static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerShowsVendorAndEveryItemOpensAndMarksItsScreen() throws Exception {
        MainActivity main = login();
        // the six header values are compared as one list so a failure shows all of them at once.
        assertEquals(List.of("محمد العطار", "2", "4", "2050.50", "6", "2"), List.of(text(main, R.id.tv_username),
                text(main, R.id.tv_chat_num), text(main, R.id.tv_order_num), text(main, R.id.tv_wallet_num),
                text(main, R.id.tv_product_num), text(main, R.id.tv_notify_num)));
        // the profile image counts as loaded once the view holds a BitmapDrawable.
        waitFor(() -> ((ImageView) main.findViewById(R.id.image_profile)).getDrawable() instanceof BitmapDrawable);

        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // each row pairs a bottom item with the fragment class it must open.
        Object[][] bottom = {{R.id.navigation_categories, ProductsFragment.class}, {R.id.navigation_msg, ChatsFragment.class},
                {R.id.navigation_profile, SettingsFragment.class}, {R.id.navigation_home, HomeFragment.class}};
        for (Object[] b : bottom) {
            open(main, (int) b[0], (Class<?>) b[1]);
            assertEquals(b[0], bar.getSelectedItemId());
            CharSequence title = bar.getMenu().findItem((int) b[0]).getTitle();
            // the selected item's title must carry exactly one underline span, which is how the
            // active tab is marked.
            assertEquals(1, ((Spanned) title).getSpans(0, title.length(), UnderlineSpan.class).length);
        }

        int green = main.getColor(R.color.colorGreen);
        // each row is the drawer item, the text whose color shows it is marked, and the fragment
        // it opens; items with no separate label are checked on the item view itself.
        Object[][] drawer = {{R.id.nav_wallet, R.id.tv_wallet, WalletFragment.class},
                {R.id.nav_products, R.id.tv_products, ProductsFragment.class}, {R.id.nav_orders, R.id.tv_orders, OrdersFragment.class},
                {R.id.nav_contact, R.id.tv_contact, ChatsFragment.class}, {R.id.nav_notify, R.id.tv_notify, NotificationFragment.class},
                {R.id.nav_questions, R.id.tv_questions, CommonQuestionsFragment.class},
                {R.id.nav_about, R.id.nav_about, AboutFragment.class}, {R.id.nav_support, R.id.nav_support, TechnicalSupportFragment.class},
                {R.id.nav_privecy, R.id.nav_privecy, PrivecyPolicyFragment.class},
                {R.id.nav_condition, R.id.nav_condition, TermsFragment.class}, {R.id.nav_home, R.id.tv_home, HomeFragment.class}};
        for (Object[] d : drawer) {
            open(main, (int) d[0], (Class<?>) d[2]);
            // marking is read as the text's current color being colorGreen.
            assertEquals(green, ((TextView) main.findViewById((int) d[1])).getCurrentTextColor());
        }
    }

    @Test
    public void aboutPrivacyAndTermsShowTheLookUpTexts() throws Exception {
        MainActivity main = login();
        // each page is matched only on the start of its first text, so the rest of the look-up
        // text may differ.
        Object[][] pages = {{R.id.nav_about, AboutFragment.class, "المتجر الذهبي سوق"},
                {R.id.nav_privecy, PrivecyPolicyFragment.class, "نحفظ بياناتك"}, {R.id.nav_condition, TermsFragment.class, "يلتزم التاجر"}};
        for (Object[] page : pages) {
            open(main, (int) page[0], (Class<?>) page[1]);
            assertTrue(texts(shown(main).requireView()).get(0).startsWith((String) page[2]));
        }
    }

    @Test
    public void aQuestionOpensAndClosesItsAnswer() throws Exception {
        MainActivity main = login();
        open(main, R.id.nav_questions, CommonQuestionsFragment.class);
        View list = main.findViewById(R.id.questions_recycle);
        assertEquals(List.of("كيف أوقف عرض منتج؟", "كيف أقبل طلبا جديدا؟", "متى تصل أرباحي إلى المحفظة؟"), texts(list));
        // the second row is used; a click on its title adds the answer as a second text, and a
        // second click removes it, leaving only the title.
        View item = ((ViewGroup) list).getChildAt(1);
        item.findViewById(R.id.tv_title).performClick();
        assertTrue(texts(item).get(1).startsWith("افتح الطلب"));
        item.findViewById(R.id.tv_title).performClick();
        assertEquals(1, texts(item).size());
    }

    @Test
    public void whatsAppGoesToItsPackageOnlyWhenInstalledAndMessengerOpensTheLink() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_whats).performClick();
        // while no app resolves the WhatsApp intent, the click starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        String url = "https://api.whatsapp.com/send?phone=966500000000&text=";
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.whatsapp";
        // a resolver for the package-bound view intent makes WhatsApp count as installed, so the
        // next click starts an intent with that package and URL.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.whatsapp"), app);
        main.findViewById(R.id.nav_whats).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(url, sent.getDataString());

        // Messenger has no such check and starts a plain view intent.
        main.findViewById(R.id.nav_masseg).performClick();
        Intent messenger = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, messenger.getAction());
        assertEquals("https://m.me/goldenshop", messenger.getDataString());
    }

    @Test
    public void messengerWithTheVendorDataNotLoadedOpensNothing() throws Exception {
        Activity start = startApp();
        fillLogin(start, EMAIL, PASSWORD);
        // main has been started but going offline right away leaves the vendor data unloaded, and
        // then the Messenger item must start nothing.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        offline();
        MainActivity main = next(start, MainActivity.class);
        main.findViewById(R.id.nav_masseg).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void onTheFirstScreenBackTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = login();
        back(main);
        assertEquals(main.getString(R.string.PleaseclickBACKagaintoexit), lastToast());
        // idling past two seconds lets the first press expire, so the next press only asks again
        // and the third, inside the new window, finishes main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }
}

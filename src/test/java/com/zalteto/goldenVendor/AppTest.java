package com.zalteto.goldenVendor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.Utils.ApiClient;
import com.zalteto.goldenVendor.Utils.CustomDialogLoading;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import vendorapi.VendorApiServer;

/** Runs the app as its host does: from the manifest's launcher activity, against the stand-in vendor API server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The account that login() and logInFrom use. logInFrom lets a test vary only the password.
     */
    protected static final String EMAIL = "vendor@goldenshop.test";
    protected static final String PASSWORD = "golden123";
    /** What the app tells when a request gets no answer. */
    protected static final String NO_CONNECTION = "تعذر الاتصال بالخادم، الرجاء المحاولة مرة أخرى";
    /**
     * Static so the static brokenServer() can set it. It stays null unless a test calls
     * brokenServer(), and stopServer clears it again.
     */
    private static HttpServer brokenServer;

    @Before
    public void startServer() {
        // Runs before each test, so screens created during the test use this server until offline
        // or brokenServer replace the setting.
        System.setProperty(ApiClient.BASE_URL_SETTING, VendorApiServer.start(0));
    }

    /** The host's part that Robolectric leaves out: it installs the manifest's content providers (Picasso's). */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        VendorApiServer.stop();
        // stop(0) closes at once without waiting for exchanges in progress.
        if (brokenServer != null) brokenServer.stop(0);
        brokenServer = null;
    }

    /** Points the screens created from now on at a port of this machine where nothing listens (no network). */
    public static void offline() throws IOException {
        // Binding to port 0 takes a free port. The socket is closed when the block ends, so
        // nothing listens on that port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    /** Points the screens created from now on at a server that answers every request with an error status and no body. */
    public static void brokenServer() throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        brokenServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        brokenServer.createContext("/", exchange -> {
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        brokenServer.start();
        System.setProperty(ApiClient.BASE_URL_SETTING, "http://127.0.0.1:" + brokenServer.getAddress().getPort() + "/");
    }

    /** Runs a step whose request gets no answer: the loading closes and the user is told. */
    public static void failsAndTells(Runnable step) {
        // Clearing toasts first stops an earlier toast with the same text from satisfying the
        // wait.
        ShadowToast.reset();
        step.run();
        waitFor(() -> NO_CONNECTION.equals(lastToast()));
        assertFalse(loading());
    }

    /** Whether a loading dialog is on screen. */
    public static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomDialogLoading && d.isShowing());
    }

    /** Lets the main looper run, with the network threads, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds. The condition is checked once more after the last idle
        // before the test fails.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks already posted to the main looper. The sleep below gives network
            // threads time to post their callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the launcher activity that the manifest declares. */
    public static Activity startApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher, which
        // would fail here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Follows the activity that the given one started, as the host would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // followed only once.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("did not start " + type.getSimpleName() + ": " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the login screen and presses the login button. */
    public static void fillLogin(Activity start, String email, String password) {
        waitFor(() -> start.findViewById(R.id.btn_login) != null);
        type(start, R.id.ed_name, email);
        type(start, R.id.ed_password, password);
        start.findViewById(R.id.btn_login).performClick();
    }

    /** Logs in from the login screen and follows it to the main screen. */
    public static MainActivity logInFrom(Activity start, String password) {
        fillLogin(start, EMAIL, password);
        return openedMain(start);
    }

    /** Follows the start to the main screen it opens, once its drawer header and home are loaded. */
    public static MainActivity openedMain(Activity start) {
        // Uses peek so that next() can still take the intent.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        MainActivity main = next(start, MainActivity.class);
        // texts gives an empty list for a view that is not visible, so get(0) needs both views to
        // be shown.
        waitFor(() -> !texts(main.findViewById(R.id.tv_username)).get(0).isEmpty()
                && !texts(main.findViewById(R.id.tv_underway)).get(0).isEmpty());
        return main;
    }

    /** Starts the app and logs in through the login screen. */
    public static MainActivity login() throws Exception {
        return logInFrom(startApp(), PASSWORD);
    }

    /** The texts and hints of the shown views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // INVISIBLE and GONE views both return nothing, and so do all their children.
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            // The hint is used only when the text is empty and a hint exists; otherwise the text
            // is used, even when it is empty.
            texts.add(textView.getText().length() > 0 || textView.getHint() == null
                    ? textView.getText().toString() : textView.getHint().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

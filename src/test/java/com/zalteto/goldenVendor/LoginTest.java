/*
 * drives the login screen through Robolectric against VendorApiServer: a good login stores the
 * vendor with a remember token and opens main, bad input is refused before any request, and a lost
 * connection or an error status closes the loading and shows a toast. the forgotten-password flow
 * is walked from email to code to new password and back, and logout is checked to clear the
 * session and the saved look-up data. VendorApiServer also supplies the reset code and is stopped
 * mid-test to cut the network at a chosen step.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.zalteto.goldenVendor.Activity.ContentForLoginActivity;
import com.zalteto.goldenVendor.Activity.MainActivity;
import com.zalteto.goldenVendor.DataBase.Session;
import com.zalteto.goldenVendor.DataBase.mSharedPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vendorapi.VendorApiServer;

/** Log in, forgotten password, log out; and the start when a vendor is already stored. */
public class LoginTest extends AppTest {

    /**
     * both waits are needed because neither the link nor the reset form's email field exists at
     * once after the screen starts, so callers can type into the form straight after this returns.
     */
    static void openForgottenPassword(Activity start) {
        waitFor(() -> start.findViewById(R.id.tv_forget_password) != null);
        start.findViewById(R.id.tv_forget_password).performClick();
        waitFor(() -> start.findViewById(R.id.ed_email) != null);
    }

    @Test
    public void loginStoresVendorWithTokenAndOpensMain() throws Exception {
        MainActivity main = login();
        // the token is read back from the session's stored customer, so a login that opened main
        // without storing the vendor fails here.
        String token = Session.getInstanse().getCustomer().getRemember_token();
        assertFalse(token == null || token.isEmpty());
        assertEquals(EMAIL, Session.getInstanse().getCustomer().getEmail());
        // the drawer header comes from a call that the server answers only with the vendor's token
        assertEquals("محمد العطار", texts(main.findViewById(R.id.tv_username)).get(0));
    }

    @Test
    public void loginRefusesEmptyAndMalformedWithoutCallAndShowsServerMessage() throws Exception {
        Activity start = startApp();
        // an empty email is refused on the device, so its toast is read at once with no wait.
        fillLogin(start, "", PASSWORD);
        assertEquals("الرجاء ملئ الحقول الفارغة", lastToast());
        fillLogin(start, "vendor.goldenshop", PASSWORD);
        assertEquals("البريد الإلكتروني غير صحيح", lastToast());
        // no dialog has been shown yet, which shows the two refusals above sent no request; the
        // wrong password below is the first attempt to reach the server and to show one.
        assertNull(ShadowDialog.getLatestDialog());
        fillLogin(start, EMAIL, "wrong");
        waitFor(() -> "البريد الإلكتروني أو كلمة المرور غير صحيحة".equals(lastToast()));
        assertNotNull(ShadowDialog.getLatestDialog());
        // the server's message is shown, but nothing is started and the session stays without a
        // vendor.
        assertNull(shadowOf(start).peekNextStartedActivity());
        assertFalse(Session.getInstanse().isUserLogIn());
    }

    @Test
    public void loginFailuresCloseTheLoadingAndTellTheUser() throws Exception {
        Activity start = startApp();
        fillLogin(start, EMAIL, PASSWORD);
        // the network goes once the login is answered, before the device token is sent
        for (long end = System.currentTimeMillis() + 10000; !Session.getInstanse().isUserLogIn() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        VendorApiServer.stop();
        waitFor(() -> NO_CONNECTION.equals(lastToast()));
        // the loading must close and main must not open, even though the login itself was
        // answered.
        assertFalse(loading());
        assertNull(shadowOf(start).peekNextStartedActivity());

        // with the server still stopped, a fresh login attempt must fail and tell the user the
        // same way.
        failsAndTells(() -> fillLogin(start, EMAIL, PASSWORD));

        // a login screen made anew (there and back) asks a server that answers with an error status
        brokenServer();
        start.findViewById(R.id.tv_forget_password).performClick();
        waitFor(() -> start.findViewById(R.id.img_back) != null);
        start.findViewById(R.id.img_back).performClick();
        fillLogin(start, EMAIL, PASSWORD);
        // for the error status only the closing of the loading is checked; no toast text is
        // asserted.
        waitFor(() -> !loading());
    }

    @Test
    public void forgottenPasswordFailureClosesTheLoadingAndTellsTheUser() throws Exception {
        Activity start = startApp();
        openForgottenPassword(start);
        // the server stops only after the reset form is open, so the send request is the one that
        // meets the lost connection.
        VendorApiServer.stop();
        type(start, R.id.ed_email, EMAIL);
        failsAndTells(() -> start.findViewById(R.id.btn_send).performClick());
    }

    @Test
    public void turningThePhoneWhileARequestRunsDoesNotCrash() throws Exception {
        Activity start = startApp();
        openForgottenPassword(start);
        type(start, R.id.ed_email, EMAIL);
        start.findViewById(R.id.btn_send).performClick();
        // the screen is rebuilt while the reset request is out, and its success toast must still
        // appear afterwards.
        start.recreate();
        waitFor(() -> "تم إرسال رمز التحقق إلى بريدك الإلكتروني".equals(lastToast()));

        // a second start repeats this for a login request: the recreated screen must end with the
        // loading closed.
        Activity again = startApp();
        fillLogin(again, EMAIL, PASSWORD);
        again.recreate();
        waitFor(() -> !loading());
    }

    @Test
    public void startWithStoredVendorOpensMain() throws Exception {
        login();
        Activity start = startApp();
        // the vendor stored by the login above makes the start go straight to main and finish the
        // start screen.
        openedMain(start);
        assertTrue(start.isFinishing());
    }

    @Test
    public void forgottenPasswordSetsNewOneThatLogsIn() throws Exception {
        Activity start = startApp();
        openForgottenPassword(start);
        type(start, R.id.ed_email, EMAIL);
        start.findViewById(R.id.btn_send).performClick();
        waitFor(() -> start.findViewById(R.id.ed_code) != null);
        assertEquals("تم إرسال رمز التحقق إلى بريدك الإلكتروني", lastToast());
        // the code is taken from VendorApiServer and typed in as the user would type the emailed
        // one.
        type(start, R.id.ed_code, VendorApiServer.resetCode());
        type(start, R.id.ed_new_password, "newGolden1");
        type(start, R.id.ed_confirm_password, "newGolden1");
        // the same send button submits this second step; success brings back the login screen.
        start.findViewById(R.id.btn_send).performClick();
        waitFor(() -> start.findViewById(R.id.btn_login) != null);
        assertEquals("تم تعيين كلمة المرور الجديدة بنجاح", lastToast());
        // logging in with the new password proves the server kept it.
        logInFrom(start, "newGolden1");
    }

    @Test
    public void forgottenPasswordRefusesEmptyEmailAndMismatchAndBackArrowsGoBack() throws Exception {
        Activity start = startApp();
        openForgottenPassword(start);
        start.findViewById(R.id.btn_send).performClick();
        assertEquals("الرجاء ادخال الإيميل", lastToast());
        type(start, R.id.ed_email, EMAIL);
        start.findViewById(R.id.btn_send).performClick();
        waitFor(() -> start.findViewById(R.id.ed_code) != null);
        type(start, R.id.ed_code, VendorApiServer.resetCode());
        type(start, R.id.ed_new_password, "newGolden1");
        type(start, R.id.ed_confirm_password, "other");
        // mismatched passwords are refused before any request, so the server's password stays as
        // it was.
        start.findViewById(R.id.btn_send).performClick();
        assertEquals("كلمة المرور غير متطابقة", lastToast());
        // each back arrow goes one stage back: from the code form to the email form, then to the
        // login screen.
        start.findViewById(R.id.img_back).performClick();
        waitFor(() -> start.findViewById(R.id.ed_email) != null && start.findViewById(R.id.ed_code) == null);
        start.findViewById(R.id.img_back).performClick();
        waitFor(() -> start.findViewById(R.id.btn_login) != null && start.findViewById(R.id.ed_email) == null);
        // the password was not changed
        logInFrom(start, PASSWORD);
    }

    @Test
    public void logoutClearsVendorAndPreferencesAndLoginWorksAgain() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.nav_logout).performClick();
        assertFalse(Session.getInstanse().isUserLogIn());
        // logout also removes the look-up data saved in preferences.
        assertNull(new mSharedPreferences().getLookUpData(main));
        assertTrue(main.isFinishing());
        // the login screen is built from the intent main started, and must take the unchanged
        // password again.
        ContentForLoginActivity start = next(main, ContentForLoginActivity.class);
        logInFrom(start, PASSWORD);
    }
}

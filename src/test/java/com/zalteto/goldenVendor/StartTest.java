/*
 * Starts the app and waits for the login button. It prints every text of the first window for the
 * README command, then checks that the lookup data was saved with its currency value and that the
 * password field is shown.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalteto.goldenVendor.DataBase.mSharedPreferences;

import org.junit.Test;

/** The app's start. Also the README's start command: it prints what the first screen shows. */
public class StartTest extends AppTest {

    @Test
    public void startLoadsLookUpDataAndShowsLogin() throws Exception {
        Activity start = startApp();
        waitFor(() -> start.findViewById(R.id.btn_login) != null);
        System.out.println("Screen of " + start.getClass().getSimpleName() + ": " + texts(start.getWindow().getDecorView()));
        // The lookup data is read back from mSharedPreferences, so it must be saved before the
        // login screen appears.
        assertEquals("ر.س", new mSharedPreferences().getLookUpData(start).getCurrency().getValue());
        assertTrue(start.findViewById(R.id.ed_password).isShown());
    }
}

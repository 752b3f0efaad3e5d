/*
 * Provides helpers tied to the login Session: a spinner drawable for placeholders, the current
 * token, and a guard that sends logged-out users to login.
 */
package com.zalteto.goldenVendor.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.zalteto.goldenVendor.Activity.ContentForLoginActivity;
import com.zalteto.goldenVendor.DataBase.Session;
import com.zalteto.goldenVendor.R;

public class GlobalMethods {

    /**
     * The stroke and radius are in pixels. The drawable does not animate until start() is called
     * on it.
     */
    public static CircularProgressDrawable getPlaceHolder(Context ctx) {
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(ctx);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setBackgroundColor(ctx.getResources().getColor(R.color.colorOrange));
        return circularProgressDrawable;
    }


    /**
     * Returns an empty string rather than null when logged out, so callers can put it into a
     * request map unchecked.
     */
    public static String getToken() {
        if (Session.getInstanse().isUserLogIn())
            return Session.getInstanse().getCustomer().getRemember_token();
        else
            return "";
    }

    /**
     * When logged out, it shows a toast, opens ContentForLoginActivity with flag 1 and finishes
     * the calling activity. Callers should stop their own work when it returns false.
     */
    public static boolean checkLogin(Activity activity) {
        if (Session.getInstanse().isUserLogIn())
            return true;
        else {
            Toast.makeText(activity, "الرجاء تسجيل الدخول للإستفادة من خدمات التطبيق", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(activity, ContentForLoginActivity.class);
            intent.putExtra("flag", 1);
            activity.startActivity(intent);
            activity.finish();
            return false;
        }
    }
}

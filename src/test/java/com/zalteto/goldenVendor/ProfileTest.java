/*
 * Runs the profile screen from the bottom bar: viewing it locked, editing with a photo from the
 * image picker, changing the password, rejected input, offline failures, and recreating the
 * activity mid-save. Photos are checked by reading one pixel of image_profile's bitmap and
 * comparing it with RED, written as a 2×2 PNG. Native graphics mode is used so that PNG decodes
 * back to real pixels. Saved changes are proven by starting the app again and reading the drawer
 * and the profile.
 */
package com.zalteto.goldenVendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;
import com.zalteto.goldenVendor.Activity.ContentForLoginActivity;
import com.zalteto.goldenVendor.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** The profile from the bottom bar: view, edit with a photo, change the password. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends AppTest {
    /**
     * Opaque red in ARGB form, the only colour of the test image.
     */
    static final int RED = 0xffff0000;

    static String text(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    /** The colour in the middle of the image_profile under root, once a picture is loaded into it. */
    static int photo(View root) {
        Drawable d = ((ImageView) root.findViewById(R.id.image_profile)).getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(1, 1) : 0;
    }

    /**
     * The profile counts as loaded once ed_email exists and holds text. The fragment can be
     * present before the server's data has filled it.
     */
    static MainActivity openProfile() throws Exception {
        MainActivity main = login();
        main.findViewById(R.id.navigation_profile).performClick();
        waitFor(() -> main.findViewById(R.id.ed_email) != null && ((EditText) main.findViewById(R.id.ed_email)).length() > 0);
        return main;
    }

    @Test
    public void showsProfileLocked() throws Exception {
        View profile = openProfile().findViewById(R.id.home);
        // The texts of the whole profile view, in layout order: the header name and balance, then
        // each label followed by its value.
        assertEquals(List.of("محمد العطار", "2050.50", "تعديل البيانات", "الاسم", "محمد العطار", "البريد الإلكتروني", EMAIL,
                "رقم الجوال", "0501234567", "كلمة المرور: ********", "تغيير كلمة المرور"), texts(profile));
        assertFalse(profile.findViewById(R.id.ed_firstName).isEnabled() || profile.findViewById(R.id.ed_email).isEnabled()
                || profile.findViewById(R.id.ed_phone).isEnabled());
        // Checked last and with waiting, since the photo can arrive after the text fields are
        // filled.
        waitFor(() -> photo(profile) != 0);
    }

    @Test
    public void editsProfileWithPhoto() throws Exception {
        MainActivity main = openProfile();
        View profile = main.findViewById(R.id.home);
        // tv_edit unlocks the fields and shows the edit_image button.
        main.findViewById(R.id.tv_edit).performClick();
        assertTrue(profile.findViewById(R.id.ed_firstName).isEnabled() && profile.findViewById(R.id.edit_image).isShown());

        main.findViewById(R.id.edit_image).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // Action and MIME type are joined so a single assertion checks the picker request is for
        // images.
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        File png = new File(main.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(new int[]{RED, RED, RED, RED}, 2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker is answered with a file Uri of the red PNG. The photo is asserted right away,
        // without waiting, so the picked image must be shown at once.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(RED, photo(profile));
        shadowOf(main).clearNextStartedActivities(); // else the picker's intent is taken for the restart's main screen below

        ((EditText) main.findViewById(R.id.ed_firstName)).setText("سالم التاجر");
        ((EditText) main.findViewById(R.id.ed_email)).setText("salem@goldenshop.test");
        ((EditText) main.findViewById(R.id.ed_phone)).setText("");
        main.findViewById(R.id.btn_edit).performClick();
        waitFor(() -> "تم تعديل البيانات بنجاح".equals(lastToast()));
        // After a successful save the screen locks again and hides edit_image.
        assertFalse(profile.findViewById(R.id.ed_firstName).isEnabled() || profile.findViewById(R.id.edit_image).isShown());

        // asked again: the app restarted shows the kept values in the drawer and the profile (no phone: "غير محدد")
        MainActivity again = openedMain(startApp());
        View drawer = again.findViewById(R.id.nav_drawer);
        // After the restart, the drawer must show both the new name and the new photo before the
        // profile is opened.
        waitFor(() -> texts(drawer.findViewById(R.id.tv_username)).contains("سالم التاجر") && photo(drawer) == RED);
        again.findViewById(R.id.navigation_profile).performClick();
        View shown = again.findViewById(R.id.home);
        waitFor(() -> shown.findViewById(R.id.ed_email) != null && photo(shown) == RED);
        assertEquals(List.of("سالم التاجر", "salem@goldenshop.test", "غير محدد"),
                List.of(text(shown, R.id.ed_firstName), text(shown, R.id.ed_email), text(shown, R.id.ed_phone)));
    }

    /**
     * Fills the old, new and confirm fields in that order and then presses btn_edit_pass. Callers
     * check the result.
     */
    static void typePasswords(Activity main, String old, String next, String confirm) {
        ((EditText) main.findViewById(R.id.ed_oldPassword)).setText(old);
        ((EditText) main.findViewById(R.id.ed_newPassword)).setText(next);
        ((EditText) main.findViewById(R.id.ed_confirm_newPassword)).setText(confirm);
        main.findViewById(R.id.btn_edit_pass).performClick();
    }

    @Test
    public void changesPasswordForNextLogin() throws Exception {
        MainActivity main = openProfile();
        // btn_edit opens the password panel here, without tv_edit first. In the other tests the
        // same button saves the profile after tv_edit was clicked.
        main.findViewById(R.id.btn_edit).performClick();
        assertTrue(main.findViewById(R.id.linear_edit_pass).isShown());
        typePasswords(main, PASSWORD, "golden456", "golden456");
        waitFor(() -> "تم تغيير كلمة المرور بنجاح".equals(lastToast()));
        assertTrue(main.findViewById(R.id.main_linear).isShown() && !main.findViewById(R.id.linear_edit_pass).isShown());

        main.findViewById(R.id.nav_logout).performClick();
        ContentForLoginActivity start = next(main, ContentForLoginActivity.class);
        // Logs in again with the old password, which must now be refused; only the new one gets
        // in.
        fillLogin(start, EMAIL, PASSWORD);
        waitFor(() -> "البريد الإلكتروني أو كلمة المرور غير صحيحة".equals(lastToast()));
        logInFrom(start, "golden456");
    }

    @Test
    public void refusesEmptyMismatchedOrWrongPassword() throws Exception {
        MainActivity main = openProfile();
        main.findViewById(R.id.btn_edit).performClick();
        typePasswords(main, "", "", "");
        // Asserted without waiting, so empty fields are refused before any request.
        assertEquals("الرجاء ملئ الحقول الفارغة", lastToast());

        typePasswords(main, PASSWORD, "golden456", "golden789");
        String mismatch = "كلمة المرور الجديدة غير متطابقة";
        // A mismatch is shown as the same error on both new-password fields, again at once.
        assertEquals(List.of(mismatch, mismatch), List.of(((EditText) main.findViewById(R.id.ed_newPassword)).getError().toString(),
                ((EditText) main.findViewById(R.id.ed_confirm_newPassword)).getError().toString()));

        typePasswords(main, "wrong", "golden456", "golden456");
        // A wrong current password needs the server's answer, so this one is waited for. The panel
        // stays open for a retry.
        waitFor(() -> "كلمة المرور الحالية غير صحيحة".equals(lastToast()));
        assertTrue(main.findViewById(R.id.linear_edit_pass).isShown());
    }

    @Test
    public void savesPhotoPickedWithoutFilePath() throws Exception {
        MainActivity main = openProfile();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(new int[]{RED, RED, RED, RED}, 2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // a document of the Downloads provider (newer Android: its id has a text prefix) and a photo of a gallery app
        ProviderInfo downloads = new ProviderInfo();
        // Registering a provider for this authority with the documents-provider intent filter
        // makes Android treat these Uris as document Uris. The app then reads them as content
        // instead of by a file path.
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = main.getPackageName();
        downloads.name = PicassoProvider.class.getName(); // any provider class: it has nothing for these Uris
        shadowOf(main.getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(main.getPackageManager()).addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The first Uri is a Downloads document whose id has a prefix ("msf:" encoded as %3A), and
        // the second comes from a gallery app. Both supply the same red PNG bytes.
        for (String uri : List.of("content://com.android.providers.downloads.documents/document/msf%3A12", "content://com.google.android.apps.photos.contentprovider/-1/1/7/ORIGINAL/NONE/1")) {
            shadowOf(main.getContentResolver()).registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(png.toByteArray()));
            // Clears earlier toasts so the second round's wait cannot be satisfied by the first
            // round's success toast.
            ShadowToast.reset();
            main.findViewById(R.id.tv_edit).performClick();
            main.findViewById(R.id.edit_image).performClick();
            waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse(uri)));
            // Clears the picker's intent, as in editsProfileWithPhoto, so it is not mistaken for a
            // later started activity.
            shadowOf(main).clearNextStartedActivities();
            main.findViewById(R.id.btn_edit).performClick();
            waitFor(() -> "تم تعديل البيانات بنجاح".equals(lastToast()));
        }
        MainActivity again = openedMain(startApp());
        // Only the last saved photo is checked after the restart. Both Uris give red, so either
        // round could have set it.
        waitFor(() -> photo(again.findViewById(R.id.nav_drawer)) == RED);
    }

    @Test
    public void failuresCloseTheLoadingAndTellTheUser() throws Exception {
        MainActivity main = login();
        offline();
        // Offline, opening the profile, changing the password and saving the profile must each
        // fail and tell the user.
        failsAndTells(() -> main.findViewById(R.id.navigation_profile).performClick());
        main.findViewById(R.id.btn_edit).performClick();
        failsAndTells(() -> typePasswords(main, PASSWORD, "golden456", "golden456"));
        main.findViewById(R.id.tv_edit).performClick();
        ((EditText) main.findViewById(R.id.ed_firstName)).setText("محمد العطار");
        ((EditText) main.findViewById(R.id.ed_email)).setText(EMAIL);
        failsAndTells(() -> main.findViewById(R.id.btn_edit).performClick());
    }

    @Test
    public void turningThePhoneWhileTheProfileIsSavedDoesNotCrash() throws Exception {
        MainActivity main = openProfile();
        main.findViewById(R.id.tv_edit).performClick();
        main.findViewById(R.id.btn_edit).performClick();
        // Recreates the activity while the save request is still in flight. The test passes only
        // if the success toast still appears afterwards.
        main.recreate();
        waitFor(() -> "تم تعديل البيانات بنجاح".equals(lastToast()));
    }
}

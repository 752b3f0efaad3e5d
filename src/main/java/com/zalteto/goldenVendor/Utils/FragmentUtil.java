/*
 * Wraps FragmentManager transactions that add or replace a fragment in a container, optionally
 * with arguments, a tag, a back-stack entry or a fade animation. Every method casts the given
 * Context to FragmentActivity, so an application context or a plain Activity throws
 * ClassCastException. Methods that end in commitAllowingStateLoss do not throw after the activity
 * has saved its state, but the change can be lost on restore. Methods that end in commit() throw
 * IllegalStateException in that case.
 */
package com.zalteto.goldenVendor.Utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalteto.goldenVendor.R;

public class FragmentUtil {
    /**
     * Of the add variants, only this one applies the fade animations.
     */
    public static void addFragment(Context context, Fragment fragment, int frameResId) {
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        transaction.add(frameResId, fragment);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragment(Context context, Fragment fragment, int frameResId, Bundle bundle) {
        // Arguments are set before the transaction. setArguments throws if the fragment is already
        // added and its state is saved, so pass a fresh fragment.
        fragment.setArguments(bundle);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(frameResId, fragment);
        transaction.commitAllowingStateLoss();

    }

    public static void addFragment(Context context, Fragment fragment, int frameResId, Bundle bundle, String tag) {
        fragment.setArguments(bundle);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // The tag lets callers find this fragment later with findFragmentByTag.
        transaction.add(frameResId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentWithBackStack(Context context, Fragment fragment, int frameResId, String tag) {
        FragmentTransaction transaction =
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(frameResId, fragment);
        // The tag names the back-stack entry, not the fragment; pressing back pops the entry and
        // removes the added fragment.
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public static void addFragmentWithBackStack(Context context, Fragment fragment, int frameResId, String tag, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction transaction =
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.add(frameResId, fragment);
        transaction.addToBackStack(tag);
        // Unlike the other back-stack add, this uses commit(), so it throws if called after
        // onSaveInstanceState.
        transaction.commit();
    }

    /**
     * replace removes every fragment currently in the container before adding the new one, with no
     * back-stack entry, so back does not restore them.
     */
    public static void replaceFragment(Context context, Fragment fragment, int frameResId) {

        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(frameResId, fragment)
                .commit();
    }

    /**
     * Of the replace variants, only this one animates.
     */
    public static void replaceFragment(Context context, Fragment fragment, int frameResId, Bundle bundle) {
        fragment.setArguments(bundle);

        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(frameResId, fragment)
                .commit();

    }

    /**
     * Pressing back reverses the replace and restores the fragments that were removed from the
     * container.
     */
    public static void replaceFragmentWithBackStack(Context context, Fragment fragment, int frameResId, String tag) {

        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(frameResId, fragment)
                .addToBackStack(tag).commit();
    }

    public static void replaceFragmentWithBackStack(Context context, Fragment fragment, int frameResId, String tag, Bundle bundle) {
        fragment.setArguments(bundle);

        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(frameResId, fragment)
                .addToBackStack(tag)
                .commit();
    }
}

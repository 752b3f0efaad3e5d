/*
 * Shows a loading dialog that cannot be cancelled. It inflates dialog_layout over a transparent
 * window that is stretched to full width and centred.
 */
package com.zalteto.goldenVendor.Utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.zalteto.goldenVendor.R;

import java.util.Objects;

public class CustomDialogLoading extends Dialog {
    Context context;

    public CustomDialogLoading(@NonNull Context context, String message) {
        super(context);
        this.context = context;
    }

    public CustomDialogLoading(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_layout);

        // Dialog windows otherwise wrap their content, so this widens the window to the full
        // screen width after the layout is set.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // The back button and taps outside do not close it, so the owner must call dismiss() when
        // loading ends.
        setCancelable(false);

        ButterKnife.bind(this);
    }
}

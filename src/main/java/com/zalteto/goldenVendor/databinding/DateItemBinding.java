/*
 * Wraps the date_item layout, exposing its LinearLayout root with img_profile, tv_date, tv_msg and
 * tv_time. These are the same four ids and field names used by the chat item bindings. Both
 * inflate overloads delegate to bind. bind checks the children in that order, throws
 * NullPointerException with the first missing id's resource name, and otherwise casts the root and
 * returns the binding.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class DateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  private DateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgProfile,
      @NonNull TextView tvDate, @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvDate = tvDate;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Only a true attachToParent adds the root, and that needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateItemBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // A view with this id but of a class other than ImageView would throw ClassCastException on
      // assignment rather than take the missing-view path.
      ImageView imgProfile = rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        id = R.id.img_profile;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        id = R.id.tv_msg;
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // All four lookups have succeeded by now. The root cast still throws if it is not a
      // LinearLayout.
      return new DateItemBinding((LinearLayout) rootView, imgProfile, tvDate, tvMsg, tvTime);
    }
    // For example, with only tv_time absent, the message ends in ":id/tv_time". With tv_msg also
    // absent, tv_msg is named instead, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

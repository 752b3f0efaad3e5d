/*
 * Inflates the notification layout, a LinearLayout root, and exposes its RecyclerView and a
 * TextView as final fields. bind resolves the two ids in order, list first, and throws a
 * NullPointerException naming the first one it cannot find. The inflate overloads only parse the
 * layout and delegate to bind.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView notificationRecycle;

  @NonNull
  public final TextView tvDeleteAll;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView notificationRecycle, @NonNull TextView tvDeleteAll) {
    this.rootView = rootView;
    this.notificationRecycle = notificationRecycle;
    this.tvDeleteAll = tvDeleteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is the separate addView step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      RecyclerView notificationRecycle = rootView.findViewById(R.id.notification_recycle);
      if (notificationRecycle == null) {
        id = R.id.notification_recycle;
        break missingId;
      }

      // Checked only after the list is found, so if both views are missing the error names
      // notification_recycle.
      TextView tvDeleteAll = rootView.findViewById(R.id.tv_delete_all);
      if (tvDeleteAll == null) {
        id = R.id.tv_delete_all;
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentNotificationBinding((LinearLayout) rootView, notificationRecycle,
          tvDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the orders layout, rooted in a LinearLayout, and exposes two buttons and two
 * RecyclerViews, named for archived and current orders. bind finds the four views by id in
 * declaration order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads parse the layout and
 * always go through bind.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView archivedOrdersRecycle;

  @NonNull
  public final Button btnArchivedOrders;

  @NonNull
  public final Button btnCurrentOrders;

  @NonNull
  public final RecyclerView currentOrdersRecycle;

  private FragmentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView archivedOrdersRecycle, @NonNull Button btnArchivedOrders,
      @NonNull Button btnCurrentOrders, @NonNull RecyclerView currentOrdersRecycle) {
    this.rootView = rootView;
    this.archivedOrdersRecycle = archivedOrdersRecycle;
    this.btnArchivedOrders = btnArchivedOrders;
    this.btnCurrentOrders = btnCurrentOrders;
    this.currentOrdersRecycle = currentOrdersRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the addView below can do it; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // Checked first, so a layout missing both lists reports archived_orders_recycle.
      RecyclerView archivedOrdersRecycle = rootView.findViewById(R.id.archived_orders_recycle);
      if (archivedOrdersRecycle == null) {
        id = R.id.archived_orders_recycle;
        break missingId;
      }

      Button btnArchivedOrders = rootView.findViewById(R.id.btn_archived_orders);
      if (btnArchivedOrders == null) {
        id = R.id.btn_archived_orders;
        break missingId;
      }

      Button btnCurrentOrders = rootView.findViewById(R.id.btn_current_orders);
      if (btnCurrentOrders == null) {
        id = R.id.btn_current_orders;
        break missingId;
      }

      RecyclerView currentOrdersRecycle = rootView.findViewById(R.id.current_orders_recycle);
      if (currentOrdersRecycle == null) {
        id = R.id.current_orders_recycle;
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentOrdersBinding((LinearLayout) rootView, archivedOrdersRecycle,
          btnArchivedOrders, btnCurrentOrders, currentOrdersRecycle);
    }
    // Only a break reaches this line, and every break sets id, so the name lookup always has a
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

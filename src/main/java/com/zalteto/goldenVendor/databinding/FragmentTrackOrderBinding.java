/*
 * Inflates the track-order layout, a NestedScrollView root, and holds nine required views: three
 * image views, a map view, a RecyclerView and four text views. bind resolves them by id in
 * declaration order and either returns a complete binding or throws for the first id that is
 * absent. inflate only parses the layout and delegates to bind.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.zalteto.goldenVendor.R;

public final class FragmentTrackOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgOrder;

  /**
   * A Google Play services MapView. It draws nothing until the owning screen forwards onCreate and
   * the later lifecycle calls to it; this class only holds the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView stepsRecycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVendroName;

  private FragmentTrackOrderBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgCall,
      @NonNull ImageView imgChat, @NonNull ImageView imgOrder, @NonNull MapView mapView,
      @NonNull RecyclerView stepsRecycle, @NonNull TextView tvDate, @NonNull TextView tvOrderNum,
      @NonNull TextView tvTotal, @NonNull TextView tvVendroName) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgOrder = imgOrder;
    this.mapView = mapView;
    this.stepsRecycle = stepsRecycle;
    this.tvDate = tvDate;
    this.tvOrderNum = tvOrderNum;
    this.tvTotal = tvTotal;
    this.tvVendroName = tvVendroName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the layout params the root declares for a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackOrderBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    // The first miss ends the search. If map_view and steps_recycle are both absent, only
    // map_view, the fourth check, is named.
    missingId: {
      ImageView imgCall = rootView.findViewById(R.id.img_call);
      if (imgCall == null) {
        id = R.id.img_call;
        break missingId;
      }

      ImageView imgChat = rootView.findViewById(R.id.img_chat);
      if (imgChat == null) {
        id = R.id.img_chat;
        break missingId;
      }

      ImageView imgOrder = rootView.findViewById(R.id.img_order);
      if (imgOrder == null) {
        id = R.id.img_order;
        break missingId;
      }

      // A view with this id whose class is not MapView throws ClassCastException on assignment
      // rather than a missing-view error.
      MapView mapView = rootView.findViewById(R.id.map_view);
      if (mapView == null) {
        id = R.id.map_view;
        break missingId;
      }

      RecyclerView stepsRecycle = rootView.findViewById(R.id.steps_recycle);
      if (stepsRecycle == null) {
        id = R.id.steps_recycle;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        id = R.id.tv_order_num;
        break missingId;
      }

      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        id = R.id.tv_total;
        break missingId;
      }

      TextView tvVendroName = rootView.findViewById(R.id.tv_vendro_name);
      if (tvVendroName == null) {
        id = R.id.tv_vendro_name;
        break missingId;
      }

      // All nine views exist here; the cast requires a NestedScrollView root.
      return new FragmentTrackOrderBinding((NestedScrollView) rootView, imgCall, imgChat, imgOrder,
          mapView, stepsRecycle, tvDate, tvOrderNum, tvTotal, tvVendroName);
    }
    // id is always set by the break that led here; getResourceName renders it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

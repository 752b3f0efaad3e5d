/*
 * Inflates the order-details layout, rooted in a NestedScrollView, and exposes fourteen required
 * views: ten text views, three image views and one RecyclerView. Either inflate overload parses
 * the layout and passes its root to bind. bind finds each view by id in declaration order and
 * either returns a fully populated binding with final fields or throws for the first id it cannot
 * find. Several ids, such as img_call and tv_date, also appear in the track-order binding, but
 * each binding searches only its own root's tree.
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

import com.zalteto.goldenVendor.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView idFinalTotal;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgChat;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final RecyclerView orderDetailsRecycle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCapon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvVendroName;

  /**
   * Private and unchecked: bind is the only caller and passes views it has already null-checked.
   */
  private FragmentOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView idFinalTotal, @NonNull ImageView imgCall, @NonNull ImageView imgChat,
      @NonNull ImageView imgOrder, @NonNull RecyclerView orderDetailsRecycle,
      @NonNull TextView tvAddress, @NonNull TextView tvCapon, @NonNull TextView tvDate,
      @NonNull TextView tvDeliver, @NonNull TextView tvOrderNum, @NonNull TextView tvTax,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalPayment, @NonNull TextView tvVendroName) {
    this.rootView = rootView;
    this.idFinalTotal = idFinalTotal;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgOrder = imgOrder;
    this.orderDetailsRecycle = orderDetailsRecycle;
    this.tvAddress = tvAddress;
    this.tvCapon = tvCapon;
    this.tvDate = tvDate;
    this.tvDeliver = tvDeliver;
    this.tvOrderNum = tvOrderNum;
    this.tvTax = tvTax;
    this.tvTotal = tvTotal;
    this.tvTotalPayment = tvTotalPayment;
    this.tvVendroName = tvVendroName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params the root declares for a container are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-derived layout params.
    // The manual addView then attaches it, and it throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, including a root inflated elsewhere;
   * findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    // Lookups stop at the first miss. If tv_tax and tv_vendro_name are both absent, the error
    // names tv_tax, the eleventh check, and the later lookup never runs.
    missingId: {
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, because findViewById's result is cast to the declared type.
      TextView idFinalTotal = rootView.findViewById(R.id.id_final_total);
      if (idFinalTotal == null) {
        id = R.id.id_final_total;
        break missingId;
      }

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

      RecyclerView orderDetailsRecycle = rootView.findViewById(R.id.order_details_recycle);
      if (orderDetailsRecycle == null) {
        id = R.id.order_details_recycle;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      TextView tvCapon = rootView.findViewById(R.id.tv_capon);
      if (tvCapon == null) {
        id = R.id.tv_capon;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvDeliver = rootView.findViewById(R.id.tv_deliver);
      if (tvDeliver == null) {
        id = R.id.tv_deliver;
        break missingId;
      }

      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        id = R.id.tv_order_num;
        break missingId;
      }

      TextView tvTax = rootView.findViewById(R.id.tv_tax);
      if (tvTax == null) {
        id = R.id.tv_tax;
        break missingId;
      }

      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        id = R.id.tv_total;
        break missingId;
      }

      TextView tvTotalPayment = rootView.findViewById(R.id.tv_total_payment);
      if (tvTotalPayment == null) {
        id = R.id.tv_total_payment;
        break missingId;
      }

      TextView tvVendroName = rootView.findViewById(R.id.tv_vendro_name);
      if (tvVendroName == null) {
        id = R.id.tv_vendro_name;
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root itself must be a
      // NestedScrollView.
      return new FragmentOrderDetailsBinding((NestedScrollView) rootView, idFinalTotal, imgCall,
          imgChat, imgOrder, orderDetailsRecycle, tvAddress, tvCapon, tvDate, tvDeliver, tvOrderNum,
          tvTax, tvTotal, tvTotalPayment, tvVendroName);
    }
    // id is definitely assigned here because the block is left only by return or by a break that
    // sets it. getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the product_item layout into one object with a ConstraintLayout root and ten required
 * children: two LinearLayouts, an ImageView, a SwitchCompat and six text views. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and pass it
 * to bind. bind resolves the children one by one in alphabetical order. If any id is absent it
 * jumps to a shared error path that throws NullPointerException naming that id, so callers never
 * see a partly filled binding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class ProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final ImageView productImg;

  /**
   * Typed as SwitchCompat. The assignment from the generic findViewById casts implicitly, so a
   * view of another class under sw_status throws ClassCastException during bind rather than later.
   */
  @NonNull
  public final SwitchCompat swStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  private ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lin,
      @NonNull LinearLayout lin2, @NonNull ImageView productImg, @NonNull SwitchCompat swStatus,
      @NonNull TextView tvAmount, @NonNull TextView tvCategory, @NonNull TextView tvCurrency,
      @NonNull TextView tvPercent, @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.lin = lin;
    this.lin2 = lin2;
    this.productImg = productImg;
    this.swStatus = swStatus;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvCurrency = tvCurrency;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a parent, its layout params are
   * generated for the root even though the root is not attached during inflation.
   */
  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, so the id reported on failure
      // is the first one, in this order, missing from the layout.
      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin2;
      LinearLayout lin2 = rootView.findViewById(id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.sw_status;
      // An implicit cast happens at this assignment, so a mismatched view type fails here and not
      // at the later null check.
      SwitchCompat swStatus = rootView.findViewById(id);
      if (swStatus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast requires the layout
      // root to be a ConstraintLayout.
      return new ProductItemBinding((ConstraintLayout) rootView, lin, lin2, productImg, swStatus,
          tvAmount, tvCategory, tvCurrency, tvPercent, tvPrice, tvProductName);
    }
    // Builds the message from the id still held after the break. For example, a layout without
    // tv_percent reports id/tv_percent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

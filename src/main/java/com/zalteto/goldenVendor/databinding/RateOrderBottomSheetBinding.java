/*
 * Binds the rate_order_bottom_sheet layout, a LinearLayout root holding a Button, an EditText, a
 * MaterialRatingBar and a TextView, to typed final fields. The inflate overloads inflate the
 * layout, attach it to the parent only on request, and hand the root to bind. bind resolves the
 * four children in a fixed order and either constructs the binding or throws with the name of the
 * first missing id.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddRate;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final MaterialRatingBar rating;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private: instances come only from bind, after each view has been found and checked for null.
   */
  private RateOrderBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddRate,
      @NonNull EditText edComment, @NonNull MaterialRatingBar rating,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.btnAddRate = btnAddRate;
    this.edComment = edComment;
    this.rating = rating;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the inflated view itself is what gets bound and returned.
    // Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.rate_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateOrderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_rate;
      Button btnAddRate = rootView.findViewById(id);
      if (btnAddRate == null) {
        break missingId;
      }

      id = R.id.ed_comment;
      EditText edComment = rootView.findViewById(id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.rating;
      // MaterialRatingBar comes from an external library. The layout must declare that class or a
      // subclass under this id, otherwise the implicit cast in this assignment throws
      // ClassCastException.
      MaterialRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      return new RateOrderBottomSheetBinding((LinearLayout) rootView, btnAddRate, edComment, rating,
          tvOrderNum);
    }
    // Only reached by a break. id names the missing view, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

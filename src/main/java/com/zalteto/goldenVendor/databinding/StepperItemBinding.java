/*
 * Binds the stepper_item layout: a LinearLayout root with a FrameLayout, three plain Views, two
 * TextViews, and an included order_step_item subtree. The inflate overloads produce the root and
 * pass it to bind. bind looks up each id in turn and, for the included subtree, delegates to
 * OrderStepItemBinding.bind so that its twelve children are checked as well. The result therefore
 * holds a fully checked nested binding alongside its own views. Any missing view, at either level,
 * ends in a NullPointerException naming the id.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class StepperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final View hLine;

  @NonNull
  public final TextView innerCircle;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  /**
   * A nested binding rather than a View: the included step's children are reached through this
   * field's own fields, and its root through getRoot.
   */
  @NonNull
  public final OrderStepItemBinding orderStepItem;

  @NonNull
  public final TextView outerCircle;

  private StepperItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull View hLine, @NonNull TextView innerCircle, @NonNull View line0, @NonNull View line1,
      @NonNull OrderStepItemBinding orderStepItem, @NonNull TextView outerCircle) {
    this.rootView = rootView;
    this.frame = frame;
    this.hLine = hLine;
    this.innerCircle = innerCircle;
    this.line0 = line0;
    this.line1 = line1;
    this.orderStepItem = orderStepItem;
    this.outerCircle = outerCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stepper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.h_line;
      // hLine, line0 and line1 are typed as plain View, so any view class under these ids is
      // accepted.
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.inner_circle;
      TextView innerCircle = rootView.findViewById(id);
      if (innerCircle == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = rootView.findViewById(id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_step_item;
      // Finds the root of the included layout by the include's id. That root must then satisfy
      // OrderStepItemBinding.bind, including its cast to LinearLayout.
      View orderStepItem = rootView.findViewById(id);
      if (orderStepItem == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, the nested bind throws its own exception
      // here, before outer_circle is ever checked.
      OrderStepItemBinding binding_orderStepItem = OrderStepItemBinding.bind(orderStepItem);

      id = R.id.outer_circle;
      TextView outerCircle = rootView.findViewById(id);
      if (outerCircle == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw included view, so callers get typed access to the
      // step's children.
      return new StepperItemBinding((LinearLayout) rootView, frame, hLine, innerCircle, line0,
          line1, binding_orderStepItem, outerCircle);
    }
    // Reports only ids checked at this level. A failure inside the nested step has already thrown
    // from OrderStepItemBinding.bind with that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

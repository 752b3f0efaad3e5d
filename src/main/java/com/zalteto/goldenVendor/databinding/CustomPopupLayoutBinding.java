/*
 * Wraps the custom_popup_layout layout, exposing its LinearLayout root and the categoriesList
 * ListView. The inflate overloads build the tree and pass it to bind. bind looks up the list,
 * throws with its resource name if absent, and casts the root.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class CustomPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView categoriesList;

  private CustomPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView categoriesList) {
    this.rootView = rootView;
    this.categoriesList = categoriesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupLayoutBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // This id uses camelCase, unlike the snake_case ids elsewhere, and the field keeps the same
      // name. The lookup covers all descendants of the root.
      ListView categoriesList = rootView.findViewById(R.id.categoriesList);
      if (categoriesList == null) {
        id = R.id.categoriesList;
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CustomPopupLayoutBinding((LinearLayout) rootView, categoriesList);
    }
    // A missing list gives a message ending in ":id/categoriesList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

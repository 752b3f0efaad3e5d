/*
 * Wraps the common_questions_item layout, exposing its LinearLayout root, an inner LinearLayout
 * linear_title, and TextViews tv_desc and tv_title. The inflate overloads build the tree and call
 * bind. bind resolves the three children in that order and throws with the first missing id's
 * resource name before casting the root.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class CommonQuestionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private CommonQuestionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTitle, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearTitle = linearTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonQuestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is not attached and takes no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonQuestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only by the manual addView. Passing true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.common_questions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonQuestionsItemBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // Both the root and this child are LinearLayouts, but they are separate views: the root is
      // the view passed in, and this one is found by id within it.
      LinearLayout linearTitle = rootView.findViewById(R.id.linear_title);
      if (linearTitle == null) {
        id = R.id.linear_title;
        break missingId;
      }

      // tv_desc is checked before tv_title, so when both are absent the error names tv_desc.
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CommonQuestionsItemBinding((LinearLayout) rootView, linearTitle, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

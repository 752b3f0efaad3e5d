/*
 * Wraps the chats_item layout, exposing its LinearLayout root with a CircleImageView and TextViews
 * for date, name and title. Either inflate overload builds the tree and passes it to bind. bind
 * resolves image, tv_date, tv_name and tv_title in that order, failing on the first id not found,
 * and then casts the root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ChatsItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView image,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attachment is done below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.chats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatsItemBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // The found view is assigned to a CircleImageView variable, so a view with id image of
      // another class throws ClassCastException here.
      CircleImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new ChatsItemBinding((LinearLayout) rootView, image, tvDate, tvName, tvTitle);
    }
    // For example, a missing tv_name gives a message ending in ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the toolbar layout, whose root is an androidx Toolbar. inflate inflates the
 * layout without attaching it, adds the root to parent when asked, and hands it to bind. bind
 * looks up each child id in order and throws a NullPointerException naming the first one missing.
 * Unlike the other fields, toolbar is not looked up: it is the root itself.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final EditText edSend;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearChat;

  /**
   * Points to the same object as rootView, since both are set from the view passed to bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull EditText edSearch,
      @NonNull EditText edSend, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout linearChat, @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.edSend = edSend;
    this.imgProfile = imgProfile;
    this.linearChat = linearChat;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // ed_search and ed_send are both EditTexts in this one layout. ChatsTest reaches them by
      // these ids from the main activity to search and to send.
      EditText edSearch = rootView.findViewById(R.id.ed_search);
      if (edSearch == null) {
        id = R.id.ed_search;
        break missingId;
      }

      EditText edSend = rootView.findViewById(R.id.ed_send);
      if (edSend == null) {
        id = R.id.ed_send;
        break missingId;
      }

      CircleImageView imgProfile = rootView.findViewById(R.id.img_profile);
      if (imgProfile == null) {
        id = R.id.img_profile;
        break missingId;
      }

      LinearLayout linearChat = rootView.findViewById(R.id.linear_chat);
      if (linearChat == null) {
        id = R.id.linear_chat;
        break missingId;
      }

      // There is no lookup or null check here because the root is the toolbar. This cast can only
      // fail with ClassCastException, never with the missing-id error. It runs before the tv_name
      // lookup, so a wrong root class is reported ahead of a missing tv_name.
      Toolbar toolbar = (Toolbar) rootView;

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, edSearch, edSend, imgProfile, linearChat,
          toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

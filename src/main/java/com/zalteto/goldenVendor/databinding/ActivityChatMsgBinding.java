/*
 * Wraps the activity_chat_msg layout so callers get its NestedScrollView root and the
 * chats_recycle RecyclerView as typed fields. Both inflate overloads build the view tree and pass
 * it to bind. bind checks that the child exists and casts the root, and it can also be called on
 * its own for a tree inflated elsewhere.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class ActivityChatMsgBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView chatsRecycle;

  private ActivityChatMsgBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView chatsRecycle) {
    this.rootView = rootView;
    this.chatsRecycle = chatsRecycle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. A given parent still supplies layout
    // params for the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMsgBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      RecyclerView chatsRecycle = rootView.findViewById(R.id.chats_recycle);
      if (chatsRecycle == null) {
        id = R.id.chats_recycle;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new ActivityChatMsgBinding((NestedScrollView) rootView, chatsRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

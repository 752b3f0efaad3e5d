/*
 * Inflates the chat-messages layout and holds its one required RecyclerView. inflate parses the
 * layout and passes the root to bind, which looks the list up by id and fails fast with the
 * missing id's resource name.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class FragmentChatMsgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView msgRecycle;

  private FragmentChatMsgsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView msgRecycle) {
    this.rootView = rootView;
    this.msgRecycle = msgRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is the
    // separate addView below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chat_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMsgsBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      RecyclerView msgRecycle = rootView.findViewById(R.id.msg_recycle);
      if (msgRecycle == null) {
        id = R.id.msg_recycle;
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentChatMsgsBinding((LinearLayout) rootView, msgRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

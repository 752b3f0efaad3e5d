/*
 * Inflates the login layout, a NestedScrollView, and holds its four required views: one button,
 * two edit texts and a text view. bind looks them up by id in field order and throws on the first
 * one absent, naming it. inflate only parses the layout and hands the root to bind.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final TextView tvForgetPassword;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView, @NonNull Button btnLogin,
      @NonNull EditText edName, @NonNull EditText edPassword, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edName = edName;
    this.edPassword = edPassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; the parent only supplies layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // This is the first lookup, so a layout lacking btn_login is reported by that id even if
      // ed_password is also gone.
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        id = R.id.btn_login;
        break missingId;
      }

      EditText edName = rootView.findViewById(R.id.ed_name);
      if (edName == null) {
        id = R.id.ed_name;
        break missingId;
      }

      EditText edPassword = rootView.findViewById(R.id.ed_password);
      if (edPassword == null) {
        id = R.id.ed_password;
        break missingId;
      }

      TextView tvForgetPassword = rootView.findViewById(R.id.tv_forget_password);
      if (tvForgetPassword == null) {
        id = R.id.tv_forget_password;
        break missingId;
      }

      // All four views were found; the root must be a NestedScrollView or the cast throws
      // ClassCastException.
      return new FragmentLoginBinding((NestedScrollView) rootView, btnLogin, edName, edPassword,
          tvForgetPassword);
    }
    // Reachable only through a break, so id always holds the first missing view's resource id when
    // this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the technical support form layout under a NestedScrollView root, exposing one holder with
 * its send button, four text fields for name, email, subject and details, and four labels. inflate
 * builds the tree and passes it to bind. bind checks the nine ids in order and, before any holder
 * is made, throws an exception naming the first absent one.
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

public final class FragmentTechnicalSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edDetails;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edSubject;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSubject;

  private FragmentTechnicalSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSend, @NonNull EditText edDetails, @NonNull EditText edEmail,
      @NonNull EditText edName, @NonNull EditText edSubject, @NonNull TextView tvDetails,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstName, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edDetails = edDetails;
    this.edEmail = edEmail;
    this.edName = edName;
    this.edSubject = edSubject;
    this.tvDetails = tvDetails;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_technical_support, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
    // Attaching after inflation keeps root as the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // Example: if ed_email is missing, id is R.id.ed_email at the break. btnSend and edDetails
    // were already found but are discarded, and the exception names ed_email.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ed_details;
      EditText edDetails = rootView.findViewById(id);
      if (edDetails == null) {
        break missingId;
      }

      id = R.id.ed_email;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_subject;
      EditText edSubject = rootView.findViewById(id);
      if (edSubject == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      // findViewById searches only this rootView and its descendants, so the same id name used in
      // another layout does not interfere.
      id = R.id.tv_firstName;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentTechnicalSupportBinding((NestedScrollView) rootView, btnSend, edDetails,
          edEmail, edName, edSubject, tvDetails, tvEmail, tvFirstName, tvSubject);
    }
    // The package:type/entry name from getResourceName lets the message identify the view by its
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

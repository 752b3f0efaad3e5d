/*
 * Inflates the wallet layout, rooted in a LinearLayout, and exposes its RecyclerView and the
 * tvBalance TextView as final fields. bind checks the list first and then the text view, throwing
 * a NullPointerException with the resource name of the first one absent. Both inflate overloads
 * only parse the layout and pass the root to bind.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView depositRecycle;

  @NonNull
  public final TextView tvBalance;

  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView depositRecycle, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.depositRecycle = depositRecycle;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater, so passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      RecyclerView depositRecycle = rootView.findViewById(R.id.deposit_recycle);
      if (depositRecycle == null) {
        id = R.id.deposit_recycle;
        break missingId;
      }

      TextView tvBalance = rootView.findViewById(R.id.tv_balance);
      if (tvBalance == null) {
        id = R.id.tv_balance;
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new FragmentWalletBinding((LinearLayout) rootView, depositRecycle, tvBalance);
    }
    // For example, a layout without tv_balance gets a message ending in id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed references to the views with these ids in the nav_drawer_item layout, whose root
 * must be a ScrollView. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required id under the root in a fixed order, and it either builds the binding or
 * throws on the first id it cannot find. The constructor is private, so bind is the only way to
 * get an instance, and every public field is set once from a successful lookup. getRoot hands back
 * the root so the caller can attach it.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalteto.goldenVendor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavDrawerItemBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts the view it receives to
   * ScrollView, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A CircleImageView from the de.hdodenhof library. bind assigns the findViewById result to this
   * type, so a view of another class under image_profile throws ClassCastException instead of
   * reaching the missing-view error.
   */
  @NonNull
  public final CircleImageView imageProfile;

  /**
   * The lineN fields are held as plain View, so bind only requires that each of these ids exists
   * somewhere under the root, and any view class is accepted for them.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final TextView navAbout;

  @NonNull
  public final TextView navCondition;

  /**
   * navContact, navHome, navNotify, navOrders, navProducts, navQuestions and navWallet are
   * LinearLayouts, while the other nav fields are TextViews. The declared type must match the
   * class of the view in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout navContact;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navMasseg;

  @NonNull
  public final LinearLayout navNotify;

  @NonNull
  public final LinearLayout navOrders;

  @NonNull
  public final TextView navPrivecy;

  @NonNull
  public final LinearLayout navProducts;

  @NonNull
  public final LinearLayout navQuestions;

  @NonNull
  public final TextView navSupport;

  @NonNull
  public final LinearLayout navWallet;

  @NonNull
  public final TextView navWhats;

  /**
   * Nothing in this class reads or sets the text of the tv fields; it only hands out the
   * references.
   */
  @NonNull
  public final TextView tvChatNum;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvNotifyNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProducts;

  @NonNull
  public final TextView tvQuestions;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletNum;

  private NavDrawerItemBinding(@NonNull ScrollView rootView, @NonNull CircleImageView imageProfile,
      @NonNull View line0, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull TextView navAbout, @NonNull TextView navCondition,
      @NonNull LinearLayout navContact, @NonNull LinearLayout navHome, @NonNull TextView navLogout,
      @NonNull TextView navMasseg, @NonNull LinearLayout navNotify, @NonNull LinearLayout navOrders,
      @NonNull TextView navPrivecy, @NonNull LinearLayout navProducts,
      @NonNull LinearLayout navQuestions, @NonNull TextView navSupport,
      @NonNull LinearLayout navWallet, @NonNull TextView navWhats, @NonNull TextView tvChatNum,
      @NonNull TextView tvContact, @NonNull TextView tvHome, @NonNull TextView tvNotify,
      @NonNull TextView tvNotifyNum, @NonNull TextView tvOrderNum, @NonNull TextView tvOrders,
      @NonNull TextView tvProductNum, @NonNull TextView tvProducts, @NonNull TextView tvQuestions,
      @NonNull TextView tvUsername, @NonNull TextView tvWallet, @NonNull TextView tvWalletNum) {
    // Every field is final, so a binding keeps pointing at the same views for its whole life.
    // Binding a different root needs a new instance from bind.
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.navAbout = navAbout;
    this.navCondition = navCondition;
    this.navContact = navContact;
    this.navHome = navHome;
    this.navLogout = navLogout;
    this.navMasseg = navMasseg;
    this.navNotify = navNotify;
    this.navOrders = navOrders;
    this.navPrivecy = navPrivecy;
    this.navProducts = navProducts;
    this.navQuestions = navQuestions;
    this.navSupport = navSupport;
    this.navWallet = navWallet;
    this.navWhats = navWhats;
    this.tvChatNum = tvChatNum;
    this.tvContact = tvContact;
    this.tvHome = tvHome;
    this.tvNotify = tvNotify;
    this.tvNotifyNum = tvNotifyNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOrders = tvOrders;
    this.tvProductNum = tvProductNum;
    this.tvProducts = tvProducts;
    this.tvQuestions = tvQuestions;
    this.tvUsername = tvUsername;
    this.tvWallet = tvWallet;
    this.tvWalletNum = tvWalletNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static NavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is not added anywhere.
    // The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. When a parent is given, it still supplies the layout params for that root, and the
    // adding is done separately below.
    View root = inflater.inflate(R.layout.nav_drawer_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing id throws while the root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static NavDrawerItemBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    // The labeled block gives every failed lookup the same exit: the final return is skipped, and
    // control reaches the code after the block only with id assigned, which Java's
    // definite-assignment rule needs.
    missingId: {
      // findViewById searches the root and all its descendants. Lookups run in field order, so if
      // both image_profile and line0 are absent, the error names image_profile.
      CircleImageView imageProfile = rootView.findViewById(R.id.image_profile);
      if (imageProfile == null) {
        id = R.id.image_profile;
        break missingId;
      }

      View line0 = rootView.findViewById(R.id.line0);
      if (line0 == null) {
        id = R.id.line0;
        break missingId;
      }

      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        id = R.id.line1;
        break missingId;
      }

      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        id = R.id.line2;
        break missingId;
      }

      View line3 = rootView.findViewById(R.id.line3);
      if (line3 == null) {
        id = R.id.line3;
        break missingId;
      }

      View line4 = rootView.findViewById(R.id.line4);
      if (line4 == null) {
        id = R.id.line4;
        break missingId;
      }

      View line5 = rootView.findViewById(R.id.line5);
      if (line5 == null) {
        id = R.id.line5;
        break missingId;
      }

      View line7 = rootView.findViewById(R.id.line7);
      if (line7 == null) {
        id = R.id.line7;
        break missingId;
      }

      View line8 = rootView.findViewById(R.id.line8);
      if (line8 == null) {
        id = R.id.line8;
        break missingId;
      }

      View line9 = rootView.findViewById(R.id.line9);
      if (line9 == null) {
        id = R.id.line9;
        break missingId;
      }

      TextView navAbout = rootView.findViewById(R.id.nav_about);
      if (navAbout == null) {
        id = R.id.nav_about;
        break missingId;
      }

      TextView navCondition = rootView.findViewById(R.id.nav_condition);
      if (navCondition == null) {
        id = R.id.nav_condition;
        break missingId;
      }

      LinearLayout navContact = rootView.findViewById(R.id.nav_contact);
      if (navContact == null) {
        id = R.id.nav_contact;
        break missingId;
      }

      LinearLayout navHome = rootView.findViewById(R.id.nav_home);
      if (navHome == null) {
        id = R.id.nav_home;
        break missingId;
      }

      TextView navLogout = rootView.findViewById(R.id.nav_logout);
      if (navLogout == null) {
        id = R.id.nav_logout;
        break missingId;
      }

      TextView navMasseg = rootView.findViewById(R.id.nav_masseg);
      if (navMasseg == null) {
        id = R.id.nav_masseg;
        break missingId;
      }

      LinearLayout navNotify = rootView.findViewById(R.id.nav_notify);
      if (navNotify == null) {
        id = R.id.nav_notify;
        break missingId;
      }

      LinearLayout navOrders = rootView.findViewById(R.id.nav_orders);
      if (navOrders == null) {
        id = R.id.nav_orders;
        break missingId;
      }

      TextView navPrivecy = rootView.findViewById(R.id.nav_privecy);
      if (navPrivecy == null) {
        id = R.id.nav_privecy;
        break missingId;
      }

      LinearLayout navProducts = rootView.findViewById(R.id.nav_products);
      if (navProducts == null) {
        id = R.id.nav_products;
        break missingId;
      }

      LinearLayout navQuestions = rootView.findViewById(R.id.nav_questions);
      if (navQuestions == null) {
        id = R.id.nav_questions;
        break missingId;
      }

      TextView navSupport = rootView.findViewById(R.id.nav_support);
      if (navSupport == null) {
        id = R.id.nav_support;
        break missingId;
      }

      LinearLayout navWallet = rootView.findViewById(R.id.nav_wallet);
      if (navWallet == null) {
        id = R.id.nav_wallet;
        break missingId;
      }

      TextView navWhats = rootView.findViewById(R.id.nav_whats);
      if (navWhats == null) {
        id = R.id.nav_whats;
        break missingId;
      }

      TextView tvChatNum = rootView.findViewById(R.id.tv_chat_num);
      if (tvChatNum == null) {
        id = R.id.tv_chat_num;
        break missingId;
      }

      TextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        id = R.id.tv_contact;
        break missingId;
      }

      TextView tvHome = rootView.findViewById(R.id.tv_home);
      if (tvHome == null) {
        id = R.id.tv_home;
        break missingId;
      }

      TextView tvNotify = rootView.findViewById(R.id.tv_notify);
      if (tvNotify == null) {
        id = R.id.tv_notify;
        break missingId;
      }

      TextView tvNotifyNum = rootView.findViewById(R.id.tv_notify_num);
      if (tvNotifyNum == null) {
        id = R.id.tv_notify_num;
        break missingId;
      }

      TextView tvOrderNum = rootView.findViewById(R.id.tv_order_num);
      if (tvOrderNum == null) {
        id = R.id.tv_order_num;
        break missingId;
      }

      TextView tvOrders = rootView.findViewById(R.id.tv_orders);
      if (tvOrders == null) {
        id = R.id.tv_orders;
        break missingId;
      }

      TextView tvProductNum = rootView.findViewById(R.id.tv_product_num);
      if (tvProductNum == null) {
        id = R.id.tv_product_num;
        break missingId;
      }

      TextView tvProducts = rootView.findViewById(R.id.tv_products);
      if (tvProducts == null) {
        id = R.id.tv_products;
        break missingId;
      }

      TextView tvQuestions = rootView.findViewById(R.id.tv_questions);
      if (tvQuestions == null) {
        id = R.id.tv_questions;
        break missingId;
      }

      TextView tvUsername = rootView.findViewById(R.id.tv_username);
      if (tvUsername == null) {
        id = R.id.tv_username;
        break missingId;
      }

      TextView tvWallet = rootView.findViewById(R.id.tv_wallet);
      if (tvWallet == null) {
        id = R.id.tv_wallet;
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all 37 views were found.
      TextView tvWalletNum = rootView.findViewById(R.id.tv_wallet_num);
      if (tvWalletNum == null) {
        id = R.id.tv_wallet_num;
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded. A root of the wrong
      // class is therefore reported only when all ids are present.
      return new NavDrawerItemBinding((ScrollView) rootView, imageProfile, line0, line1, line2,
          line3, line4, line5, line7, line8, line9, navAbout, navCondition, navContact, navHome,
          navLogout, navMasseg, navNotify, navOrders, navPrivecy, navProducts, navQuestions,
          navSupport, navWallet, navWhats, tvChatNum, tvContact, tvHome, tvNotify, tvNotifyNum,
          tvOrderNum, tvOrders, tvProductNum, tvProducts, tvQuestions, tvUsername, tvWallet,
          tvWalletNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message then
    // reads, for example, "Missing required view with ID: <package>:id/line3" instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent fields.
    // The failure shows up at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

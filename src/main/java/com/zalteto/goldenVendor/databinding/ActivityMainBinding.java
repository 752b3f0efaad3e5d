/*
 * Wraps the activity_main layout, whose root DrawerLayout also serves as the drawerLayout field,
 * plus a NavigationView and two included layouts. The nav_drawer and tool views are handed to
 * NavDrawerItemBinding.bind and ToolbarBinding.bind, so this binding holds nested bindings rather
 * than raw views. bind checks drawer_view, nav_drawer and tool in that order and reports only the
 * first one missing.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.zalteto.goldenVendor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView drawerView;

  @NonNull
  public final NavDrawerItemBinding navDrawer;

  @NonNull
  public final ToolbarBinding tool;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView drawerView, @NonNull NavDrawerItemBinding navDrawer,
      @NonNull ToolbarBinding tool) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerView = drawerView;
    this.navDrawer = navDrawer;
    this.tool = tool;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    missingId: {
      // The root itself is the drawer, so no lookup happens and drawerLayout and getRoot() return
      // the same object. The cast throws ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      NavigationView drawerView = rootView.findViewById(R.id.drawer_view);
      if (drawerView == null) {
        id = R.id.drawer_view;
        break missingId;
      }

      // Looked up as a plain View because it is only passed on to the nested binding's bind. A
      // nested bind may throw for views missing inside the included layout.
      View navDrawer = rootView.findViewById(R.id.nav_drawer);
      if (navDrawer == null) {
        id = R.id.nav_drawer;
        break missingId;
      }
      NavDrawerItemBinding binding_navDrawer = NavDrawerItemBinding.bind(navDrawer);

      View tool = rootView.findViewById(R.id.tool);
      if (tool == null) {
        id = R.id.tool;
        break missingId;
      }
      ToolbarBinding binding_tool = ToolbarBinding.bind(tool);

      // Reached only when all three lookups succeed. The DrawerLayout cast is repeated here for
      // the root field.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, drawerView,
          binding_navDrawer, binding_tool);
    }
    // For example, a missing tool view gives a message ending in ":id/tool", since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

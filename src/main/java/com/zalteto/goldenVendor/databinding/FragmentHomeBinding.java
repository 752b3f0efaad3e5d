/*
 * Inflates the home-screen layout, a NestedScrollView, and exposes eighteen of its views as final
 * fields: two buttons, a pie chart, two image views, five linear layouts, two recycler views and
 * six text views. Callers either use inflate to build the view tree or call bind on a root that is
 * already inflated. bind resolves every view by id in one fixed order and either returns a
 * complete binding or throws. The fields are set once in the private constructor, so a binding
 * never changes after it is created.
 */
package com.zalteto.goldenVendor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.zalteto.goldenVendor.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to place on screen; every other field's view was found inside
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnMostRated;

  @NonNull
  public final Button btnMostSoled;

  @NonNull
  public final TextView canceledPercent;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView completePercent;

  @NonNull
  public final ImageView imgOrdersSettings;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout linearCanceled;

  @NonNull
  public final LinearLayout linearDelivred;

  @NonNull
  public final LinearLayout linearMostRated;

  @NonNull
  public final LinearLayout linearMostSoled;

  @NonNull
  public final LinearLayout linearUnderway;

  @NonNull
  public final RecyclerView mostRatedRecycle;

  @NonNull
  public final RecyclerView mostSoledRecycle;

  @NonNull
  public final TextView tvCanceled;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvUnderway;

  @NonNull
  public final TextView underwayPercent;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Button btnMostRated,
      @NonNull Button btnMostSoled, @NonNull TextView canceledPercent, @NonNull PieChart chart,
      @NonNull TextView completePercent, @NonNull ImageView imgOrdersSettings,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout linearCanceled,
      @NonNull LinearLayout linearDelivred, @NonNull LinearLayout linearMostRated,
      @NonNull LinearLayout linearMostSoled, @NonNull LinearLayout linearUnderway,
      @NonNull RecyclerView mostRatedRecycle, @NonNull RecyclerView mostSoledRecycle,
      @NonNull TextView tvCanceled, @NonNull TextView tvComplete, @NonNull TextView tvUnderway,
      @NonNull TextView underwayPercent) {
    this.rootView = rootView;
    this.btnMostRated = btnMostRated;
    this.btnMostSoled = btnMostSoled;
    this.canceledPercent = canceledPercent;
    this.chart = chart;
    this.completePercent = completePercent;
    this.imgOrdersSettings = imgOrdersSettings;
    this.imgRefresh = imgRefresh;
    this.linearCanceled = linearCanceled;
    this.linearDelivred = linearDelivred;
    this.linearMostRated = linearMostRated;
    this.linearMostSoled = linearMostSoled;
    this.linearUnderway = linearUnderway;
    this.mostRatedRecycle = mostRatedRecycle;
    this.mostSoledRecycle = mostSoledRecycle;
    this.tvCanceled = tvCanceled;
    this.tvComplete = tvComplete;
    this.tvUnderway = tvUnderway;
    this.underwayPercent = underwayPercent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type rather than plain View, narrowing the ViewBinding
    // contract.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root the parent's
    // layout params. The explicit addView below then attaches it, and it throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here rather than
    // at first use of the view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one made by inflate; findViewById
   * also matches rootView itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing view stores its id and breaks out to the shared error below.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent. For example, with both chart and tv_canceled gone, the message
    // names chart, which is checked fourth.
    missingId: {
      // findViewById is generic, so a view with the right id but the wrong class throws
      // ClassCastException on this assignment rather than a missing-view error.
      Button btnMostRated = rootView.findViewById(R.id.btn_most_rated);
      if (btnMostRated == null) {
        id = R.id.btn_most_rated;
        break missingId;
      }

      Button btnMostSoled = rootView.findViewById(R.id.btn_most_soled);
      if (btnMostSoled == null) {
        id = R.id.btn_most_soled;
        break missingId;
      }

      TextView canceledPercent = rootView.findViewById(R.id.canceled_percent);
      if (canceledPercent == null) {
        id = R.id.canceled_percent;
        break missingId;
      }

      PieChart chart = rootView.findViewById(R.id.chart);
      if (chart == null) {
        id = R.id.chart;
        break missingId;
      }

      TextView completePercent = rootView.findViewById(R.id.complete_percent);
      if (completePercent == null) {
        id = R.id.complete_percent;
        break missingId;
      }

      ImageView imgOrdersSettings = rootView.findViewById(R.id.img_orders_settings);
      if (imgOrdersSettings == null) {
        id = R.id.img_orders_settings;
        break missingId;
      }

      ImageView imgRefresh = rootView.findViewById(R.id.img_refresh);
      if (imgRefresh == null) {
        id = R.id.img_refresh;
        break missingId;
      }

      LinearLayout linearCanceled = rootView.findViewById(R.id.linear_canceled);
      if (linearCanceled == null) {
        id = R.id.linear_canceled;
        break missingId;
      }

      LinearLayout linearDelivred = rootView.findViewById(R.id.linear_delivred);
      if (linearDelivred == null) {
        id = R.id.linear_delivred;
        break missingId;
      }

      LinearLayout linearMostRated = rootView.findViewById(R.id.linear_most_rated);
      if (linearMostRated == null) {
        id = R.id.linear_most_rated;
        break missingId;
      }

      LinearLayout linearMostSoled = rootView.findViewById(R.id.linear_most_soled);
      if (linearMostSoled == null) {
        id = R.id.linear_most_soled;
        break missingId;
      }

      LinearLayout linearUnderway = rootView.findViewById(R.id.linear_underway);
      if (linearUnderway == null) {
        id = R.id.linear_underway;
        break missingId;
      }

      RecyclerView mostRatedRecycle = rootView.findViewById(R.id.most_rated_recycle);
      if (mostRatedRecycle == null) {
        id = R.id.most_rated_recycle;
        break missingId;
      }

      RecyclerView mostSoledRecycle = rootView.findViewById(R.id.most_soled_recycle);
      if (mostSoledRecycle == null) {
        id = R.id.most_soled_recycle;
        break missingId;
      }

      TextView tvCanceled = rootView.findViewById(R.id.tv_canceled);
      if (tvCanceled == null) {
        id = R.id.tv_canceled;
        break missingId;
      }

      TextView tvComplete = rootView.findViewById(R.id.tv_complete);
      if (tvComplete == null) {
        id = R.id.tv_complete;
        break missingId;
      }

      TextView tvUnderway = rootView.findViewById(R.id.tv_underway);
      if (tvUnderway == null) {
        id = R.id.tv_underway;
        break missingId;
      }

      TextView underwayPercent = rootView.findViewById(R.id.underway_percent);
      if (underwayPercent == null) {
        id = R.id.underway_percent;
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root to be a
      // NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, btnMostRated, btnMostSoled,
          canceledPercent, chart, completePercent, imgOrdersSettings, imgRefresh, linearCanceled,
          linearDelivred, linearMostRated, linearMostSoled, linearUnderway, mostRatedRecycle,
          mostSoledRecycle, tvCanceled, tvComplete, tvUnderway, underwayPercent);
    }
    // Control gets here only through a break, and each break sets id first, so id is definitely
    // assigned. getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not an inflation error, with a message
    // ending in a name such as id/chart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

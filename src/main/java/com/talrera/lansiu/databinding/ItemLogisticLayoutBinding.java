/*
 * Binds item_logistic_layout: a LinearLayout root holding a nested LinearLayout, five TextViews
 * and a plain View. The inflate overloads build the tree and call bind, which resolves the seven
 * views by id in a fixed order and throws on the first missing one. Instances come only from bind,
 * so all seven view fields are non-null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * A view Binding object that contains references to the views defined in the
 * layout file associated with the fragment {@code item_logistic_layout.xml}.
 */
public final class ItemLogisticLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRightContent;

  @NonNull
  public final TextView tvLogisicRouteName;

  @NonNull
  public final TextView tvLogisicRouteOne;

  @NonNull
  public final TextView tvLogisicRouteTwo;

  @NonNull
  public final TextView tvLogisicText;

  @NonNull
  public final TextView tvTvLogisicYearTime;

  /**
   * Typed as plain View, so any view class may carry view_left_line. bind makes no cast for it.
   */
  @NonNull
  public final View viewLeftLine;

  /**
   * Private, so construction happens only after bind has found all seven views.
   */
  private ItemLogisticLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRightContent, @NonNull TextView tvLogisicRouteName,
      @NonNull TextView tvLogisicRouteOne, @NonNull TextView tvLogisicRouteTwo,
      @NonNull TextView tvLogisicText, @NonNull TextView tvTvLogisicYearTime,
      @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.llRightContent = llRightContent;
    this.tvLogisicRouteName = tvLogisicRouteName;
    this.tvLogisicRouteOne = tvLogisicRouteOne;
    this.tvLogisicRouteTwo = tvLogisicRouteTwo;
    this.tvLogisicText = tvLogisicText;
    this.tvTvLogisicYearTime = tvTvLogisicYearTime;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_logistic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so at a break it names the failed one. For example, a
    // missing tv_logisic_text leaves id at R.id.tv_logisic_text, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.ll_right_content;
      LinearLayout llRightContent = (LinearLayout) rootView.findViewById(id);
      if (llRightContent == null) {
        break missingId;
      }

      id = R.id.tv_logisic_route_name;
      TextView tvLogisicRouteName = (TextView) rootView.findViewById(id);
      if (tvLogisicRouteName == null) {
        break missingId;
      }

      id = R.id.tv_logisic_route_one;
      TextView tvLogisicRouteOne = (TextView) rootView.findViewById(id);
      if (tvLogisicRouteOne == null) {
        break missingId;
      }

      id = R.id.tv_logisic_route_two;
      TextView tvLogisicRouteTwo = (TextView) rootView.findViewById(id);
      if (tvLogisicRouteTwo == null) {
        break missingId;
      }

      id = R.id.tv_logisic_text;
      TextView tvLogisicText = (TextView) rootView.findViewById(id);
      if (tvLogisicText == null) {
        break missingId;
      }

      id = R.id.tv_tv_logisic_year_time;
      TextView tvTvLogisicYearTime = (TextView) rootView.findViewById(id);
      if (tvTvLogisicYearTime == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      // Returned as View with no cast, so only a missing id, not a type mismatch, can fail here.
      View viewLeftLine = rootView.findViewById(id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ItemLogisticLayoutBinding((LinearLayout) rootView, llRightContent,
          tvLogisicRouteName, tvLogisicRouteOne, tvLogisicRouteTwo, tvLogisicText,
          tvTvLogisicYearTime, viewLeftLine);
    }
    // getResourceName gives the readable name of the id stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_has_change_bean layout to typed fields: a back image, a
 * SmartRefreshLayout, a RecyclerView, three tab TextViews with three plain View companions, and a
 * title. inflate builds the tree and hands it to bind. bind resolves the ten ids in a fixed order.
 * It returns a binding that holds every view with the LinearLayout root, or throws with the
 * resource name of the first id missing.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityHasChangeBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as SmartRefreshLayout from the scwang library, so the view with id refreshLayout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The viewLin fields are typed as plain View, so any view class with ids view_lin1 to view_lin3
   * satisfies bind, and callers get only the View API.
   */
  @NonNull
  public final View viewLin1;

  @NonNull
  public final View viewLin2;

  @NonNull
  public final View viewLin3;

  /**
   * Parameters are matched by position. The three tab TextViews, tvTitle and the three View
   * parameters share types, so a swapped argument compiles but binds the wrong view.
   */
  private ActivityHasChangeBeanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rl, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTitle,
      @NonNull View viewLin1, @NonNull View viewLin2, @NonNull View viewLin3) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTitle = tvTitle;
    this.viewLin1 = viewLin1;
    this.viewLin2 = viewLin2;
    this.viewLin3 = viewLin3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasChangeBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasChangeBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachToParent true then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_has_change_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasChangeBeanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    // Ten lookups run in alphabetical id order. For example, if tv_tab2 and view_lin3 are both
    // absent, the first four succeed, the fifth breaks with id set to tv_tab2, and view_lin3 is
    // never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_lin1;
      View viewLin1 = rootView.findViewById(id);
      if (viewLin1 == null) {
        break missingId;
      }

      id = R.id.view_lin2;
      View viewLin2 = rootView.findViewById(id);
      if (viewLin2 == null) {
        break missingId;
      }

      id = R.id.view_lin3;
      View viewLin3 = rootView.findViewById(id);
      if (viewLin3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed; a root of another
      // type throws ClassCastException here.
      return new ActivityHasChangeBeanBinding((LinearLayout) rootView, ivBack, refreshLayout, rl,
          tvTab1, tvTab2, tvTab3, tvTitle, viewLin1, viewLin2, viewLin3);
    }
    // Only one missing id is reported for each call, so a layout lacking several of these views
    // fails once for each absent id as they are added back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_beans_shopping_mall layout to typed fields, so callers reach
 * them without their own findViewById calls. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each of
 * the 32 ids in a fixed order under the root. It stops at the first absent id and throws a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The resulting object only holds view references and keeps no other state.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityBeansShoppingMallBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind fills it by casting the view it was given, so that view
   * must itself be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind builds the object only
   * after each lookup returned non-null, so none of them is null once a binding exists.
   */
  @NonNull
  public final ImageView fgIvHot;

  @NonNull
  public final ImageView fgIvJg;

  @NonNull
  public final ImageView fgIvScreen;

  @NonNull
  public final ImageView fgIvXl;

  @NonNull
  public final RelativeLayout fgLinHot;

  @NonNull
  public final RelativeLayout fgLinPrice;

  @NonNull
  public final RelativeLayout fgLinSaleNum;

  @NonNull
  public final RelativeLayout fgLinScreen;

  @NonNull
  public final TextView fgTvHot;

  @NonNull
  public final TextView fgTvJg;

  @NonNull
  public final TextView fgTvScreen;

  @NonNull
  public final TextView fgTvXl;

  @NonNull
  public final View fgViewHot;

  @NonNull
  public final View fgViewJg;

  @NonNull
  public final View fgViewScreen;

  @NonNull
  public final View fgViewXl;

  /**
   * This widget comes from a flow-layout library, but bind finds it like any platform view, so the
   * layout entry under flays_views must be this class or a subclass.
   */
  @NonNull
  public final TagFlowLayout flaysViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBeansScreen;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabScreen;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvBeanOrder;

  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvKpdqj;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. The parameters are positional and many share a type, so the argument
   * list at the end of bind has to follow this exact order; swapping two TextViews or two
   * RelativeLayouts would still compile and silently wire the wrong views.
   */
  private ActivityBeansShoppingMallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fgIvHot, @NonNull ImageView fgIvJg, @NonNull ImageView fgIvScreen,
      @NonNull ImageView fgIvXl, @NonNull RelativeLayout fgLinHot,
      @NonNull RelativeLayout fgLinPrice, @NonNull RelativeLayout fgLinSaleNum,
      @NonNull RelativeLayout fgLinScreen, @NonNull TextView fgTvHot, @NonNull TextView fgTvJg,
      @NonNull TextView fgTvScreen, @NonNull TextView fgTvXl, @NonNull View fgViewHot,
      @NonNull View fgViewJg, @NonNull View fgViewScreen, @NonNull View fgViewXl,
      @NonNull TagFlowLayout flaysViews, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBeansScreen, @NonNull LinearLayout llBtn, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabScreen, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvBeanOrder, @NonNull View mViewTopLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTop,
      @NonNull Toolbar toolbar, @NonNull TextView tvClear, @NonNull TextView tvKpdqj,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fgIvHot = fgIvHot;
    this.fgIvJg = fgIvJg;
    this.fgIvScreen = fgIvScreen;
    this.fgIvXl = fgIvXl;
    this.fgLinHot = fgLinHot;
    this.fgLinPrice = fgLinPrice;
    this.fgLinSaleNum = fgLinSaleNum;
    this.fgLinScreen = fgLinScreen;
    this.fgTvHot = fgTvHot;
    this.fgTvJg = fgTvJg;
    this.fgTvScreen = fgTvScreen;
    this.fgTvXl = fgTvXl;
    this.fgViewHot = fgViewHot;
    this.fgViewJg = fgViewJg;
    this.fgViewScreen = fgViewScreen;
    this.fgViewXl = fgViewXl;
    this.flaysViews = flaysViews;
    this.ivBack = ivBack;
    this.llBeansScreen = llBeansScreen;
    this.llBtn = llBtn;
    this.llTab = llTab;
    this.llTabScreen = llTabScreen;
    this.mRecyclerView = mRecyclerView;
    this.mTvBeanOrder = mTvBeanOrder;
    this.mViewTopLine = mViewTopLine;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvKpdqj = tvKpdqj;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, already cast, so the override can declare the
   * narrower CoordinatorLayout type instead of View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no container to apply to and
   * the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityBeansShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach. The parent is passed only so the root's layout
    // params are made for that container type, and attaching is done by hand below, so bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_beans_shopping_mall, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; for example, inflate(inflater, null, true) fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds these ids, whether it was inflated here or elsewhere.
   * findViewById also checks rootView itself, and a view of the wrong class under an id throws
   * ClassCastException at that lookup, not the NullPointerException below.
   */
  @NonNull
  public static ActivityBeansShoppingMallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block has a single normal exit, the return at its end; each null lookup breaks
    // out to the error path after it. Lookups stop at the first miss, so if fg_iv_jg and tv_title
    // were both absent, only fg_iv_jg would be reported.
    missingId: {
      id = R.id.fg_iv_hot;
      ImageView fgIvHot = rootView.findViewById(id);
      if (fgIvHot == null) {
        break missingId;
      }

      id = R.id.fg_iv_jg;
      ImageView fgIvJg = rootView.findViewById(id);
      if (fgIvJg == null) {
        break missingId;
      }

      id = R.id.fg_iv_screen;
      ImageView fgIvScreen = rootView.findViewById(id);
      if (fgIvScreen == null) {
        break missingId;
      }

      id = R.id.fg_iv_xl;
      ImageView fgIvXl = rootView.findViewById(id);
      if (fgIvXl == null) {
        break missingId;
      }

      id = R.id.fg_lin_hot;
      RelativeLayout fgLinHot = rootView.findViewById(id);
      if (fgLinHot == null) {
        break missingId;
      }

      id = R.id.fg_lin_price;
      RelativeLayout fgLinPrice = rootView.findViewById(id);
      if (fgLinPrice == null) {
        break missingId;
      }

      id = R.id.fg_lin_sale_num;
      RelativeLayout fgLinSaleNum = rootView.findViewById(id);
      if (fgLinSaleNum == null) {
        break missingId;
      }

      id = R.id.fg_lin_screen;
      RelativeLayout fgLinScreen = rootView.findViewById(id);
      if (fgLinScreen == null) {
        break missingId;
      }

      id = R.id.fg_tv_hot;
      TextView fgTvHot = rootView.findViewById(id);
      if (fgTvHot == null) {
        break missingId;
      }

      id = R.id.fg_tv_jg;
      TextView fgTvJg = rootView.findViewById(id);
      if (fgTvJg == null) {
        break missingId;
      }

      id = R.id.fg_tv_screen;
      TextView fgTvScreen = rootView.findViewById(id);
      if (fgTvScreen == null) {
        break missingId;
      }

      id = R.id.fg_tv_xl;
      TextView fgTvXl = rootView.findViewById(id);
      if (fgTvXl == null) {
        break missingId;
      }

      id = R.id.fg_view_hot;
      View fgViewHot = rootView.findViewById(id);
      if (fgViewHot == null) {
        break missingId;
      }

      id = R.id.fg_view_jg;
      View fgViewJg = rootView.findViewById(id);
      if (fgViewJg == null) {
        break missingId;
      }

      id = R.id.fg_view_screen;
      View fgViewScreen = rootView.findViewById(id);
      if (fgViewScreen == null) {
        break missingId;
      }

      id = R.id.fg_view_xl;
      View fgViewXl = rootView.findViewById(id);
      if (fgViewXl == null) {
        break missingId;
      }

      id = R.id.flays_views;
      TagFlowLayout flaysViews = rootView.findViewById(id);
      if (flaysViews == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_beans_screen;
      LinearLayout llBeansScreen = rootView.findViewById(id);
      if (llBeansScreen == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab_screen;
      LinearLayout llTabScreen = rootView.findViewById(id);
      if (llTabScreen == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvBeanOrder;
      TextView mTvBeanOrder = rootView.findViewById(id);
      if (mTvBeanOrder == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_kpdqj;
      TextView tvKpdqj = rootView.findViewById(id);
      if (tvKpdqj == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityBeansShoppingMallBinding((CoordinatorLayout) rootView, fgIvHot, fgIvJg,
          fgIvScreen, fgIvXl, fgLinHot, fgLinPrice, fgLinSaleNum, fgLinScreen, fgTvHot, fgTvJg,
          fgTvScreen, fgTvXl, fgViewHot, fgViewJg, fgViewScreen, fgViewXl, flaysViews, ivBack,
          llBeansScreen, llBtn, llTab, llTabScreen, mRecyclerView, mTvBeanOrder, mViewTopLine,
          refreshLayout, rlTop, toolbar, tvClear, tvKpdqj, tvSure, tvTitle);
    }
    // id still holds the failing lookup's value because it is assigned before each findViewById;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

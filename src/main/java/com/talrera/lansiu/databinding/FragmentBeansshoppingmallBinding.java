/*
 * Gives typed access to the 27 id-bearing views of the fragment_beansshoppingmall layout, plus its
 * RelativeLayout root. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up the views one at a time in a fixed order and builds the
 * binding only after the last one is found. The first view it cannot find stops the process with a
 * NullPointerException naming that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentBeansshoppingmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Bound from the id fly_seek_1, which differs from the field name. Anyone searching the layout
   * for this field must look for that id.
   */
  @NonNull
  public final TagFlowLayout flaysViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBeansScreen;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabScreen;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Looked up by an id constant from the com.luck.picture.lib R class, not this app's R. The
   * layout must contain a Toolbar carrying that id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has been checked against null. It stores the
   * arguments as they are, with no checks of its own.
   */
  private FragmentBeansshoppingmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fgIvHot, @NonNull ImageView fgIvJg, @NonNull ImageView fgIvScreen,
      @NonNull ImageView fgIvXl, @NonNull RelativeLayout fgLinHot,
      @NonNull RelativeLayout fgLinPrice, @NonNull RelativeLayout fgLinSaleNum,
      @NonNull RelativeLayout fgLinScreen, @NonNull TextView fgTvHot, @NonNull TextView fgTvJg,
      @NonNull TextView fgTvScreen, @NonNull TextView fgTvXl, @NonNull View fgViewHot,
      @NonNull View fgViewJg, @NonNull View fgViewScreen, @NonNull View fgViewXl,
      @NonNull TagFlowLayout flaysViews, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBeansScreen, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabScreen, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RelativeLayout rlTop, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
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
    this.llTab = llTab;
    this.llTabScreen = llTabScreen;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.rlTop = rlTop;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeansshoppingmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes are then not
    // turned into layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeansshoppingmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params. Attaching
    // is done below with addView, so root stays the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_beansshoppingmall, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeansshoppingmallBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Each failed lookup leaves id set to the id that failed and jumps past the block. With both
    // fg_tv_hot and rl_top absent, for example, only fg_tv_hot is reported, since it is checked
    // first.
    missingId: {
      id = R.id.fg_iv_hot;
      // findViewById searches the root and its descendants. A view with this id but another class
      // throws ClassCastException at this assignment, not the missing-view error.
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

      id = R.id.fly_seek_1;
      TagFlowLayout flaysViews = rootView.findViewById(id);
      if (flaysViews == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_beans_screen;
      LinearLayout llBeansScreen = rootView.findViewById(id);
      if (llBeansScreen == null) {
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

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // Uses another library's R class for the id, so getResourceName on failure reports that id
      // under whatever package name the resources give it.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Also takes its id from another package's R class, com.example.library. The layout must
      // contain a TextView with that id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups have found a view.
      return new FragmentBeansshoppingmallBinding((RelativeLayout) rootView, fgIvHot, fgIvJg,
          fgIvScreen, fgIvXl, fgLinHot, fgLinPrice, fgLinSaleNum, fgLinScreen, fgTvHot, fgTvJg,
          fgTvScreen, fgTvXl, fgViewHot, fgViewJg, fgViewScreen, fgViewXl, flaysViews, ivBack,
          llBeansScreen, llTab, llTabScreen, mRecyclerView, mRefreshLayout, multipleStatusView,
          rlTop, toolbar, tvTitle);
    }
    // Reached only through a break, so id is the failing one. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

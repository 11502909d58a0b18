/*
 * Holds typed references to the views of the activity_submint_successfully layout: two lists,
 * several text views, a back image, a SmartRefreshLayout, a toolbar, an empty-state container and
 * a nested title-bar binding. Either inflate overload inflates the layout and hands its root to
 * bind. bind resolves thirteen ids in a fixed order and builds the instance only if every one is
 * present. Otherwise it throws a NullPointerException naming the first missing id, so a caller
 * never sees a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySubmintSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found under the id mLLEmpty; held as a LinearLayout, so the view under that id must
   * be one.
   */
  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Binding of the included title bar, built from the view found under the mTabbar id.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAllOrderDetails;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvPayContent;

  /**
   * Held as a SmartRefreshLayout, so the view under R.id.refreshLayout must be of that type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Second list in this layout, separate from mRecyclerView; each has its own id and lookup.
   */
  @NonNull
  public final RecyclerView rvConfrimSubRecommond;

  @NonNull
  public final TextView tvCoustomShopTitle;

  @NonNull
  public final TextView tvDingdanXiangqing;

  @NonNull
  public final TextView tvJixuGouwu;

  /**
   * Private; only bind builds instances, after checking every view for null.
   */
  private ActivitySubmintSuccessfullyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLLEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvAllOrderDetails,
      @NonNull TextView mTvBuy, @NonNull TextView mTvPayContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView rvConfrimSubRecommond,
      @NonNull TextView tvCoustomShopTitle,
      @NonNull TextView tvDingdanXiangqing,
      @NonNull TextView tvJixuGouwu) {
    this.rootView = rootView;
    this.mLLEmpty = mLLEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvAllOrderDetails = mTvAllOrderDetails;
    this.mTvBuy = mTvBuy;
    this.mTvPayContent = mTvPayContent;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
    this.ivBack = ivBack;
    this.rvConfrimSubRecommond = rvConfrimSubRecommond;
    this.tvCoustomShopTitle = tvCoustomShopTitle;
    this.tvDingdanXiangqing = tvDingdanXiangqing;
    this.tvJixuGouwu = tvJixuGouwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmintSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmintSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the call returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_submint_successfully, parent, false);
    // A null parent would fail here, so attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmintSuccessfullyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, from mLLEmpty to tvJixuGouwu, and id is set before each one.
    // When several views are absent, only the first is reported: if both ivBack and tvJixuGouwu
    // are missing, the break happens at ivBack and the message names only ivBack.
    missingId: {
      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = rootView.findViewById(id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Runs only after the null check above, wrapping the included view in its own binding.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAllOrderDetails;
      TextView mTvAllOrderDetails = rootView.findViewById(id);
      if (mTvAllOrderDetails == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = rootView.findViewById(id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvPayContent;
      TextView mTvPayContent = rootView.findViewById(id);
      if (mTvPayContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvConfrimSubRecommond;
      RecyclerView rvConfrimSubRecommond = rootView.findViewById(id);
      if (rvConfrimSubRecommond == null) {
        break missingId;
      }

      id = R.id.tvCoustomShopTitle;
      TextView tvCoustomShopTitle = rootView.findViewById(id);
      if (tvCoustomShopTitle == null) {
        break missingId;
      }

      id = R.id.tvDingdanXiangqing;
      TextView tvDingdanXiangqing = rootView.findViewById(id);
      if (tvDingdanXiangqing == null) {
        break missingId;
      }

      id = R.id.tvJixuGouwu;
      TextView tvJixuGouwu = rootView.findViewById(id);
      if (tvJixuGouwu == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; reordering either side would put views
      // into the wrong fields, and a type mismatch would fail to compile.
      return new ActivitySubmintSuccessfullyBinding((LinearLayout) rootView, mLLEmpty, mRecyclerView,
          binding_mTabbar, mTvAllOrderDetails, mTvBuy, mTvPayContent, refreshLayout, toorBar, ivBack, rvConfrimSubRecommond, tvCoustomShopTitle, tvDingdanXiangqing, tvJixuGouwu);
    }
    // Maps the id left by the failed step to its resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_beans_shopping_mall_detail, whose root is a SwipeRefreshLayout, to thirty-one
 * final fields. They cover a banner, layout containers, a nested scroll view, a RecyclerView, a
 * MultipleStatusView, a toolbar, two buttons, text views and plain View instances. The inflate
 * overloads build the tree and call bind. bind checks thirty ids one by one and takes the
 * remaining field, srRefresh, from the root itself. Any missing id stops bind with an exception
 * naming it, so a returned instance never holds null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ActivityBeansShoppingMallDetailBinding implements ViewBinding {
  /**
   * The SwipeRefreshLayout at the top of the layout; it is the same object as srRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Banner from com.youth.banner, found under R.id.banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as AppCompatImageView, so the view at iv_no_beans must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivNoBeans;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llBottomWebview;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopAll;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * MultipleStatusView from com.classic.common, found under R.id.multipleStatusView.
   */
  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Always refers to the root object, not a nested view, because bind sets it by casting rootView
   * rather than by an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * tvDh and tvKf are declared as Button, so those ids must resolve to Button instances.
   */
  @NonNull
  public final Button tvDh;

  @NonNull
  public final Button tvKf;

  @NonNull
  public final TextView tvNoBeans;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShoppingT;

  @NonNull
  public final TextView tvShoppingTitle;

  @NonNull
  public final TextView tvSpxq;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCenter, viewLin1 and viewLin2 are typed only as View, so bind accepts any view class at
   * those ids.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLin1;

  @NonNull
  public final View viewLin2;

  /**
   * Receives the root twice, as rootView and as srRefresh, both coming from the same object in
   * bind.
   */
  private ActivityBeansShoppingMallDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner banner, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivNoBeans, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llBottomWebview,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopAll,
      @NonNull LinearLayout llWebview, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mRecyclerView, @NonNull MultipleStatusView multipleStatusView,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull Toolbar toorBar, @NonNull TextView tvAddress,
      @NonNull TextView tvBeans, @NonNull TextView tvContent, @NonNull TextView tvDetailTitle,
      @NonNull Button tvDh, @NonNull Button tvKf, @NonNull TextView tvNoBeans,
      @NonNull TextView tvSaleNum, @NonNull TextView tvShoppingT, @NonNull TextView tvShoppingTitle,
      @NonNull TextView tvSpxq, @NonNull TextView tvTitle, @NonNull View viewCenter,
      @NonNull View viewLin1, @NonNull View viewLin2) {
    this.rootView = rootView;
    this.banner = banner;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivNoBeans = ivNoBeans;
    this.llAll = llAll;
    this.llBottomBuy = llBottomBuy;
    this.llBottomWebview = llBottomWebview;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.llTopAll = llTopAll;
    this.llWebview = llWebview;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.multipleStatusView = multipleStatusView;
    this.srRefresh = srRefresh;
    this.toorBar = toorBar;
    this.tvAddress = tvAddress;
    this.tvBeans = tvBeans;
    this.tvContent = tvContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDh = tvDh;
    this.tvKf = tvKf;
    this.tvNoBeans = tvNoBeans;
    this.tvSaleNum = tvSaleNum;
    this.tvShoppingT = tvShoppingT;
    this.tvShoppingTitle = tvShoppingTitle;
    this.tvSpxq = tvSpxq;
    this.tvTitle = tvTitle;
    this.viewCenter = viewCenter;
    this.viewLin1 = viewLin1;
    this.viewLin2 = viewLin2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, the same instance stored in srRefresh.
    return rootView;
  }

  @NonNull
  public static ActivityBeansShoppingMallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansShoppingMallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.activity_beans_shopping_mall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeansShoppingMallDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Ids here come from two R classes: ll_all, ll_top, tv_content and tv_title from
    // com.example.library.R, and the other twenty-six from the app's R.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_beans;
      AppCompatImageView ivNoBeans = rootView.findViewById(id);
      if (ivNoBeans == null) {
        break missingId;
      }

      id = com.example.library.R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = rootView.findViewById(id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_bottom_webview;
      LinearLayout llBottomWebview = rootView.findViewById(id);
      if (llBottomWebview == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = com.example.library.R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      LinearLayout llTopAll = rootView.findViewById(id);
      if (llTopAll == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = rootView.findViewById(id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the SwipeRefreshLayout. The cast sits after
      // fourteen lookups: if the root is another type, an earlier missing view is still reported
      // first; if those fourteen succeed, ClassCastException is thrown here.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView;

      // Looked up under R.id.toorBar and typed as the androidx Toolbar.
      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = com.example.library.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      Button tvDh = rootView.findViewById(id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      Button tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_no_beans;
      TextView tvNoBeans = rootView.findViewById(id);
      if (tvNoBeans == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = rootView.findViewById(id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_shopping_t;
      TextView tvShoppingT = rootView.findViewById(id);
      if (tvShoppingT == null) {
        break missingId;
      }

      id = R.id.tv_shopping_title;
      TextView tvShoppingTitle = rootView.findViewById(id);
      if (tvShoppingTitle == null) {
        break missingId;
      }

      id = R.id.tv_spxq;
      TextView tvSpxq = rootView.findViewById(id);
      if (tvSpxq == null) {
        break missingId;
      }

      // The title id comes from com.example.library.R, as in the other binding classes of this
      // package.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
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

      // Reaching this line means all thirty lookups succeeded. The root is cast again here, which
      // cannot fail because the same cast already passed above.
      return new ActivityBeansShoppingMallDetailBinding((SwipeRefreshLayout) rootView, banner, flTop,
          ivBack, ivNoBeans, llAll, llBottomBuy, llBottomWebview, llCenter, llTop, llTopAll,
          llWebview, mNestedScrollView, mRecyclerView, multipleStatusView, srRefresh, toorBar,
          tvAddress, tvBeans, tvContent, tvDetailTitle, tvDh, tvKf, tvNoBeans, tvSaleNum,
          tvShoppingT, tvShoppingTitle, tvSpxq, tvTitle, viewCenter, viewLin1, viewLin2);
    }
    // For example, if only view_lin2 is missing, every earlier check passes, the break leaves id
    // equal to R.id.view_lin2, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching some other exception
    // type will not intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

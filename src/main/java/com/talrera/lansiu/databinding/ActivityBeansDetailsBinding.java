/*
 * Binds the activity_beans_details layout, whose root is a SwipeRefreshLayout, to thirty public
 * fields: a Banner, a NestedScrollView, a RecyclerView and many text, button, image and layout
 * views. inflate builds the tree and delegates to bind. bind resolves the children one at a time
 * in a fixed order, checks each for null, and then passes them all to the private constructor.
 * Twenty-nine fields come from ID lookups; srRefresh is the root itself. If any child is absent,
 * bind stops at the first one and throws a NullPointerException carrying its resource name, so a
 * partly filled binding never exists.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ActivityBeansDetailsBinding implements ViewBinding {
  /**
   * Same object as srRefresh; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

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

  @NonNull
  public final RelativeLayout mRlWt;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView mTvBeansLable;

  @NonNull
  public final TextView mTvContent;

  /**
   * Typed as Button, not TextView. bind casts the found view to Button, so the element under this
   * ID must be a Button or a subclass.
   */
  @NonNull
  public final Button mTvCreateBeanOrder;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNoPrice;

  @NonNull
  public final TextView mTvSaleNum;

  /**
   * Refers to the root view itself, not a child. bind assigns it straight from rootView without an
   * ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * An ImageView, so bind's cast requires an ImageView-compatible element under this ID.
   */
  @NonNull
  public final ImageView tvKf;

  @NonNull
  public final TextView tvShoppingTitle;

  @NonNull
  public final TextView tvSpxq;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewCenter, viewLin1 and viewLin2 are plain View, so bind needs no cast and accepts any kind
   * of view with these IDs.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLin1;

  @NonNull
  public final View viewLin2;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling. The argument order must match the call at the end of bind.
   */
  private ActivityBeansDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout flTop, @NonNull ImageView ivBack, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llBottomWebview,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopAll,
      @NonNull LinearLayout llWebview, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlWt,
      @NonNull TextView mTvBeans, @NonNull TextView mTvBeansLable, @NonNull TextView mTvContent,
      @NonNull Button mTvCreateBeanOrder, @NonNull TextView mTvName, @NonNull TextView mTvNoPrice,
      @NonNull TextView mTvSaleNum, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull Toolbar toorBar, @NonNull TextView tvDetailTitle, @NonNull ImageView tvKf,
      @NonNull TextView tvShoppingTitle, @NonNull TextView tvSpxq, @NonNull TextView tvTitle,
      @NonNull View viewCenter, @NonNull View viewLin1, @NonNull View viewLin2) {
    this.rootView = rootView;
    this.banner = banner;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.llBottomBuy = llBottomBuy;
    this.llBottomWebview = llBottomWebview;
    this.llCenter = llCenter;
    this.llTop = llTop;
    this.llTopAll = llTopAll;
    this.llWebview = llWebview;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mRlWt = mRlWt;
    this.mTvBeans = mTvBeans;
    this.mTvBeansLable = mTvBeansLable;
    this.mTvContent = mTvContent;
    this.mTvCreateBeanOrder = mTvCreateBeanOrder;
    this.mTvName = mTvName;
    this.mTvNoPrice = mTvNoPrice;
    this.mTvSaleNum = mTvSaleNum;
    this.srRefresh = srRefresh;
    this.toorBar = toorBar;
    this.tvDetailTitle = tvDetailTitle;
    this.tvKf = tvKf;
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
    return rootView;
  }

  @NonNull
  public static ActivityBeansDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeansDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root. When
    // attachToParent is true, the root is then added to parent, which must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_beans_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeansDetailsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it is the first ID whose
    // view was missing.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. The order of the steps decides which ID is reported when several are
    // absent. For example, with both banner and fl_top missing, only banner is named.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and its descendants. A missing view yields null and breaks.
      // A non-null view of another type fails this cast with a ClassCastException instead.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = (LinearLayout) rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = (LinearLayout) rootView.findViewById(id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_bottom_webview;
      LinearLayout llBottomWebview = (LinearLayout) rootView.findViewById(id);
      if (llBottomWebview == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = (LinearLayout) rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_all;
      LinearLayout llTopAll = (LinearLayout) rootView.findViewById(id);
      if (llTopAll == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = (LinearLayout) rootView.findViewById(id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlWt;
      RelativeLayout mRlWt = (RelativeLayout) rootView.findViewById(id);
      if (mRlWt == null) {
        break missingId;
      }

      id = R.id.mTvBeans;
      TextView mTvBeans = (TextView) rootView.findViewById(id);
      if (mTvBeans == null) {
        break missingId;
      }

      id = R.id.mTvBeansLable;
      TextView mTvBeansLable = (TextView) rootView.findViewById(id);
      if (mTvBeansLable == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvCreateBeanOrder;
      Button mTvCreateBeanOrder = (Button) rootView.findViewById(id);
      if (mTvCreateBeanOrder == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoPrice;
      TextView mTvNoPrice = (TextView) rootView.findViewById(id);
      if (mTvNoPrice == null) {
        break missingId;
      }

      id = R.id.mTvSaleNum;
      TextView mTvSaleNum = (TextView) rootView.findViewById(id);
      if (mTvSaleNum == null) {
        break missingId;
      }

      // The root view itself fills srRefresh, so id keeps mTvSaleNum's ID. No lookup can fail
      // here, and the cast works only because the root is a SwipeRefreshLayout, which the
      // constructor call below also assumes.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = (TextView) rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvKf;
      ImageView tvKf = (ImageView) rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvShoppingTitle;
      TextView tvShoppingTitle = (TextView) rootView.findViewById(id);
      if (tvShoppingTitle == null) {
        break missingId;
      }

      id = R.id.tv_spxq;
      TextView tvSpxq = (TextView) rootView.findViewById(id);
      if (tvSpxq == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_center;
      // Kept as a plain View without a cast; only its presence is checked.
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_lin_1;
      View viewLin1 = rootView.findViewById(id);
      if (viewLin1 == null) {
        break missingId;
      }

      id = R.id.view_lin_2;
      View viewLin2 = rootView.findViewById(id);
      if (viewLin2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with rootView passed both as the root
      // and as srRefresh.
      return new ActivityBeansDetailsBinding((SwipeRefreshLayout) rootView, banner, flTop, ivBack,
          llAll, llBottomBuy, llBottomWebview, llCenter, llTop, llTopAll, llWebview,
          mNestedScrollView, mRecyclerView, mRlWt, mTvBeans, mTvBeansLable, mTvContent,
          mTvCreateBeanOrder, mTvName, mTvNoPrice, mTvSaleNum, srRefresh, toorBar, tvDetailTitle,
          tvKf, tvShoppingTitle, tvSpxq, tvTitle, viewCenter, viewLin1, viewLin2);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

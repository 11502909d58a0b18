/*
 * Binds the view tree inflated from the activity_product_details layout to typed, final fields, so
 * callers can reach each view without doing their own lookups. A caller either inflates through
 * one of the two inflate overloads, which both end in bind, or passes an existing root to bind
 * directly. bind looks up every required id under that root in a fixed order and stops at the
 * first one that is missing, naming it in a NullPointerException. The private constructor runs
 * only after every lookup has succeeded, so each binding that bind returns holds only non-null
 * views.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.ListCountDownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds one final field for each view that bind finds, plus the root. The references are set once
 * in the constructor and never reassigned, but the views they point to are ordinary mutable
 * widgets, and the binding keeps them reachable for as long as the binding itself is held.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind passes the same object that it stores
   * in srRefresh, so the two fields always refer to one view.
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
  public final ImageView ivTouxiang;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llBottomWebview;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopAll;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final ListCountDownView mCountDownView;

  @NonNull
  public final ImageView mIvCollection;

  @NonNull
  public final ImageView mIvImg;

  @NonNull
  public final ImageView mIvNull;

  @NonNull
  public final ImageView mIvReceiveBottom;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final LinearLayout mLLCommnet;

  @NonNull
  public final LinearLayout mLLEmpty;

  @NonNull
  public final LinearLayout mLLRecommedNull;

  @NonNull
  public final LinearLayout mLLSj;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlKf;

  @NonNull
  public final LinearLayout mLlNull;

  @NonNull
  public final LinearLayout mLlReceive;

  @NonNull
  public final LinearLayout mLlRecommend;

  @NonNull
  public final LinearLayout mLlShoppingCart;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewRecommed;

  @NonNull
  public final FrameLayout mRlBeans;

  /**
   * Typed as plain View, so bind accepts any view class under this id. The same holds for viewLin1
   * to viewLin3.
   */
  @NonNull
  public final View mTopView;

  @NonNull
  public final TextView mTvAddCar;

  @NonNull
  public final TextView mTvAll;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvCountDownStatus;

  @NonNull
  public final TextView mTvPj;

  @NonNull
  public final TextView mTvRemind;

  @NonNull
  public final TextView mTvRetailPrice;

  @NonNull
  public final TextView mTvSaleNum;

  @NonNull
  public final TextView mTvShopTitle;

  @NonNull
  public final TextView mTvSku;

  @NonNull
  public final TextView mTvTitleCenter;

  @NonNull
  public final TextView mTvVipPrice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not found by id: bind stores the root view here, cast to SwipeRefreshLayout, so this is the
   * object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvEvalContentDown;

  @NonNull
  public final TextView tvEvalContentUp;

  @NonNull
  public final TextView tvEvalCreateTime;

  @NonNull
  public final TextView tvEvalNickName;

  @NonNull
  public final TextView tvEvalSku;

  @NonNull
  public final TextView tvShoppingTitle;

  @NonNull
  public final TextView tvSpxq;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLin1;

  @NonNull
  public final View viewLin2;

  @NonNull
  public final View viewLin3;

  /**
   * Only bind calls this, and only after each view has been found, so every argument is non-null
   * when it arrives. It stores references and does no checks of its own.
   */
  private ActivityProductDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Banner banner, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivTouxiang, @NonNull LinearLayout llAll, @NonNull LinearLayout llBottomBuy,
      @NonNull LinearLayout llBottomWebview, @NonNull LinearLayout llCenter,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopAll,
      @NonNull LinearLayout llWebview, @NonNull ListCountDownView mCountDownView,
      @NonNull ImageView mIvCollection, @NonNull ImageView mIvImg, @NonNull ImageView mIvNull,
      @NonNull ImageView mIvReceiveBottom, @NonNull ImageView mIvShare,
      @NonNull LinearLayout mLLCommnet, @NonNull LinearLayout mLLEmpty,
      @NonNull LinearLayout mLLRecommedNull, @NonNull LinearLayout mLLSj,
      @NonNull LinearLayout mLlAll, @NonNull LinearLayout mLlKf, @NonNull LinearLayout mLlNull,
      @NonNull LinearLayout mLlReceive, @NonNull LinearLayout mLlRecommend,
      @NonNull LinearLayout mLlShoppingCart, @NonNull NestedScrollView mNestedScrollView,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewRecommed,
      @NonNull FrameLayout mRlBeans, @NonNull View mTopView, @NonNull TextView mTvAddCar,
      @NonNull TextView mTvAll, @NonNull TextView mTvBuy, @NonNull TextView mTvContent,
      @NonNull TextView mTvCountDownStatus, @NonNull TextView mTvPj, @NonNull TextView mTvRemind,
      @NonNull TextView mTvRetailPrice, @NonNull TextView mTvSaleNum, @NonNull TextView mTvShopTitle,
      @NonNull TextView mTvSku, @NonNull TextView mTvTitleCenter, @NonNull TextView mTvVipPrice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull Toolbar toorBar, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvEvalContentDown, @NonNull TextView tvEvalContentUp,
      @NonNull TextView tvEvalCreateTime, @NonNull TextView tvEvalNickName,
      @NonNull TextView tvEvalSku, @NonNull TextView tvShoppingTitle, @NonNull TextView tvSpxq,
      @NonNull TextView tvTitle, @NonNull View viewLin1, @NonNull View viewLin2,
      @NonNull View viewLin3) {
    this.rootView = rootView;
    this.banner = banner;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivTouxiang = ivTouxiang;
    this.llAll = llAll;
    this.llBottomBuy = llBottomBuy;
    this.llBottomWebview = llBottomWebview;
    this.llCenter = llCenter;
    this.llContent = llContent;
    this.llTop = llTop;
    this.llTopAll = llTopAll;
    this.llWebview = llWebview;
    this.mCountDownView = mCountDownView;
    this.mIvCollection = mIvCollection;
    this.mIvImg = mIvImg;
    this.mIvNull = mIvNull;
    this.mIvReceiveBottom = mIvReceiveBottom;
    this.mIvShare = mIvShare;
    this.mLLCommnet = mLLCommnet;
    this.mLLEmpty = mLLEmpty;
    this.mLLRecommedNull = mLLRecommedNull;
    this.mLLSj = mLLSj;
    this.mLlAll = mLlAll;
    this.mLlKf = mLlKf;
    this.mLlNull = mLlNull;
    this.mLlReceive = mLlReceive;
    this.mLlRecommend = mLlRecommend;
    this.mLlShoppingCart = mLlShoppingCart;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewRecommed = mRecyclerViewRecommed;
    this.mRlBeans = mRlBeans;
    this.mTopView = mTopView;
    this.mTvAddCar = mTvAddCar;
    this.mTvAll = mTvAll;
    this.mTvBuy = mTvBuy;
    this.mTvContent = mTvContent;
    this.mTvCountDownStatus = mTvCountDownStatus;
    this.mTvPj = mTvPj;
    this.mTvRemind = mTvRemind;
    this.mTvRetailPrice = mTvRetailPrice;
    this.mTvSaleNum = mTvSaleNum;
    this.mTvShopTitle = mTvShopTitle;
    this.mTvSku = mTvSku;
    this.mTvTitleCenter = mTvTitleCenter;
    this.mTvVipPrice = mTvVipPrice;
    this.refreshLayout = refreshLayout;
    this.srRefresh = srRefresh;
    this.toorBar = toorBar;
    this.tvDetailTitle = tvDetailTitle;
    this.tvEvalContentDown = tvEvalContentDown;
    this.tvEvalContentUp = tvEvalContentUp;
    this.tvEvalCreateTime = tvEvalCreateTime;
    this.tvEvalNickName = tvEvalNickName;
    this.tvEvalSku = tvEvalSku;
    this.tvShoppingTitle = tvShoppingTitle;
    this.tvSpxq = tvSpxq;
    this.tvTitle = tvTitle;
    this.viewLin1 = viewLin1;
    this.viewLin2 = viewLin2;
    this.viewLin3 = viewLin3;
  }

  /**
   * Returns the view that was passed to bind, typed as SwipeRefreshLayout.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout attributes in the XML take effect only once the view
   * is added to a parent somewhere.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params that suit that parent, even when
   * attachToParent is false. If attachToParent is true, parent must be non-null, because
   * parent.addView below would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Inflating with true would return the parent rather than
    // the layout's own root, and bind needs that own root, both to search under and to cast.
    View root = inflater.inflate(R.layout.activity_product_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view while still
    // adding it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception escapes with the inflated
    // tree already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top-level SwipeRefreshLayout itself, not a parent that holds it,
   * because bind casts rootView directly. findViewById searches the root and its descendants, and
   * if two views share an id only the one it returns is bound. A view that is found under an id
   * but has another class makes the typed assignment throw ClassCastException instead of being
   * reported as missing.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported after the block.
    int id;
    // The labelled block ends in a return, so the code after it runs only when a break has left it
    // early. id is set before every break, which is what lets Java treat it as definitely assigned
    // after the block.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        // Leaves with id still holding R.id.banner, so the report names the first failing lookup.
        // No later lookup is tried.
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

      id = R.id.iv_touxiang;
      ImageView ivTouxiang = rootView.findViewById(id);
      if (ivTouxiang == null) {
        break missingId;
      }

      id = R.id.ll_all;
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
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

      // Found and stored like the widgets around it. bind does not set this view up in any way.
      id = R.id.mCountDownView;
      ListCountDownView mCountDownView = rootView.findViewById(id);
      if (mCountDownView == null) {
        break missingId;
      }

      id = R.id.mIvCollection;
      ImageView mIvCollection = rootView.findViewById(id);
      if (mIvCollection == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      ImageView mIvImg = rootView.findViewById(id);
      if (mIvImg == null) {
        break missingId;
      }

      // Worked case: if the layout lacks mIvNull, the fifteen lookups above succeed, this one
      // returns null, the break leaves id as R.id.mIvNull, and the thrown message ends in
      // id/mIvNull.
      id = R.id.mIvNull;
      ImageView mIvNull = rootView.findViewById(id);
      if (mIvNull == null) {
        break missingId;
      }

      id = R.id.mIvReceiveBottom;
      ImageView mIvReceiveBottom = rootView.findViewById(id);
      if (mIvReceiveBottom == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageView mIvShare = rootView.findViewById(id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mLLCommnet;
      LinearLayout mLLCommnet = rootView.findViewById(id);
      if (mLLCommnet == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = rootView.findViewById(id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mLLRecommedNull;
      LinearLayout mLLRecommedNull = rootView.findViewById(id);
      if (mLLRecommedNull == null) {
        break missingId;
      }

      id = R.id.mLLSj;
      LinearLayout mLLSj = rootView.findViewById(id);
      if (mLLSj == null) {
        break missingId;
      }

      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mLlKf;
      LinearLayout mLlKf = rootView.findViewById(id);
      if (mLlKf == null) {
        break missingId;
      }

      id = R.id.mLlNull;
      LinearLayout mLlNull = rootView.findViewById(id);
      if (mLlNull == null) {
        break missingId;
      }

      id = R.id.mLlReceive;
      LinearLayout mLlReceive = rootView.findViewById(id);
      if (mLlReceive == null) {
        break missingId;
      }

      id = R.id.mLlRecommend;
      LinearLayout mLlRecommend = rootView.findViewById(id);
      if (mLlRecommend == null) {
        break missingId;
      }

      id = R.id.mLlShoppingCart;
      LinearLayout mLlShoppingCart = rootView.findViewById(id);
      if (mLlShoppingCart == null) {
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

      id = R.id.mRecyclerViewRecommed;
      RecyclerView mRecyclerViewRecommed = rootView.findViewById(id);
      if (mRecyclerViewRecommed == null) {
        break missingId;
      }

      id = R.id.mRlBeans;
      FrameLayout mRlBeans = rootView.findViewById(id);
      if (mRlBeans == null) {
        break missingId;
      }

      id = R.id.mTopView;
      View mTopView = rootView.findViewById(id);
      if (mTopView == null) {
        break missingId;
      }

      id = R.id.mTvAddCar;
      TextView mTvAddCar = rootView.findViewById(id);
      if (mTvAddCar == null) {
        break missingId;
      }

      id = R.id.mTvAll;
      TextView mTvAll = rootView.findViewById(id);
      if (mTvAll == null) {
        break missingId;
      }

      id = R.id.mTvBuy;
      TextView mTvBuy = rootView.findViewById(id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvCountDownStatus;
      TextView mTvCountDownStatus = rootView.findViewById(id);
      if (mTvCountDownStatus == null) {
        break missingId;
      }

      id = R.id.mTvPj;
      TextView mTvPj = rootView.findViewById(id);
      if (mTvPj == null) {
        break missingId;
      }

      id = R.id.mTvRemind;
      TextView mTvRemind = rootView.findViewById(id);
      if (mTvRemind == null) {
        break missingId;
      }

      id = R.id.mTvRetailPrice;
      TextView mTvRetailPrice = rootView.findViewById(id);
      if (mTvRetailPrice == null) {
        break missingId;
      }

      id = R.id.mTvSaleNum;
      TextView mTvSaleNum = rootView.findViewById(id);
      if (mTvSaleNum == null) {
        break missingId;
      }

      id = R.id.mTvShopTitle;
      TextView mTvShopTitle = rootView.findViewById(id);
      if (mTvShopTitle == null) {
        break missingId;
      }

      id = R.id.mTvSku;
      TextView mTvSku = rootView.findViewById(id);
      if (mTvSku == null) {
        break missingId;
      }

      id = R.id.mTvTitleCenter;
      TextView mTvTitleCenter = rootView.findViewById(id);
      if (mTvTitleCenter == null) {
        break missingId;
      }

      id = R.id.mTvVipPrice;
      TextView mTvVipPrice = rootView.findViewById(id);
      if (mTvVipPrice == null) {
        break missingId;
      }

      // The 47th and last lookup before the root is handled. refreshLayout is found as a child
      // like every other view, while the next step uses the root itself.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup and no change to id. If rootView is not a
      // SwipeRefreshLayout, this cast throws ClassCastException, but only after the 47 lookups
      // above have passed. A view missing below still reports through id as usual.
      SwipeRefreshLayout srRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = rootView.findViewById(id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvEvalContentDown;
      TextView tvEvalContentDown = rootView.findViewById(id);
      if (tvEvalContentDown == null) {
        break missingId;
      }

      id = R.id.tvEvalContentUp;
      TextView tvEvalContentUp = rootView.findViewById(id);
      if (tvEvalContentUp == null) {
        break missingId;
      }

      id = R.id.tvEvalCreateTime;
      TextView tvEvalCreateTime = rootView.findViewById(id);
      if (tvEvalCreateTime == null) {
        break missingId;
      }

      id = R.id.tvEvalNickName;
      TextView tvEvalNickName = rootView.findViewById(id);
      if (tvEvalNickName == null) {
        break missingId;
      }

      id = R.id.tvEvalSku;
      TextView tvEvalSku = rootView.findViewById(id);
      if (tvEvalSku == null) {
        break missingId;
      }

      id = R.id.tvShoppingTitle;
      TextView tvShoppingTitle = rootView.findViewById(id);
      if (tvShoppingTitle == null) {
        break missingId;
      }

      // The id is tv_spxq while the field is tvSpxq. Renaming the id in the layout means changing
      // this lookup as well, or bind fails here.
      id = R.id.tv_spxq;
      TextView tvSpxq = rootView.findViewById(id);
      if (tvSpxq == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLin1;
      View viewLin1 = rootView.findViewById(id);
      if (viewLin1 == null) {
        break missingId;
      }

      id = R.id.viewLin2;
      View viewLin2 = rootView.findViewById(id);
      if (viewLin2 == null) {
        break missingId;
      }

      // Last of the 60 lookups. Once viewLin3 is found, every id is resolved and the constructor
      // call below runs.
      id = R.id.viewLin3;
      View viewLin3 = rootView.findViewById(id);
      if (viewLin3 == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and, through srRefresh, as a field, so
      // both name one object. Arguments must follow the constructor's parameter order exactly,
      // because many neighbouring parameters share a type and a swap would still compile while
      // binding the wrong view.
      return new ActivityProductDetailsBinding((SwipeRefreshLayout) rootView, banner, flTop, ivBack,
          ivTouxiang, llAll, llBottomBuy, llBottomWebview, llCenter, llContent, llTop, llTopAll,
          llWebview, mCountDownView, mIvCollection, mIvImg, mIvNull, mIvReceiveBottom, mIvShare,
          mLLCommnet, mLLEmpty, mLLRecommedNull, mLLSj, mLlAll, mLlKf, mLlNull, mLlReceive,
          mLlRecommend, mLlShoppingCart, mNestedScrollView, mRecyclerView, mRecyclerViewRecommed,
          mRlBeans, mTopView, mTvAddCar, mTvAll, mTvBuy, mTvContent, mTvCountDownStatus, mTvPj,
          mTvRemind, mTvRetailPrice, mTvSaleNum, mTvShopTitle, mTvSku, mTvTitleCenter, mTvVipPrice,
          refreshLayout, srRefresh, toorBar, tvDetailTitle, tvEvalContentDown, tvEvalContentUp,
          tvEvalCreateTime, tvEvalNickName, tvEvalSku, tvShoppingTitle, tvSpxq, tvTitle, viewLin1,
          viewLin2, viewLin3);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the int id into a readable name, so the message names the view rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form. For example, a
    // missing banner reports "Missing required view with ID: com.talrera.lansiu:id/banner".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the twenty-four child views of the activity_product_detail layout,
 * rooted at a RelativeLayout. Among them are a TabLayout, a SmartRefreshLayout with a
 * RecyclerView, and a NoScrollViewPager from the app's own view package. inflate builds the tree
 * and forwards it to bind, which resolves each view by ID in a fixed order. bind then either
 * throws a NullPointerException naming the first missing view or passes all of them to the private
 * constructor. Every field is final and non-null after that, so callers need no null checks on
 * them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetailback;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivTemporary;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layShopping;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout linGoodsDetailsCustomerService;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlQueren;

  @NonNull
  public final TabLayout tlayTitle;

  @NonNull
  public final TextView tvAddShopcar;

  @NonNull
  public final TextView tvDiscountPriceText;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as plain View, so bind checks only that a view with this ID exists, not its concrete
   * class.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all twenty-four lookups have succeeded.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetailback, @NonNull ImageView ivNodata, @NonNull ImageView ivProductImg,
      @NonNull ImageView ivTemporary, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layShopping, @NonNull LinearLayout layTitle,
      @NonNull LinearLayout linGoodsDetailsCustomerService, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llEmptyView, @NonNull LinearLayout llShare,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlQueren, @NonNull TabLayout tlayTitle, @NonNull TextView tvAddShopcar,
      @NonNull TextView tvDiscountPriceText, @NonNull TextView tvQr, @NonNull TextView tvReload,
      @NonNull TextView tvTitle, @NonNull View viewLine, @NonNull View viewTop,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDetailback = ivDetailback;
    this.ivNodata = ivNodata;
    this.ivProductImg = ivProductImg;
    this.ivTemporary = ivTemporary;
    this.layBottom = layBottom;
    this.layShopping = layShopping;
    this.layTitle = layTitle;
    this.linGoodsDetailsCustomerService = linGoodsDetailsCustomerService;
    this.llEmpty = llEmpty;
    this.llEmptyView = llEmptyView;
    this.llShare = llShare;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
    this.rlQueren = rlQueren;
    this.tlayTitle = tlayTitle;
    this.tvAddShopcar = tvAddShopcar;
    this.tvDiscountPriceText = tvDiscountPriceText;
    this.tvQr = tvQr;
    this.tvReload = tvReload;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so no parent is needed and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; when a parent is given it still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand, which requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so when the block is left early id names the view
      // that failed; if ivBack and ivDetailback are found but ivNodata is not, the message reports
      // ivNodata.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetailback;
      ImageView ivDetailback = rootView.findViewById(id);
      if (ivDetailback == null) {
        break missingId;
      }

      id = R.id.ivNodata;
      ImageView ivNodata = rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.iv_temporary;
      ImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_shopping;
      LinearLayout layShopping = rootView.findViewById(id);
      if (layShopping == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lin_goods_details_customer_service;
      LinearLayout linGoodsDetailsCustomerService = rootView.findViewById(id);
      if (linGoodsDetailsCustomerService == null) {
        break missingId;
      }

      // This layout uses the ID ll_empty, while the pay-success binding reads llEmpty; each
      // binding reads the ID its own layout declares.
      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_queren;
      RelativeLayout rlQueren = rootView.findViewById(id);
      if (rlQueren == null) {
        break missingId;
      }

      id = R.id.tlay_title;
      TabLayout tlayTitle = rootView.findViewById(id);
      if (tlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_shopcar;
      TextView tvAddShopcar = rootView.findViewById(id);
      if (tvAddShopcar == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceText;
      TextView tvDiscountPriceText = rootView.findViewById(id);
      if (tvDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = rootView.findViewById(id);
      if (tvQr == null) {
        break missingId;
      }

      // tv_reload and tv_title resolve against another package's R class, so the layout must use
      // those IDs rather than this app's.
      id = com.example.library.R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stored as View, so any widget carrying view_line or viewTop satisfies the check.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findViewById returns a generic type, so a view with this ID that is not a
      // NoScrollViewPager throws ClassCastException here instead of reaching the
      // NullPointerException below.
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the given root to be a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, ivBack, ivDetailback,
          ivNodata, ivProductImg, ivTemporary, layBottom, layShopping, layTitle,
          linGoodsDetailsCustomerService, llEmpty, llEmptyView, llShare, mRecyclerView, refreshLayout,
          rlQueren, tlayTitle, tvAddShopcar, tvDiscountPriceText, tvQr, tvReload, tvTitle, viewLine,
          viewTop, viewpager);
    }
    // getResourceName converts the failing numeric ID into a package:type/entry name so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

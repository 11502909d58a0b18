/*
 * Binds the fg_homepage_otherproduct layout to thirteen typed, non-null fields. inflate creates
 * the tree from the layout resource, optionally adds it to a parent, and then calls bind. bind
 * looks up each required view under the given root and builds the object only once all are found;
 * otherwise it throws. No state is shared between instances, and each binding just holds
 * references into the one tree it was built from.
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

import com.google.android.material.appbar.AppBarLayout;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FgHomepageOtherproductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.appbar, an id that FgHomepageRecommendBinding also uses. Each bind searches
   * only under its own root, so the two layouts do not clash.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView egvProduct;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJg;

  @NonNull
  public final ImageView ivXl;

  @NonNull
  public final LinearLayout linHot;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linSaleNum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOtherType;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvXl;

  private FgHomepageOtherproductBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView egvProduct, @NonNull ImageView ivHot,
      @NonNull ImageView ivJg, @NonNull ImageView ivXl, @NonNull LinearLayout linHot,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linSaleNum,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOtherType,
      @NonNull TextView tvHot, @NonNull TextView tvJg, @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.egvProduct = egvProduct;
    this.ivHot = ivHot;
    this.ivJg = ivJg;
    this.ivXl = ivXl;
    this.linHot = linHot;
    this.linPrice = linPrice;
    this.linSaleNum = linSaleNum;
    this.refreshLayout = refreshLayout;
    this.rvOtherType = rvOtherType;
    this.tvHot = tvHot;
    this.tvJg = tvJg;
    this.tvXl = tvXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomepageOtherproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no container layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomepageOtherproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the flag below decides it. Because addView
    // runs before bind, a bind failure still leaves the root in the parent.
    View root = inflater.inflate(R.layout.fg_homepage_otherproduct, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomepageOtherproductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    // The order here decides the error message. With both lin_price and tv_jg absent, the block is
    // left at lin_price and tv_jg is never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.egv_product;
      // egvProduct and rvOtherType are both RecyclerViews that differ only by id. Swapping their
      // ids in the layout would still bind without error.
      RecyclerView egvProduct = rootView.findViewById(id);
      if (egvProduct == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_jg;
      ImageView ivJg = rootView.findViewById(id);
      if (ivJg == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.lin_hot;
      LinearLayout linHot = rootView.findViewById(id);
      if (linHot == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = rootView.findViewById(id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_saleNum;
      LinearLayout linSaleNum = rootView.findViewById(id);
      if (linSaleNum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_other_type;
      RecyclerView rvOtherType = rootView.findViewById(id);
      if (rvOtherType == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. A root of another type
      // passes every lookup and then throws ClassCastException.
      return new FgHomepageOtherproductBinding((LinearLayout) rootView, appbar, egvProduct, ivHot,
          ivJg, ivXl, linHot, linPrice, linSaleNum, refreshLayout, rvOtherType, tvHot, tvJg, tvXl);
    }
    // This point is reached only through a break, so id is the missing view's id. getResourceName
    // renders it as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

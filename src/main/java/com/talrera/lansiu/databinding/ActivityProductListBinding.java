/*
 * Holds typed references to the views of the activity_product_list layout, so callers can use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each of the nineteen required ids in a fixed order and builds the instance
 * only when all of them are found. Otherwise it throws, naming the first missing id. Every field
 * is final and set once in the private constructor, so an instance does not change after bind
 * returns.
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

import com.google.android.material.tabs.TabLayout;
import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implementing ViewBinding lets generic code reach the layout's top view through getRoot without
 * knowing the concrete binding type.
 */
public final class ActivityProductListBinding implements ViewBinding {
  /**
   * The same view that bind received, exposed only through getRoot and typed as LinearLayout
   * because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flaysViews1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivXl;

  @NonNull
  public final ImageView ivYincang;

  @NonNull
  public final LinearLayout layAllFenlei;

  @NonNull
  public final LinearLayout linHot;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linSaleNum;

  @NonNull
  public final RecyclerView rvActivityProductList;

  @NonNull
  public final SmartRefreshLayout slActivityProductlistRefreshLayout;

  @NonNull
  public final TabLayout tab1;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references and checks nothing.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flaysViews1, @NonNull ImageView ivBack, @NonNull ImageView ivHot,
      @NonNull ImageView ivJg, @NonNull ImageView ivMore, @NonNull ImageView ivSearch,
      @NonNull ImageView ivXl, @NonNull ImageView ivYincang,
      @NonNull LinearLayout layAllFenlei, @NonNull LinearLayout linHot,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linSaleNum,
      @NonNull RecyclerView rvActivityProductList,
      @NonNull SmartRefreshLayout slActivityProductlistRefreshLayout, @NonNull TabLayout tab1,
      @NonNull TextView tvHot, @NonNull TextView tvJg, @NonNull TextView tvTitle,
      @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.flaysViews1 = flaysViews1;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.ivJg = ivJg;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivXl = ivXl;
    this.ivYincang = ivYincang;
    this.layAllFenlei = layAllFenlei;
    this.linHot = linHot;
    this.linPrice = linPrice;
    this.linSaleNum = linSaleNum;
    this.rvActivityProductList = rvActivityProductList;
    this.slActivityProductlistRefreshLayout = slActivityProductlistRefreshLayout;
    this.tab1 = tab1;
    this.tvHot = tvHot;
    this.tvJg = tvJg;
    this.tvTitle = tvTitle;
    this.tvXl = tvXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent, and it stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; when a parent is given, it still
    // supplies layout params for the root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error below can name the
    // view that was not found.
    int id;
    // At the first null lookup, execution breaks out of this block to the throw and skips the
    // remaining lookups. Lookups run in field order, so if both iv_hot and tv_xl are absent, the
    // error names iv_hot.
    missingId: {
      id = R.id.flays_views1;
      // findViewById's generic result is cast on assignment, so a view of another type under this
      // id fails with ClassCastException rather than the missing-view error.
      TagFlowLayout flaysViews1 = rootView.findViewById(id);
      if (flaysViews1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.iv_yincang;
      ImageView ivYincang = rootView.findViewById(id);
      if (ivYincang == null) {
        break missingId;
      }

      id = R.id.lay_all_fenlei;
      LinearLayout layAllFenlei = rootView.findViewById(id);
      if (layAllFenlei == null) {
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

      id = R.id.rv_activity_product_list;
      RecyclerView rvActivityProductList = rootView.findViewById(id);
      if (rvActivityProductList == null) {
        break missingId;
      }

      id = R.id.sl_activity_productlist_refreshLayout;
      SmartRefreshLayout slActivityProductlistRefreshLayout = rootView.findViewById(id);
      if (slActivityProductlistRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab1;
      TabLayout tab1 = rootView.findViewById(id);
      if (tab1 == null) {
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

      // This id comes from com.example.library.R, not from this app's R, so the layout must
      // contain a view carrying that module's tv_title id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; this cast runs only after all nineteen lookups
      // succeed.
      return new ActivityProductListBinding((LinearLayout) rootView, flaysViews1, ivBack, ivHot,
          ivJg, ivMore, ivSearch, ivXl, ivYincang, layAllFenlei, linHot, linPrice, linSaleNum,
          rvActivityProductList, slActivityProductlistRefreshLayout, tab1, tvHot, tvJg, tvTitle,
          tvXl);
    }
    // getResourceName returns the full package:type/entry name, so a missing ivBack is reported
    // with a name ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

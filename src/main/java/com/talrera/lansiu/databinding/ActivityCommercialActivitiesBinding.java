/*
 * Binds the views of the activity_commercial_activities layout to typed fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each of the fourteen child views by id, casts the root to LinearLayout and
 * creates an instance through the private constructor, which is the only way one is built. An
 * absent view stops binding with a NullPointerException naming that view's resource entry, so a
 * returned binding never holds a null field.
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
import com.youth.banner.Banner;

public final class ActivityCommercialActivitiesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; its LinearLayout type is
   * fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * Typed as the SmartRefreshLayout library class, so the view with id refreshLayout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchGoods;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJg;

  /**
   * Unlike the other fields, its id comes from com.example.library.R rather than the app's R
   * class, yet it is still searched for inside this layout's tree.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXl;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null once one
   * exists.
   */
  private ActivityCommercialActivitiesBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivHot, @NonNull ImageView ivJg,
      @NonNull ImageView ivXl, @NonNull LinearLayout linHot, @NonNull LinearLayout linPrice,
      @NonNull LinearLayout linSaleNum, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSearchGoods, @NonNull TextView tvHot, @NonNull TextView tvJg,
      @NonNull TextView tvTitle, @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.ivJg = ivJg;
    this.ivXl = ivXl;
    this.linHot = linHot;
    this.linPrice = linPrice;
    this.linSaleNum = linSaleNum;
    this.refreshLayout = refreshLayout;
    this.rvSearchGoods = rvSearchGoods;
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
  public static ActivityCommercialActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so its layout_ attributes
    // are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommercialActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply LayoutParams for the root,
    // while insertion is left to the explicit addView below; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_commercial_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommercialActivitiesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants and returns the first match,
      // so a duplicated id binds whichever view is found first.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        id = R.id.iv_hot;
        break missingId;
      }

      ImageView ivJg = rootView.findViewById(R.id.iv_jg);
      if (ivJg == null) {
        id = R.id.iv_jg;
        break missingId;
      }

      ImageView ivXl = rootView.findViewById(R.id.iv_xl);
      if (ivXl == null) {
        id = R.id.iv_xl;
        break missingId;
      }

      LinearLayout linHot = rootView.findViewById(R.id.lin_hot);
      if (linHot == null) {
        id = R.id.lin_hot;
        break missingId;
      }

      LinearLayout linPrice = rootView.findViewById(R.id.lin_price);
      if (linPrice == null) {
        id = R.id.lin_price;
        break missingId;
      }

      LinearLayout linSaleNum = rootView.findViewById(R.id.lin_saleNum);
      if (linSaleNum == null) {
        id = R.id.lin_saleNum;
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      RecyclerView rvSearchGoods = rootView.findViewById(R.id.rv_search_goods);
      if (rvSearchGoods == null) {
        id = R.id.rv_search_goods;
        break missingId;
      }

      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        id = R.id.tv_hot;
        break missingId;
      }

      TextView tvJg = rootView.findViewById(R.id.tv_jg);
      if (tvJg == null) {
        id = R.id.tv_jg;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(com.example.library.R.id.tv_title);
      if (tvTitle == null) {
        id = com.example.library.R.id.tv_title;
        break missingId;
      }

      TextView tvXl = rootView.findViewById(R.id.tv_xl);
      if (tvXl == null) {
        id = R.id.tv_xl;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommercialActivitiesBinding((LinearLayout) rootView, banner, ivBack, ivHot,
          ivJg, ivXl, linHot, linPrice, linSaleNum, refreshLayout, rvSearchGoods, tvHot, tvJg,
          tvTitle, tvXl);
    }
    // Example: if banner and iv_back are found but iv_hot is not, id holds R.id.iv_hot, control
    // jumps here, and the message ends with the name getResourceName gives for that id, in the
    // form package:id/iv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

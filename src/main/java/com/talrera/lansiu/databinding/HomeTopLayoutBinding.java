/*
 * Inflates the home_top_layout layout and exposes seven child views (two ImageViews, three
 * LinearLayouts, a RecyclerView and a TextView) as final fields beside a private LinearLayout
 * root. Callers get an instance from either inflate overload, or from bind on a view that is
 * already inflated. Every path ends in bind, which resolves the children in field order and fails
 * on the first one missing.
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

public final class HomeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOtherPrice;

  @NonNull
  public final ImageView ivOtherSale;

  @NonNull
  public final LinearLayout linOtherHot;

  @NonNull
  public final LinearLayout linOtherPrice;

  @NonNull
  public final LinearLayout linOtherSale;

  @NonNull
  public final RecyclerView rvOtherType;

  @NonNull
  public final TextView tvHot;

  private HomeTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOtherPrice,
      @NonNull ImageView ivOtherSale, @NonNull LinearLayout linOtherHot,
      @NonNull LinearLayout linOtherPrice, @NonNull LinearLayout linOtherSale,
      @NonNull RecyclerView rvOtherType, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.ivOtherPrice = ivOtherPrice;
    this.ivOtherSale = ivOtherSale;
    this.linOtherHot = linOtherHot;
    this.linOtherPrice = linOtherPrice;
    this.linOtherSale = linOtherSale;
    this.rvOtherType = rvOtherType;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and the
    // inflater has no parent from which to generate its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_layout, parent, false);
    // The root is inflated detached and added here by hand, so it is attached exactly once. bind
    // also still receives the root itself, not the parent that inflating with attachToRoot true
    // would have returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if several ids are absent, only the first one, starting from
    // iv_other_price, is named in the exception.
    missingId: {
      id = R.id.iv_other_price;
      ImageView ivOtherPrice = rootView.findViewById(id);
      if (ivOtherPrice == null) {
        break missingId;
      }

      id = R.id.iv_other_sale;
      ImageView ivOtherSale = rootView.findViewById(id);
      if (ivOtherSale == null) {
        break missingId;
      }

      id = R.id.lin_other_hot;
      LinearLayout linOtherHot = rootView.findViewById(id);
      if (linOtherHot == null) {
        break missingId;
      }

      id = R.id.lin_other_price;
      LinearLayout linOtherPrice = rootView.findViewById(id);
      if (linOtherPrice == null) {
        break missingId;
      }

      id = R.id.lin_other_sale;
      LinearLayout linOtherSale = rootView.findViewById(id);
      if (linOtherSale == null) {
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

      return new HomeTopLayoutBinding((LinearLayout) rootView, ivOtherPrice, ivOtherSale,
          linOtherHot, linOtherPrice, linOtherSale, rvOtherType, tvHot);
    }
    // getResourceName yields the "package:type/entry" form, so a missing tv_hot reads as "Missing
    // required view with ID: <package>:id/tv_hot".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

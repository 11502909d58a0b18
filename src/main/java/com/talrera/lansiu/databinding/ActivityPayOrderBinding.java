/*
 * Holds the views of the order payment layout: a back button, two payment-option views, a
 * total-price view, a title and a confirm view. inflate inflates the layout and passes the root to
 * bind, which resolves all six ids in order. It then either returns a fully populated binding or
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView rbPayWx;

  @NonNull
  public final TextView rbPayZfb;

  @NonNull
  public final TextView tvPayToatalPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhifu;

  private ActivityPayOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView rbPayWx, @NonNull TextView rbPayZfb, @NonNull TextView tvPayToatalPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvZhifu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rbPayWx = rbPayWx;
    this.rbPayZfb = rbPayZfb;
    this.tvPayToatalPrice = tvPayToatalPrice;
    this.tvTitle = tvTitle;
    this.tvZhifu = tvZhifu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb_pay_wx;
      TextView rbPayWx = rootView.findViewById(id);
      if (rbPayWx == null) {
        break missingId;
      }

      id = R.id.rb_pay_zfb;
      TextView rbPayZfb = rootView.findViewById(id);
      if (rbPayZfb == null) {
        break missingId;
      }

      id = R.id.tv_pay_toatal_price;
      TextView tvPayToatalPrice = rootView.findViewById(id);
      if (tvPayToatalPrice == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from com.example.library.R, so the layout must
      // contain a view with that library id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhifu;
      TextView tvZhifu = rootView.findViewById(id);
      if (tvZhifu == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so none of the fields is ever null.
      return new ActivityPayOrderBinding((LinearLayout) rootView, ivBack, rbPayWx, rbPayZfb,
          tvPayToatalPrice, tvTitle, tvZhifu);
    }
    // id still holds the failed lookup's id at this point, so the message names, for example,
    // ":id/tv_zhifu" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

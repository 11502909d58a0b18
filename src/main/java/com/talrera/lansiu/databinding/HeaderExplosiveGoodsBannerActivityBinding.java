/*
 * Binds header_explosive_goods_banner_activity, a header rooted in a LinearLayout that holds a
 * Banner and a ListCountDownView, to typed fields. Inflation routes through bind, which finds both
 * views by id. If either is missing, it throws a NullPointerException naming the first missing
 * one.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.ListCountDownView;
import com.youth.banner.Banner;

public final class HeaderExplosiveGoodsBannerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ListCountDownView mCountDownView;

  private HeaderExplosiveGoodsBannerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Banner mBanner, @NonNull ListCountDownView mCountDownView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mCountDownView = mCountDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderExplosiveGoodsBannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderExplosiveGoodsBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.header_explosive_goods_banner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderExplosiveGoodsBannerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mBanner is missing, id is R.id.mBanner when the block is left. If only mCountDownView is
    // missing, id is R.id.mCountDownView and the message names that one.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCountDownView;
      ListCountDownView mCountDownView = rootView.findViewById(id);
      if (mCountDownView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new HeaderExplosiveGoodsBannerActivityBinding((LinearLayout) rootView, mBanner,
          mCountDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

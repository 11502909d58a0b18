/*
 * Binds activity_member_coupon_detail, giving typed, non-null references to a RelativeLayout root
 * and fourteen children: a Banner from the com.youth.banner library, two ImageViews, a WebView,
 * two LinearLayouts, a ScrollView, six TextViews and one plain View. Either inflate overload
 * builds the tree and delegates to bind, which resolves every id in a fixed order. A missing id
 * stops the lookups and raises NullPointerException with that id's resource name, so a returned
 * instance always has every field set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ActivityMemberCouponDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  /**
   * This field holds a WebView, so code using it has WebView methods, not ImageView ones.
   */
  @NonNull
  public final WebView ivGoodsDetailsFront;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final LinearLayout layZhutiZhuanchang;

  @NonNull
  public final ScrollView svDetail;

  @NonNull
  public final TextView tvGoodsDetailsContent;

  @NonNull
  public final TextView tvGoodsDetailsMemprice;

  @NonNull
  public final TextView tvGoodsDetailsSaleprice;

  @NonNull
  public final TextView tvGoodsDetailsTitle;

  @NonNull
  public final TextView tvRegisterMember;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, and reached only from bind after all fourteen lookups succeed.
   */
  private ActivityMemberCouponDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull ImageView ivBack, @NonNull ImageView ivBack1,
      @NonNull WebView ivGoodsDetailsFront, @NonNull LinearLayout layTitle,
      @NonNull LinearLayout layZhutiZhuanchang, @NonNull ScrollView svDetail,
      @NonNull TextView tvGoodsDetailsContent, @NonNull TextView tvGoodsDetailsMemprice,
      @NonNull TextView tvGoodsDetailsSaleprice, @NonNull TextView tvGoodsDetailsTitle,
      @NonNull TextView tvRegisterMember, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivGoodsDetailsFront = ivGoodsDetailsFront;
    this.layTitle = layTitle;
    this.layZhutiZhuanchang = layZhutiZhuanchang;
    this.svDetail = svDetail;
    this.tvGoodsDetailsContent = tvGoodsDetailsContent;
    this.tvGoodsDetailsMemprice = tvGoodsDetailsMemprice;
    this.tvGoodsDetailsSaleprice = tvGoodsDetailsSaleprice;
    this.tvGoodsDetailsTitle = tvGoodsDetailsTitle;
    this.tvRegisterMember = tvRegisterMember;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent for layout params but always false for attaching, so it
    // returns the layout root that bind expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_member_coupon_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here only on request, and it needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCouponDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block to the throw below; for example, if
    // iv_back1 is missing, banner and iv_back have been found, the break leaves id equal to
    // R.id.iv_back1, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      ImageView ivBack1 = rootView.findViewById(id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_goods_details_front;
      // The generic lookup casts to WebView here, so a view with this id of any other type throws
      // ClassCastException rather than the missing-id exception.
      WebView ivGoodsDetailsFront = rootView.findViewById(id);
      if (ivGoodsDetailsFront == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_zhuti_zhuanchang;
      LinearLayout layZhutiZhuanchang = rootView.findViewById(id);
      if (layZhutiZhuanchang == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      ScrollView svDetail = rootView.findViewById(id);
      if (svDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_content;
      TextView tvGoodsDetailsContent = rootView.findViewById(id);
      if (tvGoodsDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_memprice;
      TextView tvGoodsDetailsMemprice = rootView.findViewById(id);
      if (tvGoodsDetailsMemprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_saleprice;
      TextView tvGoodsDetailsSaleprice = rootView.findViewById(id);
      if (tvGoodsDetailsSaleprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_title;
      TextView tvGoodsDetailsTitle = rootView.findViewById(id);
      if (tvGoodsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_member;
      TextView tvRegisterMember = rootView.findViewById(id);
      if (tvRegisterMember == null) {
        break missingId;
      }

      // The title id constant is taken from the com.example.library R class rather than the app's
      // own R class.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view type with id view_line passes; only its presence is
      // checked.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException. ivBack
      // and ivBack1, and the six TextViews, share types, so swapping those arguments would compile
      // but bind the wrong views.
      return new ActivityMemberCouponDetailBinding((RelativeLayout) rootView, banner, ivBack,
          ivBack1, ivGoodsDetailsFront, layTitle, layZhutiZhuanchang, svDetail,
          tvGoodsDetailsContent, tvGoodsDetailsMemprice, tvGoodsDetailsSaleprice,
          tvGoodsDetailsTitle, tvRegisterMember, tvTitle, viewLine);
    }
    // id still holds the constant that failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

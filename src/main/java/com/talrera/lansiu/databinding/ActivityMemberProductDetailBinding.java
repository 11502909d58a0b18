/*
 * Binds the views of the activity_member_product_detail layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use one of the two inflate methods, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It either builds the holder or throws as soon as one view
 * is absent, so a returned binding never holds a null view. The binding keeps no state beyond the
 * view references captured at construction.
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

public final class ActivityMemberProductDetailBinding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy. bind casts the root it is given to RelativeLayout,
   * so the layout's outermost element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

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
  public final TextView tvGoodsDetailsStyle;

  @NonNull
  public final TextView tvGoodsDetailsTitle;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvRegisterMember;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument; it just stores the references.
   */
  private ActivityMemberProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack1, @NonNull WebView ivGoodsDetailsFront,
      @NonNull LinearLayout layTitle, @NonNull LinearLayout layZhutiZhuanchang,
      @NonNull ScrollView svDetail, @NonNull TextView tvGoodsDetailsContent,
      @NonNull TextView tvGoodsDetailsMemprice, @NonNull TextView tvGoodsDetailsSaleprice,
      @NonNull TextView tvGoodsDetailsStyle, @NonNull TextView tvGoodsDetailsTitle,
      @NonNull TextView tvLsj, @NonNull TextView tvRegisterMember, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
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
    this.tvGoodsDetailsStyle = tvGoodsDetailsStyle;
    this.tvGoodsDetailsTitle = tvGoodsDetailsTitle;
    this.tvLsj = tvLsj;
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
  public static ActivityMemberProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below, so bind receives the layout root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_member_product_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next, and the first null jumps past the return
    // to the throw. For example, if banner is present but iv_back is absent, id still holds
    // R.id.iv_back when the block is left, and only that id is reported.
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

      id = R.id.tv_goods_details_style;
      TextView tvGoodsDetailsStyle = rootView.findViewById(id);
      if (tvGoodsDetailsStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_title;
      TextView tvGoodsDetailsTitle = rootView.findViewById(id);
      if (tvGoodsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = rootView.findViewById(id);
      if (tvLsj == null) {
        break missingId;
      }

      id = R.id.tv_register_member;
      TextView tvRegisterMember = rootView.findViewById(id);
      if (tvRegisterMember == null) {
        break missingId;
      }

      // This id is taken from the com.example.library R class rather than the app's own R, so this
      // lookup depends on that library's id.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All required views were found by this point. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMemberProductDetailBinding((RelativeLayout) rootView, banner, ivBack,
          ivBack1, ivGoodsDetailsFront, layTitle, layZhutiZhuanchang, svDetail,
          tvGoodsDetailsContent, tvGoodsDetailsMemprice, tvGoodsDetailsSaleprice, tvGoodsDetailsStyle,
          tvGoodsDetailsTitle, tvLsj, tvRegisterMember, tvTitle, viewLine);
    }
    // Turns the last assigned id into its resource name in package:type/entry form, so the message
    // ends in something like :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_content_detail layout, with a FrameLayout as
 * root. Both inflate methods end in bind. bind looks up each child view in order, takes one field
 * directly from the root, and throws a NullPointerException naming the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class FragmentContentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final LinearLayout layXiala;

  /**
   * The same object as rootView. bind assigns it from the root itself, so getRoot and this field
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout llWeb;

  @NonNull
  public final TextView tvGoodsDetailsBrand;

  @NonNull
  public final WebView tvGoodsDetailsFront;

  @NonNull
  public final TextView tvGoodsDetailsStyle;

  @NonNull
  public final TextView tvNeirong;

  private FragmentContentDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivJiantou,
      @NonNull LinearLayout layXiala, @NonNull FrameLayout llWeb,
      @NonNull TextView tvGoodsDetailsBrand, @NonNull WebView tvGoodsDetailsFront,
      @NonNull TextView tvGoodsDetailsStyle, @NonNull TextView tvNeirong) {
    this.rootView = rootView;
    this.ivJiantou = ivJiantou;
    this.layXiala = layXiala;
    this.llWeb = llWeb;
    this.tvGoodsDetailsBrand = tvGoodsDetailsBrand;
    this.tvGoodsDetailsFront = tvGoodsDetailsFront;
    this.tvGoodsDetailsStyle = tvGoodsDetailsStyle;
    this.tvNeirong = tvNeirong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_content_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_jiantou;
      ImageView ivJiantou = rootView.findViewById(id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.lay_xiala;
      LinearLayout layXiala = rootView.findViewById(id);
      if (layXiala == null) {
        break missingId;
      }

      // llWeb is the root itself, so it is taken by a cast, not a lookup, and id is left
      // unchanged. This step can never produce the missing-view error; it fails only with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout llWeb = (FrameLayout) rootView;

      id = R.id.tv_goods_details_brand;
      TextView tvGoodsDetailsBrand = rootView.findViewById(id);
      if (tvGoodsDetailsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_front;
      // A view with this id that is not a WebView throws ClassCastException at this assignment
      // rather than being reported as missing.
      WebView tvGoodsDetailsFront = rootView.findViewById(id);
      if (tvGoodsDetailsFront == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_style;
      TextView tvGoodsDetailsStyle = rootView.findViewById(id);
      if (tvGoodsDetailsStyle == null) {
        break missingId;
      }

      id = R.id.tv_neirong;
      TextView tvNeirong = rootView.findViewById(id);
      if (tvNeirong == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root appears twice in this call: once
      // as rootView and once as llWeb.
      return new FragmentContentDetailBinding((FrameLayout) rootView, ivJiantou, layXiala, llWeb,
          tvGoodsDetailsBrand, tvGoodsDetailsFront, tvGoodsDetailsStyle, tvNeirong);
    }
    // Reached only through a break, so id is one of the six looked-up ids and never llWeb's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

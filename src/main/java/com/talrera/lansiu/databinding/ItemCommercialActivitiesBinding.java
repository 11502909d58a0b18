/*
 * Inflates the item_commercial_activities layout and binds twelve children to public final fields:
 * three ImageViews, six TextViews (four of them with iv-prefixed names), one LinearLayout and two
 * RelativeLayouts. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up the ids in field order and throws a NullPointerException naming the first absent one.
 * Fields are assigned once in the private constructor, so a binding holds the same view objects
 * for its whole lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemCommercialActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSearchListGoods;

  /**
   * Despite the iv prefix, this field is a TextView, as are the three after it; the type follows
   * the view in the layout, not the name.
   */
  @NonNull
  public final TextView ivSearchListGoodsName;

  @NonNull
  public final TextView ivSearchListMemeberPrice;

  @NonNull
  public final TextView ivSearchListOrgina;

  @NonNull
  public final TextView ivSearchListPrice;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvP2;

  /**
   * The parameter order must match the call in bind. Several neighbouring parameters share a type,
   * so a swap would still compile but bind the wrong views.
   */
  private ItemCommercialActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivSearchListGoods,
      @NonNull TextView ivSearchListGoodsName, @NonNull TextView ivSearchListMemeberPrice,
      @NonNull TextView ivSearchListOrgina, @NonNull TextView ivSearchListPrice,
      @NonNull ImageView ivTag, @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlFav,
      @NonNull RelativeLayout rlLeft, @NonNull TextView tvP1, @NonNull TextView tvP2) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivSearchListGoods = ivSearchListGoods;
    this.ivSearchListGoodsName = ivSearchListGoodsName;
    this.ivSearchListMemeberPrice = ivSearchListMemeberPrice;
    this.ivSearchListOrgina = ivSearchListOrgina;
    this.ivSearchListPrice = ivSearchListPrice;
    this.ivTag = ivTag;
    this.llPrice = llPrice;
    this.rlFav = rlFav;
    this.rlLeft = rlLeft;
    this.tvP1 = tvP1;
    this.tvP2 = tvP2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommercialActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommercialActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root that bind expects;
    // attaching inside the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_commercial_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommercialActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run in sequence. For example, if rl_fav and tv_p2 are both absent, the
    // break at rl_fav fires first and the exception names only rl_fav.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_search_list_goods;
      ImageView ivSearchListGoods = rootView.findViewById(id);
      if (ivSearchListGoods == null) {
        break missingId;
      }

      id = R.id.iv_search_list_goods_name;
      TextView ivSearchListGoodsName = rootView.findViewById(id);
      if (ivSearchListGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_search_list_memeber_price;
      TextView ivSearchListMemeberPrice = rootView.findViewById(id);
      if (ivSearchListMemeberPrice == null) {
        break missingId;
      }

      id = R.id.iv_search_list_orgina;
      TextView ivSearchListOrgina = rootView.findViewById(id);
      if (ivSearchListOrgina == null) {
        break missingId;
      }

      id = R.id.iv_search_list_price;
      TextView ivSearchListPrice = rootView.findViewById(id);
      if (ivSearchListPrice == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_fav;
      RelativeLayout rlFav = rootView.findViewById(id);
      if (rlFav == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      TextView tvP1 = rootView.findViewById(id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_p2;
      TextView tvP2 = rootView.findViewById(id);
      if (tvP2 == null) {
        break missingId;
      }

      // All twelve views are non-null here, which satisfies the constructor's @NonNull parameters;
      // the root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCommercialActivitiesBinding((LinearLayout) rootView, ivCollect,
          ivSearchListGoods, ivSearchListGoodsName, ivSearchListMemeberPrice, ivSearchListOrgina,
          ivSearchListPrice, ivTag, llPrice, rlFav, rlLeft, tvP1, tvP2);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_confirm_order_product layout and binds ten children to public final fields:
 * two ImageViews, two LinearLayouts and six TextViews. One of them, llBottom, is the root view
 * itself rather than a looked-up child, so llBottom and getRoot() are the same object and changes
 * made through one show on the other. Both inflate overloads feed bind, which resolves the rest by
 * id and throws, naming the first one that is absent.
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

public final class ItemConfirmOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemConfrimOrder;

  @NonNull
  public final ImageView ivTag;

  /**
   * The same object as rootView, assigned from the root in bind without a lookup.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShopCar;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvItemConfrimOrderGoodsname;

  @NonNull
  public final TextView tvItemConfrimOrderNum;

  @NonNull
  public final TextView tvItemConfrimOrderPrice;

  @NonNull
  public final TextView tvItemConfrimOrderSku;

  @NonNull
  public final TextView tvTuihuo;

  /**
   * bind passes rootView twice, once as the root and once as llBottom.
   */
  private ItemConfirmOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemConfrimOrder, @NonNull ImageView ivTag,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llShopCar, @NonNull TextView tvBeans,
      @NonNull TextView tvItemConfrimOrderGoodsname, @NonNull TextView tvItemConfrimOrderNum,
      @NonNull TextView tvItemConfrimOrderPrice, @NonNull TextView tvItemConfrimOrderSku,
      @NonNull TextView tvTuihuo) {
    this.rootView = rootView;
    this.ivItemConfrimOrder = ivItemConfrimOrder;
    this.ivTag = ivTag;
    this.llBottom = llBottom;
    this.llShopCar = llShopCar;
    this.tvBeans = tvBeans;
    this.tvItemConfrimOrderGoodsname = tvItemConfrimOrderGoodsname;
    this.tvItemConfrimOrderNum = tvItemConfrimOrderNum;
    this.tvItemConfrimOrderPrice = tvItemConfrimOrderPrice;
    this.tvItemConfrimOrderSku = tvItemConfrimOrderSku;
    this.tvTuihuo = tvTuihuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params are generated from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while still returning the root itself to bind.
    View root = inflater.inflate(R.layout.item_confirm_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_item_confrim_order;
      ImageView ivItemConfrimOrder = rootView.findViewById(id);
      if (ivItemConfrimOrder == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Unlike the other fields, this needs no id or null check; if the root is not a
      // LinearLayout, the cast throws ClassCastException instead.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_shopCar;
      LinearLayout llShopCar = rootView.findViewById(id);
      if (llShopCar == null) {
        break missingId;
      }

      // tvBeans uses a camel-case id, so the layout must declare it exactly as tvBeans.
      id = R.id.tvBeans;
      TextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_item_confrim_order_goodsname;
      TextView tvItemConfrimOrderGoodsname = rootView.findViewById(id);
      if (tvItemConfrimOrderGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_item_confrim_order_num;
      TextView tvItemConfrimOrderNum = rootView.findViewById(id);
      if (tvItemConfrimOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_item_confrim_order_price;
      TextView tvItemConfrimOrderPrice = rootView.findViewById(id);
      if (tvItemConfrimOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_confrim_order_sku;
      TextView tvItemConfrimOrderSku = rootView.findViewById(id);
      if (tvItemConfrimOrderSku == null) {
        break missingId;
      }

      id = R.id.tv_tuihuo;
      TextView tvTuihuo = rootView.findViewById(id);
      if (tvTuihuo == null) {
        break missingId;
      }

      // Reached only when all nine lookups have succeeded; the root appears here twice, as the
      // binding's root and as llBottom.
      return new ItemConfirmOrderProductBinding((LinearLayout) rootView, ivItemConfrimOrder, ivTag,
          llBottom, llShopCar, tvBeans, tvItemConfrimOrderGoodsname, tvItemConfrimOrderNum,
          tvItemConfrimOrderPrice, tvItemConfrimOrderSku, tvTuihuo);
    }
    // For example, if every earlier lookup passed but tv_tuihuo is absent, the message is "Missing
    // required view with ID: <package>:id/tv_tuihuo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_shopcar_confrim layout to typed, non-null fields: a LinearLayout root holding a
 * remark EditText, a goods RecyclerView, a RelativeLayout, an inner LinearLayout and five
 * TextViews. Callers either call inflate, which builds the view tree and hands it to bind, or call
 * bind on a tree they already hold. Both paths end in the private constructor, so a binding exists
 * only after every child has been found. bind resolves the nine children by ID in a fixed order
 * and throws on the first one that is absent.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemShopcarConfrimBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfrimOrderRemark;

  @NonNull
  public final LinearLayout linItemAllPrice;

  @NonNull
  public final RelativeLayout relayKaijuFapiao;

  @NonNull
  public final RecyclerView rvConfrimOrderGoods;

  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final TextView tvConfrimOrderAllPrice;

  @NonNull
  public final TextView tvConfrimOrderDistribution;

  @NonNull
  public final TextView tvConfrimOrderGoodsNum;

  @NonNull
  public final TextView tvConfrimOrderInvoice;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemShopcarConfrimBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfrimOrderRemark, @NonNull LinearLayout linItemAllPrice,
      @NonNull RelativeLayout relayKaijuFapiao, @NonNull RecyclerView rvConfrimOrderGoods,
      @NonNull TextView tvBaoyou, @NonNull TextView tvConfrimOrderAllPrice,
      @NonNull TextView tvConfrimOrderDistribution, @NonNull TextView tvConfrimOrderGoodsNum,
      @NonNull TextView tvConfrimOrderInvoice) {
    this.rootView = rootView;
    this.etConfrimOrderRemark = etConfrimOrderRemark;
    this.linItemAllPrice = linItemAllPrice;
    this.relayKaijuFapiao = relayKaijuFapiao;
    this.rvConfrimOrderGoods = rvConfrimOrderGoods;
    this.tvBaoyou = tvBaoyou;
    this.tvConfrimOrderAllPrice = tvConfrimOrderAllPrice;
    this.tvConfrimOrderDistribution = tvConfrimOrderDistribution;
    this.tvConfrimOrderGoodsNum = tvConfrimOrderGoodsNum;
    this.tvConfrimOrderInvoice = tvConfrimOrderInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcarConfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcarConfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. Passing parent
    // still lets the inflater build layout params that match the parent's type. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_shopcar_confrim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcarConfrimBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    // id always holds the ID currently being looked up, so after any break it names the view that
    // was missing.
    missingId: {
      id = R.id.et_confrim_order_remark;
      // findViewById searches rootView and all its descendants, and the first match wins if an ID
      // is used twice.
      EditText etConfrimOrderRemark = rootView.findViewById(id);
      if (etConfrimOrderRemark == null) {
        break missingId;
      }

      id = R.id.lin_item_all_price;
      LinearLayout linItemAllPrice = rootView.findViewById(id);
      if (linItemAllPrice == null) {
        break missingId;
      }

      id = R.id.relay_kaiju_fapiao;
      RelativeLayout relayKaijuFapiao = rootView.findViewById(id);
      if (relayKaijuFapiao == null) {
        break missingId;
      }

      id = R.id.rv_confrim_order_goods;
      RecyclerView rvConfrimOrderGoods = rootView.findViewById(id);
      if (rvConfrimOrderGoods == null) {
        break missingId;
      }

      id = R.id.tv_baoyou;
      TextView tvBaoyou = rootView.findViewById(id);
      if (tvBaoyou == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_all_price;
      TextView tvConfrimOrderAllPrice = rootView.findViewById(id);
      if (tvConfrimOrderAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_distribution;
      TextView tvConfrimOrderDistribution = rootView.findViewById(id);
      if (tvConfrimOrderDistribution == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_goodsNum;
      TextView tvConfrimOrderGoodsNum = rootView.findViewById(id);
      if (tvConfrimOrderGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_confrim_order_invoice;
      TextView tvConfrimOrderInvoice = rootView.findViewById(id);
      if (tvConfrimOrderInvoice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type of getRoot.
      return new ItemShopcarConfrimBinding((LinearLayout) rootView, etConfrimOrderRemark,
          linItemAllPrice, relayKaijuFapiao, rvConfrimOrderGoods, tvBaoyou, tvConfrimOrderAllPrice,
          tvConfrimOrderDistribution, tvConfrimOrderGoodsNum, tvConfrimOrderInvoice);
    }
    // Example: if tv_baoyou is absent, the first four lookups succeed and the fifth breaks with id
    // set to R.id.tv_baoyou. The last four lookups are skipped, and getResourceName turns that ID
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_choose_specifications layout: a RelativeLayout root, also exposed as relayMain,
 * plus fourteen child views that include an EditText, a RecyclerView and a plain View. Both
 * inflate overloads build the tree and pass it to bind. bind looks up the fourteen ids in a fixed
 * order, stops at the first absent view and throws with its resource name, and otherwise creates
 * the binding through the private constructor. getRoot returns the root, and relayMain refers to
 * the same object.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogChooseSpecificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etSelectProductSizeWarehouseBoxNumber;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout llSelectProductSizeWarehouseOperationEdit;

  /**
   * Same object as rootView and as the value getRoot returns; bind assigns the root here without a
   * lookup.
   */
  @NonNull
  public final RelativeLayout relayMain;

  @NonNull
  public final RelativeLayout relayTop;

  /**
   * Only the RecyclerView is bound here; setting its adapter and layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvSkuList;

  @NonNull
  public final TextView tvAddShopcar;

  @NonNull
  public final TextView tvCurrentSku;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView tvSelectProductSizeWarehouseMinus;

  @NonNull
  public final TextView tvSelectProductSizeWarehousePlus;

  @NonNull
  public final TextView tvSkuMemberPrice;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every required view has been confirmed
   * present.
   */
  private DialogChooseSpecificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull EditText etSelectProductSizeWarehouseBoxNumber,
      @NonNull ImageView ivProductImg, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout llSelectProductSizeWarehouseOperationEdit,
      @NonNull RelativeLayout relayMain, @NonNull RelativeLayout relayTop,
      @NonNull RecyclerView rvSkuList, @NonNull TextView tvAddShopcar,
      @NonNull TextView tvCurrentSku, @NonNull TextView tvQueren,
      @NonNull TextView tvSelectProductSizeWarehouseMinus,
      @NonNull TextView tvSelectProductSizeWarehousePlus, @NonNull TextView tvSkuMemberPrice,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.etSelectProductSizeWarehouseBoxNumber = etSelectProductSizeWarehouseBoxNumber;
    this.ivProductImg = ivProductImg;
    this.layBottom = layBottom;
    this.llSelectProductSizeWarehouseOperationEdit = llSelectProductSizeWarehouseOperationEdit;
    this.relayMain = relayMain;
    this.relayTop = relayTop;
    this.rvSkuList = rvSkuList;
    this.tvAddShopcar = tvAddShopcar;
    this.tvCurrentSku = tvCurrentSku;
    this.tvQueren = tvQueren;
    this.tvSelectProductSizeWarehouseMinus = tvSelectProductSizeWarehouseMinus;
    this.tvSelectProductSizeWarehousePlus = tvSelectProductSizeWarehousePlus;
    this.tvSkuMemberPrice = tvSkuMemberPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without a parent's layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the parent only informs layout parameters;
    // the addView below attaches on request and fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_choose_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseSpecificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that was missing and
    // the exception after the block can name it.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_select_product_size_warehouse_box_number;
      // The box-number field must be an EditText; a different view class with this id throws
      // ClassCastException instead of the missing-view error.
      EditText etSelectProductSizeWarehouseBoxNumber = rootView.findViewById(id);
      if (etSelectProductSizeWarehouseBoxNumber == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_product_size_warehouse_operation_edit;
      LinearLayout llSelectProductSizeWarehouseOperationEdit = rootView.findViewById(id);
      if (llSelectProductSizeWarehouseOperationEdit == null) {
        break missingId;
      }

      // Assigning the root does not change id, so the error attribution of the surrounding lookups
      // is unaffected; a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout relayMain = (RelativeLayout) rootView;

      // Example: if every view up to the operation-edit layout is found and relay_top is absent,
      // id equals R.id.relay_top at the break, so the message names relay_top.
      id = R.id.relay_top;
      RelativeLayout relayTop = rootView.findViewById(id);
      if (relayTop == null) {
        break missingId;
      }

      id = R.id.rv_sku_list;
      // The assignment requires a RecyclerView or a subclass of it at this id.
      RecyclerView rvSkuList = rootView.findViewById(id);
      if (rvSkuList == null) {
        break missingId;
      }

      id = R.id.tv_add_shopcar;
      TextView tvAddShopcar = rootView.findViewById(id);
      if (tvAddShopcar == null) {
        break missingId;
      }

      id = R.id.tv_current_sku;
      TextView tvCurrentSku = rootView.findViewById(id);
      if (tvCurrentSku == null) {
        break missingId;
      }

      id = R.id.tv_queren;
      TextView tvQueren = rootView.findViewById(id);
      if (tvQueren == null) {
        break missingId;
      }

      id = R.id.tv_select_product_size_warehouse_minus;
      TextView tvSelectProductSizeWarehouseMinus = rootView.findViewById(id);
      if (tvSelectProductSizeWarehouseMinus == null) {
        break missingId;
      }

      id = R.id.tv_select_product_size_warehouse_plus;
      TextView tvSelectProductSizeWarehousePlus = rootView.findViewById(id);
      if (tvSelectProductSizeWarehousePlus == null) {
        break missingId;
      }

      id = R.id.tv_sku_memberPrice;
      TextView tvSkuMemberPrice = rootView.findViewById(id);
      if (tvSkuMemberPrice == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all fourteen child views were found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relayMain, and is cast to RelativeLayout once
      // more here.
      return new DialogChooseSpecificationsBinding((RelativeLayout) rootView, close,
          etSelectProductSizeWarehouseBoxNumber, ivProductImg, layBottom,
          llSelectProductSizeWarehouseOperationEdit, relayMain, relayTop, rvSkuList, tvAddShopcar,
          tvCurrentSku, tvQueren, tvSelectProductSizeWarehouseMinus,
          tvSelectProductSizeWarehousePlus, tvSkuMemberPrice, viewLine);
    }
    // getResourceName turns the failing id into its package:type/entry name, and that name is
    // appended to the fixed text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

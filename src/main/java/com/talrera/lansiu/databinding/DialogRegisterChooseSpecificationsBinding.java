/*
 * Binds the dialog_register_choose_specifications layout, whose root is a RelativeLayout, to
 * twelve public view fields: image views, layouts, a RecyclerView, text views and a plain View.
 * inflate turns the layout into a view tree and passes its root to bind. bind resolves each child
 * by id in declaration order and builds the binding, or throws a NullPointerException naming the
 * first id not found. relayMain is the root itself, so relayMain and getRoot refer to one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogRegisterChooseSpecificationsBinding implements ViewBinding {
  /**
   * Root RelativeLayout; bind also stores the same object in relayMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout llSelectProductSizeWarehouseOperationEdit;

  @NonNull
  public final RelativeLayout relayMain;

  @NonNull
  public final RelativeLayout relayTop;

  @NonNull
  public final RecyclerView rvSkuList;

  @NonNull
  public final TextView tvCurrentSku;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView tvSelectProductSizeWarehouseBoxNumber;

  @NonNull
  public final TextView tvSkuMemberPrice;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private DialogRegisterChooseSpecificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ImageView ivProductImg, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout llSelectProductSizeWarehouseOperationEdit,
      @NonNull RelativeLayout relayMain, @NonNull RelativeLayout relayTop,
      @NonNull RecyclerView rvSkuList, @NonNull TextView tvCurrentSku, @NonNull TextView tvQueren,
      @NonNull TextView tvSelectProductSizeWarehouseBoxNumber,
      @NonNull TextView tvSkuMemberPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.close = close;
    this.ivProductImg = ivProductImg;
    this.layBottom = layBottom;
    this.llSelectProductSizeWarehouseOperationEdit = llSelectProductSizeWarehouseOperationEdit;
    this.relayMain = relayMain;
    this.relayTop = relayTop;
    this.rvSkuList = rvSkuList;
    this.tvCurrentSku = tvCurrentSku;
    this.tvQueren = tvQueren;
    this.tvSelectProductSizeWarehouseBoxNumber = tvSelectProductSizeWarehouseBoxNumber;
    this.tvSkuMemberPrice = tvSkuMemberPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterChooseSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterChooseSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The root is attached below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_choose_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterChooseSpecificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is written before its lookup, so a break leaves id on the failed view. The first of
    // the eleven lookups to return null decides the message: if iv_product_img and view_line are
    // both absent, only iv_product_img is named.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      ImageView ivProductImg = rootView.findViewById(R.id.iv_product_img);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(R.id.lay_bottom);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_product_size_warehouse_operation_edit;
      LinearLayout llSelectProductSizeWarehouseOperationEdit = rootView.findViewById(R.id.ll_select_product_size_warehouse_operation_edit);
      if (llSelectProductSizeWarehouseOperationEdit == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before relay_top is searched. id is not changed because no lookup
      // happens.
      RelativeLayout relayMain = (RelativeLayout) rootView;

      id = R.id.relay_top;
      RelativeLayout relayTop = rootView.findViewById(R.id.relay_top);
      if (relayTop == null) {
        break missingId;
      }

      id = R.id.rv_sku_list;
      RecyclerView rvSkuList = rootView.findViewById(R.id.rv_sku_list);
      if (rvSkuList == null) {
        break missingId;
      }

      id = R.id.tv_current_sku;
      TextView tvCurrentSku = rootView.findViewById(R.id.tv_current_sku);
      if (tvCurrentSku == null) {
        break missingId;
      }

      id = R.id.tv_queren;
      TextView tvQueren = rootView.findViewById(R.id.tv_queren);
      if (tvQueren == null) {
        break missingId;
      }

      id = R.id.tv_select_product_size_warehouse_box_number;
      TextView tvSelectProductSizeWarehouseBoxNumber = rootView.findViewById(R.id.tv_select_product_size_warehouse_box_number);
      if (tvSelectProductSizeWarehouseBoxNumber == null) {
        break missingId;
      }

      // The resource name is tv_sku_memberPrice, with mixed case, while the field is
      // tvSkuMemberPrice. The layout id must keep this exact spelling for the lookup to succeed.
      id = R.id.tv_sku_memberPrice;
      TextView tvSkuMemberPrice = rootView.findViewById(R.id.tv_sku_memberPrice);
      if (tvSkuMemberPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // relayMain.
      return new DialogRegisterChooseSpecificationsBinding((RelativeLayout) rootView, close,
          ivProductImg, layBottom, llSelectProductSizeWarehouseOperationEdit, relayMain, relayTop,
          rvSkuList, tvCurrentSku, tvQueren, tvSelectProductSizeWarehouseBoxNumber,
          tvSkuMemberPrice, viewLine);
    }
    // Converts the failed id to its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

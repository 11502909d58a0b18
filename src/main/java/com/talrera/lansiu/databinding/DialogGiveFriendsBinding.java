/*
 * Holds typed references to the views of the dialog_give_friends layout, whose root is a
 * LinearLayout. Callers get an instance from one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or they call bind directly on a view that is already inflated.
 * bind looks up each required child by id and either builds the instance or throws. Once an
 * instance is built, every field points into the same view tree, and getRoot returns its root.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * 赠送给好友
 * */
public final class DialogGiveFriendsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is the same object that bind received, so getRoot and every
   * public field refer to one view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etDialogPhoneNo;

  @NonNull
  public final EditText etSelectProductSizeWarehouseBoxNumber;

  @NonNull
  public final LinearLayout llSelectProductSizeWarehouseOperationEdit;

  @NonNull
  public final TextView tvSelectProductSizeWarehouseMinus;

  @NonNull
  public final TextView tvSelectProductSizeWarehousePlus;

  @NonNull
  public final TextView tvZengsong;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private DialogGiveFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText etDialogPhoneNo, @NonNull EditText etSelectProductSizeWarehouseBoxNumber,
      @NonNull LinearLayout llSelectProductSizeWarehouseOperationEdit,
      @NonNull TextView tvSelectProductSizeWarehouseMinus,
      @NonNull TextView tvSelectProductSizeWarehousePlus, @NonNull TextView tvZengsong) {
    this.rootView = rootView;
    this.close = close;
    this.etDialogPhoneNo = etDialogPhoneNo;
    this.etSelectProductSizeWarehouseBoxNumber = etSelectProductSizeWarehouseBoxNumber;
    this.llSelectProductSizeWarehouseOperationEdit = llSelectProductSizeWarehouseOperationEdit;
    this.tvSelectProductSizeWarehouseMinus = tvSelectProductSizeWarehouseMinus;
    this.tvSelectProductSizeWarehousePlus = tvSelectProductSizeWarehousePlus;
    this.tvZengsong = tvZengsong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiveFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiveFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from parent without
    // attaching the root. The root is attached only when attachToParent is true, and then parent
    // must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_give_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiveFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block on
    // the first null leaves id naming that view. Lookups run in field order, so if both close and
    // tv_zengsong are absent, only close is reported.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_dialog_phone_no;
      EditText etDialogPhoneNo = rootView.findViewById(R.id.et_dialog_phone_no);
      if (etDialogPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_select_product_size_warehouse_box_number;
      EditText etSelectProductSizeWarehouseBoxNumber = rootView.findViewById(R.id.et_select_product_size_warehouse_box_number);
      if (etSelectProductSizeWarehouseBoxNumber == null) {
        break missingId;
      }

      id = R.id.ll_select_product_size_warehouse_operation_edit;
      LinearLayout llSelectProductSizeWarehouseOperationEdit = rootView.findViewById(R.id.ll_select_product_size_warehouse_operation_edit);
      if (llSelectProductSizeWarehouseOperationEdit == null) {
        break missingId;
      }

      id = R.id.tv_select_product_size_warehouse_minus;
      TextView tvSelectProductSizeWarehouseMinus = rootView.findViewById(R.id.tv_select_product_size_warehouse_minus);
      if (tvSelectProductSizeWarehouseMinus == null) {
        break missingId;
      }

      id = R.id.tv_select_product_size_warehouse_plus;
      TextView tvSelectProductSizeWarehousePlus = rootView.findViewById(R.id.tv_select_product_size_warehouse_plus);
      if (tvSelectProductSizeWarehousePlus == null) {
        break missingId;
      }

      id = R.id.tv_zengsong;
      TextView tvZengsong = rootView.findViewById(R.id.tv_zengsong);
      if (tvZengsong == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. A root of another type passed to
      // bind throws ClassCastException here, after all lookups have succeeded.
      return new DialogGiveFriendsBinding((LinearLayout) rootView, close, etDialogPhoneNo,
          etSelectProductSizeWarehouseBoxNumber, llSelectProductSizeWarehouseOperationEdit,
          tvSelectProductSizeWarehouseMinus, tvSelectProductSizeWarehousePlus, tvZengsong);
    }
    // getResourceName turns the numeric id into its full resource name for the message, of the
    // form package:id/close, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

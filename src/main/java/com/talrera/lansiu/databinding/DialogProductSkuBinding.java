/*
 * Binds the product SKU selection dialog, exposing its buttons, quantity controls and input, close
 * button, logo, price row, scroll containers and label text views as final fields. inflate loads
 * dialog_product_sku and hands the root to bind. bind resolves each child by ID, except llAll,
 * which it takes from the root itself. It then builds the binding through a twenty-argument
 * constructor or throws, naming the first missing ID. The SKU list is a SkuSelectScrollView from
 * the com.wuhenzhizao.sku library, so that class must be available and must match the layout.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

public final class DialogProductSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddShopcar;

  /**
   * The minus and plus quantity controls are TextViews in the layout, so their fields are TextView
   * despite the btn prefix; only methods of TextView are available on them.
   */
  @NonNull
  public final TextView btnSkuQuantityMinus;

  @NonNull
  public final TextView btnSkuQuantityPlus;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSkuQuantityInput;

  @NonNull
  public final ImageButton ibSkuClose;

  @NonNull
  public final ImageView ivSkuLogo;

  /**
   * Always the same object as rootView, so getRoot() and llAll refer to one view and a change to
   * either affects both.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSkuPrice;

  @NonNull
  public final Button mBtnisSubscribed;

  @NonNull
  public final ScrollView scAll;

  /**
   * Typed as the library class, so the layout must declare SkuSelectScrollView under
   * scroll_sku_list, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final SkuSelectScrollView scrollSkuList;

  @NonNull
  public final TextView tvDecimal;

  @NonNull
  public final TextView tvSkuInfo;

  @NonNull
  public final TextView tvSkuQuantity;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvSkuSellingPrice;

  @NonNull
  public final TextView tvUserLimit;

  @NonNull
  public final TextView tvSkuSellingPriceUnit;

  /**
   * Parameters are matched by position, and many share the TextView type, so the argument order at
   * the return in bind must follow this list exactly; a swap between two TextViews would still
   * compile.
   */
  private DialogProductSkuBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddShopcar,
      @NonNull TextView btnSkuQuantityMinus, @NonNull TextView btnSkuQuantityPlus,
      @NonNull Button btnSubmit, @NonNull EditText etSkuQuantityInput,
      @NonNull ImageButton ibSkuClose, @NonNull ImageView ivSkuLogo, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llSkuPrice, @NonNull Button mBtnisSubscribed, @NonNull ScrollView scAll,
      @NonNull SkuSelectScrollView scrollSkuList, @NonNull TextView tvDecimal,
      @NonNull TextView tvSkuInfo, @NonNull TextView tvSkuQuantity,
      @NonNull TextView tvSkuQuantityLabel, @NonNull TextView tvSkuSellingPrice,
      @NonNull TextView tvUserLimit, @NonNull TextView tvSkuSellingPriceUnit) {
    this.rootView = rootView;
    this.btnAddShopcar = btnAddShopcar;
    this.btnSkuQuantityMinus = btnSkuQuantityMinus;
    this.btnSkuQuantityPlus = btnSkuQuantityPlus;
    this.btnSubmit = btnSubmit;
    this.etSkuQuantityInput = etSkuQuantityInput;
    this.ibSkuClose = ibSkuClose;
    this.ivSkuLogo = ivSkuLogo;
    this.llAll = llAll;
    this.llSkuPrice = llSkuPrice;
    this.mBtnisSubscribed = mBtnisSubscribed;
    this.scAll = scAll;
    this.scrollSkuList = scrollSkuList;
    this.tvDecimal = tvDecimal;
    this.tvSkuInfo = tvSkuInfo;
    this.tvSkuQuantity = tvSkuQuantity;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvSkuSellingPrice = tvSkuSellingPrice;
    this.tvUserLimit = tvUserLimit;
    this.tvSkuSellingPriceUnit = tvSkuSellingPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSkuBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that was not found,
    // and only that first missing ID is reported.
    missingId: {
      // IDs here mix snake_case, such as btn_add_shopcar, with camelCase, such as ivSkuLogo; field
      // names are the camelCase form, so for snake_case IDs the field name differs from the ID
      // string.
      id = R.id.btn_add_shopcar;
      Button btnAddShopcar = rootView.findViewById(id);
      if (btnAddShopcar == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_minus;
      TextView btnSkuQuantityMinus = rootView.findViewById(id);
      if (btnSkuQuantityMinus == null) {
        break missingId;
      }

      id = R.id.btn_sku_quantity_plus;
      TextView btnSkuQuantityPlus = rootView.findViewById(id);
      if (btnSkuQuantityPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_sku_quantity_input;
      EditText etSkuQuantityInput = rootView.findViewById(id);
      if (etSkuQuantityInput == null) {
        break missingId;
      }

      id = R.id.ib_sku_close;
      ImageButton ibSkuClose = rootView.findViewById(id);
      if (ibSkuClose == null) {
        break missingId;
      }

      id = R.id.ivSkuLogo;
      ImageView ivSkuLogo = rootView.findViewById(id);
      if (ivSkuLogo == null) {
        break missingId;
      }

      // llAll is the root layout itself
      LinearLayout llAll = (LinearLayout) rootView;

      // llAll comes from casting rootView rather than from a lookup, so it never reaches the
      // missing-ID path. A root that is not a LinearLayout throws ClassCastException at that cast,
      // before this and the later lookups run.
      id = R.id.ll_sku_price;
      LinearLayout llSkuPrice = rootView.findViewById(id);
      if (llSkuPrice == null) {
        break missingId;
      }

      id = R.id.mBtnisSubscribed;
      Button mBtnisSubscribed = rootView.findViewById(id);
      if (mBtnisSubscribed == null) {
        break missingId;
      }

      id = R.id.sc_all;
      ScrollView scAll = rootView.findViewById(id);
      if (scAll == null) {
        break missingId;
      }

      id = R.id.scroll_sku_list;
      // Fails with ClassCastException rather than a missing-view error if the view under this ID
      // is a plain ScrollView instead of the library subclass.
      SkuSelectScrollView scrollSkuList = rootView.findViewById(id);
      if (scrollSkuList == null) {
        break missingId;
      }

      id = R.id.tvDecimal;
      TextView tvDecimal = rootView.findViewById(id);
      if (tvDecimal == null) {
        break missingId;
      }

      id = R.id.tv_sku_info;
      TextView tvSkuInfo = rootView.findViewById(id);
      if (tvSkuInfo == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity;
      TextView tvSkuQuantity = rootView.findViewById(id);
      if (tvSkuQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sku_quantity_label;
      TextView tvSkuQuantityLabel = rootView.findViewById(id);
      if (tvSkuQuantityLabel == null) {
        break missingId;
      }

      // The selling price is spread over tvSkuSellingPrice, tvDecimal and tvSkuSellingPriceUnit as
      // separate TextViews, so all three IDs must exist for bind to succeed.
      id = R.id.tvSkuSellingPrice;
      TextView tvSkuSellingPrice = rootView.findViewById(id);
      if (tvSkuSellingPrice == null) {
        break missingId;
      }

      id = R.id.tvUserLimit;
      TextView tvUserLimit = rootView.findViewById(id);
      if (tvUserLimit == null) {
        break missingId;
      }
      // tvSkuSellingPriceUnit is checked last, so if it is absent the exception names it only when
      // every earlier ID was found.
      id = R.id.tvSkuSellingPriceUnit;
      TextView tvSkuSellingPriceUnit = rootView.findViewById(id);
      if (tvSkuSellingPriceUnit == null) {
        break missingId;
      }


      // rootView is cast again here, and llAll receives the same object, so the binding holds the
      // root under two fields.
      return new DialogProductSkuBinding((LinearLayout) rootView, btnAddShopcar, btnSkuQuantityMinus,
          btnSkuQuantityPlus, btnSubmit, etSkuQuantityInput, ibSkuClose, ivSkuLogo, llAll,
          llSkuPrice, mBtnisSubscribed, scAll, scrollSkuList, tvDecimal, tvSkuInfo, tvSkuQuantity,
          tvSkuQuantityLabel, tvSkuSellingPrice, tvUserLimit, tvSkuSellingPriceUnit);
    }
    // Reports the missing view by resource name so the failing ID can be matched to
    // dialog_product_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

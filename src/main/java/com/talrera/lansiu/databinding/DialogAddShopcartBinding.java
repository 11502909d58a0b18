/*
 * Wraps the dialog_add_shopcart layout: a RelativeLayout root plus thirteen child views, among
 * them an EditText, a nested RelativeLayout and a LinearLayout, each kept in a final field.
 * inflate creates the tree and passes the root to bind. bind looks up all thirteen ids in a fixed
 * order, stops at the first absent one and throws naming it, and otherwise builds the binding
 * through the private constructor. getRoot returns the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogAddShopcartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * container is a separate view found by its own id inside the tree; it is not the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView goodsNumberTv;

  @NonNull
  public final LinearLayout guigeContainer;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView jia;

  @NonNull
  public final TextView jian;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tvQueren;

  @NonNull
  public final TextView txtKc;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView unit;

  /**
   * Private, so bind is the only path that creates an instance, and only after every view has been
   * checked as present.
   */
  private DialogAddShopcartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout container, @NonNull TextView goodsNumberTv,
      @NonNull LinearLayout guigeContainer, @NonNull EditText input, @NonNull TextView jia,
      @NonNull TextView jian, @NonNull ImageView pic, @NonNull TextView priceTv,
      @NonNull TextView tvQueren, @NonNull TextView txtKc, @NonNull TextView txtPrice,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.goodsNumberTv = goodsNumberTv;
    this.guigeContainer = guigeContainer;
    this.input = input;
    this.jia = jia;
    this.jian = jian;
    this.pic = pic;
    this.priceTv = priceTv;
    this.tvQueren = tvQueren;
    this.txtKc = txtKc;
    this.txtPrice = txtPrice;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddShopcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets default layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddShopcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the parent only supplies layout parameters
    // and the manual addView below does the attaching; passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.dialog_add_shopcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddShopcartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. Example:
    // with close through input present and jia absent, the message names jia.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      // findViewById's result is assigned to RelativeLayout, so a view with this id but a
      // different class throws ClassCastException rather than breaking to the missing-view error.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.goods_number_tv;
      TextView goodsNumberTv = rootView.findViewById(id);
      if (goodsNumberTv == null) {
        break missingId;
      }

      id = R.id.guigeContainer;
      LinearLayout guigeContainer = rootView.findViewById(id);
      if (guigeContainer == null) {
        break missingId;
      }

      id = R.id.input;
      // The input lookup succeeds only if the view with this id is an EditText; any other widget
      // type fails the assignment with ClassCastException.
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.jia;
      TextView jia = rootView.findViewById(id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jian;
      TextView jian = rootView.findViewById(id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_queren;
      TextView tvQueren = rootView.findViewById(id);
      if (tvQueren == null) {
        break missingId;
      }

      id = R.id.txt_kc;
      TextView txtKc = rootView.findViewById(id);
      if (txtKc == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root has another type fails at
      // this point even after all thirteen lookups succeeded.
      return new DialogAddShopcartBinding((RelativeLayout) rootView, close, container, goodsNumberTv,
          guigeContainer, input, jia, jian, pic, priceTv, tvQueren, txtKc, txtPrice, unit);
    }
    // getResourceName converts the stored id into its package:type/entry name, which is appended
    // to the fixed message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

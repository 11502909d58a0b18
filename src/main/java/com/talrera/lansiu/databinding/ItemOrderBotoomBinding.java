/*
 * Binds the item_order_botoom layout. The inflate overloads build the views from the layout and
 * pass the root to bind. bind finds each required child by id and hands them all to the private
 * constructor, which stores them in final fields. The root must be a LinearLayout, and it is
 * exposed twice, through getRoot() and as layMain. If any required child is absent, bind throws a
 * NullPointerException naming that id, so a binding object exists only when every view was found.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemOrderBotoomBinding implements ViewBinding {
  /**
   * Holds the same object as layMain, because bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final RelativeLayout rlHj;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDiscountPriceText;

  @NonNull
  public final TextView tvMyorderAllPrice;

  @NonNull
  public final TextView tvMyorderGoodsNum;

  /**
   * Private and called only from bind, after every lookup has returned a view, so no argument
   * reaching it is null.
   */
  private ItemOrderBotoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layMain,
      @NonNull LinearLayout llMy, @NonNull RelativeLayout rlHj, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDiscountPriceText,
      @NonNull TextView tvMyorderAllPrice, @NonNull TextView tvMyorderGoodsNum) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.llMy = llMy;
    this.rlHj = rlHj;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDiscountPriceText = tvDiscountPriceText;
    this.tvMyorderAllPrice = tvMyorderAllPrice;
    this.tvMyorderGoodsNum = tvMyorderGoodsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBotoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBotoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root for that parent and
    // leaves attaching to the next step. Because of that step, attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_botoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBotoomBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup. A root that is not a LinearLayout fails here with
    // ClassCastException rather than with the missing-id error.
    LinearLayout layMain = (LinearLayout) rootView;

    int id;
    // Each step writes its id into id before searching. A null result breaks out of this block
    // with id still holding that id, so only the first missing view is reported. For example, with
    // tv_2 absent, ll_my, rl_hj and tv_1 pass, and the message names tv_2.
    missingId: {
      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.rl_hj;
      RelativeLayout rlHj = rootView.findViewById(id);
      if (rlHj == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceText;
      TextView tvDiscountPriceText = rootView.findViewById(id);
      if (tvDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_myorder_all_price;
      TextView tvMyorderAllPrice = rootView.findViewById(id);
      if (tvMyorderAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_myorder_goods_num;
      TextView tvMyorderGoodsNum = rootView.findViewById(id);
      if (tvMyorderGoodsNum == null) {
        break missingId;
      }

      return new ItemOrderBotoomBinding((LinearLayout) rootView, layMain, llMy, rlHj, tv1, tv2, tv3,
          tvDiscountPriceText, tvMyorderAllPrice, tvMyorderGoodsNum);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

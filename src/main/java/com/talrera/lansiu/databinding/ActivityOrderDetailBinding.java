/*
 * Holds direct references to the widgets of the order-detail layout, so callers look each view up
 * once rather than calling findViewById repeatedly. Callers get an instance either from inflate,
 * which inflates the layout resource and passes its root to bind, or by calling bind on a root
 * they already inflated. bind looks up every required id in a fixed order and constructs the
 * object only when all of them are found. The first absent id aborts the call with a
 * NullPointerException naming that id. getRoot returns the same LinearLayout that bind received.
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

/**
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor, so a constructed instance never holds a null view.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; bind casts the view it receives to LinearLayout, so
   * the layout's outermost element must be a LinearLayout or bind throws ClassCastException after
   * all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icYoujiantou;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDingdanIcon;

  @NonNull
  public final LinearLayout linOrderDetailsTax;

  @NonNull
  public final LinearLayout llMyf;

  @NonNull
  public final RelativeLayout relayKaijuFapiao;

  @NonNull
  public final RecyclerView rvActivityOrderDetailsGoods;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvActivityOrderDetailsAddressDetails;

  @NonNull
  public final TextView tvActivityOrderDetailsAddressee;

  @NonNull
  public final TextView tvActivityOrderDetailsCreateTime;

  @NonNull
  public final TextView tvActivityOrderDetailsExpress;

  @NonNull
  public final TextView tvActivityOrderDetailsExpressPrice;

  @NonNull
  public final TextView tvActivityOrderDetailsGoodsNum;

  @NonNull
  public final TextView tvActivityOrderDetailsInvoice;

  @NonNull
  public final TextView tvActivityOrderDetailsOrderNo;

  @NonNull
  public final TextView tvActivityOrderDetailsOrderPrice;

  @NonNull
  public final TextView tvActivityOrderDetailsPayTime;

  @NonNull
  public final TextView tvActivityOrderDetailsPayType;

  @NonNull
  public final TextView tvActivityOrderDetailsPhone;

  @NonNull
  public final TextView tvActivityOrderDetailsRemark;

  @NonNull
  public final TextView tvDingdanZhuangtai;

  @NonNull
  public final TextView tvDiscountPriceText;

  @NonNull
  public final TextView tvOrderDetailsTaxContent;

  @NonNull
  public final TextView tvOrderDetailsTaxEmails;

  @NonNull
  public final TextView tvOrderDetailsTaxHead;

  @NonNull
  public final TextView tvOrderDetailsTaxPhone;

  @NonNull
  public final TextView tvOrderDetailsTaxType;

  /**
   * Its id comes from com.example.library.R rather than this module's R class, so the order-detail
   * layout must contain a view carrying that library id.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuangtai;

  /**
   * Takes one argument per field, in the same order bind passes them; adding a view means
   * extending this parameter list, the field list and the lookup sequence in bind together.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView icYoujiantou,
      @NonNull ImageView ivBack, @NonNull ImageView ivDingdanIcon,
      @NonNull LinearLayout linOrderDetailsTax, @NonNull LinearLayout llMyf,
      @NonNull RelativeLayout relayKaijuFapiao, @NonNull RecyclerView rvActivityOrderDetailsGoods,
      @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvActivityOrderDetailsAddressDetails,
      @NonNull TextView tvActivityOrderDetailsAddressee,
      @NonNull TextView tvActivityOrderDetailsCreateTime,
      @NonNull TextView tvActivityOrderDetailsExpress,
      @NonNull TextView tvActivityOrderDetailsExpressPrice,
      @NonNull TextView tvActivityOrderDetailsGoodsNum,
      @NonNull TextView tvActivityOrderDetailsInvoice,
      @NonNull TextView tvActivityOrderDetailsOrderNo,
      @NonNull TextView tvActivityOrderDetailsOrderPrice,
      @NonNull TextView tvActivityOrderDetailsPayTime,
      @NonNull TextView tvActivityOrderDetailsPayType,
      @NonNull TextView tvActivityOrderDetailsPhone,
      @NonNull TextView tvActivityOrderDetailsRemark, @NonNull TextView tvDingdanZhuangtai,
      @NonNull TextView tvDiscountPriceText, @NonNull TextView tvOrderDetailsTaxContent,
      @NonNull TextView tvOrderDetailsTaxEmails, @NonNull TextView tvOrderDetailsTaxHead,
      @NonNull TextView tvOrderDetailsTaxPhone, @NonNull TextView tvOrderDetailsTaxType,
      @NonNull TextView tvTitle, @NonNull TextView tvZhuangtai) {
    // Stores each reference exactly as bind found it, with no checks, so the non-null guarantee
    // rests entirely on bind.
    this.rootView = rootView;
    this.icYoujiantou = icYoujiantou;
    this.ivBack = ivBack;
    this.ivDingdanIcon = ivDingdanIcon;
    this.linOrderDetailsTax = linOrderDetailsTax;
    this.llMyf = llMyf;
    this.relayKaijuFapiao = relayKaijuFapiao;
    this.rvActivityOrderDetailsGoods = rvActivityOrderDetailsGoods;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvActivityOrderDetailsAddressDetails = tvActivityOrderDetailsAddressDetails;
    this.tvActivityOrderDetailsAddressee = tvActivityOrderDetailsAddressee;
    this.tvActivityOrderDetailsCreateTime = tvActivityOrderDetailsCreateTime;
    this.tvActivityOrderDetailsExpress = tvActivityOrderDetailsExpress;
    this.tvActivityOrderDetailsExpressPrice = tvActivityOrderDetailsExpressPrice;
    this.tvActivityOrderDetailsGoodsNum = tvActivityOrderDetailsGoodsNum;
    this.tvActivityOrderDetailsInvoice = tvActivityOrderDetailsInvoice;
    this.tvActivityOrderDetailsOrderNo = tvActivityOrderDetailsOrderNo;
    this.tvActivityOrderDetailsOrderPrice = tvActivityOrderDetailsOrderPrice;
    this.tvActivityOrderDetailsPayTime = tvActivityOrderDetailsPayTime;
    this.tvActivityOrderDetailsPayType = tvActivityOrderDetailsPayType;
    this.tvActivityOrderDetailsPhone = tvActivityOrderDetailsPhone;
    this.tvActivityOrderDetailsRemark = tvActivityOrderDetailsRemark;
    this.tvDingdanZhuangtai = tvDingdanZhuangtai;
    this.tvDiscountPriceText = tvDiscountPriceText;
    this.tvOrderDetailsTaxContent = tvOrderDetailsTaxContent;
    this.tvOrderDetailsTaxEmails = tvOrderDetailsTaxEmails;
    this.tvOrderDetailsTaxHead = tvOrderDetailsTaxHead;
    this.tvOrderDetailsTaxPhone = tvOrderDetailsTaxPhone;
    this.tvOrderDetailsTaxType = tvOrderDetailsTaxType;
    this.tvTitle = tvTitle;
    this.tvZhuangtai = tvZhuangtai;
  }

  /**
   * Typed as LinearLayout rather than View, which lets callers use LinearLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes have no parent to
   * be resolved against until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the LayoutParams for the root; when attachToParent is true the
   * parent must also be non-null, because the root is then added to it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root instead of
    // the parent; attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Adding the view here gives the same tree as letting the inflater attach it, while root still
    // refers to the layout's top view, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws when the layout lacks any required id, so inflate can fail for exactly the same
    // reasons.
    return bind(root);
  }

  /**
   * findViewById searches rootView's subtree, including rootView itself; the result is either a
   * fully populated binding or an exception, never a partly filled one.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block id still holds the
    // id that was not found; swapping those two lines would report the wrong view.
    missingId: {
      // Lookups run in field order and only the first miss is reported: a layout lacking both tv_1
      // and tv_2 reports only tv_1, because the break there skips every later lookup.
      id = R.id.ic_youjiantou;
      ImageView icYoujiantou = rootView.findViewById(id);
      if (icYoujiantou == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dingdan_icon;
      ImageView ivDingdanIcon = rootView.findViewById(id);
      if (ivDingdanIcon == null) {
        break missingId;
      }

      id = R.id.lin_order_details_tax;
      LinearLayout linOrderDetailsTax = rootView.findViewById(id);
      if (linOrderDetailsTax == null) {
        break missingId;
      }

      id = R.id.ll_myf;
      LinearLayout llMyf = rootView.findViewById(id);
      if (llMyf == null) {
        break missingId;
      }

      id = R.id.relay_kaiju_fapiao;
      RelativeLayout relayKaijuFapiao = rootView.findViewById(id);
      if (relayKaijuFapiao == null) {
        break missingId;
      }

      id = R.id.rv_activity_order_details_goods;
      RecyclerView rvActivityOrderDetailsGoods = rootView.findViewById(id);
      if (rvActivityOrderDetailsGoods == null) {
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

      id = R.id.tv_activity_order_details_address_details;
      TextView tvActivityOrderDetailsAddressDetails = rootView.findViewById(id);
      if (tvActivityOrderDetailsAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_addressee;
      TextView tvActivityOrderDetailsAddressee = rootView.findViewById(id);
      if (tvActivityOrderDetailsAddressee == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_create_time;
      TextView tvActivityOrderDetailsCreateTime = rootView.findViewById(id);
      if (tvActivityOrderDetailsCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_express;
      TextView tvActivityOrderDetailsExpress = rootView.findViewById(id);
      if (tvActivityOrderDetailsExpress == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_express_price;
      TextView tvActivityOrderDetailsExpressPrice = rootView.findViewById(id);
      if (tvActivityOrderDetailsExpressPrice == null) {
        break missingId;
      }

      // R.id field names match the android:id values in the layout exactly, so renaming this id in
      // the layout renames the field and this line must change with it.
      id = R.id.tvActivityOrderDetailsGoodsNum;
      TextView tvActivityOrderDetailsGoodsNum = rootView.findViewById(id);
      if (tvActivityOrderDetailsGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_invoice;
      TextView tvActivityOrderDetailsInvoice = rootView.findViewById(id);
      if (tvActivityOrderDetailsInvoice == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_order_no;
      TextView tvActivityOrderDetailsOrderNo = rootView.findViewById(id);
      if (tvActivityOrderDetailsOrderNo == null) {
        break missingId;
      }

      id = R.id.tvActivityOrderDetailsOrderPrice;
      TextView tvActivityOrderDetailsOrderPrice = rootView.findViewById(id);
      if (tvActivityOrderDetailsOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_pay_time;
      TextView tvActivityOrderDetailsPayTime = rootView.findViewById(id);
      if (tvActivityOrderDetailsPayTime == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_pay_type;
      TextView tvActivityOrderDetailsPayType = rootView.findViewById(id);
      if (tvActivityOrderDetailsPayType == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_phone;
      TextView tvActivityOrderDetailsPhone = rootView.findViewById(id);
      if (tvActivityOrderDetailsPhone == null) {
        break missingId;
      }

      id = R.id.tv_activity_order_details_remark;
      TextView tvActivityOrderDetailsRemark = rootView.findViewById(id);
      if (tvActivityOrderDetailsRemark == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_zhuangtai;
      TextView tvDingdanZhuangtai = rootView.findViewById(id);
      if (tvDingdanZhuangtai == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceText;
      TextView tvDiscountPriceText = rootView.findViewById(id);
      if (tvDiscountPriceText == null) {
        break missingId;
      }

      id = R.id.tv_order_details_tax_content;
      TextView tvOrderDetailsTaxContent = rootView.findViewById(id);
      if (tvOrderDetailsTaxContent == null) {
        break missingId;
      }

      id = R.id.tv_order_details_tax_emails;
      TextView tvOrderDetailsTaxEmails = rootView.findViewById(id);
      if (tvOrderDetailsTaxEmails == null) {
        break missingId;
      }

      id = R.id.tv_order_details_tax_head;
      TextView tvOrderDetailsTaxHead = rootView.findViewById(id);
      if (tvOrderDetailsTaxHead == null) {
        break missingId;
      }

      id = R.id.tv_order_details_tax_phone;
      TextView tvOrderDetailsTaxPhone = rootView.findViewById(id);
      if (tvOrderDetailsTaxPhone == null) {
        break missingId;
      }

      id = R.id.tv_order_details_tax_type;
      TextView tvOrderDetailsTaxType = rootView.findViewById(id);
      if (tvOrderDetailsTaxType == null) {
        break missingId;
      }

      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuangtai;
      TextView tvZhuangtai = rootView.findViewById(id);
      if (tvZhuangtai == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; arguments must stay in the
      // constructor's parameter order, because many adjacent parameters share the TextView type
      // and a swap would still compile.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, icYoujiantou, ivBack,
          ivDingdanIcon, linOrderDetailsTax, llMyf, relayKaijuFapiao, rvActivityOrderDetailsGoods,
          tv1, tv2, tvActivityOrderDetailsAddressDetails, tvActivityOrderDetailsAddressee,
          tvActivityOrderDetailsCreateTime, tvActivityOrderDetailsExpress,
          tvActivityOrderDetailsExpressPrice, tvActivityOrderDetailsGoodsNum,
          tvActivityOrderDetailsInvoice, tvActivityOrderDetailsOrderNo,
          tvActivityOrderDetailsOrderPrice, tvActivityOrderDetailsPayTime,
          tvActivityOrderDetailsPayType, tvActivityOrderDetailsPhone,
          tvActivityOrderDetailsRemark, tvDingdanZhuangtai, tvDiscountPriceText,
          tvOrderDetailsTaxContent, tvOrderDetailsTaxEmails, tvOrderDetailsTaxHead,
          tvOrderDetailsTaxPhone, tvOrderDetailsTaxType, tvTitle, tvZhuangtai);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing tv_zhuangtai gives a message ending in ":id/tv_zhuangtai", which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it propagates out of both bind and inflate
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_goods_detail_with_webview layout. That
 * FrameLayout tree mixes platform widgets, RecyclerViews, a Banner, and the project's
 * AttachButton, CountDownView, Page and PageContainer views. Either inflate overload builds the
 * layout and hands the root to bind, which looks up all 43 required children by id in a fixed
 * order. bind builds the instance only when every lookup succeeds; the first missing id ends the
 * search and is reported in a NullPointerException. References are set once in the private
 * constructor, so an instance stays tied to a single inflated tree.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.AttachButton;
import com.talrera.lansiu.view.common.CountDownView;
import com.talrera.lansiu.view.page.Page;
import com.talrera.lansiu.view.page.PageContainer;
import com.youth.banner.Banner;

public final class FragmentGoodsDetailWithWebviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be
   * that class or the cast throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * AttachButton is a project view class. The layout must declare it or a subclass at this id,
   * since bind assigns the lookup to that type.
   */
  @NonNull
  public final AttachButton abtnDingzhi;

  /**
   * Banner comes from the com.youth.banner library; this binding only finds it and sets nothing on
   * it.
   */
  @NonNull
  public final Banner bannerShop;

  /**
   * The PageContainer here and the Page in pageOne are found independently, so bind does not check
   * how the two are nested in the layout.
   */
  @NonNull
  public final PageContainer container;

  /**
   * ImageViews such as this one are only found here; the binding sets no image, listener or state
   * on any view.
   */
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivServerIcon;

  @NonNull
  public final ImageView ivTouxiang;

  @NonNull
  public final LinearLayout layShangla;

  @NonNull
  public final LinearLayout layXiala;

  /**
   * Typed FrameLayout although its name starts with lin. The field type follows the element class
   * in the layout, not the id, so changing the element in the layout means changing this type and
   * its lookup in bind too.
   */
  @NonNull
  public final FrameLayout linEvalReplymsg;

  /**
   * The tv_eval views are each found from rootView, not from inside this view, so bind does not
   * depend on where they sit under it.
   */
  @NonNull
  public final LinearLayout linItemEval;

  /**
   * Likewise a RelativeLayout rather than a LinearLayout, matching the element at
   * lin_product_server.
   */
  @NonNull
  public final RelativeLayout linProductServer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as a LinearLayout; nothing in this binding adds a WebView to it or looks one up inside
   * it.
   */
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final CountDownView mCountDownView;

  @NonNull
  public final Page pageOne;

  @NonNull
  public final RelativeLayout relGoodsDetailsAllEvaluate;

  /**
   * A LinearLayout despite the rel prefix; the same rule about element class applies.
   */
  @NonNull
  public final LinearLayout relayGuige;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so whoever uses the binding must
   * set them before the lists can show items.
   */
  @NonNull
  public final RecyclerView rvItemEvalImg;

  @NonNull
  public final RecyclerView rvServerList;

  @NonNull
  public final TextView tvEvalContentDown;

  @NonNull
  public final TextView tvEvalContentUp;

  @NonNull
  public final TextView tvEvalCreateTime;

  @NonNull
  public final TextView tvEvalNickName;

  @NonNull
  public final TextView tvEvalReplyMsgDown;

  @NonNull
  public final TextView tvEvalReplyMsgUp;

  @NonNull
  public final TextView tvEvalSku;

  @NonNull
  public final TextView tvGoodsDetailsAddress;

  @NonNull
  public final TextView tvGoodsDetailsAllEvaluateNum;

  @NonNull
  public final TextView tvGoodsDetailsBrand;

  /**
   * A RelativeLayout, not a TextView, despite the tv prefix, so TextView methods such as setText
   * are not available on it.
   */
  @NonNull
  public final RelativeLayout tvGoodsDetailsChooseAddress;

  @NonNull
  public final TextView tvGoodsDetailsContent;

  @NonNull
  public final TextView tvGoodsDetailsStyle;

  @NonNull
  public final TextView tvGoodsDetailsTitle;

  @NonNull
  public final TextView tvGrossSales;

  @NonNull
  public final TextView tvHf;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvLsj;

  @NonNull
  public final TextView tvMoreLiuyan;

  @NonNull
  public final TextView tvProducingArea;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvSkuName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Only bind calls this, after every lookup has passed its null check, so no field is ever null.
   * The 43 views are positional and 23 of them are TextViews, so swapping two of them here or in
   * bind still compiles and wires the wrong widget.
   */
  private FragmentGoodsDetailWithWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull AttachButton abtnDingzhi, @NonNull Banner bannerShop, @NonNull PageContainer container,
      @NonNull ImageView ivCollect, @NonNull ImageView ivServerIcon, @NonNull ImageView ivTouxiang,
      @NonNull LinearLayout layShangla, @NonNull LinearLayout layXiala,
      @NonNull FrameLayout linEvalReplymsg, @NonNull LinearLayout linItemEval,
      @NonNull RelativeLayout linProductServer, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llWebview, @NonNull CountDownView mCountDownView, @NonNull Page pageOne,
      @NonNull RelativeLayout relGoodsDetailsAllEvaluate, @NonNull LinearLayout relayGuige,
      @NonNull RecyclerView rvItemEvalImg, @NonNull RecyclerView rvServerList,
      @NonNull TextView tvEvalContentDown, @NonNull TextView tvEvalContentUp,
      @NonNull TextView tvEvalCreateTime, @NonNull TextView tvEvalNickName,
      @NonNull TextView tvEvalReplyMsgDown, @NonNull TextView tvEvalReplyMsgUp,
      @NonNull TextView tvEvalSku, @NonNull TextView tvGoodsDetailsAddress,
      @NonNull TextView tvGoodsDetailsAllEvaluateNum, @NonNull TextView tvGoodsDetailsBrand,
      @NonNull RelativeLayout tvGoodsDetailsChooseAddress, @NonNull TextView tvGoodsDetailsContent,
      @NonNull TextView tvGoodsDetailsStyle, @NonNull TextView tvGoodsDetailsTitle,
      @NonNull TextView tvGrossSales, @NonNull TextView tvHf, @NonNull TextView tvJg,
      @NonNull TextView tvLsj, @NonNull TextView tvMoreLiuyan, @NonNull TextView tvProducingArea,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvSkuName, @NonNull TextView tvType,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.abtnDingzhi = abtnDingzhi;
    this.bannerShop = bannerShop;
    this.container = container;
    this.ivCollect = ivCollect;
    this.ivServerIcon = ivServerIcon;
    this.ivTouxiang = ivTouxiang;
    this.layShangla = layShangla;
    this.layXiala = layXiala;
    this.linEvalReplymsg = linEvalReplymsg;
    this.linItemEval = linItemEval;
    this.linProductServer = linProductServer;
    this.llContent = llContent;
    this.llWebview = llWebview;
    this.mCountDownView = mCountDownView;
    this.pageOne = pageOne;
    this.relGoodsDetailsAllEvaluate = relGoodsDetailsAllEvaluate;
    this.relayGuige = relayGuige;
    this.rvItemEvalImg = rvItemEvalImg;
    this.rvServerList = rvServerList;
    this.tvEvalContentDown = tvEvalContentDown;
    this.tvEvalContentUp = tvEvalContentUp;
    this.tvEvalCreateTime = tvEvalCreateTime;
    this.tvEvalNickName = tvEvalNickName;
    this.tvEvalReplyMsgDown = tvEvalReplyMsgDown;
    this.tvEvalReplyMsgUp = tvEvalReplyMsgUp;
    this.tvEvalSku = tvEvalSku;
    this.tvGoodsDetailsAddress = tvGoodsDetailsAddress;
    this.tvGoodsDetailsAllEvaluateNum = tvGoodsDetailsAllEvaluateNum;
    this.tvGoodsDetailsBrand = tvGoodsDetailsBrand;
    this.tvGoodsDetailsChooseAddress = tvGoodsDetailsChooseAddress;
    this.tvGoodsDetailsContent = tvGoodsDetailsContent;
    this.tvGoodsDetailsStyle = tvGoodsDetailsStyle;
    this.tvGoodsDetailsTitle = tvGoodsDetailsTitle;
    this.tvGrossSales = tvGrossSales;
    this.tvHf = tvHf;
    this.tvJg = tvJg;
    this.tvLsj = tvLsj;
    this.tvMoreLiuyan = tvMoreLiuyan;
    this.tvProducingArea = tvProducingArea;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSkuName = tvSkuName;
    this.tvType = tvType;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays unattached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentGoodsDetailWithWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false gives the root layout params for that parent while inflate
   * still returns the root itself, which bind casts; with attach true it would return parent
   * instead. parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentGoodsDetailWithWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_detail_with_webview, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so bind always receives the layout root and never
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's tree. The cost is one subtree search per
   * required view, run in the order the checks are written. A missing id throws
   * NullPointerException, and a view of the wrong class throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentGoodsDetailWithWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break skips the rest of this block, including the return, and lands on the throw below.
    missingId: {
      id = R.id.abtn_dingzhi;
      // findViewById searches rootView and all its descendants, so each view is found at any
      // depth.
      AttachButton abtnDingzhi = rootView.findViewById(R.id.abtn_dingzhi);
      if (abtnDingzhi == null) {
        break missingId;
      }

      id = R.id.banner_shop;
      Banner bannerShop = rootView.findViewById(R.id.banner_shop);
      if (bannerShop == null) {
        break missingId;
      }

      id = R.id.container;
      PageContainer container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(R.id.iv_collect);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_server_icon;
      ImageView ivServerIcon = rootView.findViewById(R.id.iv_server_icon);
      if (ivServerIcon == null) {
        break missingId;
      }

      id = R.id.iv_touxiang;
      ImageView ivTouxiang = rootView.findViewById(R.id.iv_touxiang);
      if (ivTouxiang == null) {
        break missingId;
      }

      id = R.id.lay_shangla;
      LinearLayout layShangla = rootView.findViewById(R.id.lay_shangla);
      if (layShangla == null) {
        break missingId;
      }

      id = R.id.lay_xiala;
      LinearLayout layXiala = rootView.findViewById(R.id.lay_xiala);
      if (layXiala == null) {
        break missingId;
      }

      id = R.id.lin_eval_replymsg;
      FrameLayout linEvalReplymsg = rootView.findViewById(R.id.lin_eval_replymsg);
      if (linEvalReplymsg == null) {
        break missingId;
      }

      id = R.id.lin_item_eval;
      LinearLayout linItemEval = rootView.findViewById(R.id.lin_item_eval);
      if (linItemEval == null) {
        break missingId;
      }

      id = R.id.lin_product_server;
      RelativeLayout linProductServer = rootView.findViewById(R.id.lin_product_server);
      if (linProductServer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llWebview;
      LinearLayout llWebview = rootView.findViewById(R.id.llWebview);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.mCountDownView;
      // CountDownView is a project class. As with every lookup here, the generic findViewById
      // result is cast to the declared local type.
      CountDownView mCountDownView = rootView.findViewById(R.id.mCountDownView);
      if (mCountDownView == null) {
        break missingId;
      }

      id = R.id.pageOne;
      Page pageOne = rootView.findViewById(R.id.pageOne);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.rel_goods_details_all_evaluate;
      RelativeLayout relGoodsDetailsAllEvaluate = rootView.findViewById(R.id.rel_goods_details_all_evaluate);
      if (relGoodsDetailsAllEvaluate == null) {
        break missingId;
      }

      id = R.id.relay_guige;
      LinearLayout relayGuige = rootView.findViewById(R.id.relay_guige);
      if (relayGuige == null) {
        break missingId;
      }

      id = R.id.rv_item_eval_img;
      RecyclerView rvItemEvalImg = rootView.findViewById(R.id.rv_item_eval_img);
      if (rvItemEvalImg == null) {
        break missingId;
      }

      id = R.id.rv_server_list;
      RecyclerView rvServerList = rootView.findViewById(R.id.rv_server_list);
      if (rvServerList == null) {
        break missingId;
      }

      // When several views are missing, only the first in this written sequence is reported. For
      // example, if both tv_eval_content_down and tv_eval_content_up are absent, the message names
      // tv_eval_content_down, and fixing it just moves the error to the next one.
      id = R.id.tv_eval_content_down;
      TextView tvEvalContentDown = rootView.findViewById(R.id.tv_eval_content_down);
      if (tvEvalContentDown == null) {
        break missingId;
      }

      id = R.id.tv_eval_content_up;
      TextView tvEvalContentUp = rootView.findViewById(R.id.tv_eval_content_up);
      if (tvEvalContentUp == null) {
        break missingId;
      }

      id = R.id.tv_eval_create_time;
      TextView tvEvalCreateTime = rootView.findViewById(R.id.tv_eval_create_time);
      if (tvEvalCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_eval_nick_name;
      TextView tvEvalNickName = rootView.findViewById(R.id.tv_eval_nick_name);
      if (tvEvalNickName == null) {
        break missingId;
      }

      id = R.id.tv_eval_reply_msg_down;
      TextView tvEvalReplyMsgDown = rootView.findViewById(R.id.tv_eval_reply_msg_down);
      if (tvEvalReplyMsgDown == null) {
        break missingId;
      }

      id = R.id.tv_eval_reply_msg_up;
      TextView tvEvalReplyMsgUp = rootView.findViewById(R.id.tv_eval_reply_msg_up);
      if (tvEvalReplyMsgUp == null) {
        break missingId;
      }

      id = R.id.tv_eval_sku;
      TextView tvEvalSku = rootView.findViewById(R.id.tv_eval_sku);
      if (tvEvalSku == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_address;
      TextView tvGoodsDetailsAddress = rootView.findViewById(R.id.tv_goods_details_address);
      if (tvGoodsDetailsAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_all_evaluate_num;
      TextView tvGoodsDetailsAllEvaluateNum = rootView.findViewById(R.id.tv_goods_details_all_evaluate_num);
      if (tvGoodsDetailsAllEvaluateNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_brand;
      TextView tvGoodsDetailsBrand = rootView.findViewById(R.id.tv_goods_details_brand);
      if (tvGoodsDetailsBrand == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_choose_address;
      RelativeLayout tvGoodsDetailsChooseAddress = rootView.findViewById(R.id.tv_goods_details_choose_address);
      if (tvGoodsDetailsChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_content;
      TextView tvGoodsDetailsContent = rootView.findViewById(R.id.tv_goods_details_content);
      if (tvGoodsDetailsContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_style;
      TextView tvGoodsDetailsStyle = rootView.findViewById(R.id.tv_goods_details_style);
      if (tvGoodsDetailsStyle == null) {
        break missingId;
      }

      id = R.id.tv_goods_details_title;
      TextView tvGoodsDetailsTitle = rootView.findViewById(R.id.tv_goods_details_title);
      if (tvGoodsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_gross_sales;
      TextView tvGrossSales = rootView.findViewById(R.id.tv_gross_sales);
      if (tvGrossSales == null) {
        break missingId;
      }

      id = R.id.tv_hf;
      TextView tvHf = rootView.findViewById(R.id.tv_hf);
      if (tvHf == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(R.id.tv_jg);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_lsj;
      TextView tvLsj = rootView.findViewById(R.id.tv_lsj);
      if (tvLsj == null) {
        break missingId;
      }

      id = R.id.tv_more_liuyan;
      TextView tvMoreLiuyan = rootView.findViewById(R.id.tv_more_liuyan);
      if (tvMoreLiuyan == null) {
        break missingId;
      }

      id = R.id.tv_producing_area;
      TextView tvProducingArea = rootView.findViewById(R.id.tv_producing_area);
      if (tvProducingArea == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = rootView.findViewById(R.id.tv_retail_price);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView tvSkuName = rootView.findViewById(R.id.tv_sku_name);
      if (tvSkuName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 43 locals were found and are
      // non-null.
      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(R.id.tv_vip_price);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookups, so a root of the wrong class is reported only
      // once every id has been found.
      return new FragmentGoodsDetailWithWebviewBinding((FrameLayout) rootView, abtnDingzhi,
          bannerShop, container, ivCollect, ivServerIcon, ivTouxiang, layShangla, layXiala,
          linEvalReplymsg, linItemEval, linProductServer, llContent, llWebview, mCountDownView,
          pageOne, relGoodsDetailsAllEvaluate, relayGuige, rvItemEvalImg, rvServerList,
          tvEvalContentDown, tvEvalContentUp, tvEvalCreateTime, tvEvalNickName, tvEvalReplyMsgDown,
          tvEvalReplyMsgUp, tvEvalSku, tvGoodsDetailsAddress, tvGoodsDetailsAllEvaluateNum,
          tvGoodsDetailsBrand, tvGoodsDetailsChooseAddress, tvGoodsDetailsContent,
          tvGoodsDetailsStyle, tvGoodsDetailsTitle, tvGrossSales, tvHf, tvJg, tvLsj,
          tvMoreLiuyan, tvProducingArea, tvRetailPrice, tvSkuName, tvType, tvVipPrice);
    }
    // Example: if abtn_dingzhi and banner_shop are found but container is not, id still holds
    // R.id.container, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_pingjia_list layout, whose root must be a LinearLayout. inflate builds the views
 * and passes the root to bind, and bind finds twenty-two required children by id in a fixed order.
 * The private constructor then stores them as final fields: an edit text, images, two choosers,
 * nine radio buttons with their three groups, a RecyclerView and text views. If a child is
 * missing, bind stops at the first absent id and throws a NullPointerException naming it, so no
 * partly filled binding is ever returned.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemPingjiaListBinding implements ViewBinding {
  /**
   * Returned by getRoot(). Unlike the other layouts' bindings, no child field refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvalContent;

  @NonNull
  public final ImageView ivEvalGoodsImg;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout linChooseImg;

  @NonNull
  public final LinearLayout linChooseVideo;

  /**
   * Nine radio buttons in three sets (deliver, describe, service), each set with dissatisfaction,
   * general and satisfied. The binding keeps them apart from the RadioGroup fields below and
   * records no link between a button and its group.
   */
  @NonNull
  public final RadioButton rbEvalDeliverDissatisfaction;

  @NonNull
  public final RadioButton rbEvalDeliverGeneral;

  @NonNull
  public final RadioButton rbEvalDeliverSatisfied;

  @NonNull
  public final RadioButton rbEvalDescribeDissatisfaction;

  @NonNull
  public final RadioButton rbEvalDescribeGeneral;

  @NonNull
  public final RadioButton rbEvalDescribeSatisfied;

  @NonNull
  public final RadioButton rbEvalServiceDissatisfaction;

  @NonNull
  public final RadioButton rbEvalServiceGeneral;

  @NonNull
  public final RadioButton rbEvalServiceSatisfied;

  /**
   * The groups are looked up only after all nine buttons. If the layout loses a whole group
   * together with its buttons, the error therefore names that group's dissatisfaction button, not
   * the group.
   */
  @NonNull
  public final RadioGroup rgEvalDeliver;

  @NonNull
  public final RadioGroup rgEvalDescribe;

  @NonNull
  public final RadioGroup rgEvalService;

  /**
   * bind only finds this list. Giving it an adapter and items is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView tvEvalGoodsName;

  @NonNull
  public final TextView tvEvalGoodsSku;

  @NonNull
  public final TextView tvVideoText;

  /**
   * Private and reached only from bind, once all twenty-two lookups have succeeded. The argument
   * order must match the call in bind exactly, since many parameters share a type and a swap would
   * still compile.
   */
  private ItemPingjiaListBinding(@NonNull LinearLayout rootView, @NonNull EditText etEvalContent,
      @NonNull ImageView ivEvalGoodsImg, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout linChooseImg,
      @NonNull LinearLayout linChooseVideo, @NonNull RadioButton rbEvalDeliverDissatisfaction,
      @NonNull RadioButton rbEvalDeliverGeneral, @NonNull RadioButton rbEvalDeliverSatisfied,
      @NonNull RadioButton rbEvalDescribeDissatisfaction,
      @NonNull RadioButton rbEvalDescribeGeneral, @NonNull RadioButton rbEvalDescribeSatisfied,
      @NonNull RadioButton rbEvalServiceDissatisfaction, @NonNull RadioButton rbEvalServiceGeneral,
      @NonNull RadioButton rbEvalServiceSatisfied, @NonNull RadioGroup rgEvalDeliver,
      @NonNull RadioGroup rgEvalDescribe, @NonNull RadioGroup rgEvalService,
      @NonNull RecyclerView rvImgList, @NonNull TextView tvEvalGoodsName,
      @NonNull TextView tvEvalGoodsSku, @NonNull TextView tvVideoText) {
    this.rootView = rootView;
    this.etEvalContent = etEvalContent;
    this.ivEvalGoodsImg = ivEvalGoodsImg;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.linChooseImg = linChooseImg;
    this.linChooseVideo = linChooseVideo;
    this.rbEvalDeliverDissatisfaction = rbEvalDeliverDissatisfaction;
    this.rbEvalDeliverGeneral = rbEvalDeliverGeneral;
    this.rbEvalDeliverSatisfied = rbEvalDeliverSatisfied;
    this.rbEvalDescribeDissatisfaction = rbEvalDescribeDissatisfaction;
    this.rbEvalDescribeGeneral = rbEvalDescribeGeneral;
    this.rbEvalDescribeSatisfied = rbEvalDescribeSatisfied;
    this.rbEvalServiceDissatisfaction = rbEvalServiceDissatisfaction;
    this.rbEvalServiceGeneral = rbEvalServiceGeneral;
    this.rbEvalServiceSatisfied = rbEvalServiceSatisfied;
    this.rgEvalDeliver = rgEvalDeliver;
    this.rgEvalDescribe = rgEvalDescribe;
    this.rgEvalService = rgEvalService;
    this.rvImgList = rvImgList;
    this.tvEvalGoodsName = tvEvalGoodsName;
    this.tvEvalGoodsSku = tvEvalGoodsSku;
    this.tvVideoText = tvVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pingjia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingjiaListBinding bind(@NonNull View rootView) {
    // Every step sets id before its search. A null result breaks out of the labelled block with id
    // left on the view that was not found. For example, if rg_eval_service is missing, all earlier
    // lookups pass and the message names rg_eval_service.
    int id;
    missingId: {
      id = R.id.et_eval_content;
      EditText etEvalContent = rootView.findViewById(id);
      if (etEvalContent == null) {
        break missingId;
      }

      id = R.id.iv_eval_goods_img;
      ImageView ivEvalGoodsImg = rootView.findViewById(id);
      if (ivEvalGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.lin_choose_img;
      LinearLayout linChooseImg = rootView.findViewById(id);
      if (linChooseImg == null) {
        break missingId;
      }

      id = R.id.lin_choose_video;
      LinearLayout linChooseVideo = rootView.findViewById(id);
      if (linChooseVideo == null) {
        break missingId;
      }

      id = R.id.rb_eval_deliver_dissatisfaction;
      RadioButton rbEvalDeliverDissatisfaction = rootView.findViewById(id);
      if (rbEvalDeliverDissatisfaction == null) {
        break missingId;
      }

      id = R.id.rb_eval_deliver_general;
      RadioButton rbEvalDeliverGeneral = rootView.findViewById(id);
      if (rbEvalDeliverGeneral == null) {
        break missingId;
      }

      id = R.id.rb_eval_deliver_satisfied;
      RadioButton rbEvalDeliverSatisfied = rootView.findViewById(id);
      if (rbEvalDeliverSatisfied == null) {
        break missingId;
      }

      id = R.id.rb_eval_describe_dissatisfaction;
      RadioButton rbEvalDescribeDissatisfaction = rootView.findViewById(id);
      if (rbEvalDescribeDissatisfaction == null) {
        break missingId;
      }

      id = R.id.rb_eval_describe_general;
      RadioButton rbEvalDescribeGeneral = rootView.findViewById(id);
      if (rbEvalDescribeGeneral == null) {
        break missingId;
      }

      id = R.id.rb_eval_describe_satisfied;
      RadioButton rbEvalDescribeSatisfied = rootView.findViewById(id);
      if (rbEvalDescribeSatisfied == null) {
        break missingId;
      }

      id = R.id.rb_eval_service_dissatisfaction;
      RadioButton rbEvalServiceDissatisfaction = rootView.findViewById(id);
      if (rbEvalServiceDissatisfaction == null) {
        break missingId;
      }

      id = R.id.rb_eval_service_general;
      RadioButton rbEvalServiceGeneral = rootView.findViewById(id);
      if (rbEvalServiceGeneral == null) {
        break missingId;
      }

      id = R.id.rb_eval_service_satisfied;
      RadioButton rbEvalServiceSatisfied = rootView.findViewById(id);
      if (rbEvalServiceSatisfied == null) {
        break missingId;
      }

      id = R.id.rg_eval_deliver;
      RadioGroup rgEvalDeliver = rootView.findViewById(id);
      if (rgEvalDeliver == null) {
        break missingId;
      }

      id = R.id.rg_eval_describe;
      RadioGroup rgEvalDescribe = rootView.findViewById(id);
      if (rgEvalDescribe == null) {
        break missingId;
      }

      id = R.id.rg_eval_service;
      RadioGroup rgEvalService = rootView.findViewById(id);
      if (rgEvalService == null) {
        break missingId;
      }

      id = R.id.rv_img_list;
      RecyclerView rvImgList = rootView.findViewById(id);
      if (rvImgList == null) {
        break missingId;
      }

      id = R.id.tv_eval_goods_name;
      TextView tvEvalGoodsName = rootView.findViewById(id);
      if (tvEvalGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_eval_goods_sku;
      TextView tvEvalGoodsSku = rootView.findViewById(id);
      if (tvEvalGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_video_text;
      TextView tvVideoText = rootView.findViewById(id);
      if (tvVideoText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout
      // therefore fails with ClassCastException only when all children were found.
      return new ItemPingjiaListBinding((LinearLayout) rootView, etEvalContent, ivEvalGoodsImg,
          ivVideo, ivVideoPlay, linChooseImg, linChooseVideo, rbEvalDeliverDissatisfaction,
          rbEvalDeliverGeneral, rbEvalDeliverSatisfied, rbEvalDescribeDissatisfaction,
          rbEvalDescribeGeneral, rbEvalDescribeSatisfied, rbEvalServiceDissatisfaction,
          rbEvalServiceGeneral, rbEvalServiceSatisfied, rgEvalDeliver, rgEvalDescribe,
          rgEvalService, rvImgList, tvEvalGoodsName, tvEvalGoodsSku, tvVideoText);
    }
    // Turns the integer id into its resource name, so the exception text names the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

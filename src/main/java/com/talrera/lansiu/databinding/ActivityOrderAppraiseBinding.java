/*
 * Binds the activity_order_appraise layout: a LinearLayout root plus twenty-five views found by
 * id, including an EditText, image and video views, three RadioGroups, nine RadioButtons, a
 * RecyclerView and several TextViews. Callers get an instance from inflate, which builds the tree
 * and passes it to bind, or by calling bind on a tree they already have. bind looks up the ids in
 * a fixed order and either returns a fully populated binding or throws for the first id it could
 * not find, so no field of a returned instance is null. The fields are final, so each binding
 * stays tied to the one tree it was built from.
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

public final class ActivityOrderAppraiseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEvalContent;

  @NonNull
  public final ImageView ivBack;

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
   * Each RadioButton is found by its own id from the root, independent of the RadioGroup fields;
   * bind does not check which group, if any, contains a given button.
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
   * Held as separate fields from the buttons, so a caller can read or change a group's checked
   * state without going through its buttons.
   */
  @NonNull
  public final RadioGroup rgEvalDeliver;

  @NonNull
  public final RadioGroup rgEvalDescribe;

  @NonNull
  public final RadioGroup rgEvalService;

  @NonNull
  public final RecyclerView rvImgList;

  @NonNull
  public final TextView tvEvalGoodsName;

  @NonNull
  public final TextView tvEvalGoodsSku;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoText;

  /**
   * Called only by bind. Nine parameters are RadioButtons and five are TextViews, so the order of
   * the arguments is the only thing tying each view to its field.
   */
  private ActivityOrderAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etEvalContent, @NonNull ImageView ivBack, @NonNull ImageView ivEvalGoodsImg,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoPlay, @NonNull LinearLayout linChooseImg,
      @NonNull LinearLayout linChooseVideo, @NonNull RadioButton rbEvalDeliverDissatisfaction,
      @NonNull RadioButton rbEvalDeliverGeneral, @NonNull RadioButton rbEvalDeliverSatisfied,
      @NonNull RadioButton rbEvalDescribeDissatisfaction,
      @NonNull RadioButton rbEvalDescribeGeneral, @NonNull RadioButton rbEvalDescribeSatisfied,
      @NonNull RadioButton rbEvalServiceDissatisfaction, @NonNull RadioButton rbEvalServiceGeneral,
      @NonNull RadioButton rbEvalServiceSatisfied, @NonNull RadioGroup rgEvalDeliver,
      @NonNull RadioGroup rgEvalDescribe, @NonNull RadioGroup rgEvalService,
      @NonNull RecyclerView rvImgList, @NonNull TextView tvEvalGoodsName,
      @NonNull TextView tvEvalGoodsSku, @NonNull TextView tvTijiao, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoText) {
    this.rootView = rootView;
    this.etEvalContent = etEvalContent;
    this.ivBack = ivBack;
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
    this.tvTijiao = tvTijiao;
    this.tvTitle = tvTitle;
    this.tvVideoText = tvVideoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root, which bind
    // needs; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_appraise, parent, false);
    // addView is called on parent without a null check, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id set to the id just tried,
    // skipping the return. For example, if rg_eval_describe is missing, the seven non-radio
    // lookups and all nine button lookups pass, rg_eval_deliver passes, and the exception names
    // rg_eval_describe.
    missingId: {
      id = R.id.et_eval_content;
      EditText etEvalContent = rootView.findViewById(id);
      if (etEvalContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // The nine button lookups run in the same order as the constructor's button parameters:
      // deliver, describe, then service, each as dissatisfaction, general, satisfied.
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

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      // This is the only lookup here that uses com.example.library.R. The title TextView must be
      // declared with that module's tv_title id, or bind throws and reports it.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_text;
      TextView tvVideoText = rootView.findViewById(id);
      if (tvVideoText == null) {
        break missingId;
      }

      // If two RadioButton or TextView arguments were swapped, the code would still compile but
      // each field would hold the other's view. The cast requires the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new ActivityOrderAppraiseBinding((LinearLayout) rootView, etEvalContent, ivBack,
          ivEvalGoodsImg, ivVideo, ivVideoPlay, linChooseImg, linChooseVideo,
          rbEvalDeliverDissatisfaction, rbEvalDeliverGeneral, rbEvalDeliverSatisfied,
          rbEvalDescribeDissatisfaction, rbEvalDescribeGeneral, rbEvalDescribeSatisfied,
          rbEvalServiceDissatisfaction, rbEvalServiceGeneral, rbEvalServiceSatisfied, rgEvalDeliver,
          rgEvalDescribe, rgEvalService, rvImgList, tvEvalGoodsName, tvEvalGoodsSku, tvTijiao,
          tvTitle, tvVideoText);
    }
    // Turns the failed id into its package:type/name string for the message; getResourceName
    // throws Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

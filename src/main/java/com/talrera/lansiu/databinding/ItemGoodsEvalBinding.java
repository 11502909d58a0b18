/*
 * Wraps the item_goods_eval layout in an object that exposes its LinearLayout root and its named
 * descendants, including a RecyclerView, as final fields. The inflate overloads create the view
 * tree, optionally attach it to a parent, and always finish in bind. bind looks up each required
 * view by ID in a fixed order and builds the binding only if every lookup succeeds. Otherwise it
 * throws NullPointerException with the resource name of the first ID that was absent. One instance
 * therefore always refers to one complete, already validated tree.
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

public final class ItemGoodsEvalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTouxiang;

  @NonNull
  public final FrameLayout linEvalReplymsg;

  @NonNull
  public final LinearLayout linItemEval;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * bind only locates the RecyclerView; no adapter or layout manager is attached here, so it shows
   * nothing until the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvItemEvalImg;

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
  public final TextView tvHf;

  /**
   * Private, so construction always goes through bind's null checks; rootView and linItemEval
   * arrive as the same LinearLayout.
   */
  private ItemGoodsEvalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTouxiang,
      @NonNull FrameLayout linEvalReplymsg, @NonNull LinearLayout linItemEval,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvItemEvalImg, @NonNull TextView tvEvalContentDown,
      @NonNull TextView tvEvalContentUp, @NonNull TextView tvEvalCreateTime,
      @NonNull TextView tvEvalNickName, @NonNull TextView tvEvalReplyMsgDown,
      @NonNull TextView tvEvalReplyMsgUp, @NonNull TextView tvEvalSku, @NonNull TextView tvHf) {
    this.rootView = rootView;
    this.ivTouxiang = ivTouxiang;
    this.linEvalReplymsg = linEvalReplymsg;
    this.linItemEval = linItemEval;
    this.llCenter = llCenter;
    this.rlTop = rlTop;
    this.rvItemEvalImg = rvItemEvalImg;
    this.tvEvalContentDown = tvEvalContentDown;
    this.tvEvalContentUp = tvEvalContentUp;
    this.tvEvalCreateTime = tvEvalCreateTime;
    this.tvEvalNickName = tvEvalNickName;
    this.tvEvalReplyMsgDown = tvEvalReplyMsgDown;
    this.tvEvalReplyMsgUp = tvEvalReplyMsgUp;
    this.tvEvalSku = tvEvalSku;
    this.tvHf = tvHf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object as linItemEval.
    return rootView;
  }

  @NonNull
  public static ItemGoodsEvalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsEvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built; attachToRoot is false so that
    // the call returns the layout root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_eval, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsEvalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves this block with id still set to the lookup that just failed; falling
    // through to the return means every view was found.
    missingId: {
      id = R.id.iv_touxiang;
      ImageView ivTouxiang = rootView.findViewById(R.id.iv_touxiang);
      if (ivTouxiang == null) {
        break missingId;
      }

      id = R.id.lin_eval_replymsg;
      FrameLayout linEvalReplymsg = rootView.findViewById(R.id.lin_eval_replymsg);
      if (linEvalReplymsg == null) {
        break missingId;
      }

      // The root doubles as linItemEval without a lookup, so id is left unchanged; a root of
      // another type fails with ClassCastException, not the missing-view message.
      LinearLayout linItemEval = (LinearLayout) rootView;

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(R.id.ll_center);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_item_eval_img;
      RecyclerView rvItemEvalImg = rootView.findViewById(R.id.rv_item_eval_img);
      if (rvItemEvalImg == null) {
        break missingId;
      }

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

      id = R.id.tv_hf;
      TextView tvHf = rootView.findViewById(R.id.tv_hf);
      if (tvHf == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; most are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new ItemGoodsEvalBinding((LinearLayout) rootView, ivTouxiang, linEvalReplymsg,
          linItemEval, llCenter, rlTop, rvItemEvalImg, tvEvalContentDown, tvEvalContentUp,
          tvEvalCreateTime, tvEvalNickName, tvEvalReplyMsgDown, tvEvalReplyMsgUp, tvEvalSku, tvHf);
    }
    // Converts the int ID into its package, type and entry name so that the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

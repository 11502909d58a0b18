/*
 * Maps the activity_msg layout, rooted in a LinearLayout, onto typed view fields plus the root.
 * Callers go through inflate, which creates the layout and calls bind, or call bind directly on an
 * existing root. bind checks each required id in a fixed order, stops at the first one that is not
 * found, and throws an exception naming it. A returned binding therefore holds only non-null
 * references, and because every field is final they never change after construction.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivL1;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llC2;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * This field is typed RelativeLayout, as are llMsgKf and rlMsg. bind's lookup casts to that
   * type, so a layout element of another class under this id makes bind throw ClassCastException
   * instead of returning.
   */
  @NonNull
  public final RelativeLayout llHdMsg;

  @NonNull
  public final RelativeLayout llMsgKf;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvActivityNews;

  @NonNull
  public final TextView tvActivityNum;

  @NonNull
  public final TextView tvKfNews;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is reachable only through bind, which passes each view after its null check,
   * in the same order as the fields.
   */
  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivL1, @NonNull ImageView ivLeft, @NonNull LinearLayout llC2,
      @NonNull LinearLayout llCenter, @NonNull RelativeLayout llHdMsg,
      @NonNull RelativeLayout llMsgKf, @NonNull RelativeLayout rlMsg,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView tvActivityNews,
      @NonNull TextView tvActivityNum, @NonNull TextView tvKfNews, @NonNull TextView tvMsg1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivL1 = ivL1;
    this.ivLeft = ivLeft;
    this.llC2 = llC2;
    this.llCenter = llCenter;
    this.llHdMsg = llHdMsg;
    this.llMsgKf = llMsgKf;
    this.rlMsg = rlMsg;
    this.srRefresh = srRefresh;
    this.tvActivityNews = tvActivityNews;
    this.tvActivityNum = tvActivityNum;
    this.tvKfNews = tvKfNews;
    this.tvMsg1 = tvMsg1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects;
    // any attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Suppose iv_l1 is missing. The lookup for ivBack has already passed, id is set to R.id.iv_l1,
    // and the break skips every later lookup and the return. The code after the block then reports
    // iv_l1.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_l1;
      ImageView ivL1 = rootView.findViewById(id);
      if (ivL1 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_c2;
      LinearLayout llC2 = rootView.findViewById(id);
      if (llC2 == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_hd_msg;
      RelativeLayout llHdMsg = rootView.findViewById(id);
      if (llHdMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg_kf;
      RelativeLayout llMsgKf = rootView.findViewById(id);
      if (llMsgKf == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SwipeRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_activity_news;
      TextView tvActivityNews = rootView.findViewById(id);
      if (tvActivityNews == null) {
        break missingId;
      }

      id = R.id.tv_activity_num;
      TextView tvActivityNum = rootView.findViewById(id);
      if (tvActivityNum == null) {
        break missingId;
      }

      id = R.id.tv_kf_news;
      TextView tvKfNews = rootView.findViewById(id);
      if (tvKfNews == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // The title id comes from the com.example.library R class, unlike the other ids, which use
      // this app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; otherwise it throws
      // ClassCastException even though all children were found.
      return new ActivityMsgBinding((LinearLayout) rootView, ivBack, ivL1, ivLeft, llC2, llCenter,
          llHdMsg, llMsgKf, rlMsg, srRefresh, tvActivityNews, tvActivityNum, tvKfNews, tvMsg1,
          tvTitle);
    }
    // getResourceName yields the package:type/entry name of the failed id, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

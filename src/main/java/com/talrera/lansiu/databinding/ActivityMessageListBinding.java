/*
 * Holds typed references to the views of the activity_message_list layout, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind. bind looks up
 * the required children in order and either returns the binding or throws, naming the first absent
 * id. Unlike the other children, llTop is not looked up at all: it is the root view itself.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvActivityMeaasge;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvMsgStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvActivityHx;

  /**
   * bind passes the same object as rootView and llTop, so these two fields and getRoot() all refer
   * to one view.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvActivityMeaasge,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView tvMsgStatus,
      @NonNull TextView tvTitle, @NonNull RecyclerView rvActivityHx) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.rvActivityMeaasge = rvActivityMeaasge;
    this.srRefresh = srRefresh;
    this.tvMsgStatus = tvMsgStatus;
    this.tvTitle = tvTitle;
    this.rvActivityHx = rvActivityHx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, so the layout
    // root reaches bind rather than the parent, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // There is no id lookup here: the root is cast and reused as llTop. A layout whose root is
      // not a LinearLayout therefore fails at this line with ClassCastException, after ivBack is
      // found and before the later lookups run.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.rv_activity_meaasge;
      RecyclerView rvActivityMeaasge = rootView.findViewById(id);
      if (rvActivityMeaasge == null) {
        break missingId;
      }

      id = R.id.sr_refresh;
      SwipeRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_msg_status;
      TextView tvMsgStatus = rootView.findViewById(id);
      if (tvMsgStatus == null) {
        break missingId;
      }

      // tv_title is resolved from the com.example.library R class, not from this app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.rv_activity_hx;
      RecyclerView rvActivityHx = rootView.findViewById(id);
      if (rvActivityHx == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView, ivBack, llTop,
          rvActivityMeaasge, srRefresh, tvMsgStatus, tvTitle, rvActivityHx);
    }
    // id holds whichever lookup failed, for example R.id.sr_refresh if the swipe layout is absent.
    // Its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_special_topic layout, rooted at a LinearLayout, to thirteen typed fields:
 * image and text views, three LinearLayout rows, a RecyclerView list and a SmartRefreshLayout from
 * the scwang library. inflate builds the layout and routes its root through bind, and bind may
 * also be called on a view tree that already exists. bind resolves the ids one at a time in a
 * fixed order and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding ties getRoot to the layout's top-level LinearLayout.
 */
public final class ActivitySpecialTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivJg;

  @NonNull
  public final ImageView ivXl;

  /**
   * linHot, linPrice and linSaleNum are plain LinearLayouts; nothing in this class attaches click
   * or selection handling to them.
   */
  @NonNull
  public final LinearLayout linHot;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linSaleNum;

  @NonNull
  public final RecyclerView rvActivityTopicList;

  /**
   * Typed as SmartRefreshLayout so refresh and load-more listeners can be registered on it without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout slActivityTopicRefreshLayout;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXl;

  /**
   * Private; only bind calls it, after confirming each view is non-null.
   */
  private ActivitySpecialTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHot, @NonNull ImageView ivJg, @NonNull ImageView ivXl,
      @NonNull LinearLayout linHot, @NonNull LinearLayout linPrice, @NonNull LinearLayout linSaleNum,
      @NonNull RecyclerView rvActivityTopicList,
      @NonNull SmartRefreshLayout slActivityTopicRefreshLayout, @NonNull TextView tvHot,
      @NonNull TextView tvJg, @NonNull TextView tvTitle, @NonNull TextView tvXl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHot = ivHot;
    this.ivJg = ivJg;
    this.ivXl = ivXl;
    this.linHot = linHot;
    this.linPrice = linPrice;
    this.linSaleNum = linSaleNum;
    this.rvActivityTopicList = rvActivityTopicList;
    this.slActivityTopicRefreshLayout = slActivityTopicRefreshLayout;
    this.tvHot = tvHot;
    this.tvJg = tvJg;
    this.tvTitle = tvTitle;
    this.tvXl = tvXl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, so it is the view to set as the
    // activity's content.
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes have no parent to resolve
    // against until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout params can be built for the root, while attachToRoot stays false
    // so attaching happens only in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_special_topic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this labelled block with id naming that view; only a full run
    // reaches the return inside.
    missingId: {
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_jg;
      ImageView ivJg = rootView.findViewById(R.id.iv_jg);
      if (ivJg == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(R.id.iv_xl);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.lin_hot;
      LinearLayout linHot = rootView.findViewById(R.id.lin_hot);
      if (linHot == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = rootView.findViewById(R.id.lin_price);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_saleNum;
      LinearLayout linSaleNum = rootView.findViewById(R.id.lin_saleNum);
      if (linSaleNum == null) {
        break missingId;
      }

      id = R.id.rv_activity_topic_list;
      RecyclerView rvActivityTopicList = rootView.findViewById(R.id.rv_activity_topic_list);
      if (rvActivityTopicList == null) {
        break missingId;
      }

      id = R.id.sl_activity_topic_refreshLayout;
      SmartRefreshLayout slActivityTopicRefreshLayout = rootView.findViewById(R.id.sl_activity_topic_refreshLayout);
      if (slActivityTopicRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(R.id.tv_hot);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = rootView.findViewById(R.id.tv_jg);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(R.id.tv_xl);
      if (tvXl == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySpecialTopicBinding((LinearLayout) rootView, ivBack, ivHot, ivJg, ivXl,
          linHot, linPrice, linSaleNum, rvActivityTopicList, slActivityTopicRefreshLayout, tvHot,
          tvJg, tvTitle, tvXl);
    }
    // If tv_hot were the first missing view, id still holds R.id.tv_hot here and the message ends
    // with its entry name, id/tv_hot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

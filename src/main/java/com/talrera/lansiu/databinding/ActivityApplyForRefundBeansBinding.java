/*
 * Holds the views of activity_apply_for_refund_beans: a LinearLayout root with a back image, a
 * RecyclerView and five text views. The inflate overloads produce the tree and pass it to bind.
 * bind checks seven ids in order and either builds the holder or throws for the first one absent.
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

public final class ActivityApplyForRefundBeansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The list found under R.id.rl; bind only checks that it exists, so the caller must set any
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReturnBeans;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWay;

  private ActivityApplyForRefundBeansBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rl, @NonNull TextView tvBeans,
      @NonNull TextView tvOrder, @NonNull TextView tvReturnBeans, @NonNull TextView tvTitle,
      @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rl = rl;
    this.tvBeans = tvBeans;
    this.tvOrder = tvOrder;
    this.tvReturnBeans = tvReturnBeans;
    this.tvTitle = tvTitle;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForRefundBeansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the new root is added to parent with addView after inflation;
   * when false, it stays detached for the caller to place.
   */
  @NonNull
  public static ActivityApplyForRefundBeansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_for_refund_beans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForRefundBeansBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_return_beans;
      TextView tvReturnBeans = rootView.findViewById(id);
      if (tvReturnBeans == null) {
        break missingId;
      }

      // The title id is taken from com.example.library.R, unlike the other six lookups, which use
      // this app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = rootView.findViewById(id);
      if (tvWay == null) {
        break missingId;
      }

      // All seven views were found; the cast throws ClassCastException if the layout's root is of
      // another type.
      return new ActivityApplyForRefundBeansBinding((LinearLayout) rootView, ivBack, rl, tvBeans,
          tvOrder, tvReturnBeans, tvTitle, tvWay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_way breaks out with id set to R.id.tv_way, and the message
    // ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_feedback layout to typed fields: an EditText, a back image and
 * three TextViews. inflate builds the tree and calls bind. bind looks up each id in turn. If all
 * five views are present, it returns a binding that holds them with the LinearLayout root.
 * Otherwise it throws an exception with the resource name of the first id not found.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etYijianFankui;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddFeed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZishu;

  /**
   * The four TextView parameters and the other views are assigned positionally, so tvAddFeed,
   * tvTitle and tvZishu must be passed in this order, or they land in the wrong fields without a
   * compile error.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etYijianFankui,
      @NonNull ImageView ivBack, @NonNull TextView tvAddFeed, @NonNull TextView tvTitle,
      @NonNull TextView tvZishu) {
    this.rootView = rootView;
    this.etYijianFankui = etYijianFankui;
    this.ivBack = ivBack;
    this.tvAddFeed = tvAddFeed;
    this.tvTitle = tvTitle;
    this.tvZishu = tvZishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the same tree as attaching during
    // inflation, but the root is always the layout's own view, which bind needs.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, not in layout order, so a layout missing both
      // tv_add_feed and tv_zishu reports tv_add_feed.
      id = R.id.et_yijian_fankui;
      EditText etYijianFankui = rootView.findViewById(id);
      if (etYijianFankui == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_add_feed;
      TextView tvAddFeed = rootView.findViewById(id);
      if (tvAddFeed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = rootView.findViewById(id);
      if (tvZishu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded; a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etYijianFankui, ivBack, tvAddFeed,
          tvTitle, tvZishu);
    }
    // The id is resolved to its full resource name only on failure, so successful binds make no
    // resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates dialog_img_big and keeps its RelativeLayout root, two text views, a PreviewViewPager, a
 * RelativeLayout and a nested ItemTitleBinding as final fields. bind looks up each child by ID in
 * order and throws on the first one not found. The mBottomView entry is a nested layout, so it is
 * looked up as a plain View and handed to ItemTitleBinding.bind, which yields its own typed
 * fields.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class DialogImgBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; the bottom layout's children are reached through its
   * fields.
   */
  @NonNull
  public final ItemTitleBinding mBottomView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvImgTag;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final RelativeLayout rlBottom;

  private DialogImgBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTitleBinding mBottomView, @NonNull TextView mTvContent,
      @NonNull TextView mTvImgTag, @NonNull PreviewViewPager previewPager,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.mBottomView = mBottomView;
    this.mTvContent = mTvContent;
    this.mTvImgTag = mTvImgTag;
    this.previewPager = previewPager;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; parent, if any, only
    // shapes layout parameters here.
    View root = inflater.inflate(R.layout.dialog_img_big, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBottomView;
      // Fetched as a plain View because it is the root of a nested layout and is wrapped by the
      // next step.
      View mBottomView = rootView.findViewById(id);
      if (mBottomView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested layout surfaces here
      // ahead of any check on mTvContent or the others.
      ItemTitleBinding binding_mBottomView = ItemTitleBinding.bind(mBottomView);

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvImgTag;
      TextView mTvImgTag = rootView.findViewById(id);
      if (mTvImgTag == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new DialogImgBigBinding((RelativeLayout) rootView, binding_mBottomView, mTvContent,
          mTvImgTag, previewPager, rlBottom);
    }
    // If preview_pager is absent, id holds R.id.preview_pager and the message names
    // id/preview_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

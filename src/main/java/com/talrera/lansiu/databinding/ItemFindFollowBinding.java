/*
 * Wraps the item_find_follow layout, whose root is a LinearLayout, in an object with one final
 * field per required child view. Callers inflate it through either inflate method, which ends in
 * bind, or call bind on a view that already has this layout. bind resolves fourteen children by
 * id, among them a Banner from the com.youth.banner library and a CircleImageView. It builds the
 * binding only when all are found; otherwise it throws with the name of the first absent view.
 * getRoot returns the LinearLayout itself.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CircleImageView;
import com.youth.banner.Banner;

public final class ItemFindFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id mBanner. As with the other fields, the declared type must match the view in
   * the layout: findViewById's result is assigned through an implicit cast, so a mismatch surfaces
   * as ClassCastException.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mIvCancelCollect;

  @NonNull
  public final ImageView mIvCollect;

  @NonNull
  public final ImageView mIvComment;

  @NonNull
  public final ImageView mIvDz;

  /**
   * R.id constants are shared across layouts, so this uses the same id value as the field of the
   * same name in ItemFindBinding. Each binding searches only its own root, so the two never pick
   * up each other's views.
   */
  @NonNull
  public final CircleImageView mIvHeader;

  @NonNull
  public final TextView mIvNickUrl;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final TextView mTvCollectionNum;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvCreateTime;

  @NonNull
  public final TextView mTvLikesNum;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  private ItemFindFollowBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull ImageView mIvCancelCollect, @NonNull ImageView mIvCollect,
      @NonNull ImageView mIvComment, @NonNull ImageView mIvDz, @NonNull CircleImageView mIvHeader,
      @NonNull TextView mIvNickUrl, @NonNull ImageView mIvShare, @NonNull TextView mTvCollectionNum,
      @NonNull TextView mTvContent, @NonNull TextView mTvCreateTime, @NonNull TextView mTvLikesNum,
      @NonNull TextView mTvNum, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvCancelCollect = mIvCancelCollect;
    this.mIvCollect = mIvCollect;
    this.mIvComment = mIvComment;
    this.mIvDz = mIvDz;
    this.mIvHeader = mIvHeader;
    this.mIvNickUrl = mIvNickUrl;
    this.mIvShare = mIvShare;
    this.mTvCollectionNum = mTvCollectionNum;
    this.mTvContent = mTvContent;
    this.mTvCreateTime = mTvCreateTime;
    this.mTvLikesNum = mTvLikesNum;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root receives no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new LinearLayout rather than the parent. The
    // real attach, if requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in this order and stop at the first null. Because id is reassigned just before
    // each lookup, it always identifies the view that broke out of the block.
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(R.id.mBanner);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvCancelCollect;
      ImageView mIvCancelCollect = rootView.findViewById(R.id.mIvCancelCollect);
      if (mIvCancelCollect == null) {
        break missingId;
      }

      id = R.id.mIvCollect;
      ImageView mIvCollect = rootView.findViewById(R.id.mIvCollect);
      if (mIvCollect == null) {
        break missingId;
      }

      id = R.id.mIvComment;
      ImageView mIvComment = rootView.findViewById(R.id.mIvComment);
      if (mIvComment == null) {
        break missingId;
      }

      id = R.id.mIvDz;
      ImageView mIvDz = rootView.findViewById(R.id.mIvDz);
      if (mIvDz == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      CircleImageView mIvHeader = rootView.findViewById(R.id.mIvHeader);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mIvNickUrl;
      TextView mIvNickUrl = rootView.findViewById(R.id.mIvNickUrl);
      if (mIvNickUrl == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageView mIvShare = rootView.findViewById(R.id.mIvShare);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mTvCollectionNum;
      TextView mTvCollectionNum = rootView.findViewById(R.id.mTvCollectionNum);
      if (mTvCollectionNum == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvCreateTime;
      TextView mTvCreateTime = rootView.findViewById(R.id.mTvCreateTime);
      if (mTvCreateTime == null) {
        break missingId;
      }

      id = R.id.mTvLikesNum;
      TextView mTvLikesNum = rootView.findViewById(R.id.mTvLikesNum);
      if (mTvLikesNum == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(R.id.mTvNum);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemFindFollowBinding((LinearLayout) rootView, mBanner, mIvCancelCollect,
          mIvCollect, mIvComment, mIvDz, mIvHeader, mIvNickUrl, mIvShare, mTvCollectionNum,
          mTvContent, mTvCreateTime, mTvLikesNum, mTvNum, mTvTitle);
    }
    // Reached only by a break; resolves id to its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

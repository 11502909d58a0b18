/*
 * Binds the item_note_comment_child layout, a LinearLayout root holding a CircleImageView, an
 * ImageView and five TextViews, to final fields. inflate creates the tree and passes it to bind,
 * and a caller that already has the view can call bind directly. bind looks up the seven children
 * by id one at a time, and each lookup overwrites id. On the first null it breaks out of the
 * labeled block, so the thrown message names that id.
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

public final class ItemNoteCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCircleImageView;

  @NonNull
  public final ImageView mIvDz;

  @NonNull
  public final LinearLayout mLlTwoComment;

  @NonNull
  public final TextView mTvAuthor;

  @NonNull
  public final TextView mTvClickLoadMore;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvLikesCount;

  @NonNull
  public final TextView mTvNickName;

  private ItemNoteCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull ImageView mIvDz,
      @NonNull LinearLayout mLlTwoComment, @NonNull TextView mTvAuthor,
      @NonNull TextView mTvClickLoadMore, @NonNull TextView mTvContent,
      @NonNull TextView mTvLikesCount, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mIvDz = mIvDz;
    this.mLlTwoComment = mLlTwoComment;
    this.mTvAuthor = mTvAuthor;
    this.mTvClickLoadMore = mTvClickLoadMore;
    this.mTvContent = mTvContent;
    this.mTvLikesCount = mTvLikesCount;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, which leaves the caller to place the root.
    // With a null parent, the root receives no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCommentChildBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.mCircleImageView;
      CircleImageView mCircleImageView = (CircleImageView) rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mIvDz;
      ImageView mIvDz = (ImageView) rootView.findViewById(id);
      if (mIvDz == null) {
        break missingId;
      }

      // The root is reused as mLlTwoComment instead of being looked up, so both fields refer to
      // one object. Casting a root that is not a LinearLayout throws ClassCastException here,
      // before the remaining lookups.
      LinearLayout mLlTwoComment = (LinearLayout) rootView;

      id = R.id.mTvAuthor;
      TextView mTvAuthor = (TextView) rootView.findViewById(id);
      if (mTvAuthor == null) {
        break missingId;
      }

      // If mCircleImageView, mIvDz and mTvAuthor are found but mTvClickLoadMore is not, id still
      // holds R.id.mTvClickLoadMore when the break fires, and the exception message ends with that
      // name.
      id = R.id.mTvClickLoadMore;
      TextView mTvClickLoadMore = (TextView) rootView.findViewById(id);
      if (mTvClickLoadMore == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLikesCount;
      TextView mTvLikesCount = (TextView) rootView.findViewById(id);
      if (mTvLikesCount == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = (TextView) rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      return new ItemNoteCommentChildBinding((LinearLayout) rootView, mCircleImageView, mIvDz,
          mLlTwoComment, mTvAuthor, mTvClickLoadMore, mTvContent, mTvLikesCount, mTvNickName);
    }
    // This runs only after a break. getResourceName converts the stored int to its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

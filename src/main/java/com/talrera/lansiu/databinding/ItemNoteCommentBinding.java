/*
 * Binds the item_note_comment layout to typed fields: a CircleImageView, an ImageView, a
 * LinearLayout of comments and four TextViews, under a LinearLayout root. inflate builds the views
 * from the layout, adds the root to a parent if asked, and then runs bind. bind can also be called
 * on a view inflated elsewhere. It checks six children by id in declaration order and builds the
 * binding only when all are present; otherwise it throws NullPointerException naming the first
 * absent id.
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

public final class ItemNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCircleImageView;

  @NonNull
  public final ImageView mIvChildDz;

  @NonNull
  public final LinearLayout mLlFirstComment;

  @NonNull
  public final LinearLayout mLlItemComments;

  @NonNull
  public final TextView mTvAuthor;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvLikesCount;

  @NonNull
  public final TextView mTvNickName;

  private ItemNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull ImageView mIvChildDz,
      @NonNull LinearLayout mLlFirstComment, @NonNull LinearLayout mLlItemComments,
      @NonNull TextView mTvAuthor, @NonNull TextView mTvContent, @NonNull TextView mTvLikesCount,
      @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mIvChildDz = mIvChildDz;
    this.mLlFirstComment = mLlFirstComment;
    this.mLlItemComments = mLlItemComments;
    this.mTvAuthor = mTvAuthor;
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
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is inflated detached, with parent
    // used only for layout params, and is added below when requested, so a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCommentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.mCircleImageView;
      // findViewById searches rootView and its descendants. The cast fails with ClassCastException
      // if the view with this id is not a CircleImageView, which is separate from the null check
      // below.
      CircleImageView mCircleImageView = (CircleImageView) rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mIvChildDz;
      ImageView mIvChildDz = (ImageView) rootView.findViewById(id);
      if (mIvChildDz == null) {
        break missingId;
      }

      // mLlFirstComment is the root itself, cast without a lookup, so it is the same object as
      // rootView and getRoot(). It is set between lookups but needs no id, so id stays unchanged.
      LinearLayout mLlFirstComment = (LinearLayout) rootView;

      id = R.id.mLlItemComments;
      LinearLayout mLlItemComments = (LinearLayout) rootView.findViewById(id);
      if (mLlItemComments == null) {
        break missingId;
      }

      id = R.id.mTvAuthor;
      TextView mTvAuthor = (TextView) rootView.findViewById(id);
      if (mTvAuthor == null) {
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

      // This is reached only after all six lookups have succeeded.
      return new ItemNoteCommentBinding((LinearLayout) rootView, mCircleImageView, mIvChildDz,
          mLlFirstComment, mLlItemComments, mTvAuthor, mTvContent, mTvLikesCount, mTvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

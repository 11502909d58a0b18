/*
 * Inflates the dialog_comment layout, or wraps a view already inflated from it, and exposes its
 * root FrameLayout plus twelve child views as final typed fields. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order and stops at the first one it cannot
 * find. The private constructor is reached only from bind, so every instance holds non-null views.
 * A failed lookup throws instead of returning a partly filled binding.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.AtEdittext;
import com.talrera.lansiu.view.EmojiBoard;
import com.talrera.lansiu.view.LevitateHeaderExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiBoard emojiBoard;

  @NonNull
  public final AtEdittext mEtInput;

  @NonNull
  public final LevitateHeaderExpandListView mExpandableListView;

  @NonNull
  public final ImageView mIvAt;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvEmojiBoard;

  @NonNull
  public final ImageView mIvNoComments;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlInput;

  @NonNull
  public final TextView mTvCommentSumNum;

  @NonNull
  public final TextView mTvGiftSend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private so that instances come only from bind, after every argument has been found under the
   * root.
   */
  private DialogCommentBinding(@NonNull FrameLayout rootView, @NonNull EmojiBoard emojiBoard,
      @NonNull AtEdittext mEtInput, @NonNull LevitateHeaderExpandListView mExpandableListView,
      @NonNull ImageView mIvAt, @NonNull ImageView mIvClose, @NonNull ImageView mIvEmojiBoard,
      @NonNull ImageView mIvNoComments, @NonNull LinearLayout mLlAll,
      @NonNull LinearLayout mLlInput, @NonNull TextView mTvCommentSumNum,
      @NonNull TextView mTvGiftSend, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emojiBoard = emojiBoard;
    this.mEtInput = mEtInput;
    this.mExpandableListView = mExpandableListView;
    this.mIvAt = mIvAt;
    this.mIvClose = mIvClose;
    this.mIvEmojiBoard = mIvEmojiBoard;
    this.mIvNoComments = mIvNoComments;
    this.mLlAll = mLlAll;
    this.mLlInput = mLlInput;
    this.mTvCommentSumNum = mTvCommentSumNum;
    this.mTvGiftSend = mTvGiftSend;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the XML root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent,
    // which bind needs; parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds exactly the ID that was not
    // found.
    int id;
    // A break leaves this block and skips the constructor, falling through to the error path; only
    // a full pass reaches the return inside.
    missingId: {
      id = R.id.emojiBoard;
      EmojiBoard emojiBoard = rootView.findViewById(id);
      if (emojiBoard == null) {
        break missingId;
      }

      id = R.id.mEtInput;
      AtEdittext mEtInput = rootView.findViewById(id);
      if (mEtInput == null) {
        break missingId;
      }

      id = R.id.mExpandableListView;
      LevitateHeaderExpandListView mExpandableListView = rootView.findViewById(id);
      if (mExpandableListView == null) {
        break missingId;
      }

      id = R.id.mIvAt;
      ImageView mIvAt = rootView.findViewById(id);
      if (mIvAt == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvEmojiBoard;
      ImageView mIvEmojiBoard = rootView.findViewById(id);
      if (mIvEmojiBoard == null) {
        break missingId;
      }

      id = R.id.mIvNoComments;
      ImageView mIvNoComments = rootView.findViewById(id);
      if (mIvNoComments == null) {
        break missingId;
      }

      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mLlInput;
      LinearLayout mLlInput = rootView.findViewById(id);
      if (mLlInput == null) {
        break missingId;
      }

      id = R.id.mTvCommentSumNum;
      TextView mTvCommentSumNum = rootView.findViewById(id);
      if (mTvCommentSumNum == null) {
        break missingId;
      }

      id = R.id.mTvGiftSend;
      TextView mTvGiftSend = rootView.findViewById(id);
      if (mTvGiftSend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; a view of another type fails this cast with
      // ClassCastException, but only after all twelve lookups have succeeded.
      return new DialogCommentBinding((FrameLayout) rootView, emojiBoard, mEtInput,
          mExpandableListView, mIvAt, mIvClose, mIvEmojiBoard, mIvNoComments, mLlAll, mLlInput,
          mTvCommentSumNum, mTvGiftSend, refreshLayout);
    }
    // Converts the numeric ID into its resource name, so a missing refreshLayout is reported as
    // package:id/refreshLayout rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

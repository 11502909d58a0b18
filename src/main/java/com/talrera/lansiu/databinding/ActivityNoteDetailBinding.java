/*
 * Wraps the activity_note_detail layout, rooted at a RelativeLayout, in one object that exposes
 * its children as public final fields. These include an AitEditText input, an EmojiBoard, a
 * LevitateHeaderExpandListView, several ImageViews and TextViews, layout containers, the included
 * title bar, a refresh container and a toolbar. Both inflate overloads end in bind, which finds
 * each child by id in order and builds the object through the private constructor, or throws
 * naming the first id that returned null. mLlAll is the root view itself rather than a looked-up
 * child, so getRoot() and mLlAll return the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.AitEditText;
import com.talrera.lansiu.view.EmojiBoard;
import com.talrera.lansiu.view.LevitateHeaderExpandListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoteDetailBinding implements ViewBinding {
  /**
   * bind sets this to the same RelativeLayout as mLlAll, so changes made through either field act
   * on one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmojiBoard emojiBoard;

  @NonNull
  public final AitEditText mEtInput;

  @NonNull
  public final LevitateHeaderExpandListView mExpandableListView;

  @NonNull
  public final ImageView mIvAt;

  @NonNull
  public final ImageView mIvCollect;

  @NonNull
  public final ImageView mIvComment;

  @NonNull
  public final ImageView mIvEmojiBoard;

  @NonNull
  public final ImageView mIvLikes;

  @NonNull
  public final ImageView mIvNotData;

  /**
   * Not looked up by id: bind assigns the cast root, so this field holds the root whatever id it
   * carries, and a root that is not a RelativeLayout throws ClassCastException before mLlBottom is
   * checked.
   */
  @NonNull
  public final RelativeLayout mLlAll;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final RelativeLayout mLlInput;

  @NonNull
  public final LinearLayout mLlNotData;

  /**
   * Holds the ItemTitleBinding built from the view under the mTabbar id, so its children are
   * reached through that nested object.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCollectCount;

  @NonNull
  public final TextView mTvCommentCount;

  @NonNull
  public final TextView mTvGiftSend;

  @NonNull
  public final TextView mTvInput;

  @NonNull
  public final TextView mTvLikesCount;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Takes the root and mLlAll as separate parameters; they are equal only because bind passes one
   * reference for both, which is what keeps getRoot and mLlAll in agreement.
   */
  private ActivityNoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull EmojiBoard emojiBoard,
      @NonNull AitEditText mEtInput,
      @NonNull LevitateHeaderExpandListView mExpandableListView, @NonNull ImageView mIvAt,
      @NonNull ImageView mIvCollect, @NonNull ImageView mIvComment,
      @NonNull ImageView mIvEmojiBoard, @NonNull ImageView mIvLikes,
      @NonNull ImageView mIvNotData, @NonNull RelativeLayout mLlAll,
      @NonNull LinearLayout mLlBottom, @NonNull RelativeLayout mLlInput,
      @NonNull LinearLayout mLlNotData, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvCollectCount, @NonNull TextView mTvCommentCount,
      @NonNull TextView mTvGiftSend, @NonNull TextView mTvInput, @NonNull TextView mTvLikesCount,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.emojiBoard = emojiBoard;
    this.mEtInput = mEtInput;
    this.mExpandableListView = mExpandableListView;
    this.mIvAt = mIvAt;
    this.mIvCollect = mIvCollect;
    this.mIvComment = mIvComment;
    this.mIvEmojiBoard = mIvEmojiBoard;
    this.mIvLikes = mIvLikes;
    this.mIvNotData = mIvNotData;
    this.mLlAll = mLlAll;
    this.mLlBottom = mLlBottom;
    this.mLlInput = mLlInput;
    this.mLlNotData = mLlNotData;
    this.mTabbar = mTabbar;
    this.mTvCollectCount = mTvCollectCount;
    this.mTvCommentCount = mTvCommentCount;
    this.mTvGiftSend = mTvGiftSend;
    this.mTvInput = mTvInput;
    this.mTvLikesCount = mTvLikesCount;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view as the layout root, which
    // bind needs, since inflate with attach true would return the parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before it runs, so a break leaves the failing id for the message;
    // the mLlAll step has no lookup and cannot break.
    missingId: {
      id = R.id.emojiBoard;
      EmojiBoard emojiBoard = (EmojiBoard) rootView.findViewById(id);
      if (emojiBoard == null) {
        break missingId;
      }

      id = R.id.mEtInput;
      AitEditText mEtInput = (AitEditText) rootView.findViewById(id);
      if (mEtInput == null) {
        break missingId;
      }

      id = R.id.mExpandableListView;
      // A view found under this id but of another class throws ClassCastException from the cast,
      // which bind does not catch, so only absent ids reach the message below.
      LevitateHeaderExpandListView mExpandableListView = (LevitateHeaderExpandListView) rootView.findViewById(id);
      if (mExpandableListView == null) {
        break missingId;
      }

      id = R.id.mIvAt;
      ImageView mIvAt = (ImageView) rootView.findViewById(id);
      if (mIvAt == null) {
        break missingId;
      }

      id = R.id.mIvCollect;
      ImageView mIvCollect = (ImageView) rootView.findViewById(id);
      if (mIvCollect == null) {
        break missingId;
      }

      id = R.id.mIvComment;
      ImageView mIvComment = (ImageView) rootView.findViewById(id);
      if (mIvComment == null) {
        break missingId;
      }

      id = R.id.mIvEmojiBoard;
      ImageView mIvEmojiBoard = (ImageView) rootView.findViewById(id);
      if (mIvEmojiBoard == null) {
        break missingId;
      }

      id = R.id.mIvLikes;
      ImageView mIvLikes = (ImageView) rootView.findViewById(id);
      if (mIvLikes == null) {
        break missingId;
      }

      id = R.id.mIvNotData;
      ImageView mIvNotData = (ImageView) rootView.findViewById(id);
      if (mIvNotData == null) {
        break missingId;
      }

      // The root layout itself is the mLlAll view
      RelativeLayout mLlAll = (RelativeLayout) rootView;

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = (LinearLayout) rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlInput;
      RelativeLayout mLlInput = (RelativeLayout) rootView.findViewById(id);
      if (mLlInput == null) {
        break missingId;
      }

      id = R.id.mLlNotData;
      LinearLayout mLlNotData = (LinearLayout) rootView.findViewById(id);
      if (mLlNotData == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvCollectCount;
      TextView mTvCollectCount = (TextView) rootView.findViewById(id);
      if (mTvCollectCount == null) {
        break missingId;
      }

      id = R.id.mTvCommentCount;
      TextView mTvCommentCount = (TextView) rootView.findViewById(id);
      if (mTvCommentCount == null) {
        break missingId;
      }

      id = R.id.mTvGiftSend;
      TextView mTvGiftSend = (TextView) rootView.findViewById(id);
      if (mTvGiftSend == null) {
        break missingId;
      }

      id = R.id.mTvInput;
      TextView mTvInput = (TextView) rootView.findViewById(id);
      if (mTvInput == null) {
        break missingId;
      }

      id = R.id.mTvLikesCount;
      TextView mTvLikesCount = (TextView) rootView.findViewById(id);
      if (mTvLikesCount == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = (Toolbar) rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // mLlAll fills both the root and the mLlAll parameter; every other argument was checked
      // non-null above.
      return new ActivityNoteDetailBinding(mLlAll, emojiBoard, mEtInput,
          mExpandableListView, mIvAt, mIvCollect, mIvComment, mIvEmojiBoard, mIvLikes, mIvNotData,
          mLlAll, mLlBottom, mLlInput, mLlNotData, binding_mTabbar, mTvCollectCount,
          mTvCommentCount, mTvGiftSend, mTvInput, mTvLikesCount, refreshLayout, toorBar);
    }
    // For example, if mTvGiftSend is absent, id still holds its value, and getResourceName returns
    // a name of the form package:id/mTvGiftSend, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

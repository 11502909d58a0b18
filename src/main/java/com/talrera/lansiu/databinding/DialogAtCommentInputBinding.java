/*
 * Binds the views of dialog_at_comment_input to typed fields, two of which use the app's own view
 * classes, EmojiBoard and AtEdittext. The inflate methods turn the layout into a view tree rooted
 * at a LinearLayout and give that root to bind. bind finds six views by ID in order and builds the
 * holder, throwing on the first one absent. Fields are public and final, so callers read the views
 * directly and cannot swap them.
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
import com.talrera.lansiu.view.AtEdittext;
import com.talrera.lansiu.view.EmojiBoard;

public final class DialogAtCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiBoard emojiBoard;

  @NonNull
  public final AtEdittext mEtInput;

  @NonNull
  public final ImageView mIvAt;

  @NonNull
  public final ImageView mIvEmojiBoard;

  @NonNull
  public final LinearLayout mLlInput;

  @NonNull
  public final TextView mTvGiftSend;

  private DialogAtCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiBoard emojiBoard, @NonNull AtEdittext mEtInput, @NonNull ImageView mIvAt,
      @NonNull ImageView mIvEmojiBoard, @NonNull LinearLayout mLlInput,
      @NonNull TextView mTvGiftSend) {
    this.rootView = rootView;
    this.emojiBoard = emojiBoard;
    this.mEtInput = mEtInput;
    this.mIvAt = mIvAt;
    this.mIvEmojiBoard = mIvEmojiBoard;
    this.mLlInput = mLlInput;
    this.mTvGiftSend = mTvGiftSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAtCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAtCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the inflated root; attaching is decided by the
    // caller's flag just below.
    View root = inflater.inflate(R.layout.dialog_at_comment_input, parent, false);
    if (attachToParent) {
      // Needs parent non-null when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAtCommentInputBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.emojiBoard;
      EmojiBoard emojiBoard = rootView.findViewById(id);
      if (emojiBoard == null) {
        break missingId;
      }

      id = R.id.mEtInput;
      // findViewById's result is cast to the declared type, so a view with this ID that is not an
      // AtEdittext throws ClassCastException rather than reaching the null check.
      AtEdittext mEtInput = rootView.findViewById(id);
      if (mEtInput == null) {
        break missingId;
      }

      id = R.id.mIvAt;
      ImageView mIvAt = rootView.findViewById(id);
      if (mIvAt == null) {
        break missingId;
      }

      id = R.id.mIvEmojiBoard;
      ImageView mIvEmojiBoard = rootView.findViewById(id);
      if (mIvEmojiBoard == null) {
        break missingId;
      }

      id = R.id.mLlInput;
      LinearLayout mLlInput = rootView.findViewById(id);
      if (mLlInput == null) {
        break missingId;
      }

      id = R.id.mTvGiftSend;
      TextView mTvGiftSend = rootView.findViewById(id);
      if (mTvGiftSend == null) {
        break missingId;
      }

      return new DialogAtCommentInputBinding((LinearLayout) rootView, emojiBoard, mEtInput, mIvAt,
          mIvEmojiBoard, mLlInput, mTvGiftSend);
    }
    // id is the ID that failed, e.g. mIvAt when emojiBoard and mEtInput were found, giving a
    // message ending in package:id/mIvAt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

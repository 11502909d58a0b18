/*
 * Binds the prouct_comment_foot_detail layout: a LinearLayout root with a FrameLayout, a
 * RelativeLayout and three TextViews. inflate creates the view tree and hands it to bind, which
 * resolves the five children in a fixed order and only then calls the private constructor. The
 * fields are final and are not reassigned after that. A missing child stops bind with a
 * NullPointerException carrying its resource name.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ProuctCommentFootDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linEvalReplymsg;

  @NonNull
  public final RelativeLayout mRlComment;

  @NonNull
  public final TextView tvEvalReplyMsgDown;

  @NonNull
  public final TextView tvEvalReplyMsgUp;

  @NonNull
  public final TextView tvHf;

  /**
   * Takes already-resolved views. It is private, so only bind, after its null checks, can create
   * an instance.
   */
  private ProuctCommentFootDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linEvalReplymsg, @NonNull RelativeLayout mRlComment,
      @NonNull TextView tvEvalReplyMsgDown, @NonNull TextView tvEvalReplyMsgUp,
      @NonNull TextView tvHf) {
    this.rootView = rootView;
    this.linEvalReplymsg = linEvalReplymsg;
    this.mRlComment = mRlComment;
    this.tvEvalReplyMsgDown = tvEvalReplyMsgDown;
    this.tvEvalReplyMsgUp = tvEvalReplyMsgUp;
    this.tvHf = tvHf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProuctCommentFootDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProuctCommentFootDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout attributes against it, while
    // attaching happens separately below. If attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.prouct_comment_foot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProuctCommentFootDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error. Ids are tried as linEvalReplymsg, mRlComment,
    // tv_eval_reply_msg_down, tv_eval_reply_msg_up, tv_hf, and the first one not found is reported
    // even if later ones are missing too.
    missingId: {
      id = R.id.linEvalReplymsg;
      FrameLayout linEvalReplymsg = rootView.findViewById(id);
      if (linEvalReplymsg == null) {
        break missingId;
      }

      id = R.id.mRlComment;
      RelativeLayout mRlComment = rootView.findViewById(id);
      if (mRlComment == null) {
        break missingId;
      }

      id = R.id.tv_eval_reply_msg_down;
      TextView tvEvalReplyMsgDown = rootView.findViewById(id);
      if (tvEvalReplyMsgDown == null) {
        break missingId;
      }

      id = R.id.tv_eval_reply_msg_up;
      TextView tvEvalReplyMsgUp = rootView.findViewById(id);
      if (tvEvalReplyMsgUp == null) {
        break missingId;
      }

      id = R.id.tv_hf;
      TextView tvHf = rootView.findViewById(id);
      if (tvHf == null) {
        break missingId;
      }

      // All five were found; the cast requires the root to be a LinearLayout.
      return new ProuctCommentFootDetailBinding((LinearLayout) rootView, linEvalReplymsg,
          mRlComment, tvEvalReplyMsgDown, tvEvalReplyMsgUp, tvHf);
    }
    // Runs only after a break, with id still holding the failed lookup's id, for example
    // R.id.tv_hf when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

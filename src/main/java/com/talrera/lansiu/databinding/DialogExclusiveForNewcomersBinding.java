/*
 * Inflates dialog_exclusive_for_newcomers and exposes its FrameLayout root with six child views,
 * among them a RecyclerView and a RelativeLayout, as final fields. inflate builds the view tree
 * and hands it to bind. bind finds each child by ID in declaration order and either constructs the
 * binding with all of them or throws naming the first ID absent. Callers read the fields directly;
 * the class holds no other state.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogExclusiveForNewcomersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLlActivityNotice;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlbg;

  @NonNull
  public final TextView mTvFlTitle;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private DialogExclusiveForNewcomersBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIvClose, @NonNull LinearLayout mLlActivityNotice,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlbg,
      @NonNull TextView mTvFlTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLlActivityNotice = mLlActivityNotice;
    this.mRecyclerView = mRecyclerView;
    this.mRlbg = mRlbg;
    this.mTvFlTitle = mTvFlTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExclusiveForNewcomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExclusiveForNewcomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false LayoutInflater returns the inflated root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_exclusive_for_newcomers, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExclusiveForNewcomersBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the single failure path for all six lookups.
    missingId: {
      // Each assignment to id precedes its lookup, so id always names the view being searched for
      // when a break happens.
      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLlActivityNotice;
      LinearLayout mLlActivityNotice = rootView.findViewById(id);
      if (mLlActivityNotice == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlbg;
      RelativeLayout mRlbg = rootView.findViewById(id);
      if (mRlbg == null) {
        break missingId;
      }

      id = R.id.mTvFlTitle;
      TextView mTvFlTitle = rootView.findViewById(id);
      if (mTvFlTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root view given to bind must be a FrameLayout or this cast throws ClassCastException.
      return new DialogExclusiveForNewcomersBinding((FrameLayout) rootView, mIvClose,
          mLlActivityNotice, mRecyclerView, mRlbg, mTvFlTitle, mTvTitle);
    }
    // For a missing mRecyclerView the message ends with its resource name in the form
    // package:id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

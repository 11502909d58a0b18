/*
 * Gives typed handles to the views of R.layout.activity_message. Both inflate overloads inflate
 * the layout and delegate to bind. bind resolves nine ids in declaration order and wraps the
 * included title bar as an ItemTitleBinding. It calls the private constructor only when all nine
 * are present, and otherwise throws a NullPointerException for the first absent id. getRoot
 * returns the root LinearLayout that bind received.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * The view bind was given. The cast in bind means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlCollect;

  @NonNull
  public final LinearLayout mLlComment;

  @NonNull
  public final LinearLayout mLlLike;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Binding of the included title layout, built by bind from the view under the mTabbar id.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvComment;

  @NonNull
  public final TextView mTvGz;

  @NonNull
  public final TextView mTvZan;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Only bind calls this, after all lookups passed. Three LinearLayouts and three TextViews are
   * passed positionally, so swapped same-typed arguments would still compile but bind the wrong
   * views.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlCollect,
      @NonNull LinearLayout mLlComment, @NonNull LinearLayout mLlLike,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvComment, @NonNull TextView mTvGz, @NonNull TextView mTvZan,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLlCollect = mLlCollect;
    this.mLlComment = mLlComment;
    this.mLlLike = mLlLike;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvComment = mTvComment;
    this.mTvGz = mTvGz;
    this.mTvZan = mTvZan;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. This keeps the returned
    // view the layout root so it can be passed to bind.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the block is left early, it identifies the first id
    // not found in the order below.
    int id;
    // Labeled block acting as one failure exit: every break skips construction and reaches the
    // error path after the block.
    missingId: {
      id = R.id.mLlCollect;
      LinearLayout mLlCollect = rootView.findViewById(id);
      if (mLlCollect == null) {
        break missingId;
      }

      id = R.id.mLlComment;
      LinearLayout mLlComment = rootView.findViewById(id);
      if (mLlComment == null) {
        break missingId;
      }

      id = R.id.mLlLike;
      LinearLayout mLlLike = rootView.findViewById(id);
      if (mLlLike == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Found as a plain View because it is the root of an included layout. It is wrapped in its
      // binding only after the null check passes.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvComment;
      TextView mTvComment = rootView.findViewById(id);
      if (mTvComment == null) {
        break missingId;
      }

      id = R.id.mTvGz;
      TextView mTvGz = rootView.findViewById(id);
      if (mTvGz == null) {
        break missingId;
      }

      id = R.id.mTvZan;
      TextView mTvZan = rootView.findViewById(id);
      if (mTvZan == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. A layout root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityMessageBinding((LinearLayout) rootView, mLlCollect, mLlComment, mLlLike,
          mRecyclerView, binding_mTabbar, mTvComment, mTvGz, mTvZan, toorBar);
    }
    // Reports the missing view by resource name, e.g. "com.talrera.lansiu:id/mTvGz", so the failing
    // id can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

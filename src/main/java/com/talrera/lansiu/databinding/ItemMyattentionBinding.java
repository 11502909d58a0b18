/*
 * Binds the item_myattention row: a LinearLayout root with a CircleImageView and three text views.
 * The inflate overloads create the tree and hand it to bind. bind resolves each id in turn and
 * either constructs the binding or throws, naming the first view it could not find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CircleImageView;

public final class ItemMyattentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCircleImageView;

  @NonNull
  public final TextView mTvCollection;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNickName;

  /**
   * Only bind calls this, and only after confirming all four views, which keeps every public field
   * non-null.
   */
  private ItemMyattentionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull TextView mTvCollection,
      @NonNull TextView mTvContent, @NonNull TextView mTvNickName) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mTvCollection = mTvCollection;
    this.mTvContent = mTvContent;
    this.mTvNickName = mTvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyattentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyattentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs layout params here. Attaching happens separately so
    // that the returned root is always the item's own view.
    View root = inflater.inflate(R.layout.item_myattention, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyattentionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // id is updated before every lookup. A null result breaks out with id naming that view: if
    // mTvContent is missing, the exception names mTvContent even if mTvNickName is also missing.
    missingId: {
      id = R.id.mCircleImageView;
      // The view found under this id must be a CircleImageView or a subclass; a plain ImageView
      // here would throw ClassCastException.
      CircleImageView mCircleImageView = (CircleImageView) rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mTvCollection;
      TextView mTvCollection = (TextView) rootView.findViewById(id);
      if (mTvCollection == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = (TextView) rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = (TextView) rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ItemMyattentionBinding((LinearLayout) rootView, mCircleImageView, mTvCollection,
          mTvContent, mTvNickName);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

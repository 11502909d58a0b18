/*
 * Binds the item_discuss layout: a LinearLayout root with a CircleImageView from the app's own
 * view package, an ImageView and three TextViews. The flow is the same as in the other bindings.
 * inflate creates the tree without attaching it unless asked, bind resolves each child and throws
 * NullPointerException naming the first one missing, and the private constructor stores the
 * non-null results.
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

public final class ItemDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as com.talrera.lansiu.view.CircleImageView. The layout must declare that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mCiAvOne;

  @NonNull
  public final ImageView mIvLeftUrl;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTitle;

  private ItemDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCiAvOne, @NonNull ImageView mIvLeftUrl,
      @NonNull TextView mTvContent, @NonNull TextView mTvName, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mCiAvOne = mCiAvOne;
    this.mIvLeftUrl = mIvLeftUrl;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are ignored, so a containing view
    // applies its own default layout params when the row is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false sizes the root for that container while keeping
    // root as the value handed to bind.
    View root = inflater.inflate(R.layout.item_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mCiAvOne is resolved first, so a tree missing both it and any other view reports mCiAvOne.
    // The id variable always holds the most recent failed lookup when the block is left.
    missingId: {
      id = R.id.mCiAvOne;
      CircleImageView mCiAvOne = rootView.findViewById(id);
      if (mCiAvOne == null) {
        break missingId;
      }

      id = R.id.mIvLeftUrl;
      ImageView mIvLeftUrl = rootView.findViewById(id);
      if (mIvLeftUrl == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout. Otherwise this cast throws
      // ClassCastException after all five children were found.
      return new ItemDiscussBinding((LinearLayout) rootView, mCiAvOne, mIvLeftUrl, mTvContent,
          mTvName, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

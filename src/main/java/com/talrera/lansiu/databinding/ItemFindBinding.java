/*
 * Holds typed references to the views of the item_find layout, whose root is a CardView. Either
 * inflate overload creates the view tree and hands it to bind, or a caller passes an already
 * inflated view to bind directly. bind finds thirteen child views by id and builds the object only
 * when every one is present; otherwise it throws. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the same views, and getRoot returns the CardView for
 * placing into a hierarchy.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CircleImageView;

public final class ItemFindBinding implements ViewBinding {
  /**
   * Same object that was passed to bind. Because bind casts it to CardView, a layout whose root is
   * another type fails there with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout mFlCancelCollection;

  @NonNull
  public final FrameLayout mFlSc;

  @NonNull
  public final ImageView mIvDz;

  @NonNull
  public final CircleImageView mIvHeader;

  @NonNull
  public final TextView mIvNickUrl;

  @NonNull
  public final ImageView mIvPlaying;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLLBj;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final TextView mTvCancelCollect;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDrafts;

  @NonNull
  public final TextView mTvNum;

  private ItemFindBinding(@NonNull CardView rootView,
      @NonNull FrameLayout mFlCancelCollection, @NonNull FrameLayout mFlSc, @NonNull ImageView mIvDz,
      @NonNull CircleImageView mIvHeader, @NonNull TextView mIvNickUrl, @NonNull ImageView mIvPlaying,
      @NonNull ImageView mIvUrl, @NonNull LinearLayout mLLBj, @NonNull LinearLayout mLLBottom,
      @NonNull TextView mTvCancelCollect, @NonNull TextView mTvContent, @NonNull TextView mTvDrafts,
      @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mFlCancelCollection = mFlCancelCollection;
    this.mFlSc = mFlSc;
    this.mIvDz = mIvDz;
    this.mIvHeader = mIvHeader;
    this.mIvNickUrl = mIvNickUrl;
    this.mIvPlaying = mIvPlaying;
    this.mIvUrl = mIvUrl;
    this.mLLBj = mLLBj;
    this.mLLBottom = mLLBottom;
    this.mTvCancelCollect = mTvCancelCollect;
    this.mTvContent = mTvContent;
    this.mTvDrafts = mTvDrafts;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout params from, so the root's layout_
    // attributes from the XML are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attach is always false
    // here because inflating with attach true would return the parent instead of the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before each lookup means a break leaves id naming exactly the view that was not
    // found. Checks run in the fixed order below, so if several views are missing only the first
    // is reported. findViewById searches rootView and all of its descendants.
    missingId: {
      id = R.id.mFlCancelCollection;
      FrameLayout mFlCancelCollection = rootView.findViewById(R.id.mFlCancelCollection);
      if (mFlCancelCollection == null) {
        break missingId;
      }

      id = R.id.mFlSc;
      FrameLayout mFlSc = rootView.findViewById(R.id.mFlSc);
      if (mFlSc == null) {
        break missingId;
      }

      id = R.id.mIvDz;
      ImageView mIvDz = rootView.findViewById(R.id.mIvDz);
      if (mIvDz == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      CircleImageView mIvHeader = rootView.findViewById(R.id.mIvHeader);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mIvNickUrl;
      TextView mIvNickUrl = rootView.findViewById(R.id.mIvNickUrl);
      if (mIvNickUrl == null) {
        break missingId;
      }

      id = R.id.mIvPlaying;
      ImageView mIvPlaying = rootView.findViewById(R.id.mIvPlaying);
      if (mIvPlaying == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(R.id.mIvUrl);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mLLBj;
      LinearLayout mLLBj = rootView.findViewById(R.id.mLLBj);
      if (mLLBj == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = rootView.findViewById(R.id.mLLBottom);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mTvCancelCollect;
      TextView mTvCancelCollect = rootView.findViewById(R.id.mTvCancelCollect);
      if (mTvCancelCollect == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDrafts;
      TextView mTvDrafts = rootView.findViewById(R.id.mTvDrafts);
      if (mTvDrafts == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(R.id.mTvNum);
      if (mTvNum == null) {
        break missingId;
      }

      return new ItemFindBinding((CardView) rootView, mFlCancelCollection, mFlSc, mIvDz, mIvHeader,
          mIvNickUrl, mIvPlaying, mIvUrl, mLLBj, mLLBottom, mTvCancelCollect, mTvContent,
          mTvDrafts, mTvNum);
    }
    // Maps the numeric id to its full resource name, in the form package:id/entry, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

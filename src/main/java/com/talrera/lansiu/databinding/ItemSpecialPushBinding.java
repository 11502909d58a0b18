/*
 * Exposes the FrameLayout root of layout item_special_push and eight views found beneath it: a
 * FrameLayout, three ImageViews, a RelativeLayout and three TextViews. inflate builds the tree and
 * hands the root to bind. bind looks up each id in a fixed order and breaks out at the first miss,
 * then throws a NullPointerException naming that id. Every field is final, non-null and assigned
 * once, so an instance is a fixed snapshot of the tree it was bound to.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemSpecialPushBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, not a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * mFlAll is looked up by its own id. findViewById checks the root view itself first, so if the
   * root carries R.id.mFlAll, this field refers to the same object as rootView.
   */
  @NonNull
  public final FrameLayout mFlAll;

  @NonNull
  public final ImageView mIvBottom;

  @NonNull
  public final ImageView mIvLeftLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final RelativeLayout mRlRight;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubheading;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so construction goes through bind, which has already checked all nine arguments for
   * null.
   */
  private ItemSpecialPushBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mFlAll,
      @NonNull ImageView mIvBottom, @NonNull ImageView mIvLeftLine, @NonNull ImageView mIvUrl,
      @NonNull RelativeLayout mRlRight, @NonNull TextView mTvContent, @NonNull TextView mTvSubheading,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mFlAll = mFlAll;
    this.mIvBottom = mIvBottom;
    this.mIvLeftLine = mIvLeftLine;
    this.mIvUrl = mIvUrl;
    this.mRlRight = mRlRight;
    this.mTvContent = mTvContent;
    this.mTvSubheading = mTvSubheading;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no LayoutParams for the root, so its layout_ attributes take effect
    // only when a container later supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate would otherwise return the parent, while bind needs the
    // inflated FrameLayout root. The parent still decides which type of LayoutParams is built.
    View root = inflater.inflate(R.layout.item_special_push, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException. If bind then
    // throws, the root remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return, so the lines after it run only on a failed
    // lookup, with id holding that lookup's id.
    missingId: {
      id = R.id.mFlAll;
      FrameLayout mFlAll = rootView.findViewById(id);
      if (mFlAll == null) {
        break missingId;
      }

      id = R.id.mIvBottom;
      ImageView mIvBottom = rootView.findViewById(id);
      if (mIvBottom == null) {
        break missingId;
      }

      id = R.id.mIvLeftLine;
      ImageView mIvLeftLine = rootView.findViewById(id);
      if (mIvLeftLine == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      // Example: if the four earlier views are found but mRlRight is missing, id is R.id.mRlRight
      // at the break. The exception names mRlRight, and the three TextViews are never looked up.
      id = R.id.mRlRight;
      RelativeLayout mRlRight = rootView.findViewById(id);
      if (mRlRight == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSubheading;
      TextView mTvSubheading = rootView.findViewById(id);
      if (mTvSubheading == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eight lookups succeed, and it throws
      // ClassCastException if the root is another type.
      return new ItemSpecialPushBinding((FrameLayout) rootView, mFlAll, mIvBottom, mIvLeftLine,
          mIvUrl, mRlRight, mTvContent, mTvSubheading, mTvTitle);
    }
    // Converts the int id into its package:type/entry resource name so the error names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

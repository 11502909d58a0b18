/*
 * Binds the item_porcelain_area layout, whose LinearLayout root contains three FrameLayouts, three
 * ImageViews, a nested LinearLayout and three TextViews. The inflate overloads produce the
 * hierarchy and route it through bind. Bind resolves ten ids in field order into locals and only
 * constructs the binding once all are non-null, so no field of a returned instance is null. A
 * failure produces a NullPointerException carrying the resource name of the first missing id.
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

/**
 * Instances come only from bind through the private constructor; the public view fields are final
 * and fixed for the binding's lifetime.
 */
public final class ItemPorcelainAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlBottom;

  @NonNull
  public final FrameLayout mFlTop;

  @NonNull
  public final ImageView mIvBottomRightUrl;

  @NonNull
  public final ImageView mIvLeftTopUrl;

  @NonNull
  public final ImageView mIvTopRightUrl;

  /**
   * A LinearLayout found by id inside the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final FrameLayout mRlLeft;

  @NonNull
  public final TextView mTvLeftBottomSubheading;

  @NonNull
  public final TextView mTvLeftTopSubheading;

  @NonNull
  public final TextView mTvOneTitle;

  private ItemPorcelainAreaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFlBottom, @NonNull FrameLayout mFlTop,
      @NonNull ImageView mIvBottomRightUrl, @NonNull ImageView mIvLeftTopUrl,
      @NonNull ImageView mIvTopRightUrl, @NonNull LinearLayout mLlRight,
      @NonNull FrameLayout mRlLeft, @NonNull TextView mTvLeftBottomSubheading,
      @NonNull TextView mTvLeftTopSubheading, @NonNull TextView mTvOneTitle) {
    this.rootView = rootView;
    this.mFlBottom = mFlBottom;
    this.mFlTop = mFlTop;
    this.mIvBottomRightUrl = mIvBottomRightUrl;
    this.mIvLeftTopUrl = mIvLeftTopUrl;
    this.mIvTopRightUrl = mIvTopRightUrl;
    this.mLlRight = mLlRight;
    this.mRlLeft = mRlLeft;
    this.mTvLeftBottomSubheading = mTvLeftBottomSubheading;
    this.mTvLeftTopSubheading = mTvLeftTopSubheading;
    this.mTvOneTitle = mTvOneTitle;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPorcelainAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPorcelainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the layout root rather than parent; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_porcelain_area, parent, false);
    // Adding to parent happens here instead of in the inflater, and it needs parent to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPorcelainAreaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly the view that
    // was absent; for example, a missing mRlLeft leaves id equal to R.id.mRlLeft even though the
    // seven earlier lookups succeeded.
    missingId: {
      id = R.id.mFlBottom;
      FrameLayout mFlBottom = rootView.findViewById(id);
      if (mFlBottom == null) {
        break missingId;
      }

      id = R.id.mFlTop;
      FrameLayout mFlTop = rootView.findViewById(id);
      if (mFlTop == null) {
        break missingId;
      }

      id = R.id.mIvBottomRightUrl;
      ImageView mIvBottomRightUrl = rootView.findViewById(id);
      if (mIvBottomRightUrl == null) {
        break missingId;
      }

      id = R.id.mIvLeftTopUrl;
      ImageView mIvLeftTopUrl = rootView.findViewById(id);
      if (mIvLeftTopUrl == null) {
        break missingId;
      }

      id = R.id.mIvTopRightUrl;
      ImageView mIvTopRightUrl = rootView.findViewById(id);
      if (mIvTopRightUrl == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mRlLeft;
      FrameLayout mRlLeft = rootView.findViewById(id);
      if (mRlLeft == null) {
        break missingId;
      }

      id = R.id.mTvLeftBottomSubheading;
      TextView mTvLeftBottomSubheading = rootView.findViewById(id);
      if (mTvLeftBottomSubheading == null) {
        break missingId;
      }

      id = R.id.mTvLeftTopSubheading;
      TextView mTvLeftTopSubheading = rootView.findViewById(id);
      if (mTvLeftTopSubheading == null) {
        break missingId;
      }

      id = R.id.mTvOneTitle;
      TextView mTvOneTitle = rootView.findViewById(id);
      if (mTvOneTitle == null) {
        break missingId;
      }

      // The cast applies to rootView, not to mLlRight; passing the nested LinearLayout to bind
      // would make lookups of its siblings fail first.
      return new ItemPorcelainAreaBinding((LinearLayout) rootView, mFlBottom, mFlTop,
          mIvBottomRightUrl, mIvLeftTopUrl, mIvTopRightUrl, mLlRight, mRlLeft,
          mTvLeftBottomSubheading, mTvLeftTopSubheading, mTvOneTitle);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

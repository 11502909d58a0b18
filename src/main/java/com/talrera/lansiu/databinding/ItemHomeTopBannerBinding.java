/*
 * Gives typed access to the item_home_top_banner layout: a Banner plus an image, two counters and
 * their containers under a FrameLayout root. Both inflate overloads end in bind, which looks up
 * all seven children by id in a fixed order and builds the holder only if every one exists. The
 * first absent child ends the scan with a NullPointerException naming it.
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
import com.to.aboomy.pager2banner.Banner;

public final class ItemHomeTopBannerBinding implements ViewBinding {
  /**
   * A FrameLayout rather than the LinearLayout used by the other holders in this package, so
   * getRoot returns FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView mIvSoundbyte;

  @NonNull
  public final LinearLayout mLlHomeSumNum;

  @NonNull
  public final LinearLayout mLlRight;

  /**
   * Held as a plain View, so any view class with this id binds without a cast.
   */
  @NonNull
  public final View mRlView;

  @NonNull
  public final TextView mTvHomeStartNum;

  @NonNull
  public final TextView mTvHomeSumNum;

  private ItemHomeTopBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView mIvSoundbyte, @NonNull LinearLayout mLlHomeSumNum,
      @NonNull LinearLayout mLlRight, @NonNull View mRlView, @NonNull TextView mTvHomeStartNum,
      @NonNull TextView mTvHomeSumNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.mIvSoundbyte = mIvSoundbyte;
    this.mLlHomeSumNum = mLlHomeSumNum;
    this.mLlRight = mLlRight;
    this.mRlView = mRlView;
    this.mTvHomeStartNum = mTvHomeStartNum;
    this.mTvHomeSumNum = mTvHomeSumNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's FrameLayout root and not parent, which
    // the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_home_top_banner, parent, false);
    // parent must be non-null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBannerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Every child is searched for by id, the root included in none of them; id is set before each
    // lookup so a break reports the right one.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.mIvSoundbyte;
      ImageView mIvSoundbyte = rootView.findViewById(id);
      if (mIvSoundbyte == null) {
        break missingId;
      }

      id = R.id.mLlHomeSumNum;
      LinearLayout mLlHomeSumNum = rootView.findViewById(id);
      if (mLlHomeSumNum == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mRlView;
      View mRlView = rootView.findViewById(id);
      if (mRlView == null) {
        break missingId;
      }

      id = R.id.mTvHomeStartNum;
      TextView mTvHomeStartNum = rootView.findViewById(id);
      if (mTvHomeStartNum == null) {
        break missingId;
      }

      id = R.id.mTvHomeSumNum;
      TextView mTvHomeSumNum = rootView.findViewById(id);
      if (mTvHomeSumNum == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // only after all seven lookups succeed.
      return new ItemHomeTopBannerBinding((FrameLayout) rootView, banner, mIvSoundbyte,
          mLlHomeSumNum, mLlRight, mRlView, mTvHomeStartNum, mTvHomeSumNum);
    }
    // Names the first missing child in package:type/entry form; if banner is absent, it alone is
    // reported and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_home_evaluation layout, a LinearLayout root that is also exposed as mHeader. Its
 * children are a project ViewPagerIndicator, a Banner, an ImageView, three LinearLayouts, a
 * RecyclerView and three TextViews. The inflate overloads create the tree, optionally add it to a
 * parent, and pass its root to bind. bind checks the ten child IDs one after another in field
 * order and stops at the first absent view. It then throws a NullPointerException with that view's
 * resource name, so the binding is built only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.indicator.ViewPagerIndicator;
import com.youth.banner.Banner;

public final class ItemHomeEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator indicatorLine;

  @NonNull
  public final Banner mBannerEvaluation;

  @NonNull
  public final LinearLayout mHeader;

  @NonNull
  public final ImageView mIvEvaluation;

  @NonNull
  public final LinearLayout mLLOther;

  @NonNull
  public final LinearLayout mLlEvaluationVideo;

  @NonNull
  public final LinearLayout mLlLive;

  @NonNull
  public final RecyclerView mRvEvaluation;

  @NonNull
  public final TextView mTvIntroduction;

  @NonNull
  public final TextView mTvNumberOfViewers;

  @NonNull
  public final TextView mTvVideo;

  private ItemHomeEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator indicatorLine, @NonNull Banner mBannerEvaluation,
      @NonNull LinearLayout mHeader, @NonNull ImageView mIvEvaluation,
      @NonNull LinearLayout mLLOther, @NonNull LinearLayout mLlEvaluationVideo,
      @NonNull LinearLayout mLlLive, @NonNull RecyclerView mRvEvaluation,
      @NonNull TextView mTvIntroduction, @NonNull TextView mTvNumberOfViewers,
      @NonNull TextView mTvVideo) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.mBannerEvaluation = mBannerEvaluation;
    this.mHeader = mHeader;
    this.mIvEvaluation = mIvEvaluation;
    this.mLLOther = mLLOther;
    this.mLlEvaluationVideo = mLlEvaluationVideo;
    this.mLlLive = mLlLive;
    this.mRvEvaluation = mRvEvaluation;
    this.mTvIntroduction = mTvIntroduction;
    this.mTvNumberOfViewers = mTvNumberOfViewers;
    this.mTvVideo = mTvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root for bind, and parent only
    // lends layout parameters here.
    View root = inflater.inflate(R.layout.item_home_evaluation, parent, false);
    // The attach step calls addView on parent with no null check, so passing true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ID resource is indicator_line while the field is indicatorLine, so a missing indicator
      // is reported under the underscore name.
      id = R.id.indicator_line;
      ViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.mBannerEvaluation;
      Banner mBannerEvaluation = rootView.findViewById(id);
      if (mBannerEvaluation == null) {
        break missingId;
      }

      // mHeader is the root itself, taken by cast with no lookup, so id keeps the banner's ID
      // until the next assignment. A root that is not a LinearLayout throws a ClassCastException
      // here.
      LinearLayout mHeader = (LinearLayout) rootView;

      id = R.id.mIvEvaluation;
      ImageView mIvEvaluation = rootView.findViewById(id);
      if (mIvEvaluation == null) {
        break missingId;
      }

      // mLLOther differs from the other LinearLayout field names only by letter case. Each is a
      // separate ID, and all three must be present.
      id = R.id.mLLOther;
      LinearLayout mLLOther = rootView.findViewById(id);
      if (mLLOther == null) {
        break missingId;
      }

      id = R.id.mLlEvaluationVideo;
      LinearLayout mLlEvaluationVideo = rootView.findViewById(id);
      if (mLlEvaluationVideo == null) {
        break missingId;
      }

      id = R.id.mLlLive;
      LinearLayout mLlLive = rootView.findViewById(id);
      if (mLlLive == null) {
        break missingId;
      }

      id = R.id.mRvEvaluation;
      RecyclerView mRvEvaluation = rootView.findViewById(id);
      if (mRvEvaluation == null) {
        break missingId;
      }

      id = R.id.mTvIntroduction;
      TextView mTvIntroduction = rootView.findViewById(id);
      if (mTvIntroduction == null) {
        break missingId;
      }

      id = R.id.mTvNumberOfViewers;
      TextView mTvNumberOfViewers = rootView.findViewById(id);
      if (mTvNumberOfViewers == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TextView mTvVideo = rootView.findViewById(id);
      if (mTvVideo == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the binding root and once as mHeader, so
      // both fields refer to one view.
      return new ItemHomeEvaluationBinding((LinearLayout) rootView, indicatorLine,
          mBannerEvaluation, mHeader, mIvEvaluation, mLLOther, mLlEvaluationVideo, mLlLive,
          mRvEvaluation, mTvIntroduction, mTvNumberOfViewers, mTvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

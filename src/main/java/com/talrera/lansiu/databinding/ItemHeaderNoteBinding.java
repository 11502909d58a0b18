/*
 * Wraps the item_header_note layout, a LinearLayout root with thirteen required children. They mix
 * list and banner widgets (a Banner, a RecyclerView, a ListView), the app's CircleImageView, an
 * ImageView and eight TextViews. bind looks them up in field order and builds the binding only
 * when all are found; the first absent id is turned into its resource name and thrown. The binding
 * sets up no adapters or data, so the views come back exactly as inflated.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CircleImageView;
import com.youth.banner.Banner;

public final class ItemHeaderNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner; bind accepts only a view of that class or a
   * subclass under this id.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final CircleImageView mCircleImageView;

  /**
   * Held as a TextView, so any TextView subclass under this id also binds, but only TextView
   * methods are visible without a cast.
   */
  @NonNull
  public final TextView mEtInput;

  @NonNull
  public final ImageView mIvNoComments;

  /**
   * mListView and mRecyclerView are separate children. Each must be present, and each is exposed
   * without any adapter attached.
   */
  @NonNull
  public final ListView mListView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvCreateTime;

  @NonNull
  public final TextView mTvLocationName;

  @NonNull
  public final TextView mTvStoreName;

  @NonNull
  public final TextView mTvSumNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTownTalkName;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ItemHeaderNoteBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull CircleImageView mCircleImageView, @NonNull TextView mEtInput,
      @NonNull ImageView mIvNoComments, @NonNull ListView mListView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvContent,
      @NonNull TextView mTvCreateTime, @NonNull TextView mTvLocationName,
      @NonNull TextView mTvStoreName, @NonNull TextView mTvSumNum, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTownTalkName) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mCircleImageView = mCircleImageView;
    this.mEtInput = mEtInput;
    this.mIvNoComments = mIvNoComments;
    this.mListView = mListView;
    this.mRecyclerView = mRecyclerView;
    this.mTvContent = mTvContent;
    this.mTvCreateTime = mTvCreateTime;
    this.mTvLocationName = mTvLocationName;
    this.mTvStoreName = mTvStoreName;
    this.mTvSumNum = mTvSumNum;
    this.mTvTitle = mTvTitle;
    this.mTvTownTalkName = mTvTownTalkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the optional add below stays under this method's
    // control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderNoteBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCircleImageView;
      CircleImageView mCircleImageView = rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      // Example: if only this view and mTvTitle are absent, the break here fires first and the
      // message names mEtInput; mTvTitle is never looked up.
      id = R.id.mEtInput;
      TextView mEtInput = rootView.findViewById(id);
      if (mEtInput == null) {
        break missingId;
      }

      id = R.id.mIvNoComments;
      ImageView mIvNoComments = rootView.findViewById(id);
      if (mIvNoComments == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvCreateTime;
      TextView mTvCreateTime = rootView.findViewById(id);
      if (mTvCreateTime == null) {
        break missingId;
      }

      id = R.id.mTvLocationName;
      TextView mTvLocationName = rootView.findViewById(id);
      if (mTvLocationName == null) {
        break missingId;
      }

      id = R.id.mTvStoreName;
      TextView mTvStoreName = rootView.findViewById(id);
      if (mTvStoreName == null) {
        break missingId;
      }

      id = R.id.mTvSumNum;
      TextView mTvSumNum = rootView.findViewById(id);
      if (mTvSumNum == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // This is the last of thirteen lookups; reaching the constructor means none of them returned
      // null.
      id = R.id.mTvTownTalkName;
      TextView mTvTownTalkName = rootView.findViewById(id);
      if (mTvTownTalkName == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches field order. Swapping two TextViews here
      // would still compile but would bind the wrong views.
      return new ItemHeaderNoteBinding((LinearLayout) rootView, mBanner, mCircleImageView, mEtInput,
          mIvNoComments, mListView, mRecyclerView, mTvContent, mTvCreateTime, mTvLocationName,
          mTvStoreName, mTvSumNum, mTvTitle, mTvTownTalkName);
    }
    // Only reached via a break, so id is never stale: it holds the id whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

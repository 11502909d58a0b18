/*
 * Gives typed access to the activity_report_notes layout. The inflate overloads create the view
 * tree and hand its root to bind. bind fetches fourteen required children by id in a fixed order
 * and stores them in final public fields. The lookups stop at the first null, whose id is then
 * named in a NullPointerException. The root must be a LinearLayout, because bind casts it. The
 * view under R.id.mTabbar is kept as an ItemTitleBinding rather than as a raw view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityReportNotesBinding implements ViewBinding {
  /**
   * The inflated root. It is private, so callers reach it only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final EditText mEtLike;

  @NonNull
  public final LinearLayout mLlAddImg;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlHttp;

  /**
   * mRecyclerView and mRecyclerViewImg are two distinct RecyclerView instances from separate ids.
   * Nothing in this class sets an adapter or layout manager on either, so the caller must do that
   * for each.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewImg;

  /**
   * The ItemTitleBinding for the view under R.id.mTabbar. Its inner views are reached through this
   * field, not through fields here.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvLable;

  @NonNull
  public final TextView mTvMslable;

  @NonNull
  public final TextView mTvReportType;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final Toolbar toorBar;

  /**
   * All arguments are positional and several share a type: two EditTexts, four LinearLayouts, two
   * RecyclerViews and four TextViews. The call in bind must keep this exact order, because a swap
   * of same-typed views still compiles but binds the wrong view.
   */
  private ActivityReportNotesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtContent, @NonNull EditText mEtLike, @NonNull LinearLayout mLlAddImg,
      @NonNull LinearLayout mLlBottom, @NonNull LinearLayout mLlContent,
      @NonNull LinearLayout mLlHttp, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewImg, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvLable, @NonNull TextView mTvMslable, @NonNull TextView mTvReportType,
      @NonNull TextView mTvSubmit, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtContent = mEtContent;
    this.mEtLike = mEtLike;
    this.mLlAddImg = mLlAddImg;
    this.mLlBottom = mLlBottom;
    this.mLlContent = mLlContent;
    this.mLlHttp = mLlHttp;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewImg = mRecyclerViewImg;
    this.mTabbar = mTabbar;
    this.mTvLable = mTvLable;
    this.mTvMslable = mTvMslable;
    this.mTvReportType = mTvReportType;
    this.mTvSubmit = mTvSubmit;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the explicit addView below is the only place
    // the root joins parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mEtContent;
      EditText mEtContent = rootView.findViewById(id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mEtLike;
      EditText mEtLike = rootView.findViewById(id);
      if (mEtLike == null) {
        break missingId;
      }

      id = R.id.mLlAddImg;
      LinearLayout mLlAddImg = rootView.findViewById(id);
      if (mLlAddImg == null) {
        break missingId;
      }

      id = R.id.mLlBottom;
      LinearLayout mLlBottom = rootView.findViewById(id);
      if (mLlBottom == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = rootView.findViewById(id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlHttp;
      LinearLayout mLlHttp = rootView.findViewById(id);
      if (mLlHttp == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewImg;
      RecyclerView mRecyclerViewImg = rootView.findViewById(id);
      if (mRecyclerViewImg == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View because it is only passed on to ItemTitleBinding.bind, which
      // resolves the children of that included view itself.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvLable;
      TextView mTvLable = rootView.findViewById(id);
      if (mTvLable == null) {
        break missingId;
      }

      id = R.id.mTvMslable;
      TextView mTvMslable = rootView.findViewById(id);
      if (mTvMslable == null) {
        break missingId;
      }

      id = R.id.mTvReportType;
      TextView mTvReportType = rootView.findViewById(id);
      if (mTvReportType == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityReportNotesBinding((LinearLayout) rootView, mEtContent, mEtLike, mLlAddImg,
          mLlBottom, mLlContent, mLlHttp, mRecyclerView, mRecyclerViewImg, binding_mTabbar,
          mTvLable, mTvMslable, mTvReportType, mTvSubmit, toorBar);
    }
    // id holds the id of the first failed lookup. For example, if the first five views are found
    // but mLlHttp is not, id is R.id.mLlHttp. getResourceName turns that id into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

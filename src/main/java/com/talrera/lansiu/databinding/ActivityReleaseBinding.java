/*
 * Binds the activity_release layout, whose root is a RelativeLayout, exposing twenty-five required
 * children as final typed fields. Among them are two RecyclerViews, an AitEditText, a
 * TagFlowLayout and the title bar as a nested ItemTitleBinding. Both inflate overloads inflate the
 * layout unattached and send the root to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when all are present; otherwise it throws, naming the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.AitEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityReleaseBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot and the cast in bind use that type rather than
   * LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mAddRecyclerView;

  @NonNull
  public final Button mBtnSubmit;

  /**
   * Typed as the app's AitEditText, so the view declared at mEtPostContent must be that class or a
   * subclass.
   */
  @NonNull
  public final AitEditText mEtPostContent;

  @NonNull
  public final EditText mEtPostTitle;

  @NonNull
  public final FrameLayout mFlAt;

  @NonNull
  public final FrameLayout mFlLgo;

  /**
   * A TagFlowLayout from the flow-layout library, held like any other view.
   */
  @NonNull
  public final TagFlowLayout mFlowLayout;

  @NonNull
  public final ImageView mIvAt;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ImageView mIvLgo;

  @NonNull
  public final ImageView mIvStoreDelete;

  @NonNull
  public final ImageView mIvTalkDelete;

  @NonNull
  public final LinearLayout mLlAddGoods;

  @NonNull
  public final LinearLayout mLlGPS;

  @NonNull
  public final LinearLayout mLlStore;

  @NonNull
  public final LinearLayout mLlTalk;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlAtAndLgo;

  /**
   * A nested binding over the included title bar, created in bind once its root view is found.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAddStore;

  @NonNull
  public final TextView mTvDrafts;

  @NonNull
  public final TextView mTvGPS;

  @NonNull
  public final TextView mTvTitleNum;

  /**
   * Kept as a plain View, so through this field it offers only the methods of View.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private: only bind creates instances, and only after all twenty-five children were found.
   */
  private ActivityReleaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mAddRecyclerView, @NonNull Button mBtnSubmit,
      @NonNull AitEditText mEtPostContent, @NonNull EditText mEtPostTitle,
      @NonNull FrameLayout mFlAt, @NonNull FrameLayout mFlLgo, @NonNull TagFlowLayout mFlowLayout,
      @NonNull ImageView mIvAt, @NonNull ImageView mIvDelete, @NonNull ImageView mIvLgo,
      @NonNull ImageView mIvStoreDelete, @NonNull ImageView mIvTalkDelete,
      @NonNull LinearLayout mLlAddGoods, @NonNull LinearLayout mLlGPS,
      @NonNull LinearLayout mLlStore, @NonNull LinearLayout mLlTalk,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout mRlAtAndLgo,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvAddStore,
      @NonNull TextView mTvDrafts, @NonNull TextView mTvGPS, @NonNull TextView mTvTitleNum,
      @NonNull View mViewLine, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mAddRecyclerView = mAddRecyclerView;
    this.mBtnSubmit = mBtnSubmit;
    this.mEtPostContent = mEtPostContent;
    this.mEtPostTitle = mEtPostTitle;
    this.mFlAt = mFlAt;
    this.mFlLgo = mFlLgo;
    this.mFlowLayout = mFlowLayout;
    this.mIvAt = mIvAt;
    this.mIvDelete = mIvDelete;
    this.mIvLgo = mIvLgo;
    this.mIvStoreDelete = mIvStoreDelete;
    this.mIvTalkDelete = mIvTalkDelete;
    this.mLlAddGoods = mLlAddGoods;
    this.mLlGPS = mLlGPS;
    this.mLlStore = mLlStore;
    this.mLlTalk = mLlTalk;
    this.mRecyclerView = mRecyclerView;
    this.mRlAtAndLgo = mRlAtAndLgo;
    this.mTabbar = mTabbar;
    this.mTvAddStore = mTvAddStore;
    this.mTvDrafts = mTvDrafts;
    this.mTvGPS = mTvGPS;
    this.mTvTitleNum = mTvTitleNum;
    this.mViewLine = mViewLine;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_release, parent, false);
    // Calls addView on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Checks run top to bottom and the first failure wins; if both mIvLgo and mLlGPS are absent,
      // mIvLgo is checked first and named, and mLlGPS is never reached.
      id = R.id.mAddRecyclerView;
      RecyclerView mAddRecyclerView = rootView.findViewById(id);
      if (mAddRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBtnSubmit;
      Button mBtnSubmit = rootView.findViewById(id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mEtPostContent;
      // The result of findViewById is cast to AitEditText here, so a view of another type at this
      // id throws a ClassCastException instead of taking the break.
      AitEditText mEtPostContent = rootView.findViewById(id);
      if (mEtPostContent == null) {
        break missingId;
      }

      id = R.id.mEtPostTitle;
      EditText mEtPostTitle = rootView.findViewById(id);
      if (mEtPostTitle == null) {
        break missingId;
      }

      id = R.id.mFlAt;
      FrameLayout mFlAt = rootView.findViewById(id);
      if (mFlAt == null) {
        break missingId;
      }

      id = R.id.mFlLgo;
      FrameLayout mFlLgo = rootView.findViewById(id);
      if (mFlLgo == null) {
        break missingId;
      }

      id = R.id.mFlowLayout;
      TagFlowLayout mFlowLayout = rootView.findViewById(id);
      if (mFlowLayout == null) {
        break missingId;
      }

      id = R.id.mIvAt;
      ImageView mIvAt = rootView.findViewById(id);
      if (mIvAt == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = rootView.findViewById(id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvLgo;
      ImageView mIvLgo = rootView.findViewById(id);
      if (mIvLgo == null) {
        break missingId;
      }

      id = R.id.mIvStoreDelete;
      ImageView mIvStoreDelete = rootView.findViewById(id);
      if (mIvStoreDelete == null) {
        break missingId;
      }

      id = R.id.mIvTalkDelete;
      ImageView mIvTalkDelete = rootView.findViewById(id);
      if (mIvTalkDelete == null) {
        break missingId;
      }

      id = R.id.mLlAddGoods;
      LinearLayout mLlAddGoods = rootView.findViewById(id);
      if (mLlAddGoods == null) {
        break missingId;
      }

      id = R.id.mLlGPS;
      LinearLayout mLlGPS = rootView.findViewById(id);
      if (mLlGPS == null) {
        break missingId;
      }

      id = R.id.mLlStore;
      LinearLayout mLlStore = rootView.findViewById(id);
      if (mLlStore == null) {
        break missingId;
      }

      id = R.id.mLlTalk;
      LinearLayout mLlTalk = rootView.findViewById(id);
      if (mLlTalk == null) {
        break missingId;
      }

      // A second RecyclerView, found under its own id, separate from mAddRecyclerView.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlAtAndLgo;
      RelativeLayout mRlAtAndLgo = rootView.findViewById(id);
      if (mRlAtAndLgo == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The wrapping happens only after the null check above, so ItemTitleBinding.bind is never
      // handed a null view.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAddStore;
      TextView mTvAddStore = rootView.findViewById(id);
      if (mTvAddStore == null) {
        break missingId;
      }

      id = R.id.mTvDrafts;
      TextView mTvDrafts = rootView.findViewById(id);
      if (mTvDrafts == null) {
        break missingId;
      }

      id = R.id.mTvGPS;
      TextView mTvGPS = rootView.findViewById(id);
      if (mTvGPS == null) {
        break missingId;
      }

      id = R.id.mTvTitleNum;
      TextView mTvTitleNum = rootView.findViewById(id);
      if (mTvTitleNum == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws once all lookups
      // have succeeded.
      return new ActivityReleaseBinding((RelativeLayout) rootView, mAddRecyclerView, mBtnSubmit,
          mEtPostContent, mEtPostTitle, mFlAt, mFlLgo, mFlowLayout, mIvAt, mIvDelete, mIvLgo,
          mIvStoreDelete, mIvTalkDelete, mLlAddGoods, mLlGPS, mLlStore, mLlTalk, mRecyclerView,
          mRlAtAndLgo, binding_mTabbar, mTvAddStore, mTvDrafts, mTvGPS, mTvTitleNum, mViewLine,
          toorBar);
    }
    // The resource name of the failed id, in package:type/entry form, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

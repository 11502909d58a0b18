/*
 * Binds the item_title layout, a header with back, user, search, screen and setting areas, to a
 * holder of twenty typed child views. inflate builds the tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and either returns a complete holder or throws naming
 * the first id it cannot find. The root must be a LinearLayout; unlike the theme holders, it is
 * not exposed through a public field.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.CircleImageView;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CircleImageView, so the layout must declare that class for this id.
   */
  @NonNull
  public final CircleImageView mCircleImageView;

  @NonNull
  public final ImageView mIvRightScreen;

  @NonNull
  public final ImageView mIvSearch;

  @NonNull
  public final ImageView mIvShoppCart;

  @NonNull
  public final ImageView mIvSignIn;

  @NonNull
  public final FrameLayout mLeftBack;

  @NonNull
  public final LinearLayout mLlLeftBack;

  @NonNull
  public final LinearLayout mLlUser;

  @NonNull
  public final RelativeLayout mRightScreen;

  @NonNull
  public final RelativeLayout mRightSearch;

  @NonNull
  public final RelativeLayout mRightSetting;

  @NonNull
  public final RelativeLayout mRlTop;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvFind;

  @NonNull
  public final TextView mTvFollow;

  @NonNull
  public final TextView mTvNickName;

  @NonNull
  public final TextView mTvSubscribed;

  @NonNull
  public final TextView mTvTitle;

  /**
   * mViewLine and mViewTopLine are typed as plain View, so any kind of view with those ids
   * satisfies bind.
   */
  @NonNull
  public final View mViewLine;

  @NonNull
  public final View mViewTopLine;

  /**
   * The argument order must match the call in bind. Runs of same-typed parameters, such as four
   * ImageViews, four RelativeLayouts and six TextViews, mean a swap compiles silently and binds
   * the wrong view.
   */
  private ItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull ImageView mIvRightScreen,
      @NonNull ImageView mIvSearch, @NonNull ImageView mIvShoppCart, @NonNull ImageView mIvSignIn,
      @NonNull FrameLayout mLeftBack, @NonNull LinearLayout mLlLeftBack,
      @NonNull LinearLayout mLlUser, @NonNull RelativeLayout mRightScreen,
      @NonNull RelativeLayout mRightSearch, @NonNull RelativeLayout mRightSetting,
      @NonNull RelativeLayout mRlTop, @NonNull TextView mTvEdit, @NonNull TextView mTvFind,
      @NonNull TextView mTvFollow, @NonNull TextView mTvNickName, @NonNull TextView mTvSubscribed,
      @NonNull TextView mTvTitle, @NonNull View mViewLine, @NonNull View mViewTopLine) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mIvRightScreen = mIvRightScreen;
    this.mIvSearch = mIvSearch;
    this.mIvShoppCart = mIvShoppCart;
    this.mIvSignIn = mIvSignIn;
    this.mLeftBack = mLeftBack;
    this.mLlLeftBack = mLlLeftBack;
    this.mLlUser = mLlUser;
    this.mRightScreen = mRightScreen;
    this.mRightSearch = mRightSearch;
    this.mRightSetting = mRightSetting;
    this.mRlTop = mRlTop;
    this.mTvEdit = mTvEdit;
    this.mTvFind = mTvFind;
    this.mTvFollow = mTvFollow;
    this.mTvNickName = mTvNickName;
    this.mTvSubscribed = mTvSubscribed;
    this.mTvTitle = mTvTitle;
    this.mViewLine = mViewLine;
    this.mViewTopLine = mViewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root for bind. The parent, if given, only
    // supplies layout params unless attachToParent adds the view.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // The last attempted id stays in id, so the exception names the first missing view in lookup
    // order.
    int id;
    missingId: {
      // Each findViewById searches the subtree, so bind runs twenty searches. Keeping the returned
      // holder avoids repeating them.
      id = R.id.mCircleImageView;
      CircleImageView mCircleImageView = rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mIvRightScreen;
      ImageView mIvRightScreen = rootView.findViewById(id);
      if (mIvRightScreen == null) {
        break missingId;
      }

      id = R.id.mIvSearch;
      ImageView mIvSearch = rootView.findViewById(id);
      if (mIvSearch == null) {
        break missingId;
      }

      id = R.id.mIvShoppCart;
      ImageView mIvShoppCart = rootView.findViewById(id);
      if (mIvShoppCart == null) {
        break missingId;
      }

      id = R.id.mIvSignIn;
      ImageView mIvSignIn = rootView.findViewById(id);
      if (mIvSignIn == null) {
        break missingId;
      }

      // The result is cast implicitly to the declared type. A view with this id that is not a
      // FrameLayout throws ClassCastException rather than breaking to the missing-id path.
      id = R.id.mLeftBack;
      FrameLayout mLeftBack = rootView.findViewById(id);
      if (mLeftBack == null) {
        break missingId;
      }

      id = R.id.mLlLeftBack;
      LinearLayout mLlLeftBack = rootView.findViewById(id);
      if (mLlLeftBack == null) {
        break missingId;
      }

      id = R.id.mLlUser;
      LinearLayout mLlUser = rootView.findViewById(id);
      if (mLlUser == null) {
        break missingId;
      }

      id = R.id.mRightScreen;
      RelativeLayout mRightScreen = rootView.findViewById(id);
      if (mRightScreen == null) {
        break missingId;
      }

      id = R.id.mRightSearch;
      RelativeLayout mRightSearch = rootView.findViewById(id);
      if (mRightSearch == null) {
        break missingId;
      }

      id = R.id.mRightSetting;
      RelativeLayout mRightSetting = rootView.findViewById(id);
      if (mRightSetting == null) {
        break missingId;
      }

      id = R.id.mRlTop;
      RelativeLayout mRlTop = rootView.findViewById(id);
      if (mRlTop == null) {
        break missingId;
      }

      id = R.id.mTvEdit;
      TextView mTvEdit = rootView.findViewById(id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvFind;
      TextView mTvFind = rootView.findViewById(id);
      if (mTvFind == null) {
        break missingId;
      }

      id = R.id.mTvFollow;
      TextView mTvFollow = rootView.findViewById(id);
      if (mTvFollow == null) {
        break missingId;
      }

      id = R.id.mTvNickName;
      TextView mTvNickName = rootView.findViewById(id);
      if (mTvNickName == null) {
        break missingId;
      }

      id = R.id.mTvSubscribed;
      TextView mTvSubscribed = rootView.findViewById(id);
      if (mTvSubscribed == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mViewLine;
      View mViewLine = rootView.findViewById(id);
      if (mViewLine == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty lookups, so a root that is not a LinearLayout
      // fails last.
      return new ItemTitleBinding((LinearLayout) rootView, mCircleImageView, mIvRightScreen,
          mIvSearch, mIvShoppCart, mIvSignIn, mLeftBack, mLlLeftBack, mLlUser, mRightScreen,
          mRightSearch, mRightSetting, mRlTop, mTvEdit, mTvFind, mTvFollow, mTvNickName,
          mTvSubscribed, mTvTitle, mViewLine, mViewTopLine);
    }
    // Reached only by a break. getResourceName gives a readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

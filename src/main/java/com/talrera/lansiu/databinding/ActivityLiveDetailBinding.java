/*
 * Binds the views of R.layout.activity_live_detail to typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves seven ids in declaration order and wraps the
 * included title bar in an ItemTitleBinding. It builds the instance only when every id was found,
 * and otherwise throws a NullPointerException for the first missing one. getRoot returns the root,
 * kept as a LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvLiveUrl;

  /**
   * Binding of the included title layout rather than a view. bind creates it from the view found
   * under the mTabbar id.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvCollectionCount;

  @NonNull
  public final TextView mTvDjs;

  @NonNull
  public final TextView mTvLiveTitle;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Only bind calls this, with all seven lookups already non-null. Four parameters are TextViews,
   * so their order must match the field order.
   */
  private ActivityLiveDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvLiveUrl,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvCollectionCount,
      @NonNull TextView mTvDjs, @NonNull TextView mTvLiveTitle, @NonNull TextView mTvSubmit,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvLiveUrl = mIvLiveUrl;
    this.mTabbar = mTabbar;
    this.mTvCollectionCount = mTvCollectionCount;
    this.mTvDjs = mTvDjs;
    this.mTvLiveTitle = mTvLiveTitle;
    this.mTvSubmit = mTvSubmit;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. Attaching is left to the
    // branch below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id just looked up, so the code after
    // the block can report which view was absent.
    missingId: {
      id = R.id.mIvLiveUrl;
      ImageView mIvLiveUrl = rootView.findViewById(id);
      if (mIvLiveUrl == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvCollectionCount;
      TextView mTvCollectionCount = rootView.findViewById(id);
      if (mTvCollectionCount == null) {
        break missingId;
      }

      id = R.id.mTvDjs;
      TextView mTvDjs = rootView.findViewById(id);
      if (mTvDjs == null) {
        break missingId;
      }

      id = R.id.mTvLiveTitle;
      TextView mTvLiveTitle = rootView.findViewById(id);
      if (mTvLiveTitle == null) {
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

      // The cast assumes the layout root is a LinearLayout. A root of another type fails with a
      // ClassCastException.
      return new ActivityLiveDetailBinding((LinearLayout) rootView, mIvLiveUrl, binding_mTabbar,
          mTvCollectionCount, mTvDjs, mTvLiveTitle, mTvSubmit, toorBar);
    }
    // Converts the id to its resource entry name, e.g. "com.talrera.lansiu:id/mTvSubmit", so the
    // message names the first missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

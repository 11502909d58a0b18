/*
 * Binds the personal profile layout, R.layout.activity_personal_profile, to six typed views in the
 * same way as the other bindings. inflate loads the layout and calls bind. bind looks up each view
 * by id in a fixed order and builds the instance only when every one is found. A missing view
 * raises a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityPersonalProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtFeed;

  @NonNull
  public final EditText mEtProfile;

  @NonNull
  public final LinearLayout mLlFeed;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final Toolbar toorBar;

  private ActivityPersonalProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtFeed,
      @NonNull EditText mEtProfile, @NonNull LinearLayout mLlFeed,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvSubmit, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtFeed = mEtFeed;
    this.mEtProfile = mEtProfile;
    this.mLlFeed = mLlFeed;
    this.mTabbar = mTabbar;
    this.mTvSubmit = mTvSubmit;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only supplies layout parameters,
    // and attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null; falling through to the return
    // means all six views are present.
    missingId: {
      id = R.id.mEtFeed;
      EditText mEtFeed = rootView.findViewById(id);
      if (mEtFeed == null) {
        break missingId;
      }

      id = R.id.mEtProfile;
      EditText mEtProfile = rootView.findViewById(id);
      if (mEtProfile == null) {
        break missingId;
      }

      id = R.id.mLlFeed;
      LinearLayout mLlFeed = rootView.findViewById(id);
      if (mLlFeed == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The null check above runs before wrapping, so a missing title include is reported as
      // mTabbar.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.toor_bar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with a
      // ClassCastException.
      return new ActivityPersonalProfileBinding((LinearLayout) rootView, mEtFeed, mEtProfile,
          mLlFeed, binding_mTabbar, mTvSubmit, toorBar);
    }
    // Uses the id of the lookup that failed: if mEtFeed and mEtProfile resolve but mLlFeed does
    // not, the message carries mLlFeed's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

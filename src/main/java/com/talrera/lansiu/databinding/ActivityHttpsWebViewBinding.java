/*
 * Binds the activity_https_web_view layout, a LinearLayout root with a container mLlAll, an
 * included title bar, a TextView mTvShare and a toolbar. Both inflate overloads end in bind, which
 * resolves the four children in order, wraps mTabbar in an ItemTitleBinding, and throws with the
 * resource name of the first missing ID.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityHttpsWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlAll;

  /**
   * Stored as ItemTitleBinding, so callers reach the title bar's own child views through it, not
   * through a plain View.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final Toolbar toorBar;

  private ActivityHttpsWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlAll, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvShare, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mLlAll = mLlAll;
    this.mTabbar = mTabbar;
    this.mTvShare = mTvShare;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHttpsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHttpsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_https_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHttpsWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Built only after the null check above, so this path never passes null to
      // ItemTitleBinding.bind.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvShare;
      TextView mTvShare = rootView.findViewById(id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after all
      // four lookups have succeeded.
      return new ActivityHttpsWebViewBinding((LinearLayout) rootView, mLlAll, binding_mTabbar,
          mTvShare, toorBar);
    }
    // For example, if mLlAll and mTabbar are found but mTvShare is not, id is R.id.mTvShare and
    // the message names it; toorBar is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

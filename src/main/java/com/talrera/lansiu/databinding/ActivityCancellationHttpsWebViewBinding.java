/*
 * Binds the three entries of the activity_cancellation_https_web_view layout: a nested
 * ItemTitleBinding built from the view under mTabbar, a WebView and a Toolbar. Both inflate
 * overloads end in bind. bind looks them up in that order and throws a NullPointerException naming
 * the first id it cannot find; otherwise it casts the root to LinearLayout and builds the binding.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityCancellationHttpsWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final Toolbar toorBar;

  private ActivityCancellationHttpsWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTitleBinding mTabbar, @NonNull WebView mWebView, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mTabbar = mTabbar;
    this.mWebView = mWebView;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationHttpsWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationHttpsWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so bind receives the layout
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cancellation_https_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationHttpsWebViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The nested bind runs before mWebView and toorBar are looked up, so a failure inside it is
      // reported ahead of theirs.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCancellationHttpsWebViewBinding((LinearLayout) rootView, binding_mTabbar,
          mWebView, toorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

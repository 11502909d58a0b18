/*
 * Holds typed references to the four required views of the activity_start_page layout: an image
 * view, a text view, a plain View and a toolbar. The inflate overloads inflate the layout and hand
 * its root to bind. bind resolves each id in order, stops at the first missing one, and reports it
 * by resource name in a NullPointerException. A returned instance therefore has every field set
 * and non-null.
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

public final class ActivityStartPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCountdownAdvertising;

  @NonNull
  public final TextView mTvVersion;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final Toolbar toorBar;

  private ActivityStartPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCountdownAdvertising, @NonNull TextView mTvVersion,
      @NonNull View mViewTopLine, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvCountdownAdvertising = mIvCountdownAdvertising;
    this.mTvVersion = mTvVersion;
    this.mViewTopLine = mViewTopLine;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's own root is returned; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_start_page, parent, false);
    // parent cannot be null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so the failing id survives the break; if mTvVersion is
    // absent, the lookup for mIvCountdownAdvertising succeeds and the message names mTvVersion.
    missingId: {
      id = R.id.mIvCountdownAdvertising;
      ImageView mIvCountdownAdvertising = rootView.findViewById(id);
      if (mIvCountdownAdvertising == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = rootView.findViewById(id);
      if (mTvVersion == null) {
        break missingId;
      }

      id = R.id.mViewTopLine;
      View mViewTopLine = rootView.findViewById(id);
      if (mViewTopLine == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ActivityStartPageBinding((LinearLayout) rootView, mIvCountdownAdvertising,
          mTvVersion, mViewTopLine, toorBar);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

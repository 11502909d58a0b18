/*
 * Binds the five views of the activity_count_down layout, whose root is a FrameLayout. The inflate
 * overloads inflate the layout, optionally attach it to the given parent, and hand the root to
 * bind. bind finds each id in order and throws a NullPointerException naming the first absent one.
 * Otherwise it casts the root to FrameLayout and calls the private constructor.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mIvCountdownAdvertising;

  @NonNull
  public final LinearLayout mLlCountDown;

  @NonNull
  public final TextView mTvTime;

  /**
   * Looked up as a plain View, so any view class in the layout under mViewTopLine passes the
   * lookup.
   */
  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Only bind calls this. Parameter order must match the call at the end of bind.
   */
  private ActivityCountDownBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mIvCountdownAdvertising, @NonNull LinearLayout mLlCountDown,
      @NonNull TextView mTvTime, @NonNull View mViewTopLine, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mIvCountdownAdvertising = mIvCountdownAdvertising;
    this.mLlCountDown = mLlCountDown;
    this.mTvTime = mTvTime;
    this.mViewTopLine = mViewTopLine;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand, so bind always
    // gets the layout root. Calling with a null parent and attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mIvCountdownAdvertising;
      ImageView mIvCountdownAdvertising = rootView.findViewById(id);
      if (mIvCountdownAdvertising == null) {
        break missingId;
      }

      id = R.id.mLlCountDown;
      LinearLayout mLlCountDown = rootView.findViewById(id);
      if (mLlCountDown == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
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

      // Reached only after all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a FrameLayout.
      return new ActivityCountDownBinding((FrameLayout) rootView, mIvCountdownAdvertising,
          mLlCountDown, mTvTime, mViewTopLine, toorBar);
    }
    // id holds the id of the first lookup that returned null, turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

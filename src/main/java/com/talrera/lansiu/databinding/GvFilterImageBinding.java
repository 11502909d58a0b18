/*
 * Binds the gv_filter_image layout, whose root is a SquareRelativeLayout, to typed references for
 * four child views plus the root itself. Both inflate overloads delegate to bind. bind looks up
 * fiv, iv_del, mIvMark and tv_duration in that order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView mIvMark;

  /**
   * This is the same object as the private root. bind fills it by casting rootView rather than by
   * an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final SquareRelativeLayout mSquareRelativeLayout;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull ImageView mIvMark,
      @NonNull SquareRelativeLayout mSquareRelativeLayout, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.mIvMark = mIvMark;
    this.mSquareRelativeLayout = mSquareRelativeLayout;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, and attaching happens below. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.mIvMark;
      ImageView mIvMark = rootView.findViewById(id);
      if (mIvMark == null) {
        break missingId;
      }

      // There is no null check because the root is reused. A root of another type fails this cast
      // with a ClassCastException before tv_duration is searched.
      SquareRelativeLayout mSquareRelativeLayout = (SquareRelativeLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, mIvMark,
          mSquareRelativeLayout, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

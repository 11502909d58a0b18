/*
 * Binds the views of the activity_exercise_detail layout, including a ProgressWebView, to typed
 * fields. inflate builds the tree from the layout and passes it to bind. bind resolves each id in
 * a fixed order and builds the binding only when every view is present. Otherwise it throws an
 * exception that names the first missing id. Callers then read the public fields or getRoot().
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.ProgressWebView;

public final class ActivityExerciseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field refers to the root view itself, not to a separate child, because bind assigns it by
   * casting rootView.
   */
  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final TextView tvBaoming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressWebView webview;

  private ActivityExerciseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llWebview,
      @NonNull TextView tvBaoming, @NonNull TextView tvTitle, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWebview = llWebview;
    this.tvBaoming = tvBaoming;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use it for layout params; the addView below
    // does the attaching, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_exercise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this line throws ClassCastException before tv_baoming,
      // tv_title or webview are checked.
      LinearLayout llWebview = (LinearLayout) rootView;

      id = R.id.tv_baoming;
      TextView tvBaoming = rootView.findViewById(id);
      if (tvBaoming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      // findViewById is generic, so a view with id webview that is not a ProgressWebView throws
      // ClassCastException on this assignment instead of producing the missing-view message.
      ProgressWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityExerciseDetailBinding((LinearLayout) rootView, ivBack, llWebview,
          tvBaoming, tvTitle, webview);
    }
    // Only the id held when the block was left is reported, so a layout that lacks several views
    // shows one of them per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the FrameLayout root of the activity_custom_capture layout and five views under it to
 * typed fields. The inflate overloads inflate the layout and call bind, which finds each view by
 * id in field order and then builds the instance through the private constructor. The first absent
 * view ends binding with a NullPointerException naming its resource entry.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityCustomCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child separate from the FrameLayout root; bind only holds the reference and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This and ivFlashLight1 are both AppCompatImageView fields bound from two distinct ids, so each
   * can be changed independently.
   */
  @NonNull
  public final AppCompatImageView ivFlashLight;

  @NonNull
  public final AppCompatImageView ivFlashLight1;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flZxingContainer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFlashLight, @NonNull AppCompatImageView ivFlashLight1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
    this.ivBack = ivBack;
    this.ivFlashLight = ivFlashLight;
    this.ivFlashLight1 = ivFlashLight1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams; parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_custom_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      FrameLayout flZxingContainer = rootView.findViewById(R.id.fl_zxing_container);
      if (flZxingContainer == null) {
        id = R.id.fl_zxing_container;
        break missingId;
      }

      AppCompatImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      AppCompatImageView ivFlashLight = rootView.findViewById(R.id.iv_flash_light);
      if (ivFlashLight == null) {
        id = R.id.iv_flash_light;
        break missingId;
      }

      AppCompatImageView ivFlashLight1 = rootView.findViewById(R.id.iv_flash_light1);
      if (ivFlashLight1 == null) {
        id = R.id.iv_flash_light1;
        break missingId;
      }

      // The title id is taken from com.example.library.R rather than the app's R class, yet it
      // must exist inside this tree.
      TextView tvTitle = rootView.findViewById(com.example.library.R.id.tv_title);
      if (tvTitle == null) {
        id = com.example.library.R.id.tv_title;
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityCustomCaptureBinding((FrameLayout) rootView, flZxingContainer, ivBack,
          ivFlashLight, ivFlashLight1, tvTitle);
    }
    // Example: if fl_zxing_container and iv_back exist but iv_flash_light does not, id is
    // R.id.iv_flash_light and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

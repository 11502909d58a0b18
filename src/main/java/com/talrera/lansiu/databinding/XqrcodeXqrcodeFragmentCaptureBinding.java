/*
 * Binds xqrcode_xqrcode_fragment_capture, a FrameLayout holding a SurfaceView and a ViewfinderView
 * from the imported xqrcode view package, so capture code gets both without its own lookups. bind
 * resolves preview_view and then viewfinder_view, and throws with the name of the first absent id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.xuexiang.xqrcode.view.ViewfinderView;

public final class XqrcodeXqrcodeFragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind only locates this SurfaceView. Nothing here creates, sizes or watches its drawing
   * surface.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private XqrcodeXqrcodeFragmentCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XqrcodeXqrcodeFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XqrcodeXqrcodeFragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.xqrcode_xqrcode_fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XqrcodeXqrcodeFragmentCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_view;
      // If preview_view is missing, viewfinder_view is never looked up and the exception names
      // preview_view.
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, which runs only after both lookups succeed.
      return new XqrcodeXqrcodeFragmentCaptureBinding((FrameLayout) rootView, previewView,
          viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_zxl_capture layout, giving typed access to an ImageView with id ivTorch, a
 * SurfaceView, a ViewfinderView from the com.king.zxing library, a Toolbar and an ItemTitleBinding
 * for the title bar. A caller inflates the layout through inflate or passes an existing tree to
 * bind. bind finds each id in a fixed order, throws on the first one missing, and otherwise
 * returns an instance with no null fields.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.king.zxing.ViewfinderView;

public final class ActivityZxlCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTorch;

  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Typed as the ViewfinderView class imported from com.king.zxing, so the view bound to this id
   * must be that class or a subclass.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityZxlCaptureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTorch,
      @NonNull ItemTitleBinding mTabbar, @NonNull SurfaceView surfaceView,
      @NonNull Toolbar toorBar, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivTorch = ivTorch;
    this.mTabbar = mTabbar;
    this.surfaceView = surfaceView;
    this.toorBar = toorBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxlCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxlCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_zxl_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxlCaptureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that was not
      // found; viewfinderView is checked last.
      id = R.id.ivTorch;
      ImageView ivTorch = rootView.findViewById(R.id.ivTorch);
      if (ivTorch == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(R.id.mTabbar);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.surfaceView;
      SurfaceView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(R.id.toorBar);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinderView);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityZxlCaptureBinding((LinearLayout) rootView, ivTorch, binding_mTabbar,
          surfaceView, toorBar, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

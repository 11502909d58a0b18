/*
 * Inflates or wraps the empty_view layout and exposes its image, inner LinearLayout and reload
 * text views as final fields. Both inflate overloads end in bind. bind builds the binding only
 * when all three children are found under the root, and otherwise throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTemporary;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvReload;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTemporary,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivTemporary = ivTemporary;
    this.llEmpty = llEmpty;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and addView attaches the root afterwards
    // only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_temporary;
      ImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new EmptyViewBinding((LinearLayout) rootView, ivTemporary, llEmpty, tvReload);
    }
    // For example, if iv_temporary is found but ll_empty is not, id still holds R.id.ll_empty when
    // the block is left, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

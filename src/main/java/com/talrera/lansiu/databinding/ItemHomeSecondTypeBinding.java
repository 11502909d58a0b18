/*
 * Binds the item_home_second_type layout, a LinearLayout root with one ImageView and one TextView,
 * exposed as final fields. inflate builds the tree and hands its root to bind. bind resolves the
 * image and then the text, and returns a binding only when both exist. Otherwise it throws naming
 * the missing id.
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

public final class ItemHomeSecondTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeSecondType;

  @NonNull
  public final TextView tvHomeSecondType;

  private ItemHomeSecondTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeSecondType, @NonNull TextView tvHomeSecondType) {
    this.rootView = rootView;
    this.ivHomeSecondType = ivHomeSecondType;
    this.tvHomeSecondType = tvHomeSecondType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSecondTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSecondTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching happens via addView below,
    // which needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_second_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSecondTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The ImageView is checked first. A layout missing both views reports iv_home_second_type, and
    // the TextView lookup is skipped.
    missingId: {
      id = R.id.iv_home_second_type;
      ImageView ivHomeSecondType = rootView.findViewById(id);
      if (ivHomeSecondType == null) {
        break missingId;
      }

      id = R.id.tv_home_second_type;
      TextView tvHomeSecondType = rootView.findViewById(id);
      if (tvHomeSecondType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The two children differ in type,
      // so swapping them would not compile.
      return new ItemHomeSecondTypeBinding((LinearLayout) rootView, ivHomeSecondType,
          tvHomeSecondType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

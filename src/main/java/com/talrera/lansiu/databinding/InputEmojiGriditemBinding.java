/*
 * Wraps the input_emoji_griditem layout and exposes its RelativeLayout root and its single
 * ImageView, so callers reach the image without looking it up again. Both inflate overloads build
 * the view tree and then pass it to bind. bind resolves the child and constructs the binding, and
 * it can also be called on its own for a view inflated elsewhere.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class InputEmojiGriditemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  private InputEmojiGriditemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEmojiGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a container, so
    // code that adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEmojiGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies LayoutParams. Attachment happens
    // separately through addView, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.input_emoji_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEmojiGriditemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new InputEmojiGriditemBinding((RelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps picturetagview, a LinearLayout root with an EditText, a RelativeLayout and a
 * TextView child. Instances come only from bind, reached directly or through either inflate
 * overload. bind looks up the three children in order and throws before construction if any is
 * absent, so the public final fields are set once and are never null.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class PicturetagviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPictureTagLabel;

  @NonNull
  public final RelativeLayout loTag;

  @NonNull
  public final TextView tvPictureTagLabel;

  private PicturetagviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPictureTagLabel, @NonNull RelativeLayout loTag,
      @NonNull TextView tvPictureTagLabel) {
    this.rootView = rootView;
    this.etPictureTagLabel = etPictureTagLabel;
    this.loTag = loTag;
    this.tvPictureTagLabel = tvPictureTagLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturetagviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false means the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicturetagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picturetagview, parent, false);
    // attachToParent is acted on here rather than passed to the inflater, so root is always the
    // inflated view itself, not the parent, and can go straight to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicturetagviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etPictureTagLabel;
      EditText etPictureTagLabel = rootView.findViewById(id);
      if (etPictureTagLabel == null) {
        break missingId;
      }

      // Example: if etPictureTagLabel is found but loTag is not, id is R.id.loTag when the break
      // fires, and the check for tvPictureTagLabel never runs.
      id = R.id.loTag;
      RelativeLayout loTag = rootView.findViewById(id);
      if (loTag == null) {
        break missingId;
      }

      id = R.id.tvPictureTagLabel;
      TextView tvPictureTagLabel = rootView.findViewById(id);
      if (tvPictureTagLabel == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast throws ClassCastException otherwise.
      return new PicturetagviewBinding((LinearLayout) rootView, etPictureTagLabel, loTag,
          tvPictureTagLabel);
    }
    // Reached only through a break, with id naming the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

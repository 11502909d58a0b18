/*
 * Binds the views of dialog_activity_birthday, whose root is a LinearLayout, to five typed fields:
 * a frame, two images, an inner linear layout and a text view. The inflate methods build the tree
 * and pass its root to bind, which checks each ID in field order and either returns a fully filled
 * holder or throws naming the absent ID.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class DialogActivityBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFl52;

  @NonNull
  public final ImageView mIvBirthday;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLl52;

  @NonNull
  public final TextView mTvDraw;

  private DialogActivityBirthdayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mFl52, @NonNull ImageView mIvBirthday, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLl52, @NonNull TextView mTvDraw) {
    this.rootView = rootView;
    this.mFl52 = mFl52;
    this.mIvBirthday = mIvBirthday;
    this.mIvClose = mIvClose;
    this.mLl52 = mLl52;
    this.mTvDraw = mTvDraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so nothing is attached and no container
    // layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToRoot is false so the call returns
    // this layout's root for bind.
    View root = inflater.inflate(R.layout.dialog_activity_birthday, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBirthdayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.mFl52;
      FrameLayout mFl52 = rootView.findViewById(id);
      if (mFl52 == null) {
        break missingId;
      }

      id = R.id.mIvBirthday;
      ImageView mIvBirthday = rootView.findViewById(id);
      if (mIvBirthday == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLl52;
      LinearLayout mLl52 = rootView.findViewById(id);
      if (mLl52 == null) {
        break missingId;
      }

      id = R.id.mTvDraw;
      TextView mTvDraw = rootView.findViewById(id);
      if (mTvDraw == null) {
        break missingId;
      }

      // Each field is non-null here because every lookup above passed its null check; the root
      // itself must be a LinearLayout for this cast.
      return new DialogActivityBirthdayBinding((LinearLayout) rootView, mFl52, mIvBirthday,
          mIvClose, mLl52, mTvDraw);
    }
    // id holds the failing ID; with mFl52 and mTvDraw both absent, the message names mFl52, the
    // first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

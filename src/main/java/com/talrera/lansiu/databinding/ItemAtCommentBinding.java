/*
 * Maps the item_at_comment layout to final fields: a LinearLayout root with a CircleImageView, two
 * ImageViews and four TextViews. Both inflate overloads funnel into bind, so a view inflated
 * elsewhere from the same layout can be wrapped the same way. bind checks each child in field
 * order and either returns a complete holder or reports the first id it cannot find.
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
import com.talrera.lansiu.view.CircleImageView;

public final class ItemAtCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mCircleImageView;

  /**
   * Declared as TextView, so the view with id mEditText only has to be a TextView or a subclass
   * such as EditText; any other type makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final TextView mEditText;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvDz;

  @NonNull
  public final TextView mTvAt;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvName;

  private ItemAtCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mCircleImageView, @NonNull TextView mEditText,
      @NonNull ImageView mIvBg, @NonNull ImageView mIvDz, @NonNull TextView mTvAt,
      @NonNull TextView mTvContent, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mCircleImageView = mCircleImageView;
    this.mEditText = mEditText;
    this.mIvBg = mIvBg;
    this.mIvDz = mIvDz;
    this.mTvAt = mTvAt;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. Attaching is left to addView
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_at_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the failing id. For
    // example, a root lacking mIvBg breaks after finding mCircleImageView and mEditText, and the
    // exception names mIvBg.
    missingId: {
      id = R.id.mCircleImageView;
      CircleImageView mCircleImageView = rootView.findViewById(id);
      if (mCircleImageView == null) {
        break missingId;
      }

      id = R.id.mEditText;
      TextView mEditText = rootView.findViewById(id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mIvBg;
      ImageView mIvBg = rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvDz;
      ImageView mIvDz = rootView.findViewById(id);
      if (mIvDz == null) {
        break missingId;
      }

      id = R.id.mTvAt;
      TextView mTvAt = rootView.findViewById(id);
      if (mTvAt == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; any other view type
      // raises ClassCastException instead of the missing-id error.
      return new ItemAtCommentBinding((LinearLayout) rootView, mCircleImageView, mEditText, mIvBg,
          mIvDz, mTvAt, mTvContent, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

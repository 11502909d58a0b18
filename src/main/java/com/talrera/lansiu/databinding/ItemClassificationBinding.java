/*
 * Binds the item_classification layout: a LinearLayout root that also serves as mLlClassification,
 * plus one image view and one text view. The inflate overloads load the layout and pass the root
 * to bind. bind looks up the image view, reuses the root for the layout field, then looks up the
 * text view. A NullPointerException naming the first missing id is thrown unless both lookups
 * succeed.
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

/**
 * A view Binding object can inflate and give access to views in
 * <code>item_classification.xml</code>.
 */
public final class ItemClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClassification;

  @NonNull
  public final LinearLayout mLlClassification;

  @NonNull
  public final TextView mTvClassification;

  private ItemClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvClassification, @NonNull LinearLayout mLlClassification,
      @NonNull TextView mTvClassification) {
    this.rootView = rootView;
    this.mIvClassification = mIvClassification;
    this.mLlClassification = mLlClassification;
    this.mTvClassification = mTvClassification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvClassification;
      ImageView mIvClassification = rootView.findViewById(id);
      if (mIvClassification == null) {
        break missingId;
      }

      // This field is not looked up by id: the root itself is cast and reused, so
      // mLlClassification and getRoot() return the same LinearLayout. This step cannot break out.
      // A later failure is reported with id set to R.id.mTvClassification.
      LinearLayout mLlClassification = (LinearLayout) rootView;

      id = R.id.mTvClassification;
      TextView mTvClassification = rootView.findViewById(id);
      if (mTvClassification == null) {
        break missingId;
      }

      return new ItemClassificationBinding((LinearLayout) rootView, mIvClassification,
          mLlClassification, mTvClassification);
    }
    // Only the two findViewById lookups can bring control here, so the reported name is always
    // that of mIvClassification or mTvClassification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the LinearLayout root of layout item_sign_in_date and its three
 * children: one ImageView and two TextViews. inflate builds the tree and passes its root to bind.
 * bind checks the three ids in order and throws, naming the first absent one, so a returned
 * instance never has a null field.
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

public final class ItemSignInDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvDottedLineRight;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvDay;

  private ItemSignInDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvDottedLineRight, @NonNull TextView mTvDate, @NonNull TextView mTvDay) {
    this.rootView = rootView;
    this.mIvDottedLineRight = mIvDottedLineRight;
    this.mTvDate = mTvDate;
    this.mTvDay = mTvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInDateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are created for the root, so its layout_ attributes wait
    // for a container to assign params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root rather than the parent. The parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_sign_in_date, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if mIvDottedLineRight is found but mTvDate is not, id stays at R.id.mTvDate and the
    // break jumps to the throw below, whose message names mTvDate.
    missingId: {
      id = R.id.mIvDottedLineRight;
      ImageView mIvDottedLineRight = rootView.findViewById(id);
      if (mIvDottedLineRight == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = rootView.findViewById(id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(id);
      if (mTvDay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemSignInDateBinding((LinearLayout) rootView, mIvDottedLineRight, mTvDate,
          mTvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

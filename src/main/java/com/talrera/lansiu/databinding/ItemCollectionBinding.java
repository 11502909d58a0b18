/*
 * Binds the item_collection layout: a LinearLayout root that doubles as mLlAll, two image views
 * and two text views. Both inflate overloads delegate to bind. bind looks up mIvLine and mIvUrl,
 * reuses the root for mLlAll, then looks up mTvPrice and mTvTitle. It builds the binding only when
 * all four lookups succeed and otherwise throws a NullPointerException naming the first missing
 * id.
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
 * A view Binding object can inflate and give access to views in <code>item_collection.xml</code>.
 */
public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTitle;

  private ItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvLine,
      @NonNull ImageView mIvUrl, @NonNull LinearLayout mLlAll, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvLine = mIvLine;
    this.mIvUrl = mIvUrl;
    this.mLlAll = mLlAll;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, the addView below attaches it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvLine;
      ImageView mIvLine = rootView.findViewById(id);
      if (mIvLine == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as mLlAll, so mLlAll and getRoot() are the
      // same LinearLayout, and a root of another type fails on this cast with a
      // ClassCastException.
      LinearLayout mLlAll = (LinearLayout) rootView;

      id = R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(id);
      if (mTvPrice == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemCollectionBinding((LinearLayout) rootView, mIvLine, mIvUrl, mLlAll, mTvPrice,
          mTvTitle);
    }
    // id holds one of the four looked-up ids, never one for mLlAll, since that step does not
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_check_store layout: a LinearLayout root with two image views, the inner
 * LinearLayout mLlRight and the store-name text view. The inflate overloads load the layout and
 * delegate to bind. bind resolves mIvCheck, mIvUrl, mLlRight and mTvStoreName in that order and
 * builds the binding only when all four exist. The first id not found is reported in a
 * NullPointerException.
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
 * <code>item_check_store.xml</code>.
 */
public final class ItemCheckStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final TextView mTvStoreName;

  private ItemCheckStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCheck,
      @NonNull ImageView mIvUrl, @NonNull LinearLayout mLlRight, @NonNull TextView mTvStoreName) {
    this.rootView = rootView;
    this.mIvCheck = mIvCheck;
    this.mIvUrl = mIvUrl;
    this.mLlRight = mLlRight;
    this.mTvStoreName = mTvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters but leaves attaching
    // to the addView call, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_check_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvCheck;
      ImageView mIvCheck = rootView.findViewById(id);
      if (mIvCheck == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      // mLlRight is found by its own id under the root, unlike bindings that reuse the root as a
      // named layout; its result is cast to LinearLayout on assignment.
      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mTvStoreName;
      TextView mTvStoreName = rootView.findViewById(id);
      if (mTvStoreName == null) {
        break missingId;
      }

      return new ItemCheckStoreBinding((LinearLayout) rootView, mIvCheck, mIvUrl, mLlRight,
          mTvStoreName);
    }
    // Each successful step overwrites id before its lookup, so id always names the view whose
    // lookup just failed. If only mTvStoreName is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

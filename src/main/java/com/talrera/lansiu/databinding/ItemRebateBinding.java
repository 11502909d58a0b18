/*
 * Exposes the views of item_rebate as typed fields. The inflate overloads build that layout and
 * pass its root to bind, which resolves the children by ID in a fixed order and throws on the
 * first one missing. The root must be a LinearLayout, and it also fills mLLtab.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvJb;

  /**
   * Same object as the root: bind assigns rootView here instead of searching for an ID.
   */
  @NonNull
  public final LinearLayout mLLtab;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSumPrice;

  @NonNull
  public final TextView mTvTime;

  private ItemRebateBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvJb,
      @NonNull LinearLayout mLLtab, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvSumPrice, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvJb = mIvJb;
    this.mLLtab = mLLtab;
    this.mRecyclerView = mRecyclerView;
    this.mTvSumPrice = mTvSumPrice;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's root; the parent, when given, only supplies
    // layout params. The manual addView needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If mRecyclerView is absent, id already holds R.id.mRecyclerView when the block is left, so
    // the message names that view and mTvSumPrice and mTvTime are never searched.
    missingId: {
      id = R.id.mIvJb;
      ImageView mIvJb = rootView.findViewById(id);
      if (mIvJb == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException before the remaining
      // lookups run.
      LinearLayout mLLtab = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvSumPrice;
      TextView mTvSumPrice = rootView.findViewById(id);
      if (mTvSumPrice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      return new ItemRebateBinding((LinearLayout) rootView, mIvJb, mLLtab, mRecyclerView,
          mTvSumPrice, mTvTime);
    }
    // Reports the resource name of the ID recorded just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_order_details layout: a LinearLayout root, a RecyclerView, a nested
 * ItemTitleBinding for mTabbar, four numbered TextViews and toorBar. inflate builds the tree and
 * passes it to bind, which checks each ID in turn and constructs the binding only when all of them
 * resolve. Otherwise it throws with the first missing ID, so callers never receive a partly filled
 * binding.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A nested binding built from the view under R.id.mTabbar; its inner views are read through its
   * own fields.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  /**
   * The four numbered TextViews are separate fields rather than an array, so code that treats them
   * as an indexed set must map numbers to fields itself.
   */
  @NonNull
  public final TextView mTvOrderSubmit0;

  @NonNull
  public final TextView mTvOrderSubmit1;

  @NonNull
  public final TextView mTvOrderSubmit2;

  @NonNull
  public final TextView mTvOrderSubmit3;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvOrderSubmit0, @NonNull TextView mTvOrderSubmit1,
      @NonNull TextView mTvOrderSubmit2, @NonNull TextView mTvOrderSubmit3,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTabbar = mTabbar;
    this.mTvOrderSubmit0 = mTvOrderSubmit0;
    this.mTvOrderSubmit1 = mTvOrderSubmit1;
    this.mTvOrderSubmit2 = mTvOrderSubmit2;
    this.mTvOrderSubmit3 = mTvOrderSubmit3;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Looked up as a plain View and null-checked here before the nested binding is built from
      // it.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Any exception from ItemTitleBinding.bind propagates as is, bypassing the missingId
      // message.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvOrderSubmit0;
      TextView mTvOrderSubmit0 = rootView.findViewById(id);
      if (mTvOrderSubmit0 == null) {
        break missingId;
      }

      id = R.id.mTvOrderSubmit1;
      TextView mTvOrderSubmit1 = rootView.findViewById(id);
      if (mTvOrderSubmit1 == null) {
        break missingId;
      }

      id = R.id.mTvOrderSubmit2;
      TextView mTvOrderSubmit2 = rootView.findViewById(id);
      if (mTvOrderSubmit2 == null) {
        break missingId;
      }

      id = R.id.mTvOrderSubmit3;
      TextView mTvOrderSubmit3 = rootView.findViewById(id);
      if (mTvOrderSubmit3 == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, mRecyclerView,
          binding_mTabbar, mTvOrderSubmit0, mTvOrderSubmit1, mTvOrderSubmit2, mTvOrderSubmit3,
          toorBar);
    }
    // If, say, mTvOrderSubmit2 is absent while the earlier views exist, id was last set to
    // R.id.mTvOrderSubmit2, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

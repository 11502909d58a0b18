/*
 * Binds the activity_order_evaluate layout: a LinearLayout root with a RecyclerView, a nested
 * ItemTitleBinding and toorBar. inflate builds the tree and hands it to bind, which resolves the
 * three children in order and throws on the first missing one. A returned binding therefore always
 * has all three fields set.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerViewGoods;

  /**
   * A child binding, not a View; built from the view found under R.id.mTabbar.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so every instance comes from bind after all lookups succeed.
   */
  private ActivityOrderEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerViewGoods, @NonNull ItemTitleBinding mTabbar,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mRecyclerViewGoods = mRecyclerViewGoods;
    this.mTabbar = mTabbar;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.mRecyclerViewGoods;
      RecyclerView mRecyclerViewGoods = rootView.findViewById(id);
      if (mRecyclerViewGoods == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Reached only with a non-null view; exceptions from ItemTitleBinding.bind propagate without
      // the missingId message.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityOrderEvaluateBinding((LinearLayout) rootView, mRecyclerViewGoods,
          binding_mTabbar, toorBar);
    }
    // With only toorBar missing, id is R.id.toorBar at the break, and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

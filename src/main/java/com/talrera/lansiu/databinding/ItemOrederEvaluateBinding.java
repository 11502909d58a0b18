/*
 * Binds the item_oreder_evaluate layout: an EditText, an ImageView, three RatingBars, a
 * RecyclerView and five TextViews inside a LinearLayout root. Callers get an instance from either
 * inflate overload, which inflates item_oreder_evaluate and passes its root to bind, or by calling
 * bind on an existing root. Bind performs eleven lookups in a fixed sequence, stops at the first
 * one that returns null and reports that id in a NullPointerException. Every field is final and
 * set once, so the binding reflects the views present at bind time.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemOrederEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtEvalContent;

  @NonNull
  public final ImageView mIvUrl;

  @NonNull
  public final RatingBar mRb1;

  @NonNull
  public final RatingBar mRb2;

  @NonNull
  public final RatingBar mRb3;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvL0;

  @NonNull
  public final TextView mTvL1;

  @NonNull
  public final TextView mTvL2;

  @NonNull
  public final TextView mTvShopName;

  @NonNull
  public final TextView mTvSkuText;

  /**
   * Private, so bind is the only caller, and it passes in views it has already checked for null.
   */
  private ItemOrederEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtEvalContent, @NonNull ImageView mIvUrl, @NonNull RatingBar mRb1,
      @NonNull RatingBar mRb2, @NonNull RatingBar mRb3, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvL0, @NonNull TextView mTvL1, @NonNull TextView mTvL2,
      @NonNull TextView mTvShopName, @NonNull TextView mTvSkuText) {
    this.rootView = rootView;
    this.mEtEvalContent = mEtEvalContent;
    this.mIvUrl = mIvUrl;
    this.mRb1 = mRb1;
    this.mRb2 = mRb2;
    this.mRb3 = mRb3;
    this.mRecyclerView = mRecyclerView;
    this.mTvL0 = mTvL0;
    this.mTvL1 = mTvL1;
    this.mTvL2 = mTvL2;
    this.mTvShopName = mTvShopName;
    this.mTvSkuText = mTvSkuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrederEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrederEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes the inflater hand back the layout root itself; attaching with
    // true would return parent and break the call to bind.
    View root = inflater.inflate(R.layout.item_oreder_evaluate, parent, false);
    // Requires a non-null parent when the flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrederEvaluateBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Checks follow the field order; for example, with mRb2 and mTvShopName both absent, the break
    // happens at mRb2 and only that id is reported.
    missingId: {
      id = R.id.mEtEvalContent;
      EditText mEtEvalContent = rootView.findViewById(id);
      if (mEtEvalContent == null) {
        break missingId;
      }

      id = R.id.mIvUrl;
      ImageView mIvUrl = rootView.findViewById(id);
      if (mIvUrl == null) {
        break missingId;
      }

      id = R.id.mRb1;
      RatingBar mRb1 = rootView.findViewById(id);
      if (mRb1 == null) {
        break missingId;
      }

      id = R.id.mRb2;
      RatingBar mRb2 = rootView.findViewById(id);
      if (mRb2 == null) {
        break missingId;
      }

      id = R.id.mRb3;
      RatingBar mRb3 = rootView.findViewById(id);
      if (mRb3 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvL0;
      TextView mTvL0 = rootView.findViewById(id);
      if (mTvL0 == null) {
        break missingId;
      }

      id = R.id.mTvL1;
      TextView mTvL1 = rootView.findViewById(id);
      if (mTvL1 == null) {
        break missingId;
      }

      id = R.id.mTvL2;
      TextView mTvL2 = rootView.findViewById(id);
      if (mTvL2 == null) {
        break missingId;
      }

      id = R.id.mTvShopName;
      TextView mTvShopName = rootView.findViewById(id);
      if (mTvShopName == null) {
        break missingId;
      }

      id = R.id.mTvSkuText;
      TextView mTvSkuText = rootView.findViewById(id);
      if (mTvSkuText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must receive the layout's top view rather than a
      // child such as mRecyclerView.
      return new ItemOrederEvaluateBinding((LinearLayout) rootView, mEtEvalContent, mIvUrl, mRb1,
          mRb2, mRb3, mRecyclerView, mTvL0, mTvL1, mTvL2, mTvShopName, mTvSkuText);
    }
    // Resolves the last id assigned before the break into its resource name; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

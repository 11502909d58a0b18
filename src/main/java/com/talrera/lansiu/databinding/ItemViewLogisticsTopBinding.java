/*
 * Binds the item_view_logistics_top layout, exposing two LinearLayout containers, a RecyclerView
 * and four text views from a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind looks up the seven children in a fixed order and builds the binding only if none
 * is missing; otherwise it reports the first absent id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemViewLogisticsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlLeft;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvFz;

  @NonNull
  public final TextView mTvKdName;

  @NonNull
  public final TextView mTvKddh;

  @NonNull
  public final TextView mTvNum;

  private ItemViewLogisticsTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlLeft, @NonNull LinearLayout mLlRight,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvFz, @NonNull TextView mTvKdName,
      @NonNull TextView mTvKddh, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mLlLeft = mLlLeft;
    this.mLlRight = mLlRight;
    this.mRecyclerView = mRecyclerView;
    this.mTvFz = mTvFz;
    this.mTvKdName = mTvKdName;
    this.mTvKddh = mTvKddh;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLogisticsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLogisticsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root passed to bind is the layout itself. A true attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_view_logistics_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLogisticsTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. The first null breaks out, so
    // only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.mLlLeft;
      LinearLayout mLlLeft = rootView.findViewById(id);
      if (mLlLeft == null) {
        break missingId;
      }

      id = R.id.mLlRight;
      LinearLayout mLlRight = rootView.findViewById(id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // Only the reference is looked up here; bind sets no adapter or layout manager on this
      // RecyclerView.
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvFz;
      TextView mTvFz = rootView.findViewById(id);
      if (mTvFz == null) {
        break missingId;
      }

      id = R.id.mTvKdName;
      TextView mTvKdName = rootView.findViewById(id);
      if (mTvKdName == null) {
        break missingId;
      }

      id = R.id.mTvKddh;
      TextView mTvKddh = rootView.findViewById(id);
      if (mTvKddh == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      return new ItemViewLogisticsTopBinding((LinearLayout) rootView, mLlLeft, mLlRight,
          mRecyclerView, mTvFz, mTvKdName, mTvKddh, mTvNum);
    }
    // getResourceName turns the numeric id into a readable name. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

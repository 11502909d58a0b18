/*
 * Binds the item_open_vip_mine layout to final fields: a LinearLayout root with four LinearLayouts
 * and four TextViews found by id. inflate builds the tree and passes it to bind, and bind can also
 * wrap a view the caller already has. bind fetches the eight children in a fixed order and reuses
 * the root as mLlOpenVip. It returns a binding only if all lookups succeed; otherwise it throws
 * NullPointerException with the resource name of the first absent id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemOpenVipMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLLLikeAndCollect;

  @NonNull
  public final LinearLayout mLLSomeone;

  @NonNull
  public final LinearLayout mLlConcern;

  @NonNull
  public final LinearLayout mLlDynamic;

  @NonNull
  public final LinearLayout mLlOpenVip;

  @NonNull
  public final TextView mTvDynamic;

  @NonNull
  public final TextView mTvFansNum;

  @NonNull
  public final TextView mTvFollowNum;

  @NonNull
  public final TextView mTvLikeNumAndCollectNum;

  private ItemOpenVipMineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLLLikeAndCollect, @NonNull LinearLayout mLLSomeone,
      @NonNull LinearLayout mLlConcern, @NonNull LinearLayout mLlDynamic,
      @NonNull LinearLayout mLlOpenVip, @NonNull TextView mTvDynamic,
      @NonNull TextView mTvFansNum, @NonNull TextView mTvFollowNum,
      @NonNull TextView mTvLikeNumAndCollectNum) {
    this.rootView = rootView;
    this.mLLLikeAndCollect = mLLLikeAndCollect;
    this.mLLSomeone = mLLSomeone;
    this.mLlConcern = mLlConcern;
    this.mLlDynamic = mLlDynamic;
    this.mLlOpenVip = mLlOpenVip;
    this.mTvDynamic = mTvDynamic;
    this.mTvFansNum = mTvFansNum;
    this.mTvFollowNum = mTvFollowNum;
    this.mTvLikeNumAndCollectNum = mTvLikeNumAndCollectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the caller adds getRoot() to a container
    // itself. Nothing from a parent shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_vip_mine, parent, false);
    // Only attachToParent decides whether addView runs. A null parent with the flag set to true
    // throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipMineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.mLLLikeAndCollect;
      // Each cast is checked only at runtime. A view with this id but of another type throws
      // ClassCastException rather than taking the missing-id path.
      LinearLayout mLLLikeAndCollect = (LinearLayout) rootView.findViewById(id);
      if (mLLLikeAndCollect == null) {
        break missingId;
      }

      id = R.id.mLLSomeone;
      LinearLayout mLLSomeone = (LinearLayout) rootView.findViewById(id);
      if (mLLSomeone == null) {
        break missingId;
      }

      id = R.id.mLlConcern;
      LinearLayout mLlConcern = (LinearLayout) rootView.findViewById(id);
      if (mLlConcern == null) {
        break missingId;
      }

      id = R.id.mLlDynamic;
      LinearLayout mLlDynamic = (LinearLayout) rootView.findViewById(id);
      if (mLlDynamic == null) {
        break missingId;
      }

      // The root view doubles as mLlOpenVip, so it has no lookup and no null check, and id keeps
      // its previous value here.
      LinearLayout mLlOpenVip = (LinearLayout) rootView;

      id = R.id.mTvDynamic;
      TextView mTvDynamic = (TextView) rootView.findViewById(id);
      if (mTvDynamic == null) {
        break missingId;
      }

      id = R.id.mTvFansNum;
      TextView mTvFansNum = (TextView) rootView.findViewById(id);
      if (mTvFansNum == null) {
        break missingId;
      }

      id = R.id.mTvFollowNum;
      TextView mTvFollowNum = (TextView) rootView.findViewById(id);
      if (mTvFollowNum == null) {
        break missingId;
      }

      // If every earlier lookup succeeded but this one fails, id equals
      // R.id.mTvLikeNumAndCollectNum at the break, and that name ends the exception message.
      id = R.id.mTvLikeNumAndCollectNum;
      TextView mTvLikeNumAndCollectNum = (TextView) rootView.findViewById(id);
      if (mTvLikeNumAndCollectNum == null) {
        break missingId;
      }

      return new ItemOpenVipMineBinding((LinearLayout) rootView, mLLLikeAndCollect, mLLSomeone,
          mLlConcern, mLlDynamic, mLlOpenVip, mTvDynamic, mTvFansNum, mTvFollowNum,
          mTvLikeNumAndCollectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

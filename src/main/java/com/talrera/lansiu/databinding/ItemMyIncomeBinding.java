/*
 * Binds the item_my_income layout to twenty-one typed views under a LinearLayout root: four
 * ImageViews, five LinearLayouts and twelve TextViews. inflate builds the tree, then bind searches
 * twenty ids in a fixed order and throws on the first one absent, naming it. mLlViewTheBreakdown
 * is the exception: bind takes it to be the root itself, so that field and getRoot() refer to one
 * object, and the constructor receives the root twice.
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

public final class ItemMyIncomeBinding implements ViewBinding {
  /**
   * The view passed to bind; mLlViewTheBreakdown holds this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image fields come first in lookup order, so a missing image is reported before any missing
   * layout or text view.
   */
  @NonNull
  public final ImageView mIvAmountToBeRebate;

  @NonNull
  public final ImageView mIvNoRebateLable;

  @NonNull
  public final ImageView mIvRebate;

  @NonNull
  public final ImageView mIvRebatedLable;

  @NonNull
  public final LinearLayout mLlAccumulatedTotalIncome;

  /**
   * Not found by id: bind assigns the root here, so anything set on this view, such as padding or
   * a click listener, applies to the whole item.
   */
  @NonNull
  public final LinearLayout mLlViewTheBreakdown;

  /**
   * mLlWithdrawable, mLlWithdrawalInProgress and mLlWithdrawn are looked up by id, unlike
   * mLlViewTheBreakdown.
   */
  @NonNull
  public final LinearLayout mLlWithdrawable;

  @NonNull
  public final LinearLayout mLlWithdrawalInProgress;

  @NonNull
  public final LinearLayout mLlWithdrawn;

  /**
   * The twelve TextViews are the last group checked, from mTvAccumulatedTotalIncome through
   * mTvWithdrawn.
   */
  @NonNull
  public final TextView mTvAccumulatedTotalIncome;

  @NonNull
  public final TextView mTvAmountToBeRebate;

  @NonNull
  public final TextView mTvClickToWithdraw;

  @NonNull
  public final TextView mTvNoRebate;

  @NonNull
  public final TextView mTvNoRebateLable;

  @NonNull
  public final TextView mTvRebated;

  @NonNull
  public final TextView mTvRebatedLable;

  @NonNull
  public final TextView mTvToBeRebate;

  @NonNull
  public final TextView mTvWithdrawable;

  @NonNull
  public final TextView mTvWithdrawalInProgress;

  @NonNull
  public final TextView mTvWithdrawalRecords;

  @NonNull
  public final TextView mTvWithdrawn;

  /**
   * Parameters follow field declaration order; bind passes the root first and again as the sixth
   * argument for mLlViewTheBreakdown.
   */
  private ItemMyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAmountToBeRebate, @NonNull ImageView mIvNoRebateLable,
      @NonNull ImageView mIvRebate, @NonNull ImageView mIvRebatedLable,
      @NonNull LinearLayout mLlAccumulatedTotalIncome, @NonNull LinearLayout mLlViewTheBreakdown,
      @NonNull LinearLayout mLlWithdrawable, @NonNull LinearLayout mLlWithdrawalInProgress,
      @NonNull LinearLayout mLlWithdrawn, @NonNull TextView mTvAccumulatedTotalIncome,
      @NonNull TextView mTvAmountToBeRebate, @NonNull TextView mTvClickToWithdraw,
      @NonNull TextView mTvNoRebate, @NonNull TextView mTvNoRebateLable,
      @NonNull TextView mTvRebated, @NonNull TextView mTvRebatedLable,
      @NonNull TextView mTvToBeRebate, @NonNull TextView mTvWithdrawable,
      @NonNull TextView mTvWithdrawalInProgress, @NonNull TextView mTvWithdrawalRecords,
      @NonNull TextView mTvWithdrawn) {
    this.rootView = rootView;
    this.mIvAmountToBeRebate = mIvAmountToBeRebate;
    this.mIvNoRebateLable = mIvNoRebateLable;
    this.mIvRebate = mIvRebate;
    this.mIvRebatedLable = mIvRebatedLable;
    this.mLlAccumulatedTotalIncome = mLlAccumulatedTotalIncome;
    this.mLlViewTheBreakdown = mLlViewTheBreakdown;
    this.mLlWithdrawable = mLlWithdrawable;
    this.mLlWithdrawalInProgress = mLlWithdrawalInProgress;
    this.mLlWithdrawn = mLlWithdrawn;
    this.mTvAccumulatedTotalIncome = mTvAccumulatedTotalIncome;
    this.mTvAmountToBeRebate = mTvAmountToBeRebate;
    this.mTvClickToWithdraw = mTvClickToWithdraw;
    this.mTvNoRebate = mTvNoRebate;
    this.mTvNoRebateLable = mTvNoRebateLable;
    this.mTvRebated = mTvRebated;
    this.mTvRebatedLable = mTvRebatedLable;
    this.mTvToBeRebate = mTvToBeRebate;
    this.mTvWithdrawable = mTvWithdrawable;
    this.mTvWithdrawalInProgress = mTvWithdrawalInProgress;
    this.mTvWithdrawalRecords = mTvWithdrawalRecords;
    this.mTvWithdrawn = mTvWithdrawn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent for layout params; addView below
    // attaches instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIncomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // First of twenty checks; each one sets id before searching, so a break always carries the
      // id that failed.
      id = R.id.mIvAmountToBeRebate;
      ImageView mIvAmountToBeRebate = rootView.findViewById(id);
      if (mIvAmountToBeRebate == null) {
        break missingId;
      }

      id = R.id.mIvNoRebateLable;
      ImageView mIvNoRebateLable = rootView.findViewById(id);
      if (mIvNoRebateLable == null) {
        break missingId;
      }

      id = R.id.mIvRebate;
      ImageView mIvRebate = rootView.findViewById(id);
      if (mIvRebate == null) {
        break missingId;
      }

      id = R.id.mIvRebatedLable;
      ImageView mIvRebatedLable = rootView.findViewById(id);
      if (mIvRebatedLable == null) {
        break missingId;
      }

      id = R.id.mLlAccumulatedTotalIncome;
      LinearLayout mLlAccumulatedTotalIncome = rootView.findViewById(id);
      if (mLlAccumulatedTotalIncome == null) {
        break missingId;
      }

      // No search and no check here: the root is cast and used directly, and id keeps
      // R.id.mLlAccumulatedTotalIncome. That id cannot reach the message, because no break follows
      // before id is reassigned.
      LinearLayout mLlViewTheBreakdown = (LinearLayout) rootView;

      // If the root were not a LinearLayout, the cast just above would already have thrown
      // ClassCastException before this search.
      id = R.id.mLlWithdrawable;
      LinearLayout mLlWithdrawable = rootView.findViewById(id);
      if (mLlWithdrawable == null) {
        break missingId;
      }

      id = R.id.mLlWithdrawalInProgress;
      LinearLayout mLlWithdrawalInProgress = rootView.findViewById(id);
      if (mLlWithdrawalInProgress == null) {
        break missingId;
      }

      id = R.id.mLlWithdrawn;
      LinearLayout mLlWithdrawn = rootView.findViewById(id);
      if (mLlWithdrawn == null) {
        break missingId;
      }

      id = R.id.mTvAccumulatedTotalIncome;
      TextView mTvAccumulatedTotalIncome = rootView.findViewById(id);
      if (mTvAccumulatedTotalIncome == null) {
        break missingId;
      }

      id = R.id.mTvAmountToBeRebate;
      TextView mTvAmountToBeRebate = rootView.findViewById(id);
      if (mTvAmountToBeRebate == null) {
        break missingId;
      }

      id = R.id.mTvClickToWithdraw;
      TextView mTvClickToWithdraw = rootView.findViewById(id);
      if (mTvClickToWithdraw == null) {
        break missingId;
      }

      // mTvNoRebate is checked before mTvNoRebateLable; with both missing, the error names
      // mTvNoRebate.
      id = R.id.mTvNoRebate;
      TextView mTvNoRebate = rootView.findViewById(id);
      if (mTvNoRebate == null) {
        break missingId;
      }

      id = R.id.mTvNoRebateLable;
      TextView mTvNoRebateLable = rootView.findViewById(id);
      if (mTvNoRebateLable == null) {
        break missingId;
      }

      id = R.id.mTvRebated;
      TextView mTvRebated = rootView.findViewById(id);
      if (mTvRebated == null) {
        break missingId;
      }

      id = R.id.mTvRebatedLable;
      TextView mTvRebatedLable = rootView.findViewById(id);
      if (mTvRebatedLable == null) {
        break missingId;
      }

      id = R.id.mTvToBeRebate;
      TextView mTvToBeRebate = rootView.findViewById(id);
      if (mTvToBeRebate == null) {
        break missingId;
      }

      id = R.id.mTvWithdrawable;
      TextView mTvWithdrawable = rootView.findViewById(id);
      if (mTvWithdrawable == null) {
        break missingId;
      }

      id = R.id.mTvWithdrawalInProgress;
      TextView mTvWithdrawalInProgress = rootView.findViewById(id);
      if (mTvWithdrawalInProgress == null) {
        break missingId;
      }

      id = R.id.mTvWithdrawalRecords;
      TextView mTvWithdrawalRecords = rootView.findViewById(id);
      if (mTvWithdrawalRecords == null) {
        break missingId;
      }

      // Final check; passing it means all twenty ids were found and the wrapper can be built.
      id = R.id.mTvWithdrawn;
      TextView mTvWithdrawn = rootView.findViewById(id);
      if (mTvWithdrawn == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, the same object already assigned to
      // mLlViewTheBreakdown.
      return new ItemMyIncomeBinding((LinearLayout) rootView, mIvAmountToBeRebate, mIvNoRebateLable,
          mIvRebate, mIvRebatedLable, mLlAccumulatedTotalIncome, mLlViewTheBreakdown,
          mLlWithdrawable, mLlWithdrawalInProgress, mLlWithdrawn, mTvAccumulatedTotalIncome,
          mTvAmountToBeRebate, mTvClickToWithdraw, mTvNoRebate, mTvNoRebateLable, mTvRebated,
          mTvRebatedLable, mTvToBeRebate, mTvWithdrawable, mTvWithdrawalInProgress,
          mTvWithdrawalRecords, mTvWithdrawn);
    }
    // Example: a layout that lacks mTvWithdrawn but contains everything else fails only here,
    // after nineteen successful searches, with a message ending in id/mTvWithdrawn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

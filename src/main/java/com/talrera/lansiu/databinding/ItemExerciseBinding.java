/*
 * Binds the item_exercise layout: a LinearLayout root with an image and three text views for the
 * title, the activity cost and the join control. inflate creates the tree and hands its root to
 * bind. bind resolves the four children by id in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

public final class ItemExerciseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemExerciseImg;

  @NonNull
  public final TextView tvItemExerciseActivityCost;

  @NonNull
  public final TextView tvItemExerciseJoin;

  @NonNull
  public final TextView tvItemExerciseTitle;

  private ItemExerciseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemExerciseImg, @NonNull TextView tvItemExerciseActivityCost,
      @NonNull TextView tvItemExerciseJoin, @NonNull TextView tvItemExerciseTitle) {
    this.rootView = rootView;
    this.ivItemExerciseImg = ivItemExerciseImg;
    this.tvItemExerciseActivityCost = tvItemExerciseActivityCost;
    this.tvItemExerciseJoin = tvItemExerciseJoin;
    this.tvItemExerciseTitle = tvItemExerciseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. The explicit addView below does the
    // attaching, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Order matters for the error only. If tv_item_exercise_join and tv_item_exercise_title are
    // both absent, the break at the join lookup reports tv_item_exercise_join.
    missingId: {
      id = R.id.iv_item_exercise_img;
      ImageView ivItemExerciseImg = rootView.findViewById(id);
      if (ivItemExerciseImg == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare this id with the exact
      // mixed-case spelling activityCost.
      id = R.id.tv_item_exercise_activityCost;
      TextView tvItemExerciseActivityCost = rootView.findViewById(id);
      if (tvItemExerciseActivityCost == null) {
        break missingId;
      }

      id = R.id.tv_item_exercise_join;
      TextView tvItemExerciseJoin = rootView.findViewById(id);
      if (tvItemExerciseJoin == null) {
        break missingId;
      }

      id = R.id.tv_item_exercise_title;
      TextView tvItemExerciseTitle = rootView.findViewById(id);
      if (tvItemExerciseTitle == null) {
        break missingId;
      }

      // The three TextViews are passed by position. Swapping two of them would still compile but
      // would bind each field to the wrong view.
      return new ItemExerciseBinding((LinearLayout) rootView, ivItemExerciseImg,
          tvItemExerciseActivityCost, tvItemExerciseJoin, tvItemExerciseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

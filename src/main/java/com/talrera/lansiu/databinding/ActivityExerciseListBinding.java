/*
 * Binds the views of the activity_exercise_list layout to typed fields: a back image, a
 * RecyclerView wrapped by a SwipeRefreshLayout, and a title. inflate creates the tree and hands it
 * to bind. bind checks the four ids in order and either builds the binding or throws an exception
 * that names the first id it could not find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityExerciseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvActiviyMyexercise;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the view with id srRefresh must be that class or
   * a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityExerciseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvActiviyMyexercise, @NonNull SwipeRefreshLayout srRefresh,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvActiviyMyexercise = rvActiviyMyexercise;
    this.srRefresh = srRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given; attachToParent true adds it
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The ids are checked in this order, so if both srRefresh and tv_title are absent, id still
      // holds srRefresh when the block is left, and that id is the one reported.
      id = R.id.rv_activiy_myexercise;
      RecyclerView rvActiviyMyexercise = rootView.findViewById(id);
      if (rvActiviyMyexercise == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SwipeRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the other lookups, the LinearLayout cast on the root happens only after all four
      // lookups succeed, so a root of another type fails here with ClassCastException.
      return new ActivityExerciseListBinding((LinearLayout) rootView, ivBack, rvActiviyMyexercise,
          srRefresh, tvTitle);
    }
    // The exception is a NullPointerException thrown on purpose with the resource name, not one
    // caused by dereferencing a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

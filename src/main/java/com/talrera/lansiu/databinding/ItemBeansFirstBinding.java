/*
 * Wraps the LinearLayout loaded from item_beans_first and keeps its image view and two text views
 * in final fields, so callers reach them without repeated lookups. Both inflate overloads load the
 * layout and pass the root to bind. bind can also be called directly on a view inflated elsewhere.
 * It resolves each child id in turn and builds the object only when all three are found. A missing
 * child ends the lookup with a NullPointerException that names its id. A root that is not a
 * LinearLayout fails on the cast with a ClassCastException.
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
 * A view Binding object can inflate and give access to views in <code>item_beans_first.xml</code>.
 */
public final class ItemBeansFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvBeansFirst;

  @NonNull
  public final TextView mTvSubheading;

  @NonNull
  public final TextView mTvTitle;

  private ItemBeansFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvBeansFirst,
      @NonNull TextView mTvSubheading, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvBeansFirst = mIvBeansFirst;
    this.mTvSubheading = mTvSubheading;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeansFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeansFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent only supplies layout parameters;
    // attaching is done below by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_beans_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeansFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvBeansFirst;
      ImageView mIvBeansFirst = rootView.findViewById(id);
      if (mIvBeansFirst == null) {
        break missingId;
      }

      id = R.id.mTvSubheading;
      TextView mTvSubheading = rootView.findViewById(id);
      if (mTvSubheading == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemBeansFirstBinding((LinearLayout) rootView, mIvBeansFirst, mTvSubheading,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

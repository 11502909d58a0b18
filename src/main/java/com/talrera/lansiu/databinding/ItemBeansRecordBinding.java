/*
 * Holds the LinearLayout from item_beans_record along with its three text views, found once and
 * kept in final fields. The inflate overloads load the layout and hand the root to bind. bind
 * checks mTvBeans, mTvBeansTitle and mTvStartTime in that order and calls the private constructor
 * only after all three lookups succeed. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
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

/**
 * A view Binding object can inflate and give access to views in <code>item_beans_record.xml</code>.
 */
public final class ItemBeansRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView mTvBeansTitle;

  @NonNull
  public final TextView mTvStartTime;

  private ItemBeansRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvBeans,
      @NonNull TextView mTvBeansTitle, @NonNull TextView mTvStartTime) {
    this.rootView = rootView;
    this.mTvBeans = mTvBeans;
    this.mTvBeansTitle = mTvBeansTitle;
    this.mTvStartTime = mTvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeansRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeansRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the root is added to the parent
    // at most once, by the explicit addView below.
    View root = inflater.inflate(R.layout.item_beans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeansRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.mTvBeans;
      TextView mTvBeans = rootView.findViewById(id);
      if (mTvBeans == null) {
        break missingId;
      }

      id = R.id.mTvBeansTitle;
      TextView mTvBeansTitle = rootView.findViewById(id);
      if (mTvBeansTitle == null) {
        break missingId;
      }

      id = R.id.mTvStartTime;
      TextView mTvStartTime = rootView.findViewById(id);
      if (mTvStartTime == null) {
        break missingId;
      }

      return new ItemBeansRecordBinding((LinearLayout) rootView, mTvBeans, mTvBeansTitle,
          mTvStartTime);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a missing start-time view is reported with the entry mTvStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the expiration reminder layout, so callers avoid repeated
 * lookups. Either call inflate, which creates the layout and then calls bind, or pass a root
 * inflated elsewhere straight to bind. bind looks up each required child by id and builds the
 * binding only when all are found. The fields are final and set once in the private constructor,
 * so a binding always refers to the views under its own root.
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
 * Holds the views of R.layout.item_expiration_reminder, the "my" page notice that the store or
 * partner rights are about to run out (or have run out), with its renew button.
 */
public final class ItemExpirationReminderBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed through getRoot; the public fields are all
   * its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by its own id inside the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout mExpirationReminderItem;

  @NonNull
  public final ImageView mIvSubmitExpirationReminder;

  @NonNull
  public final LinearLayout mLlEquity;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvExpirationDate;

  @NonNull
  public final TextView mTvExpired;

  @NonNull
  public final TextView mTvName;

  private ItemExpirationReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mExpirationReminderItem, @NonNull ImageView mIvSubmitExpirationReminder,
      @NonNull LinearLayout mLlEquity, @NonNull TextView mTvContent,
      @NonNull TextView mTvExpirationDate, @NonNull TextView mTvExpired, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mExpirationReminderItem = mExpirationReminderItem;
    this.mIvSubmitExpirationReminder = mIvSubmitExpirationReminder;
    this.mLlEquity = mLlEquity;
    this.mTvContent = mTvContent;
    this.mTvExpirationDate = mTvExpirationDate;
    this.mTvExpired = mTvExpired;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpirationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpirationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return the parent rather than the layout's root. Adding the view
    // by hand below keeps bind working on the root, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_expiration_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpirationReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a view is absent the break leaves id naming it. For
    // example, if mLlEquity is absent, id is R.id.mLlEquity and mTvContent is never searched.
    missingId: {
      id = R.id.mExpirationReminderItem;
      LinearLayout mExpirationReminderItem = rootView.findViewById(R.id.mExpirationReminderItem);
      if (mExpirationReminderItem == null) {
        break missingId;
      }

      id = R.id.mIvSubmitExpirationReminder;
      ImageView mIvSubmitExpirationReminder = rootView.findViewById(R.id.mIvSubmitExpirationReminder);
      if (mIvSubmitExpirationReminder == null) {
        break missingId;
      }

      id = R.id.mLlEquity;
      LinearLayout mLlEquity = rootView.findViewById(R.id.mLlEquity);
      if (mLlEquity == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(R.id.mTvContent);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvExpirationDate;
      TextView mTvExpirationDate = rootView.findViewById(R.id.mTvExpirationDate);
      if (mTvExpirationDate == null) {
        break missingId;
      }

      id = R.id.mTvExpired;
      TextView mTvExpired = rootView.findViewById(R.id.mTvExpired);
      if (mTvExpired == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(R.id.mTvName);
      if (mTvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemExpirationReminderBinding((LinearLayout) rootView, mExpirationReminderItem,
          mIvSubmitExpirationReminder, mLlEquity, mTvContent, mTvExpirationDate, mTvExpired, mTvName);
    }
    // getResourceName gives the full name, such as package:id/mLlEquity, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

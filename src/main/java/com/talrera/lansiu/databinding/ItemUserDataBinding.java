/*
 * Exposes the views of the item_user_data layout as typed final fields, so callers do not repeat
 * id lookups. Both inflate overloads build the layout and pass its root to bind, which can also be
 * called directly on an existing view. bind resolves every child by id before calling the private
 * constructor, so a binding is never created with a missing view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvEdit;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final ImageView mIvRightVip;

  @NonNull
  public final RelativeLayout mRlAvatar;

  @NonNull
  public final RelativeLayout mRlTopBg;

  @NonNull
  public final TextView mTvEdits;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvVipNum;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private ItemUserDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvEdit,
      @NonNull ImageView mIvHeader, @NonNull ImageView mIvRightVip,
      @NonNull RelativeLayout mRlAvatar, @NonNull RelativeLayout mRlTopBg,
      @NonNull TextView mTvEdits, @NonNull TextView mTvName, @NonNull TextView mTvVipNum) {
    this.rootView = rootView;
    this.mIvEdit = mIvEdit;
    this.mIvHeader = mIvHeader;
    this.mIvRightVip = mIvRightVip;
    this.mRlAvatar = mRlAvatar;
    this.mRlTopBg = mRlTopBg;
    this.mTvEdits = mTvEdits;
    this.mTvName = mTvName;
    this.mTvVipNum = mTvVipNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. parent, when given, only supplies
    // layout parameters, and attaching is done below by addView, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.item_user_data, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDataBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the rest; falling
    // through to the return means all eight views exist.
    missingId: {
      id = R.id.mIvEdit;
      ImageView mIvEdit = rootView.findViewById(id);
      if (mIvEdit == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = rootView.findViewById(id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mIvRightVip;
      ImageView mIvRightVip = rootView.findViewById(id);
      if (mIvRightVip == null) {
        break missingId;
      }

      id = R.id.mRlAvatar;
      RelativeLayout mRlAvatar = rootView.findViewById(id);
      if (mRlAvatar == null) {
        break missingId;
      }

      id = R.id.mRlTopBg;
      RelativeLayout mRlTopBg = rootView.findViewById(id);
      if (mRlTopBg == null) {
        break missingId;
      }

      id = R.id.mTvEdits;
      TextView mTvEdits = rootView.findViewById(id);
      if (mTvEdits == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvVipNum;
      TextView mTvVipNum = rootView.findViewById(id);
      if (mTvVipNum == null) {
        break missingId;
      }

      // Casts the root, so a view that is not a LinearLayout throws ClassCastException even when
      // every child id is present.
      return new ItemUserDataBinding((LinearLayout) rootView, mIvEdit, mIvHeader, mIvRightVip,
          mRlAvatar, mRlTopBg, mTvEdits, mTvName, mTvVipNum);
    }
    // For example, if mIvEdit and mIvHeader are found but mIvRightVip is not, id still holds
    // R.id.mIvRightVip, and the message ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_invite_friends layout, a LinearLayout root with three check images, an
 * mIvInvitationRules image, a NestedScrollView, an included title bar, a TextView mTvShare, a
 * toolbar and an XBanner. Both inflate overloads end in bind, which resolves the nine children in
 * a fixed order, wraps mTabbar in an ItemTitleBinding, and passes all of them to the private
 * constructor. The first missing ID stops bind with an exception naming it, so it never returns a
 * binding with a null field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mIvCheck1, mIvCheck2 and mIvCheck3 are separate fields under separate IDs, found one by one in
   * that order.
   */
  @NonNull
  public final ImageView mIvCheck1;

  @NonNull
  public final ImageView mIvCheck2;

  @NonNull
  public final ImageView mIvCheck3;

  @NonNull
  public final ImageView mIvInvitationRules;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Wraps the included title layout, so its child views are reached through this binding.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvShare;

  @NonNull
  public final Toolbar toorBar;

  /**
   * bind only finds the XBanner; any data or listeners on it are set elsewhere.
   */
  @NonNull
  public final XBanner xbanner;

  /**
   * Argument order must match the call in bind; the four ImageView parameters share a type, so
   * swapping any two would compile but bind the wrong views.
   */
  private ActivityInviteFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCheck1,
      @NonNull ImageView mIvCheck2, @NonNull ImageView mIvCheck3,
      @NonNull ImageView mIvInvitationRules, @NonNull NestedScrollView mNestedScrollView,
      @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvShare, @NonNull Toolbar toorBar,
      @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.mIvCheck1 = mIvCheck1;
    this.mIvCheck2 = mIvCheck2;
    this.mIvCheck3 = mIvCheck3;
    this.mIvInvitationRules = mIvInvitationRules;
    this.mNestedScrollView = mNestedScrollView;
    this.mTabbar = mTabbar;
    this.mTvShare = mTvShare;
    this.toorBar = toorBar;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind needs; attaching is done by hand and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mIvCheck1;
      ImageView mIvCheck1 = rootView.findViewById(id);
      if (mIvCheck1 == null) {
        break missingId;
      }

      id = R.id.mIvCheck2;
      ImageView mIvCheck2 = rootView.findViewById(id);
      if (mIvCheck2 == null) {
        break missingId;
      }

      id = R.id.mIvCheck3;
      ImageView mIvCheck3 = rootView.findViewById(id);
      if (mIvCheck3 == null) {
        break missingId;
      }

      id = R.id.mIvInvitationRules;
      ImageView mIvInvitationRules = rootView.findViewById(id);
      if (mIvInvitationRules == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Built only once the mTabbar view is known to be non-null.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvShare;
      TextView mTvShare = rootView.findViewById(id);
      if (mTvShare == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after all
      // nine lookups have succeeded.
      return new ActivityInviteFriendsBinding((LinearLayout) rootView, mIvCheck1, mIvCheck2,
          mIvCheck3, mIvInvitationRules, mNestedScrollView, binding_mTabbar, mTvShare, toorBar,
          xbanner);
    }
    // If the three check images are found but mIvInvitationRules is not, id is
    // R.id.mIvInvitationRules and the message names it; later IDs such as xbanner are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_theme_type_ten layout to typed view references. Both inflate overloads build the
 * view tree and pass its root to bind, which looks up each required child by id and packs them
 * into a holder whose fields are final and set once. The constructor is private, so a holder comes
 * only from bind. The root must be a LinearLayout, and it is reused as mLlTheme rather than looked
 * up.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.youth.banner.Banner;

public final class ItemThemeTypeTenBinding implements ViewBinding {
  /**
   * Holds the same object as mLlTheme; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ImageView mIvBig;

  @NonNull
  public final LinearLayout mLlTheme;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemThemeTypeTenBinding(@NonNull LinearLayout rootView, @NonNull Banner mBanner,
      @NonNull ImageView mIvBig, @NonNull LinearLayout mLlTheme,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mIvBig = mIvBig;
    this.mLlTheme = mLlTheme;
    this.mRecyclerView = mRecyclerView;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeTypeTenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeTypeTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which bind
    // needs, while the parent still supplies layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_theme_type_ten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeTypeTenBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. If mBanner is found but mIvBig is not, the break fires
    // with id set to mIvBig, later lookups are skipped, and the message names mIvBig.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = rootView.findViewById(id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mIvBig;
      ImageView mIvBig = rootView.findViewById(id);
      if (mIvBig == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as mLlTheme, so a root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout mLlTheme = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemThemeTypeTenBinding((LinearLayout) rootView, mBanner, mIvBig, mLlTheme,
          mRecyclerView, mTvContent, mTvTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

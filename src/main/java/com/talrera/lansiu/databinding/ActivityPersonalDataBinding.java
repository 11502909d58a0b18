/*
 * Binds the personal data layout to typed view fields. inflate loads
 * R.layout.activity_personal_data and passes its root to bind. bind looks up each required view by
 * id and gives them all to the private constructor. Callers then reach the views through the
 * public final fields and the root through getRoot. An instance exists only when every view was
 * found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts it to LinearLayout, so
   * the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtIdcard;

  @NonNull
  public final EditText mEtJj;

  @NonNull
  public final EditText mEtNickName;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final ImageView mIvHeadPortrait;

  @NonNull
  public final LinearLayout mRgPersonalSex;

  @NonNull
  public final RelativeLayout mRlHeadPortrait;

  /**
   * Nested binding for the included title bar, built in bind from the view whose id is mTabbar.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvMyInviter;

  @NonNull
  public final TextView mTvPersonalMan;

  @NonNull
  public final TextView mTvPersonalWoman;

  @NonNull
  public final TextView mTvWeiChat;

  /**
   * Looked up by the resource id toor_bar, not by the field's spelling, so renaming one leaves the
   * other unchanged.
   */
  @NonNull
  public final Toolbar toorBar;

  /**
   * Takes views that are already resolved; bind calls it only after all lookups succeed, so no
   * field of a built instance is null.
   */
  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull EditText mEtIdcard,
      @NonNull EditText mEtJj, @NonNull EditText mEtNickName, @NonNull EditText mEtPhone,
      @NonNull ImageView mIvHeadPortrait, @NonNull LinearLayout mRgPersonalSex,
      @NonNull RelativeLayout mRlHeadPortrait, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvMyInviter, @NonNull TextView mTvPersonalMan,
      @NonNull TextView mTvPersonalWoman, @NonNull TextView mTvWeiChat,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mEtIdcard = mEtIdcard;
    this.mEtJj = mEtJj;
    this.mEtNickName = mEtNickName;
    this.mEtPhone = mEtPhone;
    this.mIvHeadPortrait = mIvHeadPortrait;
    this.mRgPersonalSex = mRgPersonalSex;
    this.mRlHeadPortrait = mRlHeadPortrait;
    this.mTabbar = mTabbar;
    this.mTvMyInviter = mTvMyInviter;
    this.mTvPersonalMan = mTvPersonalMan;
    this.mTvPersonalWoman = mTvPersonalWoman;
    this.mTvWeiChat = mTvWeiChat;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens separately through addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it; reaching
    // the return inside means all thirteen views were found.
    missingId: {
      id = R.id.mEtIdcard;
      EditText mEtIdcard = rootView.findViewById(id);
      if (mEtIdcard == null) {
        break missingId;
      }

      id = R.id.mEtJj;
      EditText mEtJj = rootView.findViewById(id);
      if (mEtJj == null) {
        break missingId;
      }

      id = R.id.mEtNickName;
      EditText mEtNickName = rootView.findViewById(id);
      if (mEtNickName == null) {
        break missingId;
      }

      id = R.id.mEtPhone;
      EditText mEtPhone = rootView.findViewById(id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mIvHeadPortrait;
      ImageView mIvHeadPortrait = rootView.findViewById(id);
      if (mIvHeadPortrait == null) {
        break missingId;
      }

      id = R.id.mRgPersonalSex;
      LinearLayout mRgPersonalSex = rootView.findViewById(id);
      if (mRgPersonalSex == null) {
        break missingId;
      }

      id = R.id.mRlHeadPortrait;
      RelativeLayout mRlHeadPortrait = rootView.findViewById(id);
      if (mRlHeadPortrait == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View and null-checked before wrapping, so a missing include is reported
      // under the id mTabbar.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvMyInviter;
      TextView mTvMyInviter = rootView.findViewById(id);
      if (mTvMyInviter == null) {
        break missingId;
      }

      id = R.id.mTvPersonalMan;
      TextView mTvPersonalMan = rootView.findViewById(id);
      if (mTvPersonalMan == null) {
        break missingId;
      }

      id = R.id.mTvPersonalWoman;
      TextView mTvPersonalWoman = rootView.findViewById(id);
      if (mTvPersonalWoman == null) {
        break missingId;
      }

      id = R.id.mTvWeiChat;
      TextView mTvWeiChat = rootView.findViewById(id);
      if (mTvWeiChat == null) {
        break missingId;
      }

      id = R.id.toor_bar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, mEtIdcard, mEtJj,
          mEtNickName, mEtPhone, mIvHeadPortrait, mRgPersonalSex, mRlHeadPortrait,
          binding_mTabbar, mTvMyInviter, mTvPersonalMan, mTvPersonalWoman, mTvWeiChat, toorBar);
    }
    // id still holds the last id tried, so the message names the first missing view: if mEtIdcard
    // and mEtJj are found but mEtNickName is not, the error names mEtNickName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

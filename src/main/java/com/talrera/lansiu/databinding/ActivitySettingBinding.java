/*
 * Holds typed references to the views of the activity_setting layout, built either by inflating
 * that layout or by binding a root the caller already has. Both inflate overloads funnel into
 * bind, which searches the root for twenty-one views by id in a fixed order and constructs the
 * object only after every lookup succeeds, so each public field is non-null once an instance
 * exists. The view under R.id.mTabbar is not stored directly; it is wrapped in its own
 * ItemTitleBinding, and that binding is what the mTabbar field holds. The first absent view ends
 * binding with a NullPointerException naming its id.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.suke.widget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, private and reachable only through getRoot, while the child views are
   * exposed as public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mRlAddaddress;

  @NonNull
  public final RelativeLayout mRlCancellation;

  @NonNull
  public final RelativeLayout mRlPush;

  @NonNull
  public final RelativeLayout mRlRecommend;

  @NonNull
  public final RelativeLayout mRlRelayAboutUs;

  @NonNull
  public final RelativeLayout mRlRelayClear;

  @NonNull
  public final RelativeLayout mRlRelayFeedback;

  @NonNull
  public final RelativeLayout mRlRelayHelp;

  @NonNull
  public final RelativeLayout mRlRelayMessage;

  @NonNull
  public final RelativeLayout mRlRelayShare;

  @NonNull
  public final RelativeLayout mRlRelayUpdate;

  @NonNull
  public final RelativeLayout mRlRlPro;

  @NonNull
  public final RelativeLayout mRlUserAgreement;

  @NonNull
  public final RelativeLayout mRlUserInfo;

  @NonNull
  public final SwitchButton mSb;

  /**
   * A nested binding over the view found under R.id.mTabbar, so that view's children are reached
   * through this object rather than through fields of this class.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvLoginOut;

  @NonNull
  public final TextView mTvVersion;

  @NonNull
  public final RelativeLayout relayZhanghuAnquan;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvKb;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups have returned non-null
   * views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mRlAddaddress, @NonNull RelativeLayout mRlCancellation,
      @NonNull RelativeLayout mRlPush, @NonNull RelativeLayout mRlRecommend,
      @NonNull RelativeLayout mRlRelayAboutUs, @NonNull RelativeLayout mRlRelayClear,
      @NonNull RelativeLayout mRlRelayFeedback, @NonNull RelativeLayout mRlRelayHelp,
      @NonNull RelativeLayout mRlRelayMessage, @NonNull RelativeLayout mRlRelayShare,
      @NonNull RelativeLayout mRlRelayUpdate, @NonNull RelativeLayout mRlRlPro,
      @NonNull RelativeLayout mRlUserAgreement, @NonNull RelativeLayout mRlUserInfo,
      @NonNull SwitchButton mSb, @NonNull ItemTitleBinding mTabbar, @NonNull TextView mTvLoginOut,
      @NonNull TextView mTvVersion, @NonNull RelativeLayout relayZhanghuAnquan,
      @NonNull Toolbar toorBar, @NonNull TextView tvKb) {
    this.rootView = rootView;
    this.mRlAddaddress = mRlAddaddress;
    this.mRlCancellation = mRlCancellation;
    this.mRlPush = mRlPush;
    this.mRlRecommend = mRlRecommend;
    this.mRlRelayAboutUs = mRlRelayAboutUs;
    this.mRlRelayClear = mRlRelayClear;
    this.mRlRelayFeedback = mRlRelayFeedback;
    this.mRlRelayHelp = mRlRelayHelp;
    this.mRlRelayMessage = mRlRelayMessage;
    this.mRlRelayShare = mRlRelayShare;
    this.mRlRelayUpdate = mRlRelayUpdate;
    this.mRlRlPro = mRlRlPro;
    this.mRlUserAgreement = mRlUserAgreement;
    this.mRlUserInfo = mRlUserInfo;
    this.mSb = mSb;
    this.mTabbar = mTabbar;
    this.mTvLoginOut = mTvLoginOut;
    this.mTvVersion = mTvVersion;
    this.relayZhanghuAnquan = relayZhanghuAnquan;
    this.toorBar = toorBar;
    this.tvKb = tvKb;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, matching the cast bind applies to the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater derive the root's layout params from
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each search, so on break it holds exactly the id that
    // failed and later views are never looked up. For example, if every view up to mSb is found
    // but mTabbar is not, the block exits with id equal to R.id.mTabbar and that is the id
    // reported.
    missingId: {
      id = R.id.mRlAddaddress;
      RelativeLayout mRlAddaddress = rootView.findViewById(id);
      if (mRlAddaddress == null) {
        break missingId;
      }

      id = R.id.mRlCancellation;
      RelativeLayout mRlCancellation = rootView.findViewById(id);
      if (mRlCancellation == null) {
        break missingId;
      }

      id = R.id.mRlPush;
      RelativeLayout mRlPush = rootView.findViewById(id);
      if (mRlPush == null) {
        break missingId;
      }

      id = R.id.mRlRecommend;
      RelativeLayout mRlRecommend = rootView.findViewById(id);
      if (mRlRecommend == null) {
        break missingId;
      }

      id = R.id.mRlRelayAboutUs;
      RelativeLayout mRlRelayAboutUs = rootView.findViewById(id);
      if (mRlRelayAboutUs == null) {
        break missingId;
      }

      id = R.id.mRlRelayClear;
      RelativeLayout mRlRelayClear = rootView.findViewById(id);
      if (mRlRelayClear == null) {
        break missingId;
      }

      id = R.id.mRlRelayFeedback;
      RelativeLayout mRlRelayFeedback = rootView.findViewById(id);
      if (mRlRelayFeedback == null) {
        break missingId;
      }

      id = R.id.mRlRelayHelp;
      RelativeLayout mRlRelayHelp = rootView.findViewById(id);
      if (mRlRelayHelp == null) {
        break missingId;
      }

      id = R.id.mRlRelayMessage;
      RelativeLayout mRlRelayMessage = rootView.findViewById(id);
      if (mRlRelayMessage == null) {
        break missingId;
      }

      id = R.id.mRlRelayShare;
      RelativeLayout mRlRelayShare = rootView.findViewById(id);
      if (mRlRelayShare == null) {
        break missingId;
      }

      id = R.id.mRlRelayUpdate;
      RelativeLayout mRlRelayUpdate = rootView.findViewById(id);
      if (mRlRelayUpdate == null) {
        break missingId;
      }

      id = R.id.mRlRlPro;
      RelativeLayout mRlRlPro = rootView.findViewById(id);
      if (mRlRlPro == null) {
        break missingId;
      }

      id = R.id.mRlUserAgreement;
      RelativeLayout mRlUserAgreement = rootView.findViewById(id);
      if (mRlUserAgreement == null) {
        break missingId;
      }

      id = R.id.mRlUserInfo;
      RelativeLayout mRlUserInfo = rootView.findViewById(id);
      if (mRlUserInfo == null) {
        break missingId;
      }

      id = R.id.mSb;
      SwitchButton mSb = rootView.findViewById(id);
      if (mSb == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Looked up as a plain View because only the binding built from it is kept; the null check
      // runs first, so ItemTitleBinding.bind is never handed null.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // The nested binding is created in the middle of the lookups, so any exception it raises
      // escapes before mTvLoginOut and the views after it are searched.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvLoginOut;
      TextView mTvLoginOut = rootView.findViewById(id);
      if (mTvLoginOut == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = rootView.findViewById(id);
      if (mTvVersion == null) {
        break missingId;
      }

      // The resource id is relay_zhanghu_anquan while the field is relayZhanghuAnquan; a failure
      // here is reported under the resource name, not the field name.
      id = R.id.relay_zhanghu_anquan;
      RelativeLayout relayZhanghuAnquan = rootView.findViewById(id);
      if (relayZhanghuAnquan == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Likewise the id tv_kb feeds the field tvKb, and it is the last lookup, so reaching the
      // return below means all twenty-one succeeded.
      id = R.id.tv_kb;
      TextView tvKb = rootView.findViewById(id);
      if (tvKb == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since many share the
      // RelativeLayout type and a swap would still compile; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, mRlAddaddress, mRlCancellation,
          mRlPush, mRlRecommend, mRlRelayAboutUs, mRlRelayClear, mRlRelayFeedback, mRlRelayHelp,
          mRlRelayMessage, mRlRelayShare, mRlRelayUpdate, mRlRlPro, mRlUserAgreement, mRlUserInfo,
          mSb, binding_mTabbar, mTvLoginOut, mTvVersion, relayZhanghuAnquan, toorBar, tvKb);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tv_kb yields
    // a message ending in :id/tv_kb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

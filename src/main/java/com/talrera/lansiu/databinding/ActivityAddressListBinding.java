/*
 * Binds the activity_address_list layout to typed view fields. inflate creates the view tree and
 * hands its root to bind. bind resolves each required id in order, wraps the included mTabbar
 * layout in an ItemTitleBinding, and builds the binding only if every lookup succeeded. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Instances exist only through bind, and all of their fields are final.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A SwipeMenuRecyclerView from the com.yanzhenjie library. The layout must declare that class,
   * or a subclass, at cmm_recyc, or the cast in bind fails.
   */
  @NonNull
  public final SwipeMenuRecyclerView cmmRecyc;

  @NonNull
  public final ImageView ivTemporary;

  @NonNull
  public final LinearLayout mLLEmpty;

  /**
   * Holds the nested binding for the included title layout, not the included View itself.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAddAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toorBar;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddAddress;

  /**
   * A private constructor with positional arguments, so bind must pass the views in exactly this
   * order.
   */
  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuRecyclerView cmmRecyc, @NonNull ImageView ivTemporary,
      @NonNull LinearLayout mLLEmpty, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvAddAddress, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toorBar, @NonNull TextView tvReload,
      @NonNull ImageView ivBack,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.cmmRecyc = cmmRecyc;
    this.ivTemporary = ivTemporary;
    this.mLLEmpty = mLLEmpty;
    this.mTabbar = mTabbar;
    this.mTvAddAddress = mTvAddAddress;
    this.refreshLayout = refreshLayout;
    this.toorBar = toorBar;
    this.tvReload = tvReload;
    this.ivBack = ivBack;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is built without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below, so the inflater only uses the parent for layout
    // params. Asking to attach with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block, so the return is reached only when every lookup
    // has succeeded.
    missingId: {
      // The id is cmm_recyc, with underscores, and is mapped to the camel case field cmmRecyc.
      id = R.id.cmm_recyc;
      SwipeMenuRecyclerView cmmRecyc = rootView.findViewById(id);
      if (cmmRecyc == null) {
        break missingId;
      }

      id = R.id.ivTemporary;
      ImageView ivTemporary = rootView.findViewById(id);
      if (ivTemporary == null) {
        break missingId;
      }

      id = R.id.mLLEmpty;
      LinearLayout mLLEmpty = rootView.findViewById(id);
      if (mLLEmpty == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Fetched as a plain View, because the included layout's root class is handled inside
      // ItemTitleBinding.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives the included view.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAddAddress;
      TextView mTvAddAddress = rootView.findViewById(id);
      if (mTvAddAddress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAddAddress;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityAddressListBinding((LinearLayout) rootView, cmmRecyc, ivTemporary,
          mLLEmpty, binding_mTabbar, mTvAddAddress, refreshLayout, toorBar, tvReload, ivBack, tvAddAddress);
    }
    // id is left holding the id of the failed lookup, and the message gives its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_shopping_cart layout to typed fields, either after inflating the
 * layout or over a root the caller already holds. The inflate overloads end in bind, which looks
 * up seventeen views by id in a fixed order and constructs the object only after every one is
 * found, so no public field is null on an existing instance. The view at R.id.mTabbar is wrapped
 * in an ItemTitleBinding instead of being stored as a view. The first absent view aborts binding
 * with a NullPointerException naming its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final LinearLayout mLlEmpty;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewTj;

  /**
   * A nested binding built from the view under R.id.mTabbar, so its children are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final ItemTitleBinding mTabbar;

  @NonNull
  public final TextView mTvAllCheck;

  @NonNull
  public final TextView mTvAllPrice;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvReload;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEditDel;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so bind is the only source of instances and every argument has already been checked
   * for null.
   */
  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout llMoney, @NonNull ImageView mIvEmpty,
      @NonNull LinearLayout mLlEmpty, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewTj, @NonNull ItemTitleBinding mTabbar,
      @NonNull TextView mTvAllCheck, @NonNull TextView mTvAllPrice, @NonNull TextView mTvClear,
      @NonNull TextView mTvDelete, @NonNull TextView mTvReload, @NonNull TextView mTvSubmit,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEditDel,
      @NonNull RelativeLayout rlSubmit, @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.llMoney = llMoney;
    this.mIvEmpty = mIvEmpty;
    this.mLlEmpty = mLlEmpty;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewTj = mRecyclerViewTj;
    this.mTabbar = mTabbar;
    this.mTvAllCheck = mTvAllCheck;
    this.mTvAllPrice = mTvAllPrice;
    this.mTvClear = mTvClear;
    this.mTvDelete = mTvDelete;
    this.mTvReload = mTvReload;
    this.mTvSubmit = mTvSubmit;
    this.refreshLayout = refreshLayout;
    this.rlEditDel = rlEditDel;
    this.rlSubmit = rlSubmit;
    this.toorBar = toorBar;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, the break leaves it set to the failing id and
    // skips all later lookups. For example, if lay_bottom and ll_money are found but mIvEmpty is
    // not, the block exits with id equal to R.id.mIvEmpty and only that view is reported.
    missingId: {
      // The ids lay_bottom and ll_money feed the fields layBottom and llMoney, and error messages
      // use these resource names rather than the field names.
      id = R.id.lay_bottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = rootView.findViewById(id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mLlEmpty;
      LinearLayout mLlEmpty = rootView.findViewById(id);
      if (mLlEmpty == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewTj;
      RecyclerView mRecyclerViewTj = rootView.findViewById(id);
      if (mRecyclerViewTj == null) {
        break missingId;
      }

      id = R.id.mTabbar;
      // Held as a plain View because only the binding made from it is kept; checking null first
      // means ItemTitleBinding.bind never receives null.
      View mTabbar = rootView.findViewById(id);
      if (mTabbar == null) {
        break missingId;
      }
      // Created before the remaining lookups, so any exception from it escapes before mTvAllCheck
      // and the views after it are searched.
      ItemTitleBinding binding_mTabbar = ItemTitleBinding.bind(mTabbar);

      id = R.id.mTvAllCheck;
      TextView mTvAllCheck = rootView.findViewById(id);
      if (mTvAllCheck == null) {
        break missingId;
      }

      id = R.id.mTvAllPrice;
      TextView mTvAllPrice = rootView.findViewById(id);
      if (mTvAllPrice == null) {
        break missingId;
      }

      id = R.id.mTvClear;
      TextView mTvClear = rootView.findViewById(id);
      if (mTvClear == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = rootView.findViewById(id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvReload;
      TextView mTvReload = rootView.findViewById(id);
      if (mTvReload == null) {
        break missingId;
      }

      id = R.id.mTvSubmit;
      TextView mTvSubmit = rootView.findViewById(id);
      if (mTvSubmit == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlEditDel;
      RelativeLayout rlEditDel = rootView.findViewById(id);
      if (rlEditDel == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order, since several share the TextView,
      // LinearLayout or RecyclerView type and a swap would still compile; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, layBottom, llMoney, mIvEmpty,
          mLlEmpty, mRecyclerView, mRecyclerViewTj, binding_mTabbar, mTvAllCheck, mTvAllPrice,
          mTvClear, mTvDelete, mTvReload, mTvSubmit, refreshLayout, rlEditDel, rlSubmit, toorBar);
    }
    // getResourceName yields the package:type/entry form, so a missing lay_bottom produces a
    // message ending in :id/lay_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

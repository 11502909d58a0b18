/*
 * Gives typed access to the two views of the fragment_order_list layout: a RecyclerView and a
 * SmartRefreshLayout. inflate builds the layout and hands its root to bind. bind looks both views
 * up by id and returns an instance only when both are present; otherwise it throws with the
 * missing id's name.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityMyOrderList;

  @NonNull
  public final SmartRefreshLayout slActivityProductlistRefreshLayout;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityMyOrderList,
      @NonNull SmartRefreshLayout slActivityProductlistRefreshLayout) {
    this.rootView = rootView;
    this.rvActivityMyOrderList = rvActivityMyOrderList;
    this.slActivityProductlistRefreshLayout = slActivityProductlistRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, even with a parent, so the returned view is the layout root that bind
    // casts. The root is added afterwards when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.rv_activity_my_order_list;
      RecyclerView rvActivityMyOrderList = rootView.findViewById(R.id.rv_activity_my_order_list);
      if (rvActivityMyOrderList == null) {
        break missingId;
      }

      // This is checked second, so if both ids are missing the message names
      // rv_activity_my_order_list only.
      id = R.id.sl_activity_productlist_refreshLayout;
      SmartRefreshLayout slActivityProductlistRefreshLayout = rootView.findViewById(R.id.sl_activity_productlist_refreshLayout);
      if (slActivityProductlistRefreshLayout == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, rvActivityMyOrderList,
          slActivityProductlistRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the six id-bearing views of the fragment_comment layout, with a
 * LinearLayout as root. Both inflate methods end in bind, which checks every view before it builds
 * the binding. The first missing view stops bind with a NullPointerException naming that id's
 * resource.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsEvalList;

  @NonNull
  public final TextView tvShiping;

  @NonNull
  public final TextView tvSuoyous;

  @NonNull
  public final TextView tvYoutu;

  @NonNull
  public final TextView tvZhuiping;

  private FragmentCommentBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoodsEvalList,
      @NonNull TextView tvShiping, @NonNull TextView tvSuoyous, @NonNull TextView tvYoutu,
      @NonNull TextView tvZhuiping) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvGoodsEvalList = rvGoodsEvalList;
    this.tvShiping = tvShiping;
    this.tvSuoyous = tvSuoyous;
    this.tvYoutu = tvYoutu;
    this.tvZhuiping = tvZhuiping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. parent only supplies layout params, and the addView
    // below does any attaching, so root stays the bound view.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The lookups run in the order below. If both tv_shiping and tv_zhuiping are absent, only
    // tv_shiping is reported, because the first failure leaves id set and jumps past the block.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods_eval_list;
      RecyclerView rvGoodsEvalList = rootView.findViewById(id);
      if (rvGoodsEvalList == null) {
        break missingId;
      }

      id = R.id.tv_shiping;
      TextView tvShiping = rootView.findViewById(id);
      if (tvShiping == null) {
        break missingId;
      }

      id = R.id.tv_suoyous;
      TextView tvSuoyous = rootView.findViewById(id);
      if (tvSuoyous == null) {
        break missingId;
      }

      id = R.id.tv_youtu;
      TextView tvYoutu = rootView.findViewById(id);
      if (tvYoutu == null) {
        break missingId;
      }

      id = R.id.tv_zhuiping;
      TextView tvZhuiping = rootView.findViewById(id);
      if (tvZhuiping == null) {
        break missingId;
      }

      // Reached only when all six lookups have found a view.
      return new FragmentCommentBinding((LinearLayout) rootView, refreshLayout, rvGoodsEvalList,
          tvShiping, tvSuoyous, tvYoutu, tvZhuiping);
    }
    // Reached only through a break. The message carries the resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

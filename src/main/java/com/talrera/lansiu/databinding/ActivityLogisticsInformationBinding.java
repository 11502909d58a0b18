/*
 * Binds activity_logistics_information, giving typed references to its LinearLayout root, a back
 * ImageView, a RecyclerView and four TextViews. inflate creates the tree and hands its root to
 * bind, and bind can also wrap a tree that already exists. bind checks every id in a fixed order
 * and throws NullPointerException naming the first one not found, so a returned instance has no
 * null fields.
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

public final class ActivityLogisticsInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLogisicList;

  @NonNull
  public final TextView tvFuzhi;

  @NonNull
  public final TextView tvLogisticsCompany;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvTitle;

  private ActivityLogisticsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvLogisicList, @NonNull TextView tvFuzhi,
      @NonNull TextView tvLogisticsCompany, @NonNull TextView tvLogisticsNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvLogisicList = rvLogisicList;
    this.tvFuzhi = tvFuzhi;
    this.tvLogisticsCompany = tvLogisticsCompany;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns the layout root rather than the parent,
    // which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_logistics_information, parent, false);
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsInformationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block; for example, if rv_logisic_list is
    // missing, iv_back has already been found, the break happens with id equal to
    // R.id.rv_logisic_list, and the four TextView lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_logisic_list;
      RecyclerView rvLogisicList = rootView.findViewById(id);
      if (rvLogisicList == null) {
        break missingId;
      }

      id = R.id.tv_fuzhi;
      TextView tvFuzhi = rootView.findViewById(id);
      if (tvFuzhi == null) {
        break missingId;
      }

      id = R.id.tv_logistics_company;
      TextView tvLogisticsCompany = rootView.findViewById(id);
      if (tvLogisticsCompany == null) {
        break missingId;
      }

      id = R.id.tv_logistics_no;
      TextView tvLogisticsNo = rootView.findViewById(id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      // The title id constant is taken from the com.example.library R class, not from the app's
      // own R class.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The four TextView
      // parameters are adjacent and share a type, so reordering them would compile but bind the
      // wrong views.
      return new ActivityLogisticsInformationBinding((LinearLayout) rootView, ivBack, rvLogisicList,
          tvFuzhi, tvLogisticsCompany, tvLogisticsNo, tvTitle);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

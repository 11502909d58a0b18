/*
 * Gives typed access to the child views of the item_home_header layout, so callers don't need
 * repeated findViewById calls. inflate builds the view tree and hands its root to bind, or a
 * caller can pass an existing tree to bind directly. bind looks up every required child by ID and
 * either builds the object or throws, naming the first ID it could not find. The root must be a
 * RelativeLayout, because bind casts it to that type and also stores it as llBeansTab. After
 * construction the object only holds these view references and never reassigns them.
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

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivKpd;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivXl;

  @NonNull
  public final RelativeLayout linBeans;

  @NonNull
  public final RelativeLayout linBeansScreen;

  @NonNull
  public final RelativeLayout linHot;

  @NonNull
  public final RelativeLayout linSaleNum;

  /**
   * Same object as rootView, because bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout llBeansTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvKpd;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvXl;

  @NonNull
  public final View viewHot;

  @NonNull
  public final View viewKpd;

  @NonNull
  public final View viewScreen;

  @NonNull
  public final View viewXl;

  /**
   * Private, so the only way to get an instance is through bind, and every field has passed bind's
   * null check.
   */
  private ItemHomeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHot,
      @NonNull ImageView ivKpd, @NonNull ImageView ivScreen, @NonNull ImageView ivXl,
      @NonNull RelativeLayout linBeans, @NonNull RelativeLayout linBeansScreen,
      @NonNull RelativeLayout linHot, @NonNull RelativeLayout linSaleNum,
      @NonNull RelativeLayout llBeansTab, @NonNull LinearLayout llTop, @NonNull TextView tvHot,
      @NonNull TextView tvKpd, @NonNull TextView tvScreen, @NonNull TextView tvXl,
      @NonNull View viewHot, @NonNull View viewKpd, @NonNull View viewScreen,
      @NonNull View viewXl) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivKpd = ivKpd;
    this.ivScreen = ivScreen;
    this.ivXl = ivXl;
    this.linBeans = linBeans;
    this.linBeansScreen = linBeansScreen;
    this.linHot = linHot;
    this.linSaleNum = linSaleNum;
    this.llBeansTab = llBeansTab;
    this.llTop = llTop;
    this.tvHot = tvHot;
    this.tvKpd = tvKpd;
    this.tvScreen = tvScreen;
    this.tvXl = tvXl;
    this.viewHot = viewHot;
    this.viewKpd = viewKpd;
    this.viewScreen = viewScreen;
    this.viewXl = viewXl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the top of the inflated tree; add it to a container or set it as content to show the
    // header.
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attachment is always false here. Attaching happens below under this method's own flag, so
    // when attachToParent is true the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before searching, so after a break id holds exactly the ID
    // that came back null. Because the lookups run in this fixed order, when several views are
    // missing only the first one in the order is reported.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = rootView.findViewById(id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_kpd;
      ImageView ivKpd = rootView.findViewById(id);
      if (ivKpd == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_xl;
      ImageView ivXl = rootView.findViewById(id);
      if (ivXl == null) {
        break missingId;
      }

      id = R.id.lin_beans;
      RelativeLayout linBeans = rootView.findViewById(id);
      if (linBeans == null) {
        break missingId;
      }

      id = R.id.lin_beans_screen;
      RelativeLayout linBeansScreen = rootView.findViewById(id);
      if (linBeansScreen == null) {
        break missingId;
      }

      id = R.id.lin_hot;
      RelativeLayout linHot = rootView.findViewById(id);
      if (linHot == null) {
        break missingId;
      }

      id = R.id.lin_saleNum;
      RelativeLayout linSaleNum = rootView.findViewById(id);
      if (linSaleNum == null) {
        break missingId;
      }

      // No lookup happens here. The root itself becomes llBeansTab, so this cast throws
      // ClassCastException if the root is not a RelativeLayout, and id keeps the lin_saleNum value
      // past this step.
      RelativeLayout llBeansTab = (RelativeLayout) rootView;

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_kpd;
      TextView tvKpd = rootView.findViewById(id);
      if (tvKpd == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_xl;
      TextView tvXl = rootView.findViewById(id);
      if (tvXl == null) {
        break missingId;
      }

      id = R.id.view_hot;
      View viewHot = rootView.findViewById(id);
      if (viewHot == null) {
        break missingId;
      }

      id = R.id.view_kpd;
      View viewKpd = rootView.findViewById(id);
      if (viewKpd == null) {
        break missingId;
      }

      id = R.id.view_screen;
      View viewScreen = rootView.findViewById(id);
      if (viewScreen == null) {
        break missingId;
      }

      id = R.id.view_xl;
      View viewXl = rootView.findViewById(id);
      if (viewXl == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned non-null views.
      return new ItemHomeHeaderBinding((RelativeLayout) rootView, ivHot, ivKpd, ivScreen, ivXl,
          linBeans, linBeansScreen, linHot, linSaleNum, llBeansTab, llTop, tvHot, tvKpd, tvScreen,
          tvXl, viewHot, viewKpd, viewScreen, viewXl);
    }
    // Turns the numeric ID into its resource name so the message identifies the view.
    // getResourceName throws Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

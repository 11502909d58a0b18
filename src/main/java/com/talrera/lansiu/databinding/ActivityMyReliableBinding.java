/*
 * Binds the activity_my_reliable layout, giving final typed access to its back button, six
 * AppCompatImageView icons, a RelativeLayout and thirteen text views. A caller inflates through
 * either inflate overload, both of which finish in bind, or binds an existing tree directly. bind
 * searches the root for each required id in field order and, once all are found, casts the root to
 * LinearLayout and passes everything to the private constructor. If any view is absent, it throws
 * an exception naming only the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

/**
 * Holds twenty-one view references plus the root, none reassignable after construction.
 */
public final class ActivityMyReliableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six icon fields are typed AppCompatImageView, so the views behind these ids must be that
   * class or a subclass. findViewById's generic result is cast on assignment, and any other type
   * throws ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView aivBeans;

  @NonNull
  public final AppCompatImageView aviCheckTheDetails;

  @NonNull
  public final AppCompatImageView aviForGoods;

  @NonNull
  public final AppCompatImageView aviGiveFriends;

  @NonNull
  public final AppCompatImageView aviRegistrationActivities;

  @NonNull
  public final AppCompatImageView aviStoresService;

  /**
   * Typed as the broader ImageView, so any ImageView subclass in the layout is accepted for this
   * id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlOpenMore;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvCheckTheDetials;

  @NonNull
  public final TextView tvForGoods;

  @NonNull
  public final TextView tvForGoodsTitle;

  @NonNull
  public final TextView tvGiveFriends;

  @NonNull
  public final TextView tvGiveFriendsTitle;

  @NonNull
  public final TextView tvKaopudouGuize;

  @NonNull
  public final TextView tvRegistrationActivities;

  @NonNull
  public final TextView tvRegistrationActivitiesTitle;

  @NonNull
  public final TextView tvStoresService;

  @NonNull
  public final TextView tvStoresServiceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBeans;

  /**
   * Plain assignment of each argument. The parameter order must match the argument order in bind's
   * return, because most parameters share the TextView or AppCompatImageView type and a swap would
   * still compile.
   */
  private ActivityMyReliableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aivBeans, @NonNull AppCompatImageView aviCheckTheDetails,
      @NonNull AppCompatImageView aviForGoods, @NonNull AppCompatImageView aviGiveFriends,
      @NonNull AppCompatImageView aviRegistrationActivities,
      @NonNull AppCompatImageView aviStoresService, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlOpenMore, @NonNull TextView tvBeans,
      @NonNull TextView tvCheckTheDetials, @NonNull TextView tvForGoods,
      @NonNull TextView tvForGoodsTitle, @NonNull TextView tvGiveFriends,
      @NonNull TextView tvGiveFriendsTitle, @NonNull TextView tvKaopudouGuize,
      @NonNull TextView tvRegistrationActivities,
      @NonNull TextView tvRegistrationActivitiesTitle, @NonNull TextView tvStoresService,
      @NonNull TextView tvStoresServiceTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBeans) {
    this.rootView = rootView;
    this.aivBeans = aivBeans;
    this.aviCheckTheDetails = aviCheckTheDetails;
    this.aviForGoods = aviForGoods;
    this.aviGiveFriends = aviGiveFriends;
    this.aviRegistrationActivities = aviRegistrationActivities;
    this.aviStoresService = aviStoresService;
    this.ivBack = ivBack;
    this.rlOpenMore = rlOpenMore;
    this.tvBeans = tvBeans;
    this.tvCheckTheDetials = tvCheckTheDetials;
    this.tvForGoods = tvForGoods;
    this.tvForGoodsTitle = tvForGoodsTitle;
    this.tvGiveFriends = tvGiveFriends;
    this.tvGiveFriendsTitle = tvGiveFriendsTitle;
    this.tvKaopudouGuize = tvKaopudouGuize;
    this.tvRegistrationActivities = tvRegistrationActivities;
    this.tvRegistrationActivitiesTitle = tvRegistrationActivitiesTitle;
    this.tvStoresService = tvStoresService;
    this.tvStoresServiceTitle = tvStoresServiceTitle;
    this.tvTitle = tvTitle;
    this.tvTitleBeans = tvTitleBeans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root, which bind already confirmed is a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyReliableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReliableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_reliable, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null since addView
      // is called on it.
      parent.addView(root);
    }
    // Any required id missing from the inflated layout makes this call throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityMyReliableBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Each failed check breaks out with id set to that view's id. If aivBeans is found but
    // avi_check_the_details is not, id is R.id.avi_check_the_details and nothing after it is
    // looked up.
    missingId: {
      id = R.id.aiv_beans;
      AppCompatImageView aivBeans = rootView.findViewById(id);
      if (aivBeans == null) {
        break missingId;
      }

      id = R.id.avi_check_the_details;
      AppCompatImageView aviCheckTheDetails = rootView.findViewById(id);
      if (aviCheckTheDetails == null) {
        break missingId;
      }

      id = R.id.avi_for_goods;
      AppCompatImageView aviForGoods = rootView.findViewById(id);
      if (aviForGoods == null) {
        break missingId;
      }

      id = R.id.avi_give_friends;
      AppCompatImageView aviGiveFriends = rootView.findViewById(id);
      if (aviGiveFriends == null) {
        break missingId;
      }

      id = R.id.avi_registration_activities;
      AppCompatImageView aviRegistrationActivities = rootView.findViewById(id);
      if (aviRegistrationActivities == null) {
        break missingId;
      }

      id = R.id.avi_stores_service;
      AppCompatImageView aviStoresService = rootView.findViewById(id);
      if (aviStoresService == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The only RelativeLayout required here; a different container type under this id fails the
      // cast on assignment.
      id = R.id.rl_open_more;
      RelativeLayout rlOpenMore = rootView.findViewById(id);
      if (rlOpenMore == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_check_the_detials;
      TextView tvCheckTheDetials = rootView.findViewById(id);
      if (tvCheckTheDetials == null) {
        break missingId;
      }

      id = R.id.tv_for_goods;
      TextView tvForGoods = rootView.findViewById(id);
      if (tvForGoods == null) {
        break missingId;
      }

      id = R.id.tv_for_goods_title;
      TextView tvForGoodsTitle = rootView.findViewById(id);
      if (tvForGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_give_friends;
      TextView tvGiveFriends = rootView.findViewById(id);
      if (tvGiveFriends == null) {
        break missingId;
      }

      id = R.id.tv_give_friends_title;
      TextView tvGiveFriendsTitle = rootView.findViewById(id);
      if (tvGiveFriendsTitle == null) {
        break missingId;
      }

      id = R.id.tv_kaopudou_guize;
      TextView tvKaopudouGuize = rootView.findViewById(id);
      if (tvKaopudouGuize == null) {
        break missingId;
      }

      id = R.id.tv_registration_activities;
      TextView tvRegistrationActivities = rootView.findViewById(id);
      if (tvRegistrationActivities == null) {
        break missingId;
      }

      id = R.id.tv_registration_activities_title;
      TextView tvRegistrationActivitiesTitle = rootView.findViewById(id);
      if (tvRegistrationActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.tv_stores_service;
      TextView tvStoresService = rootView.findViewById(id);
      if (tvStoresService == null) {
        break missingId;
      }

      id = R.id.tv_stores_service_title;
      TextView tvStoresServiceTitle = rootView.findViewById(id);
      if (tvStoresServiceTitle == null) {
        break missingId;
      }

      // The one id in this method resolved through com.example.library.R; every other id comes
      // from this app's R.
      id = com.example.library.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_beans;
      TextView tvTitleBeans = rootView.findViewById(id);
      if (tvTitleBeans == null) {
        break missingId;
      }

      // Runs only after all twenty-one lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityMyReliableBinding((LinearLayout) rootView, aivBeans, aviCheckTheDetails,
          aviForGoods, aviGiveFriends, aviRegistrationActivities, aviStoresService, ivBack,
          rlOpenMore, tvBeans, tvCheckTheDetials, tvForGoods, tvForGoodsTitle, tvGiveFriends,
          tvGiveFriendsTitle, tvKaopudouGuize, tvRegistrationActivities,
          tvRegistrationActivitiesTitle, tvStoresService, tvStoresServiceTitle, tvTitle,
          tvTitleBeans);
    }
    // Converts the failing int id to its package:id/name form, so a missing tv_title_beans is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the fg_mine layout onto thirty required child views plus a FrameLayout root, all held in
 * final fields. Control runs from either inflate overload into bind. bind walks the ids in a fixed
 * order, stops at the first one that has no view, and throws with that id's resource name; only
 * when all thirty are found does it call the private constructor. The fields are never reassigned,
 * so a binding keeps pointing at the tree it was built from, and getRoot returns that tree's top
 * view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.common.AttachButton;

/**
 * Final, with only static factories and a private constructor, so the only way to get an instance
 * is through bind.
 */
public final class FgMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * AttachButton is this app's own view class. bind requires the view with id
   * ab_mine_customer_service to be one, or the lookup's cast throws.
   */
  @NonNull
  public final AttachButton abMineCustomerService;

  @NonNull
  public final ImageView ivFragmentMineHead;

  /**
   * Declared as AppCompatImageView, which is stricter than ImageView. A plain ImageView under
   * iv_message would fail the lookup's cast here, even though FgHomepageBinding accepts an
   * ImageView for the same id in its own layout.
   */
  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final ImageView ivMineActivitys;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout layKaopudou;

  @NonNull
  public final LinearLayout layMyMembers;

  @NonNull
  public final LinearLayout layMyRebate;

  @NonNull
  public final LinearLayout layMyWithdrawal;

  @NonNull
  public final LinearLayout layShoucang;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final LinearLayout linMineAchievement;

  @NonNull
  public final RelativeLayout relayYaoqing;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * An AndroidX SwipeRefreshLayout, unlike the SmartRefreshLayout used by the homepage product
   * bindings; it is only held here, and this class does no refresh handling.
   */
  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvDaifahuo;

  @NonNull
  public final TextView tvDaipingjia;

  @NonNull
  public final TextView tvDaishouhuo;

  @NonNull
  public final TextView tvDaizhifu;

  @NonNull
  public final TextView tvFragmentMineCashnum;

  @NonNull
  public final TextView tvFragmentMineCollection;

  @NonNull
  public final TextView tvFragmentMineKaopu;

  @NonNull
  public final TextView tvFragmentMineNickname;

  @NonNull
  public final TextView tvFragmentMinePersonnum;

  @NonNull
  public final TextView tvFragmentMinePhone;

  @NonNull
  public final TextView tvFragmentMineRebate;

  @NonNull
  public final TextView tvMineAchievement;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvSuoyou;

  /**
   * Typed as plain View, so any view class under view_top satisfies bind; only a missing view
   * fails.
   */
  @NonNull
  public final View viewTop;

  /**
   * Takes the root and the thirty children in the same order bind finds them. It does no checks of
   * its own, so it stays private and is reached only from bind.
   */
  private FgMineBinding(@NonNull FrameLayout rootView,
      @NonNull AttachButton abMineCustomerService, @NonNull ImageView ivFragmentMineHead,
      @NonNull AppCompatImageView ivMessage, @NonNull ImageView ivMineActivitys,
      @NonNull ImageView ivSetting, @NonNull LinearLayout layKaopudou,
      @NonNull LinearLayout layMyMembers, @NonNull LinearLayout layMyRebate,
      @NonNull LinearLayout layMyWithdrawal, @NonNull LinearLayout layShoucang,
      @NonNull LinearLayout layTop, @NonNull LinearLayout linMineAchievement,
      @NonNull RelativeLayout relayYaoqing, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout srRefresh, @NonNull TextView tvDaifahuo,
      @NonNull TextView tvDaipingjia, @NonNull TextView tvDaishouhuo, @NonNull TextView tvDaizhifu,
      @NonNull TextView tvFragmentMineCashnum, @NonNull TextView tvFragmentMineCollection,
      @NonNull TextView tvFragmentMineKaopu, @NonNull TextView tvFragmentMineNickname,
      @NonNull TextView tvFragmentMinePersonnum, @NonNull TextView tvFragmentMinePhone,
      @NonNull TextView tvFragmentMineRebate, @NonNull TextView tvMineAchievement,
      @NonNull TextView tvShouhou, @NonNull TextView tvSuoyou, @NonNull View viewTop) {
    this.rootView = rootView;
    this.abMineCustomerService = abMineCustomerService;
    this.ivFragmentMineHead = ivFragmentMineHead;
    this.ivMessage = ivMessage;
    this.ivMineActivitys = ivMineActivitys;
    this.ivSetting = ivSetting;
    this.layKaopudou = layKaopudou;
    this.layMyMembers = layMyMembers;
    this.layMyRebate = layMyRebate;
    this.layMyWithdrawal = layMyWithdrawal;
    this.layShoucang = layShoucang;
    this.layTop = layTop;
    this.linMineAchievement = linMineAchievement;
    this.relayYaoqing = relayYaoqing;
    this.scrollView = scrollView;
    this.srRefresh = srRefresh;
    this.tvDaifahuo = tvDaifahuo;
    this.tvDaipingjia = tvDaipingjia;
    this.tvDaishouhuo = tvDaishouhuo;
    this.tvDaizhifu = tvDaizhifu;
    this.tvFragmentMineCashnum = tvFragmentMineCashnum;
    this.tvFragmentMineCollection = tvFragmentMineCollection;
    this.tvFragmentMineKaopu = tvFragmentMineKaopu;
    this.tvFragmentMineNickname = tvFragmentMineNickname;
    this.tvFragmentMinePersonnum = tvFragmentMinePersonnum;
    this.tvFragmentMinePhone = tvFragmentMinePhone;
    this.tvFragmentMineRebate = tvFragmentMineRebate;
    this.tvMineAchievement = tvMineAchievement;
    this.tvShouhou = tvShouhou;
    this.tvSuoyou = tvSuoyou;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root has no container layout parameters and
   * is not attached.
   */
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent lets the root get layout parameters for that container while
    // staying detached. The explicit addView below then attaches it before bind checks the
    // children, so on a bind failure the root is already in the parent.
    View root = inflater.inflate(R.layout.fg_mine, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block with its id.
    int id;
    // With thirty lookups in sequence, a failure is found only after every earlier view has been
    // searched for. If only tv_suoyou is absent, the first twenty-eight ids are found first, and
    // view_top is never searched.
    missingId: {
      // Each findViewById walks rootView and its descendants and returns the first view with the
      // id. If the layout gives the id to two views, the binding gets whichever the search reaches
      // first.
      id = R.id.ab_mine_customer_service;
      AttachButton abMineCustomerService = rootView.findViewById(id);
      if (abMineCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_fragment_mine_head;
      ImageView ivFragmentMineHead = rootView.findViewById(id);
      if (ivFragmentMineHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      // The generic findViewById result is cast to AppCompatImageView on assignment. A mismatch
      // throws ClassCastException here rather than breaking to the missing-view path.
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine_activitys;
      ImageView ivMineActivitys = rootView.findViewById(id);
      if (ivMineActivitys == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lay_kaopudou;
      LinearLayout layKaopudou = rootView.findViewById(id);
      if (layKaopudou == null) {
        break missingId;
      }

      id = R.id.lay_my_members;
      LinearLayout layMyMembers = rootView.findViewById(id);
      if (layMyMembers == null) {
        break missingId;
      }

      id = R.id.lay_my_rebate;
      LinearLayout layMyRebate = rootView.findViewById(id);
      if (layMyRebate == null) {
        break missingId;
      }

      id = R.id.lay_my_withdrawal;
      LinearLayout layMyWithdrawal = rootView.findViewById(id);
      if (layMyWithdrawal == null) {
        break missingId;
      }

      id = R.id.lay_shoucang;
      LinearLayout layShoucang = rootView.findViewById(id);
      if (layShoucang == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lin_mine_achievement;
      LinearLayout linMineAchievement = rootView.findViewById(id);
      if (linMineAchievement == null) {
        break missingId;
      }

      id = R.id.relay_yaoqing;
      RelativeLayout relayYaoqing = rootView.findViewById(id);
      if (relayYaoqing == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srRefresh;
      SwipeRefreshLayout srRefresh = rootView.findViewById(id);
      if (srRefresh == null) {
        break missingId;
      }

      id = R.id.tv_daifahuo;
      TextView tvDaifahuo = rootView.findViewById(id);
      if (tvDaifahuo == null) {
        break missingId;
      }

      id = R.id.tv_daipingjia;
      TextView tvDaipingjia = rootView.findViewById(id);
      if (tvDaipingjia == null) {
        break missingId;
      }

      id = R.id.tv_daishouhuo;
      TextView tvDaishouhuo = rootView.findViewById(id);
      if (tvDaishouhuo == null) {
        break missingId;
      }

      id = R.id.tv_daizhifu;
      TextView tvDaizhifu = rootView.findViewById(id);
      if (tvDaizhifu == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_cashnum;
      TextView tvFragmentMineCashnum = rootView.findViewById(id);
      if (tvFragmentMineCashnum == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_collection;
      TextView tvFragmentMineCollection = rootView.findViewById(id);
      if (tvFragmentMineCollection == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_kaopu;
      TextView tvFragmentMineKaopu = rootView.findViewById(id);
      if (tvFragmentMineKaopu == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_nickname;
      TextView tvFragmentMineNickname = rootView.findViewById(id);
      if (tvFragmentMineNickname == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_personnum;
      TextView tvFragmentMinePersonnum = rootView.findViewById(id);
      if (tvFragmentMinePersonnum == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_phone;
      TextView tvFragmentMinePhone = rootView.findViewById(id);
      if (tvFragmentMinePhone == null) {
        break missingId;
      }

      id = R.id.tv_fragment_mine_rebate;
      TextView tvFragmentMineRebate = rootView.findViewById(id);
      if (tvFragmentMineRebate == null) {
        break missingId;
      }

      id = R.id.tv_mine_achievement;
      TextView tvMineAchievement = rootView.findViewById(id);
      if (tvMineAchievement == null) {
        break missingId;
      }

      id = R.id.tv_shouhou;
      TextView tvShouhou = rootView.findViewById(id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tv_suoyou;
      TextView tvSuoyou = rootView.findViewById(id);
      if (tvSuoyou == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The root is cast to FrameLayout
      // here, so a root of another type throws ClassCastException after every child was already
      // found.
      return new FgMineBinding((FrameLayout) rootView, abMineCustomerService, ivFragmentMineHead,
          ivMessage, ivMineActivitys, ivSetting, layKaopudou, layMyMembers, layMyRebate,
          layMyWithdrawal, layShoucang, layTop, linMineAchievement, relayYaoqing, scrollView,
          srRefresh, tvDaifahuo, tvDaipingjia, tvDaishouhuo, tvDaizhifu, tvFragmentMineCashnum,
          tvFragmentMineCollection, tvFragmentMineKaopu, tvFragmentMineNickname,
          tvFragmentMinePersonnum, tvFragmentMinePhone, tvFragmentMineRebate, tvMineAchievement,
          tvShouhou, tvSuoyou, viewTop);
    }
    // id holds the id of the view that was not found, since every break leaves it at the one just
    // tried. For example, a missing srRefresh gives a message ending in id/srRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException for every missing view; the id is carried only in
    // the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

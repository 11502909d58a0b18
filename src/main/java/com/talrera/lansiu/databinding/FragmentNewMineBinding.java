/*
 * Gives typed, non-null access to the views of the fragment_new_mine layout. The inflate overloads
 * inflate that layout and pass its root to bind, which performs 28 id lookups in field order.
 * Eight of the found views are included layouts and are wrapped at once in their own binding
 * classes; the other 20 are stored as the views themselves. Only when all lookups succeed does
 * bind call the private constructor, so every field of a returned holder is set. The first lookup
 * that finds nothing ends binding with a NullPointerException naming that resource id.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class FragmentNewMineBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other fields typed as Item...Binding wrap included layouts: bind finds the
   * included root by id and passes it to that binding's own bind, so inner views are reached
   * through the nested object.
   */
  @NonNull
  public final ItemExpirationReminderBinding mExpirationReminder;

  @NonNull
  public final ItemMsgOrderBinding mItemMsgOrder;

  @NonNull
  public final ItemOrderAndCollectionCouponBinding mItemOCC;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvEdit;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final ImageView mIvMemberBenefits;

  @NonNull
  public final ImageView mIvRightVip;

  @NonNull
  public final LinearLayout mLLOpenMemberBenefits;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlVipLabel;

  @NonNull
  public final ItemMoreServicesBinding mMoreServices;

  @NonNull
  public final ItemMyIncomeBinding mMyIncome;

  @NonNull
  public final ItemMyMoneyBinding mMyMoney;

  /**
   * Found by R.id.mNestedScrollView; the generic findViewById casts on assignment, so a view of
   * another class under that id fails with ClassCastException during bind rather than later.
   */
  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final ItemOpenVipMineBinding mOpenVip;

  @NonNull
  public final RelativeLayout mRlAvatar;

  @NonNull
  public final RelativeLayout mRlNotes;

  @NonNull
  public final RelativeLayout mRlTopBg;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final ItemTitleBinding mTitle;

  /**
   * Looked up by R.id.mTopBg, a different id from R.id.mRlTopBg; the two fields are bound
   * independently, and if either one is missing, bind stops.
   */
  @NonNull
  public final RelativeLayout mTopBg;

  @NonNull
  public final TextView mTvEdits;

  @NonNull
  public final TextView mTvExpirationDate;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvVipLabel;

  @NonNull
  public final TextView mTvVipNickName;

  @NonNull
  public final Toolbar toorBar;

  /**
   * Private, so the only path to an instance is bind, which passes a non-null value for every
   * parameter. The parameters must stay in the same order as the call at the end of bind: several
   * neighbours share a type, so a swap would still compile.
   */
  private FragmentNewMineBinding(@NonNull LinearLayout rootView,
      @NonNull ItemExpirationReminderBinding mExpirationReminder,
      @NonNull ItemMsgOrderBinding mItemMsgOrder,
      @NonNull ItemOrderAndCollectionCouponBinding mItemOCC, @NonNull ImageView mIvBg,
      @NonNull ImageView mIvEdit, @NonNull ImageView mIvHeader,
      @NonNull ImageView mIvMemberBenefits, @NonNull ImageView mIvRightVip,
      @NonNull LinearLayout mLLOpenMemberBenefits, @NonNull LinearLayout mLlAll,
      @NonNull LinearLayout mLlVipLabel, @NonNull ItemMoreServicesBinding mMoreServices,
      @NonNull ItemMyIncomeBinding mMyIncome, @NonNull ItemMyMoneyBinding mMyMoney,
      @NonNull NestedScrollView mNestedScrollView, @NonNull ItemOpenVipMineBinding mOpenVip,
      @NonNull RelativeLayout mRlAvatar, @NonNull RelativeLayout mRlNotes,
      @NonNull RelativeLayout mRlTopBg, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ItemTitleBinding mTitle, @NonNull RelativeLayout mTopBg,
      @NonNull TextView mTvEdits, @NonNull TextView mTvExpirationDate, @NonNull TextView mTvName,
      @NonNull TextView mTvVipLabel, @NonNull TextView mTvVipNickName,
      @NonNull Toolbar toorBar) {
    this.rootView = rootView;
    this.mExpirationReminder = mExpirationReminder;
    this.mItemMsgOrder = mItemMsgOrder;
    this.mItemOCC = mItemOCC;
    this.mIvBg = mIvBg;
    this.mIvEdit = mIvEdit;
    this.mIvHeader = mIvHeader;
    this.mIvMemberBenefits = mIvMemberBenefits;
    this.mIvRightVip = mIvRightVip;
    this.mLLOpenMemberBenefits = mLLOpenMemberBenefits;
    this.mLlAll = mLlAll;
    this.mLlVipLabel = mLlVipLabel;
    this.mMoreServices = mMoreServices;
    this.mMyIncome = mMyIncome;
    this.mMyMoney = mMyMoney;
    this.mNestedScrollView = mNestedScrollView;
    this.mOpenVip = mOpenVip;
    this.mRlAvatar = mRlAvatar;
    this.mRlNotes = mRlNotes;
    this.mRlTopBg = mRlTopBg;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitle = mTitle;
    this.mTopBg = mTopBg;
    this.mTvEdits = mTvEdits;
    this.mTvExpirationDate = mTvExpirationDate;
    this.mTvName = mTvName;
    this.mTvVipLabel = mTvVipLabel;
    this.mTvVipNickName = mTvVipNickName;
    this.toorBar = toorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because true would make inflate return parent
    // instead of the layout root, and bind would then search from the wrong view. The parent is
    // still given so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_new_mine, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if mIvBg and mTvName are both absent, the walk stops at mIvBg, the fourth lookup,
    // and only R.id.mIvBg is reported; mTvName is never reached.
    missingId: {
      id = R.id.mExpirationReminder;
      View mExpirationReminder = rootView.findViewById(id);
      if (mExpirationReminder == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before later lookups, so any
      // exception it throws leaves this method before the remaining ids are checked.
      ItemExpirationReminderBinding binding_mExpirationReminder = ItemExpirationReminderBinding.bind(mExpirationReminder);

      id = R.id.mItemMsgOrder;
      View mItemMsgOrder = rootView.findViewById(id);
      if (mItemMsgOrder == null) {
        break missingId;
      }
      ItemMsgOrderBinding binding_mItemMsgOrder = ItemMsgOrderBinding.bind(mItemMsgOrder);

      id = R.id.mItemOCC;
      View mItemOCC = rootView.findViewById(id);
      if (mItemOCC == null) {
        break missingId;
      }
      ItemOrderAndCollectionCouponBinding binding_mItemOCC = ItemOrderAndCollectionCouponBinding.bind(mItemOCC);

      id = R.id.mIvBg;
      ImageView mIvBg = rootView.findViewById(id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvEdit;
      ImageView mIvEdit = rootView.findViewById(id);
      if (mIvEdit == null) {
        break missingId;
      }

      id = R.id.mIvHeader;
      ImageView mIvHeader = rootView.findViewById(id);
      if (mIvHeader == null) {
        break missingId;
      }

      id = R.id.mIvMemberBenefits;
      ImageView mIvMemberBenefits = rootView.findViewById(id);
      if (mIvMemberBenefits == null) {
        break missingId;
      }

      id = R.id.mIvRightVip;
      ImageView mIvRightVip = rootView.findViewById(id);
      if (mIvRightVip == null) {
        break missingId;
      }

      id = R.id.mLLOpenMemberBenefits;
      LinearLayout mLLOpenMemberBenefits = rootView.findViewById(id);
      if (mLLOpenMemberBenefits == null) {
        break missingId;
      }

      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mLlVipLabel;
      LinearLayout mLlVipLabel = rootView.findViewById(id);
      if (mLlVipLabel == null) {
        break missingId;
      }

      // mMoreServices, mMyIncome and mMyMoney are fetched as plain View and converted right after
      // each null check; their inner views are resolved by their binding classes, not by this
      // method.
      id = R.id.mMoreServices;
      View mMoreServices = rootView.findViewById(id);
      if (mMoreServices == null) {
        break missingId;
      }
      ItemMoreServicesBinding binding_mMoreServices = ItemMoreServicesBinding.bind(mMoreServices);

      id = R.id.mMyIncome;
      View mMyIncome = rootView.findViewById(id);
      if (mMyIncome == null) {
        break missingId;
      }
      ItemMyIncomeBinding binding_mMyIncome = ItemMyIncomeBinding.bind(mMyIncome);

      id = R.id.mMyMoney;
      View mMyMoney = rootView.findViewById(id);
      if (mMyMoney == null) {
        break missingId;
      }
      ItemMyMoneyBinding binding_mMyMoney = ItemMyMoneyBinding.bind(mMyMoney);

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mOpenVip;
      View mOpenVip = rootView.findViewById(id);
      if (mOpenVip == null) {
        break missingId;
      }
      ItemOpenVipMineBinding binding_mOpenVip = ItemOpenVipMineBinding.bind(mOpenVip);

      id = R.id.mRlAvatar;
      RelativeLayout mRlAvatar = rootView.findViewById(id);
      if (mRlAvatar == null) {
        break missingId;
      }

      id = R.id.mRlNotes;
      RelativeLayout mRlNotes = rootView.findViewById(id);
      if (mRlNotes == null) {
        break missingId;
      }

      id = R.id.mRlTopBg;
      RelativeLayout mRlTopBg = rootView.findViewById(id);
      if (mRlTopBg == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }
      // The same ItemTitleBinding class also binds the title or tab bar include in the other
      // fragment bindings here, each time against its own root.
      ItemTitleBinding binding_mTitle = ItemTitleBinding.bind(mTitle);

      id = R.id.mTopBg;
      RelativeLayout mTopBg = rootView.findViewById(id);
      if (mTopBg == null) {
        break missingId;
      }

      id = R.id.mTvEdits;
      TextView mTvEdits = rootView.findViewById(id);
      if (mTvEdits == null) {
        break missingId;
      }

      id = R.id.mTvExpirationDate;
      TextView mTvExpirationDate = rootView.findViewById(id);
      if (mTvExpirationDate == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvVipLabel;
      TextView mTvVipLabel = rootView.findViewById(id);
      if (mTvVipLabel == null) {
        break missingId;
      }

      id = R.id.mTvVipNickName;
      TextView mTvVipNickName = rootView.findViewById(id);
      if (mTvVipNickName == null) {
        break missingId;
      }

      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      // Reached only when none of the 28 lookups broke out, so every argument is non-null; the
      // cast of rootView is the last point where binding can fail.
      return new FragmentNewMineBinding((LinearLayout) rootView, binding_mExpirationReminder,
          binding_mItemMsgOrder, binding_mItemOCC, mIvBg, mIvEdit, mIvHeader, mIvMemberBenefits,
          mIvRightVip, mLLOpenMemberBenefits, mLlAll, mLlVipLabel, binding_mMoreServices,
          binding_mMyIncome, binding_mMyMoney, mNestedScrollView, binding_mOpenVip, mRlAvatar,
          mRlNotes, mRlTopBg, mSwipeRefreshLayout, binding_mTitle, mTopBg, mTvEdits,
          mTvExpirationDate, mTvName, mTvVipLabel, mTvVipNickName, toorBar);
    }
    // id still holds the value set just before the failing lookup, because each step assigns id
    // before searching; getResourceName turns it into the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

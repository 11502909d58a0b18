/*
 * Binds the fragment_mine layout to typed final fields: fifty-five views plus one nested binding
 * for an included title section. Both inflate methods produce the layout's root and pass it to
 * bind, which looks up every view by ID in a fixed order and builds the binding only after all
 * lookups succeed. The first absent view stops the call with an exception naming its ID, so a
 * half-filled binding never exists. The order of bind's lookups, the constructor's parameters and
 * the constructor call are kept in step, and the root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAmountToBeRebate;

  @NonNull
  public final ImageView mIvEdit;

  @NonNull
  public final ImageView mIvHeader;

  @NonNull
  public final ImageView mIvNoRebateLable;

  @NonNull
  public final ImageView mIvRebate;

  @NonNull
  public final ImageView mIvRebatedLable;

  @NonNull
  public final ImageView mIvRightVip;

  @NonNull
  public final ImageView mIvStoreUrl;

  @NonNull
  public final LinearLayout mLKplVip;

  @NonNull
  public final LinearLayout mLLTopNumber;

  @NonNull
  public final LinearLayout mLlAll;

  @NonNull
  public final LinearLayout mLlBottomItem;

  @NonNull
  public final LinearLayout mLlKf;

  @NonNull
  public final LinearLayout mLlStore;

  @NonNull
  public final LinearLayout mLlTwoVipContent;

  @NonNull
  public final LinearLayout mLlVip;

  @NonNull
  public final LinearLayout mLlVipContent;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mRlAllOrder;

  @NonNull
  public final RelativeLayout mRlAvatar;

  @NonNull
  public final RelativeLayout mRlInviteFriends;

  @NonNull
  public final RelativeLayout mRlRechargeDiscount;

  @NonNull
  public final RelativeLayout mRlTopBg;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Unlike the other fields this holds a binding rather than a view: bind wraps the view found at
   * R.id.mTitle with ItemTitleBinding.bind, and the included section's children are reached
   * through this object.
   */
  @NonNull
  public final ItemTitleBinding mTitle;

  @NonNull
  public final RelativeLayout mTopBg;

  @NonNull
  public final TextView mTvAfterSales;

  @NonNull
  public final TextView mTvAmountToBeRebate;

  @NonNull
  public final TextView mTvCallPhone;

  @NonNull
  public final TextView mTvEdits;

  @NonNull
  public final TextView mTvEvaluate;

  @NonNull
  public final TextView mTvMyBeans;

  @NonNull
  public final TextView mTvMyCoupon;

  @NonNull
  public final TextView mTvMyRebate;

  @NonNull
  public final TextView mTvMyWallet;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNoRebate;

  @NonNull
  public final TextView mTvNoRebateLable;

  @NonNull
  public final TextView mTvOpenVipTwo;

  @NonNull
  public final TextView mTvRebate;

  @NonNull
  public final TextView mTvRebated;

  @NonNull
  public final TextView mTvRebatedLable;

  @NonNull
  public final TextView mTvReceivingGoods;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitleVip;

  @NonNull
  public final TextView mTvToBePaid;

  @NonNull
  public final TextView mTvToBeRebate;

  @NonNull
  public final TextView mTvVipNum;

  @NonNull
  public final TextView mTvVipTitleTwo;

  @NonNull
  public final TextView mTvWeekCallPhone;

  @NonNull
  public final TextView mTvdeliverGoods;

  @NonNull
  public final Toolbar toorBar;

  /**
   * This field and the two after it sit after toorBar instead of in alphabetical order; bind's
   * lookups, the constructor parameters and the constructor call all keep them at the end.
   */
  @NonNull
  public final TextView mTvLive;

  @NonNull
  public final TextView mTvOpenVip;

  @NonNull
  public final TextView mTvVipTitle;

  /**
   * Private, so instances come only from bind. Many parameters share a type (twenty-eight are
   * TextView), so a swapped argument in bind's constructor call would still compile and silently
   * put the wrong view in a field; change the parameter list and the call together.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAmountToBeRebate, @NonNull ImageView mIvEdit,
      @NonNull ImageView mIvHeader, @NonNull ImageView mIvNoRebateLable,
      @NonNull ImageView mIvRebate, @NonNull ImageView mIvRebatedLable,
      @NonNull ImageView mIvRightVip, @NonNull ImageView mIvStoreUrl, @NonNull LinearLayout mLKplVip,
      @NonNull LinearLayout mLLTopNumber, @NonNull LinearLayout mLlAll,
      @NonNull LinearLayout mLlBottomItem, @NonNull LinearLayout mLlKf,
      @NonNull LinearLayout mLlStore, @NonNull LinearLayout mLlTwoVipContent,
      @NonNull LinearLayout mLlVip, @NonNull LinearLayout mLlVipContent,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout mRlAllOrder, @NonNull RelativeLayout mRlAvatar,
      @NonNull RelativeLayout mRlInviteFriends, @NonNull RelativeLayout mRlRechargeDiscount,
      @NonNull RelativeLayout mRlTopBg, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull ItemTitleBinding mTitle, @NonNull RelativeLayout mTopBg,
      @NonNull TextView mTvAfterSales, @NonNull TextView mTvAmountToBeRebate,
      @NonNull TextView mTvCallPhone, @NonNull TextView mTvEdits, @NonNull TextView mTvEvaluate,
      @NonNull TextView mTvMyBeans, @NonNull TextView mTvMyCoupon, @NonNull TextView mTvMyRebate,
      @NonNull TextView mTvMyWallet, @NonNull TextView mTvName, @NonNull TextView mTvNoRebate,
      @NonNull TextView mTvNoRebateLable, @NonNull TextView mTvOpenVipTwo,
      @NonNull TextView mTvRebate, @NonNull TextView mTvRebated, @NonNull TextView mTvRebatedLable,
      @NonNull TextView mTvReceivingGoods, @NonNull TextView mTvTime, @NonNull TextView mTvTitleVip,
      @NonNull TextView mTvToBePaid, @NonNull TextView mTvToBeRebate, @NonNull TextView mTvVipNum,
      @NonNull TextView mTvVipTitleTwo, @NonNull TextView mTvWeekCallPhone,
      @NonNull TextView mTvdeliverGoods, @NonNull Toolbar toorBar,
      @NonNull TextView mTvLive, @NonNull TextView mTvOpenVip, @NonNull TextView mTvVipTitle) {
    // Plain assignments with no checks; bind has already rejected every null before calling.
    this.rootView = rootView;
    this.mIvAmountToBeRebate = mIvAmountToBeRebate;
    this.mIvEdit = mIvEdit;
    this.mIvHeader = mIvHeader;
    this.mIvNoRebateLable = mIvNoRebateLable;
    this.mIvRebate = mIvRebate;
    this.mIvRebatedLable = mIvRebatedLable;
    this.mIvRightVip = mIvRightVip;
    this.mIvStoreUrl = mIvStoreUrl;
    this.mLKplVip = mLKplVip;
    this.mLLTopNumber = mLLTopNumber;
    this.mLlAll = mLlAll;
    this.mLlBottomItem = mLlBottomItem;
    this.mLlKf = mLlKf;
    this.mLlStore = mLlStore;
    this.mLlTwoVipContent = mLlTwoVipContent;
    this.mLlVip = mLlVip;
    this.mLlVipContent = mLlVipContent;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.mRlAllOrder = mRlAllOrder;
    this.mRlAvatar = mRlAvatar;
    this.mRlInviteFriends = mRlInviteFriends;
    this.mRlRechargeDiscount = mRlRechargeDiscount;
    this.mRlTopBg = mRlTopBg;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.mTitle = mTitle;
    this.mTopBg = mTopBg;
    this.mTvAfterSales = mTvAfterSales;
    this.mTvAmountToBeRebate = mTvAmountToBeRebate;
    this.mTvCallPhone = mTvCallPhone;
    this.mTvEdits = mTvEdits;
    this.mTvEvaluate = mTvEvaluate;
    this.mTvMyBeans = mTvMyBeans;
    this.mTvMyCoupon = mTvMyCoupon;
    this.mTvMyRebate = mTvMyRebate;
    this.mTvMyWallet = mTvMyWallet;
    this.mTvName = mTvName;
    this.mTvNoRebate = mTvNoRebate;
    this.mTvNoRebateLable = mTvNoRebateLable;
    this.mTvOpenVipTwo = mTvOpenVipTwo;
    this.mTvRebate = mTvRebate;
    this.mTvRebated = mTvRebated;
    this.mTvRebatedLable = mTvRebatedLable;
    this.mTvReceivingGoods = mTvReceivingGoods;
    this.mTvTime = mTvTime;
    this.mTvTitleVip = mTvTitleVip;
    this.mTvToBePaid = mTvToBePaid;
    this.mTvToBeRebate = mTvToBeRebate;
    this.mTvVipNum = mTvVipNum;
    this.mTvVipTitleTwo = mTvVipTitleTwo;
    this.mTvWeekCallPhone = mTvWeekCallPhone;
    this.mTvdeliverGoods = mTvdeliverGoods;
    this.toorBar = toorBar;
    this.mTvLive = mTvLive;
    this.mTvOpenVip = mTvOpenVip;
    this.mTvVipTitle = mTvVipTitle;
  }

  /**
   * The covariant return type gives callers the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false keeps the
    // return value the layout's own root rather than parent, which bind would otherwise search and
    // cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so lookups and error reporting are the same whether the tree
    // was just inflated or supplied by a caller.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor call and landing on
    // the single error path below with id naming the view that failed.
    missingId: {
      id = R.id.mIvAmountToBeRebate;
      // findViewById's result type is inferred from the variable, so a view of a different class
      // under this ID fails with ClassCastException at this assignment instead of taking the
      // missing-ID path.
      ImageView mIvAmountToBeRebate = rootView.findViewById(id);
      if (mIvAmountToBeRebate == null) {
        break missingId;
      }

      // Lookups run in this listed order and stop at the first null, so when several views are
      // absent only the earliest is reported: with both mIvEdit and mTvName missing, the message
      // names mIvEdit.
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

      id = R.id.mIvNoRebateLable;
      ImageView mIvNoRebateLable = rootView.findViewById(id);
      if (mIvNoRebateLable == null) {
        break missingId;
      }

      id = R.id.mIvRebate;
      ImageView mIvRebate = rootView.findViewById(id);
      if (mIvRebate == null) {
        break missingId;
      }

      id = R.id.mIvRebatedLable;
      ImageView mIvRebatedLable = rootView.findViewById(id);
      if (mIvRebatedLable == null) {
        break missingId;
      }

      id = R.id.mIvRightVip;
      ImageView mIvRightVip = rootView.findViewById(id);
      if (mIvRightVip == null) {
        break missingId;
      }

      id = R.id.mIvStoreUrl;
      ImageView mIvStoreUrl = rootView.findViewById(id);
      if (mIvStoreUrl == null) {
        break missingId;
      }

      // The order of lookups only decides which missing view is reported first; which field each
      // view lands in is fixed by the constructor's parameter positions.
      id = R.id.mLKplVip;
      LinearLayout mLKplVip = rootView.findViewById(id);
      if (mLKplVip == null) {
        break missingId;
      }

      id = R.id.mLLTopNumber;
      LinearLayout mLLTopNumber = rootView.findViewById(id);
      if (mLLTopNumber == null) {
        break missingId;
      }

      id = R.id.mLlAll;
      LinearLayout mLlAll = rootView.findViewById(id);
      if (mLlAll == null) {
        break missingId;
      }

      id = R.id.mLlBottomItem;
      LinearLayout mLlBottomItem = rootView.findViewById(id);
      if (mLlBottomItem == null) {
        break missingId;
      }

      id = R.id.mLlKf;
      LinearLayout mLlKf = rootView.findViewById(id);
      if (mLlKf == null) {
        break missingId;
      }

      id = R.id.mLlStore;
      LinearLayout mLlStore = rootView.findViewById(id);
      if (mLlStore == null) {
        break missingId;
      }

      id = R.id.mLlTwoVipContent;
      LinearLayout mLlTwoVipContent = rootView.findViewById(id);
      if (mLlTwoVipContent == null) {
        break missingId;
      }

      id = R.id.mLlVip;
      LinearLayout mLlVip = rootView.findViewById(id);
      if (mLlVip == null) {
        break missingId;
      }

      id = R.id.mLlVipContent;
      LinearLayout mLlVipContent = rootView.findViewById(id);
      if (mLlVipContent == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // This ID constant is also used by fragment_home. IDs are app-wide, but findViewById
      // searches only rootView and its descendants, so the view bound here always comes from this
      // layout.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRlAllOrder;
      RelativeLayout mRlAllOrder = rootView.findViewById(id);
      if (mRlAllOrder == null) {
        break missingId;
      }

      id = R.id.mRlAvatar;
      RelativeLayout mRlAvatar = rootView.findViewById(id);
      if (mRlAvatar == null) {
        break missingId;
      }

      id = R.id.mRlInviteFriends;
      RelativeLayout mRlInviteFriends = rootView.findViewById(id);
      if (mRlInviteFriends == null) {
        break missingId;
      }

      id = R.id.mRlRechargeDiscount;
      RelativeLayout mRlRechargeDiscount = rootView.findViewById(id);
      if (mRlRechargeDiscount == null) {
        break missingId;
      }

      id = R.id.mRlTopBg;
      RelativeLayout mRlTopBg = rootView.findViewById(id);
      if (mRlTopBg == null) {
        break missingId;
      }

      // Another ID shared with fragment_home; the search is scoped to this rootView as above.
      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = rootView.findViewById(id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Looked up as a plain View, since this binding only needs the included section's root; its
      // children are resolved by ItemTitleBinding.bind.
      View mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws propagates out of bind before
      // mTopBg and the later views are checked.
      ItemTitleBinding binding_mTitle = ItemTitleBinding.bind(mTitle);

      // A separate ID from mRlTopBg above; the layout must contain both.
      id = R.id.mTopBg;
      RelativeLayout mTopBg = rootView.findViewById(id);
      if (mTopBg == null) {
        break missingId;
      }

      // If any lookup from here on fails, binding_mTitle has already been built but is dropped,
      // since the error path returns nothing.
      id = R.id.mTvAfterSales;
      TextView mTvAfterSales = rootView.findViewById(id);
      if (mTvAfterSales == null) {
        break missingId;
      }

      id = R.id.mTvAmountToBeRebate;
      TextView mTvAmountToBeRebate = rootView.findViewById(id);
      if (mTvAmountToBeRebate == null) {
        break missingId;
      }

      id = R.id.mTvCallPhone;
      TextView mTvCallPhone = rootView.findViewById(id);
      if (mTvCallPhone == null) {
        break missingId;
      }

      id = R.id.mTvEdits;
      TextView mTvEdits = rootView.findViewById(id);
      if (mTvEdits == null) {
        break missingId;
      }

      id = R.id.mTvEvaluate;
      TextView mTvEvaluate = rootView.findViewById(id);
      if (mTvEvaluate == null) {
        break missingId;
      }

      id = R.id.mTvMyBeans;
      TextView mTvMyBeans = rootView.findViewById(id);
      if (mTvMyBeans == null) {
        break missingId;
      }

      id = R.id.mTvMyCoupon;
      TextView mTvMyCoupon = rootView.findViewById(id);
      if (mTvMyCoupon == null) {
        break missingId;
      }

      id = R.id.mTvMyRebate;
      TextView mTvMyRebate = rootView.findViewById(id);
      if (mTvMyRebate == null) {
        break missingId;
      }

      id = R.id.mTvMyWallet;
      TextView mTvMyWallet = rootView.findViewById(id);
      if (mTvMyWallet == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNoRebate;
      TextView mTvNoRebate = rootView.findViewById(id);
      if (mTvNoRebate == null) {
        break missingId;
      }

      id = R.id.mTvNoRebateLable;
      TextView mTvNoRebateLable = rootView.findViewById(id);
      if (mTvNoRebateLable == null) {
        break missingId;
      }

      id = R.id.mTvOpenVipTwo;
      TextView mTvOpenVipTwo = rootView.findViewById(id);
      if (mTvOpenVipTwo == null) {
        break missingId;
      }

      id = R.id.mTvRebate;
      TextView mTvRebate = rootView.findViewById(id);
      if (mTvRebate == null) {
        break missingId;
      }

      id = R.id.mTvRebated;
      TextView mTvRebated = rootView.findViewById(id);
      if (mTvRebated == null) {
        break missingId;
      }

      id = R.id.mTvRebatedLable;
      TextView mTvRebatedLable = rootView.findViewById(id);
      if (mTvRebatedLable == null) {
        break missingId;
      }

      id = R.id.mTvReceivingGoods;
      TextView mTvReceivingGoods = rootView.findViewById(id);
      if (mTvReceivingGoods == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitleVip;
      TextView mTvTitleVip = rootView.findViewById(id);
      if (mTvTitleVip == null) {
        break missingId;
      }

      id = R.id.mTvToBePaid;
      TextView mTvToBePaid = rootView.findViewById(id);
      if (mTvToBePaid == null) {
        break missingId;
      }

      id = R.id.mTvToBeRebate;
      TextView mTvToBeRebate = rootView.findViewById(id);
      if (mTvToBeRebate == null) {
        break missingId;
      }

      id = R.id.mTvVipNum;
      TextView mTvVipNum = rootView.findViewById(id);
      if (mTvVipNum == null) {
        break missingId;
      }

      id = R.id.mTvVipTitleTwo;
      TextView mTvVipTitleTwo = rootView.findViewById(id);
      if (mTvVipTitleTwo == null) {
        break missingId;
      }

      id = R.id.mTvWeekCallPhone;
      TextView mTvWeekCallPhone = rootView.findViewById(id);
      if (mTvWeekCallPhone == null) {
        break missingId;
      }

      id = R.id.mTvdeliverGoods;
      TextView mTvdeliverGoods = rootView.findViewById(id);
      if (mTvdeliverGoods == null) {
        break missingId;
      }

      // Also an ID shared with fragment_home. The toolbar and the three TextViews after it are
      // looked up last, matching the tail of the constructor's parameter list.
      id = R.id.toorBar;
      Toolbar toorBar = rootView.findViewById(id);
      if (toorBar == null) {
        break missingId;
      }

      id = R.id.mTvLive;
      TextView mTvLive = rootView.findViewById(id);
      if (mTvLive == null) {
        break missingId;
      }

      id = R.id.mTvOpenVip;
      TextView mTvOpenVip = rootView.findViewById(id);
      if (mTvOpenVip == null) {
        break missingId;
      }

      id = R.id.mTvVipTitle;
      TextView mTvVipTitle = rootView.findViewById(id);
      if (mTvVipTitle == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order exactly; binding_mTitle,
      // not the raw mTitle view, goes into the mTitle slot. The cast needs the layout's root
      // element to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, mIvAmountToBeRebate, mIvEdit,
          mIvHeader, mIvNoRebateLable, mIvRebate, mIvRebatedLable, mIvRightVip, mIvStoreUrl,
          mLKplVip, mLLTopNumber, mLlAll, mLlBottomItem, mLlKf, mLlStore, mLlTwoVipContent, mLlVip,
          mLlVipContent, mNestedScrollView, mRecyclerView, mRlAllOrder, mRlAvatar,
          mRlInviteFriends, mRlRechargeDiscount, mRlTopBg, mSwipeRefreshLayout, binding_mTitle,
          mTopBg, mTvAfterSales, mTvAmountToBeRebate, mTvCallPhone, mTvEdits, mTvEvaluate,
          mTvMyBeans, mTvMyCoupon, mTvMyRebate, mTvMyWallet, mTvName, mTvNoRebate,
          mTvNoRebateLable, mTvOpenVipTwo, mTvRebate, mTvRebated, mTvRebatedLable,
          mTvReceivingGoods, mTvTime, mTvTitleVip, mTvToBePaid, mTvToBeRebate, mTvVipNum,
          mTvVipTitleTwo, mTvWeekCallPhone, mTvdeliverGoods, toorBar, mTvLive, mTvOpenVip, mTvVipTitle);
    }
    // Reached only through a break, with id holding the failed lookup's ID. For example, if the
    // layout lacks mTvTime, every lookup through mTvReceivingGoods succeeds, id is set to
    // R.id.mTvTime, the null check breaks, and getResourceName turns that ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns on this path, so callers either get a fully populated binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

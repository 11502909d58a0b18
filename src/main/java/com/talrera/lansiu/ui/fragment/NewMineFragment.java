/*
 * Builds the user's profile screen. initData styles the title bar and pull-to-refresh, wires click
 * listeners and registers LiveData observers on the MineViewModel; when a cached user JSON exists
 * under "user" in SPUtils, it also restores that profile and shows the service grid. Each fresh
 * user-info result is written back to that cache and passed through getUserInfo to choice. choice
 * picks the VIP, expiry-reminder and grid layout from accountType, storeLevel, vipLevel and
 * lifeCycleStatus, then requests the matching wallet or settlement figures. Grid taps go through
 * onItemClick to a per-account-type position switch, other taps go through one shared OnClickUtils
 * listener, and refresh, onPause and onResume request data again while a memId is stored.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.MineAdapter;
import com.talrera.lansiu.bean.LatestOrdersModel;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.MyWalletInfoBean;
import com.talrera.lansiu.bean.common.SystemMsgBean;
import com.talrera.lansiu.bean.home.AccountInfoModel;
import com.talrera.lansiu.databinding.FragmentNewMineBinding;
import com.talrera.lansiu.databinding.ItemWfMsgOrderBinding;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.MyAttentionActivity;
import com.talrera.lansiu.ui.activity.PersonalDataActivity;
import com.talrera.lansiu.ui.activity.WebActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.ShareFlutterUtil;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.FindDetailNumDialog;
import com.talrera.lansiu.view.ImgBigShowDialog;
import com.talrera.lansiu.view.ShareDialog;
import com.talrera.lansiu.view.popupwindow.MinePopupWindow;
import com.talrera.lansiu.vm.MineViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMShareAPI;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * The fragment is its own pull-to-refresh, grid item click and scroll listener, so initData,
 * showItem and onClickListener register it with `this`.
 */
public class NewMineFragment extends WDFragment<MineViewModel> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Valid only between setViewBinding and onDestroyView, which sets it back to null; every view
     * access in this class goes through it.
     */
    private FragmentNewMineBinding mineBinding;
    /**
     * Null until showItem runs, either from initData when a cached profile exists or from choice
     * the first time user info arrives.
     */
    private MineAdapter adapter;
    /**
     * Avatar URL from the latest getUserInfo call; the header click shows it full size.
     */
    private String mAvatar;
    /**
     * Reused for every activity launch from this screen, so it only ever holds the most recent
     * intent.
     */
    private Intent allIntent;
    /**
     * Refreshed from the "rongCloudToken" preference on each getUserInfo call.
     */
    private String token = "";
    /**
     * Created once by share() during initData; position 6 in every grid click handler shows it.
     */
    private ShareDialog mShareDialog;
    /**
     * Recycled and set to null in onPause and onDestroyView, so a bitmap placed here lasts only
     * while the fragment is resumed.
     */
    private Bitmap mBitmap;
    /**
     * Bound to the title's left button in setTopBar; setMessageNum sets or hides its count.
     */
    private QBadgeView mQBadgeView;
    /**
     * Cast from getActivity() in initData; each click path that calls into it checks for null
     * first.
     */
    private MainActivity activity;
    /**
     * Latest account info from the view model; the click listener reads incomeAvailable from it
     * for the withdrawal routes and falls back to 0 while it is null.
     */
    AccountInfoModel mAccountInfoModel;
    /**
     * Restored from the cached JSON in initData and replaced by every user-info result;
     * onItemClick and the renewal click read it directly.
     */
    private UserInfoBean mUserInfo;
    /**
     * Chooses the action in openLive: 1 calls managerStartLive, 2 calls live, and any other value
     * does nothing after permissions are granted.
     */
    private int isLiveType;
    /**
     * Built by setDynamic; the like-and-collect tap opens its dialog only once this is non-null.
     */
    private UserImData mUserImData;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Inflates the generated binding; setViewBinding later casts the inherited binding field
        // back to this concrete type.
        return FragmentNewMineBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void setViewBinding() {
        // Relies on the inherited binding field holding the FragmentNewMineBinding from
        // getViewBinding, otherwise this cast throws ClassCastException.
        mineBinding = (FragmentNewMineBinding) binding;
    }

    @Override
    protected MineViewModel initFragViewModel() {
        // A plain instance per fragment; the observers in model() and every data request below go
        // through it.
        return new MineViewModel();
    }

    @Override
    protected void initData() {
        // Title views and listeners are set up before any data arrives, so an observer that fires
        // early finds its views already styled.
        setTopBar();
        onClickListener();
        share();
        // Assigned after share() and onClickListener(); the click handlers read it later, at tap
        // time, and skip the call if the activity is not a running MainActivity.
        activity = (MainActivity) getActivity();
        // Measuring with UNSPECIFIED specs gives each view its wanted size before layout, so
        // mTopBg.getMeasuredHeight(), which onScrollChange divides by, already holds a value on
        // the first scroll.
        int width = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int hight = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        mineBinding.mLlAll.measure(width, hight);
        mineBinding.mSwipeRefreshLayout.measure(width, hight);
        mineBinding.mTopBg.measure(width, hight);
        // The spinner cycles through these three colours while a refresh runs.
        mineBinding.mSwipeRefreshLayout.setColorSchemeResources(R.color.color_5B6356, R.color.colorAccent, R.color.colorAccent);
        mineBinding.mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);
        mineBinding.mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // Puts the spinner's start at 0 px and its end at 400 px; the next call moves the end to
        // 200 px, so the order of these two lines decides the final position.
        mineBinding.mSwipeRefreshLayout.setProgressViewOffset(false, 0, 400);
        mineBinding.mSwipeRefreshLayout.setProgressViewEndTarget(false, 200);
        // The user must drag 300 px before onRefresh fires.
        mineBinding.mSwipeRefreshLayout.setDistanceToTriggerSync(300);
        mineBinding.mSwipeRefreshLayout.setOnRefreshListener(this);
        // Observers are registered before the early return below, so updates are handled even when
        // no cached profile exists.
        model();
        // The grid adapter is created here only when a cached profile exists. Without a cached
        // profile, initData stops here, after the observers are registered, and choice() creates it.
        String userProfile = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(userProfile)) return;
        Gson gson = new Gson();
        // Parses the JSON that the mUserInfo observer stores under "user", so the cached copy also
        // carries the token and location fields that observer adds.
        mUserInfo = gson.fromJson(userProfile, new TypeToken<UserInfoBean>() {
        }.getType());
        // Shows the ordinary list at first; choice replaces it once fresh user info picks the
        // account type.
        showItem();
    }

    private void setTopBar() {
        // Makes the status bar translucent with dark text; the spacer below is then sized so the
        // title sits under the status bar instead of behind it.
        StatusBarCompat.clearOffsetView(getActivity(), mineBinding.toorBar);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
        ViewGroup.LayoutParams params = mineBinding.mTitle.mViewTopLine.getLayoutParams();
        // Uses the real status bar height of the device, so the spacer matches whatever inset the
        // system draws.
        params.height = ScreenUtils.getStatusBarHeight(getActivity());
        mineBinding.mTitle.mViewTopLine.setLayoutParams(params);
        mineBinding.mTitle.mTvTitle.setText("我的");
        mineBinding.mLlAll.setBackgroundResource(R.color.transparent);
        // The badge is attached to mLeftBack, the view whose tap opens messages, and starts with
        // no count until setMessageNum is called.
        mQBadgeView = new QBadgeView(getActivity());
        mQBadgeView.setGravityOffset(5, 6, false);
        mQBadgeView.bindTarget(mineBinding.mTitle.mLeftBack);
        mQBadgeView.setExactMode(false);
        // Draws the badge on a software layer.
        mQBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mineBinding.mTitle.mIvSignIn.setImageResource(R.mipmap.icon_message);
        // mIvSearch shows the scan icon, and the click listener treats its id as the scan button.
        mineBinding.mTitle.mIvSearch.setImageResource(R.mipmap.icon_scan);
        mineBinding.mTitle.mIvShoppCart.setImageResource(R.mipmap.icon_set_up_the);
        // Clears the title's edit text so only the icons show on the right.
        mineBinding.mTitle.mTvEdit.setText("");
    }

    private void onClickListener() {
        // Every view below shares the single onClickUtils instance, which dispatches on the view
        // id; a view whose id has no case in its switch does nothing when tapped.
        mineBinding.mTopBg.setOnClickListener(onClickUtils);
        mineBinding.mTitle.mLeftBack.setOnClickListener(onClickUtils);
        mineBinding.mTitle.mIvSearch.setOnClickListener(onClickUtils);
        mineBinding.mTitle.mRightSetting.setOnClickListener(onClickUtils);
        mineBinding.mTvEdits.setOnClickListener(onClickUtils);
        mineBinding.mIvHeader.setOnClickListener(onClickUtils);
        mineBinding.mIvEdit.setOnClickListener(onClickUtils);
        // Scroll events drive the header fade in onScrollChange.
        mineBinding.mNestedScrollView.setOnScrollChangeListener(this);
        mineBinding.mMyIncome.mLlWithdrawable.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mTvWithdrawalRecords.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mLlAccumulatedTotalIncome.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mLlWithdrawalInProgress.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mLlWithdrawn.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mTvClickToWithdraw.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mIvAmountToBeRebate.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mIvRebatedLable.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mIvNoRebateLable.setOnClickListener(onClickUtils);
        mineBinding.mMyIncome.mIvRebate.setOnClickListener(onClickUtils);
        mineBinding.mMyMoney.mIvBeansCoopoo.setOnClickListener(onClickUtils);
        mineBinding.mMyMoney.mIvSharingCourtesy.setOnClickListener(onClickUtils);
        mineBinding.mMyMoney.mIvWallet.setOnClickListener(onClickUtils);
        mineBinding.mItemOCC.mFLAllOrder.setOnClickListener(onClickUtils);
        mineBinding.mItemOCC.mFlCollect.setOnClickListener(onClickUtils);
        mineBinding.mItemOCC.mFlCoupon.setOnClickListener(onClickUtils);
        mineBinding.mOpenVip.mLlDynamic.setOnClickListener(onClickUtils);
        mineBinding.mOpenVip.mLlConcern.setOnClickListener(onClickUtils);
        mineBinding.mOpenVip.mLLSomeone.setOnClickListener(onClickUtils);
        mineBinding.mOpenVip.mLLLikeAndCollect.setOnClickListener(onClickUtils);
        mineBinding.mIvMemberBenefits.setOnClickListener(onClickUtils);
        mineBinding.mTvVipLabel.setOnClickListener(onClickUtils);
        mineBinding.mExpirationReminder.mIvSubmitExpirationReminder.setOnClickListener(onClickUtils);
        // Passing null leaves the reminder text with no click action of its own.
        mineBinding.mExpirationReminder.mTvContent.setOnClickListener(null);
        mineBinding.mExpirationReminder.mLlEquity.setOnClickListener(onClickUtils);
    }

    private void showItem() {
        // Four columns; the adapter's list order sets the grid positions that the onItemClick
        // handlers switch on.
        mineBinding.mMoreServices.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Each call makes a new adapter, which is why choice calls this only while adapter is
        // still null.
        adapter = new MineAdapter(R.layout.item_mine);
        mineBinding.mMoreServices.mRecyclerView.setAdapter(adapter);
        adapter.replaceData(UserInfoUtil.mOrdinaryList);
        // Grid taps reach onItemClick(BaseQuickAdapter, View, int), which checks login and then
        // dispatches on account type.
        adapter.setOnItemClickListener(this);
    }

    private void model() {
        // Registered with the fragment itself as lifecycle owner, so callbacks arrive only while
        // the fragment is at least started.
        viewModel.mAccountInfoModel.observe(this, accountInfoModel -> {
            getAccountInfo(accountInfoModel);
        });
        // This observer and the mAppStoreSettleAmount one both fill the same three settlement
        // views through getAllPrice; exceptions are printed and swallowed, so a bad payload leaves
        // the views as they were.
        viewModel.mMyRebateAppStoreSettleAmount.observe(this, myWalletInfoBean -> {
            try {
                getAllPrice(myWalletInfoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.mLatestOrdersModel.observe(this, model -> {
            // getMoreOrder turns the order list into the flipping latest-order banner.
            getMoreOrder(model);
        });
        viewModel.mAboutLoginOut.observe(this, aboutLoginOut -> {
            // A null result shows an error toast and opens nothing.
            if (aboutLoginOut == null) {
                CommonUtils.ToastUtils("返回为空！");
                return;
            }
            Intent intent = new Intent(mContext, WebActivity.class);
            // Type 1 gets the user-agreement title, and any other type gets the about-us title;
            // all the siteInfo calls shown here pass 2.
            intent.putExtra("title", aboutLoginOut.type == 1 ? "用户协议" : "关于我们");
            intent.putExtra("content", aboutLoginOut.infoContent);
            startActivity(intent);
        });
        viewModel.mAppStoreSettleAmount.observe(this, myWalletInfoBean -> {
            try {
                getAllPrice(myWalletInfoBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.mAppStoreSettleAmountApiException.observe(this, apiException -> {
            // On a settlement request error the three settlement figures fall back to "0" rather
            // than keeping stale amounts.
            mineBinding.mMyIncome.mTvToBeRebate.setText("0");
            mineBinding.mMyIncome.mTvRebated.setText("0");
            mineBinding.mMyIncome.mTvNoRebate.setText("0");
        });
        viewModel.mLoginHxkfBean.observe(this, bean -> {

        });
        viewModel.mHxkfBean.observe(this, bean -> {
        });
        viewModel.mUserInfo.observe(this, userInfoBean -> {
            // Both the loading indicator and the refresh spinner stop here, so a pull-to-refresh
            // ends when user info arrives; showErrorMsg stops them on failure.
            hideLoading();
            UserInfoUtil.setVip(userInfoBean);
            // The stored location and token are copied into the bean before it is serialised, so
            // the JSON written back under "user" keeps them across launches.
            String latitude = SPUtils.getInstance().getString("latitude", "");
            String longitude = SPUtils.getInstance().getString("longitude", "");
            userInfoBean.latitude = String.valueOf(latitude);
            userInfoBean.longitude = String.valueOf(longitude);
            mineBinding.mSwipeRefreshLayout.setRefreshing(false);
            userInfoBean.token = SPUtils.getInstance().getString("token");
            String json = new Gson().toJson(userInfoBean);
            SPUtils.getInstance().put("user", json);
            // mUserInfo is replaced before getUserInfo runs, so onItemClick and the renewal tap
            // see the new account type as soon as choice has rebuilt the grid.
            mUserInfo = userInfoBean;
            getUserInfo(userInfoBean);
        });
        viewModel.mUserInfoApiException.observe(this, apiException -> {
            // On failure the screen is redrawn from the last known profile, if any, so the layout
            // still matches the cached account type.
            if (mUserInfo != null) {
                getUserInfo(mUserInfo);
            }
        });
    }

    private void getAccountInfo(AccountInfoModel accountInfoModel) {
        // Stored even when null, which makes the click listener fall back to an incomeAvailable of
        // 0.
        mAccountInfoModel = accountInfoModel;
        if (accountInfoModel != null) {
            // Appending "" turns each number into its default string form, for example 12.5
            // becomes "12.5".
            mineBinding.mMyIncome.mTvWithdrawable.setText(accountInfoModel.incomeAvailable + "");
            mineBinding.mMyIncome.mTvWithdrawn.setText(accountInfoModel.incomeCleared + "");
            mineBinding.mMyIncome.mTvWithdrawalInProgress.setText(accountInfoModel.incomeInProcess + "");
            mineBinding.mMyIncome.mTvAccumulatedTotalIncome.setText(accountInfoModel.incomeTotal + "");
        } else {
            // A null model resets only the three settlement views; the four income views keep
            // whatever they showed before.
            mineBinding.mMyIncome.mTvToBeRebate.setText("0");
            mineBinding.mMyIncome.mTvRebated.setText("0");
            mineBinding.mMyIncome.mTvNoRebate.setText("0");
        }
    }

    private void getAllPrice(MyWalletInfoBean myWalletInfoBean) {
        // Null input shows "0" in all three settlement views, the same as the error observer.
        if (myWalletInfoBean != null) {
            // 待结算
            mineBinding.mMyIncome.mTvToBeRebate.setText(myWalletInfoBean.waitingForSettlementAmount + "");
            // 已结算
            mineBinding.mMyIncome.mTvRebated.setText(myWalletInfoBean.settledAmount + "");
            // 未结算
            mineBinding.mMyIncome.mTvNoRebate.setText(myWalletInfoBean.noSettlementAmount + "");
        } else {
            mineBinding.mMyIncome.mTvToBeRebate.setText("0");
            mineBinding.mMyIncome.mTvRebated.setText("0");
            mineBinding.mMyIncome.mTvNoRebate.setText("0");
        }
    }

    /**
     * Flattens the items of every order into one list for the banner. For example, orders A with 2
     * items and B with 1 give [A1, A2, B1], and each item is stamped with its parent's orderNo so
     * a tap can open that order.
     */
    private void getMoreOrder(List<LatestOrdersModel> model) {
        try {
            List<LatestOrdersModel.OrderItemListBean> mOrderItemList = new ArrayList<>();
            if (model != null && model.size() > 0) {
                for (int i = 0; i < model.size(); i++) {
                    // A null getOrderItemList throws here; the catch below prints it, and then the
                    // banner keeps its previous content because setNewOrderMsg is never reached.
                    for (int j = 0; j < model.get(i).getOrderItemList().size(); j++) {
                        model.get(i).getOrderItemList().get(j).setOrderNo(model.get(i).getOrderNo());
                    }
                    mOrderItemList.addAll(model.get(i).getOrderItemList());
                }
            } else {
                // A null or empty result becomes one placeholder item with status -1, which
                // setNewOrderMsg renders as the no-order view.
                LatestOrdersModel.OrderItemListBean orderItemListBean = new LatestOrdersModel.OrderItemListBean();
                orderItemListBean.setOrderItemStatus(-1);
                mOrderItemList.add(orderItemListBean);
            }
            setNewOrderMsg(model, mOrderItemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNewOrderMsg(List<LatestOrdersModel> model, List<LatestOrdersModel.OrderItemListBean> mOrderItemList) {
        // Clears the previous banner first, so repeated results replace rather than append.
        mineBinding.mItemMsgOrder.mViewFlipper.removeAllViews();
        // Set to true once any real order item is added; when only the placeholder exists the
        // method returns before flipping starts, so the single no-order view stays still.
        boolean b = false;
        for (int i = 0; i < mOrderItemList.size(); i++) {
            LatestOrdersModel.OrderItemListBean orderItemListBean = mOrderItemList.get(i);
            // Inflates a fresh row per item with no parent; addView below attaches it to the
            // flipper.
            ItemWfMsgOrderBinding itemWfMsgOrderBinding = ItemWfMsgOrderBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_wf_msg_order, null));
            if (orderItemListBean.getOrderItemStatus() == -1) {
                itemWfMsgOrderBinding.mTvNotOrder.setVisibility(View.VISIBLE);
                itemWfMsgOrderBinding.mIvGoodsImg.setVisibility(View.GONE);
            } else {
                b = true;
                // The flat index is stored as the tag and read back on click to find that item's
                // orderNo in mOrderItemList.
                itemWfMsgOrderBinding.mLlNowOrder.setTag(i);
                itemWfMsgOrderBinding.mLlNowOrder.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        try {
                            int tag = (int) itemWfMsgOrderBinding.mLlNowOrder.getTag();
                            FlutterRouteUtils.setOrderDetailsRoutes("orderDetailPage", mOrderItemList.get(tag).getOrderNo(), false, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                itemWfMsgOrderBinding.mIvGoodsImg.setVisibility(View.VISIBLE);
                itemWfMsgOrderBinding.mLlNewOrder.setVisibility(View.VISIBLE);
                itemWfMsgOrderBinding.mTvNotOrder.setVisibility(View.INVISIBLE);
                String sName = "";
                // Status lives on the parent order, not the item, so it is looked up by flat
                // index; a value outside 0 to 13, including the -1 from orderStatusAt, leaves the
                // status text empty.
                switch (orderStatusAt(model, i)) {
                    //0 订单取消 1 已提交 2 待支付 3 待退款 4 退款完成 5 待提货 6待发货 7待收货 8交易完成 9 拒收 10 拒收完成 11退货中 12退货完成 13 交易关闭
                    case 0:
                        sName = "订单取消";
                        break;
                    case 1:
                        sName = "已提交";
                        break;
                    case 2:
                        sName = "待支付";
                        break;
                    case 3:
                        sName = "待退款";
                        break;
                    case 4:
                        sName = "退款完成";
                        break;
                    case 5:
                        sName = "待提货";
                        break;
                    case 6:
                        sName = "待发货";
                        break;
                    case 7:
                        sName = "待收货";
                        break;
                    case 8:
                        sName = "交易完成";
                        break;
                    case 9:
                        sName = "拒收";
                        break;
                    case 10:
                        sName = "拒收完成";
                        break;
                    case 11:
                        sName = "退货中";
                        break;
                    case 12:
                        sName = "退货完成";
                        break;
                    case 13:
                        sName = "交易关闭";
                        break;
                }
                itemWfMsgOrderBinding.mTvGoodsStatus.setText(sName);
                // Item name and SKU text are joined with a single space.
                itemWfMsgOrderBinding.mTvGoodsSku.setText(orderItemListBean.getGoodsName() + " " + orderItemListBean.getSkuText());
                GlideEngine.createGlideEngine().loadImage(getActivity(), orderItemListBean.getGoodsCoverImgUrl(), itemWfMsgOrderBinding.mIvGoodsImg);
            }
            mineBinding.mItemMsgOrder.mViewFlipper.addView(itemWfMsgOrderBinding.getRoot());
        }
        if (!b) {
            return;
        }
        // Flipping starts only when there is at least one real order; each view stays for 2000 ms.
        mineBinding.mItemMsgOrder.mViewFlipper.startFlipping();
        mineBinding.mItemMsgOrder.mViewFlipper.setInAnimation(getActivity(), R.anim.new_in);
        mineBinding.mItemMsgOrder.mViewFlipper.setOutAnimation(getActivity(), R.anim.new_out);
        mineBinding.mItemMsgOrder.mViewFlipper.setAutoStart(true);
        mineBinding.mItemMsgOrder.mViewFlipper.setFlipInterval(2000);
    }

    /**
     * Maps a flat item index back to its order by subtracting each order's item count. For item
     * counts [2, 3] and index 3: 3 is not below 2, so index becomes 1; 1 is below 3, so the second
     * order's status is returned.
     */
    private int orderStatusAt(List<LatestOrdersModel> model, int index) {
        for (LatestOrdersModel order : model) {
            int size = order.getOrderItemList().size();
            if (index < size) return order.getOrderStatus();
            index -= size;
        }
        // An index past all items returns -1, which no status case matches.
        return -1;
    }

    private void allOrderMessage() {
        // Both requests are sent only while a memId is stored; without one nothing is requested.
        String memId = SPUtils.getInstance().getString("memId");
        if (!StringUtils.isEmpty(memId)) {
            viewModel.allOrderNum();
            viewModel.getLatestOrders();
        }
    }

    private void getUserInfo(UserInfoBean userInfoModel) {
        // Null input leaves every view unchanged.
        if (userInfoModel == null) {
            return;
        }
        mAvatar = userInfoModel.avatar;
        // Shows the avatar cropped to a circle, with the default icon as both placeholder and
        // error image.
        GlideEngine.createGlideEngine().loadCircleCropImage(mContext, userInfoModel.avatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, mineBinding.mIvHeader);
        token = SPUtils.getInstance().getString("rongCloudToken");
        // choice redraws the VIP state, the reminder card and the grid from this profile.
        choice(userInfoModel);
    }

    private void choice(UserInfoBean userInfoModel) {
        int identityFlag = userInfoModel.identityFlag;
        int storeLevel = userInfoModel.storeLevel;
        int accountType = userInfoModel.accountType;
        // Resets to the non-VIP look first; the checks below then switch on only what this profile
        // needs, so the views never keep a previous profile's state.
        mineBinding.mIvBg.setBackgroundResource(R.mipmap.icon_not_vip_background);
        mineBinding.mMyIncome.mLlViewTheBreakdown.setVisibility(View.VISIBLE);
        mineBinding.mOpenVip.mLlOpenVip.setVisibility(View.GONE);
        mineBinding.mTvVipNickName.setText(StringUtils.isEmpty(userInfoModel.userTag) ? "" : userInfoModel.userTag);
        // vipLevel 1 shows the VIP label and notes and hides the member-benefits entry; any other
        // value does the opposite.
        if (userInfoModel.vipLevel == 1) {
            mineBinding.mLlVipLabel.setVisibility(View.VISIBLE);
            mineBinding.mIvRightVip.setVisibility(View.VISIBLE);
            mineBinding.mIvMemberBenefits.setVisibility(View.GONE);
            mineBinding.mRlNotes.setVisibility(View.VISIBLE);
        } else {
            mineBinding.mLlVipLabel.setVisibility(View.GONE);
            mineBinding.mIvRightVip.setVisibility(View.INVISIBLE);
            mineBinding.mIvMemberBenefits.setVisibility(View.VISIBLE);
            mineBinding.mRlNotes.setVisibility(View.GONE);
        }
        String string = "";
        // Keeps the text before the first space and turns '-' into '.', so a "yyyy-MM-dd HH:mm:ss"
        // value shows as "yyyy.MM.dd"; if only the end date is set, the text starts with "-".
        if (!StringUtils.isEmpty(userInfoModel.effectiveStartDate)) {
            string = "有效期：" + userInfoModel.effectiveStartDate.split(" ")[0].replaceAll("-", ".");
        }
        if (!StringUtils.isEmpty(userInfoModel.effectiveEndDate)) {
            string = string + "-" + userInfoModel.effectiveEndDate.split(" ")[0].replaceAll("-", ".");
        }
        mineBinding.mTvExpirationDate.setText(string);
        // lifeCycleStatus sets the reminder card: 1 is about to expire, 2 has expired with a grace
        // period, 3 has stopped, 4 keeps the card as it was, and anything else hides it.
        switch (userInfoModel.lifeCycleStatus) {
            case 1:
                try {
                    // The card is made visible only after this parse, so if the parse throws the
                    // card keeps its previous visibility; the black text colour below is set
                    // either way.
                    Date date = DateUtils.dateParse(userInfoModel.effectiveEndDate, "");
                    mineBinding.mExpirationReminder.mExpirationReminderItem.setVisibility(View.VISIBLE);
                    mineBinding.mExpirationReminder.mIvSubmitExpirationReminder.setImageResource(R.mipmap.icon_btn_expiration_reminder);
                    mineBinding.mExpirationReminder.mTvContent.setText("亲爱的家人：\n感谢您与我们共度这段美好时光！您的" + (accountType == 4 ? "合伙人" : "店面") + "经营权即将届满，为确保您的业务连续性，建议您尽早进行续约。我们热切期待与您继续同行，共创未来！");
                    mineBinding.mExpirationReminder.mTvExpired.setBackgroundResource(R.mipmap.icon_time_expiration_reminder);
                    mineBinding.mExpirationReminder.mTvExpired.setText("权益即将到期");
                    // Counts days to the end date with today included. With renewalNotifyDays 30,
                    // 10 days left shows the card and 45 days left hides it.
                    int dayNum = DateUtils.dateBetweenIncludeToday(new Date(), date);
                    int renewalNotifyDays = userInfoModel.renewalNotifyDays;
                    Log.e("WDFragment", "choice: 时间大小" + dayNum);
                    if (dayNum > renewalNotifyDays) {
                        mineBinding.mExpirationReminder.mExpirationReminderItem.setVisibility(View.GONE);
                    } else {
                        mineBinding.mExpirationReminder.mExpirationReminderItem.setVisibility(View.VISIBLE);
                        // The reminder replaces the member-benefits entry that the vipLevel check
                        // may have just shown.
                        mineBinding.mIvMemberBenefits.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set after the try block, so case 1 ends with black status text even when the
                // date handling failed.
                mineBinding.mExpirationReminder.mTvExpired.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                break;
            case 2:
                mineBinding.mExpirationReminder.mIvSubmitExpirationReminder.setImageResource(R.mipmap.icon_btn_expiration_reminder);
                mineBinding.mExpirationReminder.mTvContent.setText("亲爱的家人：\n您的" + (accountType == 4 ? "合伙人" : "店面") + "经营权已经届满，但我们为您提供了一个月的宽限期，让您能继续享受我们的服务。为了避免您的业务中断，建议尽快进入续费页面，完成续费。感谢您的理解和支持，期待与您继续携手前行！");
                mineBinding.mExpirationReminder.mTvExpired.setBackgroundResource(R.mipmap.icon_become_due);
                mineBinding.mExpirationReminder.mTvExpired.setText("权益已到期");
                // Only the grace-period state uses white text, on its own background image.
                mineBinding.mExpirationReminder.mTvExpired.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                mineBinding.mExpirationReminder.mExpirationReminderItem.setVisibility(View.VISIBLE);
                mineBinding.mIvMemberBenefits.setVisibility(View.GONE);
                break;
            case 3:
                // The stopped state uses a different button image; the renewal tap still opens
                // nothing for status 3.
                mineBinding.mExpirationReminder.mIvSubmitExpirationReminder.setImageResource(R.mipmap.icon_equity_has_expired);
                mineBinding.mExpirationReminder.mTvContent.setText("亲爱的家人：\n您的" + (accountType == 4 ? "合伙人" : "店面") + "经营权已停止，在此期间，您可以继续使用门店功能，处理在途订单，当在途订单处理完毕后，您的门店将被关闭。");
                mineBinding.mExpirationReminder.mTvExpired.setBackgroundResource(R.mipmap.icon_expired);
                mineBinding.mExpirationReminder.mTvExpired.setText("权益已到期");
                mineBinding.mExpirationReminder.mExpirationReminderItem.setVisibility(View.VISIBLE);
                mineBinding.mExpirationReminder.mTvExpired.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                mineBinding.mIvMemberBenefits.setVisibility(View.GONE);
                break;
            case 4:
                // 保持提醒的现有状态
                break;
            default:
                mineBinding.mExpirationReminder.mExpirationReminderItem.setVisibility(View.GONE);
                break;
        }
        // Partners (accountType 4) see their userTag, and all other types see a fixed shop-owner
        // title.
        if (accountType == 4) {
            mineBinding.mExpirationReminder.mTvName.setText(!StringUtils.isEmpty(userInfoModel.userTag) ? userInfoModel.userTag : "");
        } else {
            mineBinding.mExpirationReminder.mTvName.setText("城市专卖店店主");
        }
        // Builds the same validity text as above for the reminder card's own date view.
        String format = "";
        if (!StringUtils.isEmpty(userInfoModel.effectiveStartDate)) {
            format = "有效期：" + userInfoModel.effectiveStartDate.split(" ")[0].replaceAll("-", ".");
        }
        if (!StringUtils.isEmpty(userInfoModel.effectiveEndDate)) {
            format += "-" + userInfoModel.effectiveEndDate.split(" ")[0].replaceAll("-", ".");
        }
        mineBinding.mExpirationReminder.mTvExpirationDate.setText(format);
        // Creates the grid here when initData returned early for lack of a cached profile; the
        // replaceData calls below need a non-null adapter.
        if (adapter == null) showItem();
        // Types 0, 1 and 2 share one block: type 1 gets the system-bound list, and types 0 and 2
        // choose by vipLevel. Each of the three fetches wallet info and hides the breakdown link,
        // which stays visible only for types 3 and 4.
        switch (accountType) {
            case 0:
                // 普通用户
            case 1:
                // 系统绑定用户
            case 2:
                if (accountType == 1) {
                    adapter.replaceData(UserInfoUtil.mSystemBoundUsersList);
                    viewModel.getMyWalletInfo();
                    mineBinding.mMyIncome.mLlViewTheBreakdown.setVisibility(View.GONE);
                } else {
                    if (userInfoModel.vipLevel == 1) {
                        adapter.replaceData(UserInfoUtil.mOrdinaryVipList);
                        viewModel.getMyWalletInfo();
                        mineBinding.mMyIncome.mLlViewTheBreakdown.setVisibility(View.GONE);
                    } else {
                        adapter.replaceData(UserInfoUtil.mOrdinaryList);
                        viewModel.getMyWalletInfo();
                        mineBinding.mMyIncome.mLlViewTheBreakdown.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                // 经营权用户
                switch (storeLevel) {
                    case 1:
                        mineBinding.mOpenVip.mLlOpenVip.setVisibility(View.GONE);
                        // The position switches in onSharedStoreClick and onExclusivePartnerClick
                        // must line up with the order of these lists.
                        adapter.replaceData(UserInfoUtil.mSharedStoreList);
                        viewModel.getAppStoreSettleAmount();
                        break;
                    case 2:
                        mineBinding.mOpenVip.mLlOpenVip.setVisibility(View.GONE);
                        adapter.replaceData(UserInfoUtil.mExclusivePartnerList);
                        viewModel.getAppStoreSettleAmount();
                        break;
                    case 3:
                    case 4:
                        mineBinding.mOpenVip.mLlOpenVip.setVisibility(View.GONE);
                        adapter.replaceData(UserInfoUtil.mSharedStoreList);
                        viewModel.getAppStoreSettleAmount();
                        break;
                }
                // Account info is requested for every type-3 profile; refresh repeats it only for
                // types 3 and 4.
                viewModel.getAccountInfo();
                break;
            case 4:
                // 共享店合伙人
                mineBinding.mOpenVip.mLlOpenVip.setVisibility(View.GONE);
                // Type 4 loads rebate totals and account info instead of wallet info; an
                // accountType outside 0 to 4 leaves the grid and figures untouched.
                adapter.replaceData(UserInfoUtil.mSharedStorePartnerList);
                viewModel.getMyRebateSumPrice();
                viewModel.getAccountInfo();
                break;
        }
    }

    private void loginKf() {
        // Opens the Flutter customer-service route; every grid handler uses this for position 3.
        FlutterRouteUtils.setRoutes("keFuPage", false, -1.0);
    }

    /**
     * Created once and reused by all three income tips.
     */
    private MinePopupWindow popupWindow;

    private MinePopupWindow showPopoupWindow(String scene) {
        // Only the first scene is used to build the window; later calls return the same instance
        // and ignore their scene, and the label is passed to getMinepolling separately.
        if (popupWindow == null) {
            popupWindow = new MinePopupWindow(activity, scene);
        }
        return popupWindow;
    }

    private void openLive() {
        // Asks for storage, camera and microphone together; the live action runs only when all
        // three are granted.
        XXPermissions.with(getActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (isLiveType == 1) {
                                viewModel.managerStartLive("");
                            } else if (isLiveType == 2) {
                                viewModel.live();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // `never` marks a permanent denial, so the user is sent to the system
                        // permission page instead of being asked again.
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            CommonUtils.ToastUtils("获取权限失败！");
                        }
                    }
                });
    }

    public void refresh() {
        // Does nothing while no memId is stored, so pulling to refresh when logged out leaves the
        // spinner to showErrorMsg or the user-info observer.
        String string = SPUtils.getInstance().getString("memId", "");
        if (!StringUtils.isEmpty(string)) {
            allOrderMessage();
            viewModel.getUpdateUserInfo();
            viewModel.getLatestOrders();
            // Account info is refreshed only for the account types whose layout shows it, matching
            // choice.
            if (mUserInfo != null && (mUserInfo.accountType == 3 || mUserInfo.accountType == 4)) {
                viewModel.getAccountInfo();
            }
        }
    }

    public void setMessageNum(int messageNum) {
        // Calls made before setTopBar creates the badge are ignored.
        if (mQBadgeView != null) {
            if (messageNum > 0) {
                mQBadgeView.setBadgeNumber(messageNum);
            } else {
                // Zero or a negative count hides the badge without animation.
                mQBadgeView.hide(false);
            }
        }
    }

    public void setDynamic(SystemMsgBean model, int release) {
        // Kept so the like-and-collect tap can show these totals in FindDetailNumDialog.
        mUserImData = new UserImData();
        mUserImData.publishNum = release;
        mUserImData.startsNum = model.startsNum;
        mUserImData.collectionNum = model.collectionNum;
        mineBinding.mItemOCC.mTvOrderNum.setText(String.valueOf(model.orderCount));
        mineBinding.mItemOCC.mTvCouponNum.setText(String.valueOf(model.unusedCouponCount));
        mineBinding.mItemOCC.mTvCollectNum.setText(String.valueOf(model.collectGoodsCount));
        mineBinding.mOpenVip.mTvDynamic.setText(String.valueOf(release));
        // Likes and collections are summed into a double so dividing by 10000 keeps the fraction;
        // from 10000 upward the text is showDoubleCount of that quotient followed by 万, for
        // example 12345 passes 1.2345.
        double num = model.collectionNum + model.startsNum;
        String count;
        if (num >= 10000) {
            count = UserInfoUtil.showDoubleCount(num / 10000.0) + "万";
        } else {
            // Below the threshold the text comes from the fields' own sum, not from the double
            // num.
            count = "" + (model.collectionNum + model.startsNum);
        }
        mineBinding.mOpenVip.mTvLikeNumAndCollectNum.setText(count);
        // Fans and follows use the same 10000 threshold and 万 suffix.
        if (model.fansNum >= 10000) {
            count = UserInfoUtil.showDoubleCount(model.fansNum / 10000.0) + "万";
        } else {
            count = "" + model.fansNum;
        }
        mineBinding.mOpenVip.mTvFansNum.setText(count);
        if (model.followNum >= 10000) {
            count = UserInfoUtil.showDoubleCount(model.followNum / 10000.0) + "万";
        } else {
            count = "" + model.followNum;
        }
        mineBinding.mOpenVip.mTvFollowNum.setText(count);
    }

    @Override
    protected void showErrorMsg() {
        // Each error stops both the refresh spinner and the loading view, so a failed
        // pull-to-refresh does not stay spinning.
        viewModel.mError.observe(this, error -> {
            //收起下拉刷新
            mineBinding.mSwipeRefreshLayout.setRefreshing(false);
            hideLoading();
            // Code "10004" logs the user out, but only while a memId is still stored.
            if (error.getCode().equals("10004")) {
                String memId = SPUtils.getInstance().getString("memId");
                if (!memId.equals("")) {
                    UserInfoUtil.logOut(getActivity());
                }
            }
            // Errors with code "10075", or whose message contains "Exception", are not shown as
            // toasts.
            if (!(error.getCode().equals("10075") || error.getDisplayMessage().contains("Exception"))) {
                CommonUtils.ToastUtils(error.getDisplayMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 120 is handled, used by the dynamic, edit-profile and coupon screens;
        // the 118 launches for fans and follows return nothing here.
        if (resultCode == Activity.RESULT_OK && requestCode == 120 && data != null) {
            String pop = data.getStringExtra("pop");
            CommonUtils.ToastUtils(pop);
        }
    }

    @Override
    public void onPause() {
        // Frees the bitmap's pixel memory before the fragment leaves the foreground.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        String userId = SPUtils.getInstance().getString("memId");
        // While logged in, leaving the screen requests fresh user info, so the cached "user" JSON
        // is updated by the observer.
        if (!StringUtils.isEmpty(userId)) {
            viewModel.getUpdateUserInfo();
            Log.i("WDFragment", "onPause: 刷新用户数据");
        }
        hideLoading();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        // Cleared after the bitmap is released; anything that uses mineBinding after this point
        // will hit null.
        mineBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK and the Flutter share hook when the fragment is destroyed, after
        // super has run.
        UMShareAPI.get(getActivity()).release();
        ShareFlutterUtil.remover();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses the same path as external refresh calls.
        refresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early when UserInfoUtil.isClickAllowed or UserInfoUtil.login say so; mUserInfo
        // is read right after, so it must be set by the time a grid item can be tapped.
        if (!UserInfoUtil.isClickAllowed()) return;
        //判断是否登录
        if (UserInfoUtil.login(getActivity())) return;
        int storeLevel = mUserInfo.storeLevel;
        int accountType = mUserInfo.accountType;
        // Matches how choice filled the grid: types 0 and 2 by vipLevel, type 1 on its own, type 3
        // by storeLevel, type 4 on its own; an unknown type ignores the tap.
        switch (accountType) {
            case 0:
                // 普通用户
            case 2:
                if (mUserInfo.vipLevel == 1) {
                    onVipItemClick(position);
                } else {
                    onItemClick(position);
                }
                break;
            case 1:
                // 系统绑定用户
                onSystemBoundUsersClick(position);
                break;
            case 3:
                // 经营权用户
                switch (storeLevel) {
                    case 1:
                    case 3:
                    case 4:
                        onSharedStoreClick(position);
                        break;
                    case 2:
                        onExclusivePartnerClick(position);
                        break;
                }
                break;
            case 4:
                // 共享店合伙人
                onSharedStorePartnerClick(position);
                break;
        }
    }

    /**
     * Handles the ordinary list, positions 0 to 6; positions 2 and 3 open settings and customer
     * service.
     */
    private void onItemClick(int position) {
        switch (position) {
            case 0:
                // 我的名片
                FlutterRouteUtils.setRoutes("myVisitingCardPage", false, -1.0);
                break;
            case 1:
                // Position 1 opens the VIP page in every handler below as well.
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
            case 2:
                // 设置
                if (activity != null)
                    activity.openSettingActivity();
                break;
            case 3:
                // 联系客服
                loginKf();
                break;
            case 4:
                // 服务公告
                FlutterRouteUtils.setRoutes("serviceNoticePage", false, -1.0);
                break;
            case 5:
                // 关于我们
                viewModel.siteInfo("about_us", 2);
                break;
            case 6:
                // 我要推广
                mShareDialog.show();
                break;
        }
    }

    private void share() {
        // Created with the activity as context.
        mShareDialog = new ShareDialog(3, getActivity());
    }

    /**
     * Same as the ordinary handler, plus position 7 for the apply page that the VIP list adds.
     */
    private void onVipItemClick(int position) {
        switch (position) {
            case 0:
                //我的名片
                FlutterRouteUtils.setRoutes("myVisitingCardPage", false, -1.0);
                break;
            case 1:
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
            case 2:
                // 设置
                if (activity != null)
                    activity.openSettingActivity();
                break;
            case 3:
                // 联系客服
                loginKf();
                break;
            case 4:
                // 服务公告
                FlutterRouteUtils.setRoutes("serviceNoticePage", false, -1.0);
                break;
            case 5:
                // 关于我们
                viewModel.siteInfo("about_us", 2);
                break;
            case 6:
                // 我要推广
                mShareDialog.show();
                break;
            case 7:
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1.0);
                break;
        }
    }

    /**
     * Its positions differ from the other handlers: 0 opens the exclusive mall through the
     * activity-aware route and 1 opens the user's own dynamic page.
     */
    private void onNewVipItemClick(int position) {
        switch (position) {
            case 0:
                FlutterRouteUtils.setRoutes(getActivity(), "exclusiveMallPage");
                break;
            case 1:
                //动态
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                // Uses request code 120, so any "pop" message returned is shown as a toast by
                // onActivityResult.
                startActivityForResult(allIntent, 120);
                break;
            case 2:
                // 收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1.0);
                break;
            case 3:
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
        }
    }

    /**
     * Positions 0 to 6, the same as the ordinary handler.
     */
    private void onSystemBoundUsersClick(int position) {
        switch (position) {
            case 0:
                // 我的名片
                FlutterRouteUtils.setRoutes("myVisitingCardPage", false, -1.0);
                break;
            case 1:
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
            case 2:
                // 设置
                if (activity != null)
                    activity.openSettingActivity();
                break;
            case 3:
                // 联系客服
                loginKf();
                break;
            case 4:
                // 服务公告
                FlutterRouteUtils.setRoutes("serviceNoticePage", false, -1.0);
                break;
            case 5:
                // 关于我们
                viewModel.siteInfo("about_us", 2);
                break;
            case 6:
                // 我要推广
                mShareDialog.show();
                break;
        }
    }

    /**
     * Adds position 7 for the apply page and 8 for the partner page, the longest list of all the
     * handlers.
     */
    private void onSharedStoreClick(int position) {
        switch (position) {
            case 0:
                // 我的名片
                FlutterRouteUtils.setRoutes("myVisitingCardPage", false, -1.0);
                break;
            case 1:
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
            case 2:
                // 设置
                if (activity != null)
                    activity.openSettingActivity();
                break;
            case 3:
                // 联系客服
                loginKf();
                break;
            case 4:
                // 服务公告
                FlutterRouteUtils.setRoutes("serviceNoticePage", false, -1.0);
                break;
            case 5:
                // 关于我们
                viewModel.siteInfo("about_us", 2);
                break;
            case 6:
                // 我要推广
                mShareDialog.show();
                break;
            case 7:
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1.0);
                break;
            case 8:
                FlutterRouteUtils.setRoutes("myPartnerPage", false, -1.0);
                break;
        }
    }

    /**
     * Positions 0 to 7, without the partner page.
     */
    private void onExclusivePartnerClick(int position) {
        switch (position) {
            case 0:
                // 我的名片
                FlutterRouteUtils.setRoutes("myVisitingCardPage", false, -1.0);
                break;
            case 1:
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
            case 2:
                // 设置
                if (activity != null)
                    activity.openSettingActivity();
                break;
            case 3:
                // 联系客服
                loginKf();
                break;
            case 4:
                // 服务公告
                FlutterRouteUtils.setRoutes("serviceNoticePage", false, -1.0);
                break;
            case 5:
                // 关于我们
                viewModel.siteInfo("about_us", 2);
                break;
            case 6:
                // 我要推广
                mShareDialog.show();
                break;
            case 7:
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1.0);
                break;
        }
    }

    /**
     * Positions 0 to 7 for shared-store partners, matching mSharedStorePartnerList.
     */
    private void onSharedStorePartnerClick(int position) {
        switch (position) {
            case 0:
                // 我的名片
                FlutterRouteUtils.setRoutes("myVisitingCardPage", false, -1.0);
                break;
            case 1:
                FlutterRouteUtils.setRoutes("myVipPage", false, -1.0);
                break;
            case 2:
                // 设置
                if (activity != null)
                    activity.openSettingActivity();
                break;
            case 3:
                // 联系客服
                loginKf();
                break;
            case 4:
                // 服务公告
                FlutterRouteUtils.setRoutes("serviceNoticePage", false, -1.0);
                break;
            case 5:
                // 关于我们
                viewModel.siteInfo("about_us", 2);
                break;
            case 6:
                // 我要推广
                mShareDialog.show();
                break;
            case 7:
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1.0);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Header avatar and name come from the stored "avatar" and "userName" preferences on each
        // resume, separately from the avatar that getUserInfo loads.
        String avatar = SPUtils.getInstance().getString("avatar", "");
        GlideEngine.createGlideEngine().loadCircleCropImage(mContext, avatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, mineBinding.mIvHeader);
        String userName = SPUtils.getInstance().getString("userName", "");
        mineBinding.mTvName.setText(userName);
        //获取最新订单
        viewModel.getLatestOrders();
    }

    /**
     * Fades the title bar in as the content scrolls: alpha is scrollY / mTopBg height × 255 × 3,
     * so the bar is fully white after a third of the header. With a 600 px header, scrollY 100
     * gives 127.5, so alpha 127.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY >= 1) {
            // 渐变处理 背景显示白色
            Double top = Double.valueOf(scrollY * 1.0 / mineBinding.mTopBg.getMeasuredHeight() * 255);
            top *= 3;
            Log.i("WDFragment", "onScrollChange0: " + top);
            Log.i("WDFragment", "onScrollChange1: " + scrollY);
            // Values from 0 to 255 are used directly as the alpha of a white background.
            if (top >= 0 && top <= 255) {
                mineBinding.mLlAll.setBackgroundColor(Color.argb(top.intValue(), 255, 255, 255));
                mineBinding.mLlAll.getBackground().setAlpha(top.intValue());
            } else if (top <= 130 || top > 255) {
                mineBinding.mLlAll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                mineBinding.mLlAll.getBackground().setAlpha(255);
            }
        } else {
            Log.i("WDFragment", "onScrollChange2: " + mineBinding.mSwipeRefreshLayout.getMeasuredHeight());
            // 背景透明
            mineBinding.mLlAll.setBackgroundColor(Color.argb(255, 255, 255, 255));
            mineBinding.mLlAll.getBackground().setAlpha(0);
            mineBinding.mLlAll.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }

    /**
     * One listener for all tapped views on this screen; onNoDoubleClick does nothing while no
     * memId is stored.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            String memId = SPUtils.getInstance().getString("memId");
            if (StringUtils.isEmpty(memId)) return;
            // Falls back to 0 when account info has not arrived, and this value is passed to the
            // withdrawal routes.
            double incomeAvailable = 0;
            if (mAccountInfoModel != null) {
                incomeAvailable = mAccountInfoModel.incomeAvailable;
            }
            switch (v.getId()) {
                case R.id.mLeftBack:
                    if (activity != null)
                        activity.openMessage();
                    break;
                case R.id.mRightSetting:
                    if (activity != null)
                        activity.openSettingActivity();
                    break;
                case R.id.mTvEdits:
                // Editing and the dynamic entry both open the user's own FindDetailActivity with
                // request code 120.
                case R.id.mLlDynamic:
                    allIntent = new Intent(mContext, FindDetailActivity.class);
                    allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                    startActivityForResult(allIntent, 120);
                    break;
                case R.id.mIvHeader: // 头像
                    List<String> images = new ArrayList<>();
                    // The dialog gets the list first and the URL is added right after, before show
                    // is called.
                    ImgBigShowDialog dialog = new ImgBigShowDialog(getActivity(), images, 0);
                    if (StringUtils.isEmpty(mAvatar)) {
                        images.add("1");
                    } else {
                        images.add(mAvatar);
                    }
                    dialog.show();
                    break;
                case R.id.mIvEdit: // 编辑
                    allIntent = new Intent(mContext, PersonalDataActivity.class);
                    startActivityForResult(allIntent, 120);
                    break;
                case R.id.mIvSearch:// 扫一扫
                    if (activity != null)
                        activity.openCaptureActivity();
                    break;
                case R.id.mIvRebate:
                    FlutterRouteUtils.setRoutes("myRebatePage", false, -1.0);
                    break;
                case R.id.mIvAmountToBeRebate: // 上月未分配的收入
                    // Each income tip shares the one window from showPopoupWindow and passes its
                    // own label alongside it.
                    RxPollingUtils.getMinepolling(getActivity(), 5, mineBinding.mMyIncome.mIvAmountToBeRebate
                            , showPopoupWindow("上月未分配的收入"), "上月未分配的收入");
                    break;
                case R.id.mIvRebatedLable:
                    RxPollingUtils.getMinepolling(getActivity(), 5, mineBinding.mMyIncome.mIvRebatedLable
                            , showPopoupWindow("当前已分配的收入"), "当前已分配的收入");
                    break;
                case R.id.mIvNoRebateLable:
                    RxPollingUtils.getMinepolling(getActivity(), 5, mineBinding.mMyIncome.mIvNoRebateLable
                            , showPopoupWindow("当月未分配的收入"), "当月未分配的收入");
                    break;
                case R.id.mTvClickToWithdraw: // 去提现
                case R.id.mLlWithdrawable: // 可提现
                    // false opens the withdrawal page on its main view, and true, used by records,
                    // in-progress and withdrawn, opens it the other way; both carry
                    // incomeAvailable.
                    FlutterRouteUtils.setRoutes("withdrawalPage", false, incomeAvailable);
                    break;
                case R.id.mTvWithdrawalRecords: // 提现记录
                case R.id.mLlWithdrawalInProgress: // 提现中
                    FlutterRouteUtils.setRoutes("withdrawalPage", true, incomeAvailable);
                    break;
                case R.id.mLlAccumulatedTotalIncome:
                    // Total income opens the rebate page with 3.0 as its argument rather than an
                    // amount.
                    FlutterRouteUtils.setRoutes("myRebatePage", false, 3.0);
                    break;
                case R.id.mLlWithdrawn: // 已提现
                    FlutterRouteUtils.setRoutes("withdrawalPage", true, incomeAvailable);
                    break;
                case R.id.mIvSharingCourtesy:
                    FlutterRouteUtils.setRoutes("dailySignaturePage", false, -1.0);
                    break;
                case R.id.mIvMemberBenefits:
                case R.id.mLlEquity:
                case R.id.mTvVipLabel:
                    FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1.0);
                    break;
                case R.id.mIvWallet: // 钱包
                    FlutterRouteUtils.setRoutes("myWalletPage", false, -1.0);
                    break;
                case R.id.mFLAllOrder: // 全部订单
                    // Opens the order list with true and 0.0.
                    FlutterRouteUtils.setRoutes("orderListPage", true, 0.0);
                    break;
                case R.id.mFlCoupon: // 优惠卷
                    Intent mCouponIntent = new Intent(getActivity(), CouponActivity.class);
                    // The coupon screen also returns through request code 120.
                    startActivityForResult(mCouponIntent, 120);
                    break;
                case R.id.mFlCollect: // 收藏
                    FlutterRouteUtils.setRoutes("myFavoritePage", false, -1.0);
                    break;
                case R.id.mLLLikeAndCollect: // 收藏点赞
                    if (mUserImData != null) {
                        new FindDetailNumDialog(getActivity(), mUserImData).show();
                    }
                    break;
                case R.id.mLLSomeone: // 我的粉丝
                    allIntent = new Intent(getActivity(), MyAttentionActivity.class);
                    allIntent.putExtra("title", "我的粉丝");
                    // Fans and follows reuse MyAttentionActivity, which tells them apart only by
                    // the title extra; code 118 results are not handled.
                    startActivityForResult(allIntent, 118);
                    break;
                case R.id.mLlConcern: // 我的关注
                    allIntent = new Intent(getActivity(), MyAttentionActivity.class);
                    allIntent.putExtra("title", "我的关注");
                    startActivityForResult(allIntent, 118);
                    break;
                case R.id.mIvSubmitExpirationReminder: // 去续费
                    try {
                        // Only statuses 1 and 2 open the renewal page; if mUserInfo is null the
                        // exception is caught and printed, so the tap does nothing.
                        switch (mUserInfo.lifeCycleStatus) {
                            case 1:
                            case 2:
                                FlutterRouteUtils.setRoutes("renewPage", false, -1.0);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };
}

/*
 * Drives the account tab hosted by MainActivity: it binds the layout, sends every tap through one
 * shared click listener and shows what MineViewModel publishes to the LiveData observers that
 * model() registers once. refresh() runs on pull-to-refresh and requests the order counts and the
 * user record. The user observer caches the user as JSON in SPUtils and calls getUserInfo(), which
 * calls choice() to pick the layout, the list items and the wallet requests for the user's
 * identityFlag. Longer flows chain a permission request, a view model call and an observer: live
 * streaming (isLiveType carries the chosen mode), customer-service chat login, and invitation QR
 * images that a Handler saves before opening the invite page.
 */
package com.talrera.lansiu.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.bean.LiveData;
import com.ralleno.live.im.DataInterface;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.MineAdapter;
import com.talrera.lansiu.bean.OrderAllNumData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.HxkfBean;
import com.talrera.lansiu.bean.common.InviteFriendsBean;
import com.talrera.lansiu.bean.common.MyWalletInfoBean;
import com.talrera.lansiu.databinding.FragmentMineBinding;
import com.talrera.lansiu.ui.activity.CouponActivity;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.InviteFriendsActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.MsgListActivity;
import com.talrera.lansiu.ui.activity.PersonalDataActivity;
import com.talrera.lansiu.ui.activity.RebateActivity;
import com.talrera.lansiu.ui.activity.SignInActivity;
import com.talrera.lansiu.ui.activity.StreamingByCameraActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.ShareFlutterUtil;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.Util;
import com.talrera.lansiu.view.ChoosePhoneDialog;
import com.talrera.lansiu.view.ImgBigShowDialog;
import com.talrera.lansiu.view.PlatformLiveDialog;
import com.talrera.lansiu.view.popupwindow.MinePopupWindow;
import com.talrera.lansiu.vm.MineViewModel;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.umeng.socialize.UMShareAPI;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.core.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the refresh, list-item and scroll listener interfaces itself, so initData, showItem
 * and onClicklistener can register this fragment directly instead of separate listener objects.
 */
public class MineFragment extends WDFragment<MineViewModel> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        NestedScrollView.OnScrollChangeListener {

    /**
     * Typed view of the binding that WDFragment inflates through getViewBinding; it is set in
     * setViewBinding and cleared in onDestroyView, so code that runs after the view is destroyed
     * must not use it.
     */
    private FragmentMineBinding mineBinding;

    /**
     * Shared scratch Intent for several launches; it is only meaningful right after it is
     * assigned, and the next launch overwrites it.
     */
    private Intent allIntent;

    /**
     * Holds the five order-status badges that msg() creates, in the same order as the counts list
     * built in the mOrderAllNumData observer, so index i of one matches index i of the other.
     */
    private List<QBadgeView> mQBadgeViewList = new ArrayList<>();
    /**
     * Created lazily by showItem(), from initData when a cached user exists or from choice()
     * otherwise; choice() calls replaceData on it, so it must exist before that switch runs.
     */
    private MineAdapter adapter;
    /**
     * Badge on the title bar's message button, created in setbar(); setMessageNum depends on it,
     * so that method only works after initData has run.
     */
    private QBadgeView mQBadgeView;
    /**
     * Logo decoded each time a share URL arrives and drawn into the QR code; onPause and
     * onDestroyView recycle it and set it to null.
     */
    private Bitmap mBitmap;
    /**
     * Starts empty and is replaced in getUserInfo() with the stored "rongCloudToken" value; the
     * mLiveData observer copies it into the LiveData it passes to the live room.
     */
    private String token = "";
    /**
     * Live mode chosen in the live-button flow: 1 on the accountType 1 path, 2 on the accountType
     * 3 path, and 0 until either runs. openLive, the live-list dialog and the mLiveData observer
     * all branch on it.
     */
    private int isLiveType;

    /**
     * Latest user record, parsed from the cached "user" JSON in initData or delivered by the
     * mUserInfo observer; the accountType checks, the list-item dispatch and the live-data filling
     * read it.
     */
    private UserInfoBean mUserInfo;
    /**
     * Host activity, cast in initData; the click handlers check it for null before they call its
     * open methods.
     */
    private MainActivity activity;
    /**
     * Avatar URL saved by getUserInfo(); tapping the header opens a preview built from it.
     */
    private String mAvatar;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater,
                                         ViewGroup container,
                                         boolean attachToParent) {
        return FragmentMineBinding.inflate(inflater, container, attachToParent);
    }

    @Override
    protected void setViewBinding() {
        // binding is the field that WDFragment fills from getViewBinding, so this cast always
        // matches the type that method returns.
        mineBinding = (FragmentMineBinding) binding;
    }

    @Override
    protected MineViewModel initFragViewModel() {
        return new MineViewModel();
    }

    /**
     * Shows a one-option dialog with the service number as its text; only the dialog's second
     * callback, onPhotoAlbum, dials, while onCamera does nothing beyond its super call.
     */
    public void callPhone() {
        ChoosePhoneDialog choosePictureDialog = new ChoosePhoneDialog(getActivity());
        choosePictureDialog.showOneDialog("呼叫"+"\t\t\t"+"13800000000");
        choosePictureDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {
            @Override
            public void onCamera() {
                super.onCamera();
            }

            @Override
            public void onPhotoAlbum() {
                super.onPhotoAlbum();
                PhoneUtils.dial("13800000000");
            }
        });
    }

    @Override
    protected void initData() {
        // setbar runs first because it creates mQBadgeView and sizes the status-bar spacer before
        // any data arrives.
        setbar();

        onClicklistener();
        // The cast assumes the fragment is always hosted by MainActivity; the title-bar buttons
        // forward to that activity's open methods.
        activity = (MainActivity) getActivity();

        // The views are measured with UNSPECIFIED specs so that they have measured sizes before
        // the first layout pass; onScrollChange divides by mTopBg's measured height and would
        // otherwise divide by 0.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mineBinding.mLlAll.measure(w, h);
        mineBinding.mSwipeRefreshLayout.measure(w, h);
        mineBinding.mTopBg.measure(w, h);

        mineBinding.mSwipeRefreshLayout.setColorSchemeResources(R.color.color_5B6356, R.color.colorAccent, R.color.colorAccent);// 设置切换图标的颜色，每次切换颜色具体看参数的顺序
        mineBinding.mSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);  //设置刷新图标背景色
        mineBinding.mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // The spinner is placed from offset 0 to 400 px, then the next call moves its resting end
        // position to 200 px; a pull of 300 px triggers onRefresh.
        mineBinding.mSwipeRefreshLayout.setProgressViewOffset(false, 0, 400);
        mineBinding.mSwipeRefreshLayout.setProgressViewEndTarget(false, 200);
        mineBinding.mSwipeRefreshLayout.setDistanceToTriggerSync(300);
        mineBinding.mSwipeRefreshLayout.setOnRefreshListener(this);

        // The five views are passed in badge order: to-be-paid, deliver, receiving, after-sales
        // and evaluate, matching the pay, send, receiver, return and comment counts.
        msg(mineBinding.mTvToBePaid, mineBinding.mTvdeliverGoods, mineBinding.mTvReceivingGoods, mineBinding.mTvAfterSales, mineBinding.mTvEvaluate);

        // The observers are registered before the cached user is restored, so results from later
        // refreshes are never missed.
        model();

        // With no cached user JSON the method returns here, and the adapter stays null until
        // choice() creates it.
        String result = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(result)) return;
        mUserInfo = new Gson().fromJson(result, new TypeToken<UserInfoBean>() {
        }.getType());
        // The list first shows the ordinary items; choice() swaps in the list for the user's
        // identity once user data is rendered.
        showItem();
    }

    private void setbar() {
        // The status bar is made translucent with dark icons, and mViewTopLine is set to the
        // status bar's height so the title row starts below it.
        StatusBarCompat.clearOffsetView(getActivity(), mineBinding.toorBar);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
        ViewGroup.LayoutParams layoutParams = mineBinding.mTitle.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(getActivity());
        mineBinding.mTitle.mViewTopLine.setLayoutParams(layoutParams);

        mineBinding.mTitle.mTvTitle.setText("我的");
        mineBinding.mLlAll.setBackgroundResource(R.color.transparent);
        // This badge is attached to mLeftBack, which the click switch sends to
        // activity.openMessage(), so it counts unread messages.
        mQBadgeView = new QBadgeView(getActivity());
        mQBadgeView.setGravityOffset(5, 6, false);
        mQBadgeView.bindTarget(mineBinding.mTitle.mLeftBack);
        mQBadgeView.setExactMode(false);
        mQBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // The generic title-bar image views get this tab's icons: message, scan (mIvSearch opens
        // the capture screen) and settings.
        mineBinding.mTitle.mIvSignIn.setImageResource(R.mipmap.icon_message);
        mineBinding.mTitle.mIvSearch.setImageResource(R.mipmap.icon_scan);
        mineBinding.mTitle.mIvShoppCart.setImageResource(R.mipmap.icon_set_up_the);

        mineBinding.mTitle.mTvEdit.setText("");
    }


    /**
     * Every clickable view shares onClickUtils, which branches on the view id; a view added here
     * also needs a case in that switch.
     */
    private void onClicklistener() {
        mineBinding.mTopBg.setOnClickListener(onClickUtils);
        mineBinding.mTitle.mLeftBack.setOnClickListener(onClickUtils);
        mineBinding.mTitle.mIvSearch.setOnClickListener(onClickUtils);
        mineBinding.mTitle.mRightSetting.setOnClickListener(onClickUtils);
        mineBinding.mIvAmountToBeRebate.setOnClickListener(onClickUtils);
        mineBinding.mIvRebatedLable.setOnClickListener(onClickUtils);
        mineBinding.mIvNoRebateLable.setOnClickListener(onClickUtils);
        mineBinding.mTvCallPhone.setOnClickListener(onClickUtils);
        mineBinding.mTvWeekCallPhone.setOnClickListener(onClickUtils);
        mineBinding.mRlAllOrder.setOnClickListener(onClickUtils);
        mineBinding.mTvToBePaid.setOnClickListener(onClickUtils);
        mineBinding.mTvEvaluate.setOnClickListener(onClickUtils);
        mineBinding.mTvAfterSales.setOnClickListener(onClickUtils);
        mineBinding.mTvEdits.setOnClickListener(onClickUtils);
        mineBinding.mTvdeliverGoods.setOnClickListener(onClickUtils);
        mineBinding.mTvReceivingGoods.setOnClickListener(onClickUtils);
        mineBinding.mLlKf.setOnClickListener(onClickUtils);
        mineBinding.mIvStoreUrl.setOnClickListener(onClickUtils);
        mineBinding.mTvLive.setOnClickListener(onClickUtils);
        mineBinding.mIvHeader.setOnClickListener(onClickUtils);
        mineBinding.mTvOpenVip.setOnClickListener(onClickUtils);
        mineBinding.mTvOpenVipTwo.setOnClickListener(onClickUtils);
        mineBinding.mTvMyWallet.setOnClickListener(onClickUtils);
        mineBinding.mTvMyCoupon.setOnClickListener(onClickUtils);
        mineBinding.mTvMyBeans.setOnClickListener(onClickUtils);
        mineBinding.mRlRechargeDiscount.setOnClickListener(onClickUtils);
        mineBinding.mRlInviteFriends.setOnClickListener(onClickUtils);
        mineBinding.mIvRebate.setOnClickListener(onClickUtils);
        mineBinding.mIvEdit.setOnClickListener(onClickUtils);

        mineBinding.mNestedScrollView.setOnScrollChangeListener(this);
    }

    /**
     * Each call builds a new adapter and reattaches the item listener, so choice() calls it only
     * while adapter is still null.
     */
    private void showItem() {
        mineBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MineAdapter(R.layout.item_mine);
        mineBinding.mRecyclerView.setAdapter(adapter);
        adapter.replaceData(UserInfoUtil.mOrdinaryList);
        adapter.setOnItemClickListener(this);
    }

    // 保存二维码图片后跳转邀请好友页
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only messages with what == 1 carry a QR bitmap; any other message just clears the
            // loading state.
            if (msg.what != 1) {
                hideLoading();
                return false;
            }
            Bitmap bm = (Bitmap) msg.obj;
            try {
                // The image goes into a DCIM folder at the root of external storage; mkdir creates
                // just that one level when it is missing.
                File dcim = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM");
                if (!dcim.exists()) {
                    dcim.mkdir();
                }
                // The file is named after the current time in milliseconds, so each invite writes
                // a new PNG instead of overwriting the last one.
                File file = new File(dcim.getAbsolutePath(), Calendar.getInstance().getTimeInMillis() + ".png");
                FileOutputStream os = new FileOutputStream(file);
                // The absolute file path is stored under "codepath" in SPUtils before the bitmap
                // is written.
                SPUtils.getInstance().put("codepath", file.getAbsolutePath());
                // The PNG format is lossless and ignores the quality value of 90.
                bm.compress(Bitmap.CompressFormat.PNG, 90, os);
                os.flush();
                os.close();
                hideLoading();
                Intent intent = new Intent(mContext, InviteFriendsActivity.class);
                // The bundle's "codepath" entry holds the share URL put there by the mShareUrlData
                // observer, not the file path, which is stored in SPUtils instead.
                Bundle data = msg.getData();
                // 跳转到分享二维码页
                if (data != null) {
                    String codepath = data.getString("codepath");
                    intent.putExtra("codepath", codepath);
                }
                // Every screen opened from this fragment uses request code 120; onActivityResult
                // shows the "pop" extra that comes back with it.
                startActivityForResult(intent, 120);

            } catch (Exception e) {
                // If writing the file or starting the activity throws, the loading state is
                // cleared and no page opens.
                hideLoading();
                e.printStackTrace();
            }
            // The QR bitmap is recycled after both success and failure, so nothing may use msg.obj
            // after this handler returns.
            if (bm != null)
                bm.recycle();
            return false;
        }
    });

    /**
     * Builds the invite link from the stored memId, the cached user's avatar and the encoded
     * nickname, then hands it to viewModel.shareUrl; the result comes back through mShareUrlData,
     * which draws the QR code.
     */
    private void openShareUrl() {
        File dcim = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM");
        if (!dcim.exists()) {
            dcim.mkdir();
        }
        String result = SPUtils.getInstance().getString("user");
        // Without a cached user JSON there is no avatar or name for the link, so nothing is
        // requested.
        if (StringUtils.isEmpty(result)) return;
        UserInfoBean bean = new Gson().fromJson(result, new TypeToken<UserInfoBean>() {
        }.getType());
        if (bean == null) return;

        // A null or empty userName becomes "", and the URL expression then adds an empty nickname
        // instead of encoding it.
        if (StringUtils.isEmpty(bean.userName)) bean.userName = "";
        String strUrl = "https://app.example/share.html?inviteCode=" + SPUtils.getInstance().getString("memId")
                + "&avatarUrl=" + bean.avatar + "&nickname=" + (StringUtils.isEmpty(bean.userName) ? "" : UserInfoUtil.encode(bean.userName));
        // The invite chain continues in the mShareUrlData observer, which receives the result of
        // this request.
        viewModel.shareUrl(strUrl);

    }

    private void msg(View... views) {
        // Always creates exactly five badges, so callers must pass at least five views or views[i]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            QBadgeView qBadgeView = new QBadgeView(getActivity());
            qBadgeView.setGravityOffset(25F, -5F, false);
            qBadgeView.bindTarget(views[i]);
            qBadgeView.setExactMode(false);
            qBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            mQBadgeViewList.add(qBadgeView);
        }

    }

    

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Every tap on a bound view is ignored while no memId is stored, which is how the
            // logged-out state is kept from reaching any action.
            if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) return;
            switch (v.getId()){
                case R.id.mIvSearch:
                    // A null host activity ends the whole handler, not just this case.
                    if (activity==null)return;
                    activity.openCaptureActivity();
                    break;
                case R.id.mRightSetting:
                    if (activity==null)return;
                    activity.openSettingActivity();
                    break;
                case R.id.mLlKf:
                    loginKf();
                    break;
                case R.id.mIvRebatedLable:
                    // Each of the three rebate labels calls getMinepolling with its own label view
                    // and text, but they all share the single popup returned by showPopoupWindow.
                    RxPollingUtils.getMinepolling(
                            getActivity(),
                            5,
                            mineBinding.mIvRebatedLable, showPopoupWindow("当前已返利的金额"), "当前已返利的金额");
                    break;
                case R.id.mIvNoRebateLable:
                    RxPollingUtils.getMinepolling(
                            getActivity(),
                            5,
                            mineBinding.mIvNoRebateLable, showPopoupWindow("当月已盈利的金额"), "当月已盈利的金额");
                    break;
                case R.id.mIvAmountToBeRebate:
                    RxPollingUtils.getMinepolling(
                            getActivity(),
                            5,
                            mineBinding.mIvAmountToBeRebate, showPopoupWindow("当前待返利的金额"), "当前待返利的金额");
                    break;
                case R.id.mIvStoreUrl:
                    // Opens the message-list screen in store mode (store = 1) with its own title.
                    allIntent = new Intent(mContext, MsgListActivity.class);
                    allIntent.putExtra("store",1);
                    allIntent.putExtra("title", "线下门店");
                    startActivityForResult(allIntent, 120);
                    break;
                case R.id.mLeftBack:
                    if (activity==null)return;
                    activity.openMessage();
                    break;
                case R.id.mIvRebate:
                    startActivityForResult(new Intent(mContext, RebateActivity.class), 120);
                    break;
                case R.id.mIvHeader:
                    // The list is filled after the dialog is built but before show(); an empty
                    // avatar adds the literal entry "1" in place of a URL.
                    List<String> url = new ArrayList<>();
                    ImgBigShowDialog imgBigShowDialog = new ImgBigShowDialog(getActivity(), url, 0);
                    if (StringUtils.isEmpty(mAvatar)) {
                        url.add("1");
                    } else {
                        url.add(mAvatar);
                    }
                    imgBigShowDialog.show();
                    break;
                case R.id.mTvAfterSales:
                    // The order list is opened at a tab index per button: 0 all, 1 to-be-paid, 2
                    // deliver, 3 receiving, 5 evaluate, 6 after-sales.
                    FlutterRouteUtils.setRoutes("orderListPage", true, 6);
                    break;
                case R.id.mTvToBePaid:
                    FlutterRouteUtils.setRoutes("orderListPage", true, 1);
                    break;
                case R.id.mRlAllOrder:
                    FlutterRouteUtils.setRoutes("orderListPage", true, 0);
                    break;
                case R.id.mTvdeliverGoods:
                    FlutterRouteUtils.setRoutes("orderListPage", true, 2);
                    break;
                case R.id.mTvReceivingGoods:
                    FlutterRouteUtils.setRoutes("orderListPage", true, 3);
                    break;
                case R.id.mTvMyBeans:
                    startActivityForResult(new Intent(mContext, SignInActivity.class), 120);
                    break;
                case R.id.mTvEvaluate:
                    FlutterRouteUtils.setRoutes("orderListPage", true, 5);
                    break;
                case R.id.mTvMyWallet://我的钱包
                    FlutterRouteUtils.setRoutes("myWalletPage", false, -1);
                    break;
                case R.id.mRlRechargeDiscount:
                    // The destination depends on accountType: 4 opens the rebate page and any
                    // other value opens the wallet page; with no user loaded the tap is ignored.
                    if (mUserInfo == null) return;
                    if (mUserInfo.accountType == 4) {
                        FlutterRouteUtils.setRoutes("myRebatePage", false, -1);
                    } else {
                        FlutterRouteUtils.setRoutes("myWalletPage", false, -1);
                    }
                    break;
                case R.id.mIvEdit:
                // The edit icon and the edit text open the same personal-data screen; choice()
                // shows only one of them for each identity.
                case R.id.mTvEdits: {
                    allIntent = new Intent(mContext, PersonalDataActivity.class);
                    startActivityForResult(allIntent, 120);
                }
                break;
                case R.id.mTvMyCoupon://我的优惠卷
                    startActivityForResult(new Intent(mContext, CouponActivity.class), 120);
                    break;
                case R.id.mTvLive://直播
                    // Loading is shown before the permission request, and each callback clears it
                    // again.
                    showLoading(true);
                    XXPermissions.with(getActivity())
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .permission(Permission.CAMERA)
                            .permission(Permission.RECORD_AUDIO)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Nothing starts unless every permission was granted and a
                                    // user is loaded; the token refresh is requested before either
                                    // live path.
                                    if (all && mUserInfo != null) {
                                        viewModel.mainRefreshToken();
                                        // accountType 1 fetches the manager's live list, which the
                                        // mListLiveData observer shows as a dialog; accountType 3
                                        // asks for confirmation and then calls openLive; any other
                                        // account type only refreshes the token.
                                        if (mUserInfo.accountType == 1) {
                                            isLiveType = 1;
                                            viewModel.getManagerLiveList();

                                        } else if (mUserInfo.accountType == 3) {
                                            isLiveType = 2;
                                            TwoButtonDialog dialog2 = new TwoButtonDialog(activity);
                                            dialog2.showOneDialog();
                                            dialog2.tv_context.setText("是否确认开启直播？");
                                            dialog2.setOnCallback(new TwoButtonDialog.OnCallback() {
                                                @Override
                                                public void onConfirm() {
                                                    super.onConfirm();
                                                    // 门店直播 和平台直播
                                                    openLive();
                                                }

                                            });
                                        }
                                    }
                                    hideLoading();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // When a permission was denied permanently, the app's
                                    // permission settings page is opened so the user can grant it
                                    // by hand.
                                    if (never) {
                                        CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                    } else {
                                        CommonUtils.ToastUtils("获取权限失败！");
                                    }
                                    hideLoading();
                                }
                            });
                    break;
                case R.id.mTvCallPhone:
                case R.id.mTvWeekCallPhone://联系管家
                    callPhone();
                    break;
                case R.id.mRlInviteFriends:
                    // The invite chain continues in the mInviteFriendsBean observer, which starts
                    // the storage permission request.
                    viewModel.getInviteFriends();

                    break;
                case R.id.mTvOpenVip:
                case R.id.mTvOpenVipTwo:
                    FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1);
                    break;
            }
        }
    };


    //显示弹框
    private MinePopupWindow popupWindow;

    /**
     * Creates the popup once and reuses it afterwards, so str only counts on the first call; later
     * calls return the same window regardless of their text.
     */
    private MinePopupWindow showPopoupWindow(String str) {
        if (popupWindow == null)
            popupWindow = new MinePopupWindow(
                    activity,
                    str);
        return popupWindow;
    }

    /**
     * 打开直播
     */
    private void openLive() {
        // Asks for the same three permissions again before starting; within this class it is only
        // reached from the accountType 3 confirmation, right after isLiveType is set to 2, so the
        // live() branch is the one taken there.
        XXPermissions.with(getActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (isLiveType == 1) {
                                // Mode 1 starts with an empty live id, while the list dialog and
                                // the 12016 handler pass a real liveId.
                                viewModel.managerStartLive("");
                            } else if (isLiveType == 2) {
                                viewModel.live();
                            }

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            CommonUtils.ToastUtils("获取权限失败！");
                        }
                    }
                });
    }

    private void model() {
        // Feeds mTvMyRebate, which choice() makes visible only for identities 4 and 5.
        viewModel.mMyRebateAppStoreSettleAmount.observe(this, new Observer<MyWalletInfoBean>() {
            @Override
            public void onChanged(MyWalletInfoBean bean) {
                try {
                    if (bean != null) {
                        BigDecimal noSettlementAmount = BigDecimal.valueOf(bean.noSettlementAmount);
                        BigDecimal settledAmount = BigDecimal.valueOf(bean.settledAmount);
                        BigDecimal waitingForSettlementAmount = BigDecimal.valueOf(bean.waitingForSettlementAmount);
                        // The three amounts are summed as decimals, and a null amount counts as 0.
                        // For example, 1.5 + 2 + 0.25 shows "¥3.75", and an all-zero or null
                        // result shows "¥0".
                        BigDecimal multiply = noSettlementAmount.add(settledAmount).add(waitingForSettlementAmount);
                        // signum is used instead of equals because BigDecimal.equals also compares
                        // scale, so a sum such as 0.00 would not equal zero and would be shown as
                        // "¥0.00".
                        if (multiply.signum() == 0) {
                            mineBinding.mTvMyRebate.setText("¥0");
                        } else {
                            mineBinding.mTvMyRebate.setText("¥" + multiply.toPlainString());
                        }
                    } else mineBinding.mTvMyRebate.setText("¥0");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Writes balance, unused coupons and bean total into the three wallet tiles; a null bean
        // shows 0 in all three.
        viewModel.mMyWalletInfoBean.observe(this, new Observer<MyWalletInfoBean>() {
            @Override
            public void onChanged(MyWalletInfoBean bean) {
                if (bean != null) {
                    mineBinding.mTvMyWallet.setText(UserInfoUtil.showContent(14, "" + bean.currentBalance, "\n\n余额"));
                    mineBinding.mTvMyCoupon.setText(UserInfoUtil.showContent(14, "" + bean.unusedCouponCount, "\n\n优惠券"));
                    mineBinding.mTvMyBeans.setText(UserInfoUtil.showContent(14, "" + bean.totalBeanQty, "\n\n靠谱豆"));
                } else {
                    mineBinding.mTvMyWallet.setText(UserInfoUtil.showContent(14, "0", "\n\n余额"));
                    mineBinding.mTvMyCoupon.setText(UserInfoUtil.showContent(14, "0", "\n\n优惠券"));
                    mineBinding.mTvMyBeans.setText(UserInfoUtil.showContent(14, "0", "\n\n靠谱豆"));
                }
            }
        });
        // A wallet request error resets all three tiles to 0, so stale values from an earlier user
        // are not left on screen.
        viewModel.mMyWalletInfoApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException exception) {
                mineBinding.mTvMyWallet.setText(UserInfoUtil.showContent(14, "0", "\n\n余额"));
                mineBinding.mTvMyCoupon.setText(UserInfoUtil.showContent(14, "0", "\n\n优惠券"));
                mineBinding.mTvMyBeans.setText(UserInfoUtil.showContent(14, "0", "\n\n靠谱豆"));
            }
        });

        // Shows the three store settlement amounts as plain string concatenations; choice()
        // requests them only for identity 3.
        viewModel.mAppStoreSettleAmount.observe(this, new Observer<MyWalletInfoBean>() {
            @Override
            public void onChanged(MyWalletInfoBean bean) {
                if (bean != null) {
                    mineBinding.mTvToBeRebate.setText(bean.waitingForSettlementAmount + "");
                    mineBinding.mTvRebated.setText(bean.settledAmount + "");
                    mineBinding.mTvNoRebate.setText(bean.noSettlementAmount + "");
                } else {
                    mineBinding.mTvToBeRebate.setText("0");
                    mineBinding.mTvRebated.setText("0");
                    mineBinding.mTvNoRebate.setText("0");
                }
            }
        });
        // An error from the store settlement request resets all three amounts to "0".
        viewModel.mAppStoreSettleAmountApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException apiException) {
                mineBinding.mTvToBeRebate.setText("0");
                mineBinding.mTvRebated.setText("0");
                mineBinding.mTvNoRebate.setText("0");
            }
        });
        // 好友邀请
        viewModel.mInviteFriendsBean.observe(this, new Observer<InviteFriendsBean>() {
            @Override
            public void onChanged(InviteFriendsBean inviteFriendsBean) {
                // The bean's contents are not read; its arrival only starts the storage permission
                // step of the invite chain.
                getInviteFriends();
            }
        });
        viewModel.mShareUrlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String shareUrl) {
                // The URL is stored even when it is empty, so a failed request clears the last
                // saved share link.
                SPUtils.getInstance().put("shareUrl", shareUrl);
                hideLoading();
                if (StringUtils.isEmpty(shareUrl)) {
                    CommonUtils.ToastUtils("网络异常，请稍后再试！");
                } else {
                    // Loading was cleared just above and is shown again for the QR drawing and
                    // saving that the Handler finishes.
                    showLoading(true);
                    // LiveData observers run on the main thread, so runOnUiThread runs this block
                    // at once and the 600-pixel QR code is drawn on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            msg.what = 1;
                            mBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.icon_code_logo);
                            Bitmap qrCode = CodeUtils.createQRCode(shareUrl, 600, mBitmap);
                            msg.obj = qrCode;
                            Bundle b = new Bundle();
                            b.putString("codepath", shareUrl);
                            msg.setData(b);
                            // The message carries the QR bitmap in obj and the share URL in the
                            // bundle; the Handler saves the image and opens the invite page.
                            handler.sendMessage(msg);
                        }
                    });
                }

            }
        });
        viewModel.mShareUrlApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException exception) {
                hideLoading();
            }
        });

        viewModel.mLoginHxkfBean.observe(this, new Observer<HxkfBean>() {
            @Override
            public void onChanged(HxkfBean bean) {
                // The credentials returned after the server-side login are used to log in to the
                // chat client, which on success requests coopooHxConfig.
                mineBinding.mSwipeRefreshLayout.setRefreshing(false);//每次取消刷新
                hideLoading();
                //服务器登录成功之后调用hx登录
                hxLogin(bean);
            }
        });
        viewModel.mHxkfBean.observe(this, new Observer<HxkfBean>() {
            @Override
            public void onChanged(HxkfBean bean) {
                mineBinding.mSwipeRefreshLayout.setRefreshing(false);//每次取消刷新
                // Before the chat page opens, the "KPJKF" flag is set to false in the chat
                // library's preferences.
                SPUtil.put(getActivity(), "KPJKF", false);
                hideLoading();
                // The chat Intent uses hxNo as the service IM number and skillGroup as both the
                // title and the queue, and adds visitor info from Util.getInfo().
                Intent intent = new IntentBuilder(getActivity())
                        .setServiceIMNumber(bean.hxNo)
                        .setTitleName(bean.skillGroup)
                        .setScheduleQueue(ContentFactory.createQueueIdentityInfo(bean.skillGroup))
                        .setVisitorInfo(Util.getInfo())
                        .build();
                startActivityForResult(intent, 120);
            }
        });
        viewModel.mUserInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean bean) {
                hideLoading();
                // Each fresh user record updates the VIP state, is cached as JSON under "user",
                // becomes mUserInfo and is rendered through getUserInfo().
                UserInfoUtil.setVip(bean);
                mineBinding.mSwipeRefreshLayout.setRefreshing(false);//每次取消刷新
                // The stored login token is put back on the bean before it is serialised, so the
                // cached "user" JSON keeps it.
                bean.token = SPUtils.getInstance().getString("token");
                String result = new Gson().toJson(bean);
                SPUtils.getInstance().put("user", result);
                mUserInfo = bean;
                getUserInfo(bean);
            }
        });
        viewModel.mOrderAllNumData.observe(this, new Observer<OrderAllNumData>() {
            @Override
            public void onChanged(OrderAllNumData data) {
                mineBinding.mSwipeRefreshLayout.setRefreshing(false);//每次取消刷新
                hideLoading();
                int waitingPayOrderCount;
                int waitingSendOrderCount;
                int waitingReturnOrderCount;
                int waitingReceiverOrderCount;
                int waitingCommentOrderCount;
                int quantityOfReturnNoticeOrderCount;//退货提醒数
                List<Integer> counts = new ArrayList<>();

                // Each null count becomes 0, so a missing field hides its badge instead of
                // throwing while unboxing.
                waitingPayOrderCount = data.waitingPayOrderCount == null ? 0 : data.waitingPayOrderCount;
                waitingSendOrderCount = data.waitingSendOrderCount == null ? 0 : data.waitingSendOrderCount;
                waitingReceiverOrderCount = data.waitingReceiverOrderCount == null ? 0 : data.waitingReceiverOrderCount;
                waitingReturnOrderCount = data.waitingReturnOrderCount == null ? 0 : data.waitingReturnOrderCount;
                waitingCommentOrderCount = data.waitingCommentOrderCount == null ? 0 : data.waitingCommentOrderCount;
                if (data.quantityOfReturnNoticeOrderCount != null) {
                    quantityOfReturnNoticeOrderCount = data.quantityOfReturnNoticeOrderCount == null ? 0 : data.quantityOfReturnNoticeOrderCount;
                }
                counts.add(waitingPayOrderCount);
                counts.add(waitingSendOrderCount);
                counts.add(waitingReceiverOrderCount);
                counts.add(waitingReturnOrderCount);
                counts.add(waitingCommentOrderCount);

                // Badge i shows counts.get(i); for example a waitingSendOrderCount of 3 puts 3 on
                // the deliver badge, and a count of 0 hides that badge.
                for (int i = 0; i < mQBadgeViewList.size(); i++) {
                    double tr = counts.get(i);
                    // Turning the int into a double and back gives the same value, so trueCount
                    // always equals the original count.
                    int trueCount = new Double(tr).intValue();
                    if (tr > 0) {
                        mQBadgeViewList.get(i).setBadgeNumber(trueCount);
                    } else {
                        mQBadgeViewList.get(i).hide(false);
                    }
                }
            }
        });
        // An empty or null list only shows a toast; otherwise each entry in the dialog can start a
        // live stream after confirmation, but only while isLiveType is 1.
        viewModel.mListLiveData.observe(this, new Observer<List<LiveData>>() {
            @Override
            public void onChanged(List<LiveData> liveDataList) {
                if (liveDataList != null && liveDataList.size() > 0) {
                    PlatformLiveDialog platformLiveDialog = new PlatformLiveDialog(getActivity(), liveDataList);
                    platformLiveDialog.setOnItemClick(new PlatformLiveDialog.OnItemClick() {
                        @Override
                        public void onItemClickOpenLive(LiveData liveData) {
                            if (isLiveType == 1) {
                                TwoButtonDialog dialog = new TwoButtonDialog(activity);
                                dialog.showOneDialog();
                                dialog.tv_context.setText("是否确认开启直播？");
                                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                                    @Override
                                    public void onConfirm() {
                                        super.onConfirm();
                                        isLiveType = 1;
                                        viewModel.managerStartLive(liveData.liveId);
                                        platformLiveDialog.dismiss();
                                    }

                                });

                            }

                        }

                    });
                    platformLiveDialog.show();
                } else {
                    CommonUtils.ToastUtils("暂无直播任务！");
                }
            }
        });
        viewModel.mApiExceptionListLiveData.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException exception) {
                // For error code 12016 the exception's data holds a live list, and the first entry
                // is started without showing a dialog; any other code shows the exception message.
                if (exception.getCode().equals("12016")) {
                    List<LiveData> data = (List<LiveData>) exception.data.getData();
                    if (data != null && data.size() > 0) {
                        isLiveType = 1;
                        viewModel.managerStartLive(data.get(0).liveId);
                    } else {
                        CommonUtils.ToastUtils("暂无直播任务！");
                    }
                } else {
                    CommonUtils.ToastUtils(exception.getMessage());
                }

            }
        });
        viewModel.mLiveData.observe(this, new Observer<LiveData>() {
            @Override
            public void onChanged(LiveData liveData) {
                // Fills the room parameters from local state: the token set in getUserInfo, the
                // publish flag, the user's name and avatar (empty when missing), phone, and the
                // stored memId.
                if (liveData == null) return;
                liveData.token = token;
                liveData.isPublish = true;
                if (mUserInfo != null) {
                    if (StringUtils.isEmpty(mUserInfo.userName)) {
                        liveData.name = "";
                    } else liveData.name = mUserInfo.userName;
                    if (StringUtils.isEmpty(mUserInfo.avatar)) {
                        liveData.headerUrl = "";
                    } else liveData.headerUrl = mUserInfo.avatar;

                } else {
                    liveData.name = "";
                    liveData.headerUrl = "";

                }
                liveData.phoneNo = mUserInfo.phoneNo;
                liveData.memberId = SPUtils.getInstance().getString("memId");
                // liveType 3 is passed to the room as 1; every other value is passed through
                // unchanged.
                if (liveData.liveType == 3) {
                    liveData.liveType = 1;
                }
                // isLiveType chooses isStoreLive and the context used; when isLiveType is still 0,
                // no room is created.
                if (isLiveType == 1) {
                    liveData.isStoreLive = false;
                    // The new thread only posts back to the UI thread, so the liveUrl check and
                    // createLiveRoom both run on the main thread; an empty URL shows a toast and
                    // opens nothing.
                    new Thread(new Runnable() {   //开启线程
                        public void run() {
                            activity.runOnUiThread(new Runnable() {  //开启ui线程
                                public void run() {
                                    if (StringUtils.isEmpty(liveData.liveUrl)) {
                                        CommonUtils.ToastUtils("直播地址为空！");
                                        return;
                                    }
                                    DataInterface.createLiveRoom(activity, liveData, liveData.liveUrl, liveData.isPublish, StreamingByCameraActivity.class);
                                }
                            });
                        }
                    }).start();
                } else if (isLiveType == 2) {
                    liveData.isStoreLive = true;
                    new Thread(new Runnable() {   //开启线程
                        public void run() {
                            getActivity().runOnUiThread(new Runnable() {  //开启ui线程
                                public void run() {
                                    if (StringUtils.isEmpty(liveData.liveUrl)) {
                                        CommonUtils.ToastUtils(getString(R.string.get_url_failed));
                                        return;
                                    }
                                    DataInterface.createLiveRoom(getActivity(), liveData, liveData.liveUrl, liveData.isPublish, StreamingByCameraActivity.class);

                                }
                            });
                        }
                    }).start();
                }
            }
        });

        viewModel.mUserInfoApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                // When refreshing the user fails, the cached user is rendered again so that the
                // header and layout stay filled.
                if (mUserInfo != null) {
                    getUserInfo(mUserInfo);
                }
            }
        });
    }

    private void allOrderMessage() {
        // Order counts are only requested for a logged-in member; the result drives the five
        // badges.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) return;
        viewModel.allOrderNum();
    }

    private void hxLogin(HxkfBean bean) {
        // On success the chat config is requested, and its result opens the chat screen through
        // the mHxkfBean observer; on error the library's message is shown as a toast.
        ChatClient.getInstance().login(bean.username, bean.password, new Callback() {
            @Override
            public void onSuccess() {
                Log.d("intentServer", "Im登录成功");
                hideLoading();
                viewModel.coopooHxConfig();
            }

            @Override
            public void onError(int i, String s) {
                hideLoading();
                Log.d("intentServer", "im登录出错" + s);
                CommonUtils.ToastUtils(s);
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * Renders the header (member number, name and a round-cropped avatar with a default image),
     * shows the store banner only when storeBannerInfo is present, saves the token for live
     * streaming and then applies the identity layout.
     */
    private void getUserInfo(UserInfoBean bean) {
        if (bean == null) return;
        mAvatar = bean.avatar;
        mineBinding.mTvVipNum.setText(bean.userOpenId + "");
        mineBinding.mTvName.setText(bean.userName);
        GlideEngine.createGlideEngine().loadCircleCropImage(mContext, bean.avatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default, mineBinding.mIvHeader);

        if (bean.storeBannerInfo != null) {
            mineBinding.mIvStoreUrl.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(getActivity(), bean.storeBannerInfo.image, mineBinding.mIvStoreUrl);
        } else {
            mineBinding.mIvStoreUrl.setVisibility(View.GONE);
        }

        token = SPUtils.getInstance().getString("rongCloudToken");
        choice(bean.identityFlag);
    }

    /**
     * Three switches on the identity: the first sets which header and edit controls are visible,
     * the second chooses the member or ordinary look, and the third installs the menu list and
     * starts the wallet requests for that identity.
     */
    private void choice(int identity) {
        switch (identity) {
            case 0://普通用户
            case 1://黄金VIP用户
                mineBinding.mLLTopNumber.setVisibility(View.VISIBLE);
                mineBinding.mTvRebate.setVisibility(View.INVISIBLE);
                mineBinding.mTvMyRebate.setVisibility(View.INVISIBLE);
                mineBinding.mTvEdits.setVisibility(View.VISIBLE);
                mineBinding.mTvLive.setVisibility(View.INVISIBLE);
                mineBinding.mIvEdit.setVisibility(View.INVISIBLE);
                break;
            case 2: //钻石VIP用户
            case 6: //新钻石VIP用户
            case 7: //新钻石VIP到期用户
                mineBinding.mLLTopNumber.setVisibility(View.VISIBLE);
                mineBinding.mTvRebate.setVisibility(View.INVISIBLE);
                mineBinding.mTvMyRebate.setVisibility(View.INVISIBLE);
                mineBinding.mTvEdits.setVisibility(View.VISIBLE);
                mineBinding.mIvEdit.setVisibility(View.INVISIBLE);
                mineBinding.mTvLive.setVisibility(View.INVISIBLE);
                break;
            case 3: //共享门店用户
                // Identity 3 leaves mTvRebate and mTvMyRebate as they were, since this case does
                // not set them.
                mineBinding.mLlVip.setVisibility(View.VISIBLE);
                mineBinding.mLLTopNumber.setVisibility(View.INVISIBLE);
                mineBinding.mTvLive.setVisibility(View.VISIBLE);
                mineBinding.mTvEdits.setVisibility(View.INVISIBLE);
                mineBinding.mIvEdit.setVisibility(View.VISIBLE);
                break;
            case 4: //专属合伙人用户
                mineBinding.mLLTopNumber.setVisibility(View.INVISIBLE);
                mineBinding.mLlVip.setVisibility(View.VISIBLE);
                mineBinding.mTvRebate.setVisibility(View.VISIBLE);
                mineBinding.mTvMyRebate.setVisibility(View.VISIBLE);
                mineBinding.mTvEdits.setVisibility(View.VISIBLE);
                mineBinding.mIvEdit.setVisibility(View.INVISIBLE);
                mineBinding.mTvLive.setVisibility(View.INVISIBLE);
                break;
            case 5: //共享门店合伙人
                mineBinding.mLLTopNumber.setVisibility(View.VISIBLE);
                mineBinding.mLlVip.setVisibility(View.VISIBLE);
                mineBinding.mTvRebate.setVisibility(View.VISIBLE);
                mineBinding.mTvMyRebate.setVisibility(View.VISIBLE);
                mineBinding.mTvLive.setVisibility(View.INVISIBLE);
                mineBinding.mTvEdits.setVisibility(View.VISIBLE);
                mineBinding.mIvEdit.setVisibility(View.INVISIBLE);
                break;
        }
        // Identities 2 through 7 get the member background and texts; 0, 1 and any unlisted value
        // take the ordinary look in the default branch.
        switch (identity) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                mineBinding.mIvRightVip.setVisibility(View.VISIBLE);
                mineBinding.mTopBg.setBackgroundResource(R.mipmap.icon_vip_mine_bg);
                mineBinding.mTvOpenVip.setText("查看权益");
                mineBinding.mTvVipTitle.setText("恭喜您，成功加入靠谱家会员");
                // mLlStore is shown only for identities 3 and 4, and the visibility check below
                // shows mLlBottomItem exactly when mLlStore is hidden.
                if (identity == 3 || identity == 4) {
                    mineBinding.mLlStore.setVisibility(View.VISIBLE);
                    mineBinding.mTvOpenVipTwo.setText("查看权益");
                    mineBinding.mTvVipTitleTwo.setText("恭喜您，成功加入靠谱家会员");
                } else {
                    mineBinding.mLlStore.setVisibility(View.INVISIBLE);
                }
                if (mineBinding.mLlStore.getVisibility() == View.INVISIBLE) {
                    mineBinding.mLlBottomItem.setVisibility(View.VISIBLE);
                } else {
                    mineBinding.mLlBottomItem.setVisibility(View.INVISIBLE);

                }
                if (identity == 5) {
                    mineBinding.mRlRechargeDiscount.setBackgroundResource(R.mipmap.icon_my_rebate);
                } else {
                    mineBinding.mRlRechargeDiscount.setBackgroundResource(R.mipmap.icon_recharge_discount);
                }
                break;
            case 0: //普通用户
            case 1: //黄金VIP用户
            default:
                // Only identity 1 hides mLlStore here; for identity 0 it keeps whatever visibility
                // it had before.
                if (identity == 1) {
                    mineBinding.mLlStore.setVisibility(View.INVISIBLE);
                }
                mineBinding.mLlBottomItem.setVisibility(View.VISIBLE);
                mineBinding.mTopBg.setBackgroundResource(R.mipmap.icon_ordinary_mine_bg);
                mineBinding.mIvRightVip.setVisibility(View.INVISIBLE);
                mineBinding.mTvOpenVip.setText("立即开通");
                mineBinding.mTvVipTitle.setText("开启你的专属商城尊享8大权益");
                mineBinding.mRlRechargeDiscount.setBackgroundResource(R.mipmap.icon_recharge_discount);
                break;
        }
        // The adapter may still be null when no cached user existed at start-up, and the next
        // switch needs it.
        if (adapter == null) showItem();
        // Identity 4 gets its list but starts no amount request; 3 requests store settlement, 5
        // requests both the rebate sum and the wallet, and the others request the wallet only.
        switch (identity) {
            case 0: //普通用户
            case 1: //黄金VIP用户
                adapter.replaceData(UserInfoUtil.mOrdinaryList);
                viewModel.getMyWalletInfo();

                break;
            case 2://钻石VIP用户
                adapter.replaceData(UserInfoUtil.mOrdinaryVipList);
                viewModel.getMyWalletInfo();
                break;
            case 6://新钻石VIP用户
            case 7://新钻石VIP用户
                adapter.replaceData(UserInfoUtil.mOrdinaryVipList);
                viewModel.getMyWalletInfo();
                break;
            case 3://共享门店用户
                adapter.replaceData(UserInfoUtil.mSharedStoreList);
                viewModel.getAppStoreSettleAmount();
                break;
            case 4://专属合伙人用户
                adapter.replaceData(UserInfoUtil.mExclusivePartnerList);
                break;
            case 5: //共享门店合伙人
                adapter.replaceData(UserInfoUtil.mSharedStorePartnerList);
                viewModel.getMyRebateSumPrice();
                viewModel.getMyWalletInfo();
                break;
        }
    }

    private void loginKf() {
        // The chat needs storage, camera and microphone access; an earlier chat login goes
        // straight to coopooHxConfig, and otherwise hxConfig is requested, whose result leads to
        // hxLogin and then the same config call.
        XXPermissions.with(getActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .permission(Permission.CAMERA)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (ChatClient.getInstance().isLoggedInBefore()) {
                                viewModel.coopooHxConfig();
                            } else {
                                viewModel.hxConfig();
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予权限！");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            CommonUtils.ToastUtils("获取存储权限失败！");
                        }
                        hideLoading();
                    }
                });

    }

    @Override
    public void onPause() {
        // The QR logo is released here because it is decoded again the next time a share URL
        // arrives.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        hideLoading();
        super.onPause();
    }




    public void refresh() {
        // Logged-out users get no refresh; the spinner is stopped later by the observers and the
        // error handler.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("memId", "")))
            return;//未登录不允许刷新
        allOrderMessage();
        viewModel.getUpdateUserInfo();
    }

    //设置消息数量(接受新消息和有新的消息数量变化时调用)
    public void setMessageNum(int badgeCount) {
        // Counts above zero are shown on the message badge; zero or a negative count hides it
        // without animation.
        if (badgeCount > 0) {
            mQBadgeView.setBadgeNumber(badgeCount);
        } else {
            mQBadgeView.hide(false);
        }
    }

    /**
     * 统一抛出错误信息在这里处理
     */
    @Override
    protected void showErrorMsg() {
        // Shared error handler: it stops the spinner and clears the loading state on every error.
        viewModel.mError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException exception) {
                mineBinding.mSwipeRefreshLayout.setRefreshing(false);//每次取消刷新
                hideLoading();
                // Code 10004 logs the user out, but only while a memId is still stored, so
                // repeated errors do not log out twice.
                if (exception.getCode().equals("10004") && !SPUtils.getInstance().getString("memId").equals("")) {
                    UserInfoUtil.logOut(getActivity());
                }
                // The toast is skipped for code 10075 and for any message that contains
                // "Exception".
                if (!exception.getCode().equals("10075") && !exception.getDisplayMessage().contains("Exception")) {
                    CommonUtils.ToastUtils(exception.getDisplayMessage());
                }
            }
        });

    }

    /**
     * 好友邀请
     */
    private void getInviteFriends() {
        // Only storage access is needed here; loading is cleared as soon as the request to build
        // the link is sent, and the mShareUrlData observer shows it again.
        showLoading(true);
        XXPermissions.with(getActivity())
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            openShareUrl();
                        }
                        hideLoading();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            CommonUtils.ToastUtils("被永久拒绝授权，请手动授予存储权限！");
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            CommonUtils.ToastUtils("获取存储权限失败！");
                        }
                        hideLoading();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen is opened with request code 120; when it returns RESULT_OK with data, its
        // "pop" extra is shown as a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 120 && data != null) {
            CommonUtils.ToastUtils(data.getStringExtra("pop"));

        }
    }

    @Override
    public void onDestroyView() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        // The binding is cleared before super so that no view references remain after the view is
        // destroyed.
        mineBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share SDK's resources and the Flutter share helper are released only when the
        // fragment itself is destroyed, not when its view is.
        UMShareAPI.get(getActivity()).release();
        ShareFlutterUtil.remover();
    }

    //刷新
    @Override
    public void onRefresh() {
        refresh();
    }

    //item点击监听
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The click is dropped when UserInfoUtil.isClickAllowed refuses it or UserInfoUtil.login
        // returns true, and only then is mUserInfo read.
        if (!UserInfoUtil.isClickAllowed()) return;
        if (UserInfoUtil.login(getActivity())) return;
        // The position is read against the list that choice() installed for the same identity, so
        // these handlers must stay in step with those lists; identities without a case are
        // ignored.
        switch (mUserInfo.identityFlag) {
            case 0:
            case 1:
                onItemClick(position);
                break;
            case 2: //钻石VIP用户
                onVipItemClick(position);
                break;
            case 6://新钻石VIP用户
            case 7://新钻石VIP用户
                onNewVipItemClick(position);
                break;
            case 3: //共享门店用户
                onSharedStoreClick(position);
                break;
            case 4: //专属合伙人用户
                onExclusivePartnerClick(position);
                break;
            case 5: //共享门店合伙人
                onSharedStorePartnerClick(position);
                break;
        }
    }

    /**
     * 普通旧用户
     *
     * @param position
     */
    private void onItemClick(int position) {
        // Three entries for identities 0 and 1; the footprint entry opens FindDetailActivity with
        // the stored memId as its id.
        switch (position) {
            case 0://我的足迹
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                startActivityForResult(allIntent, 120);
                break;
            case 1://我的收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1);
                break;
            case 2://成为VIP
                FlutterRouteUtils.setRoutes("myVipPage", false, -1);
                break;
        }
    }

    /**
     * 黄金旧用户
     *
     * @param position
     */
    private void onVipItemClick(int position) {
        // Five entries for identity 2, in the order of mOrdinaryVipList.
        switch (position) {
            case 0://专属商城
                FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1);
                break;
            case 1://我的足迹
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                startActivityForResult(allIntent, 120);
                break;
            case 2://我的收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1);
                break;
            case 3://成为VIP
                FlutterRouteUtils.setRoutes("myVipPage", false, -1);
                break;
            case 4://申请合伙人
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1);
                break;
        }
    }


    /**
     * 钻石旧用户
     *
     * @param position
     */
    private void onNewVipItemClick(int position) {
        // Identities 6 and 7 share mOrdinaryVipList with identity 2, but only its first four
        // positions do anything here; position 4 is ignored.
        switch (position) {
            case 0://专属商城
                FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1);
                break;
            case 1://我的足迹
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                startActivityForResult(allIntent, 120);
                break;
            case 2://我的收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1);
                break;
            case 3://成为VIP
                FlutterRouteUtils.setRoutes("myVipPage", false, -1);
                break;
        }
    }


    /**
     * 线下门店
     *
     * @param position
     */
    private void onSharedStoreClick(int position) {
        // Eight entries for identity 3; position 5 starts the same invite chain as the
        // invite-friends button.
        switch (position) {
            case 0://专属商城
                FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1);
                break;
            case 1://我的伙伴
                FlutterRouteUtils.setRoutes("myPartnerPage", false, -1);
                break;
            case 2://我的足迹
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                startActivityForResult(allIntent, 120);
                break;
            case 3://签到
                startActivityForResult(new Intent(mContext, SignInActivity.class), 120);
                break;
            case 4://我的收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1);
                break;
            case 5://好友邀请
                viewModel.getInviteFriends();
                break;
            case 6://成为VIP
                FlutterRouteUtils.setRoutes("myVipPage", false, -1);
                break;
            case 7://申请合伙人
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1);
                break;
        }
    }

    /**
     * 专属合伙人
     *
     * @param position
     */
    private void onExclusivePartnerClick(int position) {
        // Six entries for identity 4, with invite at position 2 instead of position 5.
        switch (position) {
            case 0://专属商城
                FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1);
                break;
            case 1://我的足迹
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                startActivityForResult(allIntent, 120);
                break;
            case 2://好友邀请
                viewModel.getInviteFriends();
                break;
            case 3:
                //我的收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1);
                break;
            case 4:
                //成为VIP
                FlutterRouteUtils.setRoutes("myVipPage", false, -1);
                break;
            case 5:
                //申请合伙人
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1);
                break;
        }
    }

    /**
     * 共享门店合伙人
     *
     * @param position
     */
    private void onSharedStorePartnerClick(int position) {
        // Five entries for identity 5, in the same order as the identity 2 handler.
        switch (position) {
            case 0://专属商城
                FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1);
                break;
            case 1://我的足迹
                allIntent = new Intent(mContext, FindDetailActivity.class);
                allIntent.putExtra("id", SPUtils.getInstance().getString("memId"));
                startActivityForResult(allIntent, 120);
                break;
            case 2://我的收藏
                FlutterRouteUtils.setRoutes("myFavoritePage", false, -1);
                break;
            case 3://成为VIP
                FlutterRouteUtils.setRoutes("myVipPage", false, -1);
                break;
            case 4://申请合伙人
                FlutterRouteUtils.setRoutes("toApplyPage", false, -1);
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 根据滚动距离调整标题栏背景的不透明度

        if (scrollY >= 1) {
            // The alpha grows three times as fast as the scroll share of the top background: with
            // a height of 600 px, a scroll of 100 gives 100/600 × 255 × 3 = 127.5, so alpha 127,
            // and a scroll of 200 reaches 255.
            Double doubles = scrollY * 1.0 / mineBinding.mTopBg.getMeasuredHeight() * 255;
            doubles *= 3;
            Log.i("WDFragment", "onScrollChange0: " + doubles);

            Log.i("WDFragment", "onScrollChange1: " + scrollY);
            // Values from 0 to 255 are used directly as the white background's alpha.
            if (doubles >= 0 && doubles <= 255) {
                mineBinding.mLlAll.setBackgroundColor(Color.argb(doubles.intValue(), 255, 255, 255));//设置合适颜色
                mineBinding.mLlAll.getBackground().setAlpha(doubles.intValue());
            } else if (doubles <= 130 || (doubles > 255)) {
                mineBinding.mLlAll.setBackgroundColor(Color.argb(255, 255, 255, 255));//设置合适颜色
                mineBinding.mLlAll.getBackground().setAlpha(255);
            }
        } else {
            Log.i("WDFragment", "onScrollChange2: " + mineBinding.mSwipeRefreshLayout.getMeasuredHeight());
            // At the very top the bar ends up fully transparent: the last call replaces the
            // background with white at alpha 0.
            mineBinding.mLlAll.setBackgroundColor(Color.argb(255, 255, 255, 255));//设置合适颜色
            mineBinding.mLlAll.getBackground().setAlpha(0);
            mineBinding.mLlAll.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }
}

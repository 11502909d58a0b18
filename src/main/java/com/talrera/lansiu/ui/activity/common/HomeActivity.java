/*
 * Hosts the four main tabs (home, classify, cart, mine) in one container and switches between them
 * by hiding and showing fragments, with a cart-count badge on the bottom navigation. lastFragment
 * holds the index of the visible fragment in fragments, and each switch goes through
 * switchFragment before the field is updated. Tabs change through the navigation listener, where
 * cart and mine are gated by isLogin(int), and in onResume through one-shot preference values. The
 * count from the presenter's getShopNumByUser call comes back in getShopNumByUserSuccess, which
 * puts it on the cart tab.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.aliypay.util.CommonUtils;
import com.talrera.lansiu.base.https.contract.MainContract;
import com.talrera.lansiu.base.https.presenter.MainPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivityHomeMainBinding;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.fragment.ClassifyFragment;
import com.talrera.lansiu.ui.fragment.HomepageFragment;
import com.talrera.lansiu.ui.fragment.MineFragment;
import com.talrera.lansiu.ui.fragment.ShopCarsFragment;
import com.talrera.lansiu.utils.DownloadUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;

import q.rorbin.badgeview.QBadgeView;

/**
 * App 进入主页
 */
public class HomeActivity extends BasePresenterViewBindingActivity<ActivityHomeMainBinding, MainContract.Presenter> implements MainContract.View {

    private long mExitTime;
    /**
     * Index into fragments (0 home, 1 classify, 2 cart, 3 mine) of the fragment now shown. Update
     * it after every switchFragment call, because the next switch hides whatever it points to.
     */
    private int lastFragment = 0;
    private HomepageFragment fragment_1; // 首页
    private ClassifyFragment fragment_2; // 分类
    private ShopCarsFragment fragment_3; // 购物车
    private MineFragment fragment_4;//我的
    private Fragment[] fragments;
    /**
     * isLogin(int) rejects a call made within MIN_CLICK_DELAY_TIME (500) ms of the previous
     * accepted one.
     */
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 500;
    //消息标记
    private QBadgeView qBadgeView;
    /**
     * Holds only the latest prompt made in isLogin(int), so that onResume, onPause and onDestroy
     * can dismiss it.
     */
    private TwoButtonDialog dialog;

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityHomeMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        fragment_1 = new HomepageFragment();
        fragment_2 = new ClassifyFragment();
        fragment_3 = new ShopCarsFragment();
        fragment_3.setInitType(1);
        fragment_4 = new MineFragment();
        fragments = new Fragment[]{fragment_1, fragment_2, fragment_3, fragment_4};
        lastFragment = 0;
        // The first fragment is placed with replace and lastFragment is 0, so the first
        // switchFragment has fragments[0] to hide. The other fragments are added only when first
        // switched to.
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_home, fragment_1).show(fragment_1).commit();
        binding.bnv.setOnNavigationItemSelectedListener(litener);
        // A null tint list keeps the menu icons in their own drawable colors instead of tinting
        // them.
        binding.bnv.setItemIconTintList(null);
        binding.bnv.setItemTextColor(null);
    }

    /**
     * 生命周期方法， 在界面刷新的时候重新加载购物车数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed only when a memberId is stored.
        if(!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId",""))){
            mPresenter.getShopNumByUser();
        }
        // AddCarbuyShop is a one-shot request: 2 opens the cart and 1 opens home, and the key is
        // removed after use. Example: on the home tab with AddCarbuyShop 2 and 10081 at 0,
        // switchFragment(0, 2) shows the cart and lastFragment becomes 2. The 10081 block then
        // falls to its else and calls switchFragment(2, 2), which leaves the cart shown.
        int addCarType = SharePreferenceUtil.getPrefInt("AddCarbuyShop",0);
        if(addCarType==2){
            switchFragment(lastFragment, 2);
            lastFragment = 2;
            SharePreferenceUtil.removePreference("AddCarbuyShop");
        }else if(addCarType==1){
            switchFragment(lastFragment, 0);
            lastFragment = 0;
            SharePreferenceUtil.removePreference("AddCarbuyShop");
        }
        // Another one-shot request. 1 opens home with a badge, 2 opens the cart and 3 opens mine,
        // and the key is then set to -1. Any other value, including the default 0 and -1, keeps
        // the current tab, so a resume with no pending request stays where the user was.
        int type = SharePreferenceUtil.getPrefInt("10081",0);
        if(type==1){
            switchFragment(lastFragment, 0);
            lastFragment = 0;
            // 显示消息总数
            showBadgeView(binding.bnv, lastFragment, 0);
            SharePreferenceUtil.setPrefInt("10081",-1);
        }else if(type==2){
            switchFragment(lastFragment, 2);
            lastFragment = 2;
            if (islogin()) {
                mPresenter.getShopNumByUser();
            }
            SharePreferenceUtil.setPrefInt("10081",-1);
        }else if(type==3){
            switchFragment(lastFragment, 3);
            lastFragment = 3;
            SharePreferenceUtil.setPrefInt("10081",-1);
        }else{
            // With the same index for both arguments, the hide and the show happen in one
            // transaction, so the current fragment stays visible.
            switchFragment(lastFragment, lastFragment);
        }
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * 事件处理
     */
    private BottomNavigationView.OnNavigationItemSelectedListener litener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        // Returning true lets the bottom navigation mark the tapped item as selected. Returning
        // false, as when isLogin(int) refuses, keeps the previous item highlighted, so the
        // highlight matches the fragment shown. Tapping the current tab returns true without
        // switching.
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_tab1:
                    if (lastFragment != 0) {
                        switchFragment(lastFragment, 0);
                        item.setChecked(true);
                        lastFragment = 0;
                    }
                    return true;
                case R.id.action_tab2:
                    if (lastFragment != 1) {
                        switchFragment(lastFragment, 1);
                        lastFragment = 1;
                    }
                    return true;
                case R.id.action_tab3:
                    if (lastFragment != 2) {
                        if(isLogin(2)){
                            switchFragment(lastFragment, 2);
                            lastFragment = 2;
                            // The badge count is refreshed each time the cart tab is entered from
                            // another tab.
                            mPresenter.getShopNumByUser();
                        }else{
                            return false;
                        }
                    }
                    return true;
                case R.id.action_tab4:
                    if (lastFragment != 3) {
                        if(isLogin(3)){
                            switchFragment(lastFragment, 3);
                            lastFragment = 3;
                        }else{
                            return false;
                        }
                    }
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void initData() {
        // islogin() is a separate method from the local isLogin(int), which also debounces taps
        // and opens prompts.
        openMore();
        if (islogin()) {
            mPresenter.getShopNumByUser();
        }
    }

    /**
     * The parameter lastFragment shadows the field, so callers pass the field and then assign it
     * themselves. A fragment is added to the container only the first time and is later only
     * hidden or shown, which keeps its state. commitAllowingStateLoss lets the commit go through
     * even after the activity state is saved, instead of throwing.
     */
    private void switchFragment(int lastFragment, int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastFragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.ll_home, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();

        // The dark status bar font is applied whenever the stored TAB_POSITION is nonzero,
        // whatever index was switched to.
        if ((Integer) SPUtil.get("TAB_POSITION", 0) != 0) {
            ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(true).init();
            Log.i(TAG, "onTabClickEvent: ");
        }

    }

    @Override
    public void onBackPressed() {
        // Two presses within 1500 ms exit the app. Example: a press at t=0 stores the time and
        // shows the toast, and a press at t=1200 exits. A press at t=2000 would instead show the
        // toast again and restart the window.
        if (System.currentTimeMillis() - mExitTime < 1500) {
            super.onBackPressed();
            AppManager.getInstance().appExit();
        } else {
            mExitTime = System.currentTimeMillis();
            showToast("再按一次返回键退出应用");
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MainPresenter();
    }

    private void openMore() {
        // The loginOut flag is cleared before preLogin, so the call runs once each time the flag
        // is set.
        if (SPUtil.contains(this, "loginOut") && (Boolean) SPUtil.get("loginOut", false)) {
            SPUtil.put("loginOut", false);
            UMAuthManager.getInstance().preLogin(this, 1);
        }
        // The ticks do nothing, so the timer only delays the CommonUtils call by about 2000 ms.
        // islogin() is evaluated when the timer finishes, not when it starts.
        CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                CommonUtils.getInstance(islogin(), HomeActivity.this);
            }
        };
        countDownTimer.start();
    }

    //MainContract.View
    @Override
    public void classTypeError(int code, String mag) {

    }

    @Override
    public void classTypeSuccess(String data) {

    }

    @Override
    public void getMsgCntSuccess(String data) {

    }

    @Override
    public void getShopNumByUserSuccess(int numByUser) {
        HideLoading();
        // The count always goes on index 2, the cart tab.
        showBadgeView(binding.bnv, 2, numByUser);
    }

    @Override
    public void classTypeError(ApiException baseModel) {

    }

    /**
     * 显示BadgeView
     */
    private void showBadgeView(BottomNavigationView bottomNavigationView, int pos, int count) {
        // The first child of the BottomNavigationView is its menu view, which holds the item views
        // in menu order. A pos past the item count is ignored.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        if (pos < menuView.getChildCount()) {
            View itemView = menuView.getChildAt(pos);
            View icon = itemView.findViewById(R.id.icon);
            int iconWidth = icon.getWidth();
            // For example, an item 180 px wide with a 60 px icon gives right = 90 - 60 = 30. The
            // false argument below means the offsets are taken as pixels, not dp.
            int right = itemView.getWidth() / 2 - iconWidth;
            // One QBadgeView is reused and rebound to whichever item view is passed in.
            if (qBadgeView == null) {
                qBadgeView = new QBadgeView(this);
            }
            qBadgeView
                    .bindTarget(itemView)//将角标绑定到ItemView
                    .setGravityOffset(right, 3, false)//让红点保持在ICON的右上角
                    .setBadgeNumber(count);
        }
    }

    //判断是否登陆
    private boolean isLogin(int type) {
        long currentTime = System.currentTimeMillis();
        // A tap within the debounce window returns false, so the tab is not switched even when the
        // user is logged in.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            // When logged out, confirming the prompt uses quick login via UMAuthManager if the
            // environment check passes and isAccelerateLogin is set. Otherwise it opens
            // LoginActivity with type as both the AddCar extra and the request code, which happens
            // only for types 2 and 3. Returning false keeps the current tab.
            if(!MyApp.getInstance().isLogin()){
                dialog = new TwoButtonDialog(this);
                dialog.showOneDialog();
                dialog.tv_context.setText("亲，您还未登录，请先登录！");
                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        showToast("正在进入登录页...");
                        if(UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                            UMAuthManager.getInstance().preLogin(mContext, type);
                        }else {
                            Intent intentA = new Intent(mContext, LoginActivity.class);
                            intentA.putExtra("AddCar", type);
                            if (type == 2) {
                                startActivityForResult(intentA, 2);
                            } else if (type == 3) {
                                startActivityForResult(intentA, 3);
                            }
                        }
                    }
                });
                return false;
            }else if(!MyApp.getInstance().isRegister()){
                dialog = new TwoButtonDialog(this);
                dialog.showOneDialog();
                dialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        Intent intentA = new Intent(mContext, LoginActivity.class);
                        intentA.putExtra("AddCar", type);
                        if (type == 2) {
                            startActivityForResult(intentA, 2);
                        } else if (type == 3) {
                            startActivityForResult(intentA, 3);
                        }
                    }
                });
                return false;
            }else{
                // Returns true only when the call is outside the debounce window and the user is
                // both logged in and registered.
                return true;
            }
        }else{
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除所有订阅
        DownloadUtils.clearCompositeDisposable();
        if(dialog!=null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The prompt is also dismissed on pause, so it is not left showing while the activity is
        // in the background.
        if(dialog!=null){
            dialog.dismiss();
        }
    }
}

package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.CountDownModel;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.NewcomersBoxModel;
import com.talrera.lansiu.databinding.ActivityMainBinding;
import com.talrera.lansiu.manager.reciver.ExampleUtil;
import com.talrera.lansiu.ui.fragment.NewHomeFragment;
import com.talrera.lansiu.ui.fragment.NewMineFragment;
import com.talrera.lansiu.utils.AlbumCameraUtil;
import com.talrera.lansiu.utils.BadgeUtils;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DownloadUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.ShareFlutterUtil;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.XInstallUtil;
import com.talrera.lansiu.utils.log.SLog;
import com.talrera.lansiu.view.BannedNoticeDialog;
import com.talrera.lansiu.view.floatwindow.AactivityWindowManager;
import com.talrera.lansiu.vm.MainViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.vc.wd.common.bean.UpdateVersion;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.util.AppManager;
import com.vc.wd.common.util.PermissionXUtils;
import com.xinstall.XInstall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends WDActivity<MainViewModel> implements Handler.Callback, BottomNavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "MainActivity";
    /**
     * Index into mFragments of the fragment on screen; starts at 0 because initData shows the home
     * fragment first.
     */
    public int lastFragment = 0;
    public NewHomeFragment mHomeFragment;
    public FlutterBoostFragment mStoreFlutterFragment;
    private FlutterBoostFragment mFlutterBoostFragment;
    private FlutterBoostFragment mSortOutPageFragment;
    private NewMineFragment mNewMineFragment;
    private Handler mHandler = new Handler();
    private ActivityMainBinding binding;
    private long lastClickTime;
    private FragmentManager mManager = getSupportFragmentManager();
    private Fragment[] mFragments;

    @Override
    protected View getLayoutId() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        mHomeFragment = new NewHomeFragment();
        mNewMineFragment = new NewMineFragment();


        mFlutterBoostFragment = new FlutterBoostFragment.CachedEngineFragmentBuilder()
                .url("reliableCommunityPage")
                .urlParams(FlutterRouteUtils.getFlutterMap())
                .build();


        mSortOutPageFragment = new FlutterBoostFragment.CachedEngineFragmentBuilder()
                .url("sortOutPage")
                .urlParams(FlutterRouteUtils.getFlutterMap())
                .build();

        mStoreFlutterFragment = new FlutterBoostFragment.CachedEngineFragmentBuilder()
                .url("storePage")
                .urlParams(FlutterRouteUtils.getFlutterMap())
                .build();

        viewModel.addFragViewModel(mHomeFragment.getFragViewModel());
        viewModel.addFragViewModel(mNewMineFragment.getFragViewModel());

        getRefreshFragment();


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Home is added here by replace, so later switchFragment calls never add index 0 again.
        transaction.replace(R.id.home_activity_frag_container, mHomeFragment)
                .show(mHomeFragment)
                .commit();
        getBottomNavigationView();
        model();
//      定时请求
        RxPollingUtils.getAppBrowsingDuration(this);
        ShareFlutterUtil.flutterAddEventListener(this, binding, viewModel);
        ExampleUtil.getPushProfile(this, viewModel);
        ExampleUtil.push(this, getIntent());
        ExampleUtil.getPushNotice(this);

        // Install wake-up parameters and the birthday request run only when the stored profile
        // flag is true.
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            XInstall.getWakeUpParam(this, getIntent(), new XInstallUtil().xInstallUtil(this));
            viewModel.getBirthday();
        }

        EventBus.getDefault().register(this);


        BottomNavigationMenuView menuView = ((BottomNavigationMenuView) binding.mBottomNavigationViewVip.getChildAt(0));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        double scale = dm.density;
        try {
            // Child 1 gets an icon 22.25 dp wide, child 2 a 26 dp square, and the rest 16.35 dp
            // wide. At density 3.0 that is 66, 78 and 49 px, since the cast truncates 49.05. An
            // exception only skips the remaining resizing.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                View icon = ((BottomNavigationItemView) menuView.getChildAt(i)).findViewById(R.id.icon);
                if (i == 1) {
                    icon.getLayoutParams().width = (int) (22.25 * scale);
                } else if (i == 2) {
                    icon.getLayoutParams().height = icon.getLayoutParams().width = (int) (26 * scale);
                } else {
                    icon.getLayoutParams().width = (int) (16.35 * scale);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Position 4 is the fifth menu child, the mine tab.
        showBadgeView(binding.mBottomNavigationViewVip, 4, mCount);

        binding.mIvAddVipCancel.setOnClickListener(onClickUtils);
        binding.mIvAddVip.setOnClickListener(onClickUtils);

        // A stored countdown entry with isOpen true becomes a home advert opened at startup. An
        // empty entry, or one that parses to null, is skipped.
        String countDownBean = SPUtils.getInstance().getString("countDownData", "");
        if (!StringUtils.isEmpty(countDownBean)) {
            Gson gson = new Gson();
            CountDownModel countDownModel = gson.fromJson(countDownBean, new TypeToken<CountDownModel>() {
            }.getType());
            if (countDownModel != null && countDownModel.isOpen()) {
                HomeAdverModel homeAdverModel = new HomeAdverModel();
                HomeAdverModel.AdvertData homeBannerData = new HomeAdverModel.AdvertData();
                homeBannerData.setImage(countDownModel.getImage());
                homeBannerData.setUrl(countDownModel.getUrl());
                homeBannerData.setGoodsId(countDownModel.getGoodsId());
                homeBannerData.setDataType(countDownModel.getDataType());
                homeBannerData.setLiveId(countDownModel.getUrl());
                homeAdverModel.setHomeBannerData(homeBannerData);
                UserInfoUtil.startActivityPage(this, null, 0, homeAdverModel, UserInfoUtil.JumpType.Home_JoinUsSubjectAdvert_7);
            }
        }

        // A stored user has its pkMemberId saved as oldMemId and its VIP state restored before the
        // newcomers box is requested.
        String success = SPUtils.getInstance().getString("user");
        if (!StringUtils.isEmpty(success)) {
            Gson gson = new Gson();
            UserInfoBean userInfo = gson.fromJson(success, new TypeToken<UserInfoBean>() {
            }.getType());
            SPUtils.getInstance().put("oldMemId", userInfo.pkMemberId);
            UserInfoUtil.setVip(userInfo);
            openNewcomersBox();
        }
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mIvSearch:
                    openCaptureActivity();
                    break;
                case R.id.mIvNotice:
                    openMessage();
                    break;
                case R.id.mIvAddVip:
                    FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1);
                    break;
                case R.id.mIvAddVipCancel:
                    SPUtils.getInstance().put("vipCancel", true);
                    binding.mRlAddVip.setVisibility(View.INVISIBLE);
                    break;
                case R.id.mRightSetting:
                    openSettingActivity();
                    break;
            }
        }
    };
    boolean isFirstTab;
    boolean isStoreFirstTab;

    private void openNewcomersBox() {
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("user"))) {
            viewModel.getNewcomersBox();
        }
    }

    /**
     * mRlAddVip stays hidden for VIP users or once dismissed. Dismissal is kept in SPUtils under
     * vipCancel, so it persists across launches.
     */
    public void setVipView() {
        boolean vipCancel = SPUtils.getInstance().getBoolean("vipCancel", false);
        if (UserInfoUtil.isVip() || vipCancel) {
            binding.mRlAddVip.setVisibility(View.INVISIBLE);
        } else {
            binding.mRlAddVip.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sticky, so an event posted before registration in initData is still delivered, on the main
     * thread. "exclusiveMallPage" and "reliableCommunityPage" close every other activity, jump to
     * tab 2 or 1, and stop there.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void getExclusiveMemberOrOrdinaryMember(MessageEvent event) {
        Log.d("priority", "粘性事件接收到参数  priority = 2");
        if (!StringUtils.isEmpty(event.getMessage()) && event.getMessage().equals("exclusiveMallPage") ) {
            AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
            binding.mRlAddVip.setVisibility(View.INVISIBLE);
            getResolveOverlap(2);
            return;
        }
        if (!StringUtils.isEmpty(event.getMessage()) && event.getMessage().equals("reliableCommunityPage")) {
            AppManager.getInstance().clearAndFinishOtherActivity(MainActivity.class);
            binding.mRlAddVip.setVisibility(View.INVISIBLE);
            getResolveOverlap(1);
            return;
        }
        // Type 1 resets isStoreFirstTab, so the next visit to the store tab sends
        // refreshStoreFromFlutterMethod again.
        if (event.getType() == 1) {
            SPUtils.getInstance().put("isRecommend", true);
            isStoreFirstTab = false;
            if (mHomeFragment != null) {
                try {
                    mHomeFragment.postOrGet(false);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
        if (event.getType() == 2) {
            if (mHomeFragment != null) {
                try {
                    mHomeFragment.postOrGet(false);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
        if (!StringUtils.isEmpty(event.getMessage())) {
            // publishNotes only notifies Flutter and returns. Type 1 and any other type send
            // different event names.
            if (event.getMessage().equals("publishNotes")) {
                if (event.getType() == 1) {
                    FlutterBoost.instance().sendEventToFlutter("refreshActivityFromNativeMethod", new HashMap<>());
                } else {
                    FlutterBoost.instance().sendEventToFlutter("refreshNowFromFlutterMethod", new HashMap<>());
                }
                return;
            }
            // LoginOut removes the floating window and resets the store refresh flag. refresh runs
            // only when off the home tab, and it returns early anyway without a token.
            if (!StringUtils.isEmpty(event.getMessage()) && event.getMessage().equals("LoginOut")) {
                AactivityWindowManager.removeSmallWindow(MainActivity.this);
                isStoreFirstTab = false;
                if (lastFragment != 0) {
                    refresh();
                }
            }
            if (mHomeFragment != null) {
                runOnUiThread(() -> {
                    mHomeFragment.useMe();
                });
            }
            showBadgeView(binding.mBottomNavigationViewVip, 4, mCount);
            try {
                FlutterRouteUtils.flutterData();
            } catch (Exception e) {

                e.printStackTrace();
            }
            // LoginOut skips the user info update.
            if (!StringUtils.isEmpty(event.getMessage()) && !event.getMessage().equals("LoginOut")) {
                if (!UserInfoUtil.login(this)) {
                    viewModel.getUpdateUserInfo();
                }
            }
            viewModel.getBirthday();
            if (lastFragment == 0) {
                setVipView();
            }
            viewModel.getEnableStatus();
            openNewcomersBox();
            // Every other non-empty message ends on the home tab.
            getResolveOverlap(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the wake-up check for an intent delivered to the running activity.
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            XInstall.getWakeUpParam(this, intent, new XInstallUtil().xInstallUtil(this));
        }

    }


    private void getBottomNavigationView() {
        // The order must match the child order of the menu view, because clearToast pairs list
        // index i with child i. action_tab5 sits third, which is why it maps to fragment index 2.
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.id.action_tab1);
        integerList.add(R.id.action_tab2);
        integerList.add(R.id.action_tab5);
        integerList.add(R.id.action_tab3);
        integerList.add(R.id.action_tab4);
        binding.mBottomNavigationViewVip.setOnNavigationItemSelectedListener(this);
        binding.mBottomNavigationViewVip.setItemIconTintList(null);
        clearToast(binding.mBottomNavigationViewVip, integerList);
    }

    private void getRefreshFragment() {
        // The array index is the tab index used by lastFragment, switchFragment and
        // getResolveOverlap: 0 home, 1 reliableCommunityPage, 2 sortOutPage, 3 storePage, 4 mine.
        // This must run after the fragments are built in initData, or the slots hold null.
        mFragments = new Fragment[]{
                mHomeFragment,
                mFlutterBoostFragment,
                mSortOutPageFragment,
                mStoreFlutterFragment,
                mNewMineFragment
        };
    }

    /**
     * Zeroes mCount before the request so the observers start from a fresh total. Nothing is
     * requested without a stored memId.
     */
    public void countMsgNum() {
        mCount = 0;
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("memId"))) {
            viewModel.countInfo();
        }
    }

    /**
     * 清除toast
     */
    public static void clearToast(BottomNavigationView navigationView, List<Integer> integerList) {
        // 遍历子view，去掉长按此项时的提示，即Toast
        ViewGroup viewGroup = (ViewGroup) navigationView.getChildAt(0);
        // Returning true from the long-click listener consumes the event, so no tooltip appears.
        // This assumes the menu has at least as many children as the list has ids.
        for (int i = 0; i < integerList.size(); i++) {
            viewGroup.getChildAt(i).findViewById(integerList.get(i)).setOnLongClickListener(view -> true);
        }
    }

    private void model() {
        // Each fetched user is saved back under "user" with the stored location and token
        // attached, which the startup restore reads on the next launch.
        viewModel.mUserInfo.observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                UserInfoUtil.setVip(userInfoBean);
                String latitude = SPUtils.getInstance().getString("latitude", "");
                String longitude = SPUtils.getInstance().getString("longitude", "");
                userInfoBean.latitude = String.valueOf(latitude);
                userInfoBean.longitude = String.valueOf(longitude);
                userInfoBean.token = SPUtils.getInstance().getString("token");
                String user = new Gson().toJson(userInfoBean);
                SPUtils.getInstance().put("user", user);
            }


        });

        viewModel.mBlindBoxModelInfo.observe(this, blindBoxModel -> {
            // 拉起详情
            if (blindBoxModel != null) {
                // Only status 2 or 3 opens the blind box page, with the whole model passed as JSON
                // alongside its fields.
                if (blindBoxModel.getStatus() == 2 || blindBoxModel.getStatus() == 3) {
                    Map<String, Object> arguments = new HashMap<>();
                    arguments.put("activityJson", new Gson().toJson(blindBoxModel));
                    arguments.put("activityId", blindBoxModel.getActivityId());
                    arguments.put("isActivity", true);
                    arguments.put("isNative", true);
                    arguments.put("isSuccess", true);
                    arguments.put("payAmount", blindBoxModel.getPayAmount());
                    arguments.put("activityStatus", blindBoxModel.getStatus());
                    FlutterRouteUtils.setBoxPayRoutes("newcomerBlindBoxPage", arguments);
                }
            }
        });

        // Only the first activity of type 10 with a non-empty id is requested; the loop returns
        // after it.
        viewModel.mNewcomersBoxModel.observe(this, newcomersBoxModel -> {
            if (newcomersBoxModel != null) {
                List<NewcomersBoxModel.ActivityListBean> activityList = newcomersBoxModel.getActivityList();
                if (activityList != null) {
                    for (int i = 0; i < activityList.size(); i++) {
                        if (activityList.get(i).getActivityType() == 10
                                && !StringUtils.isEmpty(activityList.get(i).getActivityId())) {
                            viewModel.getNewcomersBoxInfo(activityList.get(i).getActivityId());
                            return;
                        }
                    }
                }
            }
        });

        countMsgNum();
        // Any existing floating window is removed first, so at most one is shown. Type 1 shows a
        // dialog and type 2 the window; any other type, or null, only clears it.
        viewModel.mBirthday.observe(this, birthdayModel -> {
            AactivityWindowManager.removeSmallWindow(MainActivity.this);
            if (birthdayModel != null) {
                if (birthdayModel.getType() == 1) {
                    // 1:弹窗 2:悬浮球
                    birthdayModel.setActivityType(1);
                    ExampleUtil.getExclusiveForNewcomersDialog(MainActivity.this, viewModel, birthdayModel);
                } else if (birthdayModel.getType() == 2) {
                    ExampleUtil.showActivityFloatWindow(MainActivity.this, viewModel, birthdayModel);
                }
            }

        });
        viewModel.mBannedNoticeData.observe(this, bannedNoticeBean -> {
            // Only type 3 shows the banned notice, and the home background is set before the
            // dialog appears.
            if (bannedNoticeBean != null && bannedNoticeBean.type == 3) {
                BannedNoticeDialog dialog = new BannedNoticeDialog();
                dialog.init(this, bannedNoticeBean.bannedNotice);
                try {
                    if (mHomeFragment != null) {
                        mHomeFragment.setHomeBg();
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
                dialog.show();
            }
        });
        // Adds comment, follow and like counts on top of the current mCount instead of resetting
        // it. The tab allowed to count is 4 for VIP users and 3 otherwise. A null count is stored
        // back as 0 before it is added.
        viewModel.mNoteNumData.observe(this, noteNumData -> {
            boolean vip = UserInfoUtil.isVip();
            int tab = 3;//非vip获取标签
            if (vip) {
                tab = 4;//vip获取标签
            }
            if (lastFragment == 0 || lastFragment == tab) {
                if (noteNumData.commentAndAt == null) {
                    noteNumData.commentAndAt = 0;
                }
                mCount += noteNumData.commentAndAt;
                if (noteNumData.follow == null) {
                    noteNumData.follow = 0;
                }
                mCount += noteNumData.follow;

                if (noteNumData.likeAndCollect == null) {
                    noteNumData.likeAndCollect = 0;
                }
                mCount += noteNumData.likeAndCollect;

                // qBadgeView is created only in showBadgeView, so this depends on that call having
                // run in initData.
                if (mCount > 0) {
                    qBadgeView.setBadgeNumber(mCount);
                } else {
                    qBadgeView.hide(false);
                }
                // The launcher badge changes only when the total is non-zero and differs from the
                // stored pushNum. For example, pushNum 5 and mCount 7 stores 7 and sets 7, while
                // mCount 0 leaves both untouched.
                int pushNum = SPUtils.getInstance().getInt("pushNum", 0);
                if (mCount != 0) {
                    if (pushNum != mCount) {
                        SPUtils.getInstance().put("pushNum", mCount);
                        BadgeUtils.setCount(mCount, mContext);
                    }
                }
            }
            try {
                if (mNewMineFragment != null) {
                    mNewMineFragment.setMessageNum(mCount);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        });
        // Resets mCount, then counts system and activity unread only while the home or mine tab is
        // showing. socialNotice is requested at the end of every emission.
        viewModel.mCount.observe(this, countBean -> {
            mCount = 0;
            if (lastFragment == 0 || lastFragment == 4) {
                if (countBean != null) {
                    if (countBean.msgSystemUnreadNum != 0) {
                        mCount += countBean.msgSystemUnreadNum;
                    }
                    if (countBean.msgActiveUnreadNum != 0) {
                        mCount += countBean.msgActiveUnreadNum;
                    }
                }
            }
            try {
                if (mNewMineFragment != null) {
                    mNewMineFragment.setMessageNum(mCount);
                    int num = countBean.publishNum;
                    mNewMineFragment.setDynamic(countBean, num);
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
            // Same dependency on qBadgeView having been created by showBadgeView.
            if (mCount > 0) {
                qBadgeView.setBadgeNumber(mCount);
            } else {
                qBadgeView.hide(false);
            }
            viewModel.socialNotice();
        });
        // The update check runs only when the profile flag is true.
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            viewModel.updateApp();
        }

        viewModel.mUpdateLoginOut.observe(this, new Observer<UpdateVersion>() {
            @Override
            public void onChanged(UpdateVersion updateVersion) {
                DownloadUtils.updateApp(MainActivity.this, updateVersion, true);
            }
        });

        viewModel.mIsLoginOut.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonUtils.ToastUtils("核销成功");
            }
        });
    }

    /**
     * Expects text like "coupon@123", where the part between the first and second "@" becomes the
     * code, here "123". "coupon" is tested before "order", so text holding both takes the coupon
     * path; text with neither is ignored.
     */
    private void codeWriteOff(String content) {
        if (!StringUtils.isEmpty(content) && content.contains("@") && content.split("@").length > 1) {
            String substring = content.split("@")[1];
            if (content.contains("coupon")) {
                viewModel.writeOff(substring);
            } else if (content.contains("order")) {
                viewModel.orderWriteOff(substring);
            }
        }
    }

    /**
     * From home, opens blindBoxPage after a login check. From mine, opens MessageActivity with
     * request code 10086. Other tabs do nothing.
     */
    public void openMessage() {
        if (lastFragment == 0) {
            if (UserInfoUtil.login(this)) {
                return;
            }
            FlutterRouteUtils.setRoutes("blindBoxPage", false, -1);
        } else if (lastFragment == 4) {
            startActivityForResult(new Intent(mContext, MessageActivity.class), 10086);
        }
    }

    /**
     * From home, opens search. From mine, asks for the camera and scans with request code 1024,
     * but only if every requested permission is granted.
     */
    public void openCaptureActivity() {
        if (lastFragment == 0) {
            startActivity(new Intent(mContext, SearchActivity.class));
        } else if (lastFragment == 4) {
            PermissionXUtils.initPermission("申请摄像头权限", "需要申请摄像头拍摄权限，以便您能够通过扫一扫实现扫描二维码。拒绝授权将影响以上功能", isAllGranted -> {
                if (isAllGranted) {
                    startActivityForResult(new Intent(MainActivity.this, CaptureActivity.class), 1024);
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * The same login check guards every branch. Home opens shoppingCatPage, tab 1 opens a file
     * picker, and mine opens settings.
     */
    public void openSettingActivity() {
        if (UserInfoUtil.login(this)) {
            return;
        }
        if (lastFragment == 0) {
            if (UserInfoUtil.login(this)) {
                return;
            }
            FlutterRouteUtils.setRoutes("shoppingCatPage", false, -1);
        } else if (lastFragment == 1) {
            if (UserInfoUtil.login(this)) {
                return;
            }
            AlbumCameraUtil.openFile(this);
        } else if (lastFragment == 4) {
            startActivity(new Intent(mContext, SettingActivity.class));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            // These codes, plus 119, 120 and 10510, are passed to every fragment and to their
            // nested children.
            if (requestCode == 3 || requestCode == 110 || requestCode == 520) {
                getManager(requestCode, resultCode, data);
                return;
            }
            if (requestCode == 120 || requestCode == 119) {
                getManager(requestCode, resultCode, data);
                return;
            }
            // 1024 matches the CaptureActivity launch in openCaptureActivity. A scan without "@"
            // is rejected before codeWriteOff.
            if (requestCode == 1024) {
                if (data != null) {
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!StringUtils.isEmpty(result) && result.contains("@")) {
                        codeWriteOff(result);
                    } else {
                        CommonUtils.ToastUtils("核销二维码不正确！");
                    }
                }
            } else if (requestCode == 10086) {
                // 10086 matches the MessageActivity launch, and returning from it recounts unread
                // messages.
                countMsgNum();
            } else if (requestCode == 10510) {
                getManager(requestCode, resultCode, data);
            }
        }
    }

    private void getManager(int requestCode, int resultCode, Intent data) {
        if (mManager != null) {
            for (int i = 0; i < mManager.getFragments().size(); i++) {
                Fragment frament = mManager.getFragments().get(i);
                if (frament != null) {
                    callActivityResult(frament, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Depth first: a parent receives the result before its children.
     */
    private void callActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        //就算是子Fragment中又有Fragment也要把requestCode存活下去
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null) {
            for (Fragment childFragment : childFragments) {
                if (childFragment != null) {
                    callActivityResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
    }

    public void refresh() {
        // Nothing is refreshed without a stored token.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            return;
        }
        if (mNewMineFragment != null) {
            countMsgNum();
            mNewMineFragment.refresh();
        }
        viewModel.userMe();
    }

    public void messageRefresh() {
        // 状态字体设置为黑色
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        if (mNewMineFragment != null) {
            countMsgNum();
            mNewMineFragment.refresh();
        }
        if (mHomeFragment != null) {
            mHomeFragment.getDailyTasks();
        }
    }

    /**
     * The unread total on the mine tab badge. countMsgNum and the mCount observer reset it, and
     * the note count observer adds to it.
     */
    public int mCount;
    private QBadgeView qBadgeView;

    /**
     * 展示未读消息数红点（原生展示）
     *
     * @param bottomNavigationView
     * @param position             指定展示的位置，0代表第一个
     * @param number               展示数量
     */
    private boolean showBadgeView(BottomNavigationView bottomNavigationView, int position, int number) {
        BottomNavigationMenuView bottomNavigationMenuView = ((BottomNavigationMenuView) bottomNavigationView
                .getChildAt(0));
        // A position past the last item leaves qBadgeView unset and does nothing, yet the method
        // still returns true.
        if (position < bottomNavigationMenuView.getChildCount()) {
            int left = 0;
            View view = bottomNavigationMenuView.getChildAt(position);
            View icon = view.findViewById(R.id.icon);
            int width = icon.getWidth();
            int itemWidth = view.getWidth();
            // The offset is applied only when qBadgeView is first created, and later calls reuse
            // it. Widths read 0 before layout, which gives left = 0. For an item 216 px wide with
            // a 49 px icon, left = 72 - 49 = 23.
            left = itemWidth / 3 - width;
            if (qBadgeView == null) {
                qBadgeView = new QBadgeView(this);
                qBadgeView.bindTarget(view);
                qBadgeView.setGravityOffset(left, 3, false);
                qBadgeView.setExactMode(false);
                qBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            if (number > 0) {
                qBadgeView.setBadgeNumber(number);
            } else {
                qBadgeView.hide(false);
            }
        }
        return true;
    }

    /**
     * Hides the old fragment instead of replacing it, so each fragment keeps its state. A fragment
     * is added to the container only the first time it is shown. commitAllowingStateLoss lets a
     * switch after state saving go through without throwing, though such a transaction can be lost
     * on restore.
     */
    public void switchFragment(int lastFragment, int currentIndex) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(mFragments[lastFragment]);
        if (!mFragments[currentIndex].isAdded()) {
            transaction.add(R.id.home_activity_frag_container, mFragments[currentIndex]);
        }
        transaction.show(mFragments[currentIndex]).commitAllowingStateLoss();
    }

    public void switchTab() {
        FlutterRouteUtils.setRoutes("storePage", false, -1);
    }


    /**
     * Returning false keeps the previously highlighted item, and true lets the bar select the
     * tapped one. A tap rejected by ismClickAllowed changes nothing: no video pause and no Flutter
     * event.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (!UserInfoUtil.ismClickAllowed()) {
            return false;
        }

        if (mHomeFragment != null) {
            mHomeFragment.onVideoPause();
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("isNotHome", false);

        FlutterBoost.instance().sendEventToFlutter("isNativeOrFlutter", arguments);

        switch (item.getItemId()) {
            case R.id.action_tab1:
                if (lastFragment != 0) {
                    setVipView();
                    switchFragment(lastFragment, 0);
                    lastFragment = 0;
                    SLog.i(TAG, lastFragment + "==>首页");
                    refresh();

                }
                return true;
            case R.id.action_tab2:
                if (lastFragment != 1) {
                    // Arguments for the reliableCommunityPage fragment are created only on its
                    // first visit. The sortOutPage branch below recreates its arguments and sends
                    // a refresh on every visit.
                    if (!isFirstTab) {
                        FlutterRouteUtils.createArgs(mFlutterBoostFragment, 1);
                        isFirstTab = true;
                    }

                    binding.mRlAddVip.setVisibility(View.INVISIBLE);
                    switchFragment(lastFragment, 1);
                    lastFragment = 1;
                    SLog.i(TAG, lastFragment + "==>发现");
                }
                return true;
            case R.id.action_tab3:
                // Reselecting the store tab returns false, as does reselecting the mine tab
                // through the break. Home and the other tabs return true when already current.
                if (lastFragment != 3) {

                    UserInfoUtil.openPermission(MainActivity.this, mStoreFlutterFragment, 3);
                    if (!isStoreFirstTab) {
                        FlutterBoost.instance().sendEventToFlutter("refreshStoreFromFlutterMethod", FlutterRouteUtils.getFlutterMap());
                        isStoreFirstTab = true;
                    }
                    binding.mRlAddVip.setVisibility(View.INVISIBLE);
                    switchFragment(lastFragment, 3);
                    lastFragment = 3;
                    SLog.i(TAG, lastFragment + "==>门店");
                    return true;
                }
                return false;
            case R.id.action_tab4:
                // When this login check returns true, the handler stops and the mine tab stays
                // unselected.
                if (UserInfoUtil.login(this)) {
                    return false;
                }
                if (lastFragment != 4) {
                    binding.mRlAddVip.setVisibility(View.INVISIBLE);
                    if (mNewMineFragment != null) {
                        refresh();
                    }
                    switchFragment(lastFragment, 4);
                    lastFragment = 4;
                    SLog.i(TAG, lastFragment + "==>我的");
                    return true;
                }
                break;
            case R.id.action_tab5:

                if (lastFragment != 2) {
                    FlutterRouteUtils.createArgs(mSortOutPageFragment, 2);
                    FlutterBoost.instance().sendEventToFlutter("refreshSortOutPageFromFlutterMethod", FlutterRouteUtils.getFlutterMap());
                    binding.mRlAddVip.setVisibility(View.INVISIBLE);
                    switchFragment(lastFragment, 2);
                    lastFragment = 2;
                    SLog.i(TAG, lastFragment + "==>分类");
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops polling tasks 35 to 40 each time the activity returns to the foreground.
        RxPollingUtils.dispose(35);
        RxPollingUtils.dispose(36);
        RxPollingUtils.dispose(37);
        RxPollingUtils.dispose(38);
        RxPollingUtils.dispose(39);
        RxPollingUtils.dispose(40);
    }

    /**
     * Switches the fragment and updates lastFragment first, then selects the matching bottom item
     * 100 ms later. By then onNavigationItemSelected sees lastFragment already equal to the tab
     * and does not switch again. Tab 2 maps to action_tab5 and tab 3 to action_tab3, following the
     * mFragments order rather than the id numbers.
     */
    public void getResolveOverlap(int tab) {
        if (lastFragment != tab) {
            switchFragment(lastFragment, tab);
            lastFragment = tab;
            binding.mBottomNavigationViewVip.postDelayed(() -> {
                switch (tab) {
                    case 0:
                        binding.mBottomNavigationViewVip.setSelectedItemId(R.id.action_tab1);
                        break;
                    case 1:
                        binding.mBottomNavigationViewVip.setSelectedItemId(R.id.action_tab2);
                        break;
                    case 2:
                        binding.mBottomNavigationViewVip.setSelectedItemId(R.id.action_tab5);
                        break;
                    case 3:
                        binding.mBottomNavigationViewVip.setSelectedItemId(R.id.action_tab3);
                        break;
                    case 4:
                        binding.mBottomNavigationViewVip.setSelectedItemId(R.id.action_tab4);
                        break;

                }
            }, 100);
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within MIN_CLICK_DELAY_TIME (2000 ms) end the process; otherwise a toast
        // asks for a second press. lastClickTime starts at 0, so the first press always shows the
        // toast. Presses at 10000 and 11500 ms exit, while presses at 10000 and 12500 ms only
        // toast again. The time is stored on every press.
        long timeMillis = System.currentTimeMillis();
        final boolean isDC = (timeMillis - lastClickTime) <= MIN_CLICK_DELAY_TIME;
        if (isDC) {
            System.out.println("lastClickTime====>" + (timeMillis - lastClickTime));
        }
        this.lastClickTime = timeMillis;
        if (isDC) {
            System.exit(0);
        } else {
            CommonUtils.ToastUtils(Gravity.CENTER, "再按一次退出");
        }
    }

    private final int MIN_CLICK_DELAY_TIME = 2000;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxPollingUtils.dispose(-1);
        SPUtils.getInstance().getBoolean("profile", false);
        EventBus.getDefault().removeStickyEvent(this);
        // Unregisters the subscriber registered in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops location updates and calls onVideoPause on the home fragment. Every accepted tab
        // tap also pauses that video.
        LocationUtil.removeUpdates();
        if (mHomeFragment != null) {
            mHomeFragment.onVideoPause();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}

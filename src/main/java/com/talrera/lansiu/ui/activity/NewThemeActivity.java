/*
 * Shows a theme page: the tab bar settings are fetched first, then the theme modules, which are
 * flattened into a single list for a RecyclerView, with an optional newcomer gift or blind-box buy
 * bar along the bottom. Control runs initData -> refresh() -> the mThemeTabBarListModel observer,
 * which stores barListModel and styleType, builds the tabs and then requests the theme content
 * that setThemeList renders. setThemeList fills two shared structures: mData, the flat list the
 * adapter shows, and newThemeModelList, which keeps the per-theme grouping so a tab index can be
 * turned into a list position and back. The styleType field decides which of three header and tab
 * layouts is active, and both scrolling and tab selection read it. FlutterBoost events update the
 * blind-box state and favourites, and their listeners are removed in onDestroy.
 */
package com.talrera.lansiu.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.adapter.newtheme.NewThemeAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeItemInterFace;
import com.talrera.lansiu.adapter.newtheme.ThemeMoreAdapter;
import com.talrera.lansiu.bean.BlindBoxDailyTasksModel;
import com.talrera.lansiu.bean.BlindBoxModel;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.ThemeMoreModel;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.databinding.ActivityNewThemeBinding;
import com.talrera.lansiu.databinding.ThemeMoreBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.NewcomerGiftBoxDialog;
import com.talrera.lansiu.view.videoview.ThemeLiveVideo;
import com.talrera.lansiu.vm.MainViewModel;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for all three TabLayouts, for pull-to-refresh and load-more,
 * and for the adapter's item callbacks (favourites, follows, video, live refresh and tab index).
 */
public class NewThemeActivity extends WDActivity<MainViewModel> implements TabLayout.OnTabSelectedListener, OnRefreshListener, OnLoadMoreListener, ThemeItemInterFace {

    private LinearLayoutManager linearLayoutManager;
    private NewThemeAdapter adapter;
    /**
     * The adapter is built with this same list instance, so methods change it in place and then
     * call replaceData or notifyItemChanged to redraw.
     */
    private List<NewThemeModel.ThemeItemListBean> mData = new ArrayList<>();//存放展示的数据
    /**
     * Holds one entry per theme in display order, with the synthetic banner theme first when one
     * was added. Summing item counts over it gives adapter positions, which is how tabs and scroll
     * positions are matched.
     */
    private List<NewThemeModel> newThemeModelList = new ArrayList<>();//存放原始数据
    /**
     * True while the RecyclerView is not idle. Tab callbacks only scroll the list when this is
     * false, and scrolling only moves the tab indicator when it is true, so the two paths do not
     * drive each other.
     */
    private boolean isScrolled = false;
    private ActivityNewThemeBinding binding;
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Read from the "themeId" intent extra, default 0, and used by every theme request.
     */
    private int themeId;
    /**
     * Stays false until the first non-null mAboutLoginOut result arrives, so only later results
     * open the dialog.
     */
    private boolean isFirst;
    private Gson mGson;
    /**
     * Used only by style 3. It records that the pinned tab row was shown after passing the banner,
     * so the row stays visible while the list keeps moving toward later items.
     */
    private boolean isShowTab;
    /**
     * Last non-null tab bar settings. It is null until the first result, and setThemeList reads it
     * for the banner and for style 3.
     */
    private ThemeTabBarListModel barListModel;
    /**
     * Copied from the tab bar settings. showTabLayout maps 1, 2 and 3 to the three TabLayouts and
     * returns null for any other value.
     */
    private int styleType = 1;//1=都是白色字体,有背景。2是刚开始为白色字体，然后有背景。3刚开始是黑色字体，无背景
    /**
     * Each of the three removers comes from FlutterBoost.addEventListener and is called in
     * onDestroy to unregister the shared event listener.
     */
    private ListenerRemover listenerRemover;
    private ListenerRemover listenerNativeNewcomerGiftBlindBoxStatusRemover;
    private ListenerRemover listenerNewcomerBlindBoxPaymentSuccessfulRemover;
    /**
     * Set from the intent's nested activity JSON, from the Flutter status event, or from the view
     * model result. It drives both the buy button text and the buy click.
     */
    private BlindBoxModel.BlindBoxModelDataBean mBlindBoxModel;
    /**
     * Parsed from the "activityJson" intent extra only when "isNewcomerGiftBox" is true. Otherwise
     * it stays null and buy clicks do nothing.
     */
    private HomeAdverModel.AdvertData mAdvertData;
    private LoginOut mLoginOut;
    /**
     * True when the page opens as a newcomer gift box. It shows the buy bar and turns the header's
     * edit button into the rules button.
     */
    private boolean booleanExtra = false;

    /**
     * 点击处理
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            // One listener is shared by the back buttons, the buy button, the rules button and the
            // two tab arrow images. An id with no branch here, such as the tab arrows, has no
            // effect.
            int id = view.getId();
            if (id == R.id.mLeftBack) {//返回
                onBackPressed();
            } else if (id == R.id.mTvBuy) {
                // Without advert data the page was not opened as a gift box, so there is nothing
                // to buy.
                if (mAdvertData == null) return;
                int activityType = mAdvertData.getActivityType();
                switch (activityType) {
                    case 2:
                        if (mBlindBoxModel != null) {
                            // The goods type becomes 4 when a new-user goods VO is present and its
                            // button text lacks the "benefit already used" message, and 2
                            // otherwise. Example: a VO whose button reads "立即领取" gives 4, and no
                            // VO at all gives 2.
                            int goodsType = mBlindBoxModel.getGoodsDetailNewUserVO() != null
                                    && !mBlindBoxModel.getGoodsDetailNewUserVO().getButtonString().contains("您的新人礼福利已享用") ? 4 : 2;
                            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", goodsType,
                                    mBlindBoxModel.getGoodsId(), mBlindBoxModel.getMarketingGoodsId(), false, -1);
                        }
                        break;
                    case 10://抽盲盒
                        Map<String, Object> params = new HashMap<>();
                        if (mBlindBoxModel == null) return;
                        int status = mBlindBoxModel.getStatus();
                        // Statuses 5, 6 and 7 are the ended, expired and sold-out states shown by
                        // setBtnStatus. The click is ignored for them, and the button is greyed
                        // out.
                        if (status == 5 || status == 6 || status == 7) return;
                        // A true result from UserInfoUtil.login ends the click here, before any
                        // VIP check or routing.
                        if (UserInfoUtil.login(NewThemeActivity.this)) return;
                        // A logged-in user who is not a VIP is sent to the member benefit page
                        // instead of the blind-box flow.
                        if (!UserInfoUtil.isVip()) {
                            FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1.0);
                            return;
                        }
                        // The whole model goes to Flutter as JSON, so the Flutter page receives
                        // the same fields that the button state was built from.
                        params.put("activityJson", mGson.toJson(mBlindBoxModel));
                        switch (status) {
                            // Status 1 (pay now) opens the order payment page with the activity id
                            // and pay amount, flagged as a native activity payment.
                            case 1:
                                params.put("activityId", mBlindBoxModel.getActivityId());
                                params.put("isActivity", true);
                                params.put("isNative", true);
                                params.put("payAmount", mBlindBoxModel.getPayAmount());
                                FlutterRouteUtils.setBoxPayRoutes("orderPayPage", params);
                                break;
                            // Statuses 2 and 3 (open now, opened but not yet claimed) both go to
                            // the blind-box page along with the current status.
                            case 2:
                            case 3:
                                params.put("activityId", mBlindBoxModel.getActivityId());
                                params.put("activityStatus", mBlindBoxModel.getStatus());
                                FlutterRouteUtils.setBoxPayRoutes("newcomerBlindBoxPage", params);
                                break;
                            // Status 4 has already been claimed, so it shows the existing order by
                            // its order number. The params map is not used in this case.
                            case 4:
                                FlutterRouteUtils.setOrderDetailsRoutes("orderDetailPage", mBlindBoxModel.getOrderNo(), false, -1);
                                break;
                        }
                        break;
                }
            } else if (id == R.id.mTvEdit && mAdvertData != null) {//活动规则
                if (mBlindBoxModel == null) return;
                new NewcomerGiftBoxDialog(NewThemeActivity.this, mBlindBoxModel.getRule()).show();
            }
        }
    };

    @Override
    protected View getLayoutId() {
        // The binding is assigned while the root view is returned, and every other method in the
        // activity reads views through this field.
        return (binding = ActivityNewThemeBinding.inflate(getLayoutInflater())).getRoot();
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initData() {
        // Gson must exist before the intent parsing below and before the Flutter listener, which
        // both use it.
        mGson = new Gson();
        binding.mTvBuy.setOnClickListener(onClickUtils);
        // The same intent parse runs again in onResume. Here it only sets the button text from the
        // intent data, while onResume also asks the server for fresh status.
        booleanExtra = getIntent().getBooleanExtra("isNewcomerGiftBox", false);
        if (booleanExtra) {
            String stringExtra = getIntent().getStringExtra("activityJson");
            mAdvertData = mGson.fromJson(stringExtra, new TypeToken<HomeAdverModel.AdvertData>() {
            }.getType());
            // A blind-box model is parsed only when the advert carries nested activity JSON.
            // Without it the buy bar is still shown but its text is not set here.
            if (!StringUtils.isEmpty(mAdvertData.getActivityJson())) {
                String activityJson = mAdvertData.getActivityJson();
                mBlindBoxModel = mGson.fromJson(activityJson, new TypeToken<BlindBoxModel.BlindBoxModelDataBean>() {
                }.getType());
                if (mBlindBoxModel != null) {
                    if (mAdvertData != null) {
                        setBtnStatus(mBlindBoxModel);
                    }
                }
            }
            // The buy bar is visible for every gift-box launch, whether or not nested activity
            // JSON was present.
            binding.mFlBuy.setVisibility(View.VISIBLE);
        } else
            binding.mFlBuy.setVisibility(View.GONE);

        // The Flutter listeners are registered before any request is made, so an event arriving
        // during loading is still handled.
        installFlutter();
        //视频日常任务
        String blindBoxDailyTasksModelLists = SPUtils.getInstance().getString("blindBoxDailyTasksModelLists");
        if (!StringUtils.isEmpty(blindBoxDailyTasksModelLists)) {
            List<BlindBoxDailyTasksModel> dailyTasksModelList = mGson.fromJson(blindBoxDailyTasksModelLists, new TypeToken<List<BlindBoxDailyTasksModel>>() {
            }.getType());
            if (dailyTasksModelList != null && dailyTasksModelList.size() > 0) {
                for (int i = 0; i < dailyTasksModelList.size(); i++) {
                    BlindBoxDailyTasksModel blindBoxDailyTasksModel = dailyTasksModelList.get(i);
                    if (blindBoxDailyTasksModel.getCode() == 7) {
                        RxPollingUtils.getLiveOrPlayback(7, blindBoxDailyTasksModel.getBrowseTime());
                        break;
                    }
                }
            }
        }
        // Order matters here: initRecyclerView creates the adapter, setVideo hands the video
        // helper to that adapter, and model() adds a footer to it. Running either of the later two
        // first would reach a null adapter.
        initRecyclerView();
        setVideo();
        showLoading(true);
        // themeId must be read before refresh(), which sends it with the tab bar request.
        themeId = getIntent().getIntExtra("themeId", 0);
        // The request is sent before model() registers its observers. LiveData still delivers its
        // latest value to an observer registered afterwards, so the result is not lost.
        refresh();
        model();
    }

    /**
     * 设置按钮状态
     *
     * @param mBlindBoxModel
     */
    private void setBtnStatus(BlindBoxModel.BlindBoxModelDataBean mBlindBoxModel) {
        // The button text is chosen from the activity type and, for type 10, the status. The
        // button style is chosen from the same values. mAdvertData must be non-null here.
        int activityType = mAdvertData.getActivityType();
        double payAmount = mBlindBoxModel.getPayAmount();
        int status = mBlindBoxModel.getStatus();
        // Stays empty when no case matches, for example an unknown activity type or status, which
        // clears the button text.
        String str = "";
        switch (activityType) {
            case 2:
                if (mBlindBoxModel.getGoodsDetailNewUserVO() != null)
                    str = mBlindBoxModel.getGoodsDetailNewUserVO().getButtonString();
                break;
            case 10://抽盲盒
                switch (status) {
                    case 1:
                        // The double is concatenated as Java prints it. A payAmount of 9.9 gives
                        // "9.9元抽盲盒 开启惊喜一刻", and 10 gives "10.0元...".
                        str = payAmount + "元抽盲盒 开启惊喜一刻";
                        break;
                    case 2:
                        str = "开启新人盲盒";
                        break;
                    case 3:
                        str = "您已开启盲盒，请尽快领取您的奖品";
                        break;
                    case 4:
                        str = "您已参加过活动，点击查看奖品";
                        break;
                    case 5:
                        str = "本次活动已经结束";
                        break;
                    case 6:
                        str = "您的购买资格已过期";
                        break;
                    case 7:
                        str = "本次活动盲盒已售罄";
                        break;
                }
                break;
        }
        // Type 2 always uses the active style. For other types, statuses 1 to 4 are active and
        // every other status, 5 to 7 included, gets the grey background and grey text.
        if (activityType == 2) {
            binding.mTvBuy.setBackgroundResource(R.drawable.shape_news_gift_bg);
            binding.mTvBuy.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
        } else {
            if (status == 1 || status == 2 || status == 3 || status == 4) {// 状态：1立即支付 2立即开启 3已开启待领取 4已开启已领取
                binding.mTvBuy.setBackgroundResource(R.drawable.shape_news_gift_bg);
                binding.mTvBuy.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
            } else {
                binding.mTvBuy.setBackgroundResource(R.drawable.shape_news_gift_un_bg);
                binding.mTvBuy.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF707070));
            }
        }
        binding.mTvBuy.setText(str);
    }

    /**
     * 初始化Flutter
     */
    private void installFlutter() {
        // One lambda serves all three event names. Each name is registered on its own below, and
        // the switch tells them apart by the event key.
        EventListener eventListener = (s, map) -> {
            switch (s) {
                // After a payment, the blind-box page reopens with the payment result. isSuccess
                // falls back to false when the event map lacks that key, and nothing happens
                // without a blind-box model.
                case "newcomerBlindBoxPaymentSuccessfulFromNativeMethod":
                    Map<String, Object> params = new HashMap<>();
                    if (mBlindBoxModel == null) return;
                    params.put("activityJson", mGson.toJson(mBlindBoxModel));
                    params.put("activityId", mBlindBoxModel.getActivityId());
                    params.put("isActivity", true);
                    params.put("isNative", true);
                    params.put("isSuccess", map.containsKey("isSuccess") ?
                            (Boolean) (map.get("isSuccess")) : false);
                    params.put("payAmount", mBlindBoxModel.getPayAmount());
                    FlutterRouteUtils.setBoxPayRoutes("newcomerBlindBoxPage", params);
                    break;
                // Favourite changes made on Flutter pages are copied into the matching goods here.
                // Any exception is only printed.
                case "allRefreshThemeFromNativeMethod":
                    try {
                        allRefreshData(map);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A status update replaces the blind-box model. The button is redrawn only on a
                // gift-box page, where advert data exists.
                case "nativeNewcomerGiftBlindBoxStatusFromNativeMethod":
                    if (map.containsKey("activityJson")) {
                        String activityJson = (String) map.get("activityJson");
                        mBlindBoxModel = mGson.fromJson(activityJson, new TypeToken<BlindBoxModel.BlindBoxModelDataBean>() {
                        }.getType());
                        if (mBlindBoxModel != null) {
                            if (mAdvertData != null) {
                                setBtnStatus(mBlindBoxModel);
                            }
                        }
                    }
                    break;
            }
        };
        // The removers are kept in fields so that onDestroy can unregister all three names.
        listenerRemover = FlutterBoost.instance().addEventListener("allRefreshThemeFromNativeMethod", eventListener);
        listenerNativeNewcomerGiftBlindBoxStatusRemover = FlutterBoost.instance().addEventListener("nativeNewcomerGiftBlindBoxStatusFromNativeMethod", eventListener);
        listenerNewcomerBlindBoxPaymentSuccessfulRemover = FlutterBoost.instance().addEventListener("newcomerBlindBoxPaymentSuccessfulFromNativeMethod", eventListener);
    }

    @SuppressLint("ResourceType")
    private void model() {
        // Defaults to 0 when the extra is absent. Types 0 and 3 get the footer, and types 0, 3 and
        // -1 get tab rebuilding in styleTabBar.
        int themeType = getIntent().getIntExtra("themeType", 0);
        // The footer is a horizontal list of further themes. It is inflated without a parent
        // because the adapter attaches it as a footer view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.theme_more, null);
        ThemeMoreBinding themeMoreBinding = ThemeMoreBinding.bind(inflate);
        List<ThemeMoreModel> list = new ArrayList<>();
        ThemeMoreAdapter adapter1 = new ThemeMoreAdapter(R.layout.item_theme_more, list);
        // A tap opens the tapped theme by id. Any failure, such as a stale position, is only
        // printed.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            try {
                FlutterRouteUtils.setThemePage(this, list.get(position).getThemeId(), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        WrapContentLinearLayoutManager ksLinearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        themeMoreBinding.mRecyclView.addItemDecoration(new FindSpacesItemDecoration(this, 5));
        themeMoreBinding.mRecyclView.setLayoutManager(ksLinearLayoutManager);
        themeMoreBinding.mRecyclView.setAdapter(adapter1);
        ViewGroup.LayoutParams layoutParams3 = themeMoreBinding.mIvBottom.getLayoutParams();
        // The height is 87 units on a 375-wide design, scaled by screen width. For a width of 750
        // the value passed to showDp is 174.0.
        layoutParams3.height = UserInfoUtil.showDp(87 * UserInfoUtil.getScreenWidth() / 375.0);
        themeMoreBinding.mIvBottom.setLayoutParams(layoutParams3);

        // The footer is added for types 0 and 3, but setThemeList only requests its content for
        // type 0.
        if (themeType == 0 || themeType == 3) {
            adapter.addFooterView(themeMoreBinding.getRoot());
        }

        // The subscribe and favourite observers only redraw and show a toast. The item state was
        // already flipped in onPostSubscribed or onCheck before the request was sent.
        viewModel.mSubscribeResult.observe(this, result -> {
            adapter.replaceData(mData);
            CommonUtils.ToastUtils(result.isSubscribe ? "关注成功！" : "取消关注成功！");
        });
        viewModel.mAddCollectionLoginOut.observe(this, result -> {
            CommonUtils.ToastUtils("添加收藏成功");
            adapter.replaceData(mData);
        });
        viewModel.mCancelCollectionLoginOut.observe(this, result -> {
            CommonUtils.ToastUtils("取消收藏成功");
            adapter.replaceData(mData);
        });
        viewModel.mThemeMoreModel.observe(this, themeMoreList -> {
            if (themeMoreList != null) {
                themeMoreBinding.mTvTitle.setText("探索更多内容");
                // When the last item has type 8, the footer gets extra spacing: dp is 20 design
                // units scaled by screen width, with top padding 2*dp and bottom padding dp.
                if (mData.size() > 0) {
                    try {
                        int itemType = mData.get(mData.size() - 1).getType();
                        if (itemType == 8) {
                            int dp = UserInfoUtil.showDp(20 * UserInfoUtil.getScreenWidth() / 375.0);
                            themeMoreBinding.mLlThemeMore.setPadding(0, dp * 2, 0, dp);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                adapter1.replaceData(themeMoreList);
            }
        });
        // Content loading is chained to this result: the config is stored, the header and tabs are
        // built, and only then is getNewTheme called. A null config still leads to the content
        // request.
        viewModel.mThemeTabBarListModel.observe(this, themeTabBarListModel -> {
            if (themeTabBarListModel != null) {
                barListModel = themeTabBarListModel;
                styleType = themeTabBarListModel.getStyleType();
            }
            if (themeTabBarListModel != null) {
                // With at least one inner theme, the header matching styleType is filled. A single
                // inner theme hides the tab row, and a styleType outside 1 to 3 fills no header.
                if (themeTabBarListModel.getInnerList() != null && themeTabBarListModel.getInnerList().size() > 0) {
                    int styleType = themeTabBarListModel.getStyleType();
                    switch (styleType) {
                        case 1:
                            binding.mTabbar.mTvTitle.setText(StringUtils.isEmpty(themeTabBarListModel.getName()) ? "" :
                                    themeTabBarListModel.getName());
                            styleTabBar(1, binding.mTabLayout, binding.mLlmFirstTabLayout, themeTabBarListModel.getInnerList());
                            if (themeTabBarListModel.getInnerList().size() == 1)
                                binding.mLlmFirstTabLayout.setVisibility(View.GONE);
                            break;
                        case 2:
                            binding.mTabbarTwo.mTvTitle.setText(StringUtils.isEmpty(themeTabBarListModel.getName()) ? "" :
                                    themeTabBarListModel.getName());
                            styleTabBar(2, binding.mTabLayoutTwo, binding.mLlmFirstTabLayoutTwo, themeTabBarListModel.getInnerList());
                            if (themeTabBarListModel.getInnerList().size() == 1)
                                binding.mLlmFirstTabLayoutTwo.setVisibility(View.GONE);
                            break;
                        case 3:
                            binding.mTabbarThree.mTvTitle.setText(StringUtils.isEmpty(themeTabBarListModel.getName()) ? "" :
                                    themeTabBarListModel.getName());
                            styleTabBar(3, binding.mTabLayoutThree, binding.mLlTabThree, themeTabBarListModel.getInnerList());
                            if (themeTabBarListModel.getInnerList().size() == 1)
                                binding.mLlmFirstTabLayoutThree.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    binding.mTabbar.mTvTitle.setText(StringUtils.isEmpty(themeTabBarListModel.getName()) ? "" :
                            themeTabBarListModel.getName());
                    styleTabBar(1, binding.mTabLayout, binding.mLlmFirstTabLayout, themeTabBarListModel.getInnerList());
                }
            } else {
                // With no config at all, style 1 is shown with an empty title and no tabs.
                binding.mTabbar.mTvTitle.setText("");
                styleTabBar(1, binding.mTabLayout, binding.mLlmFirstTabLayout, null);
            }
            viewModel.getNewTheme(themeId, themeType);
        });
        // A secondary theme arrives as a single model, so it is wrapped in a list and rendered
        // through the same path.
        viewModel.mSecondaryNewTheme.observe(this, secondTheme -> {
            List<NewThemeModel> secondaryNewThemeModels = new ArrayList<>();
            secondaryNewThemeModels.add(secondTheme);
            setThemeList(secondaryNewThemeModels);
        });
        viewModel.mNewTheme.observe(this, this::setThemeList);
        // The blind-box result replaces the model and redraws the button. A null result only hides
        // the loading indicator.
        viewModel.mBlindBoxModel.observe(this, blindBoxModelDataBean -> {
            hideLoading();
            if (blindBoxModelDataBean != null) {
                mBlindBoxModel = blindBoxModelDataBean;
                setBtnStatus(blindBoxModelDataBean);
            }
        });
        viewModel.mAboutLoginOut.observe(this, loginOut -> {
            if (loginOut == null) {
                CommonUtils.ToastUtils("返回为空！");
                return;
            }
            mLoginOut = loginOut;
            // The first non-null result only sets isFirst. Each later result opens the dialog with
            // its info content.
            if (isFirst) {
                new NewcomerGiftBoxDialog(this, mLoginOut.infoContent).show();
            }
            if (!isFirst) isFirst = true;

        });
        // On error, the loading indicator and the pull-to-refresh spinner both stop, and the
        // current list stays as it is.
        viewModel.mError.observe(this, error -> {
            hideLoading();
            binding.refreshLayout.finishRefresh();
        });
    }

    /**
     * 渲染主题数据
     *
     * @param newThemeModels
     */
    private void setThemeList(List<NewThemeModel> newThemeModels) {
        // Rebuilds mData from the beginning on every call, so a refresh replaces the list rather
        // than adding to it.
        int themeType = getIntent().getIntExtra("themeType", 0);
        hideLoading();
        binding.refreshLayout.finishRefresh();
        mData.clear();
        NewThemeModel newThemeModel = new NewThemeModel();
        List<NewThemeModel.ThemeItemListBean> themeItemList = new ArrayList<>();
        // A synthetic item of type -1 is placed first as the banner holder. It carries the tab bar
        // settings only when the config uses style 3.
        NewThemeModel.ThemeItemListBean itemListBean = new NewThemeModel.ThemeItemListBean();
        itemListBean.setType(-1);
        if (barListModel != null) {
            if (barListModel.getStyleType() == 3) {
                itemListBean.setTabBarListModel(barListModel);
            }
        }
        themeItemList.add(itemListBean);
        newThemeModel.setThemeItemList(themeItemList);
        // A banner is added only when the config has a banner item and either the style is 3 or
        // the theme type is 0 or 3.
        boolean isBanner = barListModel != null && barListModel.getBannerItem() != null;
        //装载banner
        if (styleType == 3 || themeType == 0 || themeType == 3) {
            if (isBanner) mData.addAll(newThemeModel.getThemeItemList());
        }
        // With a null list, mData keeps at most the banner and newThemeModelList keeps its
        // previous themes.
        if (newThemeModels != null) {
            // Banner first, then the themes in order, so that summed item counts in the tab code
            // line up with adapter positions.
            newThemeModelList.clear();
            //装载banner
            if (styleType == 3 || themeType == 0 || themeType == 3) {
                if (isBanner) {
                    newThemeModelList.add(newThemeModel);
                }
            }
            //存储主题数据
            newThemeModelList.addAll(newThemeModels);

            for (int i = 0; i < newThemeModels.size(); i++) {
                NewThemeModel newThemeModel1 = newThemeModels.get(i);
                // A theme with a direct item list contributes that list. Otherwise its
                // second-level details contribute their non-empty sub-lists.
                if (newThemeModel1.getThemeItemList() != null)
                    mData.addAll(newThemeModel1.getThemeItemList());
                else if (newThemeModel1.getSecondThemeDetail() != null && newThemeModel1.getSecondThemeDetail().size() > 0) {
                    for (int j = 0; j < newThemeModel1.getSecondThemeDetail().size(); j++) {
                        if (newThemeModel1.getSecondThemeDetail().get(j).getSecondThemeItemList() != null && newThemeModel1.getSecondThemeDetail().get(j).getSecondThemeItemList().size() > 0) {
                            Log.i(TAG, "setThemeList: " + newThemeModel1.getSecondThemeDetail().get(j).getSecondThemeItemList().size());
                            // Each non-empty sub-list is appended to mData after the earlier
                            // entries. The adapter receives the list through replaceData below.
                            mData.addAll(newThemeModel1.getSecondThemeDetail().get(j).getSecondThemeItemList());
                        }
                    }
                }
            }
            // For every portal image whose jump list is non-empty, the first jump is marked as
            // shown. Images with no jumps are left unchanged.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getPortalImageInfoVOList() != null && mData.get(i).getPortalImageInfoVOList().size() > 0)
                    for (int j = 0; j < mData.get(i).getPortalImageInfoVOList().size(); j++) {
                        if (!(mData.get(i).getPortalImageInfoVOList().get(j).getImageJumpList() == null ||
                                mData.get(i).getPortalImageInfoVOList().get(j).getImageJumpList().size() <= 0 ||
                                mData.get(i).getPortalImageInfoVOList().get(j).getImageJumpList().size() <= 0)) {
                            mData.get(i).getPortalImageInfoVOList().get(j).getImageJumpList().get(0).setShow(true);
                        }
                    }
            }
        }
        // The style is set before replaceData, so the rebound items already use it.
        adapter.styleType = this.styleType;
        adapter.replaceData(mData);
        // The list is measured with unbounded specs, and the measured height is only logged.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.mRecyclerView.measure(width, height);
        int measuredHeight = binding.mRecyclerView.getMeasuredHeight();
        Log.i(TAG, "setThemeList: " + measuredHeight);
        // The "explore more" content is requested only for theme type 0.
        if (themeType == 0) {
            viewModel.getThemeMore(themeId);
        }
    }

    /**
     * 设置tab
     *
     * @param styleType          1=都是白色字体,有背景。2是刚开始为白色字体，然后有背景。3刚开始是黑色字体，无背景
     * @param mTabLayout
     * @param mLlmFirstTabLayout
     * @param innerList
     */
    private void styleTabBar(int styleType, TabLayout mTabLayout, LinearLayout mLlmFirstTabLayout, List<ThemeTabBarListModel.InnerListBean> innerList) {
        // Shows one of the three headers and hides the others. Each case wires its back button,
        // makes the status bar translucent with dark icons, and sizes the header's top spacer.
        switch (styleType) {
            case 1:
                binding.mLStyleOne.setVisibility(View.VISIBLE);
                binding.mLStyleTwo.setVisibility(View.INVISIBLE);
                binding.mLlTabThree.setVisibility(View.GONE);
                binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
                StatusBarCompat.clearOffsetView(this, binding.toorBar);
                StatusBarCompat.translucentStatusBar(this, true);
                StatusBarCompat.setStatusBarDarkFont(this, true);
                ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
                // The spacer height equals the status bar height, so the header content sits below
                // the translucent status bar.
                layoutParams.height = ScreenUtils.getStatusBarHeight(this);
                binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
                // On a gift-box page the edit button becomes the rules button. Otherwise it is
                // hidden but still takes up its space.
                if (booleanExtra) {
                    binding.mTabbar.mTvEdit.setOnClickListener(onClickUtils);
                    binding.mTabbar.mTvEdit.setText("活动规则");
                } else binding.mTabbar.mTvEdit.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.mLStyleOne.setVisibility(View.GONE);
                binding.mLStyleTwo.setVisibility(View.VISIBLE);
                binding.mLlTabThree.setVisibility(View.GONE);
                binding.mTabbarTwo.mLeftBack.setOnClickListener(onClickUtils);
                StatusBarCompat.clearOffsetView(this, binding.toorBar);
                StatusBarCompat.translucentStatusBar(this, true);
                StatusBarCompat.setStatusBarDarkFont(this, true);
                ViewGroup.LayoutParams layoutParams1 = binding.mTabbarTwo.mViewTopLine.getLayoutParams();
                layoutParams1.height = ScreenUtils.getStatusBarHeight(this);
                binding.mTabbarTwo.mViewTopLine.setLayoutParams(layoutParams1);
                if (booleanExtra) {
                    binding.mTabbarTwo.mTvEdit.setOnClickListener(onClickUtils);
                    binding.mTabbarTwo.mTvEdit.setText("活动规则");
                } else binding.mTabbarTwo.mTvEdit.setVisibility(View.INVISIBLE);
                break;
            case 3:
                binding.mLlTabThree.setVisibility(View.VISIBLE);
                binding.mLStyleOne.setVisibility(View.GONE);
                binding.mLStyleTwo.setVisibility(View.INVISIBLE);
                binding.mTabbarThree.mLeftBack.setOnClickListener(onClickUtils);
                StatusBarCompat.clearOffsetView(this, binding.toorBar);
                StatusBarCompat.translucentStatusBar(this, true);
                StatusBarCompat.setStatusBarDarkFont(this, true);
                ViewGroup.LayoutParams layoutParams11 = binding.mTabbarThree.mViewTopLine.getLayoutParams();
                layoutParams11.height = ScreenUtils.getStatusBarHeight(this);
                binding.mTabbarThree.mViewTopLine.setLayoutParams(layoutParams11);
                // Style 3 makes its tab row visible here. smoothMoveToPosition then hides or shows
                // it depending on scroll.
                binding.mLlmFirstTabLayoutThree.setVisibility(View.VISIBLE);
                if (booleanExtra) {
                    binding.mTabbarThree.mTvEdit.setOnClickListener(onClickUtils);
                    binding.mTabbarThree.mTvEdit.setText("活动规则");
                } else binding.mTabbarThree.mTvEdit.setVisibility(View.INVISIBLE);
                break;
        }
        int themeType = getIntent().getIntExtra("themeType", 0);
        if (innerList == null) innerList = new ArrayList<>();
        // Tabs are rebuilt only for theme types 0, 3 and -1. A null list counts as empty, leaving
        // no tabs.
        if (themeType == 0 || themeType == 3 || themeType == -1) {
            mTabLayout.removeAllTabs();
            for (int i = 0; i < innerList.size(); i++) {
                ThemeTabBarListModel.InnerListBean innerListBean = innerList.get(i);
                TabLayout.Tab tab = mTabLayout.newTab();
                tab.setText(innerListBean.getThemeName());
                mTabLayout.addTab(tab);
            }
            if (mTabLayout.getTabCount() > 0) {
                // The first tab is selected and its text is styled right away. Style 2 starts with
                // white text over its transparent header, and the other styles start with dark
                // text.
                mTabLayout.getTabAt(0).select();
                //设置刚来是的字体
                if (styleType != 2)
                    showTabTextStyle(0, 1);
                else
                    showTabTextStyle(0, 2);
            }
        }
        // The tab row is shown only when there is more than one tab.
        mLlmFirstTabLayout.setVisibility(innerList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    //第一层筛选
    private void refresh() {
        // Used both for the first load and for pull-to-refresh. The content request follows from
        // the tab bar observer.
        viewModel.getThemeTabBarList(themeId);
    }

    /**
     * 刷新数据
     *
     * @param map
     */
    private void allRefreshData(Map<String, Object> map) {
        // The event's themeType selects which module type to search. A missing or 0 value ends the
        // method without changes.
        int goodsType = 0;
        int isFavorite = 0;
        String goodsId = "";
        try {
            if (map.containsKey("themeType"))
                goodsType = (int) (map.get("themeType"));
            if (goodsType == 0) return;
            if (map.containsKey("isFavorite"))
                isFavorite = (int) (map.get("isFavorite"));
            if (map.containsKey("goodsId"))
                goodsId = (String) (map.get("goodsId"));
            for (int i = 0; i < mData.size(); i++) {
                NewThemeModel.ThemeItemListBean themeItemListBean = mData.get(i);
                // Every module of the given type is searched, and each goods with the same id and
                // a different favourite flag is updated. The break only leaves the goods loop, so
                // later modules holding the same goods are updated too.
                if (themeItemListBean.getType() == goodsType) {//根据goodsId和id匹配,所有相同的数据都替换掉
                    for (int j = 0; j < themeItemListBean.getGoodsInfoList().size(); j++) {
                        NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = themeItemListBean.getGoodsInfoList().get(j);
                        if (goodsId.equals(goodsListInfo.getGoodsId())) {
                            if (isFavorite != goodsListInfo.getIsFavorite()) {
                                goodsListInfo.setIsFavorite(isFavorite);
                                mData.set(i, themeItemListBean);
                                // The list is redrawn after each changed goods, not once at the
                                // end.
                                adapter.replaceData(mData);
                                Log.i(TAG, "allRefreshData: 刷新数据goodsId===>" + goodsId + "模块类型" + goodsType);
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTab() {
        // All three TabLayouts share this listener. showTabLayout decides which of them the
        // styling code works on.
        binding.mTabLayout.addOnTabSelectedListener(this);
        binding.mTabLayoutTwo.addOnTabSelectedListener(this);
        binding.mTabLayoutThree.addOnTabSelectedListener(this);
        binding.mIvTabThree.setOnClickListener(onClickUtils);
        binding.mIvTab.setOnClickListener(onClickUtils);
        binding.mTabLayout.setUnboundedRipple(false);
        binding.mTabLayout.setTabTextColors(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
    }

    private void initRecyclerView() {
        // The headers are measured with unbounded specs so their heights can be read before
        // layout. Style 3 uses mRlTop's height to place the banner threshold.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        binding.mTabbarTwo.mRlTop.measure(width, height);
        binding.mLlmFirstTabLayoutThree.measure(width, height);
        binding.mLlmFirstTabLayout.measure(width, height);
        binding.mLlmFirstTabLayoutTwo.measure(width, height);
        //刷新和加载
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //RecyclverView
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.mRecyclerView.getItemAnimator();
        // Change animations are turned off on the RecyclerView's default animator.
        itemAnimator.setSupportsChangeAnimations(false);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives mData by reference, with this activity as the item callback.
        adapter = new NewThemeAdapter(this, false, mData, this);
        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.setNestedScrollingEnabled(true);
        binding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //初始化Tab的点击处理
        initTab();
        //设置RecyclerView滑动监听
        binding.mRecyclerView.addOnScrollListener(listener);
    }

    /**
     * RecyclerView 滑动监听
     */
    RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Runs on every scroll step. It moves the tab indicator and updates the style 2 fade
            // and the style 3 tab row.
            smoothMoveToPosition(recyclerView, dy);//设置TabLayout下标选中
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state clears isScrolled and hides the tab arrows. Dragging and
            // settling both count as scrolling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isScrolled = false;
                binding.mIvTab.setVisibility(View.INVISIBLE);
                binding.mIvTabThree.setVisibility(View.INVISIBLE);
            } else {
                binding.mIvTab.setVisibility(View.VISIBLE);
                binding.mIvTabThree.setVisibility(View.VISIBLE);
                isScrolled = true;
            }
        }
    };

    private void smoothMoveToPosition(RecyclerView recyclerView, int dy) {
        // Stays 0 unless the user is scrolling, in which case the visible module decides the tab.
        int mIndex = 0;
        if (isScrolled) mIndex = slidingTabSettings(recyclerView);//如果是手动就检测
        int i = binding.mRecyclerView.computeVerticalScrollOffset();
        if (styleType == 2) {//1=都是白色字体,有背景。2是刚开始为白色字体，然后有背景。3刚开始是黑色字体，无背景
            // Style 2 fades the header in between 200 and 400 px of offset, with alpha = floor(255
            // * offset / 400). At 300 px the factor is 0.75, giving alpha 191.
            if (i > 200 && i <= 400) {
                float v = ((float) i) / 400;
                int color = Color.argb((int) (Math.floor(255 * v)), 255, 255, 255);
                binding.mLStyleTwo.setBackgroundColor(color);
                showTabTextStyle(mIndex, 2);//如果是为2就黑色
            } else if (i > 400) {//有背景
                binding.mLStyleTwo.setBackgroundResource(R.color.white);
                binding.mTabbarTwo.mIvSignIn.setImageResource(R.mipmap.icon_back);
                binding.mTabbarTwo.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
            } else {//无背景
                showTabTextStyle(mIndex, 1);
                binding.mTabbarTwo.mIvSignIn.setImageResource(R.mipmap.icon_white_return);
                binding.mTabbarTwo.mTvTitle.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                binding.mLStyleTwo.setBackgroundResource(R.color.transparent);
                binding.mLStyleTwo.setBackgroundResource(R.color.transparent);
                binding.mTabbarTwo.mRlTop.setBackgroundResource(R.color.transparent);
                binding.mLlmFirstTabLayoutTwo.setBackgroundResource(R.color.transparent);
                binding.mIvStyleTwoBottom.setBackgroundResource(R.color.transparent);
                binding.mTabbarTwo.mViewTopLine.setBackgroundResource(R.color.transparent);
            }
        } else if (styleType == 3) {
            //普通轮播
            int mIvTopHeight = binding.mTabbarTwo.mRlTop.getMeasuredHeight();
            int adapterHeaderHeight = adapter.getHeaderHeight();
            // The banner height is the adapter header height minus the top bar's measured height.
            // Once the scroll offset reaches it, the style 3 tab row is pinned.
            int bannerHeight = adapterHeaderHeight - mIvTopHeight;//轮播的高度
            binding.mLlTabThree.setVisibility(View.VISIBLE);
            if (barListModel != null && barListModel.getInnerList() != null && barListModel.getInnerList().size() > 1) {
                if (i >= bannerHeight) {//在轮播中滚动的时候
                    isShowTab = true;
                    binding.mLlmFirstTabLayoutThree.setVisibility(View.VISIBLE);
                } else {
                    // Below the threshold the row stays visible only while dy > 0 (moving toward
                    // later items) after it was pinned. Any other movement hides it and clears
                    // isShowTab.
                    if (dy > 0 && isShowTab)//上划，保留
                        binding.mLlmFirstTabLayoutThree.setVisibility(View.VISIBLE);
                    else {//下划
                        isShowTab = false;
                        binding.mLlmFirstTabLayoutThree.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (barListModel != null && barListModel.getInnerList() != null && barListModel.getInnerList().size() == 1) {
                if (binding.mLlmFirstTabLayoutThree.getVisibility() != View.GONE)
                    binding.mLlmFirstTabLayoutThree.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取当前显示Item数据
     */
    boolean isCheckSmooth = false;

    private int slidingTabSettings(RecyclerView recyclerView) {
        // Only the first visible position is used for matching. The last one is only logged.
        int position = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastPositon = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        Log.i(TAG, "第一个可见位置: " + position + "最后位置===>" + lastPositon);
        int countSize = 0;
        int mIndex = 0;
        // Running totals of item counts per theme. A theme matches when the first visible position
        // + 1 equals its total - 2. Example: themes of 5 and 4 items give totals 5 and 9, so
        // position 2 picks tab 0 and position 6 picks tab 1. With no match the result is 0.
        for (int i = 0; i < newThemeModelList.size(); i++) {
            if (isCheckSmooth) break;
            if (newThemeModelList.get(i).getThemeItemList() != null)
                countSize += newThemeModelList.get(i).getThemeItemList().size();
            else if (newThemeModelList.get(i).getSecondThemeDetail() != null) {
                for (int j = 0; j < newThemeModelList.get(i).getSecondThemeDetail().size(); j++) {
                    if (newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList() != null)
                        countSize += newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList().size();
                }
            }
            if (position + 1 == countSize - 2) {
                isCheckSmooth = true;
                mIndex = i;
                Log.i(TAG, "size===>" + countSize + "tab当前下标======》" + mIndex);
                break;
            }
        }
        //避免tab为空直接退出
        TabLayout tableLayout = showTabLayout();
        // With no active TabLayout (a styleType outside 1 to 3), 0 is returned.
        if (tableLayout == null) return 0;
        //避免数组下标超出界线
        if (mIndex >= tableLayout.getTabCount()) {
            mIndex = tableLayout.getTabCount() - 1;
        }
        if (isCheckSmooth) {
            // On a match the indicator is moved with setScrollPosition rather than select(), and
            // the tab text is restyled.
            tableLayout.setScrollPosition(mIndex, 0, true);
            showTabTextStyle(mIndex, 2);
            isCheckSmooth = false;
        }
        if (mIndex == 0 && !isScrolled)
            adapter.notifyItemChanged(0);
        return mIndex;
    }

    /**
     * 设置Tab选中字体
     *
     * @param index
     * @param styleType 1=都是白色字体,有背景。2是刚开始为白色字体，然后有背景。3刚开始是黑色字体，无背景
     */
    public void showTabTextStyle(int index, int styleType) {
        // Always works on the TabLayout chosen by the current styleType.
        TabLayout tableLayout = showTabLayout();
        // Unless the page style is 2, the argument is forced to 2, giving a black indicator and
        // dark text. Only style 2 pages can show white tab text.
        if (this.styleType != 2) styleType = 2;
        if (styleType == 2)
            tableLayout.setSelectedTabIndicatorColor(Color.parseColor("#000000"));
        else tableLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
        tableLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The TabLayout's first child is its tab strip, and each child of the strip is a tab view
        // whose TextView children get restyled.
        ViewGroup slidingTabStrip = (ViewGroup) tableLayout.getChildAt(0);
        int tabCount = tableLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (index == i) {//选中
                ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(index);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0; j < tabChildCount; j++) {
                    View tabViewChild = tabView.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView textView = (TextView) tabViewChild;
                        // The selected tab is bold at size 16. Other tabs use size 12, non-bold,
                        // and are white for argument 1 or grey otherwise.
                        textView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(styleType == 1 ? R.color.white : R.color.black));
                        textView.getPaint().setFakeBoldText(true);
                        textView.setTextSize(16);
                    }
                }
            } else {//没有选中
                ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0; j < tabChildCount; j++) {
                    View tabViewChild = tabView.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView textView = (TextView) tabViewChild;
                        textView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(styleType == 1 ? R.color.white : R.color.color_999999));
                        textView.getPaint().setFakeBoldText(false);
                        textView.setTextSize(12);
                    }
                }
            }
        }
    }


    /**
     * 点击收藏
     *
     * @param themeItemListBean 数据
     * @param type              收藏的数据类型(1商品,2导购)
     * @param index             收藏功能的下标，用来刷新主题数据
     * @param goodsIndex        商品在模块中的下标
     */
    @Override
    public void onCheck(NewThemeModel.ThemeItemListBean themeItemListBean, int type, int index, int goodsIndex) {
        // Requires login. The item's favourite state is flipped first, and then the matching
        // request is sent.
        try {
            if (UserInfoUtil.login(this)) return;
            String goodsId = "";
            // isCollection is true when the item was a favourite before the tap, which means the
            // favourite is removed.
            boolean isCollection = false;//true移除收藏false添加收藏
            switch (type) {
                case 1:
                    // Type 1 goods store the favourite as an int flag (1 is favourite), while type
                    // 2 records use a boolean.
                    NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = themeItemListBean.getGoodsInfoList().get(goodsIndex);
                    int isFavorite = goodsListInfo.getIsFavorite();
                    if (isFavorite == 1) {//收藏状态更新
                        goodsListInfo.setIsFavorite(0);
                        isCollection = true;
                    } else {
                        goodsListInfo.setIsFavorite(1);
                    }
                    themeItemListBean.getGoodsInfoList().set(goodsIndex, goodsListInfo);
                    goodsId = goodsListInfo.getGoodsId();
                    break;
                case 2:
                    HomeCoopooGoodsModel.GoodsListBean.RecordsBean recordsBean = themeItemListBean.getRecordsBeanList().get(goodsIndex);
                    goodsId = recordsBean.getGoodsId();
                    boolean isFavorite1 = recordsBean.isIsFavorite();
                    if (isFavorite1) {//收藏状态更新
                        recordsBean.setIsFavorite(false);
                        isCollection = true;
                    } else {
                        recordsBean.setIsFavorite(true);
                    }
                    themeItemListBean.getRecordsBeanList().set(goodsIndex, recordsBean);
                    break;
            }
            // Adding or removing follows the state before the flip. The redraw happens in the add
            // and cancel collection observers.
            if (!isCollection)//请求收藏
                viewModel.addCollection(goodsId);
            else//请求移除收藏
                viewModel.cancelCollection(goodsId);
            // The changed item is written back to position index, which the adapter supplied.
            mData.set(index, themeItemListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 全屏视频
     *
     * @param themeItemListBean
     */
    @Override
    public void onFullVideo(NewThemeModel.ThemeItemListBean themeItemListBean) {
        // Opens full-screen playback. The first portal image, when present, is used as the preview
        // image.
        Intent videoPlayIntent = new Intent(this, VideoFullActivity.class);
        videoPlayIntent.putExtra("videoUrl", themeItemListBean.getVideoUrl());
        if (themeItemListBean.getPortalImageInfoVOList() != null
                && themeItemListBean.getPortalImageInfoVOList().size() > 0)
            videoPlayIntent.putExtra("videoProviewUrl", themeItemListBean.getPortalImageInfoVOList().get(0).getImageUrl());
        startActivity(videoPlayIntent);
    }

    /**
     * 轮询直播刷新
     *
     * @param themeItemListBean
     */
    @Override
    public void onRefresh(NewThemeModel.ThemeItemListBean themeItemListBean, int index) {
        // Only the one live item is swapped and redrawn, instead of replacing the whole list.
        mData.set(index, themeItemListBean);
        adapter.notifyItemChanged(index);//刷新数据
    }

    /**
     * 播放视频
     */
    private void setVideo() {
        //视频封装
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        smallVideoHelper = new GSYVideoHelper(this, new ThemeLiveVideo(this));
        // Full-screen playback is placed into videoFullContainer inside this activity's layout.
        smallVideoHelper.setFullViewContainer(binding.videoFullContainer);//添加到底层的界面
        // 配置GSYVideoOptionBuilder
        GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(true)//不显示全屏后的actionbar(顶部的东西)
                .setHideStatusBar(true)//不显示全屏后的statusbar(如果当前界面是全屏，是否需要隐藏状态栏)，为false则可以保持隐藏actionbar，但是statusbar会显示
                .setNeedLockFull(true)//针对全屏的时候是否有锁屏功能
                .setCacheWithPlay(true)//边播边缓存
                .setAutoFullWithSize(true)//设置true，进入全屏的时候，会依据视频宽高比例全屏显示
                .setShowFullAnimation(true)//设置全屏动画，打开false关闭
                .setLooping(true)//视频是否循环
                .setLockLand(true)//全屏时锁定横屏
        ;
        // The local builder shadows the field, so it is copied into the field here.
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        //给到appAdapter
        adapter.setVideoHelper(smallVideoHelper, gsySmallVideoHelperBuilder);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Jumps the list only when the tab change did not come from scrolling.
        int mIndex = tab.getPosition();
        if (!isScrolled) {
            int countSize = 0;
            // The scroll target is the sum of item counts of the themes before the tab's theme,
            // counting the synthetic banner theme when present. For style 3 the banner theme comes
            // first, so the sum runs through the tab index. Example: banner 1, themes of 5 and
            // 4 items: tab 1 gives 6. Without a banner, tab 1 gives 5.
            for (int i = 0; i < newThemeModelList.size(); i++) {
                if (styleType == 3) {
                    if (i > mIndex) break;
                    if (newThemeModelList.get(i).getThemeItemList() != null)
                        countSize += newThemeModelList.get(i).getThemeItemList().size();
                    else if (newThemeModelList.get(i).getSecondThemeDetail() != null) {
                        for (int j = 0; j < newThemeModelList.get(i).getSecondThemeDetail().size(); j++) {
                            if (newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList() != null)
                                countSize += newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList().size();
                        }
                    }
                } else {
                    if (i >= mIndex) break;
                    if (newThemeModelList.get(i).getThemeItemList() != null)
                        countSize += newThemeModelList.get(i).getThemeItemList().size();
                    else if (newThemeModelList.get(i).getSecondThemeDetail() != null) {
                        for (int j = 0; j < newThemeModelList.get(i).getSecondThemeDetail().size(); j++) {
                            if (newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList() != null)
                                countSize += newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList().size();
                        }
                    }
                }
            }
            // Tab 0 always goes to the top, whatever total was computed.
            moveToPosition(countSize, mIndex);
            // Tab 0 is styled with argument 1 (white text in style 2), and other tabs with
            // argument 2.
            showTabTextStyle(mIndex, mIndex == 0 ? 1 : 2);
        }
    }


    @Override
    public void onTabIndex(TabLayout.Tab tab) {
        // The adapter reports a tab index, and the style 3 TabLayout is selected to match it.
        // Selecting the tab runs onTabSelected, which scrolls unless the list is moving.
        int mIndex = tab.getPosition();
        if (binding.mTabLayoutThree.getTabCount() > 0) {
            binding.mTabLayoutThree.getTabAt(tab.getPosition()).select();
            showTabTextStyle(mIndex, mIndex == 0 ? 1 : 2);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        //在tab颜色设置为未选中状态后，再动态设置下TextView的样式
        TabLayout tableLayout = showTabLayout();
        ViewGroup mTlTopTitle = (ViewGroup) tableLayout.getChildAt(0);
        ViewGroup tabView = (ViewGroup) mTlTopTitle.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                TextView textView = (TextView) tabViewChild;
                textView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(tab.getPosition() == 0 ? R.color.white : R.color.color_999999));
                textView.getPaint().setFakeBoldText(false);
                textView.setTextSize(12);
            }
        }
    }

    /**
     * Returns the TabLayout for the current styleType, or null for any other value.
     */
    private TabLayout showTabLayout() {
        switch (styleType) {
            case 3:
                return binding.mTabLayoutThree;
            case 2:
                return binding.mTabLayoutTwo;
            case 1:
                return binding.mTabLayout;
        }
        return null;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Uses the same position rule as onTabSelected, so tapping the current tab jumps back to
        // the start of its module.
        int mIndex = tab.getPosition();
        if (!isScrolled) {
            int countSize = 0;
            for (int i = 0; i < newThemeModelList.size(); i++) {
                if (styleType == 3) {
                    if (i > mIndex) break;
                    if (newThemeModelList.get(i).getThemeItemList() != null)
                        countSize += newThemeModelList.get(i).getThemeItemList().size();
                    else if (newThemeModelList.get(i).getSecondThemeDetail() != null) {
                        for (int j = 0; j < newThemeModelList.get(i).getSecondThemeDetail().size(); j++) {
                            if (newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList() != null)
                                countSize += newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList().size();
                        }
                    }
                } else {
                    if (i >= mIndex) break;
                    if (newThemeModelList.get(i).getThemeItemList() != null)
                        countSize += newThemeModelList.get(i).getThemeItemList().size();
                    else if (newThemeModelList.get(i).getSecondThemeDetail() != null) {
                        for (int j = 0; j < newThemeModelList.get(i).getSecondThemeDetail().size(); j++) {
                            if (newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList() != null)
                                countSize += newThemeModelList.get(i).getSecondThemeDetail().get(j).getSecondThemeItemList().size();
                        }
                    }
                }
            }
            moveToPosition(countSize, mIndex);
            showTabTextStyle(mIndex, mIndex == 0 ? 1 : 2);
        }
    }

    /**
     * RecyclerView移动到当前位置
     *
     * @param n      要跳转的位置
     * @param mIndex tab的下标
     */
    private void moveToPosition(int n, int mIndex) {    //定位刷新
        LinearLayoutManager manager = (LinearLayoutManager) binding.mRecyclerView.getLayoutManager();
        try {
            // An offset of 0 places the target item's top at the top of the list.
            if (mIndex != 0) {
                manager.scrollToPositionWithOffset(n, 0);
            } else {//第一个tab回到顶部
                manager.scrollToPositionWithOffset(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostSubscribed(NewThemeModel.ThemeItemListBean themeItemListBean, int position) {
        try {
            // Only the first post of the item is toggled. Then subscribe or cancelSubscribe is
            // sent, and the mSubscribeResult observer redraws the list.
            if (themeItemListBean.getPostInfoList() != null && themeItemListBean.getPostInfoList().size() > 0) {
                int isSubscribed = themeItemListBean.getPostInfoList().get(0).getIsSubscribed();//0未关注，1以关注
                if (isSubscribed == 0) {//关注
                    themeItemListBean.getPostInfoList().get(0).setIsSubscribed(1);
                    viewModel.subscribe(themeItemListBean.getPostInfoList().get(0).getMemberId(), true);
                } else {
                    themeItemListBean.getPostInfoList().get(0).setIsSubscribed(0);
                    viewModel.cancelSubscribe(themeItemListBean.getPostInfoList().get(0).getMemberId());
                }
                mData.set(position, themeItemListBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Flutter pages are told to refresh on every back press, including one that only leaves
        // full-screen video.
        FlutterBoost.instance().sendEventToFlutter("allRefreshFromNativeMethod", null);
        // When the video helper leaves full screen, the back press is consumed and the activity
        // stays open.
        if (smallVideoHelper != null)
            if (smallVideoHelper.backFromFull())
                return;
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // The video resumes before super.onResume.
        if (smallVideoHelper != null) smallVideoHelper.getGsyVideoPlayer().onVideoResume();
        super.onResume();
        // On a gift-box page the intent data is parsed again on each resume and fresh blind-box
        // info is requested. The mBlindBoxModel observer then redraws the button with the current
        // status.
        booleanExtra = getIntent().getBooleanExtra("isNewcomerGiftBox", false);
        if (booleanExtra) {
            String stringExtra = getIntent().getStringExtra("activityJson");
            mAdvertData = mGson.fromJson(stringExtra, new TypeToken<HomeAdverModel.AdvertData>() {
            }.getType());
            if (!StringUtils.isEmpty(mAdvertData.getActivityJson())) {
                String activityJson = mAdvertData.getActivityJson();
                mBlindBoxModel = mGson.fromJson(activityJson, new TypeToken<BlindBoxModel.BlindBoxModelDataBean>() {
                }.getType());
                if (mBlindBoxModel != null) {
                    if (mAdvertData != null) {
                        viewModel.getAllBlindBoxInfo(mBlindBoxModel.getActivityId(), mAdvertData.getActivityType());
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        // Pauses the video before super.onPause.
        if (smallVideoHelper != null) smallVideoHelper.getGsyVideoPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the players, then removes the three Flutter listeners. All steps share one try,
        // so an exception in an earlier step skips the later ones.
        super.onDestroy();
        try {
            if (smallVideoHelper != null) smallVideoHelper.releaseVideoPlayer();
            GSYVideoManager.releaseAllVideos();
            listenerRemover.remove();
            listenerNativeNewcomerGiftBlindBoxStatusRemover.remove();
            listenerNewcomerBlindBoxPaymentSuccessfulRemover.remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 笔记按钮RequestCode
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with the note request code checked here, and returns when there
        // is no result data.
        if (resultCode == RESULT_OK && requestCode == 20230526) {
            if (data == null) return;
            try {
                String postsId = data.getStringExtra("postsId");
                int isSubScribe = data.getIntExtra("isSubScribe", 0);
                if (!StringUtils.isEmpty(postsId)) {
                    if (mData.size() > 0) {
                        for (int i = 0; i < mData.size(); i++) {
                            NewThemeModel.ThemeItemListBean themeItemListBean = mData.get(i);
                            int type = themeItemListBean.getType();
                            // Searches type 13 items and compares the first post's id. On the
                            // first match it copies the returned subscription state, adds 1 to the
                            // browse count, redraws and stops.
                            if (type == 13 && themeItemListBean.getPostInfoList() != null
                                    && themeItemListBean.getPostInfoList().size() > 0) {
                                NewThemeModel.ThemeItemListBean.PostInfoList postInfoList = themeItemListBean.getPostInfoList().get(0);
                                String postId = postInfoList.getPostId();
                                if (postId.equals(postsId)) {//匹配成功
                                    postInfoList.setIsSubscribed(isSubScribe);
                                    int browseCount = postInfoList.getBrowseCount();
                                    postInfoList.setBrowseCount(browseCount + 1);
                                    mData.set(i, themeItemListBean);
                                    adapter.replaceData(mData);
                                    Log.i(TAG, "onActivityResult: 笔记刷新");
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the whole chain again: tab bar settings first, then the content.
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No pages are loaded here. The load-more indicator is closed immediately.
        binding.refreshLayout.finishLoadMore();
    }
}

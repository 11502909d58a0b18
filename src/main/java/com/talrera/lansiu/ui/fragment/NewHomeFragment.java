/*
 * Builds the home screen as one vertical RecyclerView whose whole content is a fixed stack of
 * section layouts, inflated once and attached to a HomeAdapter as footer views. initData wires
 * every section: setAddHeader and initView configure the inner lists, banners and click handlers,
 * postOrGet fires the HomeViewModel requests, and model() registers the LiveData observers that
 * fill each section as replies arrive. Section visibility comes from the switch reply
 * (addFootView) combined with saved preferences, and the member card follows the saved login
 * state, refreshed by a broadcast receiver, EventBus events and switch replies. Favourite toggles
 * record goodsType so the shared add/cancel-collection observers know which list to redraw.
 * Pull-to-refresh reloads everything, and load-more pages the bottom goods through pageNum and the
 * last page reply.
 */
package com.talrera.lansiu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.EvaluationAdapter;
import com.talrera.lansiu.adapter.EvaluationBannerAdapter;
import com.talrera.lansiu.adapter.FlashSaleAdapter;
import com.talrera.lansiu.adapter.GraticuleAdapter;
import com.talrera.lansiu.adapter.HomeCommunityAdapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.adapter.home.BannerInterface;
import com.talrera.lansiu.adapter.home.CircularIndicatorAdapter;
import com.talrera.lansiu.adapter.home.HomeAdapter;
import com.talrera.lansiu.adapter.home.HomeCategoryImageAdapter;
import com.talrera.lansiu.adapter.home.HomeCoopooGoodsAdapter;
import com.talrera.lansiu.adapter.home.HomeImageReliableAdapter;
import com.talrera.lansiu.adapter.home.HomeInterFace;
import com.talrera.lansiu.adapter.home.HomeLiveAdapter;
import com.talrera.lansiu.adapter.home.HomeNewProductListAdapter;
import com.talrera.lansiu.adapter.home.HomeReliableAndNewAdapter;
import com.talrera.lansiu.adapter.home.MoreNewProductListAdapter;
import com.talrera.lansiu.adapter.newtheme.NewThemeAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeItemInterFace;
import com.talrera.lansiu.adapter.newtheme.ThemeTypeBannerAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeTypeOneAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeTypeTenCheckOrNoAdapter;
import com.talrera.lansiu.adapter.newtheme.ThemeTypeThreeAdapter;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.bean.EnabeStatusModel;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.ThemeTenCheckModel;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.MessageEvent;
import com.talrera.lansiu.bean.home.ActivityModel;
import com.talrera.lansiu.bean.home.EvaluationModel;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeCategoryModel;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.bean.home.HomeLiveModel;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;
import com.talrera.lansiu.bean.home.HomeSwitchModel;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;
import com.talrera.lansiu.bean.home.SelectBannerThreeData;
import com.talrera.lansiu.databinding.FragmentNewHomeBinding;
import com.talrera.lansiu.databinding.ItemBannerImageThreeBinding;
import com.talrera.lansiu.databinding.ItemFootViewEndBinding;
import com.talrera.lansiu.databinding.ItemHomeCategoryImagesBinding;
import com.talrera.lansiu.databinding.ItemHomeCommunityBinding;
import com.talrera.lansiu.databinding.ItemHomeEvaluationBinding;
import com.talrera.lansiu.databinding.ItemHomeFlashSaleBinding;
import com.talrera.lansiu.databinding.ItemHomeLiveBinding;
import com.talrera.lansiu.databinding.ItemHomeMemberCardBinding;
import com.talrera.lansiu.databinding.ItemHomeMemberCardLoggedInBinding;
import com.talrera.lansiu.databinding.ItemHomeMemberCardVipBinding;
import com.talrera.lansiu.databinding.ItemHomeNewProductListBinding;
import com.talrera.lansiu.databinding.ItemHomeReliableAestheticsBinding;
import com.talrera.lansiu.databinding.ItemHomeReliableAndNewBinding;
import com.talrera.lansiu.databinding.ItemHomeReliableListBinding;
import com.talrera.lansiu.databinding.ItemHomeThemeBottomBinding;
import com.talrera.lansiu.databinding.ItemHomeTopBannerBinding;
import com.talrera.lansiu.databinding.ItemNewHomeBannerThreeAndGoodsInfoBinding;
import com.talrera.lansiu.databinding.ItemNewProductListAddViewBinding;
import com.talrera.lansiu.manager.reciver.ExampleUtil;
import com.talrera.lansiu.ui.activity.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.HomeVideoFullActivity;
import com.talrera.lansiu.ui.activity.LiveDetailsActivity;
import com.talrera.lansiu.ui.activity.MainActivity;
import com.talrera.lansiu.ui.activity.VideoFullActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.talrera.lansiu.utils.listener.HomeBannerInterface;
import com.talrera.lansiu.view.BannedNoticeDialog;
import com.talrera.lansiu.view.CountDownView;
import com.talrera.lansiu.view.ListLinerLayoutManager;
import com.talrera.lansiu.view.indicator.CircularIndicator;
import com.talrera.lansiu.view.videoview.BannerThreeVideo;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.talrera.lansiu.vm.HomeViewModel;
import com.talrera.lansiu.vm.MainViewModel;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.vc.wd.common.core.WDFragment;
import com.vc.wd.common.core.exception.ApiException;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 新首页
 **/
public class NewHomeFragment extends WDFragment<HomeViewModel>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, HomeInterFace, OnRefreshLoadMoreListener, HomeAdapter.OnItemBannerClick, ThemeItemInterFace {
    /**
     * Set in setViewBinding by casting the base class's binding; every top-level view (refresh
     * layout, home list, title bar, header background) is reached through it.
     */
    private FragmentNewHomeBinding mBinding;
    /**
     * Each section binding below is inflated once in setAddHeader and its root is added to
     * homeAdapter as a footer, so these fields stay non-null for the fragment's life; every later
     * method assumes that, which is why setAddHeader runs first in initData.
     */
    ItemHomeTopBannerBinding itemHomeTopBannerBinding;
    ItemHomeReliableAestheticsBinding itemHomeReliableAestheticsBinding;
    ItemHomeEvaluationBinding itemHomeEvaluationBinding;
    ItemHomeCommunityBinding itemHomeCommunityBinding;
    ItemHomeLiveBinding itemHomeLiveBinding;
    ItemHomeFlashSaleBinding itemHomeFlashSaleBinding;
    ItemHomeReliableListBinding itemHomeReliableListBinding;
    ItemHomeThemeBottomBinding itemHomeThemeBottomBinding;
    ItemHomeReliableAndNewBinding itemHomeReliableAndNewBinding;
    /**
     * selectedBinding and goodStuffBinding reuse the same layout class as
     * itemHomeReliableAndNewBinding; three separate inflations give three independent sections,
     * filled by concentrationGoods, coopooGoods and reliableAndNew respectively.
     */
    ItemHomeReliableAndNewBinding selectedBinding;
    ItemHomeReliableAndNewBinding goodStuffBinding;
    /**
     * Its mLlBottomNotMore row is hidden at the start of every refresh call and shown only when
     * load-more finds the last page already loaded.
     */
    ItemFootViewEndBinding itemFootViewEndBinding;
    ItemNewHomeBannerThreeAndGoodsInfoBinding itemNewHomeBannerThreeAndGoodsInfoBinding;

    /**
     * onItemClick tells the evaluation, graticule and flash-sale lists apart by comparing the
     * clicked adapter with these fields, so each must keep pointing at the adapter actually set on
     * its RecyclerView.
     */
    private EvaluationAdapter evaluationAdapter;
    private HomeAdapter homeAdapter;
    /**
     * Last activity reply kept by flashSaleData; it stays null until that reply arrives, and the
     * live-entry and flash-sale click paths return early while it is null.
     */
    private ActivityModel mActivityModel;
    private FlashSaleAdapter flashSaleAdapter;
    private GraticuleAdapter graticuleAdapter;
    ItemHomeCategoryImagesBinding itemHomeCategoryImagesBinding;
    private HomeCategoryImageAdapter categoryImageAdapter;

    // 会员卡布局：未登录、已登录、VIP
    ItemHomeMemberCardBinding itemHomeMemberCardBinding;
    /**
     * Exactly one of the three member-card roots is VISIBLE at a time;
     * updateMemberCardVisibilityBasedOnLoginStatus sets all three together.
     */
    ItemHomeMemberCardLoggedInBinding itemHomeMemberCardLoggedInBinding;
    ItemHomeMemberCardVipBinding itemHomeMemberCardVipBinding;

    /**
     * Latest advert reply, stored by the mHomeAdverModel observer before setHomeAdverData applies
     * it.
     */
    private HomeAdverModel mHomeAdverModel;
    /**
     * Set to 1 after setEvaluationData, overwritten by banner page changes and banner clicks,
     * cycled by the mLLOther click, and passed as the index of the evaluatingPage route by the
     * mLlLive click.
     */
    private int mPosition = 0;//记录位置
    /**
     * Holds at most eight evaluation entries (indices 0 to 7) copied by setEvaluationData; the
     * evaluation banner, introduction text, viewer count and goods grid all read from it.
     */
    private List<EvaluationModel> mBannerEvaluationList = new ArrayList<>();

    /**
     * Replaced by reference in setHomeBanner; the top-banner click callback checks it before
     * building the jump model.
     */
    private List<HomeAdverModel.AdvertData> homeBannerModelList = new ArrayList<>();

    /**
     * Lets onActivityOver re-request activity data once per countdown; cleared on that request and
     * set back to true only when a new reply has a non-negative preheat time and a positive
     * activity time.
     */
    private boolean isOver = true;
    /**
     * Limits the newcomer coupon dialog in flashSaleData to one showing per fragment instance.
     */
    private boolean isFirst = true;

    /**
     * Bound to the cart icon in setAppbar; the cart-count observers set its number or hide it.
     */
    private QBadgeView mQBadgeView;//购物车小圆点

    /**
     * One-based page passed to getHomeGood. refresh(true) resets it to 1, refresh(false) advances
     * it unless the last reply's page count already equals it, and coopooGoods clears goodList
     * when it is 1 so page one replaces rather than appends.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Both lists are capped at six entries by reliableAndNew and concentrationGoods and are shared
     * by reference with their adapters.
     */
    private List<ReliableAndNewGoodsModel.GoodsListBean> goodsNewList = new ArrayList<>();
    private List<ReliableAndNewGoodsModel.GoodsListBean> goodsConcentrationList = new ArrayList<>();

    /**
     * Both adapters are HomeReliableAndNewAdapter; the type argument 1 or 2 is what
     * goodsModel.getType() later returns in onCheck, which picks the list to update and the
     * goodsType for the collection reply.
     */
    private HomeReliableAndNewAdapter reliableAndNewAdapter, concentrationAdapter;
    private HomeCoopooGoodsAdapter goodsAdapter;
    /**
     * Accumulates records across load-more pages; shared by reference with goodsAdapter and
     * cleared on refresh(true) and on any page-one reply.
     */
    private List<HomeCoopooGoodsModel.GoodsListBean.RecordsBean> goodList = new ArrayList<>();
    /**
     * Starts as an empty instance so the page check in refresh(false) finds no goods list before
     * the first reply and simply moves to the next page.
     */
    private HomeCoopooGoodsModel coopooGoodsModel = new HomeCoopooGoodsModel();
    private List<RankingListBean.RecordsBean> mRankingList = new ArrayList<>();//排行榜

    private HomeImageReliableAdapter imageReliableAdapter;

    /**
     * Cleared and refilled in place by the category observer, so categoryImageAdapter, created
     * over this same list, sees the new content on replaceData.
     */
    private List<HomeCategoryModel> categoryImageList = new ArrayList<>();

    /**
     * Re-entry flag that stops a tab selection and a ranking-list scroll from re-triggering each
     * other; it only blocks calls made while the flag is set.
     */
    boolean isSelect;


    /**
     * Each snap helper makes its list settle one card at a time and is also asked for the settled
     * view when the matching indicator row is updated.
     */
    private PagerSnapHelper pagerLiveSnapHelper = new PagerSnapHelper();

    private PagerSnapHelper pagerCommunitySnapHelper = new PagerSnapHelper();
    private PagerSnapHelper pagerReliableSnapHelper = new PagerSnapHelper();

    /**
     * Tells the add/cancel-collection observers which list to redraw: 1 new goods, 2 featured, 3
     * paged goods, 4 bottom theme; 5 is set by the new-product paths and has no case there, so
     * those replies only show the toast.
     */
    private int goodsType;

    private NewThemeAdapter adapter;
    /**
     * Backing list of the bottom theme adapter; addThemeBottom refills it, and onCheck and
     * onPostSubscribed write changed items back at their topic position before the reply observers
     * redraw it.
     */
    private List<NewThemeModel.ThemeItemListBean> mData = new ArrayList<>();

    // 登录状态变化广播
    private static final String ACTION_LOGIN_SUCCESS = "com.talrera.lansiu.ACTION_LOGIN_SUCCESS";
    /**
     * The receiver below is registered for both actions in initData and unregistered in onDestroy.
     */
    private static final String ACTION_LOGOUT_SUCCESS = "com.talrera.lansiu.ACTION_LOGOUT_SUCCESS";

    /**
     * On either action the member card is redrawn from saved login state; only the login action
     * also starts the invite QR request chain.
     */
    private final BroadcastReceiver loginStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                // Any other action reaching the receiver is ignored.
                if (ACTION_LOGIN_SUCCESS.equals(action) || ACTION_LOGOUT_SUCCESS.equals(action)) {
                    // 更新个人信息展示
                    updateMemberCardVisibilityBasedOnLoginStatus();

                    // 如果是登录成功，生成二维码
                    if (ACTION_LOGIN_SUCCESS.equals(action)) {
                        generateMemberQrCode();
                    }
                }
            }
        }
    };

    boolean isFristDetails = false;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Called by the base fragment; the returned binding is cast back to FragmentNewHomeBinding
        // in setViewBinding.
        return FragmentNewHomeBinding.inflate(inflater, container, attachToRoot);
    }

    // EventBus登录状态事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(MessageEvent event) {
        // Runs on the main thread, so it can touch views directly; registered in initData and
        // unregistered in onDestroy. Messages other than the four checked below are ignored.
        if (event != null && event.getMessage() != null) {
            String message = event.getMessage();
            if ("LoginOut".equals(message)) {
                updateMemberCardVisibilityBasedOnLoginStatus();
                // 退出登录时不需要生成二维码
            } else if ("LoginSuccess".equals(message) || "uMengLogin".equals(message) || "绑定登录LoginActivity.class".equals(message)) {
                updateMemberCardVisibilityBasedOnLoginStatus();
                // 登录成功后生成二维码
                generateMemberQrCode();
            }
        }
    }

    /**
     * 隐藏手机号码中第4到第7位数字
     */
    private String maskPhoneNumber(String phoneNumber) {
        // Returns the digits-only form of the input with indices 3 to 6 starred, so separators are
        // dropped: "123-4567-8901" gives "123****8901". Inputs with fewer than seven digits, and
        // any exception, return the input unchanged.
        try {
            if (StringUtils.isEmpty(phoneNumber)) {
                return "";
            }

            // 移除所有非数字字符
            String cleanPhone = phoneNumber.replaceAll("\\D", "");

            // 如果手机号长度小于7位，直接返回原号码
            if (cleanPhone.length() < 7) {
                return phoneNumber;
            }

            // The loop bound also checks length, but the early return above already guarantees at
            // least seven digits.
            StringBuilder maskedPhone = new StringBuilder(cleanPhone);

            // 隐藏第4-7位数字（索引3-6）
            for (int i = 3; i < 7 && i < maskedPhone.length(); i++) {
                maskedPhone.setCharAt(i, '*');
            }

            return maskedPhone.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return phoneNumber;
        }
    }

    @Override
    protected void setViewBinding() {
        // Must run before any other method here touches mBinding.
        mBinding = (FragmentNewHomeBinding) binding;
    }

    @Override
    protected HomeViewModel initFragViewModel() {
        return new HomeViewModel();
    }

    @Override
    protected void initData() {
        // Selects the IJK player for the video library before any banner video helper is created
        // in setBannerThree.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);

        // Order matters: setAddHeader creates homeAdapter and every section binding, initView
        // builds the title bar and the adapters that model()'s observers redraw, and only then are
        // requests and observers set up.
        setAddHeader();
        initView();
        // Requests go out before model() registers observers; LiveData hands a newly added
        // observer its latest value once the fragment is active, so a reply stored in between
        // still reaches the screen.
        postOrGet(false);
        model();//数据处理

        //声音碎片
        GlideEngine.createGlideEngine().loadImage(getActivity(), R.mipmap.icon_soundbyte, itemHomeTopBannerBinding.mIvSoundbyte);
        itemHomeTopBannerBinding.mLlRight.setOnClickListener(this);
        itemHomeCommunityBinding.mLlCommunity.setOnClickListener(this);


        // onRefresh(RefreshLayout) reloads everything and onLoadMore pages the bottom goods; the
        // header and footer are the library's classic styles.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));


        //可靠好物
        goodStuffBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        initMarginTop();
        viewpage2();
        bottomGoods();//底部商品

        // 注册登录状态变化监听器
        try {
            // Registration failures are only printed, leaving the EventBus path below as the
            // remaining login-change signal.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_LOGIN_SUCCESS);
            intentFilter.addAction(ACTION_LOGOUT_SUCCESS);
            requireContext().registerReceiver(loginStateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 注册EventBus登录状态事件监听
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 添加头部布局
     */
    private void setAddHeader() {
        // The adapter starts with no data items; all home content is added below as footer views,
        // in the order they appear on screen.
        homeAdapter = new HomeAdapter(getActivity(), new ArrayList<>(), this);
        mBinding.mHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.mHomeRecyclerView.setAdapter(homeAdapter);
        // Sections inflated with a null parent lose their XML root layout params, while the member
        // cards and category section below pass the list as parent with attach false to keep them.
        itemHomeTopBannerBinding = ItemHomeTopBannerBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_top_banner, null));

        itemHomeReliableAestheticsBinding = ItemHomeReliableAestheticsBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_reliable_aesthetics, null));

        itemHomeEvaluationBinding = ItemHomeEvaluationBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_evaluation, null));

        itemHomeCommunityBinding = ItemHomeCommunityBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_community, null));


        itemHomeLiveBinding = ItemHomeLiveBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_live, null));


        itemHomeFlashSaleBinding = ItemHomeFlashSaleBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_flash_sale, null));

        itemHomeReliableListBinding = ItemHomeReliableListBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_reliable_list, null));

        // The three member-card layouts are all added as footers; visibility, not add/remove,
        // switches between them.
        itemHomeMemberCardBinding = ItemHomeMemberCardBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_member_card, mBinding.mHomeRecyclerView,false));

        // 初始化登录后的会员信息展示布局
        itemHomeMemberCardLoggedInBinding = ItemHomeMemberCardLoggedInBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_member_card_logged_in, mBinding.mHomeRecyclerView, false));

        // 初始化VIP会员信息展示布局
        itemHomeMemberCardVipBinding = ItemHomeMemberCardVipBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_member_card_vip, mBinding.mHomeRecyclerView, false));

        itemHomeCategoryImagesBinding = ItemHomeCategoryImagesBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_category_images, mBinding.mHomeRecyclerView, false));
        // 配置RecyclerView
        itemHomeCategoryImagesBinding.rvCategoryImages.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        categoryImageAdapter = new HomeCategoryImageAdapter(getActivity(), categoryImageList);
        itemHomeCategoryImagesBinding.rvCategoryImages.setAdapter(categoryImageAdapter);

        // 设置点击跳转到分类tab
        categoryImageAdapter.setOnItemClickListener((item, position) -> {
            // 先跳转到分类页面Tab (索引2)
            try {
                // First switches the main screen to tab index 2, then notifies the embedded
                // Flutter side; a cast failure here is caught so the Flutter events still go out.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (mainActivity != null) {
                    mainActivity.getResolveOverlap(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 再通知Flutter选中对应的一级分类
            try {
                // 构建参数 Map，传递分类ID
                Map<String, Object> arguments = new HashMap<>();
                // This map is captured by the delayed runnable below and sent only with the jump
                // event.
                arguments.put("categoryId", item.getCategoryId());
                // The refresh event carries FlutterRouteUtils.getFlutterMap(), not the categoryId
                // map built above.
                FlutterBoost.instance().sendEventToFlutter("refreshSortOutPageFromFlutterMethod", FlutterRouteUtils.getFlutterMap());

                // 检查是否是第一次跳转
                boolean isFirstJump = !SPUtils.getInstance().getBoolean("category_first_jump_done", false);

                // 第一次跳转延迟2200ms，后续跳转延迟200ms
                long delay = isFirstJump ? 2200 : 200;

                // Delay is 2200 ms until the first jump has fired and been recorded, 200 ms after
                // that; two taps before the first delayed send both read the flag as unset and
                // both wait 2200 ms.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    FlutterBoost.instance().sendEventToFlutter("jumpCategoryTabFromNativeMethod", arguments);

                    // 标记第一次跳转已完成
                    if (isFirstJump) {
                        // Persisted in SPUtils, so the longer delay applies once per app data, not
                        // once per fragment.
                        SPUtils.getInstance().put("category_first_jump_done", true);
                    }
                }, delay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // 添加间距
        int dividerHeight = UserInfoUtil.dip2px(getActivity(), 12);
        // The count check keeps repeated setup from stacking decorations, which would add the gap
        // once per decoration.
        if (itemHomeCategoryImagesBinding.rvCategoryImages.getItemDecorationCount() == 0) {

            itemHomeCategoryImagesBinding.rvCategoryImages.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // The first item gets no top offset, so a list of n images gets n−1 gaps of
                    // 12dp each.
                    if (position > 0) {
                        outRect.top = dividerHeight;
                    }
                }
            });
        }


        //底部主题
        itemHomeThemeBottomBinding = ItemHomeThemeBottomBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_theme_bottom, null));

        //实例化适配器
        adapter = new NewThemeAdapter(getActivity(), false, mData, this);
        // Item change animations are turned off below so the replaceData calls after a favourite
        // or follow toggle redraw rows without a cross-fade.
        adapter.setLeftRight(true);
        // The cast assumes the list's default item animator, which is a SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) itemHomeThemeBottomBinding.mThemeRecyclerView.getItemAnimator();
        //关闭item变化动画
        animator.setSupportsChangeAnimations(false);
        itemHomeThemeBottomBinding.mThemeRecyclerView.setLayoutManager(new ListLinerLayoutManager(getActivity()));
        itemHomeThemeBottomBinding.mThemeRecyclerView.setAdapter(adapter);


        //可靠好物
        itemHomeReliableAndNewBinding = ItemHomeReliableAndNewBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_reliable_and_new, null));

        //精选
        selectedBinding = ItemHomeReliableAndNewBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_reliable_and_new, null));

        //恰好好物
        goodStuffBinding = ItemHomeReliableAndNewBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_home_reliable_and_new, null));

        // Footer that carries the "no more goods" row toggled by refresh.
        itemFootViewEndBinding = ItemFootViewEndBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_foot_view_end, null));

        //主题到底部新商品信息（定制）
        itemNewHomeBannerThreeAndGoodsInfoBinding = ItemNewHomeBannerThreeAndGoodsInfoBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_home_banner_three_and_goods_info, null));


        // Footer order here is the on-screen order: top banner, three member cards, category
        // images, aesthetics, evaluation, community, live, themed banner/new products, flash sale,
        // ranking, bottom theme, new goods, featured, paged goods, end row.
        homeAdapter.addFooterView(itemHomeTopBannerBinding.getRoot());
        // 先添加会员信息展示布局
        homeAdapter.addFooterView(itemHomeMemberCardBinding.getRoot());
        homeAdapter.addFooterView(itemHomeMemberCardLoggedInBinding.getRoot());
        homeAdapter.addFooterView(itemHomeMemberCardVipBinding.getRoot());
        homeAdapter.addFooterView(itemHomeCategoryImagesBinding.getRoot());
        // 根据当前登录状态显示相应的会员信息展示布局
        updateMemberCardVisibilityBasedOnLoginStatus();
        homeAdapter.addFooterView(itemHomeReliableAestheticsBinding.getRoot());
        homeAdapter.addFooterView(itemHomeEvaluationBinding.getRoot());
        homeAdapter.addFooterView(itemHomeCommunityBinding.getRoot());
        homeAdapter.addFooterView(itemHomeLiveBinding.getRoot());
        homeAdapter.addFooterView(itemNewHomeBannerThreeAndGoodsInfoBinding.getRoot());//定制商品信息
        homeAdapter.addFooterView(itemHomeFlashSaleBinding.getRoot());
        homeAdapter.addFooterView(itemHomeReliableListBinding.getRoot());
        homeAdapter.addFooterView(itemHomeThemeBottomBinding.getRoot());
        homeAdapter.addFooterView(itemHomeReliableAndNewBinding.getRoot());
        homeAdapter.addFooterView(selectedBinding.getRoot());
        homeAdapter.addFooterView(goodStuffBinding.getRoot());
        homeAdapter.addFooterView(itemFootViewEndBinding.getRoot());

        // Nested lists that get the cache settings in setRecycleView; the paged goods list is
        // last, which gives it the larger cache.
        List<RecyclerView> recyclerViewList = new ArrayList<>();
        recyclerViewList.add(itemHomeReliableAestheticsBinding.mRvGraticule);
        recyclerViewList.add(itemHomeEvaluationBinding.mRvEvaluation);
        recyclerViewList.add(itemHomeCommunityBinding.mRecyclerViewBanner);
        recyclerViewList.add(itemHomeCommunityBinding.mRecyclerView);
        recyclerViewList.add(itemHomeLiveBinding.mLiveRecyclerView);
        recyclerViewList.add(itemHomeLiveBinding.mRecyclerView);
        recyclerViewList.add(itemHomeFlashSaleBinding.mRvFlashSale);
        recyclerViewList.add(itemHomeReliableListBinding.mImageRecyclerView);
        recyclerViewList.add(selectedBinding.mRecyclerView);
        recyclerViewList.add(itemHomeReliableAndNewBinding.mRecyclerView);
        recyclerViewList.add(goodStuffBinding.mRecyclerView);
        try {
            // The settings are applied only when Build.BRAND contains one specific brand string;
            // other devices keep the default RecyclerView behaviour. Any exception is printed and
            // ignored.
            String brand = Build.BRAND;
            Log.i("WDFragment", "setAddHeader: " + brand);
            if (brand.contains("Xiaomi")) {
                setRecycleView(recyclerViewList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取主题包到底部商品（定制到底部）
     */
    private void getHomeBannerThreeAndNewProductList(HomeThemeItemListModel homeThemeItemListModel) {
        // Both video lists are emptied before setBannerThree adds one helper and builder per
        // banner, so onVideoPause and onDestroy only see helpers from the latest theme reply.
        smallVideoHelperList.clear();
        gsySmallVideoHelperBuilderList.clear();
        // The adapter is seeded with a single placeholder entry, section views are added as
        // headers in server order, and the placeholder is cleared at the end so only those headers
        // remain.
        List<String> moreProductGoodsInfoList = new ArrayList<>();
        moreProductGoodsInfoList.add("1");
        itemNewHomeBannerThreeAndGoodsInfoBinding.mRecyclerView.setLayoutManager(new ListLinerLayoutManager(getActivity()));
        MoreNewProductListAdapter moreNewProductListAdapter = new MoreNewProductListAdapter(moreProductGoodsInfoList);
        itemNewHomeBannerThreeAndGoodsInfoBinding.mRecyclerView.setAdapter(moreNewProductListAdapter);
        // Only the first second-level theme detail is read; a null model or empty detail leaves
        // the section with no headers.
        if (homeThemeItemListModel != null && homeThemeItemListModel.getSecondThemeDetail() != null && homeThemeItemListModel.getSecondThemeDetail() != null && homeThemeItemListModel.getSecondThemeDetail().size() > 0 && homeThemeItemListModel.getSecondThemeDetail().get(0).getSecondThemeItemList() != null) {
            for (int i = 0; i < homeThemeItemListModel.getSecondThemeDetail().get(0).getSecondThemeItemList().size(); i++) {
                HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean secondThemeItemListBean = homeThemeItemListModel.getSecondThemeDetail().get(0).getSecondThemeItemList().get(i);
                // Entries of type 22 with slideshow data get a banner header, type 23 gets a
                // product grid header, and every other type adds nothing.
                if (secondThemeItemListBean.getType() == 22) {
                    if (secondThemeItemListBean.getThemeSlideShowThree() != null) {
                        ItemBannerImageThreeBinding threeBinding = ItemBannerImageThreeBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_banner_image_three, itemNewHomeBannerThreeAndGoodsInfoBinding.mRecyclerView, false));
                        moreNewProductListAdapter.addHeaderView(threeBinding.getRoot());
                        setBannerThree(secondThemeItemListBean, threeBinding);
                    }

                } else if (secondThemeItemListBean.getType() == 23) {
                    ItemHomeNewProductListBinding newProductListBinding = ItemHomeNewProductListBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_product_list, itemNewHomeBannerThreeAndGoodsInfoBinding.mRecyclerView, false));
                    moreNewProductListAdapter.addHeaderView(newProductListBinding.getRoot());
                    getMoreNewProductListGoods(secondThemeItemListBean, newProductListBinding);
                }
            }
        }

        // Clearing the placeholder and calling replaceData leaves the adapter with zero data items
        // and only the header views added above.
        moreProductGoodsInfoList.clear();
        moreNewProductListAdapter.replaceData(moreProductGoodsInfoList);

    }

    /**
     * 获取新品商品列表
     *
     * @param secondThemeItemListBean
     * @param newProductListBinding
     */
    private void getMoreNewProductListGoods(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean secondThemeItemListBean, ItemHomeNewProductListBinding newProductListBinding) {
        // Adapter and list are created per type-23 entry, so each header owns its own grid and
        // favourite state.
        List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean> mList = new ArrayList<>();
        HomeNewProductListAdapter homeNewProductListAdapter = new HomeNewProductListAdapter(R.layout.item_home_new_product, mList);
        // Grid rules: one item gives one column; an even count gives two columns with every item;
        // an odd count of three or more gives two columns with the last item held back for a
        // full-width card. Example: five goods put four in the grid and the fifth in the footer
        // card.
        if (secondThemeItemListBean.getGoodsInfoList() != null && secondThemeItemListBean.getGoodsInfoList().size() > 0) {
            int spanCount = 1;
            int goodsSize = secondThemeItemListBean.getGoodsInfoList().size();
            if (goodsSize == 1) {
                spanCount = 1;
                mList.addAll(secondThemeItemListBean.getGoodsInfoList());
            } else {
                spanCount = 2;
                if (goodsSize % 2 == 0) {
                    mList.addAll(secondThemeItemListBean.getGoodsInfoList());
                } else if (goodsSize % 2 != 0) {
                    for (int i = 0; i < secondThemeItemListBean.getGoodsInfoList().size(); i++) {
                        if (i != secondThemeItemListBean.getGoodsInfoList().size() - 1) {
                            mList.add(secondThemeItemListBean.getGoodsInfoList().get(i));
                        }
                    }
                }
            }
            // With no goods the grid gets no layout manager or adapter, so the header shows only
            // its static layout.
            newProductListBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
            newProductListBinding.mRecyclerView.setAdapter(homeNewProductListAdapter);
            homeNewProductListAdapter.replaceData(mList);
            // Matches the odd-count branch above, so the held-back last item is the one rendered
            // by setGoodsView.
            if (goodsSize > 2 && goodsSize % 2 != 0) {
                Log.i("WDFragment", "getMoreNewProductListGoods: 单数商品");
                ItemNewProductListAddViewBinding addViewBinding = ItemNewProductListAddViewBinding.bind(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_product_list_add_view, null));
                homeNewProductListAdapter.addFooterView(addViewBinding.getRoot());
                addViewBinding.mLlAll.setBackgroundResource(R.color.white);
                setGoodsView(mList, secondThemeItemListBean.getGoodsInfoList().size() - 1, addViewBinding, secondThemeItemListBean.getGoodsInfoList().get(secondThemeItemListBean.getGoodsInfoList().size() - 1));
            }
        }

        //设置收藏
        homeNewProductListAdapter.setHomeInterFace(new HomeInterFace() {
            @Override
            public void onThemeGoodsCooPooCheck(HomeCoopooGoodsModel.GoodsListBean.RecordsBean recordsBean, int position) {

            }

            @Override
            public void onNewProductCheck(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean secondThemeItemListBean, int position, int itemPosition) {
                // Returns early when UserInfoUtil.login(...) returns true; otherwise the item's
                // favourite flag flips and the add or cancel request is sent.
                if (UserInfoUtil.login(getActivity())) {
                    return;
                }
                // goodsType 5 has no case in the collection observers, so this grid is redrawn
                // right here by replaceData instead.
                goodsType = 5;
                if (mList.get(itemPosition).isFavorite() == 0) {
                    mList.get(itemPosition).setFavorite(1);
                    viewModel.addCollection(mList.get(itemPosition).getGoodsId());
                } else {
                    mList.get(itemPosition).setFavorite(0);
                    viewModel.cancelCollection(mList.get(itemPosition).getGoodsId());
                }
                homeNewProductListAdapter.replaceData(mList);
            }

            @Override
            public void onCheck(ReliableAndNewGoodsModel.GoodsListBean goodsListBean, int position) {

            }
        });
        //跳转详情
        homeNewProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Product pages opened from these grids use page kind 2 with no marketing ID.
                    FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean) adapter.getData().get(position)).getGoodsId(), "", false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置奇数格子的样式
     *
     * @param mList
     */
    private void setGoodsView(List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean> mList, int position, ItemNewProductListAddViewBinding addViewBinding, HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean newProductListGoodsInfoListBean) {
        // All sizes scale from a 345/375 design width. Example: for a screen width of 1080, the
        // card height argument is 213 × 1080 / 345 ≈ 666.8 before showDp converts it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = UserInfoUtil.showDp(213d * UserInfoUtil.getScreenWidth() / 345);//213/345
        lp.topMargin = UserInfoUtil.showDp(19.0 * UserInfoUtil.getScreenWidth() / 375);
        lp.rightMargin = UserInfoUtil.showDp(10.5 * UserInfoUtil.getScreenWidth() / 375);
        lp.leftMargin = UserInfoUtil.showDp(10.5 * UserInfoUtil.getScreenWidth() / 375);
        addViewBinding.mLlAll.setLayoutParams(lp);
        addViewBinding.mTvGoodsContent.setText(StringUtils.isEmpty(newProductListGoodsInfoListBean.getGoodsName()) ? "" : newProductListGoodsInfoListBean.getGoodsName());
        addViewBinding.mTvGoodsPrice.setText(StringUtils.isEmpty(newProductListGoodsInfoListBean.getGoodsPrice() + "") ? "" : "¥" + newProductListGoodsInfoListBean.getGoodsPrice());

        ViewGroup.LayoutParams linearParams = addViewBinding.mIvGoodsImg.getLayoutParams();
        linearParams.height = UserInfoUtil.showDp(155.0 * UserInfoUtil.getScreenWidth() / 345);
        addViewBinding.mIvGoodsImg.setLayoutParams(linearParams);


        String goodsImgUrl = newProductListGoodsInfoListBean.getGoodsHorizontalImgUrl();
        GlideEngine.createGlideEngine().loadImage(addViewBinding.mIvGoodsImg.getContext(), StringUtils.isEmpty(goodsImgUrl) ? "" : goodsImgUrl, addViewBinding.mIvGoodsImg);

        // Collection icon reflects the favourite flag at bind time; the click handler below
        // updates flag and icon together.
        if (newProductListGoodsInfoListBean.isFavorite() == 1) {
            addViewBinding.mIvCollection.setImageResource(R.mipmap.icon_goods_collection_check);
        } else {
            addViewBinding.mIvCollection.setImageResource(R.mipmap.icon_goods_collection_un);
        }
        addViewBinding.mIvGoodsLable.setVisibility(View.VISIBLE);
        // Hot takes priority over new; with neither flag the label is hidden.
        if (newProductListGoodsInfoListBean.isHot() == 1) {
            addViewBinding.mIvGoodsLable.setImageResource(R.mipmap.icon_goods_theme_hot);
        } else {
            if (newProductListGoodsInfoListBean.isNew() == 1) {
                addViewBinding.mIvGoodsLable.setImageResource(R.mipmap.icon_goods_theme_new);
            } else {
                addViewBinding.mIvGoodsLable.setVisibility(View.GONE);
            }
        }
        //跳转详情
        addViewBinding.mLlAll.setOnClickListener(new OnClickUtils() {
            // OnClickUtils routes the click to onNoDoubleClick; the card opens product page kind 2
            // for this item.
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, newProductListGoodsInfoListBean.getGoodsId(), "", false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //收藏
        addViewBinding.mIvCollection.setOnClickListener(new OnClickUtils() {
            // This card is not an adapter item, so the handler updates the bean and the icon
            // directly instead of calling replaceData.
            @Override
            protected void onNoDoubleClick(View v) {
                if (UserInfoUtil.login(getActivity())) {
                    return;
                }
                goodsType = 5;
                if (newProductListGoodsInfoListBean.isFavorite() == 0) {
                    newProductListGoodsInfoListBean.setFavorite(1);
                    viewModel.addCollection(newProductListGoodsInfoListBean.getGoodsId());
                    addViewBinding.mIvCollection.setImageResource(R.mipmap.icon_goods_collection_check);
                } else {
                    newProductListGoodsInfoListBean.setFavorite(0);
                    viewModel.cancelCollection(newProductListGoodsInfoListBean.getGoodsId());
                    addViewBinding.mIvCollection.setImageResource(R.mipmap.icon_goods_collection_un);
                }
            }
        });
        //价格
        addViewBinding.mTvGoodsPrice.setText((CharSequence) UserInfoUtil.getMapPrice("" + newProductListGoodsInfoListBean.getGoodsPrice()).get("showPrice"));
        addViewBinding.mTvDecimal.setText((CharSequence) UserInfoUtil.getMapPrice("" + newProductListGoodsInfoListBean.getGoodsPrice()).get("showDecimal"));

        // The blur overlay is shown except for status 1, which clears the status text and hides
        // it; statuses 0, 2 and 3 read off-shelf, restocking and sold out, and any other value
        // keeps the overlay with the layout's text.
        addViewBinding.mShapeBlurView.setVisibility(View.VISIBLE);
        switch (newProductListGoodsInfoListBean.getStatus()) {
            case 0:
                addViewBinding.mTvGoodsStatus.setText("已下架");
                break;
            case 1:
                addViewBinding.mTvGoodsStatus.setText("");
                addViewBinding.mShapeBlurView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                addViewBinding.mTvGoodsStatus.setText("补货中");
                break;
            case 3:
                addViewBinding.mTvGoodsStatus.setText("已售罄");
                break;

        }
    }

    /**
     * 设置banner三
     */
    /**
     * Whether the banner's auto-loop is on. youth Banner 2.2.3 keeps this switch private
     * (mIsAutoLoop, set by isAutoLoop(boolean)) and has no getIsAutoLoop().
     */
    private static boolean getIsAutoLoop(com.youth.banner.Banner banner) {
        // The field lookup is repeated on every call; a missing field becomes an unchecked
        // IllegalStateException that reaches whichever banner listener asked.
        try {
            Field field = com.youth.banner.Banner.class.getDeclaredField("mIsAutoLoop");
            field.setAccessible(true);
            return field.getBoolean(banner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setBannerThree(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean secondThemeItemListBean, ItemBannerImageThreeBinding threeBinding) {

        // Each type-22 banner gets its own helper and option builder: bars hidden, full screen
        // locked and sized automatically, no cache while playing, no looping, landscape locked.
        GSYVideoHelper smallVideoHelper = new GSYVideoHelper(getActivity(), new BannerThreeVideo(getActivity()));
        GSYVideoHelper.GSYVideoHelperBuilder gsyVideoOption = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Only the builder is configured here; the adapter receives both helper and builder
        // through setVideoHelper below.
        gsyVideoOption.setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setLooping(false)
                .setLockLand(true)//是否锁屏横屏
        ;
        smallVideoHelper.setGsyVideoOptionBuilder(gsyVideoOption);

        // Registering in both lists lets onVideoPause pause and onDestroy release every banner
        // video.
        smallVideoHelperList.add(smallVideoHelper);
        gsySmallVideoHelperBuilderList.add(gsyVideoOption);

        //banner
        ViewGroup.LayoutParams linearParams = threeBinding.mItemBanner.getLayoutParams();
        linearParams.height = UserInfoUtil.getSizeWidth(getActivity(), 1.4086956521739131);
        threeBinding.mItemBanner.setLayoutParams(linearParams);

        // One indicator entry per slide, with only the first selected; onPageSelected keeps
        // exactly one selected afterwards.
        List<SelectBannerThreeData> mCirularList = new ArrayList<>();
        if (secondThemeItemListBean.getThemeSlideShowThree() != null && secondThemeItemListBean.getThemeSlideShowThree().size() > 0) {
            for (int i = 0; i < secondThemeItemListBean.getThemeSlideShowThree().size(); i++) {
                SelectBannerThreeData selectBannerThreeData = new SelectBannerThreeData();
                if (i == 0) {
                    selectBannerThreeData.isSelect = true;
                } else {
                    selectBannerThreeData.isSelect = false;
                }
                selectBannerThreeData.position = i;
                mCirularList.add(selectBannerThreeData);
            }
        }
        CircularIndicatorAdapter circularIndicatorAdapter = new CircularIndicatorAdapter(R.layout.item_circular_indicator, 0, mCirularList);
        threeBinding.mCircularIndicatorRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), mCirularList.size()));
        threeBinding.mCircularIndicatorRecyclerView.setAdapter(circularIndicatorAdapter);
        // A single slide hides the dot row with INVISIBLE, which keeps its space in the layout.
        if (secondThemeItemListBean.getThemeSlideShowThree() != null && secondThemeItemListBean.getThemeSlideShowThree().size() == 1) {
            threeBinding.mCircularIndicatorRecyclerView.setVisibility(View.INVISIBLE);
        }
        //banner
        ThemeTypeThreeAdapter bannerAdapter = new ThemeTypeThreeAdapter(getActivity(), secondThemeItemListBean.getItemType(), secondThemeItemListBean.getThemeSlideShowThree());
        bannerAdapter.setVideoHelper(smallVideoHelper, gsyVideoOption);
        // The banner adapter drives the loop: stopLoop turns auto-loop off, and startOrParseLoop
        // turns it off while the helper's player is playing and back on once it is not.
        bannerAdapter.setBannerInterface(new BannerInterface() {
            @Override
            public void stopLoop(int position) {
                Log.i("WDFragment", "stopLoop: 关闭轮播");
                if (getIsAutoLoop(threeBinding.mItemBanner)) {
                    threeBinding.mItemBanner.isAutoLoop(false);
                }
            }

            @Override
            public void startOrParseLoop() {
                // The loop state is read before the play check so the banner is only switched when
                // it differs from what playback needs.
                boolean isAutoLoop = getIsAutoLoop(threeBinding.mItemBanner);
                if (smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().isPlaying()) {
                    if (isAutoLoop) {//视频播放中则关闭自动轮播
                        threeBinding.mItemBanner.isAutoLoop(false);
                    }
                } else {
                    if (!isAutoLoop) {
                        threeBinding.mItemBanner.isAutoLoop(true);
                    }
                }
            }
        });
        // Auto-loop starts on with a 6000 ms period; the CircularIndicator is passed with false,
        // and the dots come from the separate indicator list driven by onPageSelected.
        threeBinding.mItemBanner.addBannerLifecycleObserver(this).isAutoLoop(true).setLoopTime(6000).setIndicator(new CircularIndicator(getActivity()), false).setAdapter(bannerAdapter).addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With one slide the indicator list is left alone, matching the hidden dot row.
                if (mCirularList != null && mCirularList.size() > 1) {
                    for (int i = 0; i < mCirularList.size(); i++) {
                        SelectBannerThreeData selectBannerThreeData = mCirularList.get(i);
                        if (i == position) {
                            selectBannerThreeData.isSelect = true;
                        } else {
                            selectBannerThreeData.isSelect = false;
                        }
                    }
                    circularIndicatorAdapter.replaceData(mCirularList);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (secondThemeItemListBean.getThemeSlideShowThree() != null && secondThemeItemListBean.getThemeSlideShowThree().size() > 0) {
                    // State 1 is ViewPager2's dragging state. If the user drags while auto-loop is
                    // off, the video is paused and released, the adapter redraws, and looping
                    // resumes.
                    if (state == 1) {
                        Log.i("WDFragment", "onPageScrollStateChanged:SCROLL_STATE_DRAGGING " + state);
                        if (!getIsAutoLoop(threeBinding.mItemBanner)) {
                            smallVideoHelper.getGsyVideoPlayer().getGSYVideoManager().pause();
                            smallVideoHelper.releaseVideoPlayer();
                            bannerAdapter.notifyDataSetChanged();
                            threeBinding.mItemBanner.isAutoLoop(true);
                        }
                    }
                }
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Proceeds only when isClickAllowed() returns true, the same convention used by every
                // other handler in this class.
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // Only the first jump of the first portal image is used; anything missing, or
                    // a bad cast, ends the click with nothing opened.
                    HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean themeSlideShowThreeBean = (HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean) data;
                    if (themeSlideShowThreeBean.getPortalImageInfoVOList() != null
                            && themeSlideShowThreeBean.getPortalImageInfoVOList().size() > 0
                            && themeSlideShowThreeBean.getPortalImageInfoVOList().get(0) != null
                            && themeSlideShowThreeBean.getPortalImageInfoVOList().get(0).getImageJumpList() != null && themeSlideShowThreeBean.getPortalImageInfoVOList().get(0).getImageJumpList().size() > 0) {
                        HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean.PortalImageInfoVOListBean.ImageJumpListBean imageJumpListBean = themeSlideShowThreeBean.getPortalImageInfoVOList().get(0).getImageJumpList().get(0);
                        // Navigation happens only for jump method 0 on a slide of type 1.
                        if (imageJumpListBean.getJumpMethod() == 0) {
                            if (themeSlideShowThreeBean.getType() == 1) {
                                //进入paging
                                showPage(imageJumpListBean, themeSlideShowThreeBean.getThemeItemId());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Jump types 1 and 3 go through view models whose observers in model() open the page; the
     * other types route directly, and any type outside 0 to 7 does nothing.
     */
    private void showPage(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean.PortalImageInfoVOListBean.ImageJumpListBean imageJumpListBean, int instanceId) {
        NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo;
        switch (imageJumpListBean.getType()) {
            case 0://跳转主题
                if (imageJumpListBean.getThemeId() != 0) {
                    // A theme ID of 0 is treated as absent and opens nothing.
                    mainViewModel.getThemeInfo(getActivity(), imageJumpListBean.getThemeId());
                }
                break;
            case 1://跳转商品详情
                if (StringUtils.isEmpty(imageJumpListBean.getGoodsId())) {
                    return;
                }
                showGoodDetailsPage(0, imageJumpListBean.getGoodsId(), "");
                break;
            case 2://跳转商品列表
                goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                // The category ID is stored as the theme item ID of the list request.
                goodsListInfo.setThemeItemId(imageJumpListBean.getGoodsCategoryId());
                goodsListInfo.setTitle("商品列表");
                FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage", goodsListInfo);
                break;
            case 3://跳转主题帖子

                if (StringUtils.isEmpty(imageJumpListBean.getPostId())) {
                    return;
                }

                showNoteDetails(imageJumpListBean.getPostId());
                break;
            case 4://可靠好物
                FlutterRouteUtils.setRoutes("reliableListPage", false, -1);
                break;
            case 5://日历页面
                FlutterRouteUtils.setRoutes("previousCalendarPage", false, -1);
                break;
            case 6://主题商品列表
                goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                // Here the slide's own theme item ID is used, with both theme flags set, which
                // marks the request as a theme goods list.
                goodsListInfo.setThemeItemId(instanceId);
                goodsListInfo.setTitle("商品列表");
                goodsListInfo.setTheme(true);
                goodsListInfo.setThemeGoodsList(true);
                FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage", goodsListInfo);
                break;
            case 7://会员优惠
                FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1);
                break;
        }
    }

    /**
     * 展示帖子详情
     *
     * @param postsId
     */
    private void showNoteDetails(String postsId) {
        // The reply arrives in the mNoteDetailData observer, which opens noteDetailPage with the
        // post type and ID.
        if (!StringUtils.isEmpty(postsId)) {
            findDetailsViewModel.details(postsId);
        }
    }

    /**
     * 获取商品详情数据
     *
     * @param type             查询类型
     * @param goodsId          商品id
     * @param goodsMarketingId 营销id可以为空字符串
     */
    private void showGoodDetailsPage(int type, String goodsId, String goodsMarketingId) {
        // The reply arrives in prodeuctDetailsViewModel.mData, whose observer passes it to
        // showGoodsDetails.
        if (!StringUtils.isEmpty(goodsId)) {
            try {
                prodeuctDetailsViewModel.details(goodsId, goodsMarketingId, "", type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showGoodsDetails(String goodsId, String marketingInfoId, ProductDetailsBean productDetailsBean) {
        // Flash sale is checked before new user: a reply carrying both opens page kind 5; new user
        // only gives 4; neither gives 2.
        if (productDetailsBean.goodsDetailFlashSaleVO != null) {
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 5, goodsId, marketingInfoId, true, productDetailsBean.type);
        } else if (productDetailsBean.goodsDetailNewUserVO != null) {
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 4, goodsId, marketingInfoId, true, productDetailsBean.type);
        } else {
            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, goodsId, marketingInfoId, true, productDetailsBean.type);
        }
    }

    private void setRecycleView(List<RecyclerView> recyclerViewList) {
        // Every list gets fixed size, no nested scrolling and its own view pool; the cache is 200
        // views, and 600 for the last list. With the eleven lists from setAddHeader, index 10, the
        // paged goods list, gets 600.
        for (int i = 0; i < recyclerViewList.size(); i++) {
            RecyclerView mRecyclerView = recyclerViewList.get(i);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setItemViewCacheSize(i == recyclerViewList.size() - 1 ? 600 : 200); //缓存
            mRecyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
        }
    }

    /**
     * 控制开关功能
     *
     * @param model
     */
    private void addFootView(HomeSwitchModel model) {
        // Each switch shows its section or hides it with GONE, so sections keep their footer slot
        // and can reappear on a later reply.
        if (model.isSwitchBeauty()) {
            itemHomeReliableAestheticsBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            itemHomeReliableAestheticsBinding.getRoot().setVisibility(View.GONE);
        }
        if (model.isSwitchReview()) {

            itemHomeEvaluationBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            itemHomeEvaluationBinding.getRoot().setVisibility(View.GONE);
        }
        if (model.isSwitchCommunity()) {
            itemHomeCommunityBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            itemHomeCommunityBinding.getRoot().setVisibility(View.GONE);
        }
        if (model.isSwitchLive()) {
            itemHomeLiveBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            // The live section is removed from the adapter instead of hidden; later VISIBLE calls
            // only affect it while it is still attached.
            homeAdapter.removeFooterView(itemHomeLiveBinding.getRoot());
        }
        if (model.isSwitchFlash()) {
            itemHomeFlashSaleBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            itemHomeFlashSaleBinding.getRoot().setVisibility(View.GONE);
        }
        if (model.isSwitchRank()) {
            itemHomeReliableListBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            itemHomeReliableListBinding.getRoot().setVisibility(View.GONE);
        }
        // Member card and category images are shown after every switch reply, independent of any
        // flag.
        updateMemberCardVisibilityBasedOnLoginStatus();
        itemHomeCategoryImagesBinding.getRoot().setVisibility(View.VISIBLE);

        if (model.isSwitchTheme()) {
            itemHomeThemeBottomBinding.getRoot().setVisibility(View.VISIBLE);
        } else {
            itemHomeThemeBottomBinding.getRoot().setVisibility(View.GONE);
        }
        // Bottom goods visibility depends on both the switch reply and saved recommendation
        // settings.
        refreshCooPooGoods(model);
    }

    /**
     * 设置间距
     */
    private void initMarginTop() {

        // 50 × width / 375 is passed to showDp; for a width of 1080 the argument is 144.0. The
        // same top margin is applied to five section titles below.
        int marginTop = UserInfoUtil.showDp(50.0 * UserInfoUtil.getScreenWidth() / 375);

        LinearLayout.LayoutParams layoutTitleVideoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutTitleVideoParams.topMargin = marginTop;
        itemHomeEvaluationBinding.mTvVideo.setLayoutParams(layoutTitleVideoParams);

        LinearLayout.LayoutParams layoutCommunityViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutCommunityViewParams.topMargin = marginTop;
        layoutCommunityViewParams.gravity = Gravity.CENTER;
        itemHomeCommunityBinding.mLlCommunityView.setLayoutParams(layoutCommunityViewParams);


        LinearLayout.LayoutParams layoutLiveParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutLiveParams.topMargin = marginTop;
        itemHomeLiveBinding.mTvLiveTitle.setLayoutParams(layoutLiveParams);

        FrameLayout.LayoutParams layoutFromParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutFromParams.topMargin = marginTop;
        itemHomeFlashSaleBinding.mLlFlashSale.setLayoutParams(layoutFromParams);

        LinearLayout.LayoutParams layoutRankingParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutRankingParams.topMargin = marginTop;
        itemHomeReliableListBinding.mTvRankingListTitle.setLayoutParams(layoutRankingParams);

        // One LayoutParams instance is shared by the three advert images, so all three have the
        // same height and margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = UserInfoUtil.showDp(185.0 * UserInfoUtil.getScreenWidth() / 375);
        lp.topMargin = UserInfoUtil.showDp(20.0 * UserInfoUtil.getScreenWidth() / 375);
        lp.leftMargin = UserInfoUtil.showDp(6.5 * UserInfoUtil.getScreenWidth() / 375);
        lp.rightMargin = UserInfoUtil.showDp(6.5 * UserInfoUtil.getScreenWidth() / 375);
        itemHomeReliableAndNewBinding.mIvReliableAndNew.setLayoutParams(lp);
        selectedBinding.mIvReliableAndNew.setLayoutParams(lp);
        goodStuffBinding.mIvReliableAndNew.setLayoutParams(lp);

    }

    private void viewpage2() {
        // The ranking list's snap helper is attached separately in bottomGoods.
        pagerLiveSnapHelper.attachToRecyclerView(itemHomeLiveBinding.mLiveRecyclerView);
        pagerCommunitySnapHelper.attachToRecyclerView(itemHomeCommunityBinding.mRecyclerViewBanner);

    }

    private void bottomGoods() {
        //可靠好物
        itemHomeReliableAndNewBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Passing this as callback routes the favourite taps to onCheck; item taps open product
        // page kind 2.
        reliableAndNewAdapter = new HomeReliableAndNewAdapter(R.layout.item_theme_type_goods_twelve, goodsNewList, 1, this);
        itemHomeReliableAndNewBinding.mRecyclerView.setAdapter(reliableAndNewAdapter);

        reliableAndNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((ReliableAndNewGoodsModel.GoodsListBean) adapter.getData().get(position)).getGoodsId(), "", false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //精选
        selectedBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Type 2 marks featured items, so onCheck writes them back into goodsConcentrationList.
        concentrationAdapter = new HomeReliableAndNewAdapter(R.layout.item_theme_type_goods_twelve, goodsConcentrationList, 2, this);
        selectedBinding.mRecyclerView.setAdapter(concentrationAdapter);

        concentrationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((ReliableAndNewGoodsModel.GoodsListBean) adapter.getData().get(position)).getGoodsId(), "", false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //恰好好物
        goodsAdapter = new HomeCoopooGoodsAdapter(R.layout.item_theme_type_goods_twelve, goodList, this);
        // Favourite taps here reach onThemeGoodsCooPooCheck; the grid layout manager was set
        // earlier in initData.
        goodStuffBinding.mRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((HomeCoopooGoodsModel.GoodsListBean.RecordsBean) adapter.getData().get(position)).getGoodsId(), "", false, -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Ranking list height is 586 × width / 375 passed to showDp.
        ViewGroup.LayoutParams layoutParams = itemHomeReliableListBinding.mImageRecyclerView.getLayoutParams();
        layoutParams.height = UserInfoUtil.showDp(586.0 * UserInfoUtil.getScreenWidth() / 375);
        itemHomeReliableListBinding.mImageRecyclerView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //小米
        Log.i("WDFragment", "bottomGoods: " + android.os.Build.BRAND);
        // Tab offset differs by one device brand: 105 versus 101.5 units of width / 375.
        if (android.os.Build.BRAND.equals("Xiaomi")) {
            params.topMargin = UserInfoUtil.showDp(105.0 * UserInfoUtil.getScreenWidth() / 375);
        } else {
            params.topMargin = UserInfoUtil.showDp(101.5 * UserInfoUtil.getScreenWidth() / 375);

        }
        itemHomeReliableListBinding.mLlTab.setLayoutParams(params);

        //排行榜
        imageReliableAdapter = new HomeImageReliableAdapter(R.layout.item_home_live_img, mRankingList);
        WrapContentLinearLayoutManager layoutManagerImageReliableAdapter = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        itemHomeReliableListBinding.mImageRecyclerView.setLayoutManager(layoutManagerImageReliableAdapter);
        itemHomeReliableListBinding.mImageRecyclerView.setAdapter(imageReliableAdapter);
        // Snapping lets the scroll listener below find the settled ranking page for the tab.
        pagerReliableSnapHelper.attachToRecyclerView(itemHomeReliableListBinding.mImageRecyclerView);
        imageReliableAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                // The clicked position is passed as the index of the ranking page to open.
                FlutterRouteUtils.setThemeOrRandkingListRoutes("reliableListPage", position, false, -1);
            }
        });
        itemHomeReliableListBinding.mImageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change; the current snapped page is pushed to the tab
                // bar unless a tab selection is already in progress.
                View snapView = pagerReliableSnapHelper.findSnapView(recyclerView.getLayoutManager());
                if (snapView != null) {
                    int position = recyclerView.getLayoutManager().getPosition(snapView);
                    try {
                        if (!isSelect) {
                            isSelect = true;
                            itemHomeReliableListBinding.mTabLayout.setCurrentItem(position);
                            isSelect = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // smoothScrollToPosition returns at once, so isSelect is already cleared when the scroll
        // later settles; the flag only blocks re-entry during the synchronous call.
        itemHomeReliableListBinding.mTabLayout.setOnTabLayoutItemSelectListener(position -> {
            if (!isSelect) {
                isSelect = true;
                itemHomeReliableListBinding.mImageRecyclerView.smoothScrollToPosition(position);
                isSelect = false;
            }
        });
    }

    /**
     * 获取数据
     */
    public void postOrGet(boolean isRefresh) {
        // true (SwipeRefreshLayout path) shows the loading view and skips the switch request;
        // false (first load and the smart refresh header) requests switches instead. Each reply
        // observer then finishes refresh and hides loading.
        if (isRefresh) {
            showLoading(true);
        } else {
            //控制开关功能
            viewModel.getHomeSwitch();
        }
        // The saved "profile" flag gates both the user-info request and, in getHomeActivity, the
        // activity request.
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            viewModel.userMe();
        }

        // 根据登录状态更新个人信息展示
        updateMemberCardVisibilityBasedOnLoginStatus();

        //更新购物车小标签
        viewModel.shoppingCartGoodsNum();

        //首页banner
        viewModel.getHomeBanner();

        //分类图片
        viewModel.getHomeCategory();

        //排行榜
        viewModel.postRankingList();

        //获取活动列表
        getHomeActivity();

        //主题
        viewModel.getHomeTheme();

        //可靠测评
        viewModel.getEvaluation();

        //广告
        viewModel.getAdvertData();

        //直播
        viewModel.getHomeLive();

        //可靠好物和新品
        viewModel.getHomeGoodsNew();

        //精选
        viewModel.getHomeGoodsFeatured();

        viewModel.getThemeBottom();

        //定制主题
        viewModel.getHomeThemeItemList(5);
        //底部好物
        refresh(true);


        // 清空本地缓存的盲盒每日任务列表
        List<Object> blindBoxDailyTasksModelList = new ArrayList<>();
        // The saved task list is reset to an empty JSON array before the daily-tasks request; the
        // reply observer overwrites it only with a non-empty list, so an empty reply leaves "[]"
        // saved.
        String blindBoxDailyTasksModelListsStr = new Gson().toJson(blindBoxDailyTasksModelList);
        SPUtils.getInstance().put("blindBoxDailyTasksModelLists", blindBoxDailyTasksModelListsStr);
        viewModel.getDailyTasks(2);
    }

    /**
     * 根据开关和推荐设置刷新底部商品展示
     */
    public void refreshCooPooGoods(HomeSwitchModel model) {
        // Defaults are 0 and false when nothing is saved, which keeps all three bottom sections
        // under the switch flags alone.
        int enableStatus = SPUtils.getInstance().getInt("enableStatus", 0);
        boolean isRecommend = SPUtils.getInstance().getBoolean("isRecommend", false);
        showGoods1(model, enableStatus, isRecommend);
        showGoods2(model, enableStatus, isRecommend);
        showGoods3(model, enableStatus, isRecommend);
    }

    boolean isShowGoods;

    private void showGoods1(HomeSwitchModel model, int enableStatus, boolean isRecommend) {
        // Visible when the switch is on, except when enableStatus is 1 and isRecommend is false;
        // hidden whenever the switch is off.
        if (model.isSwitchNew()) {
            itemHomeReliableAndNewBinding.getRoot().setVisibility(View.VISIBLE);
            if (enableStatus == 1) {
                if (isRecommend) {
                    itemHomeReliableAndNewBinding.getRoot().setVisibility(View.VISIBLE);
                } else {
                    itemHomeReliableAndNewBinding.getRoot().setVisibility(View.GONE);
                }
            }
        } else {
            itemHomeReliableAndNewBinding.getRoot().setVisibility(View.GONE);
        }
    }

    private void showGoods2(HomeSwitchModel model, int enableStatus, boolean isRecommend) {
        // The featured section is removed from the adapter when the switch is off, or when
        // enableStatus is 1 without recommendation; otherwise it stays as it is.
        if (model.isSwitchFeatured()) {
            if (enableStatus == 1) {
                if (!isRecommend) {
                    homeAdapter.removeFooterView(selectedBinding.getRoot());
                }
            }
        } else {
            homeAdapter.removeFooterView(selectedBinding.getRoot());
        }

    }

    private void showGoods3(HomeSwitchModel model, int enableStatus, boolean isRecommend) {
        // isShowGoods becomes true only for switch on, enableStatus 1 and recommendation on; with
        // the switch on and enableStatus not 1, it keeps its previous value, initially false, so
        // load-more stays off.
        if (model.isSwitchGood()) {
            if (enableStatus == 1) {
                if (isRecommend) {
                    isShowGoods = true;
                } else {
                    homeAdapter.removeFooterView(goodStuffBinding.getRoot());
                    isShowGoods = false;
                }
            }
        } else {
            homeAdapter.removeFooterView(goodStuffBinding.getRoot());
            isShowGoods = false;

        }
    }

    private void refresh(boolean isRefresh) {
        // The no-more row is hidden on every call and only shown again by the last-page check
        // below.
        itemFootViewEndBinding.mLlBottomNotMore.setVisibility(View.INVISIBLE);
        if (isRefresh) {
            // The list is cleared and redrawn immediately, before the page-one reply arrives.
            pageNum = 1;
            goodList.clear();
            if (goodsAdapter != null) goodsAdapter.notifyDataSetChanged();
        } else {
            // Stops when the reply's page count equals the current page. Example: after page 3 of
            // 3 arrives, the next load-more shows the toast and the no-more row and requests
            // nothing.
            if (coopooGoodsModel != null && coopooGoodsModel.getGoodsList() != null && coopooGoodsModel.getGoodsList().getPages() == pageNum) {
                CommonUtils.ToastUtils("暂无更多商品！");
                itemFootViewEndBinding.mLlBottomNotMore.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.finishLoadMore();
                return;
            }
            pageNum = pageNum + 1;
        }
        // The reply arrives in mGoodsModel, whose observer stores it and passes it to coopooGoods.
        viewModel.getHomeGood(pageNum, pageSize);
    }

    //获取活动列表
    public void getHomeActivity() {
        // Public entry used to re-request activity data; skipped when the saved "profile" flag is
        // false.
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            viewModel.getActivityData();
        }
    }

    /**
     * Public entry that re-requests daily tasks with the same argument used in postOrGet.
     */
    public void getDailyTasks() {
        viewModel.getDailyTasks(2);
    }

    public void useMe() {
        if (SPUtils.getInstance().getBoolean("profile", false)) {
            viewModel.userMe();
        }
    }

    private FindDetailsViewModel findDetailsViewModel;
    private MainViewModel mainViewModel;

    //数据处理
    private void model() {
        // These three view models are created directly here, not through initFragViewModel; their
        // observers below are tied to this fragment's lifecycle.
        findDetailsViewModel = new FindDetailsViewModel();
        prodeuctDetailsViewModel = new ProdeuctDetailsViewModel();
        mainViewModel = new MainViewModel();
        // A null reply opens nothing; exceptions from routing are printed and ignored.
        prodeuctDetailsViewModel.mData.observe(this, productDetailsBean -> {
            if (productDetailsBean != null) {
                try {
                    showGoodsDetails(productDetailsBean.goodsId, productDetailsBean.goodsMarketingId, productDetailsBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findDetailsViewModel.mNoteDetailData.observe(this, new Observer<NoteDetailData>() {
            @Override
            public void onChanged(NoteDetailData noteDetailData) {
                try {
                    // Opens the note page from the reply's post type and post ID.
                    FlutterRouteUtils.setRoutes(getActivity(), "noteDetailPage", noteDetailData.postType, noteDetailData.postsId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Every theme-item reply rebuilds the themed banner and new-product section from scratch.
        viewModel.mHomeThemeItemListModel.observe(this, new Observer<HomeThemeItemListModel>() {
            @Override
            public void onChanged(HomeThemeItemListModel homeThemeItemListModel) {
                //主题
                getHomeBannerThreeAndNewProductList(homeThemeItemListModel);
            }
        });
        viewModel.mEnabeStatusModel.observe(this, new Observer<EnabeStatusModel>() {
            @Override
            public void onChanged(EnabeStatusModel enabeStatusModel) {

            }
        });

        // onPostSubscribed has already flipped the flag inside mData, so redrawing from mData
        // shows the new state before the toast.
        viewModel.mSubscribeResult.observe(this, loginOut -> {
            //查询关注结果
            adapter.replaceData(mData);
            if (loginOut.isSubscribe) {
                CommonUtils.ToastUtils("关注成功！");
            } else {
                CommonUtils.ToastUtils("取消关注成功！");
            }
        });


        //底部主题
        viewModel.mHomeThemeModel.observe(this, newThemeModel -> {
            // A null model empties the bottom theme list.
            addThemeBottom(newThemeModel);
        });

        //控制开关功能返回
        viewModel.mHomeSwitchModel.observe(this, new Observer<HomeSwitchModel>() {
            @Override
            public void onChanged(HomeSwitchModel homeSwitchModel) {
                if (homeSwitchModel != null) {
                    // addFootView runs through runOnUiThread on the hosting activity.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addFootView(homeSwitchModel);
                        }
                    });
                }
            }
        });
        viewModel.mSwitchError.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {

            }
        });
        viewModel.mAddCollectionLoginOut.observe(this, loginOut -> {
            CommonUtils.ToastUtils("添加收藏成功");
            // Redraws only the list named by goodsType; goodsType 5 matches no case, so those
            // replies only toast.
            switch (goodsType) {
                case 1:
                    reliableAndNewAdapter.replaceData(goodsNewList);
                    break;
                case 2:
                    concentrationAdapter.replaceData(goodsConcentrationList);
                    break;
                case 3:
                    goodsAdapter.replaceData(goodList);
                    break;
                case 4:
                    adapter.replaceData(mData);
                    break;
            }

        });
        // Same dispatch as the add-collection observer, with the cancel toast.
        viewModel.mCancelCollectionLoginOut.observe(this, loginOut -> {
            CommonUtils.ToastUtils("取消收藏成功");
            switch (goodsType) {
                case 1:
                    reliableAndNewAdapter.replaceData(goodsNewList);
                    break;
                case 2:
                    concentrationAdapter.replaceData(goodsConcentrationList);
                    break;
                case 3:
                    goodsAdapter.replaceData(goodList);
                    break;
                case 4:
                    adapter.replaceData(mData);
                    break;
            }
        });
        // Keeps the latest page reply for the page check in refresh, and shows its goods.
        viewModel.mGoodsModel.observe(this, coopooGoodsModel -> {
            mBinding.refreshLayout.finishLoadMore();
            this.coopooGoodsModel = coopooGoodsModel;
            coopooGoods(coopooGoodsModel);
        });
        // A failed page request only ends the load-more spinner; pageNum stays advanced.
        viewModel.mGoodsModelApiException.observe(this, s -> {
            mBinding.refreshLayout.finishLoadMore();
        });

        //精选
        viewModel.mFeaturedGoodsModel.observe(this, new Observer<ReliableAndNewGoodsModel>() {
            @Override
            public void onChanged(ReliableAndNewGoodsModel reliableAndNewGoodsModel) {
                // Each featured reply replaces the section's list and advert click.
                concentrationGoods(reliableAndNewGoodsModel);
            }
        });
        viewModel.mReliableAndNewGoodsModel.observe(this, reliableAndNewGoodsModel -> {
            reliableAndNew(reliableAndNewGoodsModel);
        });

        //直播广告
        viewModel.mHomeLiveModel.observe(this, new Observer<HomeLiveModel>() {
            @Override
            public void onChanged(HomeLiveModel homeLiveModel) {
                liveAdvert(homeLiveModel);
            }
        });


        // Also ends refresh and loading, like the other reply observers.
        viewModel.mBlindBoxDailyTasksModel.observe(this, blindBoxDailyTasksModels -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            // Only a non-empty task list overwrites the "[]" saved by postOrGet.
            if (blindBoxDailyTasksModels != null && blindBoxDailyTasksModels.size() > 0) {
                String blindBoxDailyTasksModelListsStr = new Gson().toJson(blindBoxDailyTasksModels);
                SPUtils.getInstance().put("blindBoxDailyTasksModelLists", blindBoxDailyTasksModelListsStr);
            }
        });

        //直播
        viewModel.mLiveData.observe(this, liveData -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            if (liveData == null) {
                CommonUtils.ToastUtils("直播数据异常！");
                return;
            }
            // Status 0 with follow flag 0 or 1 opens the live details screen with the reply as
            // JSON, under request code 520.
            if (liveData.status == 0 && (liveData.isFollow == 0 || liveData.isFollow == 1)) {
                Intent intent = new Intent(getActivity(), LiveDetailsActivity.class);
                intent.putExtra("liveDataDetails", new Gson().toJson(liveData));
                startActivityForResult(intent, 520);
                return;
            }

            // Without a saved user the reply is dropped; otherwise user fields are copied into it
            // below.
            String userStr = SPUtils.getInstance().getString("user");
            if (StringUtils.isEmpty(userStr)) {
                return;
            }
            UserInfoBean userInfo = new Gson().fromJson(userStr, new TypeToken<UserInfoBean>() {
            }.getType());
            // The live reply is filled from the saved user and the saved rongCloudToken and memId
            // values.
            liveData.isPublish = false;
            liveData.token = SPUtils.getInstance().getString("rongCloudToken");
            liveData.memberId = SPUtils.getInstance().getString("memId");
            liveData.name = userInfo.userName;
            liveData.headerUrl = userInfo.avatar;
            liveData.phoneNo = userInfo.phoneNo;
            // Account type 1 stops here; others only get a toast when the play URL is empty.
            if (userInfo.accountType == 1) {
                return;
            }
            if (StringUtils.isEmpty(liveData.livePlayUrl)) {
                CommonUtils.ToastUtils("直播地址为空！");
            }

        });

        //可靠测评
        viewModel.mEvaluationModel.observe(this, evaluationModels -> {
                    // Posted to the UI thread through the hosting activity.
                    getActivity().runOnUiThread(() -> setEvaluationData(evaluationModels));
                }
        );

        //美图
        viewModel.mHomeNewThemeModel.observe(this, newThemeModel -> {
            List<HomeNewThemeModel.RecordsBean> mList = new ArrayList<>();
            // At most the first three records are kept; the section title shows only when at least
            // one record exists.
            if (newThemeModel != null && newThemeModel.getRecords() != null && newThemeModel.getRecords().size() > 0) {
                for (int i = 0; i < newThemeModel.getRecords().size(); i++) {
                    if (i < 3) {
                        mList.add(newThemeModel.getRecords().get(i));
                    }
                }
                itemHomeReliableAestheticsBinding.mTvGraticule.setVisibility(View.VISIBLE);
            } else {
                itemHomeReliableAestheticsBinding.mTvGraticule.setVisibility(View.GONE);
            }


            // Counter starts at 1 of the kept count, and the page callback below keeps it
            // one-based.
            graticuleAdapter.replaceData(mList);
            itemHomeReliableAestheticsBinding.mTvHomeStartNum.setText("1");
            itemHomeReliableAestheticsBinding.mTvHomeSumNum.setText("" + mList.size());
            ThemeTypeBannerAdapter bannerAdapter = new ThemeTypeBannerAdapter(R.layout.banner_image, mList, new HomeBannerInterface() {
                @Override
                public void onClick(int position, HomeAdverModel.AdvertData startActivityData) {

                }

                @Override
                public void onThemeBannerClick(int position, HomeNewThemeModel.RecordsBean recordsBeans) {
                    try {
                        HomeAdverModel model = new HomeAdverModel();
                        model.setBeautyList(recordsBeans);
                        // The jump model is built before the click-allowed check; a refused click
                        // discards it.
                        if (!UserInfoUtil.isClickAllowed()) {
                            return;
                        }
                        UserInfoUtil.startActivityPage(getActivity(), null, position, model, UserInfoUtil.JumpType.Home_BeautyList_0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            itemHomeReliableAestheticsBinding.mCooPooBanner.setAdapter(bannerAdapter);
            itemHomeReliableAestheticsBinding.mCooPooBanner.setAutoTurningTime(3000);
            itemHomeReliableAestheticsBinding.mCooPooBanner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Pages are zero-based, so the counter shows position + 1.
                    itemHomeReliableAestheticsBinding.mTvHomeStartNum.setText("" + (position + 1));
                }
            });
        });
        viewModel.mShareUrlData.observe(this, shareUrl -> {
            try {
                if (StringUtils.isEmpty(shareUrl)) {
                    return;
                }
                // 从分享链接中提取shortCode参数（提取最后一个/后面的参数）
                String shortCode = shareUrl;
                // The code is the text after the last slash; with no slash, or a slash as the last
                // character, the whole URL is used. Example: "a/b/c" gives "c", while "a/b/" stays
                // "a/b/".
                int lastSlashIndex = shareUrl.lastIndexOf('/');
                if (lastSlashIndex >= 0 && lastSlashIndex < shareUrl.length() - 1) {
                    shortCode = shareUrl.substring(lastSlashIndex + 1);
                }

                // The QR reply arrives in mWxMiniQrCodeData as a base64 image string.
                viewModel.wxMiniQrCode(shortCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        viewModel.mWxMiniQrCodeData.observe(this, wxMiniQrCodeBean -> {
            try {
                // An empty reply leaves both QR images as they were.
                if (StringUtils.isEmpty(wxMiniQrCodeBean)) {
                    return;
                }

                // 解码base64字符串为字节数组
                byte[] decodeBytes = Base64.decode(wxMiniQrCodeBean, Base64.DEFAULT);
                // 将字节数组转换为Bitmap
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.length);
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // images unchanged; invalid base64 throws and is caught below.
                if (bitmap != null) {
                    // 显示二维码 - 添加空安全检查
                    if (itemHomeMemberCardLoggedInBinding != null && itemHomeMemberCardLoggedInBinding.ivQrCode != null) {
                        itemHomeMemberCardLoggedInBinding.ivQrCode.setImageBitmap(bitmap);
                    }
                    if (itemHomeMemberCardVipBinding != null && itemHomeMemberCardVipBinding.ivQrCode != null) {
                        itemHomeMemberCardVipBinding.ivQrCode.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // A failed aesthetics request hides the section title.
        viewModel.mHomeNewThemeModelApiException.observe(this, s -> {
            itemHomeReliableAestheticsBinding.mTvGraticule.setVisibility(View.GONE);
        });

        viewModel.mHomeAdverModel.observe(this, homeAdverModel -> {
            hideLoading();
            mBinding.refreshLayout.finishRefresh();
            // Stored before use, so later code can read the last advert reply.
            mHomeAdverModel = homeAdverModel;
            setHomeAdverData(mHomeAdverModel);
        });
        viewModel.mHomeAdverModelApiException.observe(this, s -> {
            hideLoading();
            mBinding.refreshLayout.finishRefresh();
        });

        viewModel.mActivityModel.observe(this, new Observer<ActivityModel>() {
            @Override
            public void onChanged(ActivityModel activityModel) {
                // flashSaleData runs through runOnUiThread on the hosting activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        flashSaleData(activityModel);
                    }
                });

            }
        });
        viewModel.mActivityModelApiException.observe(this, s -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            // A blank bean makes setActivityImgUrl show the image state of the flash-sale section
            // instead of the countdown.
            ActivityModel.FlashSaleGoodsActivityBean activityBean = new ActivityModel.FlashSaleGoodsActivityBean();
            setActivityImgUrl(activityBean);
        });
        viewModel.mHomeBannerModel.observe(this, homeBannerModels -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            // Null or empty replies become an empty list, so setHomeBanner always receives a list.
            List<HomeAdverModel.AdvertData> list = new ArrayList<>();
            if (homeBannerModels != null && homeBannerModels.size() > 0) {
                list.addAll(homeBannerModels);
            }
            setHomeBanner(list);
        });

        viewModel.mHomeCategoryModel.observe(this, homeCategoryModels -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            Log.i("WDFragment", "分类图片数据接收: " + (homeCategoryModels != null ? homeCategoryModels.size() : 0) + " 条");
            // 设置数据
            categoryImageList.clear();
            // A null or empty reply leaves the category list empty and the adapter redraws
            // nothing.
            if (homeCategoryModels != null && homeCategoryModels.size() > 0) {
                categoryImageList.addAll(homeCategoryModels);
                Log.i("WDFragment", "分类图片列表更新: " + categoryImageList.size() + " 条");
                // 检查前几张图片的URL
                for (int i = 0; i < Math.min(3, categoryImageList.size()); i++) {
                    Log.i("WDFragment", "图片" + i + ": " + categoryImageList.get(i).getImgUrl());
                }
            }
            // Same list instance the adapter was built with.
            categoryImageAdapter.replaceData(categoryImageList);
        });

        viewModel.mRankingListBean.observe(this, rankingListBean -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            // The reply's records are copied into the shared ranking list before the tab bar and
            // adapter are redrawn.
            mRankingList.clear();
            mRankingList.addAll(rankingListBean.getRecords());
            getActivity().runOnUiThread(() -> {
                if (mRankingList.size() > 0) {
                    mRankingList.get(0).setCheck(true);
                }
                List<CharSequence> chartList = new ArrayList<>();
                for (int i = 0; i < mRankingList.size(); i++) {
                    chartList.add(mRankingList.get(i).getRankingName());
                }
                // Tab titles are the ranking names, with tab 0 selected to match the first checked
                // item.
                itemHomeReliableListBinding.mTabLayout.setTabData(chartList, 0);
                imageReliableAdapter.replaceData(mRankingList);
            });
        });
        viewModel.mRankingListBeanApiException.observe(this, s -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            itemHomeReliableListBinding.mTvRankingListTitle.setVisibility(View.GONE);
        });

        //购物车
        viewModel.mResultInt.observe(this, resultInt -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            getActivity().runOnUiThread(() -> {
                // A positive count sets the badge number; zero, a negative count or a null result
                // hides it, as does the error observer below.
                if (resultInt != null && resultInt.getData() > 0) {
                    mQBadgeView.setBadgeNumber(resultInt.getData());
                } else {
                    mQBadgeView.hide(false);
                }
            });
        });
        // A failed cart-count request hides the badge.
        viewModel.mShoppingCatEx.observe(this, objectResultEx -> getActivity().runOnUiThread(() -> mQBadgeView.hide(false)));

        viewModel.mBannedNoticeData.observe(this, bannedNoticeBean -> {
            mBinding.refreshLayout.finishRefresh();
            hideLoading();
            hideLoading();
            if (bannedNoticeBean == null) {
                return;
            }
            // Only notice type 3 shows the dialog; setHomeBg also switches the header background.
            if (bannedNoticeBean.type != 3) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                BannedNoticeDialog bannedNoticeDialog = new BannedNoticeDialog();
                bannedNoticeDialog.init(getActivity(), bannedNoticeBean.bannedNotice);
                setHomeBg();
                bannedNoticeDialog.show();
            });
        });
    }

    private void addThemeBottom(NewThemeModel mModel) {
        // The list is cleared even on a null model, so a failed theme reply empties the section.
        mData.clear();
        if (mModel != null) {
            mData.addAll(mModel.getThemeItemList());
        }
        adapter.replaceData(mData);
    }

    /**
     * 处理可靠好物和新品
     *
     * @param reliableAndNewGoodsModel
     */
    private void reliableAndNew(ReliableAndNewGoodsModel reliableAndNewGoodsModel) {
        goodsNewList.clear();
        if (reliableAndNewGoodsModel != null && reliableAndNewGoodsModel.getGoodsList() != null) {
            if (reliableAndNewGoodsModel.getAdvert() != null) {
                GlideEngine.createGlideEngine().loadImage(getActivity(), reliableAndNewGoodsModel.getAdvert().getImage(), itemHomeReliableAndNewBinding.mIvReliableAndNew);
            }
            // Keeps the first six goods. Example: a ten-item reply shows six, a four-item reply
            // shows all four.
            if (reliableAndNewGoodsModel.getGoodsList().size() > 6) {
                for (int i = 0; i < reliableAndNewGoodsModel.getGoodsList().size(); i++) {
                    if (i < 6) {
                        goodsNewList.add(reliableAndNewGoodsModel.getGoodsList().get(i));
                    }
                }
            } else {
                goodsNewList.addAll(reliableAndNewGoodsModel.getGoodsList());
            }
        }
        reliableAndNewAdapter.replaceData(goodsNewList);
        // The click listener is replaced on every reply and captures this reply's advert.
        itemHomeReliableAndNewBinding.mIvReliableAndNew.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    HomeAdverModel homeAdverModel = new HomeAdverModel();
                    homeAdverModel.setJoinUsSubjectAdvert(reliableAndNewGoodsModel.getAdvert());
                    UserInfoUtil.startActivityPage(getActivity(), null, 0, homeAdverModel, UserInfoUtil.JumpType.Home_JoinUsSubjectAdvert_6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理精选
     *
     * @param reliableAndNewGoodsModel
     */
    private void concentrationGoods(ReliableAndNewGoodsModel reliableAndNewGoodsModel) {
        goodsConcentrationList.clear();
        if (reliableAndNewGoodsModel != null && reliableAndNewGoodsModel.getGoodsList() != null) {
            if (reliableAndNewGoodsModel.getAdvert() != null) {
                GlideEngine.createGlideEngine().loadImage(getActivity(), reliableAndNewGoodsModel.getAdvert().getImage(), selectedBinding.mIvReliableAndNew);
            }

            // Same six-item cap as reliableAndNew.
            if (reliableAndNewGoodsModel.getGoodsList().size() > 6) {
                for (int i = 0; i < reliableAndNewGoodsModel.getGoodsList().size(); i++) {
                    if (i < 6) {
                        goodsConcentrationList.add(reliableAndNewGoodsModel.getGoodsList().get(i));
                    }
                }
            } else {
                goodsConcentrationList.addAll(reliableAndNewGoodsModel.getGoodsList());
            }
        }
        concentrationAdapter.replaceData(goodsConcentrationList);
        selectedBinding.mIvReliableAndNew.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    HomeAdverModel homeAdverModel = new HomeAdverModel();
                    homeAdverModel.setJoinUsSubjectAdvert(reliableAndNewGoodsModel.getAdvert());
                    UserInfoUtil.startActivityPage(getActivity(), null, 0, homeAdverModel, UserInfoUtil.JumpType.Home_JoinUsSubjectAdvert_6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理恰好好物
     *
     * @param coopooGoodsModel
     */
    private void coopooGoods(HomeCoopooGoodsModel coopooGoodsModel) {
        // A null or empty page leaves goodList as it was, yet the adapter still redraws and the
        // advert click is rebound.
        if (coopooGoodsModel != null && coopooGoodsModel.getGoodsList() != null && coopooGoodsModel.getGoodsList().getRecords() != null && coopooGoodsModel.getGoodsList().getRecords().size() > 0) {
            if (coopooGoodsModel.getAdvert() != null) {
                GlideEngine.createGlideEngine().loadImage(getActivity(), coopooGoodsModel.getAdvert().getImage(), goodStuffBinding.mIvReliableAndNew);
            }

            // Page one replaces the accumulated list; later pages append.
            if (pageNum == 1) {
                goodList.clear();
            }
            goodList.addAll(coopooGoodsModel.getGoodsList().getRecords());
        }
        // goodList is the adapter's own list, so replaceData redraws the accumulated pages.
        goodsAdapter.replaceData(goodList);
        goodStuffBinding.mIvReliableAndNew.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                try {
                    HomeAdverModel homeAdverModel = new HomeAdverModel();
                    homeAdverModel.setJoinUsSubjectAdvert(coopooGoodsModel.getAdvert());
                    UserInfoUtil.startActivityPage(getActivity(), null, 0, homeAdverModel, UserInfoUtil.JumpType.Home_JoinUsSubjectAdvert_6);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }

        try {
            // Source adapters are told apart by reference; the flash-sale branch opens the
            // activity's goods page, not the clicked item.
            if (flashSaleAdapter == adapter) {
                if (mActivityModel == null) {
                    return;
                }
                if (mActivityModel.getFlashSaleGoodsActivity() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ExplosiveGoodsActivity.class);
                intent.putExtra("goodsActivityId", mActivityModel.getFlashSaleGoodsActivity().getGoodsActivityId());
                startActivity(intent);
            } else if (graticuleAdapter == adapter) {
                HomeNewThemeModel.RecordsBean startActivityData = (HomeNewThemeModel.RecordsBean) adapter.getData().get(position);
                FlutterRouteUtils.setThemePage(getActivity(), startActivityData.getThemeId(), false);
            } else if (evaluationAdapter == adapter) {
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((EvaluationModel.GoodsListBean) adapter.getData().get(position)).getGoodsId(), "", false, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换首页禁言背景
     */
    public void setHomeBg() {
        // Each call flips the header image's visibility and then sets the banned-notice
        // background.
        if (mBinding.mIvHome.getVisibility() == View.VISIBLE) {
            mBinding.mIvHome.setVisibility(View.INVISIBLE);
        } else {
            mBinding.mIvHome.setVisibility(View.VISIBLE);
        }
        mBinding.mIvHome.setBackgroundResource(R.mipmap.icon_bannednotice_bg);
    }

    private void initView() {
        //设置头部信息
        setAppbar();
        //设置首页布局
        setHomeView();


        // The top banner height comes from getSizeWidth with the given ratio, so it scales with
        // screen width.
        ViewGroup.LayoutParams linearParams = itemHomeTopBannerBinding.banner.getLayoutParams();
        linearParams.height = UserInfoUtil.getSizeWidth(getActivity(), 1.2986666666666666);
        itemHomeTopBannerBinding.banner.setLayoutParams(linearParams);


        //设置宽高
        setViewWH();

    }

    private void setAppbar() {
        // Status bar is made translucent with dark icons, and mViewTopLine is sized to the status
        // bar height so the title row sits below it.
        StatusBarCompat.clearOffsetView(getActivity(), mBinding.toorBar);
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.setStatusBarDarkFont(getActivity(), true);
        // Title row is set to the home style: search and cart visible, edit and sign-in hidden.
        ViewGroup.LayoutParams linearParams = mBinding.mTitle.mViewTopLine.getLayoutParams();
        linearParams.height = ScreenUtils.getStatusBarHeight(getActivity());// 高度设为状态栏高度
        mBinding.mTitle.mViewTopLine.setLayoutParams(linearParams);


        mBinding.mTitle.mTvEdit.setVisibility(View.INVISIBLE);
        mBinding.mTitle.mIvShoppCart.setVisibility(View.VISIBLE);
        mBinding.mTitle.mIvSignIn.setVisibility(View.INVISIBLE);
        mBinding.mTitle.mTvFind.setVisibility(View.VISIBLE);
        mBinding.mTitle.mTvFind.setText("蓝丝羽");
        mBinding.mTitle.mTvTitle.setText("");
        mBinding.mTitle.mIvSearch.setImageResource(R.mipmap.icon_home_search);
        mBinding.mTitle.mIvShoppCart.setImageResource(R.mipmap.icon_home_shopping_cart);
        mBinding.mTitle.mRightSearch.setOnClickListener(this);
        mBinding.mTitle.mRightSetting.setOnClickListener(this);
        itemHomeEvaluationBinding.mLLOther.setOnClickListener(this);


        // Badge sits on the cart button with a small offset, non-exact mode and a software layer.
        mQBadgeView = new QBadgeView(getActivity());
        mQBadgeView.setGravityOffset(-5, -6f, false);
        mQBadgeView.bindTarget(mBinding.mTitle.mRightSetting);
        mQBadgeView.setExactMode(false);
        mQBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    // 估算列表的纵向滑动距离
    private int getScollYDistance() {
        // Estimates scroll distance as first visible position × that item's height − its top,
        // treating every earlier item as that height. Example: position 0 with top −120 gives 120.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.mHomeRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        // Throws if no first visible view exists; the scroll callback is only reached once the
        // list has laid out items.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private void setViewWH() {
        // Measured with UNSPECIFIED specs so getMeasuredHeight has a value before layout.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.mLlAll.measure(w, h); //计算测量控件宽高
        itemHomeTopBannerBinding.banner.measure(w, h); //计算测量控件宽高
        mBinding.mHomeRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 滑动的距离
                int scollYDistance = getScollYDistance();
                if (scollYDistance >= 1) {
                    // banner的测量高度
                    double mHeight = itemHomeTopBannerBinding.banner.getMeasuredHeight();
                    // Alpha rises three times faster than the scroll ratio, so the header is fully
                    // opaque after a third of the banner height. Example: a 900px banner scrolled
                    // 150px gives 150 / 900 × 255 × 3 = 127.5, alpha 127.
                    Double percentage = scollYDistance * 1.0 / mHeight * 255.0;

                    percentage = percentage * 3;


                    // Values from 0 to 255 only fade the background; the icons and title colour
                    // change in the branch below.
                    if (percentage >= 0 && percentage <= 255) {
                        //头部区域渐变
                        mBinding.mLlAll.setBackgroundColor(Color.argb(percentage.intValue(), 255, 255, 255));
                        mBinding.mLlAll.getBackground().setAlpha(percentage.intValue());
                    } else if (percentage <= 130 || percentage > 255) {
                        // Past 255 the header becomes opaque white with the dark search and cart
                        // icons and black title.
                        mBinding.mLlAll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        mBinding.mLlAll.getBackground().setAlpha(255);
                        mBinding.mTitle.mIvSearch.setImageResource(R.mipmap.icon_home_back_search);
                        mBinding.mTitle.mIvShoppCart.setImageResource(R.mipmap.icon_home_back_shopping_cart);
                        mBinding.mTitle.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                    }

                    // The VIP view on the main screen is refreshed on every scroll with distance
                    // of at least 1.
                    MainActivity activity = (MainActivity) getActivity();
                    if (activity != null) {
                        try {
                            activity.setVipView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    //初始为透明
                    mBinding.mLlAll.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    // At the very top the background is reset to transparent and the light icons
                    // and white title are restored.
                    mBinding.mLlAll.getBackground().setAlpha(0);
                    mBinding.mLlAll.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mBinding.mTitle.mIvSearch.setImageResource(R.mipmap.icon_home_search);
                    mBinding.mTitle.mIvShoppCart.setImageResource(R.mipmap.icon_home_shopping_cart);
                    mBinding.mTitle.mTvFind.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_FFFFFF));

                }

                // Any scroll pauses every banner video.
                onVideoPause();//暂停视频播放
            }

        });
        // The header starts transparent until the first scroll event.
        mBinding.mLlAll.setBackgroundResource(R.color.transparent);
    }

    /**
     * 首页的banner
     *
     * @param homeBannerModels
     */
    private void setHomeBanner(List<HomeAdverModel.AdvertData> homeBannerModels) {
        // Counter starts at 1 of the banner count, and the page callback below keeps it one-based.
        homeBannerModelList = homeBannerModels;
        itemHomeTopBannerBinding.mTvHomeStartNum.setText("1");
        itemHomeTopBannerBinding.mTvHomeSumNum.setText("" + homeBannerModels.size());
        itemHomeTopBannerBinding.mTvHomeSumNum.setText("" + homeBannerModelList.size());
        // Clicks wrap the clicked banner data in a new model and open it with its position.
        ThemeTypeOneAdapter bannerAdapter = new ThemeTypeOneAdapter(R.layout.banner_image, homeBannerModelList, new HomeBannerInterface() {
            @Override
            public void onClick(int position, HomeAdverModel.AdvertData startActivityData) {
                try {
                    HomeAdverModel model = new HomeAdverModel();
                    if (homeBannerModelList != null) {
                        model.setHomeBannerData(startActivityData);
                        if (!UserInfoUtil.isClickAllowed()) {
                            return;
                        }
                        UserInfoUtil.startActivityPage(getActivity(), null, position, model, UserInfoUtil.JumpType.Home_BannerData_1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onThemeBannerClick(int position, HomeNewThemeModel.RecordsBean startActivityData) {

            }
        });
        itemHomeTopBannerBinding.banner.setAdapter(bannerAdapter);
        itemHomeTopBannerBinding.banner.setAutoTurningTime(3000);
        itemHomeTopBannerBinding.banner.setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Banner pages are zero-based, so the counter shows position + 1.
                itemHomeTopBannerBinding.mTvHomeStartNum.setText("" + (position + 1));
            }
        });
    }

    /**
     * 设置首页的布局
     */
    private void setHomeView() {
        UserInfoUtil.dip2px(getActivity(), 6);

        // Tapping the counter opens the full banner page.
        itemHomeTopBannerBinding.mLlHomeSumNum.setOnClickListener(this);


        //美图
        ViewGroup.LayoutParams linearParams = itemHomeReliableAestheticsBinding.mCooPooBanner.getLayoutParams();
        // Aesthetics banner height comes from getSizeWidth with the given ratio.
        linearParams.height = UserInfoUtil.getSizeWidth(getActivity(), 0.49333333333333335);//宽高比
        itemHomeReliableAestheticsBinding.mCooPooBanner.setLayoutParams(linearParams);
        //美图列表
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height fits three rows of 201 × width / 375, matching the three-record cap in the
        // aesthetics observer. For a width of 1080 the argument is 1736.64.
        lp.height = UserInfoUtil.showDp(201 * UserInfoUtil.getScreenWidth() / 375.0 * 3);
        lp.width = UserInfoUtil.getScreenWidth();
        lp.topMargin = UserInfoUtil.showDp(2.0 * UserInfoUtil.getScreenWidth() / 375);
        itemHomeReliableAestheticsBinding.mRvGraticule.setLayoutParams(lp);
        itemHomeReliableAestheticsBinding.mRvGraticule.setLayoutManager(new ListLinerLayoutManager(getActivity()));
        // Item clicks reach this fragment's onItemClick, which identifies the adapter by
        // reference.
        graticuleAdapter = new GraticuleAdapter(R.layout.item_graticule);
        itemHomeReliableAestheticsBinding.mRvGraticule.setAdapter(graticuleAdapter);
        graticuleAdapter.setOnItemClickListener(this);
        itemHomeReliableAestheticsBinding.mTvExploreMore.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                FlutterRouteUtils.setRoutes("themeListPage", false, -1);
            }
        });

        //可靠测评
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        // Evaluation goods use a three-column grid; clicks go to onItemClick.
        itemHomeEvaluationBinding.mRvEvaluation.setLayoutManager(gridLayoutManager);
        evaluationAdapter = new EvaluationAdapter(R.layout.item_evaluation_goods);
        itemHomeEvaluationBinding.mRvEvaluation.setAdapter(evaluationAdapter);
        evaluationAdapter.setOnItemClickListener(this);

        //快闪销售
        flashSale();


    }

    private void setEvaluationData(List<EvaluationModel> evaluationModels) {
        // Keeps indices 0 to 7, so at most eight evaluations reach the banner and the cycling in
        // onClick.
        mBannerEvaluationList.clear();
        if (evaluationModels != null && evaluationModels.size() > 0) {
            for (int i = 0; i < evaluationModels.size(); i++) {
                if (i <= 7)
                    mBannerEvaluationList.add(evaluationModels.get(i));
            }
        }

        if (mBannerEvaluationList != null && mBannerEvaluationList.size() > 0) {
            // The first evaluation fills the text and goods grid before any page change.
            itemHomeEvaluationBinding.mTvIntroduction.setText(StringUtils.isEmpty(mBannerEvaluationList.get(0).getIntroduction()) ? "" : mBannerEvaluationList.get(0).getIntroduction());
            if (mBannerEvaluationList.get(0).getViews() != 0) {
                // Counts above 99999 are divided by 10000 and shown to one decimal before "w" is
                // appended, so 150000 views read "15.0w人观看". A count of 0 skips this block and
                // leaves the previous viewer text in place.
                if (mBannerEvaluationList.get(0).getViews() > 99999) {
                    double viewsW = mBannerEvaluationList.get(0).getViews() / 10000.0;
                    itemHomeEvaluationBinding.mTvNumberOfViewers.setText(String.format("%.1f", viewsW) + "w人观看");
                } else {
                    itemHomeEvaluationBinding.mTvNumberOfViewers.setText(evaluationModels.get(0).getViews() + "人观看");
                }
            }

            // Goods grid shows the first evaluation's goods.
            evaluationAdapter.replaceData(mBannerEvaluationList.get(0).getGoodsList());
            itemHomeEvaluationBinding.mTvVideo.setVisibility(View.VISIBLE);
            itemHomeEvaluationBinding.mLlEvaluationVideo.setVisibility(View.VISIBLE);
        } else {
            itemHomeEvaluationBinding.mLlEvaluationVideo.setVisibility(View.GONE);
            itemHomeEvaluationBinding.mTvVideo.setVisibility(View.GONE);
        }

        // Indicator dots are 6dp squares with a 14dp bottom margin, centered; the banner does not
        // auto-loop.
        int round = UserInfoUtil.dip2px(getActivity(), 6);
        //指示器边距
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = UserInfoUtil.dip2px(getActivity(), 14);

        itemHomeEvaluationBinding.mLlLive.setOnClickListener(this);

        EvaluationBannerAdapter bannerAdapter = new EvaluationBannerAdapter(getActivity(), mBannerEvaluationList);
        ViewGroup.LayoutParams linearParams = itemHomeEvaluationBinding.mBannerEvaluation.getLayoutParams();
        // The banner is square, both sides from the same width ratio.
        linearParams.width = UserInfoUtil.getSizeWidth(getActivity(), 0.488);
        linearParams.height = UserInfoUtil.getSizeWidth(getActivity(), 0.488);
        itemHomeEvaluationBinding.mBannerEvaluation.setLayoutParams(linearParams);
        ViewGroup.LayoutParams Layout = itemHomeEvaluationBinding.mTvIntroduction.getLayoutParams();
        Layout.width = UserInfoUtil.getSizeWidth(getActivity(), 0.38666666666666666);
        itemHomeEvaluationBinding.mTvIntroduction.setLayoutParams(Layout);
        itemHomeEvaluationBinding.mBannerEvaluation.setAdapter(bannerAdapter);
        itemHomeEvaluationBinding.mBannerEvaluation.addBannerLifecycleObserver(getActivity())
                .isAutoLoop(false).setIndicatorHeight(round).setIndicatorWidth(round, round).setIndicatorMargins(margins).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // indicatorLine follows the banner's ViewPager2.
        itemHomeEvaluationBinding.indicatorLine.setViewPager(itemHomeEvaluationBinding.mBannerEvaluation.getViewPager2(), true);


        itemHomeEvaluationBinding.mBannerEvaluation.setOnBannerListener((data, position) -> {
            // A banner click records the clicked position and opens the evaluation page at that
            // index.
            mPosition = position;
            FlutterRouteUtils.setThemeOrRandkingListRoutes("evaluatingPage", position, false, -1);
        });
        // Reset to 1 after each evaluation reply, so the next-batch click moves on from the first
        // entry.
        mPosition = 1;
        itemHomeEvaluationBinding.mBannerEvaluation.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page index reads mBannerEvaluationList directly, refreshing text, viewer
                // count and goods grid.
                mPosition = position;
                if (mBannerEvaluationList != null && mBannerEvaluationList.size() > 0) {
                    EvaluationModel model = mBannerEvaluationList.get(position);
                    itemHomeEvaluationBinding.mTvIntroduction.setText(StringUtils.isEmpty(model.getIntroduction()) ? "" : model.getIntroduction());
                    if (model.getViews() > 0) {
                        if (model.getViews() > 99999) {
                            double viewsW = model.getViews() / 10000.0;
                            itemHomeEvaluationBinding.mTvNumberOfViewers.setText(String.format("%.1f", viewsW) + "w人观看");
                        } else {
                            itemHomeEvaluationBinding.mTvNumberOfViewers.setText(model.getViews() + "人观看");
                        }
                    } else {
                        // A count of zero clears the viewer text here, while the next-batch click
                        // writes "0人观看".
                        itemHomeEvaluationBinding.mTvNumberOfViewers.setText("");
                    }
                    evaluationAdapter.replaceData(model.getGoodsList());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void setHomeAdverData(HomeAdverModel homeAdverModel) {
        //可靠测评
        if (homeAdverModel != null && homeAdverModel.getVideoReview() != null) {
            // Missing video review data leaves the evaluation image as it was.
            GlideEngine.createGlideEngine().loadImage(getActivity(), homeAdverModel.getVideoReview().getImage(), itemHomeEvaluationBinding.mIvEvaluation);
        }
        //会员卡点击
        JoinUsSubjectAdvert(homeAdverModel);
        //可靠社区
        communityAdvert(homeAdverModel);

    }


    /**
     * 直播
     *
     * @param homeLiveModel
     */
    private void liveAdvert(HomeLiveModel homeLiveModel) {
        // A null model or list returns at once; an empty list leaves the previous live content in
        // place.
        if (homeLiveModel == null || homeLiveModel.getLiveList() == null) {
            return;
        }
        if (homeLiveModel.getLiveList().size() > 0) {
            //指示器
            List<ThemeTenCheckModel> mCheckList = new ArrayList<>();
            // One indicator per live item, with only the first checked; updateIndicators moves the
            // check after each snap.
            for (int j = 0; j < homeLiveModel.getLiveList().size(); j++) {
                ThemeTenCheckModel checkModel = new ThemeTenCheckModel();
                if (j == 0) {
                    checkModel.setCheck(true);
                }
                checkModel.setPosition(j);
                mCheckList.add(checkModel);
            }

            ThemeTypeTenCheckOrNoAdapter mAdapter = new ThemeTypeTenCheckOrNoAdapter(R.layout.item_theme_ten_check, mCheckList);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // Count check stops repeated replies from stacking spacing decorations.
            if (itemHomeLiveBinding.mRecyclerView.getItemDecorationCount() == 0) {
                itemHomeLiveBinding.mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(getActivity(), 7));
            }


            itemHomeLiveBinding.mRecyclerView.setLayoutManager(layoutManager);
            itemHomeLiveBinding.mRecyclerView.setAdapter(mAdapter);
            // 只有一条数据时不显示指示器
            if (mCheckList.size() <= 1) {
                // A single live item hides its indicator row with GONE.
                itemHomeLiveBinding.mRecyclerView.setVisibility(View.GONE);
            } else {
                itemHomeLiveBinding.mRecyclerView.setVisibility(View.VISIBLE);
            }
            //滚动图片
            HomeLiveAdapter adapter = new HomeLiveAdapter(R.layout.item_home_live_img, homeLiveModel.getLiveList(), getActivity(), new HomeLiveAdapter.OnItemClick() {
                @Override
                public void startLive(HomeLiveModel.LiveListBean liveListBean) {

                    // Status 0 items do nothing; others open the live screen with the live ID
                    // passed as URL.
                    if (liveListBean.getStatus() == 0) {
                        return;
                    }

                    HomeAdverModel.AdvertData data = new HomeAdverModel.AdvertData();
                    data.setUrl(liveListBean.getLiveId() + "");
                    data.setImage(liveListBean.getImageUrl());
                    UserInfoUtil.startLive(getActivity(), data, 0);
                }
            });
            WrapContentLinearLayoutManager layoutManager2 = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            itemHomeLiveBinding.mLiveRecyclerView.setLayoutManager(layoutManager2);
            itemHomeLiveBinding.mLiveRecyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((adapters, viewLive, position) -> {
                // Click throttling comes before any routing.
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                try {
                    HomeLiveModel.LiveListBean liveListBean = (HomeLiveModel.LiveListBean) adapters.getData().get(position);
                    //跳转直播回放
                    if (liveListBean.getStatus() == 2) {
                        // Status 2 opens the replay screen with the live ID.
                        Intent intent = new Intent(mContext, HomeVideoFullActivity.class);
                        intent.putExtra("liveId", liveListBean.getLiveId() + "");
                        startActivity(intent);
                        return;
                    }

                    // Status 0 items do nothing; every other status opens the live screen.
                    if (liveListBean.getStatus() == 0) {
                        return;
                    }
                    HomeAdverModel.AdvertData data = new HomeAdverModel.AdvertData();
                    data.setUrl(liveListBean.getLiveId() + "");
                    data.setImage(liveListBean.getImageUrl());
                    UserInfoUtil.startLive(getActivity(), data, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Each touch finds the live card under the finger and, when it lands on that card's
            // nested goods list, asks the outer list not to intercept so the inner list can
            // scroll.
            itemHomeLiveBinding.mLiveRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    try {
                        // No child under the touch point makes this throw, which is caught and
                        // printed.
                        BaseViewHolder vholder = (BaseViewHolder) rv.getChildViewHolder(itemHomeLiveBinding.mLiveRecyclerView.findChildViewUnder(e.getX(), e.getY()));
                        boolean isTouch = isTouchInWipeSpace((RecyclerView) vholder.getView(R.id.mLiveRecyclerViewGoods), e.getRawX(), e.getRawY());
                        Log.i("WDFragment", "onInterceptTouchEvent: " + isTouch);
                        // Disallowing interception is re-evaluated on every intercepted event, so
                        // touches outside the inner list release it.
                        itemHomeLiveBinding.mLiveRecyclerView.requestDisallowInterceptTouchEvent(isTouch);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Returns false, so this listener never consumes touches.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    Log.i("WDFragment", "onTouchEvent: " + e.getX());
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

            itemHomeLiveBinding.mLiveRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The indicator moves only after the snap has settled.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The snapped view's position selects the indicator.
                        View snapView = pagerLiveSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        if (snapView != null) {
                            int position = recyclerView.getLayoutManager().getPosition(snapView);
                            Log.i("WDFragment", "onScrollStateChanged: " + position);
                            updateIndicators(position, mCheckList, mAdapter);
                        }
                    }
                }
            });

        }
    }

    /**
     * 是否在监听控件的触摸区域内
     *
     * @param targetView
     * @return
     */
    public boolean isTouchInWipeSpace(RecyclerView targetView, float rawX, float rawY) {
        // Get the position of the target view
        int[] location = new int[2];
        // Compares raw screen coordinates with the view's screen rectangle, edges included.
        // Example: a 300 × 200 list at (100, 500) accepts x 400 and y 700 but not x 401.
        targetView.getLocationOnScreen(location);

        // Get the dimensions of the target view
        int width = targetView.getMeasuredWidth();
        int height = targetView.getMeasuredHeight();

        // Check if the touch is within the boundaries of the target view
        return rawX >= location[0] && rawX <= (location[0] + width) && rawY >= location[1] && rawY <= (location[1] + height);
    }

    private void updateIndicators(int position, List<ThemeTenCheckModel> mList, ThemeTypeTenCheckOrNoAdapter mAdapter) {
        // Exactly one entry is checked when position is in range; an out-of-range position leaves
        // all unchecked.
        for (int i = 0; i < mList.size(); i++) {
            ThemeTenCheckModel checkModel = mList.get(i);
            if (position == i) {
                checkModel.setCheck(true);
            } else {
                checkModel.setCheck(false);
            }
        }
        mAdapter.replaceData(mList);
    }

    /**
     * 可靠社区
     *
     * @param adverModel
     */
    private void communityAdvert(HomeAdverModel adverModel) {

        // Null or empty community lists keep the previous section content.
        if (adverModel == null || adverModel.getCommunityAdvertList() == null || adverModel.getCommunityAdvertList().size() <= 0) {
            return;
        }

        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        itemHomeCommunityBinding.mRecyclerViewBanner.setLayoutManager(manager);
        // Margins: first item left 15 and right 28, last item right 15, middle items right 28. A
        // single item only takes the first branch, so its right margin is 28.
        for (int i = 0; i < adverModel.getCommunityAdvertList().size(); i++) {
            if (i == 0) {
                adverModel.getCommunityAdvertList().get(i).setLeftMargin(15);
                adverModel.getCommunityAdvertList().get(i).setRightMargin(28);
            } else if (i == adverModel.getCommunityAdvertList().size() - 1) {
                adverModel.getCommunityAdvertList().get(i).setRightMargin(15);
            } else {
                adverModel.getCommunityAdvertList().get(i).setRightMargin(28);
            }
        }
        HomeCommunityAdapter homeCommunityAdapter = new HomeCommunityAdapter(R.layout.item_reliable_community, adverModel.getCommunityAdvertList());
        itemHomeCommunityBinding.mRecyclerViewBanner.setAdapter(homeCommunityAdapter);
        homeCommunityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }
            try {
                // The whole advert model is passed with the clicked position, and
                // startActivityPage picks the item.
                UserInfoUtil.startActivityPage(getActivity(), null, position, adverModel, UserInfoUtil.JumpType.Home_CommunityAdvert_4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //指示器
        List<ThemeTenCheckModel> mCheckList = new ArrayList<>();
        for (int j = 0; j < adverModel.getCommunityAdvertList().size(); j++) {
            ThemeTenCheckModel checkModel = new ThemeTenCheckModel();
            if (j == 0) {
                checkModel.setCheck(true);
            }
            checkModel.setPosition(j);
            mCheckList.add(checkModel);
        }
        // One indicator per community advert, first checked, moved by the scroll listener below.
        ThemeTypeTenCheckOrNoAdapter mAdapter = new ThemeTypeTenCheckOrNoAdapter(R.layout.item_theme_ten_check, mCheckList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        if (itemHomeCommunityBinding.mRecyclerView.getItemDecorationCount() == 0) {
            itemHomeCommunityBinding.mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(getActivity(), 7));
        }

        itemHomeCommunityBinding.mRecyclerView.setLayoutManager(layoutManager);
        itemHomeCommunityBinding.mRecyclerView.setAdapter(mAdapter);
        //指示器边距
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Indicator row margins scale with screen width: 26 top and 15 left per 375 units.
        linearParams.topMargin = UserInfoUtil.showDp(26.0 * UserInfoUtil.getScreenWidth() / 375);
        linearParams.leftMargin = UserInfoUtil.showDp(15.0 * UserInfoUtil.getScreenWidth() / 375);
        itemHomeCommunityBinding.mRecyclerView.setLayoutParams(linearParams);
        // A single advert hides the indicator row with GONE.
        if (mCheckList.size() <= 1) {
            itemHomeCommunityBinding.mRecyclerView.setVisibility(View.GONE);
        } else {
            itemHomeCommunityBinding.mRecyclerView.setVisibility(View.VISIBLE);
        }
        itemHomeCommunityBinding.mRecyclerViewBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerCommunitySnapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        int position = recyclerView.getLayoutManager().getPosition(snapView);
                        Log.i("WDFragment", "onScrollStateChanged: " + position);
                        // After each settle the adverts are redrawn and the indicator moves to the
                        // snapped page.
                        homeCommunityAdapter.replaceData(adverModel.getCommunityAdvertList());
                        updateIndicators(position, mCheckList, mAdapter);
                    }
                }
            }
        });
    }

    // 更新会员信息展示
    private void updateMemberCardVisibility() {
        // 根据登录状态更新会员信息展示
        updateMemberCardVisibilityBasedOnLoginStatus();
    }

    /**
     * 根据登录状态更新会员信息展示
     */
    private void updateMemberCardVisibilityBasedOnLoginStatus() {

        // 获取用户信息
        String userStr = SPUtils.getInstance().getString("user");
        // Logged in means both the saved memId and the saved user JSON are non-empty.
        String memId = SPUtils.getInstance().getString("memId");

        // 检查登录状态：判断是否有memId和user信息
        boolean isLoggedIn = !StringUtils.isEmpty(memId) && !StringUtils.isEmpty(userStr);

        // Logged in: phone and QR are filled on the cards, then the VIP flag picks between the VIP
        // card and the logged-in card.
        if (isLoggedIn) {
            // 已登录状态
            // 1. 获取并设置脱敏手机号
            UserInfoBean userInfo = new Gson().fromJson(userStr, new TypeToken<UserInfoBean>(){}.getType());
            String phoneNumber = userInfo.phoneNo;

            if (StringUtils.isEmpty(phoneNumber)) {
                phoneNumber = "138****1234";
            }

            // 使用脱敏方法隐藏中间四位数字
            String maskedPhoneNumber = maskPhoneNumber(phoneNumber);
            // The masked phone goes to both logged-in cards, whichever is shown.
            itemHomeMemberCardLoggedInBinding.tvPhoneNumber.setText(maskedPhoneNumber);
            itemHomeMemberCardVipBinding.tvPhoneNumber.setText(maskedPhoneNumber);

            // 2. 生成并显示短链接二维码（VIP页面也有二维码位置）
            generateMemberQrCode();
            generateMemberQrCode();

            // 3. 根据VIP状态显示不同的卡片
            if (UserInfoUtil.isVip()) {
                // VIP用户：显示VIP会员信息展示布局
                // 尝试从本地对象读取积分，若不存在则默认为0
                try {
                    // Points default to "0"; a reflected "points" field on the user object
                    // replaces it unless it is null, empty or the text "null".
                    String points = "0";
                    try {
                        Field pf = userInfo.getClass().getDeclaredField("points");
                        pf.setAccessible(true);
                        Object pv = pf.get(userInfo);
                        if (pv != null) {
                            String s = String.valueOf(pv);
                            // Example: a points field holding 120 shows "120" and the hint reads
                            // "您的账户积分为120积分".
                            if (!StringUtils.isEmpty(s) && !"null".equalsIgnoreCase(s)) {
                                points = s;
                            }
                        }
                    } catch (Exception ignored) {}

                    // Null checks on the VIP binding keep a partly inflated layout from stopping
                    // the card switch below.
                    if (itemHomeMemberCardVipBinding != null) {
                        if (itemHomeMemberCardVipBinding.tvPointsValue != null) {
                            itemHomeMemberCardVipBinding.tvPointsValue.setText(points);
                        }
                        if (itemHomeMemberCardVipBinding.tvPointsHint != null) {
                            itemHomeMemberCardVipBinding.tvPointsHint.setText("您的账户积分为" + points + "积分");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // VIP users see only the VIP card.
                itemHomeMemberCardBinding.getRoot().setVisibility(View.GONE);
                itemHomeMemberCardLoggedInBinding.getRoot().setVisibility(View.GONE);
                itemHomeMemberCardVipBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                // 非VIP用户：显示登录后的会员信息展示布局
                itemHomeMemberCardBinding.getRoot().setVisibility(View.GONE);
                // Logged-in non-VIP users see only the logged-in card.
                itemHomeMemberCardLoggedInBinding.getRoot().setVisibility(View.VISIBLE);
                itemHomeMemberCardVipBinding.getRoot().setVisibility(View.GONE);


            }
        } else {
            // 未登录：只显示默认的会员信息展示布局
            itemHomeMemberCardBinding.getRoot().setVisibility(View.VISIBLE);
            // Logged-out users see only the default card with its login and register buttons.
            itemHomeMemberCardLoggedInBinding.getRoot().setVisibility(View.GONE);
            itemHomeMemberCardVipBinding.getRoot().setVisibility(View.GONE);


        }
    }

    /**
     * 生成二维码
     */
    private void generateQRCode() {
        // 检查二维码数据是否为空
        if (StringUtils.isEmpty("https://invite.example/invite?code=test123")) {
            // 二维码数据为空，设置默认背景（使用灰色背景表示二维码占位）
            itemHomeMemberCardLoggedInBinding.ivQrCode.setBackgroundColor(0xFFF0F0F0);

            // VIP会员信息展示布局也显示默认二维码
            if(itemHomeMemberCardVipBinding != null && itemHomeMemberCardVipBinding.ivQrCode != null) {
                itemHomeMemberCardVipBinding.ivQrCode.setBackgroundColor(0xFFF0F0F0);
            }
            return;
        }

        // 在UI线程中生成二维码
        getActivity().runOnUiThread(() -> {
            // QR generation runs inside a runOnUiThread block; any failure paints both QR views
            // grey.
            try {
                // 设置二维码尺寸（83dp转换为像素）
                float density = getResources().getDisplayMetrics().density;
                // 83dp converted to pixels. Example: density 3.0 gives 249px.
                int qrCodeSize = (int) (83 * density);

                // The app logo is drawn in the QR code's center.
                Bitmap qrCodeBitmap = CodeUtils.createQRCode("https://invite.example/invite?code=test123",
                        qrCodeSize,
                        BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo));
                if (qrCodeBitmap != null) {
                    // 生成成功，显示二维码
                    itemHomeMemberCardLoggedInBinding.ivQrCode.setImageBitmap(qrCodeBitmap);

                    // 同时设置VIP会员信息展示布局中的二维码
                    if(itemHomeMemberCardVipBinding != null && itemHomeMemberCardVipBinding.ivQrCode != null) {
                        itemHomeMemberCardVipBinding.ivQrCode.setImageBitmap(qrCodeBitmap);
                    }

                }
            } catch (Exception e) {
                // 生成失败，设置默认背景
                e.printStackTrace();
                // Failure sets a light grey background on both QR views.
                itemHomeMemberCardLoggedInBinding.ivQrCode.setBackgroundColor(0xFFF0F0F0);
                if(itemHomeMemberCardVipBinding != null && itemHomeMemberCardVipBinding.ivQrCode != null) {
                    itemHomeMemberCardVipBinding.ivQrCode.setBackgroundColor(0xFFF0F0F0);
                }
            }
        });
    }

    private void generateMemberQrCode() {
        try {
            // Without a saved memId nothing is requested.
            String memId = SPUtils.getInstance().getString("memId");
            if (StringUtils.isEmpty(memId)) {
                return;
            }
            // Starts the chain: shareUrl reply, short code extraction in mShareUrlData,
            // wxMiniQrCode request, then the decoded image on both member cards.
            String ambaseShareUrl = "inviteMemberId=" + memId;
            viewModel.shareUrl(ambaseShareUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置会员卡按钮点击
     */
    private void JoinUsSubjectAdvert(HomeAdverModel adver) {
        // The advert argument is unused here; all four member-card buttons route to onClick.
        itemHomeMemberCardBinding.tvLogin.setOnClickListener(this);
        itemHomeMemberCardBinding.tvRegister.setOnClickListener(this);
        itemHomeMemberCardLoggedInBinding.tvApplyMember.setOnClickListener(this);
        itemHomeMemberCardVipBinding.tvMoreBenefits.setOnClickListener(this);
    }

    /**
     * 处理活动列表
     */
    private void flashSaleData(ActivityModel activityModel) {

        // A null activity reply returns before any flash-sale state changes.
        if (activityModel == null) {
            return;
        }
        // Coupon reminders show the newcomer dialog only once per fragment instance.
        if (activityModel.getActivityCouponRemindList() != null && activityModel.getActivityCouponRemindList().size() > 0) {

            BirthdayModel mModel = new BirthdayModel();
            mModel.setActivityType(2);
            mModel.setType(2);
            // isFirst is cleared before the dialog call, so a failing dialog is not retried.
            if (isFirst) {
                isFirst = false;
                ExampleUtil.getExclusiveForNewcomersDialog(getActivity(), null, mModel);
            }
        }
        // Live status 1 shows the live entry and 0 hides it with INVISIBLE; other values leave it
        // unchanged.
        if (activityModel.getLiveStatus() == 1) {
            itemHomeTopBannerBinding.mLlRight.setVisibility(View.VISIBLE);
        } else if (activityModel.getLiveStatus() == 0) {
            itemHomeTopBannerBinding.mLlRight.setVisibility(View.INVISIBLE);
        }

        // Stored before the goods list, so click handlers see the newest reply.
        mActivityModel = activityModel;
        //限时抢购商品列表
        if (activityModel.getFlashSaleGoodsActivity() != null) {
            if (activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList() != null && activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size() > 0) {
                List<ActivityModel.FlashSaleGoodsActivityBean.MarketingGoodsData> mList = new ArrayList<>();
                // More than four goods keep the first four, exactly four keep all, exactly three
                // keep the first two.
                if (activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size() > 4) {
                    for (int i = 0; i < activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size(); i++) {
                        if (i < 4) {
                            mList.add(activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().get(i));
                        }
                    }
                } else if (activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size()==3){
                    for (int i = 0; i < activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size(); i++) {
                        if (i < 2) {
                            mList.add(activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().get(i));
                        }
                    }
                }else if (activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size()==4){
                    mList.addAll(activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList());
                }
                // Replaced on every reply that has a goods list.
                flashSaleAdapter.replaceData(mList);

            } else {
                // No goods shows the image container.
                itemHomeFlashSaleBinding.mLLFlashSale.setVisibility(View.VISIBLE);
            }
            // The old countdown is cancelled before reconfiguration so its timer stops with the
            // previous times.
            CountDownView mCountDownView = itemHomeFlashSaleBinding.mCountDownView;
            //销毁
            mCountDownView.cancel();
            //靠谱好物 限时抢购
            mCountDownView.setActivityName("靠谱好物 限时抢购");
            // Takes preheat and activity times from the reply; the view decides how they are
            // counted.
            mCountDownView.setAllTime(activityModel.getFlashSaleGoodsActivity().getPreheatTime(), activityModel.getFlashSaleGoodsActivity().getActivityTime());
            if (activityModel.getFlashSaleGoodsActivity().getPreheatTime() >= 0 && activityModel.getFlashSaleGoodsActivity().getActivityTime() > 0) {
                isOver = true;
            }
            // When the countdown ends it is cancelled and activity data is re-requested once,
            // guarded by isOver.
            mCountDownView.setmOnActivity(new CountDownView.OnActivity() {
                @Override
                public void onActivityOver() {
                    mCountDownView.cancel();
                    // isOver is cleared before the request, so a second end callback does not
                    // re-request.
                    if (isOver) {
                        isOver = false;
                        viewModel.getActivityData();
                    }
                }

                @Override
                public void onActivityTime(long currentTime) {


                }
                @Override
                public void onMoreGoodsPage() {
                    if (activityModel == null) {
                        return;
                    }
                    if(activityModel.getFlashSaleGoodsActivity()==null){
                        return;
                    }
                    // The more-goods button opens the activity's goods page by activity ID.
                    Intent intent = new Intent(getActivity(), ExplosiveGoodsActivity.class);
                    intent.putExtra("goodsActivityId", activityModel.getFlashSaleGoodsActivity().getGoodsActivityId());
                    startActivity(intent);
                }
            });
            itemHomeFlashSaleBinding.mCountDownView.setVisibility(View.VISIBLE);
            // A zero activity time or no goods shows the image state; otherwise the image
            // container is hidden and the grid with countdown remains.
            if (activityModel.getFlashSaleGoodsActivity().getActivityTime() == 0 || activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList() == null || activityModel.getFlashSaleGoodsActivity().getMarketingGoodsList().size() == 0) {
                setActivityImgUrl(activityModel.getFlashSaleGoodsActivity());
            } else {
                itemHomeFlashSaleBinding.mLLFlashSale.setVisibility(View.GONE);
            }
        } else {
            ActivityModel.FlashSaleGoodsActivityBean activityBean = new ActivityModel.FlashSaleGoodsActivityBean();
            setActivityImgUrl(activityBean);
        }

    }

    //设置图片url
    private void setActivityImgUrl(ActivityModel.FlashSaleGoodsActivityBean activityBean) {
        // Loads the activity image without rounded corners when a bean is given.
        if (activityBean != null) {
            GlideEngineUtil.createGlideEngine().loadImageCornerTransform(getActivity(), activityBean.getImageUrl(), 0, itemHomeFlashSaleBinding.mIvFlashSale, CornerTransform.SetFillet.NOT);
        }

        // In this state the image click only toasts, and the countdown is hidden while the image
        // container shows.
        itemHomeFlashSaleBinding.mIvFlashSale.setOnClickListener(this);
        itemHomeFlashSaleBinding.mCountDownView.setVisibility(View.INVISIBLE);
        itemHomeFlashSaleBinding.mLLFlashSale.setVisibility(View.VISIBLE);
    }

    /**
     * 快闪销售
     */
    private void flashSale() {
        // Flash-sale goods use a two-column grid with 12-unit spacing; item clicks reach
        // onItemClick.
        itemHomeFlashSaleBinding.mRvFlashSale.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        flashSaleAdapter = new FlashSaleAdapter(R.layout.item_goods_flash_sale);

        // Count check stops repeated setup from stacking decorations.
        if (itemHomeFlashSaleBinding.mRvFlashSale.getItemDecorationCount() == 0) {
            itemHomeFlashSaleBinding.mRvFlashSale.addItemDecoration(new FindSpacesItemDecoration(getActivity(), 12));
        }
        itemHomeFlashSaleBinding.mRvFlashSale.setAdapter(flashSaleAdapter);
        itemHomeFlashSaleBinding.mFlLeiFen.setOnClickListener(this);
        flashSaleAdapter.setOnItemClickListener(this);
    }

    private ProdeuctDetailsViewModel prodeuctDetailsViewModel;

    @Override
    public void onClick(View v) {
        // The next-batch and banner-counter branches run before the click-allowed check, so
        // throttling does not apply to them.
        if (v.getId() == R.id.mLLOther) {
            if (null != mBannerEvaluationList && !mBannerEvaluationList.isEmpty()) {
                // Cycles mPosition from 1 to the list size and back to 1. Example: with three
                // entries, 1 becomes 2, the pager moves to item 2, and entry index 1 is shown.
                if (mPosition == mBannerEvaluationList.size()) {
                    mPosition = 1;
                } else {
                    mPosition++;
                }
                System.out.println("测试交换====>" + mPosition);
                //点击换一批 切换商品信息
                itemHomeEvaluationBinding.mBannerEvaluation.getViewPager2().setCurrentItem(mPosition, false);
                if (mBannerEvaluationList != null && mBannerEvaluationList.size() > 0) {
                    // mPosition is one-based here, so entry mPosition − 1 supplies the text,
                    // viewer count and goods.
                    EvaluationModel model = mBannerEvaluationList.get(mPosition - 1);
                    itemHomeEvaluationBinding.mTvIntroduction.setText(StringUtils.isEmpty(model.getIntroduction()) ? "" : model.getIntroduction());
                    if (model.getViews() > 0) {
                        if (model.getViews() > 99999) {
                            double viewsW = model.getViews() / 10000.0;
                            itemHomeEvaluationBinding.mTvNumberOfViewers.setText(String.format("%.1f", viewsW) + "w人观看");
                        } else {
                            itemHomeEvaluationBinding.mTvNumberOfViewers.setText(model.getViews() + "人观看");
                        }
                    } else {
                        itemHomeEvaluationBinding.mTvNumberOfViewers.setText("0人观看");
                    }
                    evaluationAdapter.replaceData(model.getGoodsList());
                }
            }
        } else if (v.getId() == R.id.mLlHomeSumNum) {
            // Opens the full banner page, same as bannerSumClick.
            FlutterRouteUtils.setRoutes("homeBannerPage", false, -1);
        }

        // Everything below runs only when isClickAllowed() returns true.
        if (!UserInfoUtil.isClickAllowed()) {
            return;
        }
        // Every case below runs only after the click-allowed check.
        switch (v.getId()) {
            case R.id.mLlRight:
                if (mActivityModel == null) {
                    return;
                }
                // Builds the same data-type 7 live jump as bannerRightClick, with the live ID from
                // the last activity reply.
                HomeAdverModel model = new HomeAdverModel();
                HomeAdverModel.AdvertData data = new HomeAdverModel.AdvertData();
                data.setDataType(7);
                data.setLiveId(String.valueOf(mActivityModel.getLiveId()));
                model.setHomeBannerData(data);

                UserInfoUtil.startActivityPage(getActivity(), null, -1, model, UserInfoUtil.JumpType.Home_BannerData_1);
                break;
            case R.id.mLlCommunity:

                // Switches the main screen to tab index 1; a cast or lookup failure is printed.
                try {
                    ((MainActivity) getActivity()).getResolveOverlap(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mIvFlashSale:
                // Tapping the flash-sale image in its image state only shows the no-activity
                // toast.
                CommonUtils.ToastUtils("暂无活动！");

                break;
            case R.id.mLlLive:
                // Opens the evaluation page at the index last stored in mPosition.
                FlutterRouteUtils.setThemeOrRandkingListRoutes("evaluatingPage", mPosition, false, -1);
                break;
            case R.id.mFlLeiFen:
                if (mActivityModel == null) {
                    return;
                }
                if (mActivityModel.getFlashSaleGoodsActivity() == null) {
                    return;
                }
                // Opens the activity's goods page only when the last reply had a flash-sale
                // activity.
                Intent intent = new Intent(getActivity(), ExplosiveGoodsActivity.class);
                intent.putExtra("goodsActivityId", mActivityModel.getFlashSaleGoodsActivity().getGoodsActivityId());
                startActivity(intent);
                break;
            case R.id.mRightSearch:
                FlutterRouteUtils.setRoutes("goodsSearchPage", false, -1d);

                break;
            case R.id.mRightSetting:
                // Cart opens only when UserInfoUtil.login(...) returns false.
                if (UserInfoUtil.login(getActivity())) {
                    return;
                }
                FlutterRouteUtils.setRoutes("shoppingCatPage", false, -1d);
                break;
            // Login and register only call UserInfoUtil.login(...); no further action follows
            // here.
            case R.id.tvLogin:
                // 检查登录状态
                if (UserInfoUtil.login(getActivity())) {
                    return;
                }
                break;
            case R.id.tvRegister:
                // 检查登录状态（注册也走登录/注册统一入口）
                if (UserInfoUtil.login(getActivity())) {
                    return;
                }
                break;
            case R.id.tvMoreBenefits:
                // 点击更多权益按钮，跳转到会员优惠页面
                FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1d);
                break;
            case R.id.tvApplyMember:
                // 点击登录后的申请会员按钮，跳转到会员优惠页面
                FlutterRouteUtils.setRoutes("memberBenefitPage", false, -1d);
                break;
        }
    }


    @Override
    public void onRefresh() {
        // SwipeRefreshLayout path: reloads with the loading view and without the switch request.
        postOrGet(true);
    }

    @Override
    public void onCheck(ReliableAndNewGoodsModel.GoodsListBean goodsModel, int position) {
        //点击收藏
        if (UserInfoUtil.login(getActivity())) {
            return;
        }
        // goodsType takes the item's own type, so the collection reply redraws the list the item
        // came from.
        goodsType = goodsModel.getType();
        if (!goodsModel.isIsFavorite()) {
            goodsModel.setIsFavorite(true);
            //收藏
            viewModel.addCollection(goodsModel.getGoodsId());
        } else {
            goodsModel.setIsFavorite(false);
            //取消收藏
            viewModel.cancelCollection(goodsModel.getGoodsId());
        }
        // The flipped item is written back at its position; types other than 1 and 2 are not
        // written back.
        switch (goodsModel.getType()) {
            case 1:
                goodsNewList.set(position, goodsModel);
                break;
            case 2:
                goodsConcentrationList.set(position, goodsModel);

                break;
        }
    }

    @Override
    public void onThemeGoodsCooPooCheck(HomeCoopooGoodsModel.GoodsListBean.RecordsBean recordsBeans, int position) {
        if (UserInfoUtil.login(getActivity())) {
            return;
        }
        // goodsType 3 makes the collection reply redraw the paged goods list.
        goodsType = 3;
        if (!recordsBeans.isIsFavorite()) {
            recordsBeans.setIsFavorite(true);
            //收藏
            viewModel.addCollection(recordsBeans.getGoodsId());
        } else {
            recordsBeans.setIsFavorite(false);
            //取消收藏
            viewModel.cancelCollection(recordsBeans.getGoodsId());
        }
        // Writes the toggled record back into goodList at the adapter position.
        goodList.set(position, recordsBeans);
    }

    @Override
    public void onNewProductCheck(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean secondThemeItemListBean, int position, int itemPosition) {
        if (UserInfoUtil.login(getActivity())) {
            return;
        }
        // The new-product flag is flipped in the server model itself; goodsType 5 has no redraw
        // case in the reply observers.
        goodsType = 5;
        if (secondThemeItemListBean.getGoodsInfoList().get(itemPosition).isFavorite() == 0) {
            secondThemeItemListBean.getGoodsInfoList().get(itemPosition).setFavorite(1);
            viewModel.addCollection(secondThemeItemListBean.getGoodsInfoList().get(itemPosition).getGoodsId());
        } else {
            secondThemeItemListBean.getGoodsInfoList().get(itemPosition).setFavorite(0);
            viewModel.cancelCollection(secondThemeItemListBean.getGoodsInfoList().get(itemPosition).getGoodsId());
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more pages only when showGoods3 turned isShowGoods on; otherwise the spinner ends
        // at once.
        if (isShowGoods) {
            refresh(false);
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Smart refresh header path: reloads everything including the switch request; refresh is
        // finished by the reply observers.
        postOrGet(false);
    }

    @Override
    public void bannerRightClick() {
        // Same live jump as the mLlRight click, without the click-allowed check.
        if (mActivityModel == null) {
            return;
        }
        HomeAdverModel model = new HomeAdverModel();
        HomeAdverModel.AdvertData data = new HomeAdverModel.AdvertData();
        data.setDataType(7);
        data.setLiveId(String.valueOf(mActivityModel.getLiveId()));
        model.setHomeBannerData(data);

        UserInfoUtil.startActivityPage(getActivity(), null, -1, model, UserInfoUtil.JumpType.Home_BannerData_1);
    }

    @Override
    public void bannerSumClick() {
        // Opens the full banner page without the click-allowed check.
        FlutterRouteUtils.setRoutes("homeBannerPage", false, -1);
    }

    @Override
    public void onCheck(NewThemeModel.ThemeItemListBean themeItemListBean, int type, int topicPosition, int goodsPosition) {
        // UserInfoUtil.login(...) returning true stops before any state changes.
        try {
            if (UserInfoUtil.login(getActivity())) {
                return;
            }
            String goodsId = "";
            boolean isCollection = false;
            // Type 1 items use an integer favourite flag and type 2 a boolean; isCollection true
            // means the item was favourited, so it is cancelled.
            switch (type) {
                case 1:
                    NewThemeModel.ThemeItemListBean.GoodsListInfo goodsInfo = themeItemListBean.getGoodsInfoList().get(goodsPosition);
                    goodsId = goodsInfo.getGoodsId();
                    if (goodsInfo.getIsFavorite() == 1) {
                        goodsInfo.setIsFavorite(0);
                        isCollection = true;
                    } else {
                        goodsInfo.setIsFavorite(1);
                    }
                    themeItemListBean.getGoodsInfoList().set(goodsPosition, goodsInfo);
                    break;
                case 2:
                    HomeCoopooGoodsModel.GoodsListBean.RecordsBean recordsBean = themeItemListBean.getRecordsBeanList().get(goodsPosition);
                    goodsId = recordsBean.getGoodsId();
                    if (recordsBean.isIsFavorite()) {
                        recordsBean.setIsFavorite(false);
                        isCollection = true;
                    } else {
                        recordsBean.setIsFavorite(true);
                    }
                    themeItemListBean.getRecordsBeanList().set(goodsPosition, recordsBean);
                    break;
                default:
                    break;
            }
            // goodsType 4 makes the collection reply redraw the bottom theme list from mData.
            goodsType = 4;
            if (isCollection) {
                viewModel.cancelCollection(goodsId);
            } else {
                viewModel.addCollection(goodsId);
            }

            // Writes the changed item back to mData at its topic position; exceptions, such as a
            // bad index, are printed and skipped.
            mData.set(topicPosition, themeItemListBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFullVideo(NewThemeModel.ThemeItemListBean themeItemListBean) {
        // Opens the full-screen video with the theme's video URL and, when present, the first
        // portal image as preview.
        Intent intent = new Intent(getActivity(), VideoFullActivity.class);
        intent.putExtra("videoUrl", themeItemListBean.getVideoUrl());
        if (themeItemListBean.getPortalImageInfoVOList() != null && !themeItemListBean.getPortalImageInfoVOList().isEmpty()) {
            intent.putExtra("videoProviewUrl", themeItemListBean.getPortalImageInfoVOList().get(0).getImageUrl());
        }
        startActivity(intent);
    }

    @Override
    public void onPostSubscribed(NewThemeModel.ThemeItemListBean themeItemListBean, int topicPosition) {
        try {
            // Without posts nothing happens; only the first post's subscription is toggled.
            if (!(themeItemListBean.getPostInfoList() != null && !themeItemListBean.getPostInfoList().isEmpty())) {
                return;
            }
            // Flag 0 subscribes and any other value cancels; the reply observer redraws mData and
            // shows the toast.
            if (themeItemListBean.getPostInfoList().get(0).getIsSubscribed() == 0) {
                themeItemListBean.getPostInfoList().get(0).setIsSubscribed(1);
                viewModel.subscribe(themeItemListBean.getPostInfoList().get(0).getMemberId(), true);
            } else {
                themeItemListBean.getPostInfoList().get(0).setIsSubscribed(0);
                viewModel.cancelSubscribe(themeItemListBean.getPostInfoList().get(0).getMemberId());
            }
            mData.set(topicPosition, themeItemListBean);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onRefresh(NewThemeModel.ThemeItemListBean themeItemListBean, int position) {

    }

    @Override
    public void onTabIndex(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private Bitmap mBitmap;

    @Override
    public void onPause() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onPause();
    }

    /**
     * 视频停止播放
     */
    public void onVideoPause() {
        // Pauses every banner video helper registered by setBannerThree.
        if (smallVideoHelperList != null && smallVideoHelperList.size() > 0) {
            for (int i = 0; i < smallVideoHelperList.size(); i++) {
                GSYVideoHelper smallVideoHelper = smallVideoHelperList.get(i);
                if (smallVideoHelper != null) {
                    Log.e("WDFragment", "onVideoPause: 暂停播放视频");
                    smallVideoHelper.getGsyVideoPlayer().onVideoPause();
                }
            }
        }
    }

    @Override
    protected void showErrorMsg() {

    }

    @Override
    public void onDestroy() {
        // 移除登录状态变化监听器
        try {
            // Unregistering is wrapped in try because unregisterReceiver throws for a receiver
            // that is not registered.
            requireContext().unregisterReceiver(loginStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 移除EventBus监听
        if (EventBus.getDefault().isRegistered(this)) {
            // Checked first so the unregister call runs only when registered.
            EventBus.getDefault().unregister(this);
        }

        //释放所有
        if (smallVideoHelperList != null && smallVideoHelperList.size() > 0) {
            for (int i = 0; i < smallVideoHelperList.size(); i++) {
                GSYVideoHelper smallVideoHelper = smallVideoHelperList.get(i);
                if (smallVideoHelper != null) {
                    smallVideoHelper.releaseVideoPlayer();
                }
            }
        }
        // Releases every banner helper, then every video in the library's manager.
        GSYVideoManager.releaseAllVideos();
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * Filled by setBannerThree and emptied at the start of each themed-section rebuild; read by
     * onVideoPause and onDestroy.
     */
    private List<GSYVideoHelper> smallVideoHelperList = new ArrayList<>();
    /**
     * Holds the option builders in the same order as the helpers in smallVideoHelperList.
     */
    private List<GSYVideoHelper.GSYVideoHelperBuilder> gsySmallVideoHelperBuilderList = new ArrayList<>();

    @Override
    public void onResume() {
        if (smallVideoHelperList != null && smallVideoHelperList.size() > 0) {
            for (int i = 0; i < smallVideoHelperList.size(); i++) {
                GSYVideoHelper smallVideoHelper = smallVideoHelperList.get(i);
            }
        }
        super.onResume();
    }

}

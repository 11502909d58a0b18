/*
 * Binds every section of a theme page into a RecyclerView. Each NewThemeModel.ThemeItemListBean
 * carries a type, the constructor pairs each type with a layout, and convert dispatches to one
 * bind method per type, usually after setViewPadding. Sizes are scaled from a 375-unit design
 * width against the screen width read once in the constructor. Taps mostly go through openPage,
 * which picks the first jump entry with jumpMethod 0 and passes it to pushPage or showPage; these
 * route by jump type through FlutterRouteUtils, activities or view-model lookups. Image sections
 * can carry tag marks with goods cards, drawn by suspensionView and suspensionViewBigImg; a mark
 * tap changes flags on the model and calls ThemeItemInterFace.onRefresh so the owner rebinds.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.GoodsTheme21Adapter;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.adapter.home.HomeCoopooGoodsAdapter;
import com.talrera.lansiu.adapter.home.HomeInterFace;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.bean.ThemeTenCheckModel;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;
import com.talrera.lansiu.databinding.ItemGoodsInfoBottomBinding;
import com.talrera.lansiu.ui.activity.FindDetailActivity;
import com.talrera.lansiu.ui.activity.NewThemeActivity;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.HeaderCircleImageView;
import com.talrera.lansiu.view.bigimg.PictureTagLayout;
import com.talrera.lansiu.view.indicator.CustomNumIndicator;
import com.talrera.lansiu.view.indicator.LineIndicator;
import com.talrera.lansiu.view.indicator.ViewPagerIndicator;
import com.talrera.lansiu.view.videoview.ThemeLiveVideo;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.talrera.lansiu.vm.MainViewModel;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 专题页面适配器
 */

public class NewThemeAdapter extends BaseMultiItemQuickAdapter<NewThemeModel.ThemeItemListBean, BaseViewHolder> {


    private static final String TAG = "NewThemeAdapter";
    /**
     * Goods adapter for the type -2 section. It is created on the first bind of that section in
     * themeHaowuMallGoods, and later binds only replace its data, so one instance serves the
     * section for the adapter's lifetime.
     */
    HomeCoopooGoodsAdapter goodsAdapter;
    /**
     * Read only by setViewPadding, where the value 3 gives the first row a top padding. It is
     * public so the owner can set it before the rows bind; other values behave like the default 1.
     */
    public int styleType = 1;//类型*1-单色 2-多色 3-背景图(默认单色）--
    /**
     * Receives favourite, tab, refresh, follow and full-video events. Every call site checks it
     * for null, so passing null only drops those events.
     */
    private ThemeItemInterFace interFace;
    /**
     * Screen width in pixels, read once at construction. Every design size in this adapter is
     * scaled against it as units / 375 * windowWidth, so a 375-unit size always spans the full
     * width.
     */
    private int windowWidth;
    private int topMargin = 0;  //顶部间距
    private int bottomMargin = 0; //底部间距
    /**
     * Set through setVideoHelper. themeTypeSeven uses it and the builder below, so both must be
     * set before a type 7 row binds.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Becomes true on the first showGoodDetailsPage call, so the details LiveData gets exactly one
     * observer for the adapter's lifetime.
     */
    boolean isFristDetails = false;
    /**
     * Used by pushPage and showPage for the theme lookup of jump type 0, with the activity passed
     * along.
     */
    private MainViewModel viewModel = new MainViewModel();
    /**
     * Fetches goods details for showGoodDetailsPage; its mData is observed once and then drives
     * every later detail navigation.
     */
    ProdeuctDetailsViewModel prodeuctDetailsViewModel = new ProdeuctDetailsViewModel();
    FragmentActivity mActivity;

    /**
     * When false, the header hides the classification entry and gives the tab strip a fixed
     * 50-unit height.
     */
    private boolean isHaoWuMall;//是否是好物

    //Header1的高度
    private int headerHeight;

    /**
     * Height of the header row, measured each time themeTypeHeaderOne binds. It stays 0 until a
     * header row has been bound.
     */
    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    /**
     * Negative types -1 and -2 are used for the header and the goods-grid rows, and 1 to 21 for
     * theme sections. convert switches on the same numbers, so a new type needs both an
     * addItemType entry and a case there.
     */
    public NewThemeAdapter(FragmentActivity mActivity, boolean isHaoWuMall, List<NewThemeModel.ThemeItemListBean> data, ThemeItemInterFace interFace) {
        super(data);


        this.isHaoWuMall = isHaoWuMall;
        this.interFace = interFace;
        this.mActivity = mActivity;
        // The width is read here only. The margins on the next lines and every later size are
        // derived from it, so it must be set first.
        windowWidth = UserInfoUtil.getScreenWidth();

        // Both margins are 40 design units. On a 1080-pixel screen that is 40 / 375 * 1080 =
        // 115.2, which then goes through UserInfoUtil.showDp.
        topMargin = UserInfoUtil.showDp(40 * 1.0 / 375 * windowWidth);
        bottomMargin = UserInfoUtil.showDp(40 * 1.0 / 375 * windowWidth);


        //头部banner布局
        addItemType(-1, R.layout.item_theme_header_banner);
        //好物精选配置
        addItemType(-2, R.layout.item_haowu_mall_goods);
        //专场之全屏显示banner
        addItemType(1, R.layout.item_theme_type_one);
        //专场之左图右文案
        addItemType(2, R.layout.item_theme_type_two);
        //专场之左文案右图片
        addItemType(3, R.layout.item_theme_type_three);
        //专场之上下滑动商品列表
        addItemType(4, R.layout.item_theme_type_four);
        //专场之左文案右图片,背景图
        addItemType(5, R.layout.item_theme_type_five);
        //专场，单图全屏显示，带商品列表，背景图
        addItemType(6, R.layout.item_theme_type_six);
        //专场，视频播放模块
        addItemType(7, R.layout.item_theme_type_seven);
        //专场，图片类型动态，比例尺，展示标签，背景图
        addItemType(8, R.layout.item_theme_type_eight);
        //专场之商品列表
        addItemType(9, R.layout.item_theme_type_nine);
        //10专场之盲拍列表，画廊模式
        addItemType(10, R.layout.item_theme_type_ten);
        //专场之画廊列表类型,子类型
        addItemType(11, R.layout.item_theme_type_eleven);
        //专场之画廊列表类型
        addItemType(12, R.layout.item_theme_type_twelve);

        //专题笔记详情展示
        addItemType(13, R.layout.item_theme_note_display);
        //商品列表一
        addItemType(14, R.layout.item_theme_goods_list_one);
        //笔记列表
        addItemType(15, R.layout.item_theme_note_list);
        //单个商品
        addItemType(16, R.layout.item_theme_one_goods);
        //banner二
        addItemType(17, R.layout.item_theme_banner_two);
        //左右两张图
        addItemType(18, R.layout.item_theme_two_image);
        //合集三
        addItemType(19, R.layout.item_theme_collection_three);
        //全屏大图
        addItemType(20, R.layout.item_theme_full_big_img);

        //好物分类二
        addItemType(21, R.layout.item_theme_category_2);


    }

    /**
     * Read by the type 14 code. When true, that row gets 15-unit side padding and its top image
     * drops from 201 to 185 design units.
     */
    public boolean isLeftRight() {
        return isLeftRight;
    }

    public void setLeftRight(boolean leftRight) {
        isLeftRight = leftRight;
    }

    //方向，左右，默认上下
    private boolean isLeftRight;

    /**
     * Stores the shared list video helper and its builder. themeTypeSeven registers each video row
     * with the helper, and the play button sets the URL and title on the builder before playback
     * starts.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {

        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;

    }


    /**
     * Dispatches on the holder's view type. Most sections call setViewPadding first. Types -2, -1
     * and 1 skip it, type 8 computes its own padding, and type 14 overrides the result when
     * isLeftRight is set. Unknown types bind nothing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        switch (helper.getItemViewType()) {
            case -2://好物精选头部配置，商品列表

                themeHaowuMallGoods(helper, item);
                break;
            case -1://头部banner布局

                themeTypeHeaderOne(helper, item);
                break;
            case 1://专场之全屏显示banner，带背景图

                themeTypeOne(helper, item);
                break;
            case 2://专场之左文案右图片

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeTwo(helper, item);
                break;
            case 3://专场之左图右文案

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeThree(helper, item);
                break;
            case 4://专场之上下滑动商品列表

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeFour(helper, item);
                break;
            case 5://专场之左图右文，背景图

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeFive(helper, item);
                break;
            case 6://专场，单图全屏显示，带商品列表，背景图

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeSix(helper, item);
                break;
            case 7://专场类型视频播放

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeSeven(helper, item);
                break;
            case 8://专场，图片类型动态，比例尺，展示标签，背景图

                // Type 8 rows stack without a gap. Padding is zero at position 0 or when the
                // previous row is also type 8, and it is topMargin when the previous row has
                // another type. At position 1 neither branch runs, so the row keeps whatever
                // padding its view already has.
                if(helper.getLayoutPosition()==0){
                    helper.getView(R.id.mLlTheme).setPadding(0,0,0,0);
                }else if(helper.getLayoutPosition()-1>0){
                    if(getData().get(helper.getLayoutPosition()-1).getType()!=8){
                        helper.getView(R.id.mLlTheme).setPadding(0,topMargin,0,0);
                    }else{
                        helper.getView(R.id.mLlTheme).setPadding(0,0,0,0);
                    }
                }

                themeTypeEight(helper, item);
                break;
            case 9://专场之商品列表

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeNine(helper, item);
                break;
            case 10://专场之盲拍列表，画廊模式

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeTen(helper, item);
                break;
            case 11://专场之画廊列表类型,子类型

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeEleven(helper, item);
                break;
            case 12://专场之画廊列表类型

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeTwelve(helper, item);
                break;
            case 13://专题笔记

                setViewPadding(helper, R.id.mLlTheme);
                themeNoteDetails(helper, item);
                break;
            case 14://商品列表

                setViewPadding(helper, R.id.mLlTheme);
                if (isLeftRight()){
                    // Fifteen design units on each side, e.g. 15 / 375 * 1080 = 43.2 before showDp
                    // on a 1080-pixel screen. This setPadding replaces the one setViewPadding just
                    // applied, including any bottom margin.
                    int margin15 = UserInfoUtil.showDp(15 * 1.0 / 375 * windowWidth);
                    helper.getView(R.id.mLlTheme).setPadding(margin15,topMargin,margin15,0);
                }
                themeTypeGoodsListOne(helper, item);
                break;
            case 15://笔记列表
                setViewPadding(helper, R.id.mLlTheme);
                themeTypeNoteList(helper, item);
                break;
            case 16://单个商品(好物推荐)

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeOneGoods(helper, item);
                break;
            case 17://(合集二)
                setViewPadding(helper, R.id.mLlTheme);
                themeTypeBannerTwo(helper, item);
                break;
            case 18://两张图

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeTwoImg(helper, item);
                break;

            case 19://合集三(三张图)

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeCollectionThree(helper, item);
                break;

            case 20://全屏大图


                setViewPadding(helper, R.id.mLlTheme);
                themeTypeFullImg(helper, item);
                break;

            case 21://好物分类二

                setViewPadding(helper, R.id.mLlTheme);
                themeTypeCategory(helper, item);
                break;

            default:
                break;
        }
    }

    /**
     * Each setPadding replaces all four values, so later checks override earlier ones. The first
     * row gets top padding only when styleType is 3, and every other row gets topMargin. The last
     * row also gets bottomMargin. A type 21 row always ends with 15-unit side padding and no
     * bottom padding, even when it is last. Exceptions, such as a position no longer in the data,
     * are printed and ignored.
     */
    private void setViewPadding(@NonNull BaseViewHolder helper, int viewId) {
        try {
            if(helper.getLayoutPosition()==0){
                if(styleType==3){
                    helper.getView(viewId).setPadding(0,topMargin,0,0);
                }else{
                    helper.getView(viewId).setPadding(0,0,0,0);
                }
            }else{
                helper.getView(viewId).setPadding(0,topMargin,0,0);
            }

            //左右间距
            int margin15 = UserInfoUtil.showDp(15 * 1.0 / 375 * windowWidth);
            if (helper.getLayoutPosition()==getData().size()-1){
                helper.getView(viewId).setPadding(0,topMargin,0,bottomMargin);
            }

            if (getData().get(helper.getLayoutPosition()).getType()==21){
                helper.getView(viewId).setPadding(margin15,topMargin,margin15,0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //好物分类二
    private void themeTypeCategory(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        // Shows the first portal image with a two-column goods grid laid over it. An item without
        // portal images passes an empty URL to the image loader.
        int margin15 = UserInfoUtil.showDp(15 * 1.0 / 375 * windowWidth);
        ImageView mIvCategory = helper.getView(R.id.mIvCategory);
        ViewGroup.LayoutParams layoutParamsImg = mIvCategory.getLayoutParams();
        layoutParamsImg.height = UserInfoUtil.showDp(218 * 1.0 / 375 * windowWidth);
        mIvCategory.setLayoutParams(layoutParamsImg);


        String imgUrlCategory = "";
        if (item.getPortalImageInfoVOList() != null) {
            if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
                imgUrlCategory = item.getPortalImageInfoVOList().get(0).getImageUrl();
            }
        }
        GlideEngine.createGlideEngine().loadImage(mActivity, imgUrlCategory, mIvCategory);

        //商品列表
        List<NewThemeModel.ThemeItemListBean.CategoryGoodsTwoList> list = new ArrayList<>();
        // Only the first four entries are copied, so the grid shows at most two rows of two. Four
        // or fewer entries are copied as they are.
        if (item.getCategoryGoodsTwoList().size() > 4) {//超过四条只取前四条
            list.add(item.getCategoryGoodsTwoList().get(0));
            list.add(item.getCategoryGoodsTwoList().get(1));
            list.add(item.getCategoryGoodsTwoList().get(2));
            list.add(item.getCategoryGoodsTwoList().get(3));

        } else {
            list.addAll(item.getCategoryGoodsTwoList());
        }

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // New FrameLayout params replace the grid's own. They place it at the top-left, offset 27
        // units from the left and 104 from the top, e.g. 74.88 and 288.36 pixels before showDp on
        // a 1080 screen.
        FrameLayout.LayoutParams layoutParamsList = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsList.leftMargin = UserInfoUtil.showDp(27 * 1.0 / 375 * windowWidth);
        layoutParamsList.topMargin = UserInfoUtil.showDp(104 * 1.0 / 375 * windowWidth);
        layoutParamsList.gravity = Gravity.TOP | Gravity.LEFT;
        mRecyclerView.setLayoutParams(layoutParamsList);

        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GoodsTheme21Adapter adapter = new GoodsTheme21Adapter(R.layout.item_goods_theme_21, list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                // Taps are ignored when UserInfoUtil.isClickAllowed() returns false.
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                // The goods list page opens for the tapped entry's own themeItemId, with the theme
                // and theme-goods-list flags set. Taps are dropped when
                // UserInfoUtil.isClickAllowed() is false, and errors are printed.
                NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                goodsListInfo.setThemeItemId(list.get(position).getThemeItemId());
                goodsListInfo.setTitle("商品列表");
                goodsListInfo.setTheme(true);
                goodsListInfo.setThemeGoodsList(true);
                FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    //好物商品列表
    private void themeHaowuMallGoods(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        // The isFirst flag lives on the item, so the grid, its layout manager and its adapter are
        // built only once per item. Later binds only hand the new record list to goodsAdapter. Any
        // exception is printed, and the row keeps whatever was set before it.
        try {
            ImageView mIvReliableAndNew = helper.getView(R.id.mIvReliableAndNew);
            GlideEngine.createGlideEngine().loadImage(mActivity, item.getImage(), mIvReliableAndNew);

            if (!item.isFirst()) {//未添加过数据
                item.setFirst(true);
                RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
                // The grid layout manager refuses horizontal scrolling, so the grid moves only
                // with the outer list.
                mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });

                goodsAdapter = new HomeCoopooGoodsAdapter(R.layout.item_theme_type_goods_twelve, item.getRecordsBeanList(), new HomeInterFace() {
                    @Override
                    public void onCheck(ReliableAndNewGoodsModel.GoodsListBean goodsListBean, int position) {

                    }

                    @Override
                    public void onNewProductCheck(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean secondThemeItemListBean, int parentPosition, int position) {

                    }

                    @Override
                    public void onThemeGoodsCooPooCheck(HomeCoopooGoodsModel.GoodsListBean.RecordsBean recordsBean, int position) {

                        // Favourite toggles from this grid are reported with kind 2, the row's
                        // current position and the goods index.
                        if (interFace != null) {

                            interFace.onCheck(item, 2, helper.getLayoutPosition(), position);
                        }
                    }

                });
                mRecyclerView.setAdapter(goodsAdapter);
                goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    try {
                        // Goods taps route straight to the detail page with variant 2 and source
                        // -2. They skip the details fetch that showGoodDetailsPage performs.
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((HomeCoopooGoodsModel.GoodsListBean.RecordsBean) adapter.getData().get(position)).getGoodsId(), "", true, -2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } else {
                if (goodsAdapter != null) {
                    goodsAdapter.replaceData(item.getRecordsBeanList());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the header row from getTabBarListModel: a banner, a tab strip of inner themes with a
     * stored selection, and a classification entry. The header is then measured without
     * constraints and its height saved for getHeaderHeight. Items without a tab bar model skip the
     * banner and tabs but are still measured.
     */
    private void themeTypeHeaderOne(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        if (item.getTabBarListModel() != null && item.getTabBarListModel().getBannerItem() != null && item.getTabBarListModel().getBannerItem().getPortalImageInfoVOList() != null) {
            //banner
            Banner mBanner = helper.getView(R.id.mBanner);
            LinearLayout.LayoutParams layoutParamsBanner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Banner height depends on the banner item's type. Type 1 is 425 design units, e.g.
            // 425 / 375 * 1080 = 1224 before showDp. Type 17 is 624, and type 20 takes the full
            // screen height. Any other type keeps WRAP_CONTENT.
            switch (item.getTabBarListModel().getBannerItem().getType()) {
                case 1:
                    layoutParamsBanner.height = UserInfoUtil.showDp(425 * 1.0 / 375 * windowWidth);

                    break;
                case 17:
                    layoutParamsBanner.height = UserInfoUtil.showDp(624 * 1.0 / 375 * windowWidth);

                    break;
                case 20:
                    layoutParamsBanner.height = UserInfoUtil.getScreenHeight();
                    break;

            }
            mBanner.setLayoutParams(layoutParamsBanner);

            List<ThemeTabBarListModel.BannerListBean.PortalImageInfoVOListBean> mList = new ArrayList<>();
            if (item.getTabBarListModel().getBannerItem().getPortalImageInfoVOList() != null && item.getTabBarListModel().getBannerItem().getPortalImageInfoVOList().size() > 0) {
                mList.addAll(item.getTabBarListModel().getBannerItem().getPortalImageInfoVOList());
            }

            //设置banner小圆点
            int indicatorWidth;
            // With no images the indicator width is 0, so UserInfoUtil.getIndicatorWidth is never
            // asked for zero pages.
            if (mList.size() > 0) {
                indicatorWidth = UserInfoUtil.getIndicatorWidth(mActivity, mList.size());
            } else {
                indicatorWidth = 0;
            }

            IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
            margins.bottomMargin = UserInfoUtil.dip2px(mActivity, 27);
            // The banner adapter receives the banner type along with the images. The banner loops
            // every 5000 ms, with a rectangle indicator 27 dp above the bottom.
            ThemeHeadBannerAdapter bannerAdapter = new ThemeHeadBannerAdapter(mActivity, item.getTabBarListModel().getBannerItem().getType(), mList);

            //设置自定义布局
            mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(true).setLoopTime(5000)
                    .setIndicator(new RectangleIndicator(mActivity))
                    .setIndicatorWidth(indicatorWidth, indicatorWidth).setIndicatorNormalColorRes(R.color.colorFFB4B4BC)
                    .setIndicatorHeight(UserInfoUtil.dip2px(mActivity, 4)).setIndicatorMargins(margins)
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER).setAdapter(bannerAdapter).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    openPage(item, position);

                }
            });

        }

        LinearLayout mLlClassification = helper.getView(R.id.mLlClassification);
        TabLayout tabLayout = helper.getView(R.id.mTabLayout);
        if (item.getTabBarListModel() != null && item.getTabBarListModel().getInnerList() != null && item.getTabBarListModel().getInnerList().size() > 0) {
            List<ThemeTabBarListModel.InnerListBean> list = item.getTabBarListModel().getInnerList();
            // Listeners are cleared before the tabs are removed and re-added. The selection made
            // by addTab(tab, true) during the rebuild therefore never reaches onTabIndex.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    ThemeTabBarListModel.InnerListBean classificationBean = list.get(i);
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(classificationBean.getThemeName());

                    // Only the tab at item.getPosition() is added as selected. If that position
                    // lies beyond the inner list, no tab is selected here.
                    if (item.getPosition() == i) {
                        tabLayout.addTab(tab, true);
                    } else {
                        tabLayout.addTab(tab, false);
                    }
                }
            }
            showTabTextStyle(item.getPosition(), tabLayout);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Selecting the stored position from inside this callback fires the listener
                    // again when the tapped tab differs. onTabIndex then runs first with the
                    // stored tab and then with the tapped one. Tapping the already selected tab
                    // reaches onTabReselected, which does nothing.
                    if (tabLayout.getTabCount() > 0) {
                        tabLayout.getTabAt(item.getPosition()).select();
                    }
                    if (interFace != null) {

                        interFace.onTabIndex(tab);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The classification entry routes to the exclusive mall page through
            // FlutterRouteUtils. It is wired only when inner tabs exist.
            mLlClassification.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    FlutterRouteUtils.setRoutes("exclusiveMallPage", false, -1.0);
                }
            });
        }

        // Outside the goods mall, the tab strip gets new params 50 design units tall. The
        // classification entry becomes INVISIBLE, so it still takes its space in the layout.
        if (!isHaoWuMall) {

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = UserInfoUtil.showDp(50 * 1.0 / 375 * windowWidth);
            tabLayout.setLayoutParams(layoutParams);
            mLlClassification.setVisibility(View.INVISIBLE);
        } else {

            mLlClassification.setVisibility(View.VISIBLE);
        }

        // Measuring with UNSPECIFIED specs gives the height the header wants, regardless of its
        // parent and before layout runs. That value is what getHeaderHeight returns afterwards.
        LinearLayout mLlHeader = helper.getView(R.id.mLlHeader);
//计算父View的高宽
        mLlHeader.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Log.i(TAG, "themeTypeHeaderOne: " + mLlHeader.getMeasuredHeight());
        //Header1的高度
        setHeaderHeight(mLlHeader.getMeasuredHeight());
    }


    /**
     * Styles the tab labels by walking the TabLayout's own child views. Its first child holds one
     * view per tab, and each TextView inside is styled: the selected position gets black, bold and
     * size 14, the rest gray, regular and size 12. It relies on that child order and must run
     * after the tabs are added. The tabs are also made scrollable.
     */
    public void showTabTextStyle(int position, TabLayout tabLayout) {
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#000000"));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (position == i) {
                ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(position);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0; j < tabChildCount; j++) {
                    View tabViewChild = tabView.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView tabTextView = (TextView) tabViewChild;
                        tabTextView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                        tabTextView.getPaint().setFakeBoldText(true);
                        tabTextView.setTextSize(14);
                    }
                }
            } else {
                ViewGroup tabView = (ViewGroup) slidingTabStrip.getChildAt(i);
                int tabChildCount = tabView.getChildCount();
                for (int j = 0; j < tabChildCount; j++) {
                    View tabViewChild = tabView.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        TextView tabTextView = (TextView) tabViewChild;
                        tabTextView.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_999999));
                        tabTextView.getPaint().setFakeBoldText(false);
                        tabTextView.setTextSize(12);
                    }
                }
            }
        }
    }

    /**
     * Full-width image banner, 425 design units tall, with one page per portal image. It does not
     * auto-loop and shows a numeric indicator on the right. A page tap opens that image's jump
     * through openPage.
     */
    private void themeTypeOne(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        //banner
        Banner mBanner = helper.getView(R.id.mBanner);
        ViewGroup.LayoutParams layoutParamsBanner = mBanner.getLayoutParams();
        layoutParamsBanner.height = UserInfoUtil.showDp(425 * 1.0 / 375 * windowWidth);
        mBanner.setLayoutParams(layoutParamsBanner);

        ThemeTypeOneBannerAdapter mThemeBannerAdapter = new ThemeTypeOneBannerAdapter(mActivity, item.getType(), item.getPortalImageInfoVOList());

        //设置自定义布局
        mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(false)
                .setIndicator(new CustomNumIndicator(mActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setAdapter(mThemeBannerAdapter).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openPage(item, position);

            }
        });
    }


    /**
     * Title, content and one square image. The mark layer is sized 345 by 345 design units to
     * match the image. suspensionView reads that size from mAllWh, so setmAllWh must come right
     * before the call.
     */
    private void themeTypeTwo(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        //设置描述
        String content = StringUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        helper.setText(R.id.mTvTitle, title);
        helper.setText(R.id.mTvContent, content);

        ImageView mIvBig = helper.getView(R.id.mIvBig);
        ViewGroup.LayoutParams layoutParamsBigImg = mIvBig.getLayoutParams();
        layoutParamsBigImg.height = UserInfoUtil.showDp(345 * 1.0 / 375 * windowWidth);
        mIvBig.setLayoutParams(layoutParamsBigImg);

        // The image, its tap and the marks are set only when there is at least one portal image.
        // Otherwise the image keeps its scaled height but stays without content.
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {

            String imgBigUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, imgBigUrl, mIvBig);

            mIvBig.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    openPage(item, 0);
                }
            });

            RelativeLayout relativeLayout = helper.getView(R.id.mRlMark);
            List<Double> mAllWh = new ArrayList<>();
            mAllWh.add(345.0);
            mAllWh.add(345.0);
            item.setmAllWh(mAllWh);
            suspensionView(helper, item, 0, relativeLayout);


        }

    }

    /**
     * Five image slots are tagged 0 to 4 and share one listener that passes the tag to openPage as
     * the portal image index. Images fill in order while the list is long enough, e.g. three
     * entries fill top, top-left and top-right. The item holds one mAllWh at a time, so each mark
     * layer's size is set just before its suspensionView call.
     */
    private void themeTypeThree(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        //设置描述
        String content = !StringUtils.isEmpty(item.getContent()) ? item.getContent() : "";
        helper.setText(R.id.mTvTitle, title);
        helper.setText(R.id.mTvContent, content);

        ImageView mImageTop = helper.getView(R.id.mImageTop);
        ViewGroup.LayoutParams layoutParamsBigImg = mImageTop.getLayoutParams();
        layoutParamsBigImg.height = UserInfoUtil.showDp(345 * 1.0 / 375 * windowWidth);
        mImageTop.setLayoutParams(layoutParamsBigImg);
        mImageTop.setTag(0);

        ImageView mImageTopLeft = helper.getView(R.id.mImageTopLeft);
        ViewGroup.LayoutParams layoutParamsBigImgLeft = mImageTopLeft.getLayoutParams();
        layoutParamsBigImgLeft.height = UserInfoUtil.showDp(251 * 1.0 / 375 * windowWidth);
        mImageTopLeft.setLayoutParams(layoutParamsBigImgLeft);
        mImageTopLeft.setTag(1);

        ImageView mImageTopRight = helper.getView(R.id.mImageTopRight);
        ViewGroup.LayoutParams layoutParamsBigImgRight = mImageTopRight.getLayoutParams();
        layoutParamsBigImgRight.height = UserInfoUtil.showDp(164 * 1.0 / 375 * windowWidth);
        mImageTopRight.setLayoutParams(layoutParamsBigImgRight);
        mImageTopRight.setTag(2);

        ImageView mImageBottomLeft = helper.getView(R.id.mImageBottomLeft);
        ViewGroup.LayoutParams layoutParamsBottomLeft = mImageBottomLeft.getLayoutParams();
        layoutParamsBottomLeft.height = UserInfoUtil.showDp(127 * 1.0 / 375 * windowWidth);
        mImageBottomLeft.setLayoutParams(layoutParamsBottomLeft);
        mImageBottomLeft.setTag(3);


        ImageView mImageBottomRight = helper.getView(R.id.mImageBottomRight);
        ViewGroup.LayoutParams layoutParamsBottomRight = mImageBottomRight.getLayoutParams();
        layoutParamsBottomRight.height = UserInfoUtil.showDp(214 * 1.0 / 375 * windowWidth);
        mImageBottomRight.setLayoutParams(layoutParamsBottomRight);
        mImageBottomRight.setTag(4);

        OnClickUtils onClickUtils = new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The tag set above is the portal image index of the tapped slot. A slot without
                // an image still routes, and openPage prints the failed lookup.
                int index = (int) v.getTag();
                openPage(item, index);


            }
        };
        mImageTop.setOnClickListener(onClickUtils);
        mImageTopLeft.setOnClickListener(onClickUtils);
        mImageTopRight.setOnClickListener(onClickUtils);
        mImageBottomLeft.setOnClickListener(onClickUtils);
        mImageBottomRight.setOnClickListener(onClickUtils);

        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {

            String imgSmallUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, imgSmallUrl, mImageTop);

            if (item.getPortalImageInfoVOList().size() > 1) {

                String imgTopLeftUrl = item.getPortalImageInfoVOList().get(1).getImageUrl();
                GlideEngine.createGlideEngine().loadImage(mActivity, imgTopLeftUrl, mImageTopLeft);
                if (item.getPortalImageInfoVOList().size() > 2) {

                    String imgTopRightUrl = item.getPortalImageInfoVOList().get(2).getImageUrl();
                    GlideEngine.createGlideEngine().loadImage(mActivity, imgTopRightUrl, mImageTopRight);

                    if (item.getPortalImageInfoVOList().size() > 3) {

                        String imgBottomLeftUrl = item.getPortalImageInfoVOList().get(3).getImageUrl();
                        GlideEngine.createGlideEngine().loadImage(mActivity, imgBottomLeftUrl, mImageBottomLeft);

                        if (item.getPortalImageInfoVOList().size() > 4) {

                            String imgBottomRightUrl = item.getPortalImageInfoVOList().get(4).getImageUrl();
                            GlideEngine.createGlideEngine().loadImage(mActivity, imgBottomRightUrl, mImageBottomRight);
                        }
                    }
                }
            }
        }

        // Per-slot design sizes as [height, width]: top 345×345, top-left 251×164, top-right
        // 164×164, bottom-left 127×164, bottom-right 214×164. suspensionView empties any layer
        // whose image index has no jumps.
        RelativeLayout mFlMarkOne = helper.getView(R.id.mFlMarkOne);
        List<Double> mAllWhOne = new ArrayList<>();
        mAllWhOne.add(345.0);
        mAllWhOne.add(345.0);
        item.setmAllWh(mAllWhOne);
        suspensionView(helper, item, 0, mFlMarkOne);

        RelativeLayout mFlMarkTwo = helper.getView(R.id.mFlMarkTwo);
        List<Double> mAllWhTwo = new ArrayList<>();
        mAllWhTwo.add(251.0);
        mAllWhTwo.add(164.0);
        item.setmAllWh(mAllWhTwo);
        suspensionView(helper, item, 1, mFlMarkTwo);

        RelativeLayout mFlMarkThree = helper.getView(R.id.mFlMarkThree);
        List<Double> mAllWhThree = new ArrayList<>();
        mAllWhThree.add(164.0);
        mAllWhThree.add(164.0);
        item.setmAllWh(mAllWhThree);
        suspensionView(helper, item, 2, mFlMarkThree);

        RelativeLayout mFlMarkFour = helper.getView(R.id.mFlMarkFour);
        List<Double> mAllWhFour = new ArrayList<>();
        mAllWhFour.add(127.0);
        mAllWhFour.add(164.0);
        item.setmAllWh(mAllWhFour);
        suspensionView(helper, item, 3, mFlMarkFour);

        RelativeLayout mFlMarkFive = helper.getView(R.id.mFlMarkFive);
        List<Double> mAllWhFive = new ArrayList<>();
        mAllWhFive.add(214.0);
        mAllWhFive.add(164.0);
        item.setmAllWh(mAllWhFive);
        suspensionView(helper, item, 4, mFlMarkFive);

    }

    /**
     * Horizontal goods strip with a title and an optional explore-more link. A showMoreFlag of 0
     * clears the link text and icon, and any other value shows them. The tap routes only when the
     * flag is exactly 1.
     */
    private void themeTypeFour(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        TextView mTvExploreMore = helper.getView(R.id.mTvExploreMore);
        if (item.getShowMoreFlag() == 0) {
            mTvExploreMore.setText("");
            DrawableAllUtils.getInstance().setTextDrawable(mTvExploreMore, DrawableAllUtils.All.NULL);

        } else {
            mTvExploreMore.setText("探索更多");
            DrawableAllUtils.getInstance().setTextDrawable(mTvExploreMore, DrawableAllUtils.All.RIGHT, R.mipmap.icon_right_jtl);
        }
        mTvExploreMore.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (item.getShowMoreFlag() == 1) {

                    NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                    goodsListInfo.setThemeItemId(item.getThemeItemId());
                    goodsListInfo.setTitle(item.getTitle());
                    goodsListInfo.setTheme(true);
                    goodsListInfo.setThemeGoodsList(true);
                    FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);

                }
            }
        });
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        //设置标题
        helper.setText(R.id.mTvTitle, title);

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        // The row view is reused across binds and decorations accumulate on a RecyclerView. The
        // spacing decoration is therefore added only when none is present; adding it each time
        // would widen the gaps with every bind.
        int spanCount = mRecyclerView.getItemDecorationCount();
        if (spanCount == 0) {
            mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(mActivity, 5));
        }
        // Favourite toggles report kind 1, the row's current position and the goods index.
        ThemeTypeFourAdapter adapter = new ThemeTypeFourAdapter(R.layout.item_theme_type_four_goods, item.getGoodsInfoList(), (goodsListInfo, index) -> {

            if (interFace != null) {

                interFace.onCheck(item, 1, helper.getLayoutPosition(), index);
            }

        });
        mRecyclerView.setAdapter(adapter);
        // Goods taps go through showGoodDetailsPage with the section type. That method fetches the
        // goods details before routing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            showGoodDetailsPage(item.getType(), item.getGoodsInfoList().get(position).getGoodsId(), "");
        });
    }


    /**
     * Four tagged images inside a frame 449 design units tall and as wide as the screen: big (0),
     * top-right (1), bottom-left (2) and bottom-right (3). The tags double as portal image indexes
     * for openPage. Each mark layer gets its own mAllWh just before its suspensionView call.
     */
    private void themeTypeFive(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.setText(R.id.mTvTitle, title);


        ImageView mIvBigImg = helper.getView(R.id.mIvBigImg);
        ViewGroup.LayoutParams layoutParamsBigImg = mIvBigImg.getLayoutParams();
        layoutParamsBigImg.height = UserInfoUtil.showDp(227 * 1.0 / 375 * windowWidth);
        mIvBigImg.setLayoutParams(layoutParamsBigImg);
        mIvBigImg.setTag(0);


        ImageView mIvTopRightImg = helper.getView(R.id.mIvTopRightImg);
        ViewGroup.LayoutParams layoutParamsTopRightImgImg = mIvTopRightImg.getLayoutParams();
        layoutParamsTopRightImgImg.width = UserInfoUtil.showDp(142 * 1.0 / 375 * windowWidth);
        layoutParamsTopRightImgImg.height = UserInfoUtil.showDp(203 * 1.0 / 375 * windowWidth);
        mIvTopRightImg.setLayoutParams(layoutParamsTopRightImgImg);
        mIvTopRightImg.setTag(1);


        ImageView mIvBottomLeftImg = helper.getView(R.id.mIvBottomLeftImg);
        ViewGroup.LayoutParams layoutParamsBottomLeftImg = mIvBottomLeftImg.getLayoutParams();
        layoutParamsBottomLeftImg.width = UserInfoUtil.showDp(164 * 1.0 / 375 * windowWidth);
        layoutParamsBottomLeftImg.height = UserInfoUtil.showDp(271 * 1.0 / 375 * windowWidth);
        mIvBottomLeftImg.setLayoutParams(layoutParamsBottomLeftImg);
        mIvBottomLeftImg.setTag(2);

        View mFlFiveLayout = helper.getView(R.id.mFlFiveLayout);
        ViewGroup.LayoutParams layoutParamsFiveLayoutImg = mFlFiveLayout.getLayoutParams();
        // The frame width is the raw screen width in pixels, not a scaled design width. Its height
        // is 449 / 375 of that width before showDp.
        layoutParamsFiveLayoutImg.width = windowWidth;
        layoutParamsFiveLayoutImg.height = UserInfoUtil.showDp(449 * 1.0 / 375 * windowWidth);
        mFlFiveLayout.setLayoutParams(layoutParamsFiveLayoutImg);


        ImageView mIvBottomRightImg = helper.getView(R.id.mIvBottomRightImg);
        ViewGroup.LayoutParams layoutParamsBottomRightImg = mIvBottomRightImg.getLayoutParams();
        layoutParamsBottomRightImg.width = UserInfoUtil.showDp(164 * 1.0 / 375 * windowWidth);
        layoutParamsBottomRightImg.height = UserInfoUtil.showDp(189 * 1.0 / 375 * windowWidth);
        mIvBottomRightImg.setLayoutParams(layoutParamsBottomRightImg);
        mIvBottomRightImg.setTag(3);

        //设置描述
        String content = StringUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        TextView mTvContent = helper.getView(R.id.mTvContent);
        mTvContent.setText(content);

        ViewGroup.LayoutParams layoutParamsTopRightImg = mTvContent.getLayoutParams();
        layoutParamsTopRightImg.width = UserInfoUtil.showDp(188 * 1.0 / 375 * windowWidth);
        layoutParamsTopRightImg.height = UserInfoUtil.showDp(150 * 1.0 / 375 * windowWidth);
        mTvContent.setLayoutParams(layoutParamsTopRightImg);


        OnClickUtils onClickUtils = new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                int index = (int) v.getTag();
                openPage(item, index);

            }
        };
        mIvBigImg.setOnClickListener(onClickUtils);
        mIvTopRightImg.setOnClickListener(onClickUtils);
        mIvBottomLeftImg.setOnClickListener(onClickUtils);
        mIvBottomRightImg.setOnClickListener(onClickUtils);
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {

            String imgSmallUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, imgSmallUrl, mIvBigImg);

            if (item.getPortalImageInfoVOList().size() > 1) {

                String imgTopLeftUrl = item.getPortalImageInfoVOList().get(1).getImageUrl();
                GlideEngine.createGlideEngine().loadImage(mActivity, imgTopLeftUrl, mIvTopRightImg);
                if (item.getPortalImageInfoVOList().size() > 2) {

                    String imgTopRightUrl = item.getPortalImageInfoVOList().get(2).getImageUrl();
                    GlideEngine.createGlideEngine().loadImage(mActivity, imgTopRightUrl, mIvBottomLeftImg);

                    if (item.getPortalImageInfoVOList().size() > 3) {

                        String imgBottomLeftUrl = item.getPortalImageInfoVOList().get(3).getImageUrl();
                        GlideEngine.createGlideEngine().loadImage(mActivity, imgBottomLeftUrl, mIvBottomRightImg);
                    }
                }
            }
        }

        // Mark layer sizes as [height, width]: 227×345, 203×142, 271×164 and 189×150. Each list
        // replaces the previous one on the item.
        RelativeLayout mRlMarkOne = helper.getView(R.id.mFlMarkOne);
        List<Double> mAllWhOne = new ArrayList<>();
        mAllWhOne.add(227.0);
        mAllWhOne.add(345.0);
        item.setmAllWh(mAllWhOne);
        suspensionView(helper, item, 0, mRlMarkOne);

        RelativeLayout mRlMarkTwo = helper.getView(R.id.mFlMarkTwo);
        List<Double> mAllWhTwo = new ArrayList<>();
        mAllWhTwo.add(203.0);
        mAllWhTwo.add(142.0);
        item.setmAllWh(mAllWhTwo);
        suspensionView(helper, item, 1, mRlMarkTwo);


        RelativeLayout mRlMarkThree = helper.getView(R.id.mFlMarkThree);
        List<Double> mAllWhThree = new ArrayList<>();
        mAllWhThree.add(271.0);
        mAllWhThree.add(164.0);
        item.setmAllWh(mAllWhThree);
        suspensionView(helper, item, 2, mRlMarkThree);


        RelativeLayout mRlMarkFour = helper.getView(R.id.mFlMarkFour);
        List<Double> mAllWhFour = new ArrayList<>();
        mAllWhFour.add(189.0);
        mAllWhFour.add(150.0);
        item.setmAllWh(mAllWhFour);
        suspensionView(helper, item, 3, mRlMarkFour);


    }


    /**
     * Returns early when the item has no portal images. Entries 3 and 4 fill the left and right
     * images, and entries 0 to 2 go to the horizontal list. A list position is therefore also the
     * portal index passed to openPage.
     */
    private void themeTypeSix(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        if (item.getPortalImageInfoVOList() == null) {
            return;
        }

        TextView mTvTitle = helper.getView(R.id.mTvTitle);
        ViewGroup.LayoutParams layoutParams = mTvTitle.getLayoutParams();
        // The title box is 17 design units wide, so each character of a stacked title takes its
        // own line.
        layoutParams.width = UserInfoUtil.showDp(17 * 1.0 / 375 * windowWidth);
        mTvTitle.setLayoutParams(layoutParams);
        //设置标题，超过4个字截断后逐字换行
        String title = "";
        if (!StringUtils.isEmpty(item.getTitle())) {
            // A title longer than four characters is cut to four and written one character per
            // line, e.g. a six-character title becomes its first four characters, each followed by
            // a newline. item.setTitle stores the cut title, so later binds and openPage read four
            // characters. Titles of four characters or fewer stay on one line.
            if (item.getTitle().length() > 4) {
                item.setTitle(item.getTitle().substring(0, 4));
                for (int i = 0; i < item.getTitle().length(); i++) {
                    title = title + item.getTitle().substring(i, i + 1) + "\n";
                }

            } else {
                title = item.getTitle();
            }
        }
        helper.setText(R.id.mTvTitle, StringUtils.isEmpty(item.getTitle()) ? "" : title);

        TextView mTvContent = helper.getView(R.id.mTvContent);
        ViewGroup.LayoutParams layoutParamsContent = mTvContent.getLayoutParams();
        layoutParamsContent.width = UserInfoUtil.showDp(132 * 1.0 / 375 * windowWidth);
        layoutParamsContent.height = UserInfoUtil.showDp(129 * 1.0 / 375 * windowWidth);
        mTvContent.setLayoutParams(layoutParamsContent);
        //设置描述
        String content = StringUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        helper.setText(R.id.mTvContent, content);

        if (item.getPortalImageInfoVOList() == null) {
            return;
        }

        ImageView mIvLeftImg = helper.getView(R.id.mIvLeftImg);
        ViewGroup.LayoutParams layoutParamsBigImg = mIvLeftImg.getLayoutParams();
        layoutParamsBigImg.width = UserInfoUtil.showDp(196 * 1.0 / 375 * windowWidth);
        layoutParamsBigImg.height = UserInfoUtil.showDp(277 * 1.0 / 375 * windowWidth);
        mIvLeftImg.setLayoutParams(layoutParamsBigImg);
        // Tags 3 and 4 on the two images are their portal indexes, read by the shared listener.
        mIvLeftImg.setTag(3);


        // The left image and its 277 by 196 unit mark layer need at least four entries. With
        // fewer, the image stays empty, and its tap hits a missing index inside openPage, which
        // prints the error.
        if (item.getPortalImageInfoVOList().size() > 3) {

            String imgSmallUrl = item.getPortalImageInfoVOList().get(3).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, imgSmallUrl, mIvLeftImg);


            RelativeLayout mRlOne = helper.getView(R.id.mRlOne);
            List<Double> mAllWhOne = new ArrayList<>();
            mAllWhOne.add(277.0);
            mAllWhOne.add(196.0);
            item.setmAllWh(mAllWhOne);
            suspensionView(helper, item, 3, mRlOne);
        }

        OnClickUtils onClickUtils = new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                int index = (int) v.getTag();
                openPage(item, index);

            }
        };

        ImageView mIvRightImg = helper.getView(R.id.mIvRightImg);
        ViewGroup.LayoutParams layoutParamsSmallImg = mIvRightImg.getLayoutParams();
        layoutParamsSmallImg.width = UserInfoUtil.showDp(132 * 1.0 / 375 * windowWidth);
        layoutParamsSmallImg.height = UserInfoUtil.showDp(132 * 1.0 / 375 * windowWidth);
        mIvRightImg.setLayoutParams(layoutParamsSmallImg);
        mIvRightImg.setTag(4);


        if (item.getPortalImageInfoVOList().size() > 4) {

            String imgTopLeftUrl = item.getPortalImageInfoVOList().get(4).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, imgTopLeftUrl, mIvRightImg);

        }


        mIvRightImg.setOnClickListener(onClickUtils);
        mIvLeftImg.setOnClickListener(onClickUtils);

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        int spanCount = mRecyclerView.getItemDecorationCount();
        if (spanCount == 0) {
            mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(mActivity, 6));
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);

        List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> list = new ArrayList<>();

        // At most the first three entries go to the list, and fewer when the item has fewer.
        for (int i = 0; i < 3 && i < item.getPortalImageInfoVOList().size(); i++) {
            list.add(item.getPortalImageInfoVOList().get(i));
        }
        ThemeTypeSixAdapter adapter = new ThemeTypeSixAdapter(R.layout.item_theme_type_goods_six, list);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            // Taps are ignored when UserInfoUtil.isClickAllowed() is false, when the entry's jump
            // list is null, or when the list is empty.
            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }

            if (item.getPortalImageInfoVOList().get(position).getImageJumpList() == null) {
                return;
            }

            if (item.getPortalImageInfoVOList().get(position).getImageJumpList().size() > 0) {
                openPage(item, position);
            }

        });
    }

    /**
     * Video row 258.75 design units tall, e.g. 745.2 pixels before showDp on a 1080 screen. The
     * cover image stays visible until playback. The row is registered with smallVideoHelper by
     * position under a tag string. The player's full-screen button reports the item through
     * onFullVideo.
     */
    private void themeTypeSeven(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        FrameLayout mFlThemeTypeVideo = helper.getView(R.id.mFlThemeTypeVideo);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = UserInfoUtil.showDp(258.75 * 1.0 / 375 * windowWidth);
        mFlThemeTypeVideo.setLayoutParams(layoutParams);

        ImageView mIvPlay = helper.getView(R.id.mIvPlay);
        ImageView mIvVideoCover = helper.getView(R.id.mIvVideoCover);
        String coverUrl;
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            coverUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, coverUrl, mIvVideoCover);
        }
        // The cover is scaled to fit inside the frame and keeps its aspect ratio.
        mIvVideoCover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mIvVideoCover.setAdjustViewBounds(true);//调节XY轴的缩放适应屏幕
        //增加封面
        if (smallVideoHelper != null) {
            smallVideoHelper.addVideoPlayer(helper.getLayoutPosition(), mIvVideoCover, "RecyclerView2List", mFlThemeTypeVideo, mIvPlay);
        }
        ((ThemeLiveVideo)smallVideoHelper.getGsyVideoPlayer()).mIvVideoFull.setImageResource(R.mipmap.video_enlarge);

        ((ThemeLiveVideo)smallVideoHelper.getGsyVideoPlayer()).mIvVideoFull.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (interFace!=null){
                    interFace.onFullVideo(item);
                }
            }
        });
        // Order matters on play: the position and tag are set first, the row is rebound, the
        // builder gets the URL and a title, and then playback starts. The same tag string is used
        // as at registration.
        mIvPlay.setOnClickListener(v -> {
            smallVideoHelper.setPlayPositionAndTag(helper.getLayoutPosition(), "RecyclerView2List");
            notifyItemChanged(helper.getLayoutPosition());
            String url = item.getVideoUrl();
            gsySmallVideoHelperBuilder
                    .setVideoTitle("title " + helper.getLayoutPosition())
                    .setUrl(url);

            if (smallVideoHelper != null) {
                smallVideoHelper.startPlay(false);
            }
        });
    }

    /**
     * Loads the first portal image as a bitmap and sizes the image and its frame once the bitmap
     * arrives. Marks are drawn on the PictureTagLayout only after that size is known. The item is
     * stored under a view tag before loading, so a bitmap arriving after the view was rebound to
     * another item is dropped.
     */
    private void themeTypeEight(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        ImageView imageView = helper.getView(R.id.mImageView);
        String imgOneUrl="";

        if(item.getPortalImageInfoVOList()!=null&&item.getPortalImageInfoVOList().size()>0){
            imgOneUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
            PictureTagLayout mRlMarkOne = helper.getView(R.id.mRlMarkOne);
            // Old marks are removed at once so a recycled view does not show another item's marks
            // while the new bitmap loads.
            mRlMarkOne.removeAllViews();

            RequestOptions requestOptions = new RequestOptions().dontTransform().placeholder(R.mipmap.icon_mr).error(R.mipmap.icon_mr);
            // The tag key is the image view's own id, and the callback compares by identity with
            // the item bound at request time.
            imageView.setTag(R.id.mImageView, item);
            Glide.with(mActivity).asBitmap()
                    .load(imgOneUrl)
                    .apply(requestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            if (imageView.getTag(R.id.mImageView) != item) {
                                return;
                            }
                            imageView.setImageBitmap(resource);

                            Log.d(TAG, "图片" + helper.getLayoutPosition() + "加载完成" + "getIntrinsicHeight====" + resource.getHeight() + "==getIntrinsicWidth==" + resource.getWidth() + "height===>");
                            FrameLayout layout = helper.getView(R.id.mLlTheme);
                            ViewGroup.LayoutParams flp = layout.getLayoutParams();
                            flp.width = windowWidth;

                            // margin is the screen width minus the bitmap width. It is positive
                            // when the bitmap is narrower than the screen.
                            int margin = windowWidth - resource.getWidth();

                            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                            lp.width = windowWidth;
                            int showDp;
                            double percentage;
                            // Narrower bitmap: base_rate is width / height, and margin / base_rate
                            // is the extra height, so the total equals height × windowWidth /
                            // width. For a 720×960 bitmap on a 1080 screen: margin 360, base_rate
                            // 0.75, extra 480, total 1440 before showDp. valueHeight is only
                            // logged.
                            if (margin > 0) {
                                percentage = margin * 1.0 / windowWidth;
                                double valueHeight = resource.getHeight() * percentage;


                                double getIntrinsicHeight = resource.getHeight();
                                int getIntrinsicWidth = resource.getWidth();

                                double base_rate = getIntrinsicWidth / getIntrinsicHeight;
                                BigDecimal newHeight = new BigDecimal(margin / base_rate);

                                Log.i(TAG, "onResourceReady: old===" + valueHeight + "new===" + newHeight);

                                showDp = UserInfoUtil.showDp(resource.getHeight() + newHeight.doubleValue());
                                lp.height = showDp;
                            } else {
                                // Bitmap as wide as or wider than the screen: the height shrinks
                                // by the fraction by which the width exceeds the screen. For
                                // 1440×1920 on 1080: margin 360, percentage 1/3, 1920 − 640 = 1280
                                // before showDp. An equal width gives percentage 0 and the
                                // bitmap's own height.
                                margin = -margin;
                                percentage = margin * 1.0 / windowWidth;
                                showDp = UserInfoUtil.showDp(resource.getHeight() - (resource.getHeight() * percentage));
                                lp.height = showDp;
                            }
                            imageView.setLayoutParams(lp);
                            // The frame gets the image height so the mark layer and the image
                            // share the same area.
                            flp.height = showDp;

                            layout.setLayoutParams(flp);

                            // Marks are drawn only when the first image has jumps. mAllWh holds
                            // pixel values here rather than design units, and percentage is stored
                            // on the item alongside it.
                            if (item.getPortalImageInfoVOList().get(0).getImageJumpList() != null && item.getPortalImageInfoVOList().get(0).getImageJumpList().size() > 0) {
                                List<Double> mAllWhOne = new ArrayList<>();
                                //高
                                mAllWhOne.add(showDp * 1.0);
                                //宽
                                mAllWhOne.add(windowWidth * 1.0);
                                item.setmAllWh(mAllWhOne);
                                item.setPercentage(percentage);
                                suspensionViewBigImg(helper, item, 0, mRlMarkOne);
                                item.setSetWH(true);
                            }


                        }
            });

            // Taps open the first image's jump. The listener is set only when an image exists.
            imageView.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int index = 0;
                    openPage(item, index);

                }
            });
        }

    }

    /**
     * Two-column grid of all portal images, using an empty list when there are none. The grid
     * position is the portal index passed to openPage.
     */
    private void themeTypeNine(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        int spanCount = mRecyclerView.getItemDecorationCount();
        List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> list = item.getPortalImageInfoVOList();
        if (list == null) {
            list = new ArrayList<>();
        }
        ThemeTypeNineAdapter adapter = new ThemeTypeNineAdapter(R.layout.item_theme_type_nine_item, list, mActivity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            openPage(item, position);
        });

        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.setText(R.id.mTvTitle, title);

    }

    /**
     * Top image plus a non-looping banner whose pages each hold two goods. A row of check models
     * below acts as the page indicator. The goods are paired into pages; an odd count ends with a
     * page whose second slot is an empty GoodsListInfo.
     */
    private void themeTypeTen(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        //设置描述
        String content = StringUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        helper.setText(R.id.mTvTitle, title);
        helper.setText(R.id.mTvContent, content);

        ImageView mIvBig = helper.getView(R.id.mIvBig);
        ViewGroup.LayoutParams layoutParamsBigImg = mIvBig.getLayoutParams();
        layoutParamsBigImg.height = UserInfoUtil.showDp(345 * 1.0 / 375 * windowWidth);
        mIvBig.setLayoutParams(layoutParamsBigImg);

        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {

            String imgBigUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
            GlideEngine.createGlideEngine().loadImage(mActivity, imgBigUrl, mIvBig);

        }


        Banner mBanner = helper.getView(R.id.mBanner);
        ViewGroup.LayoutParams layoutParamsImg = mBanner.getLayoutParams();
        // Banner height is 295 design units, e.g. 849.6 pixels before showDp on a 1080 screen.
        layoutParamsImg.height = UserInfoUtil.showDp(295 * 1.0 / 375 * windowWidth);
        mBanner.setLayoutParams(layoutParamsImg);

        List<List<NewThemeModel.ThemeItemListBean.GoodsListInfo>> list = new ArrayList<>();

        if (item.getGoodsInfoList() != null && item.getGoodsInfoList().size() > 0) {
            // One entry gives a single page padded with an empty GoodsListInfo. Two entries give
            // one full page.
            if (item.getGoodsInfoList().size() == 1) {

                List<NewThemeModel.ThemeItemListBean.GoodsListInfo> goodsListInfoList = new ArrayList<>();
                goodsListInfoList.add(item.getGoodsInfoList().get(0));
                goodsListInfoList.add(new NewThemeModel.ThemeItemListBean.GoodsListInfo());
                list.add(goodsListInfoList);
            } else if (item.getGoodsInfoList().size() == 2) {
                List<NewThemeModel.ThemeItemListBean.GoodsListInfo> goodsListInfoList = new ArrayList<>();
                goodsListInfoList.add(item.getGoodsInfoList().get(0));
                goodsListInfoList.add(item.getGoodsInfoList().get(1));
                list.add(goodsListInfoList);
            } else {
                //获取偶数
                double value = item.getGoodsInfoList().size() / 2.0;
                // size / 2.0 gives the page count. When its string form does not end in 0 there is
                // a half, so it is rounded up and the last page holds one real entry and one empty
                // one. For 5 entries: 2.5 becomes 3 pages, [0,1], [2,3], then [4, empty]. For 4
                // entries, 2.0 gives [0,1] and [2,3].
                boolean isDecimal = false;
                if (!String.valueOf(value).endsWith("0")) {
                    isDecimal = true;
                    value = value + 0.5;
                }
                int index1 = 0;
                for (int i = 0; i < value; i++) {
                    List<NewThemeModel.ThemeItemListBean.GoodsListInfo> goodsListInfoList = new ArrayList<>();

                    // index1 counts how far ahead of i the next unused entry lies. On the last
                    // page of an odd count it is advanced once more; when i + index1 then equals
                    // the size, the index steps back by one. For 5 entries, i = 2 and index1 = 3
                    // give 5, so entry 4 is used.
                    if (isDecimal && i == (int) value - 1) {
                        index1++;
                        //如果两个都取是满的那一个，取最后一个集合状态，补空
                        if ((i + index1) == item.getGoodsInfoList().size()) {

                            goodsListInfoList.add(item.getGoodsInfoList().get((i + index1) - 1));
                        } else {
                            goodsListInfoList.add(item.getGoodsInfoList().get(i + index1));
                        }
                        //空
                        goodsListInfoList.add(new NewThemeModel.ThemeItemListBean.GoodsListInfo());
                    } else {

                        goodsListInfoList.add(item.getGoodsInfoList().get(i + index1));
                        index1 = index1 + 1;
                        goodsListInfoList.add(item.getGoodsInfoList().get(i + index1));
                    }

                    list.add(goodsListInfoList);
                }
            }
        }

        // One check model per page, with only the first checked. onPageSelected moves the check to
        // the page the banner reports.
        List<ThemeTenCheckModel> themeTenCheckModelList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ThemeTenCheckModel themeTenCheckModel = new ThemeTenCheckModel();
            if (i == 0) {
                themeTenCheckModel.setCheck(true);
            }
            themeTenCheckModel.setPosition(i);
            themeTenCheckModelList.add(themeTenCheckModel);
        }

        ThemeTypeTenCheckOrNoAdapter adapter = new ThemeTypeTenCheckOrNoAdapter(R.layout.item_theme_ten_check, themeTenCheckModelList);


        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        int spanCountList = mRecyclerView.getItemDecorationCount();

        if (spanCountList == 0) {
            mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(mActivity, 7));
        }

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // With fewer than two pages the check row is hidden, since a single page needs no
        // indicator.
        if (themeTenCheckModelList.size()<2){
            mRecyclerView.setVisibility(View.GONE);
        }else{
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // Banner pages come from the paired list, so the page count equals the size of the check
        // list.
        ThemeTypeNineBannerAdapter mThemeBannerAdapter = new ThemeTypeNineBannerAdapter(mActivity, list);
        //设置自定义布局
        mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(false)
                .setIndicator(new CustomNumIndicator(mActivity),false)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        for (int i = 0; i < themeTenCheckModelList.size(); i++) {

                            ThemeTenCheckModel themeTenCheckModel = themeTenCheckModelList.get(i);
                            if (position == i) {
                                themeTenCheckModel.setCheck(true);
                            } else {
                                themeTenCheckModel.setCheck(false);
                            }
                        }

                        // replaceData gives the check row the same model objects with updated
                        // flags, so the highlight follows the visible page.
                        adapter.replaceData(themeTenCheckModelList);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setAdapter(mThemeBannerAdapter);


        // The top image opens the first portal image's jump.
        mIvBig.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {

                openPage(item, 0);

            }
        });
    }

    /**
     * Gallery banner of goods with left and right arrows. The item's own goods list is changed in
     * place: a marker entry is appended, and every entry gets the section title and themeItemId.
     * item.setPosition stores the row position on the model.
     */
    private void themeTypeEleven(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.setText(R.id.mTvTitle, title);
        // Title aside, everything here, including the arrows, is set only when the goods list
        // exists.
        if (item.getGoodsInfoList() != null) {

            // This appends a marker entry with endLast 1 to the item's own goods list unless one
            // is already last. Banner taps on that entry are ignored in the banner listener below.
            NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
            goodsListInfo.setEndLast(1);
            int lastIndex = item.getGoodsInfoList().size() - 1;
            if (lastIndex < 0 || item.getGoodsInfoList().get(lastIndex).getEndLast() != 1) {
                item.getGoodsInfoList().add(goodsListInfo);
            }

            // Every entry, the marker included, gets the title and themeItemId, so routes from any
            // entry carry the section's context.
            for (int i = 0; i < item.getGoodsInfoList().size(); i++) {
                item.getGoodsInfoList().get(i).setTitle(item.getTitle());
                item.getGoodsInfoList().get(i).setThemeItemId(item.getThemeItemId());
            }


            Banner mBanner = helper.getView(R.id.mBanner);
            ViewGroup.LayoutParams layoutParamsTopRightImg = mBanner.getLayoutParams();
            layoutParamsTopRightImg.height = UserInfoUtil.showDp(398 * 1.0 / 375 * windowWidth);
            mBanner.setLayoutParams(layoutParamsTopRightImg);
            // An array so the lambdas below can change the value. It starts at 1, and
            // onPageSelected overwrites it with the position the banner reports.
            int[] itemPosition = {1};
            item.setPosition(helper.getLayoutPosition());
            ThemeTypeElevenBannerAdapter mThemeBannerAdapter = new ThemeTypeElevenBannerAdapter(mActivity, item.getGoodsInfoList(), new ThemeTypeElevenBannerAdapter.OnItemClick() {
                @Override
                public void itemCollection(int position) {
                    if (interFace != null) {
                        interFace.onCheck(item, 1, helper.getLayoutPosition(), position);
                    }
                }

                @Override
                public void onExploreMore(NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo) {
                    // The explore-more entry opens the goods list with the section title and the
                    // theme flags. It already carries the themeItemId written above.
                    goodsListInfo.setTitle(item.getTitle());
                    goodsListInfo.setTheme(true);
                    goodsListInfo.setThemeGoodsList(true);
                    FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
                }
            });
            //设置自定义布局
            mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(false)
                    .setIndicator(new CustomNumIndicator(mActivity),false)
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            itemPosition[0] = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    })
                    .setAdapter(mThemeBannerAdapter)
                    .setOnBannerListener((data, position) -> {
                        // Taps are ignored when clicks are not allowed or when they land on the
                        // marker entry. Other pages route through openPage with the page position
                        // as the portal index.
                        if(!UserInfoUtil.isClickAllowed()){
                            return;
                        }
                        if (item.getGoodsInfoList().get(position).getEndLast()==1){
                            return;
                        }
                        openPage(item, position);
                    });

            // size includes the marker entry appended above, so the arrows can reach it.
            int size = item.getGoodsInfoList().size();
            helper.getView(R.id.mLlLeft).setOnClickListener(view -> {
                try {
                    // Left arrow: from 1 it wraps to size, otherwise it steps back one, e.g. with
                    // size 4 the values cycle 1, 4, 3, 2, 1. The page changes without animation,
                    // and errors are printed.
                    if (itemPosition[0] == 1) {
                        itemPosition[0] = size;
                    } else {
                        itemPosition[0] = itemPosition[0] - 1;

                    }
                    mBanner.getViewPager2().setCurrentItem(itemPosition[0], false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            helper.getView(R.id.mLlRight).setOnClickListener(view -> {
                try {
                    // Right arrow: from size it wraps to 1, otherwise it steps forward one, e.g.
                    // with size 4 the values cycle 4, 1, 2, 3.
                    if (itemPosition[0] == size) {
                        itemPosition[0] = 1;
                    } else {
                        itemPosition[0] = itemPosition[0] + 1;

                    }
                    mBanner.getViewPager2().setCurrentItem(itemPosition[0], false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
    }

    /**
     * Two-column grid of at most the first six goods, a title, and a find-more link to the full
     * goods list for this themeItemId. Favourite toggles report kind 1, the row position and the
     * index.
     */
    private void themeTypeTwelve(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        List<NewThemeModel.ThemeItemListBean.GoodsListInfo> list = new ArrayList<>();
        if (item.getGoodsInfoList() != null) {

            // For more than six entries only indexes 0 to 5 are copied, though the loop still
            // walks the whole list.
            if (item.getGoodsInfoList().size() > 6) {
                int size = item.getGoodsInfoList().size();
                for (int i = 0; i < size; i++) {
                    if (i < 6) {
                        list.add(item.getGoodsInfoList().get(i));
                    }
                }
            } else {
                list.addAll(item.getGoodsInfoList());
            }
        }
        item.setPosition(helper.getLayoutPosition());
        ThemeTypeTwelveAdapter adapter = new ThemeTypeTwelveAdapter(R.layout.item_theme_type_goods_twelve, list, index -> {

            if (interFace != null) {
                interFace.onCheck(item, 1, helper.getLayoutPosition(), index);
            }

        });
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Taps read from the trimmed list, whose order matches the first six entries of the
            // source.
            showGoodDetailsPage(item.getType(), list.get(position).getGoodsId(), "");
        });


        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.setText(R.id.mTvTitle, title);
        // Find-more builds a GoodsListInfo with the section's themeItemId and title and the theme
        // flags set.
        helper.getView(R.id.mTvFindMore).setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                goodsListInfo.setThemeItemId(item.getThemeItemId());
                goodsListInfo.setTitle(item.getTitle());
                goodsListInfo.setTheme(true);
                goodsListInfo.setThemeGoodsList(true);
                FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
            }
        });

    }


    /**
     * Note card built from the first post in getPostInfoList and the first portal image. With no
     * post the card shows empty text, the unfollowed state and no browse count.
     */
    private void themeNoteDetails(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        LinearLayout mLlTheme = helper.getView(R.id.mLlTheme);
        HeaderCircleImageView mHeaderCircleImageView = helper.getView(R.id.mHeaderCircleImageView);

        String imgUrlOne = "";
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            imgUrlOne = item.getPortalImageInfoVOList().get(0).getImageUrl();
        }


        String headUrl="";
        String mTvName="";
        int isSubscribed=0;
        String timeString="";

        int browseCount=0;
        String postTitle="";
        String memberId="";
        // Only the first post is read; any further entries are ignored.
        if(item.getPostInfoList()!=null&&item.getPostInfoList().size()>0){
            //详情数据
            headUrl = item.getPostInfoList().get(0).getMemberAvatar();
            mTvName = item.getPostInfoList().get(0).getMemberNickname();
             isSubscribed = item.getPostInfoList().get(0).getIsSubscribed();
            timeString = item.getPostInfoList().get(0).getTimeString();

             browseCount = item.getPostInfoList().get(0).getBrowseCount();
             postTitle = item.getPostInfoList().get(0).getPostTitle();

            memberId = item.getPostInfoList().get(0).getMemberId();
        }



        // 0-未关注 1-已关注
        helper.setOnClickListener(R.id.mTvFollow, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The follow button only reports the tap with the row position. The owner changes
                // the state and rebinds.
                if ( interFace != null) {
                    interFace.onPostSubscribed(item, helper.getLayoutPosition());
                }


            }
        });

        // A tap anywhere on the card opens the first portal image's jump, and errors are printed.
        mLlTheme.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {

                try {
                    openPage(item,0);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        // Avatar and note image both use the same default placeholder and error image and skip
        // Glide's transforms.
        Glide.with(mActivity).load(headUrl).apply(new RequestOptions()
                .dontTransform()
                .placeholder(R.mipmap.icon_coopoo_default)
                .error(R.mipmap.icon_coopoo_default))
                .into(mHeaderCircleImageView);

        String finalMemberId1 = memberId;
        // Avatar taps open FindDetailActivity with the member id under the extra key id. An empty
        // id ignores the tap.
        mHeaderCircleImageView.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (StringUtils.isEmpty(finalMemberId1)){
                    return;
                }
                Intent intent = new Intent(mActivity, FindDetailActivity.class);
                intent.putExtra("id", finalMemberId1);
                mActivity.startActivity(intent);
            }
        });
        helper.setText(R.id.mTvName, mTvName);

        // isSubscribed 0 shows the follow text, the dark color and the unchecked background. Any
        // other value shows the followed state.
        helper.setTextColor(R.id.mTvFollow, Color.parseColor(isSubscribed==0 ? "#FF1C1C1C" : "#FFC8C7C5"));

        helper.setText(R.id.mTvFollow, isSubscribed==0 ? "关注" : "已关注");

        helper.setBackgroundRes(R.id.mTvFollow, isSubscribed==0 ? R.drawable.shape_theme_note_bg : R.drawable.shape_theme_check_note_bg);


        //设置内容
        helper.setText(R.id.mTvContent, postTitle);

        ImageView mIvNoteImg = helper.getView(R.id.mIvNoteImg);
        //图片
        Glide.with(mActivity).load(imgUrlOne).apply(new RequestOptions()
                .dontTransform()
                .placeholder(R.mipmap.icon_coopoo_default)
                .error(R.mipmap.icon_coopoo_default))
                .into(mIvNoteImg);
        helper.setText(R.id.mTvTime, timeString);
        if(browseCount > 0){
            // Counts above 9999 are shown in units of ten thousand, e.g. 12345 becomes 1.2345 for
            // UserInfoUtil.showNoteNumber, followed by the unit text. Counts from 1 to 9999 show
            // as the plain number; zero or less shows nothing.
            if (browseCount > 9999){
                helper.setText(R.id.mTvBrowseNum, UserInfoUtil.showNoteNumber(browseCount/10000.0) + "万人浏览");

            }else{
                helper.setText(R.id.mTvBrowseNum, browseCount + "人浏览");

            }

        }else{
            helper.setText(R.id.mTvBrowseNum, "");
        }

    }

    /**
     * Top image over a two-column goods grid. The image opens the first portal jump, goods taps
     * fetch details, and favourite taps report kind 1 with the row position and index.
     */
    private void themeTypeGoodsListOne(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        String imgUrlOne = "";
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            imgUrlOne = item.getPortalImageInfoVOList().get(0).getImageUrl();
        }
        ImageView mIvTopImg =helper.getView(R.id.mIvTopImg);
        GlideEngine.createGlideEngine().loadImage(mActivity,imgUrlOne,mIvTopImg);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // isLeftRight lowers the image from 201 to 185 design units, e.g. 185 / 375 * 1080 = 532.8
        // before showDp.
        if (isLeftRight()){

            lp.height = UserInfoUtil.showDp(185 * 1.0 / 375 * windowWidth);
        }else{

            lp.height = UserInfoUtil.showDp(201 * 1.0 / 375 * windowWidth);
        }
        mIvTopImg.setLayoutParams(lp);

        ThemeGoodsListOneAdapter adapter = new ThemeGoodsListOneAdapter(R.layout.item_theme_type_goods_twelve, item.getGoodsInfoList(), new ThemeGoodsListOneAdapter.OnItemClick() {
            @Override
            public void itemCollection(int position) {

                if (interFace != null) {
                    interFace.onCheck(item, 1, helper.getLayoutPosition(), position);
                }
            }
        });



        mIvTopImg.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {

                try {
                    openPage(item,0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.setAdapter(adapter);
        // Taps read the item's goods list directly. A position outside it throws, and the error is
        // printed.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                showGoodDetailsPage(item.getType(), item.getGoodsInfoList().get(position).getGoodsId(), "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Horizontal list of notes and themes. A tap opens note details when the entry has a postId,
     * otherwise NewThemeActivity when themeId is nonzero; themeLevel 1 passes themeType 3 and any
     * other level passes 4. Entries with neither do nothing.
     */
    private void themeTypeNoteList(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        //设置标题
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle();
        helper.setText(R.id.mTvTitle, title);
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        int spanCount = mRecyclerView.getItemDecorationCount();
        if (spanCount == 0) {
            mRecyclerView.addItemDecoration(new FindSpacesItemDecoration(mActivity, 5));
        }
        mRecyclerView.setLayoutManager(linearLayoutManager);
        List<NewThemeModel.ThemeItemListBean.PostOrThemeInfoList> postOrThemeInfoLists = item.getPostOrThemeInfoList();


        ThemeNoteListAdapter adapter = new ThemeNoteListAdapter(R.layout.item_theme_note_img, postOrThemeInfoLists, mActivity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                if (!StringUtils.isEmpty(postOrThemeInfoLists.get(position).getPostId())) {

                    showNoteDetails(mActivity, postOrThemeInfoLists.get(position).getPostId());

                } else if (postOrThemeInfoLists.get(position).getThemeId() != 0) {
                    //跳转专题

                    Intent intentLive = new Intent(mActivity, NewThemeActivity.class);
                    intentLive.putExtra("themeId", postOrThemeInfoLists.get(position).getThemeId());
                    if(postOrThemeInfoLists.get(position).getThemeLevel()==1){
                        intentLive.putExtra("themeType", 3);
                    }else{

                        intentLive.putExtra("themeType", 4);
                    }
                    mActivity.startActivity(intentLive);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }


    /**
     * Single goods card from the first goods entry and the first portal image. The image opens
     * goods details only when a goodsId exists. The favourite icon follows isFavorite 1, and
     * favourite taps report index 0.
     */
    private void themeTypeOneGoods(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        String imgUrlOne = "";
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            imgUrlOne = item.getPortalImageInfoVOList().get(0).getImageUrl();
        }


        int status=0;
        int isFavorite=0;
        double mTvGoodsPrice=0.0;
        String goodsId="";
        String mTvGoodsContent="";
        if (item.getGoodsInfoList() != null && item.getGoodsInfoList().size() > 0) {
            //详情数据
             status = item.getGoodsInfoList().get(0).getStatus();
            isFavorite = item.getGoodsInfoList().get(0).getIsFavorite();
            mTvGoodsPrice = item.getGoodsInfoList().get(0).getGoodsPrice();

            goodsId = item.getGoodsInfoList().get(0).getGoodsId();
            mTvGoodsContent = item.getGoodsInfoList().get(0).getGoodsName();
        }


        ImageView mIvGoodsImg = helper.getView(R.id.mIvGoodsImg);


        GlideEngine.createGlideEngine().loadImage(mActivity,imgUrlOne,mIvGoodsImg);

        String finalGoodsId = goodsId;
        mIvGoodsImg.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!StringUtils.isEmpty(finalGoodsId)) {
                    showGoodDetailsPage(item.getType(), finalGoodsId, "");
                }
            }
        });

        helper.setImageResource(R.id.mIvCollection, isFavorite==1 ?R.mipmap.icon_goods_collection_check : R.mipmap.icon_goods_collection_un);

        helper.setOnClickListener(R.id.mIvCollection, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (interFace != null) {
                    interFace.onCheck(item, 1, helper.getLayoutPosition(), 0);
                }
            }
        });

        helper.setText(R.id.mTvGoodsContent,  StringUtils.isEmpty(mTvGoodsContent) ? "" : mTvGoodsContent);

        // The price string goes to UserInfoUtil.getMapPrice twice, and the returned maps supply
        // the two texts under showPrice and showDecimal.
        helper.setText(R.id.mTvGoodsPrice,UserInfoUtil.getMapPrice(mTvGoodsPrice+"").get("showPrice"));
        helper.setText(R.id.mTvDecimal, UserInfoUtil.getMapPrice(mTvGoodsPrice+"").get("showDecimal"));

        // The blur overlay is shown first and hidden only for status 1. Statuses 0, 2 and 3 set
        // their own label. Any other value keeps the overlay and leaves the label text as it was.
        helper.setVisible(R.id.mShapeBlurView, true);
        switch (status) {
            case 0:
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1://已上架

                helper.setText(R.id.mTvGoodsStatus, "");
                helper.setVisible(R.id.mShapeBlurView, false);
                break;
            case 2: //补货中

                helper.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3://已售罄

                helper.setText(R.id.mTvGoodsStatus, "已售罄");
                break;
        }

    }

    /**
     * Auto-looping image banner 624 design units tall, five seconds per page, with a line
     * indicator 27 dp above the bottom. Taps open the page's jump, and errors are printed.
     */
    private void themeTypeBannerTwo(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {
        //banner
        Banner mBanner = helper.getView(R.id.mBanner);
        LinearLayout.LayoutParams layoutParamsBanner = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsBanner.height = UserInfoUtil.showDp(624 * 1.0 / 375 * windowWidth);
        mBanner.setLayoutParams(layoutParamsBanner);

        List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean> mList = new ArrayList<>();
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            mList.addAll(item.getPortalImageInfoVOList());
        }

        //设置banner小圆点


        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = UserInfoUtil.dip2px(mActivity, 27);


        ThemeBannerTwoAdapter mThemeBannerAdapter = new ThemeBannerTwoAdapter(mActivity, mList);
        //设置自定义布局
        mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(true).setLoopTime(5000)
                .setIndicator(new LineIndicator(mActivity))
                .setIndicatorNormalColorRes(R.color.colorFFB4B4BC)
                .setIndicatorHeight(UserInfoUtil.dip2px(mActivity, 4)).setIndicatorMargins(margins)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER).setAdapter(mThemeBannerAdapter).setOnBannerListener((data, position) -> {
            try {
                openPage(item, position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    private void themeTypeTwoImg(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        String imgOneUrl = "";
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            imgOneUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
        }
        ImageView mIvOneImg = helper.getView(R.id.mIvOneImg);
        //60为屏幕比例
        ViewGroup.LayoutParams layoutParams = mIvOneImg.getLayoutParams();
        // Each image is 60 design units tall, e.g. 60 / 375 * 1080 = 172.8 before showDp. The
        // width is read again from UserInfoUtil rather than from windowWidth.
        layoutParams.height = UserInfoUtil.showDp((((1.0 * UserInfoUtil.getScreenWidth()) / 375) * 60));

        mIvOneImg.setLayoutParams(layoutParams);
        GlideEngine.createGlideEngine().loadImage(mActivity,imgOneUrl,mIvOneImg);

        String imgTwoUrl = "";
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 1) {
            imgTwoUrl = item.getPortalImageInfoVOList().get(1).getImageUrl();
        }
        ImageView mIvTwoImg = helper.getView(R.id.mIvTwoImg);
        //60为屏幕比例
        ViewGroup.LayoutParams layoutParamsTwo = mIvTwoImg.getLayoutParams();
        layoutParamsTwo.height = UserInfoUtil.showDp((((1.0 * UserInfoUtil.getScreenWidth()) / 375) * 60));

        mIvTwoImg.setLayoutParams(layoutParamsTwo);
        GlideEngine.createGlideEngine().loadImage(mActivity,imgTwoUrl,mIvTwoImg);


        OnClickUtils onClickUtils = new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The shared listener picks the portal index by view id: 0 for the first image and
                // 1 for the second. With only one entry, the second image loads an empty URL.
                switch (v.getId()) {
                    case R.id.mIvOneImg:
                        openPage(item, 0);
                        break;
                    case R.id.mIvTwoImg:
                        openPage(item, 1);
                        break;
                }
            }
        };
        mIvOneImg.setOnClickListener(onClickUtils);
        mIvTwoImg.setOnClickListener(onClickUtils);
    }

    private void themeTypeCollectionThree(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        String imgOneUrl = "";
        if (item.getPortalImageInfoVOList() != null && item.getPortalImageInfoVOList().size() > 0) {
            imgOneUrl = item.getPortalImageInfoVOList().get(0).getImageUrl();
        }

        ImageView mIvTopImg = helper.getView(R.id.mIvTopImg);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top image 201 design units tall, e.g. 578.88 pixels on a 1080 screen before showDp. It
        // opens the first portal jump.
        lp.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 201 * 1.0 / 375);
        mIvTopImg.setLayoutParams(lp);
        GlideEngine.createGlideEngine().loadImage(mActivity, imgOneUrl, mIvTopImg);


        mIvTopImg.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {


                try {
                    openPage(item, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //banner
        Banner mBanner = helper.getView(R.id.mBanner);
        //设置自定义布局
        ViewGroup.LayoutParams layoutParamsBanner = mBanner.getLayoutParams();
        layoutParamsBanner.height = UserInfoUtil.showDp(426 * 1.0 / 375 * windowWidth);
        mBanner.setLayoutParams(layoutParamsBanner);

        List<NewThemeModel.ThemeItemListBean.GoodsListInfo> mList = new ArrayList<>();

        int lengthImg = 0;
        if (item.getGoodsInfoList() != null && item.getGoodsInfoList().size() > 0) {
            lengthImg = item.getGoodsInfoList().size();
            mList.addAll(item.getGoodsInfoList());
        }

        //设置banner小圆点
        int indicatorWidth = 0;
        if (lengthImg > 0) {
            indicatorWidth = UserInfoUtil.getIndicatorWidth(mActivity, lengthImg);
        }

        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        // The margin is 10 raw pixels, where the other banners convert theirs from dp.
        margins.bottomMargin = 10;
        ThemeCollectionThreeAdapter mThemeBannerAdapter = new ThemeCollectionThreeAdapter(mActivity, mList);
        // Auto-looping goods banner 426 units tall with a five-second loop. Taps open details of
        // the tapped goods, and the banner's pager also drives the ViewPagerIndicator view below
        // it.
        mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(true).setLoopTime(5000)
                .setIndicatorWidth(indicatorWidth, indicatorWidth).setIndicatorNormalColorRes(R.color.colorFFB4B4BC)
                .setIndicatorHeight(UserInfoUtil.dip2px(mActivity, 4)).setIndicatorMargins(margins)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER).setAdapter(mThemeBannerAdapter)
                .setOnBannerListener((data, position) -> {
                    try {
                        showGoodDetailsPage(item.getType(), mList.get(position).getGoodsId(), "");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

        ((ViewPagerIndicator) helper.getView(R.id.mViewPagerIndicator)).setViewPager(mBanner.getViewPager2(), true);
    }

    /**
     * Banner sized to the full screen, with one portal image per page, no auto-loop and a numeric
     * indicator. Its page listener does nothing, and taps open the page's jump.
     */
    private void themeTypeFullImg(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item) {

        //banner
        Banner mBanner = helper.getView(R.id.mBanner);
        //设置自定义布局
        ViewGroup.LayoutParams layoutParamsTopRightImg = mBanner.getLayoutParams();
        //全屏
        layoutParamsTopRightImg.width = windowWidth;
        // Width is the screen width and height the screen height in pixels, with no design
        // scaling.
        layoutParamsTopRightImg.height = UserInfoUtil.getScreenHeight();
        mBanner.setLayoutParams(layoutParamsTopRightImg);

        ThemeTypeOneBannerAdapter mThemeBannerAdapter = new ThemeTypeOneBannerAdapter(mActivity, item.getType(), item.getPortalImageInfoVOList());

        //设置自定义布局
        mBanner.addBannerLifecycleObserver(mActivity).isAutoLoop(false)
                .setIndicator(new CustomNumIndicator(mActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setAdapter(mThemeBannerAdapter).setOnBannerListener((data, position) -> {
            openPage(item, position);
        });
    }

    /**
     * 专题悬浮View，添加到底部
     *
     * @param helper
     * @param item
     * @param position
     * @param flMarkOne
     */
    private void suspensionView(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item, int position, RelativeLayout... flMarkOne) {

        // Only the first layout of the varargs is used. Before the call, mAllWh must hold the
        // [height, width] of this image slot in 375-wide design units. A position without an
        // entry in getPortalImageInfoVOList() leaves the layout empty.
        RelativeLayout relativeLayout = flMarkOne[0];
        // Old marks and cards are removed before the early return, so a slot without jumps ends up
        // empty instead of keeping marks from a recycled view.
        relativeLayout.removeAllViews();
        if (item.getPortalImageInfoVOList() == null || item.getPortalImageInfoVOList().size() <= position || item.getPortalImageInfoVOList().get(position).getImageJumpList() == null || item.getPortalImageInfoVOList().get(position).getImageJumpList().size() <= 0) {
            return;
        }

        // This is the model's own jump list. Taps change its show and check flags, and those flags
        // survive rebinds.
        List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList> list = item.getPortalImageInfoVOList().get(position).getImageJumpList();

        //点击事件
        View.OnClickListener onClickListener = v -> {
            // Mark taps: with one mark nothing changes. Tapping a shown mark hides every card,
            // while tapping another shows only that one and sets its check to 1. onRefresh then
            // asks the owner to rebind, which rebuilds marks and cards from the new flags. Card
            // taps route the jump through pushPage.
            int index = (int) v.getTag();

            switch (v.getId()) {
                case R.id.ivMark:

                    NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(index);

                    if (list.size() <= 1) {
                        return;
                    }
                    if (imageJumpListModel.isShow()) {
                        for (int i = 0; i < list.size(); i++) {

                            list.get(i).setShow(false);

                        }
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            if (index == i) {
                                list.get(i).setShow(true);
                                list.get(i).setCheck(1);
                            } else {
                                list.get(i).setShow(false);
                            }
                        }
                    }

                    if (interFace != null) {
                        interFace.onRefresh(item, helper.getLayoutPosition());
                    }

                    break;
                case R.id.mRlGoodsInfo:

                    pushPage(list.get(index));

                    break;
            }
        };


        // The layer size converts design units to pixels, e.g. 345 units on a 1080 screen is 1080
        // × 345 / 375 = 993.6 before showDp.
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        //宽
        layoutParams.width = UserInfoUtil.showDp(windowWidth * item.getmAllWh().get(1) / 375);
        //高
        layoutParams.height = UserInfoUtil.showDp(windowWidth * item.getmAllWh().get(0) / 375);
        relativeLayout.setLayoutParams(layoutParams);
        // Marks are 31 design units square, e.g. 89.28 pixels before showDp on a 1080 screen.
        int markWh = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 31 * 1.0 / 375);


        for (int i = 0; i < list.size(); i++) {
            NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(i);
            // Each jump stores the slot size and the mark size. The clamping and card placement
            // below read them from there.
            imageJumpListModel.setWidth(UserInfoUtil.showDp(windowWidth * item.getmAllWh().get(1) / 375));
            imageJumpListModel.setHeight(UserInfoUtil.showDp(windowWidth * item.getmAllWh().get(0) / 375));
            imageJumpListModel.setRoundWh(markWh);

            // Entries missing either axis are flagged notHave and skipped by both drawing passes.
            if (imageJumpListModel.getXaxis() == null || imageJumpListModel.getYaxis() == null) {

                imageJumpListModel.setNotHave(true);
            } else {

                double allHeight = item.getmAllWh().get(0);
                double allWidth = item.getmAllWh().get(1);

                // The axes are fractions of the slot, e.g. a yaxis of 0.5 in a 345-unit slot on a
                // 1080 screen gives 0.5 × 1080 × 345 / 375 = 496.8 before showDp.
                imageJumpListModel.setTopMargin(UserInfoUtil.showDp(imageJumpListModel.getYaxis() * windowWidth * allHeight / 375));
                imageJumpListModel.setLeftMargin(UserInfoUtil.showDp(imageJumpListModel.getXaxis() * windowWidth * allWidth / 375));

                Log.i(TAG, "themeTypeTwo: setTopMargin" + imageJumpListModel.getTopMargin() + "setLeftMargin" + imageJumpListModel.getLeftMargin());
            }
        }


        for (int i = 0; i < list.size(); i++) {
            NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(i);

            if (!imageJumpListModel.isNotHave()) {

                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A mark that would run past the bottom moves up by its own size. One that would
                // run past the right edge is pinned so its right side meets the edge.
                if (imageJumpListModel.getTopMargin() + imageJumpListModel.getRoundWh() > imageJumpListModel.getHeight()) {
                    lp.topMargin = imageJumpListModel.getTopMargin() - imageJumpListModel.getRoundWh();
                } else {
                    lp.topMargin = imageJumpListModel.getTopMargin();
                }

                if (imageJumpListModel.getLeftMargin() + imageJumpListModel.getRoundWh() > imageJumpListModel.getWidth()) {
                    lp.leftMargin = imageJumpListModel.getWidth() - imageJumpListModel.getRoundWh();
                } else {
                    lp.leftMargin = imageJumpListModel.getLeftMargin();
                }


                ImageView imageView = new ImageView(mActivity);
                lp.width = UserInfoUtil.showDp(windowWidth * 31 / 375.0);
                lp.height = UserInfoUtil.showDp(windowWidth * 31 / 375.0);

                imageView.setLayoutParams(lp);
                imageView.setId(R.id.ivMark);

                imageView.setTag(i);
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                imageView.setOnClickListener(onClickListener);
                // Shown marks use the static icon, and the others use the animated PNG loaded from
                // assets.
                if (imageJumpListModel.isShow()) {
                    imageView.setImageResource(R.mipmap.icon_theme_mark);
                } else {
                    //设置apng
                    AssetStreamLoader streamLoader = new AssetStreamLoader(mActivity, "icon_theme_apng_tag.png");
                    APNGDrawable apngDrawable = new APNGDrawable(streamLoader);
                    imageView.setImageDrawable(apngDrawable);
                }

                // The first mark is shown by default only while its check is 0. A mark tap sets
                // check to 1, so once the user hides all cards the first does not reopen on
                // rebind. The card pass below reads flags set here in the same bind.
                if (!imageJumpListModel.isNotHave()) {
                    //第一个默认显示
                    if (i == 0 && imageJumpListModel.getCheck() == 0) {

                        imageJumpListModel.setShow(true);
                        imageJumpListModel.setCheck(1);

                    }
                    relativeLayout.addView(imageView);
                }
            }
        }


        // Second pass: one goods card per drawn mark. Cards are added after all marks, so they
        // draw above them in the layer.
        for (int i = 0; i < list.size(); i++) {
            NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(i);

            if (!imageJumpListModel.isNotHave()) {

                // Design sizes: 38 units of clearance beside a mark, and a card 123 units wide and
                // 78 tall.
                int roundWh = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 38 / 375);
                int goodsViewHeight = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 31 / 375);
                int goodsViewWidth = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 123 * 1.0 / 375);
                int goodsViewHeightInfo = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 78 * 1.0 / 375);

                // Each card is inflated without a parent and added to the layer once its params
                // are set.
                ItemGoodsInfoBottomBinding binding = ItemGoodsInfoBottomBinding.bind(LayoutInflater.from(mActivity).inflate(R.layout.item_goods_info_bottom, null));

                String mTvGoodsName = imageJumpListModel.getGoodsName();
                if (!StringUtils.isEmpty(mTvGoodsName)) {
                    binding.mTvGoodsName.setText(mTvGoodsName);
                } else {
                    binding.mTvGoodsName.setText("");
                }

                // The price text comes from the double's string form, e.g. 12.0 gives 12 and .00,
                // 12.5 gives 12 and .50, and 0.25 gives 0 and .25.
                String mTvGoodsPrice = "0";
                if (!StringUtils.isEmpty(imageJumpListModel.getGoodsPrice() + "")) {
                    mTvGoodsPrice = imageJumpListModel.getGoodsPrice() + "";

                    if (mTvGoodsPrice.endsWith(".0")) {
                        mTvGoodsPrice = mTvGoodsPrice.substring(0, mTvGoodsPrice.length() - 2);
                        binding.mTvSmallValue.setText(".00");
                        binding.mTvGoodsPrice.setText(mTvGoodsPrice);
                    } else  if (mTvGoodsPrice.endsWith(".00")) {
                        mTvGoodsPrice = mTvGoodsPrice.substring(0, mTvGoodsPrice.length() - 3);
                        binding.mTvSmallValue.setText(".00");
                        binding.mTvGoodsPrice.setText(mTvGoodsPrice);
                    } else {
                        if (imageJumpListModel.getGoodsPrice()<1){
                            int indexOf = mTvGoodsPrice.indexOf(".");
                            binding.mTvSmallValue.setText(mTvGoodsPrice.substring(indexOf) + (mTvGoodsPrice.length() - indexOf == 2 ? "0" : ""));
                            mTvGoodsPrice = mTvGoodsPrice.substring(0, indexOf);
                            binding.mTvGoodsPrice.setText(mTvGoodsPrice);

                        }else if (imageJumpListModel.getGoodsPrice()>1){
                            binding.mTvSmallValue.setText(mTvGoodsPrice.substring(mTvGoodsPrice.indexOf(".")) + (mTvGoodsPrice.length() - mTvGoodsPrice.indexOf(".") == 2 ? "0" : ""));
                            mTvGoodsPrice = mTvGoodsPrice.substring(0, mTvGoodsPrice.indexOf("."));
                            binding.mTvGoodsPrice.setText(mTvGoodsPrice);
                        }

                    }
                }
                // Sets the integer text once more, covering any case the branches above left
                // unset.
                binding.mTvGoodsPrice.setText(mTvGoodsPrice);


                // Vertical placement: a mark lower than one card height puts the card above it. If
                // less than the clearance remains below the mark, the card moves up further by
                // that remainder plus 1.5 card heights through showDp, and a negative result
                // becomes 10. A mark near the top puts the card below it, moving it above when
                // that top passes one card height, unless the result would be negative.
                FrameLayout.LayoutParams lpGoodsInfo = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //默认displayHeight显示
                if (imageJumpListModel.getTopMargin() > goodsViewHeightInfo) {

                    lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() - goodsViewHeightInfo;

                    //底下显示不全选择底下
                    if (imageJumpListModel.getHeight() - imageJumpListModel.getTopMargin() < roundWh) {
                        //顶部减去当前相关位置显示再加一点外间距
                        lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() - ((imageJumpListModel.getHeight() - imageJumpListModel.getTopMargin()) + UserInfoUtil.showDp(goodsViewHeightInfo * 1.5));
                        if (lpGoodsInfo.topMargin<0){
                            lpGoodsInfo.topMargin = 10;
                        }
                        if (lpGoodsInfo.topMargin<0){
                            lpGoodsInfo.topMargin = 10;
                        }
                    }
                } else {
                    lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() + roundWh;

                    //底下显示不全选择底下
                    if (lpGoodsInfo.topMargin>goodsViewHeightInfo) {
                        lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() - goodsViewHeightInfo;
                        if (lpGoodsInfo.topMargin<0){
                            lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() + roundWh;
                        }
                    }

                }

                // Horizontal placement: a mark past one card width puts the card to its left.
                // Otherwise the start is left − (width − left), e.g. width 1000 and left 300 give
                // −400, so it becomes 300 minus the clearance, or 300 if that is negative too. A
                // non-negative start smaller than the card width is replaced by the clearance.
                if (imageJumpListModel.getLeftMargin() > goodsViewWidth) {
                    lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin() - goodsViewWidth;
                    Log.i(TAG, "suspensionView1: " + new Gson().toJson(imageJumpListModel) + "goodsViewWidth===" + goodsViewWidth);
                } else {

                    lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin() - (imageJumpListModel.getWidth() - imageJumpListModel.getLeftMargin());
                    //左下显示不全显示右下侧
                    if (lpGoodsInfo.leftMargin < 0) {
                        lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin() - roundWh;

                        //右下显示不全显示示左下
                        if (lpGoodsInfo.leftMargin < 0) {

                            lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin();
                        }
                    } else if (lpGoodsInfo.leftMargin < goodsViewWidth) {
                        //正常显示在旁边
                        lpGoodsInfo.leftMargin = roundWh;


                    }

                    Log.i(TAG, lpGoodsInfo.leftMargin + "suspensionView2: " + new Gson().toJson(imageJumpListModel) + "goodsViewWidth===" + goodsViewWidth);
                }
                // The card size is fixed. Visibility follows the show flag, and INVISIBLE keeps
                // the card's place in the layout.
                lpGoodsInfo.width = goodsViewWidth;
                lpGoodsInfo.height = goodsViewHeightInfo;
                binding.mRlGoodsInfo.setLayoutParams(lpGoodsInfo);
                relativeLayout.addView(binding.getRoot());

                if (imageJumpListModel.isShow()) {
                    binding.mRlGoodsInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.mRlGoodsInfo.setVisibility(View.INVISIBLE);
                }


                // The card tag is the jump index, which the shared click handler reads.
                binding.mRlGoodsInfo.setTag(i);
                binding.mRlGoodsInfo.setOnClickListener(onClickListener);
            }
        }

    }

    /**
     * Tag marks for the type 8 image, drawn on a PictureTagLayout. Unlike suspensionView it does
     * not clear the layer, since themeTypeEight does that before loading, and it receives pixel
     * sizes in mAllWh. Marks are added through PictureTagLayout.addItem with their own tap
     * callback, and goods cards follow.
     */
    private void suspensionViewBigImg(@NonNull BaseViewHolder helper, NewThemeModel.ThemeItemListBean item, int position, RelativeLayout... flMarkOne) {
        if (item.getPortalImageInfoVOList().get(position).getImageJumpList() == null || item.getPortalImageInfoVOList().get(position).getImageJumpList().size() <= 0) {
            return;
        }

        List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList> list = item.getPortalImageInfoVOList().get(position).getImageJumpList();

        //点击事件
        View.OnClickListener onClickListener = v -> {
            int index = (int) v.getTag();

            switch (v.getId()) {
                case R.id.mRlGoodsInfo:

                    pushPage(list.get(index));

                    break;
            }
        };


        // The first varargs element is cast to PictureTagLayout without a check.
        PictureTagLayout relativeLayout = (PictureTagLayout) flMarkOne[0];
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        //默认为屏幕宽
        layoutParams.width = UserInfoUtil.showDp(windowWidth * item.getmAllWh().get(1) / 375);
        //高
        layoutParams.height = UserInfoUtil.showDp(windowWidth * item.getmAllWh().get(0) / 375);
        relativeLayout.setLayoutParams(layoutParams);
        // Marks here are 38 design units, larger than the 31 used in suspensionView.
        int markWh = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 38 * 1.0 / 375);


        for (int i = 0; i < list.size(); i++) {
            NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(i);
            // Per-mark width and height take the mAllWh values through showDp without the 375-unit
            // scaling.
            imageJumpListModel.setWidth(UserInfoUtil.showDp(item.getmAllWh().get(1)));
            imageJumpListModel.setHeight(UserInfoUtil.showDp(item.getmAllWh().get(0)));
            imageJumpListModel.setRoundWh(markWh);

            if (imageJumpListModel.getXaxis() == null || imageJumpListModel.getYaxis() == null) {

                imageJumpListModel.setNotHave(true);
            } else {

                // For an image h pixels tall and a mark of m pixels, a yaxis of 0.5 gives
                // showDp((h − m) × 0.5). The xaxis multiplies the full width.
                double allHeight = (item.getmAllWh().get(0) - markWh);
                double allWidth = (item.getmAllWh().get(1));

                //新的默认减去标签大小，保证不超出边界
                imageJumpListModel.setTopMargin(UserInfoUtil.showDp(allHeight * imageJumpListModel.getYaxis()));
                imageJumpListModel.setLeftMargin(UserInfoUtil.showDp(allWidth * imageJumpListModel.getXaxis()));

                Log.i(TAG, "themeTypeTwo: setTopMargin" + imageJumpListModel.getTopMargin() + "setLeftMargin" + imageJumpListModel.getLeftMargin());
            }
        }


        for (int i = 0; i < list.size(); i++) {
            NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(i);

            if (!imageJumpListModel.isNotHave()) {

                int topMargin = imageJumpListModel.getTopMargin();
                int leftMargin = imageJumpListModel.getLeftMargin();

                // Edge clamping works as in suspensionView: overflow at the bottom moves the mark
                // up by its size, and overflow at the right pins it to the edge.
                if (imageJumpListModel.getTopMargin() + imageJumpListModel.getRoundWh() > imageJumpListModel.getHeight()) {
                    topMargin = imageJumpListModel.getTopMargin() - imageJumpListModel.getRoundWh();
                } else {
                    topMargin = imageJumpListModel.getTopMargin();
                }

                if (imageJumpListModel.getLeftMargin() + imageJumpListModel.getRoundWh() > imageJumpListModel.getWidth()) {
                    leftMargin = imageJumpListModel.getWidth() - imageJumpListModel.getRoundWh();
                } else {
                    leftMargin = imageJumpListModel.getLeftMargin();
                }

                // The tap callback repeats the show and check toggling from suspensionView and
                // then asks the owner to rebind through onRefresh.
                relativeLayout.addItem(imageJumpListModel, i, leftMargin, topMargin, new ThemeViewInterFace() {
                    @Override
                    public void onViewOnClick(View v) {
                        int index = (int) v.getTag();

                        switch (v.getId()) {
                            case R.id.ivMark:

                                NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(index);

                                if (list.size() <= 1) {
                                    return;
                                }
                                if (imageJumpListModel.isShow()) {
                                    for (int i = 0; i < list.size(); i++) {

                                        list.get(i).setShow(false);

                                    }
                                } else {
                                    for (int i = 0; i < list.size(); i++) {
                                        if (index == i) {
                                            list.get(i).setShow(true);
                                            list.get(i).setCheck(1);
                                        } else {
                                            list.get(i).setShow(false);
                                        }
                                    }
                                }

                                if (interFace != null) {
                                    interFace.onRefresh(item, helper.getLayoutPosition());
                                }

                                break;
                        }


                    }
                });
                //第一个默认显示
                if (i == 0 && imageJumpListModel.getCheck() == 0) {

                    // Set after addItem. The card pass below reads the updated flag in the same
                    // bind.
                    imageJumpListModel.setShow(true);
                    imageJumpListModel.setCheck(1);

                }

            }
        }


        for (int i = 0; i < list.size(); i++) {
            NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel = list.get(i);

            if (!imageJumpListModel.isNotHave()) {

                // Clearance is 45 design units here against 38 in suspensionView; the card sizes
                // are the same.
                int roundWh = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 45 / 375);
                int goodsViewHeight = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 31 / 375);
                int goodsViewWidth = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 123 * 1.0 / 375);
                int goodsViewHeightInfo = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 78 * 1.0 / 375);

                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_goods_info_bottom, null);
                ItemGoodsInfoBottomBinding binding = ItemGoodsInfoBottomBinding.bind(view);

                String mTvGoodsName = imageJumpListModel.getGoodsName();
                if (!StringUtils.isEmpty(mTvGoodsName)) {
                    int length = mTvGoodsName.length();
                    binding.mTvGoodsName.setText(mTvGoodsName);
                } else {
                    binding.mTvGoodsName.setText("");
                }


                // The price is split as in suspensionView. A single decimal digit gets a 0
                // appended, e.g. 8.5 gives 8 and .50.
                if (!StringUtils.isEmpty(imageJumpListModel.getGoodsPrice() + "")) {
                    String mTvGoodsPrice = imageJumpListModel.getGoodsPrice() + "";

                    if (mTvGoodsPrice.endsWith(".0")) {
                        mTvGoodsPrice = mTvGoodsPrice.substring(0, mTvGoodsPrice.length() - 2);
                        binding.mTvSmallValue.setText(".00");
                        binding.mTvGoodsPrice.setText(mTvGoodsPrice);
                    } else if (mTvGoodsPrice.endsWith(".00")) {
                        mTvGoodsPrice = mTvGoodsPrice.substring(0, mTvGoodsPrice.length() - 3);
                        binding.mTvSmallValue.setText(".00");
                        binding.mTvGoodsPrice.setText(mTvGoodsPrice);
                    } else {
                        //小数只有一位时补0
                        int indexOf = mTvGoodsPrice.indexOf(".");
                        if (mTvGoodsPrice.substring(indexOf, mTvGoodsPrice.length()).length() == 2) {
                            binding.mTvSmallValue.setText(mTvGoodsPrice.substring(indexOf, mTvGoodsPrice.length()) + "0");
                        } else {
                            binding.mTvSmallValue.setText("" + mTvGoodsPrice.substring(indexOf, mTvGoodsPrice.length()));

                        }
                        mTvGoodsPrice = mTvGoodsPrice.substring(0, indexOf);
                        binding.mTvGoodsPrice.setText(mTvGoodsPrice);

                    }
                }


                // Placement follows suspensionView, without its fallbacks for negative vertical
                // values.
                FrameLayout.LayoutParams lpGoodsInfo = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //默认displayHeight显示
                if (imageJumpListModel.getTopMargin() > goodsViewHeightInfo) {

                    lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() - goodsViewHeightInfo;

                    //底下显示不全选择底下
                    if (imageJumpListModel.getHeight() - imageJumpListModel.getTopMargin() < roundWh) {
                        //顶部减去当前相关位置显示再加一点外间距
                        lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() - ((imageJumpListModel.getHeight() - imageJumpListModel.getTopMargin()) + UserInfoUtil.showDp(goodsViewHeightInfo * 1.5));

                    }
                } else {
                    lpGoodsInfo.topMargin = imageJumpListModel.getTopMargin() + roundWh;

                }

                if (imageJumpListModel.getLeftMargin() > goodsViewWidth) {
                    lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin() - goodsViewWidth;
                    Log.i(TAG, "suspensionView1: " + new Gson().toJson(imageJumpListModel) + "goodsViewWidth===" + goodsViewWidth);
                } else {

                    lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin() - (imageJumpListModel.getWidth() - imageJumpListModel.getLeftMargin());
                    //左下显示不全显示右下侧
                    if (lpGoodsInfo.leftMargin < 0) {
                        lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin() - roundWh;

                        //右下显示不全显示示左下
                        if (lpGoodsInfo.leftMargin < 0) {

                            lpGoodsInfo.leftMargin = imageJumpListModel.getLeftMargin();
                        }
                    } else if (lpGoodsInfo.leftMargin < goodsViewWidth) {
                        //正常显示在旁边
                        lpGoodsInfo.leftMargin = roundWh;


                    }

                    Log.i(TAG, lpGoodsInfo.leftMargin + "suspensionView2: " + new Gson().toJson(imageJumpListModel) + "goodsViewWidth===" + goodsViewWidth);
                }
                lpGoodsInfo.width = goodsViewWidth;
                lpGoodsInfo.height = goodsViewHeightInfo;
                binding.mRlGoodsInfo.setLayoutParams(lpGoodsInfo);
                // The card view is drawn with a software layer.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                relativeLayout.addView(binding.getRoot());

                if (imageJumpListModel.isShow()) {
                    binding.mRlGoodsInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.mRlGoodsInfo.setVisibility(View.INVISIBLE);
                }


                binding.mRlGoodsInfo.setTag(i);
                binding.mRlGoodsInfo.setOnClickListener(onClickListener);


            }
        }

    }


    /**
     * Picks the detail route variant from the fetched details: 5 when flash-sale data is present,
     * else 4 for new-user data, else 2. type is passed through as the source.
     */
    private void showGoodsDetails(int type, String goodsId, String goodsMarketingId, ProductDetailsBean productDetailsBean) {

        String detailsUrl = "goodsDetailPage";
        int currentType = 2;
        if (productDetailsBean.goodsDetailFlashSaleVO != null) {
            currentType = 5;
        } else if (productDetailsBean.goodsDetailNewUserVO != null) {
            currentType = 4;
        }

        FlutterRouteUtils.setGoodsDetailRoutes(detailsUrl, currentType, goodsId, goodsMarketingId, true, type);


    }


    /**
     * Requests details on every call but observes mData only on the first call, with the activity
     * as lifecycle owner. That single observer routes every later response, so the type it passes
     * is the one captured on the first call. An empty goodsId does nothing, and exceptions are
     * printed.
     */
    private void showGoodDetailsPage(int type, String goodsId, String goodsMarketingId) {
        if (!StringUtils.isEmpty(goodsId)) {

            try {

                if (prodeuctDetailsViewModel == null) {
                    prodeuctDetailsViewModel = new ProdeuctDetailsViewModel();
                }
                prodeuctDetailsViewModel.details(goodsId, goodsMarketingId, "");
                if (!isFristDetails) {
                    isFristDetails = true;

                    // The goodsId and marketing id come from the response rather than the
                    // arguments.
                    prodeuctDetailsViewModel.mData.observe(mActivity, data -> {
                        if (data != null) {

                            showGoodsDetails(type, data.goodsId, data.goodsMarketingId, data);
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes one jump by its type. 0 looks up a theme, 1 opens goods details with the marketing
     * id, 2 the goods list for a category id, 3 note details, and 6 the theme's goods list by
     * themeItemId. 4, 5 and 7 open fixed pages. Other types do nothing.
     */
    private void pushPage(NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel) {

        // A jump whose jumpMethod is not 0 and whose axes are both 0 is ignored. openPage passes
        // only jumpMethod 0 entries, so this check applies to card taps.
        if (imageJumpListModel.getJumpMethod() != 0) {

            if (imageJumpListModel.getXaxis() == 0 && imageJumpListModel.getYaxis() == 0) {
                return;
            }
        }

        switch (imageJumpListModel.getType()) {
            case 0:
                //专题
                if (imageJumpListModel.getThemeId() != 0) {
                    viewModel.getThemeInfo(mActivity, imageJumpListModel.getThemeId());
                }


                break;
            case 1:
                //商品详情
                if (!StringUtils.isEmpty(imageJumpListModel.getGoodsId())) {

                    // Source type 0 is passed for every goods jump routed from here.
                    showGoodDetailsPage(0, imageJumpListModel.getGoodsId(), imageJumpListModel.getGoodsMarketingId());

                }
                break;


            case 2:
                //商品列表
                if (imageJumpListModel.getGoodsCategoryId() != 0) {

                    NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                    // The category id travels in the themeItemId field, without the theme flags
                    // that case 6 sets.
                    goodsListInfo.setThemeItemId(imageJumpListModel.getGoodsCategoryId());
                    goodsListInfo.setTitle("商品列表");
                    FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
                }
                break;

            case 3:
                //笔记详情
                if (!StringUtils.isEmpty(imageJumpListModel.getPostId())) {

                    showNoteDetails(mActivity, imageJumpListModel.getPostId());


                }
                break;
            case 4:
                //可靠清单
                FlutterRouteUtils.setRoutes("reliableListPage",false, -1.0);

                break;
            case 5:
                //上期回顾
                FlutterRouteUtils.setRoutes("previousCalendarPage",false, -1.0);

                break;

            case 6:
                //商品列表(活动)

                NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                // Case 6 reads the themeItemId that openPage writes into the jump before routing.
                goodsListInfo.setThemeItemId(imageJumpListModel.getThemeItemId());
                goodsListInfo.setTitle("商品列表");
                goodsListInfo.setTheme(true);
                goodsListInfo.setThemeGoodsList(true);
                FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
                break;
            case 7:
                //福利中心
                FlutterRouteUtils.setRoutes("memberBenefitPage",false, -1.0);

                break;

        }

    }
    /**
     * Same routing as pushPage, for the jump class of the header banner model.
     */
    private void showPage(ThemeTabBarListModel.BannerListBean.PortalImageInfoVOListBean.ImageJumpList imageJumpListModel) {
        if (imageJumpListModel.getJumpMethod() != 0) {

            if (imageJumpListModel.getXaxis() == 0 && imageJumpListModel.getYaxis() == 0) {
                return;
            }
        }

        switch (imageJumpListModel.getType()) {
            case 0:
                //专题
                if (imageJumpListModel.getThemeId() != 0) {
                    viewModel.getThemeInfo(mActivity, imageJumpListModel.getThemeId());
                }


                break;
            case 1:
                //商品详情
                if (!StringUtils.isEmpty(imageJumpListModel.getGoodsId())) {

                    showGoodDetailsPage(0, imageJumpListModel.getGoodsId(), imageJumpListModel.getGoodsMarketingId());

                }
                break;


            case 2:
                //商品列表
                if (imageJumpListModel.getGoodsCategoryId() != 0) {

                    NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                    goodsListInfo.setThemeItemId(imageJumpListModel.getGoodsCategoryId());
                    goodsListInfo.setTitle("商品列表");
                    FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
                }
                break;

            case 3:
                //笔记详情
                if (!StringUtils.isEmpty(imageJumpListModel.getPostId())) {

                    showNoteDetails(mActivity, imageJumpListModel.getPostId());


                }
                break;
            case 4:
                //可靠清单
                FlutterRouteUtils.setRoutes("reliableListPage",false, -1.0);

                break;
            case 5:
                //上期回顾
                FlutterRouteUtils.setRoutes("previousCalendarPage",false, -1.0);

                break;

            case 6:
                //商品列表(活动)

                NewThemeModel.ThemeItemListBean.GoodsListInfo goodsListInfo = new NewThemeModel.ThemeItemListBean.GoodsListInfo();
                goodsListInfo.setThemeItemId(imageJumpListModel.getThemeItemId());
                goodsListInfo.setTitle("商品列表");
                goodsListInfo.setTheme(true);
                goodsListInfo.setThemeGoodsList(true);
                FlutterRouteUtils.setRoutesExclusiveGoodsListPage("exclusiveGoodsListPage",goodsListInfo);
                break;
            case 7:
                //福利中心
                FlutterRouteUtils.setRoutes("memberBenefitPage",false, -1.0);

                break;

        }

    }

    /**
     * Resolves a tap on an image index into a route. Sections with portal images use that image's
     * jump list, and others use the header banner's images. The first jump with jumpMethod 0 gets
     * the section's themeItemId and title and is routed. An index out of range or a missing tab
     * bar model throws, and the error is printed.
     */
    private void openPage(NewThemeModel.ThemeItemListBean item, int index) {
        try {

            if (item.getPortalImageInfoVOList() != null) {
                List<NewThemeModel.ThemeItemListBean.PortalImageInfoVOListBean.ImageJumpList> imageJumpListModels = item.getPortalImageInfoVOList().get(index).getImageJumpList();
                if (imageJumpListModels != null) {


                    //查找可点击的那个
                    for (int i = 0; i < imageJumpListModels.size(); i++) {

                        if (imageJumpListModels.get(i).getJumpMethod() == 0) {

                            // The jump model is changed in place, so the route and later taps see
                            // the section's id and title.
                            imageJumpListModels.get(i).setThemeItemId(item.getThemeItemId());
                            imageJumpListModels.get(i).setTitle(item.getTitle());

                            pushPage(imageJumpListModels.get(i));
                            break;
                        }

                    }
                }
            } else {
                // Fallback path for items without portal images, such as the header, reading the
                // banner item of the tab bar model.
                List<ThemeTabBarListModel.BannerListBean.PortalImageInfoVOListBean.ImageJumpList> imageJumpListModels = item.getTabBarListModel().getBannerItem().getPortalImageInfoVOList().get(index).getImageJumpList();
                if (imageJumpListModels != null) {
                    //查找可点击的那个
                    for (int i = 0; i < imageJumpListModels.size(); i++) {

                        if (imageJumpListModels.get(i).getJumpMethod() == 0) {

                            imageJumpListModels.get(i).setThemeItemId(item.getThemeItemId());
                            imageJumpListModels.get(i).setTitle(item.getTitle());

                            showPage(imageJumpListModels.get(i));
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示笔记详情页面
     */
    private void showNoteDetails(FragmentActivity activity, String noteId) {

        // Each call creates a new FindDetailsViewModel and requests the note. When the data
        // arrives, it routes to the note detail page with the returned postType. The observer
        // stays tied to the activity's lifecycle. An empty id does nothing.
        if (!StringUtils.isEmpty(noteId)) {

            FindDetailsViewModel find_details_viewModel = new FindDetailsViewModel();
            find_details_viewModel.details(noteId);

            find_details_viewModel.mNoteDetailData.observe(mActivity, detailData -> {

                try {

                    FlutterRouteUtils.setRoutes(activity, "noteDetailPage", detailData.postType, noteId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }

    }
}

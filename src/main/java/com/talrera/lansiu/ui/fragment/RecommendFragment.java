/*
 * Shows the recommended tab of the home page: a grid header holding two image banners, a marquee,
 * shortcut entries and a hot/sales/price sort bar, above a paged grid of goods. initData asks the
 * presenter for both banner lists (types 1 and 2) and the first goods page, and the presenter
 * answers through getAdvListSuccess, getHomeGoodListSuccess and the error callbacks. sortType,
 * pageNo and requestType are shared by the refresh, load-more, sort and reload handlers. They
 * choose the request parameters and whether a result replaces or extends goodsBeanList. Banner
 * taps go through toBannerDetails, which needs typeList from getHeadBodyData, and banner and grid
 * taps share one 1000 ms debounce on lastClickTime.
 */
package com.talrera.lansiu.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingFragment;
import com.talrera.lansiu.base.https.contract.RecommendContract;
import com.talrera.lansiu.base.https.presenter.RecommendPresenter;
import com.talrera.lansiu.databinding.FragmentRecommendBinding;
import com.talrera.lansiu.model.basemodel.BodyListBean;
import com.talrera.lansiu.model.basemodel.RecommendListBean;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.model.homepage.Files;
import com.talrera.lansiu.model.homepage.TypeList;
import com.talrera.lansiu.model.mine.ActivityBean;
import com.talrera.lansiu.ui.activity.beans.ConversionPeasActivity;
import com.talrera.lansiu.ui.activity.beans.MyReliableActivity;
import com.talrera.lansiu.ui.activity.common.CommercialActivitiesActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.activity.product.ProductListActivity;
import com.talrera.lansiu.ui.activity.store.ExplosiveGoodsActivity;
import com.talrera.lansiu.ui.activity.web.AgentWebActivityDetailActivity;
import com.talrera.lansiu.ui.activity.web.AgentWebLinkActivity;
import com.talrera.lansiu.ui.adapter.common.CustomAdapter;
import com.talrera.lansiu.ui.adapter.common.RecommendAdapter;
import com.talrera.lansiu.ui.service.FloatingVideoService;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.utils.UIHelper;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.view.common.MarqueeTextView;
import com.permissionx.guolindev.callback.RequestCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页-推荐Fragment
 */
public class RecommendFragment extends BasePresenterViewBindingFragment<FragmentRecommendBinding, RecommendContract.Presenter>
        implements View.OnClickListener, OnRefreshLoadMoreListener, AdapterView.OnItemClickListener, RecommendContract.View {

    /**
     * Both banners live in the grid header inflated by addView, which sizes them from the screen
     * width; getAdvListSuccess calls methods on them, so addView must have run before any banner
     * response is handled.
     */
    private Banner mHeaderBanner, mLoinBanner;
    /**
     * Items of the header banner, cleared and rebuilt by getAdvListSuccess on every type 1
     * response.
     */
    private List<BannerBean> headList = new ArrayList<>();
    /**
     * Items of the second banner, cleared and rebuilt the same way on every type 2 response.
     */
    private List<BannerBean> bodyList = new ArrayList<>();
    /**
     * Category tree used only by toBannerDetails to resolve type 3 banners; it is empty until
     * getHeadBodyData replaces it, so an earlier type 3 tap opens the list screen with only
     * TypeId.
     */
    private List<TypeList> typeList = new ArrayList<>();

    /**
     * These views come from the header layout inflated in addView, not from the fragment binding.
     */
    private ImageView ivBg, ivHot, ivXl, ivJg;
    private TextView tvHot, tvXl, tvJg, tvRefresh, iv_beiou_jijian, iv_qinshe_shishang, iv_ruya_zhongshi;
    /**
     * llBottom is shown by showNullData and showErrorMsg, which also set the ivBg image, and
     * hidden by a non-empty load-more page.
     */
    private LinearLayout lin_recommend_volume, lin_recommend_price, lin_recommend_hot, llBottom;

    /**
     * 为了区分请求，0为刷新，1为loadMore操作
     */
    private int requestType = 0;
    // 商品列表
    private List<RecommendListBean.DataBean.ListBean> goodsBeanList = new ArrayList<>();

    /**
     * Created in initData; getHomeGoodListSuccess hands it the whole goodsBeanList after every
     * page, not just the new items.
     */
    private RecommendAdapter adapter;

    /**
     * Sort code sent as the first request parameter: 1 initially and after a hot tap, 5 or 4 for
     * price and 3 or 2 for sales, alternating on repeat taps; refresh and reload keep the current
     * value.
     */
    private int sortType = 1;
    /**
     * One-based page number; reset to 1 by refresh, sort and reload, and incremented before each
     * load-more request.
     */
    private int pageNo = 1;
    /**
     * Page size sent with every goods request; nothing here changes it.
     */
    private int pageSize = 10;

    /**
     * 价格 true 为升序 false为降序
     */
    private boolean priceState;
    /**
     * 销量 true 为升序 false为降序
     */
    private boolean saleState;

    /**
     * Sends pull-down and pull-up to onRefresh and onLoadMore, adds the header built by addView to
     * the grid, and routes grid item taps to onItemClick.
     */
    @Override
    protected void initView(View view) {

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.gridView.addHeaderView(addView());
        binding.gridView.setOnItemClickListener(this);

    }

    /**
     * Creates the adapter and fires three requests: banners of type 1 and type 2, then the first
     * goods page with showLoading 0, so getHomeGoodListSuccess does not call HideLoading for that
     * page.
     */
    @Override
    protected void initData(Context mContext) {

        adapter = new RecommendAdapter(getActivity());
        binding.gridView.setAdapter(adapter);

        //获取banner数据 1 代表 headr 2 代表 loin
        mPresenter.getAdvList(1);
        mPresenter.getAdvList(2);
        //获得商品数据
        getHomeGoodList(0);
    }


    /**
     * Builds the goods request from shared state in the order sortType, pageSize, pageNo, all as
     * strings; with the defaults that is {"1", "10", "1"}.
     */
    private void getHomeGoodList(int showLoading) {
        String[] params = {String.valueOf(sortType), pageSize + "", pageNo + ""};
        mPresenter.getHomeGoodList(params, showLoading);
    }


    //添加Head
    private View addView() {
        // The root is inflated without a parent, but mHeaderBanner and mLoinBanner are children
        // inside it, so they already carry layout params from the XML that can be read and resized
        // below.
        View view = View.inflate(getActivity(), R.layout.item_banner, null);
        //这里的参数是已经在布局中定义好了的控件的id
        mHeaderBanner = view.findViewById(R.id.banner_header);

        // 这里是关键，动态设置控件的高度，高度*
        DisplayMetrics dm = new DisplayMetrics();
        // Screen width in pixels drives both banner heights: 0.6 of it for the header banner and
        // 0.4 for the second, rounded half up; on a 1082 px wide screen that gives 649.2 to 649
        // and 432.8 to 433.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //根据自己的需求调整比例
        double f = dm.widthPixels * 0.6;
        //截取times个小数点后四舍五入
        BigDecimal b = new BigDecimal(String.valueOf(f));
        // f 表示需要四舍五入的数字。
        // 0 表示小数点后保留几位
        // ROUND_HALF_UP 表示四舍五入。
        int headerBannerHeight = Integer.parseInt(b.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        //设置参数，按照宽度的比例设置高度
        ViewGroup.LayoutParams params = mHeaderBanner.getLayoutParams();
        params.width = dm.widthPixels;
        params.height = headerBannerHeight;
        mHeaderBanner.setLayoutParams(params);

        // Second banner spans the full width, with its height from the same round-half-up path
        // using factor 0.4.
        mLoinBanner = view.findViewById(R.id.banner_loin);
        ViewGroup.LayoutParams paramsBody = mLoinBanner.getLayoutParams();
        paramsBody.width = dm.widthPixels;
        //截取times个小数点后四舍五入
        BigDecimal bodBg = new BigDecimal(String.valueOf(dm.widthPixels * 0.4));
        paramsBody.height = Integer.parseInt(bodBg.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
        mLoinBanner.setLayoutParams(paramsBody);

        tvHot = view.findViewById(R.id.tv_hot);
        iv_ruya_zhongshi = view.findViewById(R.id.iv_ruya_zhongshi);
        iv_beiou_jijian = view.findViewById(R.id.iv_beiou_jijian);
        iv_qinshe_shishang = view.findViewById(R.id.iv_qinshe_shishang);
        tvXl = view.findViewById(R.id.tv_xl);
        tvJg = view.findViewById(R.id.tv_jg);
        ivJg = view.findViewById(R.id.iv_jg);
        ivXl = view.findViewById(R.id.iv_xl);
        ivHot = view.findViewById(R.id.iv_hot);
        lin_recommend_volume = view.findViewById(R.id.lin_recommend_volume);
        lin_recommend_price = view.findViewById(R.id.lin_recommend_price);
        lin_recommend_hot = view.findViewById(R.id.lin_recommend_hot);
        llBottom = view.findViewById(R.id.ll_bottom);
        // The reload button id comes from the library module's R class, and onClick matches it
        // through the same class.
        tvRefresh = view.findViewById(com.example.library.R.id.tv_reload);
        ivBg = view.findViewById(R.id.iv_temporary);
        // The marquee's height is set in code after its content is assigned, while its width fills
        // the parent.
        MarqueeTextView marqueeTextView = view.findViewById(R.id.tv_person_name);
        marqueeTextView.setContent("会员制" + "\t\t/\t\t" + "全订制" + "\t\t/\t\t" + "大牌品质" + "\t\t/\t\t" + "工厂价格" + "\t\t/\t\t" + "包邮到家" + "\t\t/\t\t" + "满意付款" + "\t\t/\t\t" + "无忧退货" + "\t\t/");
        BigDecimal b2 = new BigDecimal(String.valueOf(marqueeTextView.getTextHeight()));
        LinearLayout.LayoutParams mParamss = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // For example, a text height of 14.6 rounds half up to 15, is passed through
        // DensityUtil.dip2px, and is doubled for the marquee height.
        mParamss.height = DensityUtil.dip2px(Integer.parseInt(b2.setScale(0,BigDecimal.ROUND_HALF_UP).toString())) * 2;
        marqueeTextView.setLayoutParams(mParamss);

        // Shortcut entries, sort bar and reload button all route to onClick, which dispatches on
        // view id.
        iv_ruya_zhongshi.setOnClickListener(this);
        iv_beiou_jijian.setOnClickListener(this);
        iv_qinshe_shishang.setOnClickListener(this);

        lin_recommend_volume.setOnClickListener(this);
        lin_recommend_price.setOnClickListener(this);
        lin_recommend_hot.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        return view;
    }

    /**
     * banner 点击事件
     *
     * @param bannerBean Banner 动态广告信息
     * @param position   banner 位置
     */
    private void toBannerDetails(BannerBean bannerBean, int position) {
        //防止重复点击
        long nowTime = System.currentTimeMillis();
        // lastClickTime is shared with onItemClick, so any banner or grid tap within 1000 ms of
        // the last accepted tap is dropped; taps at 0, 600 and 1100 ms open screens only for the
        // first and third.
        long timeD = nowTime - lastClickTime;
        if (timeD >= 1000) {
            lastClickTime = nowTime;
        } else {
            return;
        }

        // Stays null for unknown data types and for type 5 banners whose enable is not 1, and then
        // the tap does nothing.
        Intent intent = null;
        //1 为商品详情
        if (bannerBean.getDataType().equals("1")) {
            // Type 1: the advert URL field carries the goods id; when it is empty the detail
            // screen opens without a goodsId extra.
            intent = new Intent(getActivity(), ProductDetailActivity.class);
            if (!TextUtils.isEmpty(bannerBean.getAdvertUrl())) {
                intent.putExtra("goodsId", bannerBean.getAdvertUrl());
            }
        } else if (bannerBean.getDataType().equals("2")) {
            //2 为H5页面
            intent = new Intent(getActivity(), AgentWebLinkActivity.class);
            // Type 2: extras are looked up by exact key, including the avvertName spelling, so
            // renaming a key here breaks whatever reads it.
            intent.putExtra("advertUrl", bannerBean.getAdvertUrl());
            intent.putExtra("avvertName", bannerBean.getAdvertName());
        } else if (bannerBean.getDataType().equals("3")) {
            //3 为商品列表界面
            intent = new Intent(getActivity(), ProductListActivity.class);
            // Type 3: the id, copied from advertUrl in getAdvListSuccess, is read as parent id
            // then child id; "12,34" sends TypeId 12, finds category 12 in typeList, then child 34
            // among its children. Without a comma the list screen opens with no extras.
            if (!TextUtils.isEmpty(bannerBean.getId()) && bannerBean.getId().contains(",")) {
                String str[] = bannerBean.getId().split(",");
                intent.putExtra("TypeId", str[0]);
                for (int i = 0; i < typeList.size(); i++) {
                    if (str[0].equals(typeList.get(i).getId())) {
                        // The children are serialized to JSON up front, but ChildrenTypeList and
                        // position are added only when a child id matches, while parentTypeName is
                        // added whenever the parent matches.
                        String ChildrenTypeList = JSON.toJSONString(typeList.get(i).getChildren());
                        //父Type的名字
                        intent.putExtra("parentTypeName", typeList.get(i).getTypeName());

                        // position is the matching child's index in that serialized list; the
                        // break ends only the inner loop, and the outer loop keeps scanning
                        // typeList.
                        for (int j = 0; j < typeList.get(i).getChildren().size(); j++) {
                            if (str[1].equals(typeList.get(i).getChildren().get(j).getId())) {
                                intent.putExtra("position", j);
                                intent.putExtra("ChildrenTypeList", ChildrenTypeList);
                                break;
                            }
                        }

                    }
                }
            }
        } else if (bannerBean.getDataType().equals("4")) {
            // Type 4: the advert URL and name become the content and name of an ActivityBean,
            // which is passed as JSON together with isRecommend set to true.
            ActivityBean.DataBean activityBean = new ActivityBean.DataBean();
            activityBean.setActivityContent(bannerBean.getAdvertUrl());
            activityBean.setActivityName(bannerBean.getAdvertName());
            //4 为新活动页面
            intent = new Intent(getActivity(), AgentWebActivityDetailActivity.class);
            String  ActivityBeanJson = JSON.toJSONString(activityBean);
            if (!TextUtils.isEmpty(ActivityBeanJson)) {
                intent.putExtra("activityBean", ActivityBeanJson);
            }
            intent.putExtra("isRecommend",true);
        } else if (bannerBean.getDataType().equals("5")) {
            //5 为活动对象 如果活动过期 则不能点击
            if (bannerBean.getEnable() != 0) {
                // Type 5: only enable 1 builds an intent, carrying the activity id from advertUrl,
                // the banner's file list and its name; the ArrayList cast holds for beans built in
                // getAdvListSuccess, which store an ArrayList.
                if (bannerBean.getEnable() == 1) {
                    //1 代表活动未结束
                    intent = new Intent(getActivity(), CommercialActivitiesActivity.class);
                    intent.putExtra("activityId", bannerBean.getAdvertUrl());
                    intent.putParcelableArrayListExtra("Files", (ArrayList<? extends Parcelable>) bannerBean.getFiles());
                    intent.putExtra("AdvertName", bannerBean.getAdvertName());
                }
            }
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves forward before the request, and requestType 1 makes getHomeGoodListSuccess
        // append rather than replace; the sort settings stay as they are.
        pageNo++;
        requestType = 1;
        getHomeGoodList(0);
    }

    // 刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets both arrows and the hot label colour but keeps sortType, priceState and
        // saleState, so the reloaded page 1 uses the last chosen sort; both banners are requested
        // again as well.
        TvDrawableUtils.getInstance().setTextDrawable(tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
        TvDrawableUtils.getInstance().setTextDrawable(tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
        tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
        pageNo = 1;
        requestType = 0;
        //获取banner数据 1 代表 headr 2 代表 loin
        mPresenter.getAdvList(1);
        mPresenter.getAdvList(2);
        //获得商品数据
        getHomeGoodList(0);
    }


    @Override
    public void initImmersionBar() {
        // Makes the status bar transparent with light text over this tab.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)   //状态栏字体是否为深色
                .init();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.iv_ruya_zhongshi:
                startActivity(new Intent(getActivity(), MyReliableActivity.class));
                break;
            case  R.id.iv_beiou_jijian:
                startActivity(new Intent(getActivity(), ExplosiveGoodsActivity.class));
                break;
            case  R.id.iv_qinshe_shishang:
                // The conversion screen opens only when all three location permissions are
                // granted; any denial leaves this tap without effect.
                String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
                PermissionXDialogUtils.init(getActivity(), null, true, new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            Intent intent = new Intent(getActivity(), ConversionPeasActivity.class);
                            startActivity(intent);
                        }
                    }
                }, perms);
                break;
            case R.id.lin_recommend_hot:
                // Hot sort highlights only the hot label and marker, clears both arrows and asks
                // for page 1 with sortType 1 and showLoading 1; priceState and saleState are kept,
                // so the next price or sales tap continues its alternation.
                TvDrawableUtils.getInstance().setTextDrawable(tvJg, TvDrawableUtils.All.RIGHT,R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(tvXl, TvDrawableUtils.All.RIGHT,R.mipmap.icon_un_px);
                tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
                tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                ivXl.setVisibility(View.INVISIBLE);
                ivJg.setVisibility(View.INVISIBLE);
                ivHot.setVisibility(View.VISIBLE);
                sortType = 1;
                pageNo = 1;
                requestType = 0;
                getHomeGoodList(1);
                break;
            case R.id.lin_recommend_price:
                TvDrawableUtils.getInstance().setTextDrawable(tvXl, TvDrawableUtils.All.RIGHT,R.mipmap.icon_un_px);
                tvHot.setTextColor(getActivity().getResources().getColorStateList(R.color.gray));
                tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                ivXl.setVisibility(View.INVISIBLE);
                ivHot.setVisibility(View.INVISIBLE);
                ivJg.setVisibility(View.VISIBLE);
                // priceState alternates per tap: from false a tap sets it true with sortType 5 and
                // the up arrow, and the next sets it false with 4 and the down arrow; switching to
                // sales or hot leaves it untouched.
                if (!priceState) {
                    priceState = true;
                    sortType = 5;
                    TvDrawableUtils.getInstance().setTextDrawable(tvJg, TvDrawableUtils.All.RIGHT,R.mipmap.icon_arrow_up);
                } else {
                    priceState = false;
                    sortType = 4;
                    TvDrawableUtils.getInstance().setTextDrawable(tvJg, TvDrawableUtils.All.RIGHT,R.mipmap.icon_arrow_down);
                }
                pageNo = 1;
                requestType = 0;
                getHomeGoodList(1);
                break;
            case R.id.lin_recommend_volume:
                TvDrawableUtils.getInstance().setTextDrawable(tvJg, TvDrawableUtils.All.RIGHT,R.mipmap.icon_un_px);
                tvHot.setTextColor(getActivity().getResources().getColorStateList(R.color.gray));
                tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));
                tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                ivXl.setVisibility(View.VISIBLE);
                ivJg.setVisibility(View.INVISIBLE);
                ivHot.setVisibility(View.INVISIBLE);
                // saleState alternates the same way: the first tap gives sortType 3 with the up
                // arrow, the next 2 with the down arrow, and other sort taps leave it untouched.
                if (!saleState) {
                    saleState = true;
                    sortType = 3;
                    TvDrawableUtils.getInstance().setTextDrawable(tvXl, TvDrawableUtils.All.RIGHT,R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    sortType = 2;
                    TvDrawableUtils.getInstance().setTextDrawable(tvXl, TvDrawableUtils.All.RIGHT,R.mipmap.icon_arrow_down);
                }
                pageNo = 1;
                requestType = 0;
                getHomeGoodList(1);
                break;
            // Reload keeps the current sort and asks for page 1 again with showLoading 0.
            case com.example.library.R.id.tv_reload:
                pageNo = 1;
                requestType = 0;
                getHomeGoodList(0);
                break;
        }
    }

    int count = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is handled as the overlay permission result: from Android 6.0 on, the
        // floating video service starts only if drawing over other apps is now allowed, with a
        // toast either way; on older versions nothing happens.
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getActivity())) {
                    UIHelper.toastMsg("授权失败");
                } else {
                    UIHelper.toastMsg("授权成功");
                    getActivity().startService(new Intent(getActivity(), FloatingVideoService.class));
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //防止重复点击
        long nowTime = System.currentTimeMillis();
        // Same 1000 ms debounce as toBannerDetails, on the shared lastClickTime.
        long timeD = nowTime - lastClickTime;
        if (timeD >= 1000) {
            lastClickTime = nowTime;
        } else {
            return;
        }

        // position is used as is to index goodsBeanList, the list last handed to the adapter.
        if (goodsBeanList != null) {
            Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
            intent.putExtra("goodsId", goodsBeanList.get(position).getId());
            startActivity(intent);
        }
    }

    /**
     * MVP
     * 绑定Presenter
     */
    @Override
    protected void initPresenter() {
        // mPresenter is used by initData, so it has to be created here first.
        mPresenter = new RecommendPresenter();
    }

    @Override
    public void getAdvListSuccess(String json, int type) {

        // Both banner types share one response shape, and type picks which banner and list are
        // rebuilt.
        BodyListBean bodyListBean = JSON.parseObject(json, BodyListBean.class);

        //获得到的数据 1 代表 headr 2 代表 loin
        if (type == 1) {
            mHeaderBanner.addBannerLifecycleObserver(getActivity());
            headList.clear();
            if (null != bodyListBean) {
                if (bodyListBean.getData().size() > 0) {
                    // Each advert with a non-null file list becomes one BannerBean and adverts
                    // without one are skipped; the inner loop makes a new one-element file list
                    // per file, so the bean keeps only the last file's URL, and an empty file list
                    // adds a bean with no fields set.
                    for (int i = 0; i < bodyListBean.getData().size(); i++) {
                        BannerBean bannerBean = new BannerBean();
                        if (null != bodyListBean.getData().get(i).getFiles()) {
                            for (int j = 0; j < bodyListBean.getData().get(i).getFiles().size(); j++) {
                                BodyListBean.DataBean.FilesBean filesBean = bodyListBean.getData().get(i).getFiles().get(j);

                                List<Files> filer = new ArrayList<>();
                                Files files = new Files();
                                files.setUrl(filesBean.getUrl());
                                filer.add(files);
                                bannerBean.setFiles(filer);

                                // id is copied from advertUrl rather than from a separate field;
                                // toBannerDetails splits it on a comma for type 3.
                                bannerBean.setId(bodyListBean.getData().get(i).getAdvertUrl());
                                bannerBean.setEnable(bodyListBean.getData().get(i).getEnable());
                                bannerBean.setDataType(bodyListBean.getData().get(i).getDataType());
                                bannerBean.setAdvertUrl(bodyListBean.getData().get(i).getAdvertUrl());
                                bannerBean.setAdvertName(bodyListBean.getData().get(i).getAdvertName());
                                bannerBean.setAdvertImage(bodyListBean.getData().get(i).getAdvertImage());
                            }
                            headList.add(bannerBean);
                        }
                    }
                    if (headList.size() > 0) {
                        // Indicator width comes from Utils based on the item count; when no bean
                        // was built the header banner is not reconfigured at all.
                        int indictorWidth = Utils.getIndictorWidth(getActivity(), headList.size());
                        //头
                        mHeaderBanner.addBannerLifecycleObserver(getActivity())
                                .setAdapter(new CustomAdapter(getActivity(), 1, headList))
                                .setIndicator(new RectangleIndicator(getActivity()))
                                .setIndicatorSpace(0)
                                .setIndicatorWidth(indictorWidth, indictorWidth)
                                .setIndicatorHeight(DensityUtil.dip2px(4))
                                .setIndicatorRadius(0)
                                .setIndicatorGravity(1)
                                .setLoopTime(2000)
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
                                });
                        // The clicked item is cast back to the BannerBean it was built from and
                        // turned into navigation by toBannerDetails.
                        mHeaderBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                toBannerDetails(((BannerBean) data), position);
                            }
                        });
                    }
                }
            }
        } else if (type == 2) {
            // Same conversion as type 1, but this banner gets a circle indicator and a 2500 ms
            // loop instead of 2000, and is set up whenever the response has entries, even if none
            // of them had files.
            bodyList.clear();
            mLoinBanner.addBannerLifecycleObserver(getActivity());
            if (bodyListBean.getData() != null) {
                if (bodyListBean.getData().size() > 0) {
                    for (int i = 0; i < bodyListBean.getData().size(); i++) {
                        BannerBean bannerBean = new BannerBean();
                        if (null != bodyListBean.getData().get(i).getFiles()) {
                            for (int j = 0; j < bodyListBean.getData().get(i).getFiles().size(); j++) {
                                BodyListBean.DataBean.FilesBean filesBean = bodyListBean.getData().get(i).getFiles().get(j);

                                List<Files> filer = new ArrayList<>();
                                Files files = new Files();
                                files.setUrl(filesBean.getUrl());
                                filer.add(files);
                                bannerBean.setFiles(filer);

                                bannerBean.setId(bodyListBean.getData().get(i).getAdvertUrl());
                                bannerBean.setDataType(bodyListBean.getData().get(i).getDataType());
                                bannerBean.setEnable(bodyListBean.getData().get(i).getEnable());
                                bannerBean.setAdvertUrl(bodyListBean.getData().get(i).getAdvertUrl());
                                bannerBean.setAdvertName(bodyListBean.getData().get(i).getAdvertName());
                                bannerBean.setAdvertImage(bodyListBean.getData().get(i).getAdvertImage());
                            }
                            bodyList.add(bannerBean);
                        }
                    }
                    //身体
                    mLoinBanner.addBannerLifecycleObserver(getActivity())
                            .setAdapter(new CustomAdapter(getActivity(), 2, bodyList))
                            .setIndicator(new CircleIndicator(getActivity()))
                            .setIndicatorGravity(1)
                            .setLoopTime(2500)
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
                            });
                    mLoinBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            toBannerDetails(((BannerBean) data), position);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void getHomeGoodListSuccess(String json, int showLoading) {
        Log.i(TAG, "getGoodListSuccess: " + headList.size() + bodyList.size());
        // Only the sort taps request with showLoading 1, so only their responses call HideLoading.
        if (showLoading == 1) {
            HideLoading();
        }

        // The body is parsed straight into the object holding the list; a null result or a null
        // list goes to showNullData.
        RecommendListBean.DataBean responseData = JSON.parseObject(json, RecommendListBean.DataBean.class);

        if (null != responseData) {
            if (null != responseData.getList()) {
                // 请求刷新
                if (requestType == 0) {
                    binding.refreshLayout.finishRefresh();
                    goodsBeanList.clear();
                    goodsBeanList.addAll(responseData.getList());
                } else {
                    // 上拉加载更多
                    // 如果返回的集合长度为0
                    if (null != responseData) {
                        if (responseData.getList() != null && responseData.getList().size() == 0) {
                            // An empty page marks the end, so the refresh layout reports no more
                            // data on later pull-ups and the list stays as it is.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (llBottom.getVisibility() != View.GONE) {
                                llBottom.setVisibility(View.GONE);
                            }
                            binding.refreshLayout.finishLoadMore();
                            goodsBeanList.addAll(responseData.getList());
                        }
                    }
                }
                // The adapter always gets the same goodsBeanList instance, now holding every
                // loaded page.
                adapter.setGoodsList(goodsBeanList);
            } else {
                showNullData();
            }
        } else {
            showNullData();
        }


    }

    @Override
    public void getHomeGoodListError(int Code, String errorMsg) {
        // Passes the code and message on to ApiError from the base fragment.
        ApiError(Code, errorMsg);
    }

    @Override
    public void getHomeGoodListError(ApiException apiException) {
        // Passes the exception on to onError from the base fragment.
        onError(apiException);
    }

    /**
     * Ends whichever animation requestType points to, then shows the no-data image and placeholder
     * only when no goods are held at all; goods already listed stay and the placeholder is left as
     * it was.
     */
    private void showNullData() {
        if (requestType == 0) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (goodsBeanList.size() == 0) {
            {
                if (goodsBeanList != null) {
                    if (goodsBeanList.size() == 0) {
                        ivBg.setImageResource(R.mipmap.icon_no_data);
                        llBottom.setVisibility(View.VISIBLE);
                    } else {
                        llBottom.setVisibility(View.GONE);
                    }
                } else {
                    ivBg.setImageResource(R.mipmap.icon_no_data);
                    llBottom.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * rv显示->请求错误
     * apiException 错误信息
     */
    @Override
    public void showErrorMsg(ApiException apiException) {
        // Ends the matching animation in its failed state; code 1009 selects the network error
        // image and any other code the general one, and the placeholder is shown even when goods
        // are already listed.
        super.showErrorMsg(apiException);
        if (requestType == 0) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            binding.refreshLayout.finishLoadMore(false);
        }
        if (apiException.getCode() == 1009) {
            ivBg.setImageResource(R.mipmap.icon_http_error);
        } else {
            ivBg.setImageResource(R.mipmap.icon_total_solution);
        }
        Log.i(TAG, "onError: " + binding.gridView.getFooterViewCount());
        llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 获取Activity传递过来的值
     *
     * @param headList  头数据
     * @param bodyList  body 数据
     * @param typeList  商品类型
     */
    public void getHeadBodyData(List<BannerBean> headList, List<BannerBean> bodyList, List<TypeList> typeList) {
        // Only typeList is kept, by reference; the headList and bodyList parameters shadow the
        // fields and are not used, since the banners are filled by getAdvListSuccess.
        this.typeList = typeList;
    }
}

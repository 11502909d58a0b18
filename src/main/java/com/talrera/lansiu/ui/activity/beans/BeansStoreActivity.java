/*
 * Shows a paged list of goods for one activity, whose id comes from the launching intent, sorted
 * by an overall, sales or price tab, with a demo banner above it. The tabs, pull-to-refresh,
 * load-more and reload all end in search, which passes a positional string array to the presenter.
 * The presenter answers through the contract callbacks, which fill or replace beanList and finish
 * the refresh layout. pageNum, sortType and isLoadMore are shared between the request side and the
 * success callback, so they must be set before each request. Marking an item as a favourite is
 * allowed only for a logged-in, verified member.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.app.MyApp;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.CommerciaActivitysContract;
import com.talrera.lansiu.base.https.presenter.CommerciaActivitysPresenter;
import com.talrera.lansiu.base.manager.UMAuthManager;
import com.talrera.lansiu.databinding.ActivityCommercialActivitiesBinding;
import com.talrera.lansiu.model.basemodel.CommercialActivitiesBean;
import com.talrera.lansiu.model.homepage.BannerBean;
import com.talrera.lansiu.model.homepage.Files;
import com.talrera.lansiu.ui.activity.login.LoginActivity;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.CustomAdapter;
import com.talrera.lansiu.ui.adapter.home.CommercialActivitiesAdapter;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BeansStoreActivity extends BasePresenterViewBindingActivity<ActivityCommercialActivitiesBinding, CommerciaActivitysContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CommerciaActivitysContract.View {

    /**
     * Page numbers start at 1; onLoadMore pre-increments this, while setScreen and onRefresh reset
     * it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sort code sent to the server: 1 is overall, 2 and 3 are sales, 4 and 5 are price, as chosen
     * in setScreen.
     */
    private int sortType = 1;
    /**
     * Direction toggles for the price and sales tabs; each tap on that tab flips the flag, and
     * switching to another tab does not reset it.
     */
    private boolean priceState;
    private boolean saleState;
    private String activityId;
    /**
     * Tells getActivityGoodListSuccess whether to append the page to beanList or replace it, and
     * which refresh-layout finish call to make.
     */
    private boolean isLoadMore = false;
    private CommercialActivitiesAdapter adapter;
    /**
     * Accumulates every loaded page; the adapter is always given this list, so adapter positions
     * match its indices.
     */
    private List<CommercialActivitiesBean.DataBean.ListBean> beanList = new ArrayList<>();
    private List<BannerBean> headList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the inverse of isDarkMode to setPureColorActionBar.
        if (isDarkMode()){
            setPureColorActionBar(false);
        }else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityCommercialActivitiesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // tvReload is not in this binding; its click is routed to onClick, which restarts the
        // first search.
        tvReload.setOnClickListener(this);
        binding.tvTitle.setText("靠谱豆商城");
        setOnClickListener();
    }

    private void setOnClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.linSaleNum.setOnClickListener(this);
        binding.linPrice.setOnClickListener(this);
        binding.linHot.setOnClickListener(this);
        binding.rvSearchGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 判断 当前用户是否登录并实名认证
     */
    private boolean isLogin() {
        boolean isLogin = false;
        if (!MyApp.getInstance().isLogin()) {  //判断是否登录
            TwoButtonDialog dialog = new TwoButtonDialog(this);
            dialog.showOneDialog();
            dialog.tv_context.setText("亲，您还未登录，请先登录！");
            dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(mContext, 0);
                    } else {
                        HideLoading();
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 1002);
                    }
                }
            });
        } else {
            if (!MyApp.getInstance().isRegister()) {//判断是否实名认证
                TwoButtonDialog dialog = new TwoButtonDialog(this);
                dialog.showOneDialog();
                dialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
                dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 1002);
                    }
                });

            } else {
                isLogin = true;
            }
        }
        return isLogin;
    }


    @Override
    protected void initData() {
        adapter = new CommercialActivitiesAdapter(new CommercialActivitiesAdapter.Callck() {
            @Override
            public void onItemFavClick(CommercialActivitiesBean.DataBean.ListBean bean, int position) {
                if (!isLogin()){
                    return;
                }
                // The current state counts as favourite only when isFav is non-empty and not "0".
                // So "1" gives true, while null, "" or "0" give false, and this pre-request state
                // is handed to the presenter.
                boolean isFav = false;

                if (!TextUtils.isEmpty(bean.getIsFav()) && !bean.getIsFav().equals("0"))
                    isFav = true;

                mPresenter.getUpdataFav(isFav, bean, position);
            }
        });

        binding.rvSearchGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // Any scroll state change hides the soft keyboard.
        binding.rvSearchGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideSoftInput();
                Log.i(TAG, "onScrollChange: newState" + newState);
            }
        });

        // The first request is sent before the banner is built; the two do not depend on each
        // other.
        getSearchShop();
        showBanner();
    }

    private void showBanner() {
        // Builds three identical banner entries, each holding a single file with a fixed image
        // URL.
        for (int i = 0; i < 3; i++) {
            BannerBean bannerBean = new BannerBean();
            List<Files> files = new ArrayList<>();
            Files files1 = new Files();
            files1.setUrl("https://bucket.example/2020-12-22/20201222172422dmDleRwRJmTYNiPCQpTqHEzXlzLxkEtE.jpg");
            files.add(files1);
            bannerBean.setFiles(files);
            headList.add(bannerBean);
        }
        // The banner is tied to this activity's lifecycle, advances every 2000 ms, and only logs
        // page selections.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new CustomAdapter(this, 1, headList))
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(1)
                .setLoopTime(2000)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("--", "position:" + position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

    }


    /**
     * 获取活动商品列表
     */
    private void getSearchShop() {

        // The id is read from the intent on every call and is used as is, even null, as the second
        // request field.
        activityId = getIntent().getStringExtra("activityId");
        // Uses the current sortType and pageNum as they stand and leaves isLoadMore unchanged.
        search(sortType, activityId, pageNum);
    }

    @Override
    public void onClick(View v) {
        // Each sort tab first resets paging and updates the tab styling in setScreen, then
        // searches page 1 with the new sortType.
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finishActivity();
                break;
            // 综合
            case R.id.lin_hot:
                setScreen(1);
                search(sortType, activityId, pageNum);
                break;
            //销量
            case R.id.lin_saleNum:
                setScreen(2);
                search(sortType, activityId, pageNum);
                break;
            case R.id.lin_price:
                setScreen(3);
                search(sortType, activityId, pageNum);
                break;
            //重新加载
            case com.example.library.R.id.tv_reload:
                getSearchShop();
                break;
            default:
                break;
        }
    }

    /**
     * Resets paging so the next response replaces the list, then highlights the chosen tab and
     * sets sortType. The sales tab gives 3 with an up arrow when saleState was false, then 2 with
     * a down arrow on the next tap. The price tab alternates the same way between 5 and 4. The
     * overall tab always gives 1 and clears both arrows.
     */
    private void setScreen(int key) {
        pageNum = 1;
        isLoadMore = false;
        switch (key) {
            case 1:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_un_px);
                // This padding is applied to the overall tab's text in every case.
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.ivHot.setVisibility(View.VISIBLE);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                sortType = 1;
                break;
            case 2:
                // Only the price arrow is cleared here; the sales arrow is set below according to
                // the new direction.
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.VISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));
                if (!saleState) {
                    saleState = true;
                    sortType = 3;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT,
                            R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    sortType = 2;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT,
                            R.mipmap.icon_arrow_down);
                }
                break;
            case 3:
                // Only the sales arrow is cleared here; the price arrow is set below according to
                // the new direction.
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT,
                        R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.VISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                if (!priceState) {
                    sortType = 5;
                    priceState = true;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT,
                            R.mipmap.icon_arrow_up);

                } else {
                    sortType = 4;
                    priceState = false;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT,
                            R.mipmap.icon_arrow_down);
                }
                break;
        }
    }

    /**
     * 活动商品搜索
     * sort 1.综合 2/3.销量 4/5.价格
     * name 活动id
     */
    private void search(int sort, String name, int pageNum) {
        showLoading(true);

        // Request fields are positional, in this order: sort code, activity id, fixed page size of
        // 10, page number.
        String[] strings = new String[]{String.valueOf(sort), name, String.valueOf(pageSize), String.valueOf(pageNum)};
        mPresenter.getActivityGoodList(strings);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks that arrive sooner than MIN_CLICK_DELAY_TIME after the last accepted one are
        // ignored; both values come from the base class.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            // The item is cast before the adapter check, so this listener assumes it is only
            // attached to this list's adapter.
            CommercialActivitiesBean.DataBean.ListBean bean = (CommercialActivitiesBean.DataBean.ListBean)
                    adapter.getData().get(position);
            if (this.adapter == adapter) {
                //商品详情
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("goodsId", bean.getId());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CommerciaActivitysPresenter();
    }

    @Override
    public void getActivityGoodListSuccess(String data) {
        // Closes the loader that search opened before any parsing.
        HideLoading();
        CommercialActivitiesBean activitiesBean = JSON.parseObject(data, CommercialActivitiesBean.class);
        // Four outcomes: a non-empty page is appended or replaces the list. An empty page with
        // nothing shown shows the type-4 empty view. An empty page with items already shown only
        // finishes the current animation. Missing data shows the empty view on refresh, or marks
        // no more data on load-more.
        if (activitiesBean != null && activitiesBean.getData() != null && activitiesBean.getData().getList() != null) {
            if (activitiesBean.getData().getList().size() > 0) {
                if (isLoadMore)
                    binding.refreshLayout.finishLoadMore();
                else {
                    // Clearing only when not loading more makes refresh and sort changes replace
                    // the list instead of appending to it.
                    beanList.clear();
                    binding.refreshLayout.finishRefresh();
                }
                // For example, after page 1 (10 items) a load-more for page 2 adds its items
                // behind them, and the whole list is pushed back into the adapter.
                beanList.addAll(activitiesBean.getData().getList());
                adapter.replaceData(beanList);
            } else {
                //返回数据为空
                if (beanList.size() == 0) {
                    getEmptyErrorCommonView(adapter,
                            activitiesBean.getData().getList(),
                            4,
                            false,
                            R.mipmap.icon_no_data,
                            R.mipmap.icon_no_data);
                } else {
                    if (isLoadMore)
                        binding.refreshLayout.finishLoadMore();
                    else
                        binding.refreshLayout.finishRefresh();
                }

            }
        } else {
            //没有返回数据
            if (!isLoadMore) {
                binding.refreshLayout.finishRefresh();
                getEmptyErrorCommonView(adapter,
                        new ArrayList<CommercialActivitiesBean.DataBean.ListBean>(),
                        4,
                        false,
                        R.mipmap.icon_no_data,
                        R.mipmap.icon_no_data);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }
    }

    @Override
    public void getUpdataFavSuccess(String date, boolean isFav, CommercialActivitiesBean.DataBean.ListBean bean, int position) {
        // isFav holds the state from before the request, so success flips it. true stores "0" and
        // false stores "1", and the row at that position in beanList is replaced before the
        // adapter is refreshed.
        if (isFav) {
            bean.setIsFav("0");
            beanList.set(position, bean);
            adapter.replaceData(beanList);
        } else {
            bean.setIsFav("1");
            beanList.set(position, bean);
            adapter.replaceData(beanList);
        }
    }

    @Override
    public void getUpdataFavError(ApiException ex) {
        // Favourite failures go only to the base error handlers; the list is left as it is.
        onError(ex);
    }

    @Override
    public void getUpdataFavError(int flag, String msg) {
        ApiError(flag, msg);
    }

    @Override
    public void showErrorMsg(ApiException ex) {
        super.showErrorMsg(ex);
        // The local empty list shadows the field, so the adapter shows the error view with no
        // items, while beanList keeps its contents. The flag is true only when the exception code
        // equals 1009.
        List<CommercialActivitiesBean.DataBean.ListBean> beanList = new ArrayList<>();
        getEmptyErrorCommonView(adapter,
                beanList,
                0,
                ex.getCode() == 1009,
                R.mipmap.icon_http_error,
                R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int flag, String msg) {
        super.stateError(flag, msg);
        List<CommercialActivitiesBean.DataBean.ListBean> beanList = new ArrayList<>();
        // Same error view as above, but with the flag always false and the same image for both
        // resources.
        getEmptyErrorCommonView(adapter,
                beanList,
                0,
                false,
                R.mipmap.icon_total_solution,
                R.mipmap.icon_total_solution);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, e.g. from 1 to 2. isLoadMore makes the success
        // callback append the new page.
        isLoadMore = true;
        search(sortType, activityId, ++pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 with the current sort, so the success callback clears beanList before
        // adding the new data.
        isLoadMore = false;
        pageNum = 1;
        search(sortType, activityId, pageNum);
    }
}

/*
 * Shows the goods of one merchant activity: a banner built from file URLs passed in the intent, a
 * sortable paged product list loaded through the presenter, and favourite toggling. Sort taps,
 * pull-to-refresh, load-more and the reload view all end in search, which sends sort type,
 * activity id, page size and page to the presenter. Replies arrive in getActivityGoodListSuccess,
 * which replaces or appends to beanList depending on isLoadMore. pageNum, isLoadMore and sortType
 * are shared state that each request path sets before calling search. Favourite taps first pass
 * the login and membership check, and the presenter's success callback then flips the item's flag.
 */
package com.talrera.lansiu.ui.activity.common;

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

/**
 * description ： 商家活动
 */
public class CommercialActivitiesActivity extends BasePresenterViewBindingActivity<ActivityCommercialActivitiesBinding, CommerciaActivitysContract.Presenter> implements View.OnClickListener,
        OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, CommerciaActivitysContract.View {
    /**
     * Number of the last page loaded. Load-more asks for pageNum + 1 and increments it only when
     * that reply has items, so after the first page it is 1 and a load-more requests page 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Changed only by setScreen and starts at 1, so the first request uses the default order.
     */
    private int sortType = 1; // 1-综合排序，2/3-销量，4/5-价格
    //销量是否是第一下
    private boolean saleState;
    /**
     * saleState and priceState each hold the direction of their own tab; false means the next tap
     * on that tab picks the odd code with the up arrow, true means the even code with the down
     * arrow.
     */
    private boolean priceState;
    //是否是上拉加载更多
    private boolean isLoadMore = false;
    /**
     * Backing list for the adapter; every update passes the whole list to replaceData, and a
     * non-empty first-page reply clears it before adding.
     */
    private List<CommercialActivitiesBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Read from the intent in getSearchShop, which initData calls before any tap, so the sort,
     * refresh and load-more paths all see it set.
     */
    private String activityId;/*活动id*/
    private CommercialActivitiesAdapter adapter;
    /**
     * Filled once by showBanner with one BannerBean per intent file.
     */
    private List<BannerBean> headList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode passes false to setPureColorActionBar, light mode passes true.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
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
        tvReload.setOnClickListener(this);
        // The title comes from the "AdvertName" intent extra.
        binding.tvTitle.setText(getIntent().getStringExtra("AdvertName"));
        setOnClickListener();
    }

    //设置监听
    private void setOnClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.linSaleNum.setOnClickListener(this);
        binding.linPrice.setOnClickListener(this);
        binding.linHot.setOnClickListener(this);
        // Only the layout manager is set here; the adapter is attached later in initData.
        binding.rvSearchGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Returns true only when the user is both logged in and registered. In the other two cases it
     * shows a one-button dialog and returns false, so the caller stops. The dialog's confirm opens
     * login.
     */
    private boolean isLogin() {
        boolean login = MyApp.getInstance().isLogin();
        if (!login) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还未登录，请先登录！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    showToast("正在进入登录页面...");
                    // Quick login through UMAuthManager is used only when the environment check
                    // and its accelerate flag both hold; otherwise loading is hidden and
                    // LoginActivity starts with request code 1002.
                    if (UMAuthManager.getInstance().umVerifyHelper.checkEnvAvailable() && UMAuthManager.getInstance().isAccelerateLogin) {
                        UMAuthManager.getInstance().preLogin(mContext, 0);
                    } else {
                        HideLoading();
                        startActivityForResult(new Intent(mContext, LoginActivity.class), 1002);
                    }
                }
            });
            return false;
        } else if (!MyApp.getInstance().isRegister()) {
            TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
            twoButtonDialog.showOneDialog();
            twoButtonDialog.tv_context.setText("亲，您还不是靠谱家会员哦,快去完成会员认证吧！");
            twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    //跳转登陆页面
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 1002);
                }

            });
            return false;
        }
        return true;
    }


    @Override
    protected void initData() {
        adapter = new CommercialActivitiesAdapter(new CommercialActivitiesAdapter.Callck() {
            @Override
            public void onItemFavClick(CommercialActivitiesBean.DataBean.ListBean item, int position) {
                //判断是否登陆
                if (!isLogin()) {
                    return;
                }
                //判断是否收藏
                boolean cancelFav = !TextUtils.isEmpty(item.getIsFav()) && !item.getIsFav().equals("0");
                //调取接口
                mPresenter.getUpdataFav(cancelFav, item, position);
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
        // isLoadMore is still false here, so the first fetch asks for page 1 with sort type 1.
        getSearchShop();
        showBanner();

    }

    private void showBanner() {
        // Each parcelled Files is copied into a new Files holding only its URL and wrapped in its
        // own BannerBean; two URLs give two banner pages.
        ArrayList<Files> Files = getIntent().getParcelableArrayListExtra("Files");
        for (int i = 0; i < Files.size(); i++) {
            BannerBean bannerBean = new BannerBean();
            List<com.talrera.lansiu.model.homepage.Files> fileslist = new ArrayList<>();
            com.talrera.lansiu.model.homepage.Files files = new com.talrera.lansiu.model.homepage.Files();
            files.setUrl(Files.get(i).getUrl());
            fileslist.add(files);
            bannerBean.setFiles(fileslist);
            headList.add(bannerBean);
        }
        //开始显示banner图
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new CustomAdapter(this, 1, headList))
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(1)
                .setLoopTime(2000L)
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
    }

    private void getSearchShop() {
        activityId = getIntent().getStringExtra("activityId");
        // When the last request was a load-more, a reload asks for the next page again instead of
        // page 1.
        search(sortType, activityId, isLoadMore ? pageNum + 1 : pageNum);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**销量排序*/
            case R.id.lin_saleNum:
                // These sort requests restart from the first page, so the result replaces the
                // current list.
                setScreen(2);
                isLoadMore = false;
                pageNum = 1;
                search(sortType, activityId, pageNum);
                break;
            /**价格排序*/
            case R.id.lin_price:
                setScreen(3);
                isLoadMore = false;
                pageNum = 1;
                search(sortType, activityId, pageNum);
                break;
            /**热门*/
            case R.id.lin_hot:
                setScreen(1);
                isLoadMore = false;
                pageNum = 1;
                search(sortType, activityId, pageNum);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            // The reload view comes from the library layout and repeats the last kind of request.
            case com.example.library.R.id.tv_reload:
                getSearchShop();
                break;
        }
    }

    /**
     * 设置筛选排序
     *
     * @param sort_mode ：1-综合排序，2-销量，3-价格
     */
    private void setScreen(int sort_mode) {
        // Each case greys the other two tabs and shows the chosen tab's indicator. Sales and price
        // alternate: the first sales tap sets saleState true, sortType 3 and an up arrow; the next
        // sets it false, 2 and a down arrow. Switching tabs keeps the other tab's state, so its
        // alternation resumes where it stopped.
        switch (sort_mode) {
            case 1:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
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
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.INVISIBLE);
                binding.ivXl.setVisibility(View.VISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.color_333333));
                if (saleState == false) {
                    saleState = true;
                    sortType = 3;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    saleState = false;
                    sortType = 2;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                break;
            case 3:
                TvDrawableUtils.getInstance().setTextDrawable(binding.tvXl, TvDrawableUtils.All.RIGHT, R.mipmap.icon_un_px);
                binding.tvHot.setCompoundDrawablePadding(2);
                binding.ivJg.setVisibility(View.VISIBLE);
                binding.ivXl.setVisibility(View.INVISIBLE);
                binding.ivHot.setVisibility(View.INVISIBLE);
                binding.tvHot.setTextColor(getResources().getColorStateList(R.color.gray));
                binding.tvJg.setTextColor(getResources().getColorStateList(R.color.color_333333));
                binding.tvXl.setTextColor(getResources().getColorStateList(R.color.gray));
                if (priceState == false) {
                    sortType = 5;
                    priceState = true;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_up);
                } else {
                    sortType = 4;
                    priceState = false;
                    TvDrawableUtils.getInstance().setTextDrawable(binding.tvJg, TvDrawableUtils.All.RIGHT, R.mipmap.icon_arrow_down);
                }
                break;
        }
    }

    //搜索
    private void search(int sortType, String keyword, int page) {
        showLoading(true);
        // Parameter order is sort type, activity id (passed as keyword), page size 10, then page
        // number.
        String[] p = new String[]{String.valueOf(sortType), keyword, String.valueOf(pageSize), String.valueOf(page)};
        mPresenter.getActivityGoodList(p);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long curClickTime = System.currentTimeMillis();
        // Taps closer together than MIN_CLICK_DELAY_TIME after the last accepted one are ignored;
        // only accepted taps update lastClickTime.
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            CommercialActivitiesBean.DataBean.ListBean item = (CommercialActivitiesBean.DataBean.ListBean) adapter.getData().get(position);
            // Only this screen's adapter opens the product page, passing the item's id as
            // "goodsId".
            if (this.adapter == adapter) {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("goodsId", item.getId());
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
        HideLoading();
        CommercialActivitiesBean commercialActivitiesBean = JSON.parseObject(data, CommercialActivitiesBean.class);
        // A reply with a list takes one of three branches: items found, empty with nothing shown,
        // or empty with items already shown.
        if (commercialActivitiesBean != null && commercialActivitiesBean.getData() != null && commercialActivitiesBean.getData().getList() != null) {
            // A non-empty load-more reply moves pageNum forward, for example from 2 to 3, and
            // appends; a non-empty refresh or sort reply clears beanList first, then adds.
            if (commercialActivitiesBean.getData().getList().size() > 0) {
                if (isLoadMore) {
                    pageNum++;
                    binding.refreshLayout.finishLoadMore();
                } else {
                    beanList.clear();
                    binding.refreshLayout.finishRefresh();
                }
                beanList.addAll(commercialActivitiesBean.getData().getList());
                adapter.replaceData(beanList);
            } else if (beanList.size() == 0) {
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
                getEmptyErrorCommonView(adapter, commercialActivitiesBean.getData().getList(), 4, false, R.mipmap.icon_no_data,
                        R.mipmap.icon_no_data);
            } else {
                if (isLoadMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        } else {
            // A missing list ends load-more with "no more data" and otherwise ends the refresh.
            // Only the refresh branch also shows the empty view.
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // 无数据或列表为空时显示空视图
                binding.refreshLayout.finishRefresh();
                getEmptyErrorCommonView(adapter, new ArrayList<CommercialActivitiesBean.DataBean.ListBean>(), 4, false, R.mipmap.icon_no_data,
                        R.mipmap.icon_no_data);
            }

        }
    }

    @Override
    public void getUpdataFavSuccess(String data, boolean cancelFav, CommercialActivitiesBean.DataBean.ListBean item, int position) {
        // The item gets flag "0" after removal or "1" after adding, is written back to beanList at
        // the position the adapter callback gave, and the whole list is passed to the adapter
        // again.
        if (cancelFav) {
            //取消收藏动作
            item.setIsFav("0");
            beanList.set(position, item);
        } else {
            //收藏动作
            item.setIsFav("1");
            beanList.set(position, item);
        }
        adapter.replaceData(beanList);
    }

    @Override
    public void getUpdataFavError(ApiException ex) {
        onError(ex);
    }

    @Override
    public void getUpdataFavError(int code, String msg) {
        ApiError(code, msg);
    }


    @Override
    public void showErrorMsg(ApiException ex) {
        super.showErrorMsg(ex);
        // Shows the error view over an empty list; an error code of 1009 sets the flag argument to
        // true, any other code to false.
        List<CommercialActivitiesBean> slideColorBean = new ArrayList();
        getEmptyErrorCommonView(adapter, slideColorBean,
                0, ex.getCode() == 1009 ? true : false, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int code, String msg) {
        super.stateError(code, msg);
        // Like showErrorMsg, but the flag is always false and both image arguments are the same.
        List<CommercialActivitiesBean> slideColorBean = new ArrayList();
        getEmptyErrorCommonView(adapter, slideColorBean,
                0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }

    //加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag makes the next success append rather than replace. The page number only grows
        // when a load-more page arrives, and refresh or sorting resets it.
        isLoadMore = true;
        search(sortType, activityId, pageNum + 1);
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and, with isLoadMore false, the reply replaces the list.
        isLoadMore = false;
        pageNum = 1;
        search(sortType, activityId, pageNum);
    }


}

/*
 * Shown after a successful payment, it displays the paid amount from the "orderPrice" extra and
 * asks the presenter for a page of recommended goods to fill a two-column grid. The back and
 * view-order buttons open the order list, continue-shopping opens the main screen, and each of
 * these finishes this screen. Tapping a recommended item copies its fields into a GoodsBean and
 * opens product detail. Empty, failed or error loads show the base class's empty or error view in
 * the adapter.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.OtherProductContract;
import com.talrera.lansiu.base.https.presenter.OtherProductPresenter;
import com.talrera.lansiu.databinding.ActivityPaySuccessfullyBinding;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.order.AllOrderListActivity;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessfullyActivity extends BasePresenterViewBindingActivity<ActivityPaySuccessfullyBinding, OtherProductContract.Presenter>
        implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OtherProductContract.View {
    private int pageNo = 1;
    /**
     * The request asks for page 1 with 2 items, flagged with recommend "1". The ints are turned
     * into strings because the request bean takes string fields.
     */
    private int pageSize = 2;
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    private OtherProductAdapter adapter;
    private GoodsRequestBean goodsRequestBean;
    private String orderPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityPaySuccessfullyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        binding.tvDingdanXiangqing.setText("查看订单");
        binding.tvDingdanXiangqing.setOnClickListener(this);
        binding.tvJixuGouwu.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        adapter = new OtherProductAdapter();
        adapter.setOnItemClickListener(this);
        binding.rvConfrimSubRecommond.setAdapter(adapter);
        binding.rvConfrimSubRecommond.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvConfrimSubRecommond.addItemDecoration(new DividerGridItemDecoration());
    }

    @Override
    protected void initData() {
        orderPrice = getIntent().getStringExtra("orderPrice");
        binding.tvPaySuccessPrice.setText("成功支付￥" + orderPrice);
        goodsRequestBean = new GoodsRequestBean();
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setPageSize(pageSize + "");
        goodsRequestBean.setRecommend("1");
        getGoodsList();
    }

    private void getGoodsList() {
        mPresenter.getGoodList(goodsRequestBean);
    }


    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 300L) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
        } else {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
            // Back and view-order share one path: both open the order list with orderType 6 and
            // close this screen.
            case R.id.tv_dingdan_xiangqing:
                toOrderList();
                finishActivity();
                break;
            case R.id.tv_jixu_gouwu:
                startActivity(new Intent(this, MainActivity.class));
                finishActivity();
                break;
            default:
                break;

        }
    }

    private void toOrderList() {
        startActivity(new Intent(this, AllOrderListActivity.class)
                .putExtra("orderType", 6)
        );
    }

    /**
     * list Item点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 300L) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = curClickTime;
        } else {
            return;
        }
        GoodsBean goodsBean = new GoodsBean();
        // The item is read from the adapter's own data, which replaceData filled from list.
        GoodsListBean.DataBean.ListBean item = (GoodsListBean.DataBean.ListBean) adapter.getData().get(position);

        goodsBean.setGoodMerit(item.getGoodMerit());
        // The prices arrive as strings. parseDouble throws if a price is null or is not a number,
        // and the click then never reaches product detail.
        goodsBean.setSalePrice(Double.parseDouble(item.getSalePrice()));
        goodsBean.setId(item.getId());
        goodsBean.setFrontImage(item.getFrontImage());
        goodsBean.setGoodName(item.getGoodName());
        goodsBean.setSaleMemPrice(Double.parseDouble(item.getSaleMemPrice()));

        // The goods id is passed both on its own and inside the GoodsBean extra.
        startActivity(new Intent(this, ProductDetailActivity.class)
                .putExtra("goodsId", goodsBean.getId())
                .putExtra("GoodsBean", goodsBean)
        );
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OtherProductPresenter();
    }


    /**
     * list直接填充数据
     */
    @Override
    public void getGoodListSuccess(String responseValue) {
        // A missing response, data object or list each leads to showNullData. The innermost check
        // repeats the one above it, so only the list must be non-null.
        GoodsListBean mGoodsListBean = JSON.parseObject(responseValue, GoodsListBean.class);
        if (mGoodsListBean != null) {
            if (mGoodsListBean.getData() != null) {
                if (mGoodsListBean.getData().getList() != null) {
                    if (mGoodsListBean != null && mGoodsListBean.getData().getList() != null) {
                        // Each successful load replaces the whole contents of list and the
                        // adapter, so a retry never adds duplicates.
                        list.clear();
                        list.addAll(mGoodsListBean.getData().getList());
                        adapter.replaceData(list);
                    } else {
                        showNullData();
                    }
                } else {
                    showNullData();
                }
            } else {
                showNullData();
            }
        } else {
            showNullData();
        }
    }

    /**
     * 无数据
     */
    private void showNullData() {
        // The empty view appears only when nothing has been loaded before, so a later empty
        // response leaves earlier recommendations on screen.
        if (list.size() == 0) {
            List<GoodsListBean.DataBean.ListBean> list1 = new ArrayList<>();
            getEmptyErrorCommonView(adapter, list1, 4, false, R.mipmap.icon_no_data, R.mipmap.icon_no_data);
        }
    }

    /**
     * 加载失败
     */
    @Override
    public void showErrorMsg(ApiException error) {
        super.showErrorMsg(error);
        // Clears list before showing the error view, so a later empty response will also show the
        // empty view. Whether the error code equals 1009 is passed to the view helper as a flag.
        list.clear();
        getEmptyErrorCommonView(adapter, list, 0, error.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int code, String msg) {
        super.stateError(code, msg);
        // A fresh empty list is passed here, so unlike showErrorMsg, list keeps whatever was
        // loaded before.
        List<GoodsListBean.DataBean.ListBean> list1 = new ArrayList<>();
        getEmptyErrorCommonView(adapter, list1, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }

}

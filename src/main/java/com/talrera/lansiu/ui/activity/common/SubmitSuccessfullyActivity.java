/*
 * Confirmation screen shown after an order is submitted: it loads a two-column grid of recommended
 * goods and offers one button to view the order and one to keep shopping. initData reads the order
 * id, order type and stored user, labels the order button, then requests page 1 of 6 recommended
 * goods, which getGoodListSuccess puts in the grid. The order button either navigates straight
 * away using this screen's order id or, when the stored user's activate flag is "1", first calls
 * getFirstOrder and navigates from getFirstOrderSuccess by the same rules. Keep shopping, the back
 * icon and the back key all ask AppManager to finish ProductDetailActivity and then finish this
 * screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.SubmitSuccessShopContract;
import com.talrera.lansiu.base.https.presenter.SubmitSuccessShopPresenter;
import com.talrera.lansiu.databinding.ActivitySubmintSuccessfullyBinding;
import com.talrera.lansiu.model.basemodel.GoodsListBean;
import com.talrera.lansiu.model.basemodel.UserBean;
import com.talrera.lansiu.model.goods.GoodsBean;
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.order.AllOrderListActivity;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SubmitSuccessfullyActivity extends BasePresenterViewBindingActivity<ActivitySubmintSuccessfullyBinding, SubmitSuccessShopContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SubmitSuccessShopContract.View {
    /**
     * Only the first page is requested; these values are written into the request as the strings
     * "1" and "6", and nothing here changes them.
     */
    private int pageNo = 1, pageSize = 6;
    private GoodsRequestBean goodsRequestBean;
    private String orderId, orderType;
    private OtherProductAdapter adapter;
    /**
     * One backing list serves every result and every error; the adapter receives it through
     * replaceData.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Read from shared preferences under "userinfo" in initData; onClick reads its activate flag.
     */
    private UserBean userBean;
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
        binding = ActivitySubmintSuccessfullyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView() {
        // setAdapter must run first, because onClickListener registers the item listener on the
        // adapter created there.
        setAdapter();
        onClickListener();
    }

    private void setAdapter() {
        adapter = new OtherProductAdapter();
        binding.rvConfrimSubRecommond.setAdapter(adapter);
        // Two goods per row.
        binding.rvConfrimSubRecommond.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvConfrimSubRecommond.addItemDecoration(new DividerGridItemDecoration());
    }

    private void onClickListener() {
        binding.tvDingdanXiangqing.setOnClickListener(this);
        binding.tvJixuGouwu.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");
        // An empty order id means the button leads to the order list, so the label changes to
        // match the target.
        if (TextUtils.isEmpty(orderId)) {
            binding.tvDingdanXiangqing.setText("我的订单");
        } else {
            binding.tvDingdanXiangqing.setText("订单详情");
        }

        goodsRequestBean = new GoodsRequestBean();
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setPageSize(pageSize + "");
        goodsRequestBean.setRecommend("1");
        mPresenter.getGoodList(goodsRequestBean);
    }


    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - lastClickTime;
        if (diffTime < 300L) {
            // 防止 连续点击 带来的 一系列bug
            return;
        }
        lastClickTime = nowTime;
        switch (v.getId()) {
            case R.id.tv_dingdan_xiangqing:
                // A flag of "1" routes through the presenter; any other value builds the intent
                // from this screen's own extras.
                if (userBean.getData().getActivateFlag().equals("1")) {
                    mPresenter.getFirstOrder();
                } else {
                    Intent intent;
                    if (TextUtils.isEmpty(orderId)) {
                        intent = new Intent(this, AllOrderListActivity.class);
                        // AllOrderListActivity receives orderType as the int 0, unlike the string
                        // order type given to the detail screen.
                        intent.putExtra("orderType", 0);
                    } else {
                        intent = new Intent(this, OrderDetialActivity.class);
                        // confrimOrderType is only added when an order type came in, so
                        // OrderDetialActivity gets no extra rather than an empty one.
                        if (!TextUtils.isEmpty(orderType)) {
                            intent.putExtra("confrimOrderType", orderType);
                        }
                        intent.putExtra("orderId", orderId);
                    }
                    // Either target gets the phone from this screen's "OrderPhone" extra under the
                    // key "recPhone".
                    intent.putExtra("recPhone", getIntent().getStringExtra("OrderPhone"));
                    startActivity(intent);
                    // This screen finishes after navigating, so going back from the order screen
                    // does not return here.
                    finishActivity();
                }
                break;
            case R.id.tv_jixu_gouwu:
            // Both ids fall through to the same branch.
            case R.id.iv_back:
                // AppManager is asked to finish ProductDetailActivity before this screen finishes.
                AppManager.getInstance().finishActivity(ProductDetailActivity.class);
                finishActivity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        AppManager.getInstance().finishActivity(ProductDetailActivity.class);
        finishActivity();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long nowTime = System.currentTimeMillis();
        // The same 300 ms guard as onClick, written as a positive test: a tap passes only when at
        // least 300 ms have gone by since the last accepted tap, and onClick and this method share
        // lastClickTime.
        if ((nowTime - lastClickTime) >= 300L) {
            //防止重复点击的
            lastClickTime = nowTime;
            List<GoodsListBean.DataBean.ListBean> data = adapter.getData();
            // A GoodsBean is built from the tapped row and sent along with the goods id.
            GoodsBean goodsBean = new GoodsBean();
            GoodsListBean.DataBean.ListBean listBean = data.get(position);
            goodsBean.setGoodMerit(listBean.getGoodMerit());
            // Prices arrive as strings and are parsed to double; for example "12.50" becomes 12.5.
            goodsBean.setSalePrice(Double.parseDouble(listBean.getSalePrice()));
            goodsBean.setId(listBean.getId());
            goodsBean.setFrontImage(listBean.getFrontImage());
            goodsBean.setGoodName(listBean.getGoodName());
            goodsBean.setSaleMemPrice(Double.parseDouble(listBean.getSaleMemPrice()));
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodsId", listBean.getId());
            intent.putExtra("GoodsBean", goodsBean);
            intent.putExtra("recPhone", getIntent().getStringExtra("OrderPhone"));
            startActivity(intent);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SubmitSuccessShopPresenter();
    }

    @Override
    public void getGoodListSuccess(String result) {
        GoodsListBean goodsListBean = JSON.parseObject(result, GoodsListBean.class);
        // The list is replaced only when both the bean and its list are non-null; otherwise the
        // grid keeps its earlier content.
        if (goodsListBean != null && goodsListBean.getData().getList() != null) {
            // Clearing before addAll makes each response replace the grid instead of appending to
            // it.
            list.clear();
            list.addAll(goodsListBean.getData().getList());
            adapter.replaceData(list);
        }
    }

    @Override
    public void getFirstOrderSuccess(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The response's "data" field is parsed again as a JSON object to read orderId and
        // orderType.
        JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
        String orderId = jsonObject1.getString("orderId");
        String orderType = jsonObject1.getString("orderType");
        Intent intent;
        // Same branching as the order button in onClick, but with values from the response; these
        // locals shadow the fields read in initData.
        if (TextUtils.isEmpty(orderId)) {
            intent = new Intent(this, AllOrderListActivity.class);
            intent.putExtra("orderType", 0);
        } else {
            intent = new Intent(this, OrderDetialActivity.class);
            if (!TextUtils.isEmpty(orderType)) {
                intent.putExtra("confrimOrderType", orderType);
            }
            intent.putExtra("orderId", orderId);
        }
        intent.putExtra("recPhone", getIntent().getStringExtra("OrderPhone"));
        startActivity(intent);
        finishActivity();
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Clearing the shared list empties the rows that are then handed to the error view.
        list.clear();
        // The flag is true only when the exception code equals 1009.
        getEmptyErrorCommonView(adapter, list, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int type, String msg) {
        super.stateError(type, msg);
        list.clear();
        // Unlike showErrorMsg, the flag is always false and the same icon is passed for both
        // images.
        getEmptyErrorCommonView(adapter, list, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }
}

/*
 * Shows the screen after an order is submitted: it loads one page of six recommended goods into a
 * two-column grid and sends the user on to the order details, the order list, or back to shopping.
 * initData reads the order id, order type and custom-shop flag from the launching Intent, then
 * issues the goods request; getGoodListSuccess fills the adapter and the two error callbacks
 * replace it with an empty/error view. Button clicks and grid item clicks share one debounce
 * timestamp. When the stored user's activate flag is "1", the order button calls the presenter's
 * getFirstOrder instead, and getFirstOrderSuccess picks the destination from the server response.
 */
package com.talrera.lansiu.ui.activity.order;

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
import com.talrera.lansiu.model.request.GoodsRequestBean;
import com.talrera.lansiu.ui.activity.product.ProductDetailActivity;
import com.talrera.lansiu.ui.adapter.common.OtherProductAdapter;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.commonAdapter.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单提交成功
 */
public class SubmitSuccessfullyActivity extends BasePresenterViewBindingActivity<ActivitySubmintSuccessfullyBinding, SubmitSuccessShopContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SubmitSuccessShopContract.View {
    /**
     * Built once in initData; pageNo is never changed in this class, so only the first page is
     * ever requested.
     */
    private GoodsRequestBean goodsRequestBean;
    private int pageNo = 1;
    private int pageSize = 6;
    private OtherProductAdapter adapter;
    private String orderId;
    private String orderType;
    private UserBean userBean;
    /**
     * Backing list handed to the adapter: cleared and refilled on success, and cleared before the
     * empty/error view is drawn.
     */
    private List<GoodsListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark mode gets a non-pure action bar (false); light mode gets true.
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
        // setAdapter must run first because onClickListener registers the item listener on the
        // adapter it creates.
        setAdapter();
        onClickListener();
    }

    private void setAdapter() {
        adapter = new OtherProductAdapter(this);
        binding.rvConfrimSubRecommond.setAdapter(adapter);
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
        // Read from shared preferences under "userinfo"; onClick later reads its data's activate
        // flag, so it needs to be present.
        userBean = SharePreferenceUtil.getData("userinfo", UserBean.class);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getStringExtra("orderType");
        // INVISIBLE keeps the title's layout space; a missing CUSTOM_SHOP extra defaults to false
        // and shows the title.
        if (getIntent().getBooleanExtra("CUSTOM_SHOP", false)) {
            binding.tvCoustomShopTitle.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCoustomShopTitle.setVisibility(View.VISIBLE);
        }
        // The label matches the branch in onClick: with no orderId the button opens the order list
        // ("我的订单"), otherwise the order detail ("订单详情").
        if (TextUtils.isEmpty(orderId)) {
            binding.tvDingdanXiangqing.setText("我的订单");
        } else {
            binding.tvDingdanXiangqing.setText("订单详情");
        }
        goodsRequestBean = new GoodsRequestBean();
        // Numbers are sent as strings, e.g. page "1" and size "6", with sort type "1".
        goodsRequestBean.setPageNum(pageNo + "");
        goodsRequestBean.setPageSize(pageSize + "");
        goodsRequestBean.setSortType("1");
        mPresenter.getGoodList(goodsRequestBean);
    }

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Clicks arriving within MIN_CLICK_DELAY_TIME of the last accepted click, including a grid
        // item click, are dropped.
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_dingdan_xiangqing:// 我的订单
                // Activate flag "1" stops here and lets getFirstOrderSuccess navigate; equals is
                // called on the flag, so it must be non-null.
                if (userBean.getData().getActivateFlag().equals("1")) {
                    mPresenter.getFirstOrder();
                    return;
                } else {
                    if (TextUtils.isEmpty(orderId)) {
                        intent = new Intent(this, AllOrderListActivity.class);
                    } else {
                        intent = new Intent(this, OrderDetialActivity.class);
                        intent.putExtra("OrderDetails", true);
                        if (!TextUtils.isEmpty(orderType)) {
                            intent.putExtra("confrimOrderType", orderType);
                        }
                        intent.putExtra("orderId", orderId);
                    }
                    // The OrderPhone extra is passed on as recPhone to whichever screen opens; it
                    // is null if the launcher did not supply it.
                    intent.putExtra("recPhone", getIntent().getStringExtra("OrderPhone"));
                    startActivity(intent);
                    // This screen is closed after navigating, so going back from the order screen
                    // skips the success page.
                    finishActivity();
                }
                break;
            case R.id.iv_back:// 返回
            case R.id.tv_jixu_gouwu:// 继续购物
                // Back and continue shopping share one path: any open ProductDetailActivity is
                // closed through AppManager, then this screen.
                AppManager.getInstance().finishActivity(ProductDetailActivity.class);
                finishActivity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same path as the back button; super is not called because finishActivity ends the
        // screen.
        AppManager.getInstance().finishActivity(ProductDetailActivity.class);
        finishActivity();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapters, View convertView, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        @SuppressWarnings("unchecked")
        GoodsListBean.DataBean.ListBean listBean = (GoodsListBean.DataBean.ListBean) adapters.getData().get(position);
        if (listBean != null) {
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("goodsId", listBean.getId());
            intent.putExtra("recPhone", getIntent().getStringExtra("OrderPhone"));
            startActivity(intent);
        }

    }

    @Override
    protected void initPresenter() {
        mPresenter = new SubmitSuccessShopPresenter();
    }

    @Override
    public void getGoodListSuccess(String s) {
        GoodsListBean goodsListBean = JSON.parseObject(s, GoodsListBean.class);
        // The grid is replaced only when the body and its list parse; a null list leaves the
        // previous items in place.
        if (goodsListBean != null && goodsListBean.getData().getList() != null) {
            list.clear();
            list.addAll(goodsListBean.getData().getList());
            adapter.replaceData(list);
        }
    }

    @Override
    public void getFirstOrderSuccess(String result) {
        Intent intent;
        JSONObject jsonObject = JSON.parseObject(result);
        // The order fields sit under "data" as a JSON string, so it is parsed a second time.
        jsonObject = JSON.parseObject(jsonObject.getString("data"));
        String orderId = jsonObject.getString("orderId");
        String orderType = jsonObject.getString("orderType");
        if (TextUtils.isEmpty(orderId)) {
            intent = new Intent(this, AllOrderListActivity.class);
            // With no orderId from the server the order list opens with orderType passed as the
            // int 0; otherwise the detail screen gets the same extras as in onClick.
            intent.putExtra("orderType", 0);
        } else {
            intent = new Intent(this, OrderDetialActivity.class);
            intent.putExtra("OrderDetails", true);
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
    public void getFirstOrderError(ApiException e) {
        onError(e);
    }


    @Override
    public void getFirstOrderError(int errorCode, String err) {
        ApiError(errorCode, err);
    }


    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        list.clear();
        // The list is emptied before the common empty/error view is drawn; an exception code of
        // 1009 sets the boolean argument and otherwise it is false.
        getEmptyErrorCommonView(adapter, list, 0, e.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution);
    }

    @Override
    public void stateError(int errorCode, String message) {
        super.stateError(errorCode, message);
        list.clear();
        // State errors always pass false and the same icon for both image arguments.
        getEmptyErrorCommonView(adapter, list, 0, false, R.mipmap.icon_total_solution, R.mipmap.icon_total_solution);
    }
}

/*
 * Bottom dialog that lists shopping-cart goods and reacts to an order confirmation. onCreate runs
 * initView, which creates the view model and fills the list from mData, and then showOneDialog
 * subscribes to the view model's confirmed-order data. When that data arrives, it is cached in
 * SPUtils and OrderActivity is started for a result. Tapping a cart item hands its cart item id to
 * FlutterRouteUtils for the order creation page.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.DialogShoppingCartAdapter;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.CommonBean;
import com.talrera.lansiu.databinding.DialogShoppingcartBinding;
import com.talrera.lansiu.ui.activity.InvoiceActivity;
import com.talrera.lansiu.ui.activity.OrderActivity;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.vc.wd.common.util.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车弹窗
 */
public class ShoppingCartDialog extends Dialog implements DialogShoppingCartAdapter.OnItemClick {
    DialogShoppingcartBinding binding;
    private DialogShoppingCartAdapter adapter;
    /**
     * Starts as an empty list; setmData must be called before the first show(), because the
     * adapter reads it only once, in initView.
     */
    private List<AllGoodListBean> mData = new ArrayList<>();
    ProdeuctDetailsViewModel viewModel;
    private AppCompatActivity mActivity;
    public void setmData(List<AllGoodListBean> mData) {
        this.mData = mData;
    }

    public ShoppingCartDialog(AppCompatActivity activity) {
        super(activity, R.style.common_dialog);
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogShoppingcartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        showOneDialog();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Pins the dialog to the bottom at full width and content height, and lets outside taps
        // cancel it; these settings are applied again on every attach.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        //设置触摸对话框意外的地方取消对话框
        setCanceledOnTouchOutside(true);
    }


    public void showOneDialog() {
        model();
    }

    private String marketingGoodsId;
    /**
     * Must run after initView, which creates viewModel. The observer is bound to mActivity's
     * lifecycle, not the dialog's, so it stays registered after dismiss for as long as the
     * activity lives.
     */
    private void model() {
        viewModel.mConfirmOrderBean.observe(mActivity, bean -> {
            //2.缓存订单数据
            if (!AppManager.isActivityExist(InvoiceActivity.class)) {
                //如果为否 清除发票缓存
                CommonBean commonBeans = new CommonBean();
                SPUtils.getInstance().put("invoice", (new Gson()).toJson(commonBeans));
            }
            SPUtils.getInstance().put("order", (new Gson()).toJson(bean));
            //3.跳转订单
            Intent intent = new Intent(mActivity, OrderActivity.class);
            intent.putExtra("marketingGoodsId", marketingGoodsId);
            // The activity receives 911 as the request code in onActivityResult.
            mActivity.startActivityForResult(intent, 911);
        });

    }

    private void initView() {
        // The view model is constructed directly here, so each dialog instance gets its own.
        viewModel = new ProdeuctDetailsViewModel();
        adapter = new DialogShoppingCartAdapter(R.layout.item_dialog_shoppcart);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
        adapter.replaceData(mData);
        binding.mLLTop.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
        binding.mIvClose.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(AllGoodListBean item) {
        // Sends a one-element list that holds only this item's cart item id.
        List<String> mList = new ArrayList<>();
        mList.add(item.userShoppingCartItemId);
        FlutterRouteUtils.setGoodsDetailsRoutes("orderCreatePage", false, -1, mList, 2);
    }

}

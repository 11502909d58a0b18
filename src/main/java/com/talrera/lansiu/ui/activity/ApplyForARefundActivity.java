/*
 * Shows one ordered goods item, passed as JSON in the "refund" intent extra, and lets the user
 * submit a refund for it. initData sets up the toolbar and list, parses the extra into item, fills
 * the address rows according to the delivery method, and observes the view model's mPayLogOut. The
 * refund click sends the item's orderItemId and the trimmed remark to orderRefund. When mPayLogOut
 * emits, the screen closes with RESULT_OK, which is also what the back button and the toolbar back
 * arrow return.
 */
package com.talrera.lansiu.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.RefundAdapter;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.databinding.ActivityRefundBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.OrderViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * //申请退款
 */
public class ApplyForARefundActivity  extends WDActivity<OrderViewModel> {

    /**
     * Created in getLayoutId and then used by initData and the click handler to reach every view.
     */
    ActivityRefundBinding binding;
    RefundAdapter adapter;
    /**
     * Holds the item parsed from the "refund" extra. It stays null when the extra is missing,
     * because Gson returns null for null input, and the refund click then does nothing.
     */
    AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item;

    /**
     * Backing list for the adapter; it only ever receives the single parsed item.
     */
    List<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean> mData = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityRefundBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("申请退款");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mTvRefund.setOnClickListener(onClickUtils);

        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(ApplyForARefundActivity.this, true);
        StatusBarCompat.setStatusBarDarkFont(ApplyForARefundActivity.this, true);
        // Makes the top spacer exactly as tall as the status bar, so the toolbar sits below the
        // translucent status bar instead of under it.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new RefundAdapter(R.layout.item_refund_order, mData);
        binding.mRecyclerView.setAdapter(adapter);

        String result = getIntent().getStringExtra("refund");
        Gson gson = new Gson();
         item = gson.fromJson(result, new TypeToken<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean>() {
        }.getType());
        if (item != null) {
            mData.add(item);
             adapter.replaceData(mData);
            // A deliveryMethod of 2 fills the three labelled rows with store name, store address
            // and appointment date. Any other value reuses the same rows for receiver name, phone
            // and address.
            if (item.deliveryMethod == 2) {
                binding.mTv1.setText("取件门店：");
                binding.mTv2.setText("取件地址：");
                binding.mTv3.setText("取件时间：");
                binding.mTvName.setText(item.storeName);
                binding.mTvPhoneNo.setText(item.storeAddress);
                binding.mTvAddress.setText(item.appointmentDate);
            } else {
                binding.mTv1.setText("收件人：");
                binding.mTv2.setText("联系电话：");
                binding.mTv3.setText("收货地址：");
                binding.mTvName.setText(item.receiverName);
                binding.mTvPhoneNo.setText(item.receiverPhone);
                binding.mTvAddress.setText(item.receiverAddress);

            }
            // The contact-phone row is only made visible when appointmentMobile is non-empty.
            // Otherwise it keeps the visibility set in the layout.
            if (!StringUtils.isEmpty(item.appointmentMobile)){
                binding.mLlappointmentMobile.setVisibility(View.VISIBLE);
                binding.mTvAppointmentMobile.setText(item.appointmentMobile);
            }
        }

        // Any emission counts as success, whatever its content: loading is hidden, RESULT_OK is
        // returned, and the toast is shown after finish has been requested.
        viewModel.mPayLogOut.observe(this, new Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                hideLoading();
                setResult(RESULT_OK);
                finish();
                CommonUtils.ToastUtils("退款成功！");
            }
        });
    }

    /**
     * Returns RESULT_OK even when nothing was submitted, matching the toolbar back arrow.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.mTvRefund:
                    // Guards against a missing or unparseable extra, before the loading indicator
                    // is shown.
                    if (item == null) return;
                    showLoading(true);
                    // The remark is trimmed and may be empty; it is sent as is.
                    String string = binding.mEtBz.getText().toString().trim();
                    viewModel.orderRefund(item.orderItemId, string);
                    break;

            }
        }
    };
}

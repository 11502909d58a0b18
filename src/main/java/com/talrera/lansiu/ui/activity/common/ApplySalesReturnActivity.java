/*
 * Collects a return-goods request for a single order line and hands it to the presenter. initData
 * reads intent extras, loads the shop's return-to address by the "AddressId" extra, and loads the
 * member's address list so a default pickup address can fill the sender fields. A pickup address
 * chosen in ReceiverAddressListActivity also sets them. A weight stepper keeps 1 to 100 kg. The
 * courier button copies the form into a ReturnGoodsRequest, requires a reason, asks for
 * confirmation and calls rejectOrd; on success it opens ReturnOrderDetailsActivity, and when that
 * returns OK the address list is reloaded.
 */
package com.talrera.lansiu.ui.activity.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ApplySalesReturnContract;
import com.talrera.lansiu.base.https.presenter.ApplySalesReturnPresenter;
import com.talrera.lansiu.databinding.ActivityApplySalesReturnBinding;
import com.talrera.lansiu.model.common.Address;
import com.talrera.lansiu.model.common.AddressListBean;
import com.talrera.lansiu.model.login.AddressBean;
import com.talrera.lansiu.model.order.OrderGoodsBean;
import com.talrera.lansiu.model.request.ReturnGoodsRequest;
import com.talrera.lansiu.ui.adapter.mine.ReturnOrderGoodsAdapter;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.ReturnTimeSelectorDialog;
import com.talrera.lansiu.view.dialog.SalesReturnDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

public class ApplySalesReturnActivity extends BasePresenterViewBindingActivity<ActivityApplySalesReturnBinding, ApplySalesReturnContract.Presenter> implements View.OnClickListener, ApplySalesReturnContract.View {

    private ReturnOrderGoodsAdapter MyOrderGoodsAdapter;
    private List<OrderGoodsBean> list;
    private String orderGoods;
    private OrderGoodsBean.DtlListBean goodsBean;
    /**
     * Filled in setData; goodPrice is unit price times quantity, for example 12.5 × 3 = 37.5.
     */
    private double goodSinglePrice;
    private int goodNum;
    private double goodPrice;
    private String goodId;
    private String skuId;
    /**
     * Request code for the address picker, matched again in onActivityResult.
     */
    public final static int CHOOSE_ADDRESS_TAG = 2001;
    /**
     * Built once in initView and shown again on each tap of the time row; the picked time is only
     * written to tvChooseTime.
     */
    private ReturnTimeSelectorDialog selectorDialog;
    private String orderNo;
    /**
     * Created once in initData, then refilled on every courier tap, so repeated taps reuse and
     * overwrite the same object.
     */
    private ReturnGoodsRequest mBean;//提交数据封装成实体
    /**
     * Holds the second space-separated part of the dialog choice; the request itself takes the
     * label text from tvTuihuoYuanyin.
     */
    private String reason = "";//退货理由
    private String backDesc;//退货备注
    /**
     * The sender fields stay null until setAddress or addressList fills them, and are copied into
     * mBean as they are.
     */
    private String senderName;//提货人名字
    private String senderMobile;//提货人电话
    private String senderProvinceName;//提货地址【省】
    private String senderCityName;//提货地址【市】
    private String senderExpAreaName;//提货地址【区】
    private String mAddress;//提货地址【>详细地址】
    /**
     * Mirrors tvChooseKg; the stepper keeps it between 1 and 100, and initData sets the text to
     * "1" to match the starting value.
     */
    private int kg = 1;//公斤数
    private String expressNo;
    /**
     * Sent as the order detail id of the request.
     */
    private String OrderId;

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
        binding = ActivityApplySalesReturnBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        onClickListener();
        setAdapter();

        // The callback writes the chosen time to the screen and closes the dialog itself.
        selectorDialog = new ReturnTimeSelectorDialog(this, new ReturnTimeSelectorDialog.onClickDialog() {
            @Override
            public void sure(Dialog dialog, String time) {
                binding.tvChooseTime.setText(time);
                dialog.dismiss();
            }
        });
    }

    private void setAdapter() {
        MyOrderGoodsAdapter = new ReturnOrderGoodsAdapter(this);
        binding.rvSalesReturn.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSalesReturn.setAdapter(MyOrderGoodsAdapter);
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvHujiaoKuaidiyuan.setOnClickListener(this);
        binding.relayKaijuFapiao.setOnClickListener(this);
        binding.relReturnGoodsAddress.setOnClickListener(this);
        binding.llAddAddress.setOnClickListener(this);
        binding.rlLose.setOnClickListener(this);
        binding.rlAdd.setOnClickListener(this);
        binding.llChooseTime.setOnClickListener(this);
        binding.tvThsm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        binding.tvChooseKg.setText("1");
        mBean = new ReturnGoodsRequest();
        // Loads the return-to address shown in the relReturnGoods views; the result arrives in
        // getAddressByTenantIdSuccess.
        mPresenter.getAddressByTenantId(getIntent().getStringExtra("AddressId"));
        orderGoods = getIntent().getStringExtra("orderGoods");
        orderNo = getIntent().getStringExtra("orderNo");
        expressNo = getIntent().getStringExtra("expressNo");
        OrderId = getIntent().getStringExtra("OrderId");


        // With an empty or missing "orderGoods" extra no item is parsed and the list stays empty.
        if (!TextUtils.isEmpty(orderGoods)) {
            goodsBean = JSON.parseObject(orderGoods, OrderGoodsBean.DtlListBean.class);
            // setData needs MyOrderGoodsAdapter, which setAdapter creates in initView.
            setData();
        }
        // Loads the saved pickup addresses so addressList can prefill the default one.
        mPresenter.addressList();
    }

    //商品
    private void setData() {
        if (goodsBean != null) {
            goodId = goodsBean.getGoodId();
            goodSinglePrice = goodsBean.getGoodSinglePrice();
            goodNum = goodsBean.getGoodNum();
            goodPrice = goodSinglePrice * goodNum;
            skuId = goodsBean.getSkuId();

            // The single item is wrapped in a group carrying its supplier name, so the adapter
            // gets one supplier with one line.
            list = new ArrayList<>();
            OrderGoodsBean data = new OrderGoodsBean();
            data.setSupplierName(goodsBean.getSupplierName());
            List<OrderGoodsBean.DtlListBean> goodsBeanList = new ArrayList<>();
            goodsBeanList.add(goodsBean);
            data.setDtlList(goodsBeanList);
            list.add(data);
            MyOrderGoodsAdapter.setData(list);
        }
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Returns the saved order tab position (key ORDERTAB_POSITION, default 0) and echoes the
        // incoming "status" extra; iv_back builds the same result.
        intent.putExtra("orderType", ((Integer) SPUtil.get("ORDERTAB_POSITION", 0)).intValue());
        intent.putExtra("status", getIntent().getStringExtra("status"));
        setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        // Same 300 ms debounce as the other screens: a second tap inside that window is ignored.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 300L) {
            return;
        }
        lastClickTime = currentTime;
        switch (view.getId()) {
            case R.id.iv_back://返回
                Intent intent = new Intent();
                intent.putExtra("orderType", ((Integer) SPUtil.get("ORDERTAB_POSITION", 0)).intValue());
                intent.putExtra("status", getIntent().getStringExtra("status"));
                setResult(Activity.RESULT_OK, intent);
                finishActivity();
                break;
            case R.id.tv_hujiao_kuaidiyuan://呼叫快递员
                //获取退货备注
                backDesc = binding.etReturnGoodsContent.getText().toString().trim();
                // Member id comes from preferences; an empty string is sent when none is stored.
                mBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                mBean.setOrderNo(orderNo);
                mBean.setOrdDtlId(OrderId);
                // Weight is read from the label, so it equals kg as text, for example "3".
                mBean.setGoodsWeight(binding.tvChooseKg.getText().toString().trim());

                // A blank reason stops here with a toast, before the dialog and before any request
                // is sent.
                if (TextUtils.isEmpty(binding.tvTuihuoYuanyin.getText().toString().trim())) {
                    showToast("请选择退货理由");
                    return;
                } else {
                    mBean.setReason(binding.tvTuihuoYuanyin.getText().toString().trim());
                }
                mBean.setRemark(backDesc);
                mBean.setSenderName(senderName);
                mBean.setSenderMobile(senderMobile);
                mBean.setSenderProvinceName(senderProvinceName);
                mBean.setSenderCityName(senderCityName);
                mBean.setSenderExpAreaName(senderExpAreaName);
                mBean.setSenderAddress(mAddress);

                // The serialized form is built only for the log line.
                String json = JSON.toJSONString(mBean);
                Log.i(TAG, "onClick: " + json);
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                twoButtonDialog.showOneDialog();
                twoButtonDialog.tv_context.setText("点击确认后，请耐心等待哦～");
                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // rejectOrd runs only when the user confirms; cancelling leaves mBean
                        // filled but unsent.
                        mPresenter.rejectOrd(mBean);
                    }
                });
                break;
            case R.id.relay_kaiju_fapiao://退货原因选择
                SalesReturnDialog returnDialog = new SalesReturnDialog(this);
                returnDialog.showOneDialog();
                returnDialog.setOnCallback(new SalesReturnDialog.OnCallback() {
                    @Override
                    public void onConfirm(String content) {
                        super.onConfirm(content);
                        // The choice string is split on spaces: for "A B" the label A is shown and
                        // B is stored in reason.
                        reason = content.split(" ")[1];
                        binding.tvTuihuoYuanyin.setText(content.split(" ")[0]);
                    }
                });
                break;
            case R.id.ll_add_address://添加提货地址
                Intent intentAddAddress = new Intent(this, ReceiverAddressListActivity.class);
                startActivityForResult(intentAddAddress, CHOOSE_ADDRESS_TAG);
                break;
            case R.id.ll_choose_time://选择取货时间
                selectorDialog.show();
                break;
            case R.id.rl_add://增加
                // Upper bound: at 99 a tap raises the weight to 100, and the next tap only shows
                // the limit toast.
                if (kg == 100) {
                    showToast("最大100公斤");
                    return;
                } else {
                    kg++;
                    binding.tvChooseKg.setText(String.valueOf(kg));
                }
                break;
            case R.id.rl_lose://减少
                // Lower bound mirrors the upper one: at 1 the weight is not decreased.
                if (kg == 1) {
                    showToast("已经是最小");
                    return;
                } else {
                    kg--;
                    binding.tvChooseKg.setText(String.valueOf(kg));
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled picker or details screen leaves the form
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_ADDRESS_TAG://【添加提货地址】回调
                    // The picker returns the chosen address as JSON in the "addressBean" extra.
                    String json = data.getStringExtra("addressBean");
                    if (!TextUtils.isEmpty(json)) {
                        AddressBean result = JSON.parseObject(json, AddressBean.class);
                        setAddress(result);
                    }
                    break;
                // Request code used in rejectOrdSuccess; when the details screen returns OK, the
                // default address is reloaded.
                case 10086://回調跳轉
                    mPresenter.addressList();
                    break;
            }
        }
    }

    //设置选中的地址bean到界面上
    private void setAddress(AddressBean bean) {
        // Each label changes only when its value is non-empty, but the sender fields below are
        // always overwritten, even with empty values.
        if (!TextUtils.isEmpty(bean.getReceiveUser())) {
            binding.tvThUsername.setText(bean.getReceiveUser());
        }
        if (!TextUtils.isEmpty(bean.getReceivePhone())) {
            binding.tvThPhone.setText(bean.getReceivePhone());
        }
        if (!TextUtils.isEmpty(bean.getProvinceText())) {
            // The area line joins province, city, district and street with no separators.
            binding.tvThArea.setText(bean.getProvinceText() + bean.getCityText() + bean.getAreaText() + bean.getAddress());
        }
        senderName = bean.getReceiveUser();
        senderMobile = bean.getReceivePhone();

        senderProvinceName = bean.getProvinceText();
        senderCityName = bean.getCityText();
        senderExpAreaName = bean.getAreaText();
        mAddress = bean.getAddress();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ApplySalesReturnPresenter();
    }

    @Override
    public void getAddressByTenantIdSuccess(String data) {
        // Expects a body shaped like {"data":{...}}; a missing "data" skips the update and the
        // return-to views keep their text.
        JSONObject jsonObject = JSON.parseObject(data);
        String dataStr = jsonObject.getString("data");
        if (dataStr != null) {
            Address.DataBean dataBean = JSON.parseObject(dataStr, Address.DataBean.class);
            if (dataBean != null) {
                binding.relReturnGoodsUsername.setText(dataBean.getPerson());
                binding.relReturnGoodsPhone.setText(dataBean.getMobilePhone());
                binding.relReturnGoodsArea.setText(dataBean.getAddrDtl());
            }
        }
    }

    @Override
    public void rejectOrdSuccess(String data) {
        // Reads data.ordDtlId from the response and hands it to the details screen.
        JSONObject jsonObject = JSON.parseObject(data);
        String data1 = jsonObject.getString("data");
        JSONObject jsonObject1 = JSON.parseObject(data1);
        String ordDtlId = jsonObject1.getString("ordDtlId");

        Intent intent = new Intent(this, ReturnOrderDetailsActivity.class);
        intent.putExtra("ordDtlId", ordDtlId);
        startActivityForResult(intent, 10086);
    }

    @Override
    public void addressList(String data) {
        AddressListBean addressListBean = JSON.parseObject(data, AddressListBean.class);
        if (addressListBean.getData() != null && addressListBean.getData().size() > 0) {
            for (int i = 0; i < addressListBean.getData().size(); i++) {
                // Every entry marked isDefault "1" is applied in turn, so if several are marked
                // the last one wins.
                if (addressListBean.getData().get(i).getIsDefault().equals("1")) {
                    if (!TextUtils.isEmpty(addressListBean.getData().get(i).getReceiveUser())) {
                        binding.tvThUsername.setText(addressListBean.getData().get(i).getReceiveUser());
                    }
                    if (!TextUtils.isEmpty(addressListBean.getData().get(i).getReceivePhone())) {
                        binding.tvThPhone.setText(addressListBean.getData().get(i).getReceivePhone());
                    }
                    // Unlike setAddress, sender fields are stored only when the province text is
                    // non-empty.
                    if (!TextUtils.isEmpty(addressListBean.getData().get(i).getProvinceText())) {
                        binding.tvThArea.setText(addressListBean.getData().get(i).getProvinceText() + addressListBean.getData().get(i).getCityText() + addressListBean.getData().get(i).getAreaText() + addressListBean.getData().get(i).getAddress());
                        senderName = addressListBean.getData().get(i).getReceiveUser();
                        senderMobile = addressListBean.getData().get(i).getReceivePhone();

                        senderProvinceName = addressListBean.getData().get(i).getProvinceText();
                        senderCityName = addressListBean.getData().get(i).getCityText();
                        senderExpAreaName = addressListBean.getData().get(i).getAreaText();
                        mAddress = addressListBean.getData().get(i).getAddress();
                    }
                }
            }
        }
    }
}

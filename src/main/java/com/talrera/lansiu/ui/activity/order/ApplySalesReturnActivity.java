/*
 * Screen for requesting a return and refund on one order line. initData reads the goods JSON,
 * order number and detail id from the intent and shows the goods as a one-group list. It then asks
 * the presenter for the member's address list and the order's send address; the callbacks fill the
 * views and the sender fields and mAddress. The user sets a weight of 1 to 100 kg, a reason and a
 * pickup time. Submitting checks the reason and pickup address, asks for confirmation, then calls
 * rejectOrd. On success it opens the return detail screen, and coming back from it reloads the
 * address list.
 */
package com.talrera.lansiu.ui.activity.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.exception.ApiException;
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
import com.talrera.lansiu.ui.activity.setting.ReceiverAddressListActivity;
import com.talrera.lansiu.ui.adapter.mine.ReturnOrderGoodsAdapter;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.ReturnTimeSelectorDialog;
import com.talrera.lansiu.view.dialog.SalesReturnDialog;
import com.talrera.lansiu.view.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货退款
 */
public class ApplySalesReturnActivity extends BasePresenterViewBindingActivity<ActivityApplySalesReturnBinding, ApplySalesReturnContract.Presenter> implements View.OnClickListener, ApplySalesReturnContract.View {

    /**
     * Request code for ReceiverAddressListActivity; onActivityResult matches it to read the
     * address the user picked.
     */
    public static final int CHOOSE_ADDRESS_TAG = 2001;
    private ReturnTimeSelectorDialog selectorDialog;
    /**
     * Current weight, kept between 1 and 100 by the rl_add and rl_lose handlers; initData writes
     * the matching "1" into tvChooseKg.
     */
    private int kg = 1;
    private String backDesc;
    /**
     * Street part of the pickup address, set by setAddress or addressList; submitting is refused
     * while it is empty.
     */
    private String mAddress;
    private String orderGoods;
    private String orderNo;
    private String OrderId;
    /**
     * The sender fields are filled from the receive fields of the chosen or listed address and
     * copied into mBean on submit.
     */
    private String senderName;
    private String senderMobile;
    private String senderProvinceName;
    private String senderCityName;
    private String senderExpAreaName;
    private ReturnOrderGoodsAdapter MyOrderGoodsAdapter;
    /**
     * The single order line parsed from the "orderGoods" extra; after initData it is never null,
     * since a blank bean is made when the extra is empty, so rejectOrdSuccess can read its image
     * URL.
     */
    private OrderGoodsBean.DtlListBean goodsBean;
    private List<OrderGoodsBean> list;
    /**
     * Created once in initData and reused; each submit overwrites its fields before sending.
     */
    private ReturnGoodsRequest mBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Action bar colouring follows the dark mode setting.
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
        LinearLayout linearLayout = new LinearLayout(this);
        TextView textView = new TextView(this);
        linearLayout.addView(textView);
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

        // Made once here and shown again on each ll_choose_time tap; confirming writes the chosen
        // text into tvChooseTime and closes the dialog.
        selectorDialog = new ReturnTimeSelectorDialog(this, new ReturnTimeSelectorDialog.onClickDialog() {
            @Override
            public void sure(Dialog dialog, String s) {
                binding.tvChooseTime.setText(s);
                dialog.dismiss();

            }
        });

    }

    private void setAdapter() {
        // orderType falls back to 0 when the extra is absent, and orderState may be null; both are
        // passed to the adapter unchanged.
        int orderType = getIntent().getIntExtra("orderType", 0);
        String orderState = getIntent().getStringExtra("orderState");
        MyOrderGoodsAdapter = new ReturnOrderGoodsAdapter(this, orderType, orderState);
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
        orderGoods = getIntent().getStringExtra("orderGoods");
        orderNo = getIntent().getStringExtra("orderNo");
        OrderId = getIntent().getStringExtra("OrderId");
        // With no goods extra the list stays empty, and setData is skipped.
        if (!TextUtils.isEmpty(orderGoods)) {
            goodsBean = JSON.parseObject(orderGoods, OrderGoodsBean.DtlListBean.class);
            setData();//设置商品列表数据

        } else {
            goodsBean = new OrderGoodsBean.DtlListBean();
        }
        // The reason view starts filled in, so the reason check at submit passes unless the reason
        // dialog replaces it with an empty value.
        binding.tvTuihuoYuanyin.setText("七天无理由退货");
        // Both requests return later through addressList and getOrderSendAddressSuccess; the
        // chosen address from onActivityResult can still override the result.
        mPresenter.addressList();//查询收件地址
        mPresenter.getOrderSendAddress(getIntent().getStringExtra("sendAddrId"));//发件人地址
    }

    //设置商品列表数据
    private void setData() {
        // The adapter takes supplier groups, so the one line is wrapped in a new OrderGoodsBean
        // that holds the supplier name and a one-item detail list; the list is rebuilt on each
        // call.
        list = new ArrayList<>();
        if (null != goodsBean) {
            OrderGoodsBean OrderGoodsBean = new OrderGoodsBean();
            OrderGoodsBean.setSupplierName(goodsBean.getSupplierName());
            List<OrderGoodsBean.DtlListBean> dtlList = new ArrayList<>();
            dtlList.add(goodsBean);
            OrderGoodsBean.setDtlList(dtlList);
            list.add(OrderGoodsBean);
            MyOrderGoodsAdapter.setData(list);//设置商品列表数据
        }
    }


    // 点击物理返回键
    @Override
    public void onBackPressed() {
        // The result carries the saved order tab position (key ORDERTAB_POSITION, default 0) and
        // passes the incoming "status" extra back; the iv_back button does the same.
        Intent intent2 = new Intent();
        intent2.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));
        intent2.putExtra("status", getIntent().getStringExtra("status"));
        setResult(RESULT_OK, intent2);
        finishActivity();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                Intent intent2 = new Intent();
                intent2.putExtra("orderType", (int) SPUtil.get("ORDERTAB_POSITION", 0));
                intent2.putExtra("status", getIntent().getStringExtra("status"));
                setResult(RESULT_OK, intent2);
                finishActivity();
                break;

            case R.id.ll_add_address://前往收货人地址

                startActivityForResult(new Intent(this, ReceiverAddressListActivity.class), CHOOSE_ADDRESS_TAG);

                break;
            case R.id.ll_choose_time://选择取货时间

                selectorDialog.show();//显示选择时间对话框

                break;
            // At 100 a toast is shown and the tap ends with no change; e.g. kg 99 becomes 100, and
            // the next tap only shows the toast.
            case R.id.rl_add:  //增加公斤数
                if (kg == 100) {
                    showToast("最大100公斤");
                    return;
                }
                kg++;
                binding.tvChooseKg.setText(String.valueOf(kg));
                break;
            case R.id.rl_lose://减少公斤数
                // Mirror of the upper bound: at 1 the tap only shows a toast.
                if (kg == 1) {
                    showToast("已经是最小");
                    return;
                }
                kg--;
                binding.tvChooseKg.setText(String.valueOf(kg));
                break;
            case R.id.relay_kaiju_fapiao://选择退货理由

                SalesReturnDialog dialog = new SalesReturnDialog(this);
                dialog.showOneDialog();
                dialog.setOnCallback(new SalesReturnDialog.OnCallback() {
                    @Override
                    public void onConfirm(String content) {
                        super.onConfirm(content);
                        // Only the text before the first space is kept; e.g. "A B" gives "A", and
                        // text with no space is kept whole.
                        String[] split = content.split(" ");
                        binding.tvTuihuoYuanyin.setText(split[0]);
                    }
                });


                break;
            case R.id.tv_hujiao_kuaidiyuan://提交退货指令

                // The request fields are filled before the checks run, so a rejected submit still
                // leaves mBean updated; the reason is checked first, then the address. The weight
                // is read from the text view, not from kg.
                backDesc = binding.etReturnGoodsContent.getText().toString().trim();
                mBean.setMemId(SharePreferenceUtil.getPrefString("memberId", ""));
                mBean.setOrderNo(orderNo);
                mBean.setOrdDtlId(OrderId);
                mBean.setGoodsWeight(binding.tvChooseKg.getText().toString().trim());
                if (TextUtils.isEmpty(binding.tvTuihuoYuanyin.getText().toString().trim())) {
                    showToast("请选择退货理由");
                    return;
                }
                mBean.setReason(binding.tvTuihuoYuanyin.getText().toString().trim());

                mBean.setRemark(backDesc);
                mBean.setSenderName(senderName);
                mBean.setSenderMobile(senderMobile);
                mBean.setSenderProvinceName(senderProvinceName);
                mBean.setSenderCityName(senderCityName);
                mBean.setSenderExpAreaName(senderExpAreaName);
                mBean.setSenderAddress(mAddress);
                // The JSON is built only for the log line and is made before the address check.
                String jsonString = JSON.toJSONString(mBean);
                Log.i(TAG, "onClick: " + jsonString);
                if (TextUtils.isEmpty(mAddress)) {
                    showToast("取件地址不能为空！");
                    return;
                }

                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(this);
                twoButtonDialog.showOneDialog();
                // rejectOrd is sent only from the confirm callback; closing the dialog another way
                // sends nothing.
                twoButtonDialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        mPresenter.rejectOrd(mBean);
                    }
                });


                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case CHOOSE_ADDRESS_TAG:
                    if (data != null) {
                        String addressBean = data.getStringExtra("addressBean");
                        if (!TextUtils.isEmpty(addressBean)) {
                            // The picked address replaces whatever addressList had filled in
                            // earlier.
                            setAddress(JSON.parseObject(addressBean, AddressBean.class));

                        }
                    }
                    break;
                // Request code used by rejectOrdSuccess; returning from the detail screen reloads
                // the list, which can reset the pickup address to the default one.
                case 10086:

                    mPresenter.addressList();//查询收货地址

                    break;


            }
        }
    }

    // 设置地址信息
    private void setAddress(AddressBean bean) {

        // Views change only for non-empty values, but the fields below are always overwritten, so
        // a field can be empty while its view still shows older text; an empty address then blocks
        // submit.
        if (!TextUtils.isEmpty(bean.getReceiveUser())) {
            binding.tvThUsername.setText(bean.getReceiveUser());
        }
        if (!TextUtils.isEmpty(bean.getReceivePhone())) {
            binding.tvThPhone.setText(bean.getReceivePhone());
        }
        if (!TextUtils.isEmpty(bean.getProvinceText())) {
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
        // mPresenter is used from initData and the click handlers onward.
        mPresenter = new ApplySalesReturnPresenter();
    }

    @Override
    public void rejectOrdSuccess(String data_toString) {
        // The response is parsed twice: first the outer object, then its "data" string, from which
        // ordDtlId is taken.
        String ordDtlId = JSON.parseObject(JSON.parseObject(data_toString).getString("data")).getString("ordDtlId");

        Intent intent = new Intent(this, ReturnOrderDetailsActivity.class);
        intent.putExtra("ordDtlId", ordDtlId);
        intent.putExtra("ActivityImageUrl", goodsBean.getActivityImageUrl());
        startActivityForResult(intent, 10086);
    }

    @Override
    public void addressList(String data_toString) {
        // Picks one address: the first with isDefault "1", or, when none is default, the first
        // with non-empty province text. E.g. [A not default, B default] uses B; [A no province, B
        // with province] with no default shows A's name and phone, then uses B fully.
        AddressListBean addressListBean = JSON.parseObject(data_toString, AddressListBean.class);

        // A null or empty list leaves the current address views and fields unchanged.
        if (null == addressListBean.getData() || addressListBean.getData().size() <= 0) {
            return;
        }

        // The first pass only finds out whether any entry is the default, so the second pass knows
        // whether to skip non-default entries.
        boolean hasDefault = false;
        for (int j = 0; j < addressListBean.getData().size(); j++) {
            if ("1".equals(addressListBean.getData().get(j).getIsDefault())) {
                hasDefault = true;
            }
        }

        for (int i = 0; i < addressListBean.getData().size(); i++) {
            if (addressListBean.getData().get(i).getIsDefault().equals("1")) {
                if (!TextUtils.isEmpty(addressListBean.getData().get(i).getReceiveUser())) {
                    binding.tvThUsername.setText(addressListBean.getData().get(i).getReceiveUser());
                }
                if (!TextUtils.isEmpty(addressListBean.getData().get(i).getReceivePhone())) {
                    binding.tvThPhone.setText(addressListBean.getData().get(i).getReceivePhone());
                }
                if (!TextUtils.isEmpty(addressListBean.getData().get(i).getProvinceText())) {
                    binding.tvThArea.setText(addressListBean.getData().get(i).getProvinceText() + addressListBean.getData().get(i).getCityText() + addressListBean.getData().get(i).getAreaText() + addressListBean.getData().get(i).getAddress());
                    senderName = addressListBean.getData().get(i).getReceiveUser();
                    senderMobile = addressListBean.getData().get(i).getReceivePhone();
                    senderProvinceName = addressListBean.getData().get(i).getProvinceText();
                    senderCityName = addressListBean.getData().get(i).getCityText();
                    senderExpAreaName = addressListBean.getData().get(i).getAreaText();
                    mAddress = addressListBean.getData().get(i).getAddress();

                }
                // Returns after the first default entry in every case; if its province text is
                // empty, only the name and phone views change and the sender fields keep their
                // earlier values.
                return;
            }
            // When some default exists, entries before it are skipped completely.
            if (hasDefault) {
                continue;
            }
            // With no default, name and phone views are updated for each entry scanned until one
            // has province text; that entry fills the fields and ends the scan.
            if (!TextUtils.isEmpty(addressListBean.getData().get(i).getReceiveUser())) {
                binding.tvThUsername.setText(addressListBean.getData().get(i).getReceiveUser());
            }
            if (!TextUtils.isEmpty(addressListBean.getData().get(i).getReceivePhone())) {
                binding.tvThPhone.setText(addressListBean.getData().get(i).getReceivePhone());
            }
            if (!TextUtils.isEmpty(addressListBean.getData().get(i).getProvinceText())) {
                binding.tvThArea.setText(addressListBean.getData().get(i).getProvinceText() + addressListBean.getData().get(i).getCityText() + addressListBean.getData().get(i).getAreaText() + addressListBean.getData().get(i).getAddress());
                senderName = addressListBean.getData().get(i).getReceiveUser();
                senderMobile = addressListBean.getData().get(i).getReceivePhone();
                senderProvinceName = addressListBean.getData().get(i).getProvinceText();
                senderCityName = addressListBean.getData().get(i).getCityText();
                senderExpAreaName = addressListBean.getData().get(i).getAreaText();
                mAddress = addressListBean.getData().get(i).getAddress();
                return;
            }

        }

    }


    @Override
    public void getOrderSendAddressSuccess(String data_toString) {
        // The send address is only shown in the relReturnGoods views; it is not copied into mBean.
        Address.DataBean dataBean = JSON.parseObject(data_toString, Address.DataBean.class);

        if (null != dataBean) {

            binding.relReturnGoodsUsername.setText(dataBean.getPerson());
            // Both numbers are joined by two tabs, and a single number is shown alone; with
            // neither, the phone view is left unchanged.
            if (!TextUtils.isEmpty(dataBean.getMobilePhone()) && !TextUtils.isEmpty(dataBean.getTelPhone())) {
                binding.relReturnGoodsPhone.setText(dataBean.getMobilePhone() + "\t\t" + dataBean.getTelPhone());
            } else if (TextUtils.isEmpty(dataBean.getMobilePhone()) && !TextUtils.isEmpty(dataBean.getTelPhone())) {
                binding.relReturnGoodsPhone.setText(dataBean.getTelPhone());
            } else if (!TextUtils.isEmpty(dataBean.getMobilePhone()) && TextUtils.isEmpty(dataBean.getTelPhone())) {
                binding.relReturnGoodsPhone.setText(dataBean.getMobilePhone());
            }
            // The area is shown only when both the street detail and the province text are
            // non-empty; the province is included only if it contains 省 or 区, otherwise the line
            // starts from the city.
            if (!TextUtils.isEmpty(dataBean.getAddrDtl()) && !TextUtils.isEmpty(dataBean.getProvincetext())) {
                if (dataBean.getProvincetext().contains("省") || dataBean.getProvincetext().contains("区")) {
                    binding.relReturnGoodsArea.setText(dataBean.getProvincetext() + " " + dataBean.getCitytext() + " " + dataBean.getAreaText() + " " + dataBean.getAddrDtl());
                } else {
                    binding.relReturnGoodsArea.setText(dataBean.getCitytext() + " " + dataBean.getAreaText() + " " + dataBean.getAddrDtl());
                }
            }
        }
    }

    @Override
    public void getOrderSendAddressError(int code, String errorMsg) {
        // Errors are passed to the base class handlers and no view in this screen is changed.
        ApiError(code, errorMsg);

    }

    @Override
    public void getOrderSendAddressError(ApiException e) {
        onError(e);

    }
}

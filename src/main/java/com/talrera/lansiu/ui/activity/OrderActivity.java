/*
 * Builds the order confirmation screen from a ConfirmOrderBean stored as JSON under the "order"
 * key in SPUtils, lets the user pick a delivery mode, address, store, pickup time, phone, invoice
 * and remark, and then submits the order through the view model. data chooses one of three list
 * adapters (bean redemption, shopping-cart supplier groups, or a single goods item) and maps the
 * server delivery type to the local deliveryType. showInfo and setTab fill the address or store
 * header, and onActivityResult writes address, invoice and store picks back into dataBean and the
 * fields. The submit branch of onClickUtils reads that shared state to build a CreateBeanOrder,
 * ShoppingCartBean or OrderBean, sometimes behind a membership confirmation dialog, and the
 * observers set up in model open the pay or success screen once the view model posts a result.
 */
package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.BeansDetailsOrderAdapter;
import com.talrera.lansiu.adapter.DetailsOrderAdapter;
import com.talrera.lansiu.adapter.ShoppingCartOrderAdapter;
import com.talrera.lansiu.adapter.apinterface.AdapterCallback;
import com.talrera.lansiu.bean.ConfirmOrderBean;
import com.talrera.lansiu.bean.OrderNumberListBean;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.bean.common.InvoiceBean;
import com.talrera.lansiu.bean.common.OrderBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.databinding.ActivityOrderBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.view.ChoosePhoneDialog;
import com.talrera.lansiu.view.ReturnTimeSelectorDialog;
import com.talrera.lansiu.view.TwoButtonDialog;
import com.talrera.lansiu.vm.ProdeuctDetailsViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.umeng.analytics.MobclickAgent;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the click listener only for the two delivery tabs; every other clickable view
 * goes through onClickUtils. Its view model both creates the orders and receives the results that
 * model observes.
 */
public class OrderActivity extends WDActivity<ProdeuctDetailsViewModel> implements View.OnClickListener {

    /**
     * Assigned in getLayoutId; every other method reaches its views through it.
     */
    private ActivityOrderBinding binding;
    private Gson mGson;
    /**
     * Phone number of the current store, taken from storeInfo or from a store-picker result; the
     * phone icon does nothing while it is empty.
     */
    private String phoneNo;
    /**
     * Read from the intent only on the non-bean path, so it stays false for bean orders. It
     * decides which submit branch runs and is also forwarded to PayOrderActivity.
     */
    private boolean iShoppingCart;
    /**
     * Single-element list that holds dataBean for DetailsOrderAdapter. It is rebuilt after an
     * invoice pick, and setTab updates its isFirst and type fields.
     */
    private List<ConfirmOrderBean> mData = new ArrayList<>();
    /**
     * Created only on the single-goods path, so it stays null for cart and bean orders; setTab
     * checks for null before refreshing it.
     */
    private DetailsOrderAdapter adapter;
    /**
     * Holds the same element objects as dataBean.supplierGoodsVOList, because addAll copies
     * references. Receipt ids and remarks written here are what submit reads back through
     * dataBean.
     */
    private List<ConfirmOrderBean.SupplierGoodsVOListBean> goodsVOListBeans = new ArrayList<>();
    /**
     * Created only when iShoppingCart is true, and refreshed after an invoice is picked for a
     * supplier group.
     */
    private ShoppingCartOrderAdapter shoppingCartOrderAdapter;
    /**
     * Created only for bean orders, over a list that holds the one supplierBeanGoodsVO.
     */
    private BeansDetailsOrderAdapter beansDetailsOrderAdapter;


    @Override
    protected View getLayoutId() {
        // Inflates the layout into the binding that the rest of the activity depends on, and
        // returns its root as the content view.
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // An intent-supplied live goods id. When it is non-empty, the single-goods submit sends it
        // instead of dataBean.liveGoodsId.
        mLiveGoodsId = getIntent().getStringExtra("liveGoodsId");
        // The order matters: initView creates mGson and the RecyclerView layout manager that data
        // uses, and model only registers observers for results that submit later triggers.
        initView();
        data();
        model();
    }

    private void initView() {
        // Must exist before data() runs, because data deserializes the stored order with it.
        mGson = new Gson();
        binding.mTabbar.mTvTitle.setText("提交订单");
        // The back arrow and the phone icon go through onClickUtils' onNoDoubleClick rather than
        // the activity's own onClick.
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        binding.mIvPhone.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // Sets the top line view to the status bar height so the title bar sits below the
        // translucent status bar set just above.
        ViewGroup.LayoutParams layoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(layoutParams);
        binding.mTvSubmitOrder.setOnClickListener(onClickUtils);
        binding.mLlAddress.setOnClickListener(onClickUtils);
        binding.mLlDate.setOnClickListener(onClickUtils);
        binding.mLlPhone.setOnClickListener(onClickUtils);
        // Only the delivery tabs use the activity's own onClick, which forwards them to setTab.
        binding.mTvTab1.setOnClickListener(this);
        binding.mTvTab2.setOnClickListener(this);
        // The pickup section starts hidden. It is shown in data when the server delivery type is
        // 3, or by setTab when the pickup tab is chosen.
        binding.mLlSelfExtraction.setVisibility(View.GONE);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // On confirm, the raw time value goes into mAppointmentDate, which submit sends, and the
        // readable text goes into mTvDate.
        selectorDialog = new ReturnTimeSelectorDialog(this, new ReturnTimeSelectorDialog.onClickDialog() {
            @Override
            public void sure(Dialog dialog, String showText, String time) {
                mAppointmentDate = time;
                binding.mTvDate.setText(showText);
                dialog.dismiss();
            }
        });
        // In task mode the receive row is shown. A signInTime such as "30s" is cut at the first
        // 's', and the remaining 30 is parsed as a long and handed to the countdown helper; an
        // empty value or one without 's' shows the finished text straight away.
        if (getIntent().getBooleanExtra("task", false)) {
            binding.mLlReceive.setVisibility(View.VISIBLE);
            String signInTime = getIntent().getStringExtra("signInTime");
            if (!StringUtils.isEmpty(signInTime) && signInTime.contains("s")) {
                String[] split = signInTime.split("s");
                signInTime = split[0];
                RxPollingUtils.countDown(2, OrderActivity.this, binding.mTvCountDownStatus
                        , new long[]{Long.parseLong(signInTime)}, viewModel);
            } else {
                binding.mTvCountDownStatus.setText("完成");
            }

        } else {
            // INVISIBLE rather than GONE, so the row keeps its layout space outside task mode.
            binding.mLlReceive.setVisibility(View.INVISIBLE);
        }
        // Prefills the pickup phone field from the stored user JSON. The early return only skips
        // this last step, since everything else in initView has already run.
        String userInfo = SPUtils.getInstance().getString("user");
        if (StringUtils.isEmpty(userInfo)) {
            return;
        }
        UserInfoBean userInfoBean = new Gson().fromJson(userInfo, new TypeToken<UserInfoBean>() {
        }.getType());
        if (userInfoBean != null && !StringUtils.isEmpty(userInfoBean.phoneNo)) {
            binding.mEtPhoneNumber.setText(userInfoBean.phoneNo);
        }

    }


    private void model() {
        // Fires when the view model posts created order numbers. It opens PayOrderActivity with
        // the number list as JSON, the total kept in mSumPrice, the task flag, the countdown
        // label's current text as signInTime, and the cart flag.
        viewModel.mOrderNumberListBean.observe(this, new Observer<OrderNumberListBean>() {
            @Override
            public void onChanged(OrderNumberListBean bean) {
                hideLoading();
                Intent intent = new Intent(mContext, PayOrderActivity.class);
                intent.putExtra("orderNo", mGson.toJson(bean.orderNoList));
                intent.putExtra("money", mSumPrice);
                intent.putExtra("task", getIntent().getBooleanExtra("task", false));
                intent.putExtra("signInTime", binding.mTvCountDownStatus.getText().toString());
                intent.putExtra("iShoppingCart", iShoppingCart);
                startActivity(intent);
            }
        });

        // Fires after a bean order is created, and opens the success screen with the bean total of
        // supplierBeanGoodsVO.
        viewModel.mBeansLoginOut.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                hideLoading();

                Intent intent = new Intent(mContext, SubmitSuccessfullyActivity.class);
                intent.putExtra("isBeanOrder", true);
                intent.putExtra("beansOrder", String.valueOf(dataBean.supplierBeanGoodsVO.sumBeanNum));
                startActivity(intent);
            }
        });
        // When the view model posts mbyViewGoods, a toast is shown and the countdown label is set
        // to the same finished text that initView uses when no countdown runs.
        viewModel.mbyViewGoods.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonUtils.ToastUtils("任务完成可以点击领取!");
                binding.mTvCountDownStatus.setText("完成");
            }
        });
    }

    private void data() {
        // An absent key yields the default "", which Gson deserializes to null. In that case data
        // returns at once, leaving the list and the header unfilled.
        String str = SPUtils.getInstance().getString("order", "");
        dataBean = mGson.fromJson(str, new TypeToken<ConfirmOrderBean>() {
        }.getType());
        if (dataBean == null) {
            return;
        }
        // Server types 1 and 2 both map to local type 1 (receiver address), and type 3 or any
        // other value maps to local type 2 (store pickup). For example, a stored deliveryType of 2
        // gives deliveryType 1.
        if (dataBean.deliveryType == 1) {
            deliveryType = 1;
        } else if (dataBean.deliveryType == 2) {
            deliveryType = 1;
        } else {
            deliveryType = 2;
        }
        // Copies the server delivery type into type, the field that setTab later overwrites with
        // the local deliveryType for the adapter.
        dataBean.type = dataBean.deliveryType;
        isBeanOrder = getIntent().getBooleanExtra("isBeanOrder", false);
        if (isBeanOrder) {
            // Bean orders show one supplierBeanGoodsVO. Its remark is kept both on that element
            // and in mRemark, and submit sends mRemark.
            goodsVOBeanList = new ArrayList<>();
            goodsVOBeanList.add(dataBean.supplierBeanGoodsVO);
            beansDetailsOrderAdapter = new BeansDetailsOrderAdapter(R.layout.item_order, goodsVOBeanList);
            binding.mRecyclerView.setAdapter(beansDetailsOrderAdapter);
            beansDetailsOrderAdapter.setCallback(new AdapterCallback() {
                @Override
                public void onReceiptId(int position) {

                }

                @Override
                public void onRemark(String remark) {
                    mRemark = remark;
                    goodsVOBeanList.get(0).remark = mRemark;
                }
            });
            // The total is shown in beans, the delivery tabs are hidden and the header is filled.
            // The early return skips the cart flag, the tab styling and the placeholder steps
            // below.
            binding.mTvSumPrice.setText(dataBean.supplierBeanGoodsVO.sumBeanNum + "靠谱豆");
            binding.mLlTop.setVisibility(View.GONE);
            showInfo();
            return;
        } else {
            binding.mLlTop.setVisibility(View.VISIBLE);
        }
        iShoppingCart = getIntent().getBooleanExtra("iShoppingCart", false);
        if (iShoppingCart) {
            // The cart adapter works on goodsVOListBeans, whose elements are the same objects
            // submit later reads through dataBean.supplierGoodsVOList.
            goodsVOListBeans.addAll(dataBean.supplierGoodsVOList);
            shoppingCartOrderAdapter = new ShoppingCartOrderAdapter(R.layout.item_order, goodsVOListBeans);
            binding.mRecyclerView.setAdapter(shoppingCartOrderAdapter);
            shoppingCartOrderAdapter.setCallback(new AdapterCallback() {
                @Override
                public void onReceiptId(int position) {
                    mPosition = position;
                    Intent intent = new Intent(mContext, InvoiceActivity.class);
                    startActivityForResult(intent, 2);
                }

                @Override
                public void onRemark(String remark) {

                    // The adapter keeps a cart remark on the group whose field was typed in. The
                    // group last used for invoice selection, mPosition (0 until then), gets the
                    // current mReceiptId. Submit sends each group's own remark.
                    if (iShoppingCart) {
                        for (int i = 0; i < goodsVOListBeans.size(); i++) {
                            if (mPosition == i) {
                                goodsVOListBeans.get(i).receiptId = mReceiptId;
                                break;
                            }
                        }
                    } else {
                        mData.get(0).remark = remark;
                    }
                    mRemark = remark;
                }
            });
            // The cart total is totalSumPrice, and it is forwarded to the pay screen.
            binding.mTvSumPrice.setText("¥" + dataBean.totalSumPrice);
            mSumPrice = dataBean.totalSumPrice;
        } else {
            // Single-goods path: mData is cleared first so that it holds exactly dataBean.
            mData.clear();
            mData.add(dataBean);
            adapter = new DetailsOrderAdapter(R.layout.item_order, mData);
            binding.mRecyclerView.setAdapter(adapter);
            adapter.setCallback(new AdapterCallback() {
                @Override
                public void onReceiptId(int position) {
                    // Opens the invoice picker with request code 2; the result is stored on
                    // dataBean and in mReceiptId.
                    mPosition = position;
                    Intent intent = new Intent(mContext, InvoiceActivity.class);
                    startActivityForResult(intent, 2);
                }

                @Override
                public void onRemark(String remark) {
                    // The remark is only kept in mRemark, which the single-goods submit sends.
                    mRemark = remark;
                }
            });
            binding.mTvSumPrice.setText("¥" + dataBean.sumPrice);
            mSumPrice = dataBean.sumPrice;
        }
        // Both tab texts are reset to white first. Server type 1 then darkens the pickup tab text,
        // while types 2 and 3 only change the backgrounds.
        binding.mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
        binding.mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
        // Type 1 highlights the shipping tab and leaves pickup selectable. Type 2 shows the pickup
        // tab in its unavailable style. Type 3 shows the shipping tab as unavailable and displays
        // the pickup section and the phone icon from the start.
        if (dataBean.deliveryType == 1) {
            binding.mTvTab1.setBackgroundResource(R.drawable.shape_order_ok);
            binding.mTvTab2.setBackgroundResource(R.drawable.shape_order_zt);
            binding.mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
            binding.mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
        } else if (dataBean.deliveryType == 2) {
            binding.mTvTab2.setBackgroundResource(R.drawable.shape_order_no_zt);
            binding.mTvTab1.setBackgroundResource(R.drawable.shape_order_ok);
        } else if (dataBean.deliveryType == 3) {
            binding.mTvTab1.setBackgroundResource(R.drawable.shape_order_no_zt);
            binding.mTvTab2.setBackgroundResource(R.drawable.shape_order_ok);
            binding.mLlSelfExtraction.setVisibility(View.VISIBLE);
            binding.mIvPhone.setVisibility(View.VISIBLE);
        }
        // Placeholder header text for the local mode; showInfo, which runs next, replaces it
        // whenever an address or store is known.
        if (deliveryType == 1) {
            binding.mTvName.setText("请填写收货地址");
        } else if (deliveryType == 2) {
            binding.mTvName.setText("请选择你详情的门店");
        }
        showInfo();
    }

    /**
     * Server types 1 and 2, and all bean orders, show a receiver address, and type 3 shows the
     * store. Store info is copied into mStoreId, storeName and phoneNo even in shipping mode, so a
     * later switch to pickup and the cart submit can use them.
     */
    private void showInfo() {
        if (dataBean.deliveryType == 2 || dataBean.deliveryType == 1 || isBeanOrder) {
            if (dataBean.address == null) {
                // Replaces a null address with an empty bean so later reads of dataBean.address
                // fields do not hit null. Submit then rejects the empty id with the address
                // prompt.
                dataBean.address = new ConfirmOrderBean.AddressBean();
                binding.mTvName.setText("请填写收货地址");
                binding.mTvAddress.setText("");
            } else {
                // The placeholder is shown only when both the name and the phone are empty; either
                // one alone is enough to show the address.
                if (StringUtils.isEmpty(dataBean.address.receiveUser) && StringUtils.isEmpty(dataBean.address.receivePhone)) {
                    binding.mTvName.setText("请填写收货地址");
                    binding.mTvAddress.setText("");
                } else {
                    binding.mTvName.setText(dataBean.address.receiveUser);
                    binding.mTvPhone.setText(dataBean.address.receivePhone);
                    // The address line is written only when cityText is present; without it,
                    // mTvAddress keeps whatever text it had.
                    if (!StringUtils.isEmpty(dataBean.address.cityText)) {
                        if (!StringUtils.isEmpty(dataBean.address.provinceText)) {
                            // Replaces a null street address with "" so the concatenation does not
                            // print "null".
                            dataBean.address.address = StringUtils.isEmpty(dataBean.address.address) ? "" : dataBean.address.address;
                            // When the city text already contains the province, the province is
                            // left out and the parts are joined without spaces. For example,
                            // province "Beijing" and city "Beijing City" give the city, area and
                            // street only.
                            if (dataBean.address.cityText.contains(dataBean.address.provinceText)) {
                                binding.mTvAddress.setText(dataBean.address.cityText + dataBean.address.areaText + dataBean.address.address);
                            } else {
                                binding.mTvAddress.setText(dataBean.address.provinceText + " " + dataBean.address.cityText + " " + dataBean.address.areaText + " " + dataBean.address.address);
                            }
                        } else {
                            binding.mTvAddress.setText(dataBean.address.cityText + dataBean.address.areaText + dataBean.address.address);
                        }
                    }
                }
            }
            if (dataBean.storeInfo != null) {
                mStoreId = dataBean.storeInfo.storeId;
                storeName = dataBean.storeInfo.storeName;
                phoneNo = dataBean.storeInfo.phoneNo;
            }
        } else if (dataBean.deliveryType == 3) {
            // With a store, the header shows its name and address and the phone icon. Without one,
            // it shows the store prompt that submit compares against to detect that no store has
            // been chosen.
            if (dataBean.storeInfo != null) {
                mStoreId = dataBean.storeInfo.storeId;
                storeName = dataBean.storeInfo.storeName;
                phoneNo = dataBean.storeInfo.phoneNo;
                binding.mTvName.setText(dataBean.storeInfo.storeName);
                binding.mTvPhone.setText("");
                binding.mTvAddress.setText(dataBean.storeInfo.storeAddress);
                binding.mIvPhone.setVisibility(View.VISIBLE);
            } else {
                binding.mIvPhone.setVisibility(View.INVISIBLE);
                binding.mTvName.setText("请选择门店");
                binding.mTvPhone.setText("");
                binding.mTvAddress.setText("");
            }
        }
    }


    /**
     * Handles every clickable view except the delivery tabs.
     */
    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View view) {
            switch (view.getId()) {
                case R.id.mLlAddress://收货地址
                    if (dataBean == null) {
                        return;
                    }
                    // Bean orders always ship, so they go straight to the address list with
                    // request code 1, as does local shipping mode.
                    if (isBeanOrder) {
                        Intent intent = new Intent(mContext, ReceiverAddressListActivity.class);
                        startActivityForResult(intent, 1);
                    } else if (deliveryType == 1) {
                        Intent intent = new Intent(mContext, ReceiverAddressListActivity.class);
                        startActivityForResult(intent, 1);
                    } else if (deliveryType == 2 && dataBean.storeInfo == null) {
                        openPermission();
                    }
                    break;
                case R.id.mLlDate://选择时间
                    selectorDialog.show();
                    break;
                case R.id.mTvSubmitOrder://去结算
                    // The date, phone and header name are read once; mName equal to the store
                    // prompt means that no store was chosen.
                    String mDate = binding.mTvDate.getText().toString().trim();
                    String mMobile = binding.mEtPhoneNumber.getText().toString().trim();
                    String mName = binding.mTvName.getText().toString().trim();
                    // A bean order needs a saved address id. It always sends the first goods id of
                    // supplierBeanGoodsVO with a count of 1, mRemark and type 1.
                    if (isBeanOrder) {
                        OrderBean.CreateBeanOrder bean = new OrderBean.CreateBeanOrder();
                        bean.addressId = dataBean.address.id;
                        if (StringUtils.isEmpty(bean.addressId)) {
                            CommonUtils.ToastUtils("收货地址不能为空哦!");
                            return;
                        }
                        bean.goodsId = String.valueOf(dataBean.supplierBeanGoodsVO.goodList.get(0).goodsId);
                        bean.goodsNum = "1";
                        bean.memberId = SPUtils.getInstance().getString("memId");
                        bean.remark = mRemark;
                        bean.type = 1;
                        showLoading(true);
                        viewModel.createBeanOrder(bean);
                        return;
                    }
                    if (iShoppingCart) {//购物车结算
                        OrderBean.ShoppingCartBean bean = new OrderBean.ShoppingCartBean();
                        // deliveryMethod carries the local deliveryType, 1 for shipping and 2 for
                        // pickup.
                        bean.deliveryMethod = String.valueOf(deliveryType);
                        bean.memberId = SPUtils.getInstance().getString("memId");
                        // For server types 1 and 2, the visibility of the pickup section, which
                        // setTab toggles, tells pickup from shipping. For example, after tapping
                        // the pickup tab the section is visible and the store branch runs.
                        if (dataBean.deliveryType == 1 || dataBean.deliveryType == 2) {
                            if (binding.mLlSelfExtraction.getVisibility() == View.VISIBLE) {
                                if (StringUtils.isEmpty(mName) || mName.equals("请选择门店")) {
                                    CommonUtils.ToastUtils("选择你想去的门店!");
                                    return;
                                }
                                // mStoreId is a string filled from storeInfo or the store picker,
                                // and is parsed as an int for the cart request.
                                bean.storeId = Integer.parseInt(mStoreId);
                                if (StringUtils.isEmpty(mAppointmentDate)) {
                                    CommonUtils.ToastUtils("选择门店自提，请填写预约时间!");
                                    return;
                                }
                                if (StringUtils.isEmpty(mMobile)) {
                                    CommonUtils.ToastUtils("选择门店自提，请填写预留电话!");
                                    return;
                                } else {
                                    // The phone must be exactly 11 characters after trimming; a
                                    // longer or shorter entry is rejected before anything is sent.
                                    if (mMobile.length() != 11) {
                                        CommonUtils.ToastUtils("手机号错误!");
                                        return;
                                    }
                                }
                                bean.mobile = mMobile;
                            } else {
                                // Shipping uses the saved receiver's phone and address id, and
                                // stops when there is no address id.
                                bean.mobile = dataBean.address.receivePhone;
                                bean.addressId = dataBean.address.id;
                                if (StringUtils.isEmpty(bean.addressId)) {
                                    CommonUtils.ToastUtils("收货地址不能为空哦!");
                                    return;
                                }
                            }
                        } else {
                            // Server type 3 always means pickup, so the store, date and phone are
                            // required without looking at the tabs.
                            if (StringUtils.isEmpty(mName) || mName.equals("请选择门店")) {
                                CommonUtils.ToastUtils("选择你想去的门店!");
                                return;
                            }
                            bean.storeId = Integer.valueOf(mStoreId);
                            if (StringUtils.isEmpty(mAppointmentDate)) {
                                CommonUtils.ToastUtils("选择门店自提，请填写预约时间!");
                                return;
                            }
                            bean.appointmentDate = mAppointmentDate;
                            if (StringUtils.isEmpty(mMobile)) {
                                CommonUtils.ToastUtils("选择门店自提，请填写预留电话!");
                                return;
                            }
                            if (mMobile.length() != 11) {
                                CommonUtils.ToastUtils("手机号错误!");
                                return;
                            }
                            bean.mobile = binding.mEtPhoneNumber.getText().toString().trim();
                        }
                        // Set for every branch, so shipping orders send whatever date the picker
                        // last produced, or null.
                        bean.appointmentDate = mAppointmentDate;
                        List<OrderBean.ShoppingCartBean.OrderListBean> orderListBeans = new ArrayList<>();
                        // Builds one order per supplier group. Each carries its items, its receipt
                        // id and its remark.
                        for (ConfirmOrderBean.SupplierGoodsVOListBean goodsVOListBean : dataBean.supplierGoodsVOList) {
                            // orderItemList is assigned inside the item loop, so a group with an
                            // empty goodsInfoList leaves it null.
                            OrderBean.ShoppingCartBean.OrderListBean listBean = new OrderBean.ShoppingCartBean.OrderListBean();
                            List<OrderBean.ShoppingCartBean.OrderListBean.OrderItemListBean> itemListBeans = new ArrayList<>();
                            for (ConfirmOrderBean.SupplierGoodsVOListBean.GoodsInfoListBean goodsInfoListBean : goodsVOListBean.goodsInfoList) {
                                OrderBean.ShoppingCartBean.OrderListBean.OrderItemListBean itemListBean = new OrderBean.ShoppingCartBean.OrderListBean.OrderItemListBean();
                                itemListBean.goodsId = goodsInfoListBean.goodsId;
                                itemListBean.goodsNum = goodsInfoListBean.goodsNum;
                                itemListBean.marketingGoodsId = goodsInfoListBean.goodsMarketingId;
                                itemListBean.skuId = goodsInfoListBean.skuId;
                                itemListBean.liveGoodsId = goodsInfoListBean.liveGoodsId;
                                itemListBeans.add(itemListBean);
                                listBean.orderItemList = itemListBeans;
                            }
                            // The group's receipt id comes from an invoice pick for that group, or
                            // from the remark callback for the group at mPosition.
                            listBean.receiptId = goodsVOListBean.receiptId;
                            listBean.remark = goodsVOListBean.remark;
                            orderListBeans.add(listBean);
                        }
                        bean.orderList = orderListBeans;
                        // The cart item ids arrive as one comma-separated extra; "11,12" becomes
                        // the list ["11", "12"].
                        String carNumbers = getIntent().getStringExtra("shopCarIds");
                        String[] split = carNumbers.split(",");
                        List<String> shopCarIds = new ArrayList<>();
                        for (int i = 0; i < split.length; i++) {
                            shopCarIds.add(split[i]);
                        }
                        bean.shoppingCartItemIds = shopCarIds;
                        // Any known mStoreId overrides the storeId set above, in shipping mode as
                        // well.
                        if (!StringUtils.isEmpty(mStoreId)) {
                            bean.storeId = Integer.valueOf(mStoreId);
                        }
                        System.out.println("购物车订单参数==》" + mGson.toJson(bean));
                        // In pickup mode, a picked store whose enable is 0 blocks submission.
                        // Otherwise the order's own storeInfo is checked the same way, so a
                        // disabled storeInfo blocks even when an enabled store was picked.
                        if (deliveryType == 2) {
                            if (storeBean != null && storeBean.enable == 0) {
                                CommonUtils.ToastUtils("该门店已闭店，请联系客服!");
                                return;
                            } else {
                                if (dataBean.storeInfo != null) {
                                    if (dataBean.storeInfo.enable == 0) {
                                        CommonUtils.ToastUtils("该门店已闭店，请联系客服!");
                                        return;
                                    }
                                }
                            }
                        }
                        // Sends one create_order analytics event per goods item, each carrying its
                        // goodsName.
                        if (dataBean != null) {
                            if (dataBean.supplierGoodsVOList != null && dataBean.supplierGoodsVOList.size() > 0) {
                                for (int i = 0; i < dataBean.supplierGoodsVOList.size(); i++) {
                                    for (int j = 0; j < dataBean.supplierGoodsVOList.get(i).goodsInfoList.size(); j++) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("goodsName", dataBean.supplierGoodsVOList.get(i).goodsInfoList.get(j).goodsName);
                                        MobclickAgent.onEventObject(mContext, "create_order", map);
                                    }
                                }
                            }
                        }

                        // With isCombineStore equal to 1 the order is sent at once. Any other
                        // value first shows the membership dialog, and the order is sent only when
                        // it is confirmed.
                        if (dataBean.isCombineStore == 1) {
                            showLoading(true);
                            viewModel.shoppingCartCreateOrder(bean);
                        } else {
                            showStoreDialog(bean, null);
                        }

                    } else {
                        OrderBean bean = new OrderBean();
                        // The phone icon's visibility tells pickup from shipping here. It is shown
                        // for server type 3, after choosing a store, and by the pickup tab when
                        // storeInfo exists.
                        if (binding.mIvPhone.getVisibility() == View.VISIBLE) {
                            if (StringUtils.isEmpty(mName) || mName.equals("请选择门店")) {
                                CommonUtils.ToastUtils("选择你想去的门店!");
                                return;
                            }
                            bean.storeId = mStoreId;
                            if (StringUtils.isEmpty(mAppointmentDate)) {
                                CommonUtils.ToastUtils("预约时间不能为空!");
                                return;
                            }
                            bean.appointmentDate = mAppointmentDate;
                            // Unlike mMobile, this value is not trimmed before the 11-character
                            // check.
                            String s = binding.mEtPhoneNumber.getText().toString();
                            if (StringUtils.isEmpty(s)) {
                                CommonUtils.ToastUtils("手机号不能为空!");
                                return;
                            } else {
                                if (s.length() != 11) {
                                    CommonUtils.ToastUtils("手机号错误!");
                                    return;
                                }
                            }
                            bean.mobile = s;
                        } else {
                            // Shipping and pickup check the same address fields and differ only in
                            // the message shown. The pickup tab puts the store id into
                            // dataBean.address.id, which is why pickup reads it as an address.
                            if (deliveryType == 1) {
                                if (dataBean == null) {
                                    CommonUtils.ToastUtils("收货地址不能为空哦!");
                                    return;
                                }
                                if (dataBean.address == null) {
                                    CommonUtils.ToastUtils("收货地址不能为空哦!");
                                    return;
                                }
                                if (StringUtils.isEmpty(dataBean.address.id)) {
                                    CommonUtils.ToastUtils("收货地址不能为空哦!");
                                    return;
                                }
                            } else if (deliveryType == 2) {
                                if (dataBean == null) {
                                    CommonUtils.ToastUtils("门店地址不能为空哦!");
                                    return;
                                }
                                if (dataBean.address == null) {
                                    CommonUtils.ToastUtils("门店地址不能为空哦!");
                                    return;
                                }
                                if (StringUtils.isEmpty(dataBean.address.id)) {
                                    CommonUtils.ToastUtils("门店地址不能为空哦!");
                                    return;
                                }
                            }
                            // The address id and the receiver's phone from dataBean.address become
                            // the order's addressId and mobile.
                            bean.addressId = dataBean.address.id;
                            if (StringUtils.isEmpty(bean.addressId)) {
                                CommonUtils.ToastUtils("收货地址不能为空哦!");
                                return;
                            }
                            String mobile = dataBean.address.receivePhone;
                            if (StringUtils.isEmpty(mobile)) {
                                CommonUtils.ToastUtils("手机号不能为空!");
                                return;
                            }
                            bean.mobile = mobile;
                        }
                        // The intent's live goods id wins over the stored one whenever it is
                        // non-empty.
                        if (StringUtils.isEmpty(mLiveGoodsId)) {
                            bean.liveGoodsId = dataBean.liveGoodsId;
                        } else {
                            bean.liveGoodsId = mLiveGoodsId;
                        }
                        bean.marketingGoodsId = getIntent().getStringExtra("marketingGoodsId");
                        bean.deliveryMethod = String.valueOf(deliveryType);
                        bean.goodsId = String.valueOf(dataBean.goodsId);
                        bean.goodsNum = String.valueOf(dataBean.goodsNum);
                        bean.memberId = SPUtils.getInstance().getString("memId");
                        // mReceiptId is the id from the last invoice pick, or null if none was
                        // made.
                        bean.receiptId = mReceiptId;
                        bean.remark = mRemark;
                        bean.skuId = String.valueOf(dataBean.skuId);
                        // The order's own storeInfo id replaces the mStoreId set in the pickup
                        // branch.
                        if (dataBean.storeInfo != null) {
                            bean.storeId = dataBean.storeInfo.storeId;
                        }
                        // The same closed-store check as in the cart path: the picked store is
                        // checked first, then storeInfo.
                        if (deliveryType == 2) {
                            if (storeBean != null && storeBean.enable == 0) {
                                CommonUtils.ToastUtils("该门店已闭店，请联系客服!");
                                return;
                            } else {
                                if (dataBean.storeInfo != null) {
                                    if (dataBean.storeInfo.enable == 0) {
                                        CommonUtils.ToastUtils("该门店已闭店，请联系客服!");
                                        return;
                                    }
                                }
                            }
                        }
                        // Refreshes storeName so that the membership dialog names the order's
                        // store.
                        if (dataBean.storeInfo != null) {
                            storeName = dataBean.storeInfo.storeName;
                        }
                        if (dataBean != null) {
                            if (!StringUtils.isEmpty(dataBean.goodsName)) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("goodsName", dataBean.goodsName);
                                MobclickAgent.onEventObject(mContext, "create_order", map);
                            }
                        }
                        if (dataBean.isCombineStore == 1) {
                            showLoading(true);
                            viewModel.createOrde(bean);
                        } else {
                            showStoreDialog(null, bean);
                        }
                    }
                    break;
                // The single dialog option arrives through onPhotoAlbum, which dials phoneNo;
                // onCamera only calls super.
                case R.id.mIvPhone:
                    if (StringUtils.isEmpty(phoneNo)) {
                        return;
                    }
                    ChoosePhoneDialog choosePhoneDialog = new ChoosePhoneDialog(OrderActivity.this);
                    choosePhoneDialog.showOneDialog("呼叫\t\t\t" + phoneNo);
                    choosePhoneDialog.setOnCallback(new ChoosePhoneDialog.OnCallback() {
                        @Override
                        public void onCamera() {
                            super.onCamera();
                        }

                        @Override
                        public void onPhotoAlbum() {
                            super.onPhotoAlbum();
                            PhoneUtils.dial(phoneNo);
                        }
                    });
                    break;
                case R.id.mLeftBack:
                    // over has an empty body. The back arrow returns RESULT_OK just as the system
                    // back does.
                    over();
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Finishes with RESULT_OK, the same result as the toolbar back arrow.
        setResult(Activity.RESULT_OK);
        finish();
    }


    /**
     * Built in initView; its confirm callback fills mAppointmentDate and mTvDate.
     */
    private ReturnTimeSelectorDialog selectorDialog;

    private void over() {
    }

    /**
     * The store id as a string, from storeInfo or the store picker. The cart submit parses it to
     * an int, and the single submit sends it as is.
     */
    private String mStoreId;
    /**
     * The raw time value from the selector dialog, and the only source of appointmentDate.
     */
    private String mAppointmentDate;
    /**
     * Shown in the membership dialog as the store the user joins.
     */
    private String storeName;
    /**
     * Read from the intent in data. When true, data skips the cart and single setup, and submit
     * sends a bean order.
     */
    private boolean isBeanOrder;
    /**
     * Deserialized in data, then changed by showInfo, setTab and onActivityResult, and finally
     * read by submit.
     */
    private ConfirmOrderBean dataBean;
    /**
     * Single-element list that wraps supplierBeanGoodsVO for the bean adapter.
     */
    private List<ConfirmOrderBean.SupplierBeanGoodsVOBean> goodsVOBeanList;

    /**
     * Callers pass exactly one non-null bean. Inside this method the parameter named OrderBean
     * shadows the type name, so OrderBean here means the single-goods order value.
     */
    private void showStoreDialog(OrderBean.ShoppingCartBean cartBean, OrderBean OrderBean) {
        TwoButtonDialog dialog = new TwoButtonDialog(OrderActivity.this);
        dialog.show();
        dialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
        dialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
        dialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
        dialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
        dialog.tv_qurding.setText("提交");
        dialog.tv_context.setText("您即将成为" + storeName + "下的永久会员");
        dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                showLoading(true);
                // Confirming shows loading and sends the cart order when one was given, or
                // otherwise the single order; cancelling sends nothing.
                if (cartBean != null) {
                    viewModel.shoppingCartCreateOrder(cartBean);
                } else {
                    viewModel.createOrde(OrderBean);
                }
            }
        });
    }

    /**
     * The last store chosen through request code 3; submit checks its enable flag before the
     * order's storeInfo.
     */
    private StoreBean storeBean;

    /**
     * With GPS on, location permissions are requested and the store page route runs whatever the
     * grant result is. With GPS off, a dialog offers the system location settings, and cancelling
     * still opens the store page.
     */
    private void openPermission() {
        boolean b = LocationUtil.gpsIsOpen(OrderActivity.this);
        if (b) {
            PermissionXDialogUtils.init(OrderActivity.this, null, true, new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    // allGranted is not checked, so the store page opens even when the permissions
                    // are denied.
                    FlutterRouteUtils.setRoutes("storePage", false, -1.0);
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        } else {
            TwoButtonDialog dialog = new TwoButtonDialog(OrderActivity.this);
            dialog.show();
            dialog.tv_qurding.setBackgroundResource(R.color.colorFF000000);
            dialog.llQx.setBackgroundResource(R.color.colorc4c4c4);
            dialog.tv_quxiao.setBackgroundResource(R.color.colorc4c4c4);
            dialog.tv_quxiao.setTextColor(getResources().getColorStateList(R.color.white));
            dialog.tv_qurding.setText("确定");
            dialog.tv_context.setText("蓝丝羽需要获取您的定位权限");
            dialog.setOnCallback(new TwoButtonDialog.OnCallback() {
                @Override
                public void onConfirm() {
                    super.onConfirm();
                    Intent intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The settings screen is started with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    FlutterRouteUtils.setRoutes("storePage", false, -1.0);
                }
            });
        }
    }

    /**
     * The invoice id from the last pick. The single submit sends it, and the cart remark callback
     * copies it into the group at mPosition.
     */
    private String mReceiptId;
    /**
     * The last remark from any adapter callback. The single and bean submits send it, and the cart
     * submit uses the per-group remarks instead.
     */
    private String mRemark;
    /**
     * True while the pickup tab is selected for server type 1. It starts false, matching the
     * shipping tab that data highlights.
     */
    private boolean isZt;
    /**
     * The receiver address set aside when switching to pickup with a known store, and restored
     * when switching back to shipping.
     */
    private ConfirmOrderBean.AddressBean mShipAddress;
    /**
     * Derived in data from the server delivery type, and switched only by setTab.
     */
    private int deliveryType = 0;//1 收货地址  2门店自提

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled: 1 is an address, 2 an invoice and 3 a store.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: {// selected shipping address
                    // An empty result clears the header and replaces the address with an empty
                    // bean, so the next submit stops at the address check.
                    String addressResult = data.getStringExtra("addressResult");
                    if (StringUtils.isEmpty(addressResult)) {
                        binding.mTvName.setText("请填写收货地址");
                        binding.mTvPhone.setText("");
                        binding.mTvAddress.setText("");
                        ConfirmOrderBean.AddressBean addressBean = new ConfirmOrderBean.AddressBean();
                        dataBean.address = addressBean;
                        return;
                    }
                    AddressListBean.RecordsBean bean = mGson.fromJson(addressResult, new TypeToken<AddressListBean.RecordsBean>() {
                    }.getType());
                    binding.mTvName.setText(bean.receiveUser);
                    binding.mTvPhone.setText(bean.receivePhone);
                    // Whether the province is shown depends on the previous cityText in
                    // dataBean.address, checked against the new provinceText.
                    if (StringUtils.isEmpty(dataBean.address.cityText)) {
                        binding.mTvAddress.setText(bean.provinceText + " " + bean.cityText + " " + bean.areaText + " " + bean.address);
                    } else {
                        if (dataBean.address.cityText.contains(bean.provinceText)) {
                            binding.mTvAddress.setText(bean.cityText + bean.areaText + bean.address);
                        } else {
                            binding.mTvAddress.setText(bean.provinceText + " " + bean.cityText + " " + bean.areaText + " " + bean.address);
                        }
                    }
                    // Only these five fields are copied into dataBean.address; its provinceText
                    // and street address keep their earlier values.
                    dataBean.address.receiveUser = bean.receiveUser;
                    dataBean.address.id = "" + bean.id;
                    dataBean.address.receivePhone = bean.receivePhone;
                    dataBean.address.cityText = bean.cityText;
                    dataBean.address.areaText = bean.areaText;
                    break;
                }
                case 2: {// selected invoice
                    String invoice = data.getStringExtra("invoice");
                    InvoiceBean bean = mGson.fromJson(invoice, new TypeToken<InvoiceBean>() {
                    }.getType());
                    if (bean == null) {
                        return;
                    }
                    mReceiptId = bean.id;
                    // In the cart, the receipt id and the company flag go to the group at
                    // mPosition. Because goodsVOListBeans shares its elements with
                    // dataBean.supplierGoodsVOList, the cart submit sees them.
                    if (iShoppingCart) {
                        for (int i = 0; i < goodsVOListBeans.size(); i++) {
                            if (mPosition == i) {
                                goodsVOListBeans.get(i).receiptId = mReceiptId;
                                goodsVOListBeans.get(i).isCompany = bean.isCompany;
                                break;
                            }
                        }
                        shoppingCartOrderAdapter.replaceData(goodsVOListBeans);
                    } else {
                        // On the single path the invoice is stored on dataBean, and mData is
                        // rebuilt so the adapter shows it.
                        dataBean.isCompany = bean.isCompany;
                        dataBean.receiptId = mReceiptId;
                        mData.clear();
                        mData.add(dataBean);
                        adapter.replaceData(mData);
                    }
                    break;
                }
                case 3:// selected store
                    StoreBean storeInfo = data.getParcelableExtra("store");
                    // storeBean is assigned before the null check, so a null result also clears an
                    // earlier pick.
                    storeBean = storeInfo;
                    if (storeInfo == null) {
                        return;
                    }
                    phoneNo = storeInfo.phoneNo;
                    storeName = storeBean.storeName;
                    binding.mTvAddress.setText(storeInfo.address);
                    // The numeric store id is kept as a string in mStoreId for both submit paths.
                    mStoreId = String.valueOf(storeInfo.id);
                    binding.mTvName.setText(storeInfo.storeName);
                    binding.mIvPhone.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Index of the supplier group that last asked for an invoice; it is 0 until the first request.
     */
    private int mPosition;
    private String mLiveGoodsId;
    /**
     * The total as a string, taken from totalSumPrice or sumPrice and forwarded to the pay screen.
     */
    private String mSumPrice;

    /**
     * Only server type 1 can switch between shipping and pickup. For types 2 and 3, tapping the
     * unavailable tab shows a toast and nothing changes.
     */
    private void setTab(View view) {
        if (dataBean.deliveryType == 1) {
            // Tapping the tab that is already selected does nothing. For example, with isZt false,
            // tapping tab 1 gives false == false and returns.
            if ((view == binding.mTvTab2) == isZt) {
                return;
            }
            if (isZt) {
                isZt = false;
                binding.mTvTab1.setBackgroundResource(R.drawable.shape_order_ok);
                binding.mTvTab2.setBackgroundResource(R.drawable.shape_order_zt);
                binding.mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                binding.mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                binding.mLlSelfExtraction.setVisibility(View.GONE);
                binding.mIvPhone.setVisibility(View.INVISIBLE);
                deliveryType = 1;
            } else {
                isZt = true;
                binding.mTvTab1.setBackgroundResource(R.drawable.shape_order_zt);
                binding.mTvTab2.setBackgroundResource(R.drawable.shape_order_ok);
                binding.mTvTab1.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                binding.mTvTab2.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                binding.mLlSelfExtraction.setVisibility(View.VISIBLE);
                binding.mIvPhone.setVisibility(View.VISIBLE);
                deliveryType = 2;
            }
            // Switching to shipping restores the receiver address saved in mShipAddress and
            // redraws the header through showInfo.
            if (view == binding.mTvTab1) {
                if (mShipAddress != null) {
                    dataBean.address = mShipAddress;
                }
                showInfo();
            } else {
                if (dataBean.storeInfo != null) {
                    binding.mTvPhone.setText("");
                    binding.mTvName.setText(dataBean.storeInfo.storeName);
                    binding.mTvAddress.setText(dataBean.storeInfo.storeAddress);
                    // In pickup mode the address bean is replaced by one that holds the store id,
                    // and the single-goods submit sends it as addressId. Switching back restores
                    // the receiver address saved here before showInfo runs.
                    mShipAddress = dataBean.address;
                    ConfirmOrderBean.AddressBean addressBean = new ConfirmOrderBean.AddressBean();
                    addressBean.id = dataBean.storeInfo.storeId;
                    dataBean.address = addressBean;
                    phoneNo = dataBean.storeInfo.phoneNo;
                    binding.mIvPhone.setVisibility(View.VISIBLE);
                } else {
                    binding.mTvPhone.setText("");
                    binding.mTvName.setText("请选择门店");
                    binding.mTvAddress.setText("");
                    binding.mIvPhone.setVisibility(View.INVISIBLE);
                }
            }
            // Each mData entry is marked isFirst and given the new deliveryType, then the
            // single-goods adapter is refreshed; the cart adapter is left as is.
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).isFirst = true;
                mData.get(i).type = deliveryType;
            }
            if (adapter != null) {
                adapter.replaceData(mData);
            }
        } else {
            // Type 3 supports only pickup and type 2 only shipping, so a tap on the other tab just
            // shows a toast.
            if (dataBean.deliveryType == 3) {
                if (view == binding.mTvTab1) {
                    CommonUtils.ToastUtils("该门店不支持邮寄!");
                }
            } else if (dataBean.deliveryType == 2) {
                if (view == binding.mTvTab2) {
                    CommonUtils.ToastUtils("该门店不支持门店自提!");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both tabs share setTab, which tells them apart by comparing the view.
        switch (v.getId()) {
            case R.id.mTvTab1:
                setTab(v);
                break;
            case R.id.mTvTab2:
                setTab(v);
                break;
        }
    }
}

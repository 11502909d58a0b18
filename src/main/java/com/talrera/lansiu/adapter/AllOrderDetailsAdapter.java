/*
 * Binds one order-detail record to a list row. The row shows the delivery or pickup address,
 * supplier, total price, remark field, delivery and invoice info, payment data and a status label,
 * plus a nested list of the order's goods. The outer convert builds a fresh OrderAdapter for the
 * goods on each bind and sends goods taps, invoice taps and remark edits out through OnItemClick
 * and AdapterCallback. A CountDownTimer started on the first bind shows the remaining payment time
 * and calls overPay when it runs out. The inner adapter uses each goods status, the order's closed
 * flag and mIsBeanOrder to decide whether the after-sales button shows and which callback a tap
 * reaches.
 */
package com.talrera.lansiu.adapter;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.apinterface.AdapterCallback;
import com.talrera.lansiu.bean.common.AllOrderDeatailsBean;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * List adapter whose rows are whole orders. Listeners must be set through setOnItemClick and
 * setCallback before taps or edits are forwarded, because every forwarding site checks for null
 * and drops the event otherwise.
 */
public class AllOrderDetailsAdapter extends BaseQuickAdapter<AllOrderDeatailsBean, BaseViewHolder> {
    OnItemClick onItemClick;
    AdapterCallback callback;
    /**
     * Public so the owning screen can cancel it. It holds only the most recently created timer.
     */
    public CountDownTimer countDownTimer;
    /**
     * Starts true and is cleared on the first bind, so the countdown block in convert runs only
     * once per adapter instance, whatever is bound later.
     */
    boolean isPay = true;
    /**
     * When true, prices carry the bean unit instead of the currency sign, and goods rows hide and
     * disable the after-sales button.
     */
    boolean mIsBeanOrder;

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * layoutResId is the row layout for each order; isBeanOrder stays fixed for the adapter's
     * life.
     */
    public AllOrderDetailsAdapter(int layoutResId, boolean isBeanOrder) {
        super(layoutResId);
        this.mIsBeanOrder = isBeanOrder;
    }

    /**
     * 设置订单支付倒计时
     */
    private void setOrderPayCountDown(Long time, TextView mTvCountDown) {
        // time is the remaining wait in seconds, and multiplying by 1000 gives the timer's total
        // span, e.g. 900 becomes 900,000 ms ticking every 1000 ms.
        final long endTimeL = time * 1000;
        // Kept in the field so the screen, or the null-time branch in convert, can cancel it
        // later.
        countDownTimer = new CountDownTimer(endTimeL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the sub-second part, so 59,800 ms left shows as 59
                // seconds.
                long second = millisUntilFinished / 1000;
                mTvCountDown.setText(getTime(second) + "后,订单将自动取消");
            }

            @Override
            public void onFinish() {
                // Clears the label before notifying the listener of the expired payment window;
                // with no listener set the expiry has no further effect.
                mTvCountDown.setText("");
                if (onItemClick != null) {
                    onItemClick.overPay();
                }
            }
        };
        countDownTimer.start();
    }

    //将long型秒转换成天、时、分、秒格式
    private String getTime(long time) {

        // Splits a second count into days, hours, minutes and seconds by working in milliseconds
        // and subtracting each whole unit in turn.
        long day = 0;
        long hour = 0;
        long min = 0;
        long second = 0;

        long time1 = 0;
        long time2 = 0;
        long time3 = 0;


        long maxl = 24 * 60 * 60 * 1000;
        // For example, 90,061 seconds is 90,061,000 ms; one day of 86,400,000 ms leaves 3,661,000
        // ms in time1.
        day = time * 1000 / (maxl);
        time1 = time * 1000 - day * maxl;

        long maxl2 = 60 * 60 * 1000;
        // Continuing with 3,661,000 ms, one hour leaves 61,000 ms in time2, and one minute then
        // leaves 1,000 ms, which is one second.
        hour = time1 / (maxl2);
        time2 = time1 - hour * maxl2;

        long minMax = 60 * 1000;
        min = time2 / minMax;
        time3 = time2 - min * minMax;

        second = time3 / 1000;
        StringBuilder sb = new StringBuilder();

        // Days appear only when positive, while zero hours, minutes or seconds print as "00".
        // Nonzero parts are not padded, so the example above reads "1天1时1分1秒" and 65 seconds reads
        // "00时1分5秒".
        if (day > 0) {
            sb.append(day + "天");
        } else {
            sb.append("");
        }

        if (hour > 0) {
            sb.append(hour + "时");
        } else {
            sb.append("00时");
        }

        if (min > 0) {
            sb.append(min + "分");
        } else {
            sb.append("00分");
        }

        if (second > 0) {
            sb.append(second + "秒");
        } else {
            sb.append("00秒");
        }

        return sb.toString();
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderDeatailsBean item) {
        // A reused row view keeps its nested layout manager, so one is created only when missing.
        RecyclerView mRecycler = helper.getView(R.id.mRecycler);
        if (mRecycler.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mRecycler.getContext());
            mRecycler.setLayoutManager(layoutManager);
        }
        // A fresh goods adapter is built on every bind and given the whole order, so goods rows
        // can read order-level fields.
        OrderAdapter adapter = new OrderAdapter(R.layout.item_shop_order, item, item.orderItem.goodsInfoList);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The goods click is forwarded only when UserInfoUtil.isClickAllowed() returns true.
                if (UserInfoUtil.isClickAllowed()) {
                    if (onItemClick != null) {
                        // position is the index within this order's goods list, not the outer row
                        // position.
                        onItemClick.onItemClickGoods(item.orderItem.goodsInfoList.get(position));
                    }
                }
            }
        });

        //获取收货地址信息
        if (item.receiverAddress == null) {
            // With no delivery address the name field first shows a prompt. If a store name
            // exists, the prompt is overwritten with the pickup store, address and time.
            helper.setText(R.id.mTvName, "请填写收货地址");
            if (!StringUtils.isEmpty(item.storeName)) {
                helper.setText(R.id.mTvName, UserInfoUtil.showContent(14, "取件门店：", item.storeName));
                // Pickup lines are indented by 20 pixels. The delivery branch resets the address
                // padding to 0 because row views are reused across orders.
                helper.getView(R.id.mTvAddress).setPadding(20, 0, 0, 0);
                helper.getView(R.id.mTvTime).setPadding(20, 0, 0, 0);
                helper.setText(R.id.mTvPhone, "");
                helper.setText(R.id.mTvAddress, UserInfoUtil.showContent(14, "取件地址：", item.storeAddress));
                helper.setText(R.id.mTvTime, UserInfoUtil.showContent(14, "取件时间：", item.appointmentDate));
                helper.setVisible(R.id.mTvTime, true);
            }
        } else {
            helper.getView(R.id.mTvAddress).setPadding(0, 0, 0, 0);
            // Pickup time belongs only to store pickup, so it is hidden for delivery orders.
            helper.setGone(R.id.mTvTime, false);
            helper.setText(R.id.mTvName, item.receiverName);
            helper.setText(R.id.mTvPhone, item.receiverPhone);
            helper.setText(R.id.mTvAddress, item.receiverAddress);
        }
        //设置商家信息
        helper.setText(R.id.mTvSjName, StringUtils.isEmpty(item.orderItem.supplierName) ? "" : item.orderItem.supplierName);
        if (mIsBeanOrder) {
            // Bean orders show the total followed by the bean unit; other orders prefix the
            // currency sign.
            helper.setText(R.id.mTvPrice, UserInfoUtil.showPrice(Double.valueOf(item.orderItem.sumPrice)) + "靠谱豆");
        } else {
            helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(Double.valueOf(item.orderItem.sumPrice)));
        }
        helper.setText(R.id.mTvNum, "共" + item.orderItem.goodsCount + "件");
        EditText editTextRemark = helper.getView(R.id.mEtRemark);
        // The text is always set, even to empty, so a reused EditText never shows another order's
        // remark.
        if (!StringUtils.isEmpty(item.remark)) {
            editTextRemark.setText(item.remark);
        } else {
            editTextRemark.setText("");
        }
        //        1包邮到家  2到店自取
        if (item.deliveryMethod == 1) {
            helper.setText(R.id.mTvExpress, "包邮到家");
        } else if (item.deliveryMethod == 2) {
            helper.setText(R.id.mTvExpress, "到店自取");
        } else {
            helper.setText(R.id.mTvExpress, "");
        }
        //        发票ID
        LinearLayout mLLReceiptId = helper.getView(R.id.mLLReceiptId);
        // The invoice block shows only when an invoice id exists. Type 1 reads as electronic and
        // any other type as ordinary.
        if (!StringUtils.isEmpty(item.receiptId)) {
            if (item.receiptType == 1) {
                helper.setText(R.id.mTvReceiptid, "发票类型：电子发票");
            } else {
                helper.setText(R.id.mTvReceiptid, "发票类型：普通发票");
            }
            helper.setText(R.id.mTvfpTt, "发票抬头：" + (item.receiptName == null ? "" : item.receiptName));
            helper.setVisible(R.id.mLLReceiptId, true);
        } else {
            // setGone with false removes the block from layout, while setVisible with false keeps
            // its space.
            helper.setGone(R.id.mLLReceiptId, false);
        }
        // A null order number or time still shows its label, followed by an empty value.
        helper.setText(R.id.mTvOrderNo, "订单编号：" + (item.orderNo == null ? "" : item.orderNo));
        helper.setText(R.id.mTvPayOrderTime, "下单时间：" + (item.orderTime == null ? "" : item.orderTime));
        // Only channels 1, 2 and 4 set a label; for any other value this line's text is not set
        // here.
        if (item.payChannel == 1) {
            helper.setText(R.id.mTvPayType, "支付方式：支付宝");
        } else if (item.payChannel == 2) {
            helper.setText(R.id.mTvPayType, "支付方式：微信");
        } else if (item.payChannel == 4) {
            helper.setText(R.id.mTvPayType, "支付方式：靠谱豆支付");
        }
        helper.setText(R.id.mTvPayTime, "支付时间：" + (item.payTime == null ? "" : item.payTime));

        //        发票详情
        mLLReceiptId.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback != null) {
                    callback.onReceiptId(helper.getPosition());
                }
            }
        });

        // Every edit is reported through callback.onRemark with the text alone and no row
        // position.
        editTextRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is reported as an empty remark, so clearing the field clears it in the callback.
                if (!StringUtils.isEmpty(s.toString())) {
                    if (callback != null) {
                        callback.onRemark(s.toString());
                    }
                } else if (callback != null) {
                    callback.onRemark("");
                }
            }
        });

        // 设置倒计时
        if (isPay) {
            isPay = false;
            if (item.remainWaitingPayTime != null) {
                TextView mTvCountDown = helper.getView(R.id.mTvDjs);
                setOrderPayCountDown(item.remainWaitingPayTime, mTvCountDown);
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }
        // The appointment phone row shows with its label when a phone is present and is removed
        // from layout otherwise.
        if (!StringUtils.isEmpty(item.appointmentMobile)) {
            helper.setVisible(R.id.mTvAppointmentMobile, true);
            helper.setText(R.id.mTvAppointmentMobile, "预约手机号：" + item.appointmentMobile);
        } else {
            helper.setGone(R.id.mTvAppointmentMobile, false);
            helper.setText(R.id.mTvAppointmentMobile, "");
        }

        // Maps order status codes to a label and a right-side icon. Only status 0 hides the
        // countdown view, and codes outside 0 to 14 leave the label and icon untouched.
        switch (item.orderStatus) {
            case 0:
                helper.setText(R.id.mTvOrderStatus, "已取消");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_order_cancellation);
                helper.setVisible(R.id.mTvDjs, false);
                break;
            case 1:
                helper.setText(R.id.mTvOrderStatus, "已提交");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_to_be_paid);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 2:
                helper.setText(R.id.mTvOrderStatus, "待支付");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_to_be_paid);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 3:
                // Codes 3 and 4 share the same label and icon.
                helper.setText(R.id.mTvOrderStatus, "退款/售后");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 4:
                helper.setText(R.id.mTvOrderStatus, "退款/售后");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 5:
                helper.setText(R.id.mTvOrderStatus, "待提货");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_to_be_picked_up);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 6:
                helper.setText(R.id.mTvOrderStatus, "待发货");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_to_send_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 7:
                helper.setText(R.id.mTvOrderStatus, "待收货");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_for_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 8:
                helper.setText(R.id.mTvOrderStatus, "交易完成");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_the_deal);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 9:
                helper.setText(R.id.mTvOrderStatus, "拒收");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 10:
                helper.setText(R.id.mTvOrderStatus, "拒收完成");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 11:
                helper.setText(R.id.mTvOrderStatus, "退货中");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 12:
                helper.setText(R.id.mTvOrderStatus, "订单已完成");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 13:
                helper.setText(R.id.mTvOrderStatus, "拒收退款中");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_return_of_the_goods);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            case 14:
                helper.setText(R.id.mTvOrderStatus, "靠谱豆订单待确认");
                DrawableAllUtils.getInstance().setTextDrawable(helper.getView(R.id.mTvOrderStatus), DrawableAllUtils.All.RIGHT, R.mipmap.icon_to_be_paid);
                helper.setVisible(R.id.mTvDjs, true);
                break;
            default:
                break;

        }
    }

    /**
     * Non-static inner adapter for one order's goods. It reads the outer mIsBeanOrder and
     * onItemClick directly, so their values at bind and click time apply.
     */
    public class OrderAdapter extends BaseQuickAdapter<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean, BaseViewHolder> {
        AllOrderDeatailsBean mAllOrderDeatailsBean;

        /**
         * list is the order's goods list, and mAllOrderDeatailsBean is the parent order, used for
         * the closed flag and after-sales details.
         */
        public OrderAdapter(int layoutResId, AllOrderDeatailsBean mAllOrderDeatailsBean, List<AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean> list) {
            super(layoutResId, list);
            this.mAllOrderDeatailsBean = mAllOrderDeatailsBean;
        }

        @Override
        protected void convert(BaseViewHolder helper, AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item) {
            ImageView mIvUrl = helper.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            // Width and height both come from UserInfoUtil.getSizeWidth, with fractions 0.256 and
            // 0.301.
            layoutParams.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.256);
            layoutParams.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.301);
            mIvUrl.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, helper.getView(R.id.mIvUrl));
            helper.setText(R.id.mTvItemName, item.goodsName);
            helper.setText(R.id.mTvsku, item.skuText);
            if (mIsBeanOrder) {
                // Bean orders show the raw unit price with the bean unit; other orders pass it
                // through showPrice and prefix the currency sign.
                helper.setText(R.id.mTvPrice, item.goodsSinglePrice + "靠谱豆");
            } else {
                helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.goodsSinglePrice));
            }
            helper.setText(R.id.mTvNum, "x" + item.goodsNum);
            // The button is reset to hidden and disabled first, so a reused row never keeps a
            // previous item's state. Statuses without a case keep this reset state.
            helper.setVisible(R.id.mTvAfterSales, false);
            helper.getView(R.id.mTvAfterSales).setEnabled(false);
            switch (item.orderItemStatus) {
                case 1:
                    helper.setText(R.id.mTvAfterSales, "申请售后");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(true);
                    break;
                case 3:
                    helper.setText(R.id.mTvAfterSales, "退款中");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(false);
                    break;
                // Status 4 never enables the button, so it stays disabled from the reset above.
                case 4:
                    helper.setText(R.id.mTvAfterSales, "退款失败");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    break;
                case 5:
                    helper.setText(R.id.mTvAfterSales, "退款完成");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(false);
                    break;
                case 6:
                case 7:
                    helper.setText(R.id.mTvAfterSales, "申请售后");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(true);
                    break;
                case 8:
                    helper.setText(R.id.mTvAfterSales, "退货待接单");
                    helper.getView(R.id.mTvAfterSales).setEnabled(true);
                    helper.setVisible(R.id.mTvAfterSales, true);
                    //点击查看详情
                    break;
                case 9:
                    helper.setText(R.id.mTvAfterSales, "退货已接单");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(true);
                    break;
                case 10:
                    helper.setText(R.id.mTvAfterSales, "退货中");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(true);
                    break;
                case 11:
                    helper.setText(R.id.mTvAfterSales, "退货完成");
                    helper.setVisible(R.id.mTvAfterSales, true);
                    helper.getView(R.id.mTvAfterSales).setEnabled(false);
                    break;

            }
            //产品关闭时，不能申请退货
            if (mAllOrderDeatailsBean.isClosed == 0) {
                helper.setVisible(R.id.mTvAfterSales, true);
            } else {
                helper.setVisible(R.id.mTvAfterSales, false);
            }
            // Bean orders override everything above: the button gets the after-sales text but is
            // hidden and disabled.
            if (mIsBeanOrder) {
                helper.setText(R.id.mTvAfterSales, "申请售后");
                helper.setVisible(R.id.mTvAfterSales, false);
                helper.getView(R.id.mTvAfterSales).setEnabled(false);
            }
            // On a tap, the item's own status picks the callback. Statuses 3, 4, 5, 11 and any
            // others do nothing, and nothing happens while onItemClick is null.
            helper.setOnClickListener(R.id.mTvAfterSales, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        switch (item.orderItemStatus) {
                            case 1:
                                //用于获取完整的地址信息
                                item.supplierName = mAllOrderDeatailsBean.orderItem.supplierName;
                                item.orderNo = mAllOrderDeatailsBean.orderNo;
                                item.receiverName = mAllOrderDeatailsBean.receiverName;
                                item.receiverAddress = mAllOrderDeatailsBean.receiverAddress;
                                item.receiverPhone = mAllOrderDeatailsBean.receiverPhone;
                                item.storeName = mAllOrderDeatailsBean.storeName;
                                item.storeAddress = mAllOrderDeatailsBean.storeAddress;
                                item.appointmentDate = mAllOrderDeatailsBean.appointmentDate;
                                item.deliveryMethod = mAllOrderDeatailsBean.deliveryMethod;
                                item.appointmentMobile = mAllOrderDeatailsBean.appointmentMobile;
                                onAfterSalesClick(item);
                                break;
                            case 6:
                            case 7:
                                // Passes the whole order item and this goods row's position within
                                // the order's goods list.
                                onReturnGoodsClick(mAllOrderDeatailsBean.orderItem, helper.getPosition());
                                break;
                            case 8:
                            case 9:
                            case 10:
                                onReturnGoodsCenter(mAllOrderDeatailsBean.orderItem, helper.getPosition());
                                break;
                            default:
                                break;
                        }
                    }
                }
            });

        }


        /**
         * These helpers call onItemClick with no null check of their own; the click handler checks
         * it before reaching them.
         */
        private void onAfterSalesClick(AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item) {
            onItemClick.onAfterSales(item);
        }

        private void onReturnGoodsClick(AllOrderDeatailsBean.OrderItemBean item, int position) {
            onItemClick.onReturnGoods(item, position);
        }

        private void onReturnGoodsCenter(AllOrderDeatailsBean.OrderItemBean item, int position) {
            onItemClick.onReturnGoodsCenter(item, position);
        }

    }

    /**
     * Listener the host implements for goods taps, after-sales and return actions from goods rows,
     * and overPay when the payment countdown finishes.
     */
    public interface OnItemClick {

        void onReturnGoods(AllOrderDeatailsBean.OrderItemBean item, int position);

        void onAfterSales(AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item);

        void onReturnGoodsCenter(AllOrderDeatailsBean.OrderItemBean item, int position);

        void onItemClickGoods(AllOrderDeatailsBean.OrderItemBean.GoodsInfoListBean item);

        void overPay();
    }
}

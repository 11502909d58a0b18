/*
 * Binds each OrderDetails in the list to a row of the iten_my_order_desc layout: a goods count, a
 * price block, a nested list of the order's supplier goods and up to three action buttons. The
 * status string picks which buttons show and with what labels. It also picks which
 * OrderListClickListener method a tap on each button calls, so the switch in onBindViewHolder and
 * the click handlers must stay in step. Goods-level actions from the nested MyOrderGoodsAdapter go
 * to the same listener with order-level numbers added. The listener is optional, and every call to
 * it is skipped while it is null.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.order.OrderGoodsBean;
import com.talrera.lansiu.utils.ViewUtils;
import com.talrera.lansiu.view.commonAdapter.CommArrayAdapter;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

/**
 * Describe: 订单adapter
 */
public class MyOrderAdapter extends CommArrayAdapter<OrderDetails> {

    /**
     * Receives all row and goods actions; it may stay null, and each call site checks it first.
     */
    private OrderListClickListener orderListClickListener;
    /**
     * Used both to inflate rows and to build the nested goods adapter and its LinearLayoutManager.
     */
    private Context mContext;

    public MyOrderAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 订单被点击
     *
     * @param orderListClickListener
     */
    public void setOrderListClickListener(OrderListClickListener orderListClickListener) {
        this.orderListClickListener = orderListClickListener;
    }

    /**
     * Callbacks for the order-level buttons, plus the evaluate and return actions raised by the
     * nested goods list.
     */
    public interface OrderListClickListener {
        /**
         * 取消订单
         *
         * @param orderDetailsBean
         */
        public void cancalOrder(OrderDetails orderDetailsBean);

        /**
         * 查看订单
         *
         * @param orderDetailsBean
         */
        public void reviewOrder(OrderDetails orderDetailsBean);

        /**
         * 查看物流
         *
         * @param orderDetailsBean
         */
        public void reviewLogistics(OrderDetails orderDetailsBean);

        /**
         * 付款
         *
         * @param orderDetailsBean
         */
        public void payment(OrderDetails orderDetailsBean);

        /**
         * 晒评价
         */
        public void sendEvaluate(OrderGoodsBean.DtlListBean dtlListBean, String orderId, String orderNo);

        /**
         * 退货
         */
        public void returnGoods(OrderGoodsBean.DtlListBean dtlListBean,String orderNo,String expressNo);
    }

    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.iten_my_order_desc, parent, false));
    }

    /**
     * getStatus must not be null, because both equals and the string switch throw
     * NullPointerException on null.
     */
    @Override
    public void onBindViewHolder(CommViewHolder helper, int position) {
        final String orderState = getItem(position).getStatus();
        double price = getItem(position).getOrdPrice();
        int goodsNum = getItem(position).getGoodCnt();
        int orderType=getItem(position).getOrderType();
        helper.setText(R.id.tv_myorder_goods_num, "共" + goodsNum + "件商品");
        // Status "60" shows the label meaning "pending valuation" in place of any price and hides
        // the sub-price row.
        if (orderState.equals("60")) {
            helper.setVisibility(R.id.lin_sub_price, View.GONE);
            helper.setText(R.id.tv_myorder_all_price, "待估价");
        }else {
            // With no sub price only ordPrice is shown. Otherwise the sub-price row shows
            // ordSubPrice and the total shows ordPayPrice. For example, a sub price of 10.0 and a
            // pay price of 90.0 give "￥10.0" and "￥90.0", since a double is concatenated with its
            // Double.toString form.
            if (getItem(position).getOrdSubPrice() == 0.0) {
                helper.setVisibility(R.id.lin_sub_price, View.GONE);
                helper.setText(R.id.tv_myorder_all_price, "￥" + price);
            } else {
                helper.setVisibility(R.id.lin_sub_price, View.VISIBLE);
                helper.setText(R.id.tv_myorder_sub_price, "￥" + getItem(position).getOrdSubPrice());
                helper.setText(R.id.tv_myorder_all_price,  "￥" + getItem(position).getOrdPayPrice());
            }
        }
        TextView tvOrder1 = (TextView) helper.getView(R.id.tv_1);
        TextView tvOrder2 = (TextView) helper.getView(R.id.tv_2);
        TextView tvOrder3 = (TextView) helper.getView(R.id.tv_3);
        RecyclerView rvMyOrderGoods = (RecyclerView) helper.getView(R.id.rv_item_myorder_goods);

        // A fresh goods adapter is built on every bind. The goods callbacks read getItem(position)
        // at tap time, so they use whatever item then sits at that index.
        if (getItem(position).getSupplierList() != null && getItem(position).getSupplierList().size()>0){
            MyOrderGoodsAdapter myOrderGoodsAdapter = new MyOrderGoodsAdapter(mContext,1,orderType,orderState,new MyOrderGoodsAdapter.OrderReturnGoodsListener() {
                @Override
                public void returnGoods(OrderGoodsBean.DtlListBean dtlListBean) {

                    if (orderListClickListener != null) {
                        // Adds this order's number and express number to the goods item for a
                        // return.
                        orderListClickListener.returnGoods(dtlListBean, getItem(position).getOrderNo(), getItem(position).getExpressNo());
                    }
                }

                @Override
                public void sendEvaluate(OrderGoodsBean.DtlListBean dtlListBean) {

                    if (orderListClickListener != null) {
                        // Adds this order's id and number to the goods item for an evaluation.
                        orderListClickListener.sendEvaluate(dtlListBean,getItem(position).getOrderId(),getItem(position).getOrderNo());
                    }
                }

                @Override
                public void findShop(OrderGoodsBean.DtlListBean dtlListBean) {

                }
            });
            // The layout manager is set after the adapter. The supplier list is passed in last so
            // it is bound by the new adapter.
            rvMyOrderGoods.setAdapter(myOrderGoodsAdapter);
            rvMyOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
            myOrderGoodsAdapter.setData(getItem(position).getSupplierList());
        } else {
            // Clearing the adapter stops a recycled row from still showing the goods of the order
            // it showed before.
            rvMyOrderGoods.setAdapter(null);
        }
            // Sets the visibility and label of each of the three buttons per status. For a status
            // not listed here, the buttons keep whatever the row was last bound with.
            switch (orderState) {
               // tv_3 is labelled "view order" in every listed status.
               case "0":
                    tvOrder1.setVisibility(View.GONE);
                    tvOrder2.setVisibility(View.GONE);
                    tvOrder3.setVisibility(View.VISIBLE);
                   tvOrder3.setText("查看订单");
                    break;
                case "10":
                    tvOrder1.setVisibility(View.GONE);
                    // For "10", the "cancel order" button shows only for order type 1.
                    if (orderType == 1){
                        tvOrder2.setVisibility(View.VISIBLE);
                    }else {
                        tvOrder2.setVisibility(View.GONE);
                    }
                    tvOrder3.setVisibility(View.VISIBLE);
                    tvOrder2.setText("取消订单");
                    tvOrder3.setText("查看订单");
                    break;
                case "20":
                    tvOrder1.setVisibility(View.GONE);
                    // For "20", "41", "42" and "50", the "view logistics" button shows only for
                    // order types 1, 2 and 4.
                    if (orderType ==1 || orderType ==2 || orderType ==4){
                        tvOrder2.setVisibility(View.VISIBLE);
                    }else {
                        tvOrder2.setVisibility(View.GONE);
                    }
                    tvOrder3.setVisibility(View.VISIBLE);
                    tvOrder2.setText("查看物流");
                    tvOrder3.setText("查看订单");
                    break;
                case "30":
                    // "30" is the only status that shows tv_1, labelled "view logistics", beside a
                    // "pay" button. Here "view order" is hidden unless the order type is 1 or 2.
                    tvOrder1.setVisibility(View.VISIBLE);
                    tvOrder2.setVisibility(View.VISIBLE);
                    if (orderType==1 || orderType ==2){
                        tvOrder3.setVisibility(View.VISIBLE);
                    }else {
                        tvOrder3.setVisibility(View.GONE);
                    }
                    tvOrder1.setText("查看物流");
                    tvOrder2.setText("付款");
                    tvOrder3.setText("查看订单");
                    break;
                // "60" always offers "cancel order" regardless of order type.
                case "60":
                    tvOrder1.setVisibility(View.GONE);
                    tvOrder2.setVisibility(View.VISIBLE);
                    tvOrder3.setVisibility(View.VISIBLE);
                    tvOrder2.setText("取消订单");
                    tvOrder3.setText("查看订单");
                    break;
                case "40":
                    tvOrder1.setVisibility(View.GONE);
                    tvOrder2.setVisibility(View.GONE);
                    tvOrder3.setVisibility(View.VISIBLE);
                    tvOrder3.setText("查看订单");
                    break;
                case "41":
                    tvOrder1.setVisibility(View.GONE);
                    tvOrder3.setVisibility(View.VISIBLE);
                    if (orderType ==1 || orderType ==2 || orderType ==4){
                        tvOrder2.setVisibility(View.VISIBLE);
                    }else {
                        tvOrder2.setVisibility(View.GONE);
                    }
                    tvOrder2.setText("查看物流");
                    tvOrder3.setText("查看订单");
                    break;
                case "42":
                    tvOrder1.setVisibility(View.GONE);
                    tvOrder3.setVisibility(View.VISIBLE);
                    if (orderType ==1 || orderType ==2 || orderType ==4){
                        tvOrder2.setVisibility(View.VISIBLE);
                    }else {
                        tvOrder2.setVisibility(View.GONE);
                    }
                    tvOrder2.setText("查看物流");
                    tvOrder3.setText("查看订单");
                    break;
                case "50":
                    tvOrder1.setVisibility(View.GONE);
                    tvOrder3.setVisibility(View.VISIBLE);
                    if (orderType ==1 || orderType ==2 || orderType ==4){
                        tvOrder2.setVisibility(View.VISIBLE);
                    }else {
                        tvOrder2.setVisibility(View.GONE);
                    }
                    tvOrder2.setText("查看物流");
                    tvOrder3.setText("查看订单");
                    break;
            }

        tvOrder1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_1 acts only in status "30", the one status that gives it the logistics label.
                if (orderState.equals("30")) {
                    if (orderListClickListener != null) {
                        orderListClickListener.reviewLogistics(getItem(position));
                    }
                }

            }
        });

        tvOrder2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each case matches the label set for tv_2 above: "10" and "60" cancel the order,
                // "20", "41", "42" and "50" show logistics, and "30" pays. Other statuses do
                // nothing.
                switch (orderState) {
                    case "10":
                        if (orderListClickListener != null) {
                            orderListClickListener.cancalOrder(getItem(position));
                        }
                        break;
                    case "20":
                    case "41":
                    case "42":
                    case "50":
                        if (orderListClickListener != null) {
                            orderListClickListener.reviewLogistics(getItem(position));
                        }
                        break;
                    case "30":
                        if (orderListClickListener != null) {
                            orderListClickListener.payment(getItem(position));
                        }
                        break;
                    case "60":
                        if (orderListClickListener != null) {
                            orderListClickListener.cancalOrder(getItem(position));
                        }
                        break;

                }
            }
        });
        // tv_3 always opens the order, whatever the status, through
        // ViewUtils.OnSingleClickListener rather than a plain click listener.
        tvOrder3.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (orderListClickListener != null) {
                    orderListClickListener.reviewOrder(getItem(position));
                }
            }
        });

    }

}

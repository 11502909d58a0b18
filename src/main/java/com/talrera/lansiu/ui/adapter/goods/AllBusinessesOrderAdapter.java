/*
 * Binds one order row: the supplier name from the first detail line, a status label, the price,
 * the goods count, a nested goods list and three right-side buttons. The buttons' visibility, text
 * and click action depend on the status string together with the numeric order type. Every action,
 * including those raised by the nested AllOrderGoodsAdapter, is forwarded to
 * OrderListClickListener with this row's order attached. Click listeners are attached again on
 * each bind and capture that bind's order, status and type, so a recycled row acts on the order it
 * currently shows.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.MoreOrderListBean;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.List;

/**
 * 全部商家订单的适配器
 */
public class AllBusinessesOrderAdapter extends BaseQuickAdapter<MoreOrderListBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Context for the nested goods adapter and its layout manager.
     */
    private Context mContext;
    /**
     * Read when a click happens rather than when the row is bound, so a listener set later through
     * the setter also reaches rows that are already bound.
     */
    private OrderListClickListener orderListClickListener;

    public AllBusinessesOrderAdapter(int layoutResId, Context context, OrderListClickListener orderListClickListener) {
        super(layoutResId);

        this.mContext = context;
        this.orderListClickListener = orderListClickListener;
    }

    public void setOrderListClickListener(OrderListClickListener orderListClickListener) {
        this.orderListClickListener = orderListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreOrderListBean.DataBean.RecordsBean orderDetails) {


        // Must not be null, because the status is switched on and compared with equals below.
        String orderState = orderDetails.getStatus();//订单状态
        int orderLineCount = orderDetails.getGoodCnt();//商品条数
        // Must be a numeric string, because Integer.parseInt throws NumberFormatException
        // otherwise.
        int orderType = Integer.parseInt(orderDetails.getOrderType());//订单类型
        List<MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean> ordDtlListBeans = orderDetails.getOrdDtlList();
        //供应名称直接取商品列表里面的第一个的供应商name
        String supplierName = ordDtlListBeans != null && !ordDtlListBeans.isEmpty()
                ? ordDtlListBeans.get(0).getSupplierName() : null;
        // When the detail list is missing or empty, or the first line has no supplier name, the
        // view keeps its current text.
        if (!TextUtils.isEmpty(supplierName)) {
            holder.setText(R.id.tv_my_order_supplierName, supplierName);//供应名称
        }

        // Only status "0" explicitly makes the label visible. A status not listed here leaves the
        // label as it was.
        switch (orderState) {
            case "0":
                holder.setVisible(R.id.tv_order_type, true);
                holder.setText(R.id.tv_order_type, "订单取消");
                break;
            case "60":
                holder.setText(R.id.tv_order_type, "待确认");

                break;
            case "10":
                holder.setText(R.id.tv_order_type, "待发货");

                break;
            case "20":
                holder.setText(R.id.tv_order_type, "待收货");

                break;
            case "30":
                holder.setText(R.id.tv_order_type, "待付款");

                break;
            case "40":
                holder.setText(R.id.tv_order_type, "退货/售后");

                break;
            case "41":
                holder.setText(R.id.tv_order_type, "退货中");

                break;
            case "42":
                holder.setText(R.id.tv_order_type, "退货完成");

                break;
            case "50":
                holder.setText(R.id.tv_order_type, "交易完成");
                break;
        }

        // Type 6 hides the discount text and formats the payment with showBeans. Every other type
        // formats it with showPrice.
        if (orderType == 6) {
            holder.setGone(R.id.tvDiscountPriceText, false);
            if (!TextUtils.isEmpty(orderDetails.getOrdPayPrice())) {
                holder.setText(R.id.tv_myorder_all_price, Utils.showBeans(orderDetails.getOrdPayPrice(), 15));//支付的金豆
            }
        } else {
            // Status "60" shows 待估价 in place of an amount, whatever ordPayPrice holds.
            if (orderState.equals("60")) {
                holder.setText(R.id.tv_myorder_all_price, "待估价");
            } else {
                if (!TextUtils.isEmpty(orderDetails.getOrdPayPrice())) {
                    holder.setText(R.id.tv_myorder_all_price, Utils.showPrice(orderDetails.getOrdPayPrice(), 15));//支付的金额
                }
            }

            // The discount line is shown only when its text is non-empty, and is hidden otherwise.
            if (!TextUtils.isEmpty(orderDetails.getDiscountPriceText())) {
                holder.setText(R.id.tvDiscountPriceText, orderDetails.getDiscountPriceText());//优惠价格文案
                holder.setVisible(R.id.tvDiscountPriceText, true);
            } else {
                holder.setGone(R.id.tvDiscountPriceText, false);
            }
        }

        // A goodCnt of 2 displays "共2件商品". The count comes from the order itself, not from the
        // size of the detail list.
        holder.setText(R.id.tv_myorder_goods_num, "共" + orderLineCount + "件商品");//商品总数量

        // The three buttons run from right to left, with tv_1 furthest from the edge.
        TextView tv_1 = holder.getView(R.id.tv_1);//右1按钮
        TextView tv_2 = holder.getView(R.id.tv_2);//右2按钮
        TextView tv_3 = holder.getView(R.id.tv_3);//右3按钮

        RecyclerView recyclerView = holder.getView(R.id.rv_item_myorder_goods);//订单的商品列表
        // A null or empty detail list skips building the nested adapter and clears any adapter
        // from an earlier bind.
        if (ordDtlListBeans != null && ordDtlListBeans.size() > 0) {
            // The nested adapter receives the type and status so it can choose per-line actions.
            // Its three callbacks add this order's data: returnGoods passes the whole order,
            // sendEvaluate passes its id and number, and findShop opens the whole order, ignoring
            // the line.
            AllOrderGoodsAdapter adapter = new AllOrderGoodsAdapter(mContext, orderType, orderState, new AllOrderGoodsAdapter.OrderReturnGoodsListener() {
                @Override
                public void returnGoods(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean ordDtlListBeans) {
                    if (null != orderListClickListener) {
                        orderListClickListener.returnGoods(ordDtlListBeans, orderDetails);
                    }
                }

                @Override
                public void sendEvaluate(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean ordDtlListBeans) {
                    if (null != orderListClickListener) {
                        orderListClickListener.sendEvaluate(ordDtlListBeans, orderDetails.getOrderId(), orderDetails.getOrderNo());
                    }
                }

                @Override
                public void findShop(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean ordDtlListBeans) {
                    if (null != orderListClickListener) {
                        orderListClickListener.reviewOrder(orderDetails);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // This is the same list that was checked for emptiness above.
            adapter.replaceData(orderDetails.getOrdDtlList());
        } else {
            recyclerView.setAdapter(null);
        }

        //按订单状态设置右侧按钮
        switch (orderState) {
            case "0":
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_3.setText("查看订单");
                break;
            case "10":
                tv_1.setVisibility(View.GONE);
                // At status "10", only type 1 gets the cancel button.
                tv_2.setVisibility(orderType == 1 ? View.VISIBLE : View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_2.setText("取消订单");
                tv_3.setText("查看订单");
                break;
            case "20":
                tv_1.setVisibility(View.GONE);
                // At status "20", types 1, 2, 4 and 6 get the logistics button. Statuses "41",
                // "42" and "50" allow it only for types 1, 2 and 4.
                tv_2.setVisibility(orderType == 1 || orderType == 2 || orderType == 4 || orderType == 6 ? View.VISIBLE : View.GONE);

                tv_3.setVisibility(View.VISIBLE);
                tv_2.setText("查看物流");
                tv_3.setText("查看订单");
                break;
            case "30":
                tv_1.setVisibility(View.VISIBLE);
                tv_2.setVisibility(View.VISIBLE);
                if (orderType == 2 || orderType == 4) {
                    tv_3.setVisibility(View.VISIBLE);
                } else if (orderType == 1) {
                    tv_1.setVisibility(View.GONE);
                } else {
                    tv_3.setVisibility(View.GONE);
                }
                tv_1.setText("取消订单");
                tv_2.setText("付款");
                tv_3.setText("查看订单");
                break;
            case "40":
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_3.setText("查看订单");
                break;
            case "41":
                tv_1.setVisibility(View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_2.setVisibility(orderType == 1 || orderType == 2 || orderType == 4 ? View.VISIBLE : View.GONE);
                tv_2.setText("查看物流");
                tv_3.setText("查看订单");
                break;
            case "42":
                tv_1.setVisibility(View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_2.setVisibility(orderType == 1 || orderType == 2 || orderType == 4 ? View.VISIBLE : View.GONE);
                tv_2.setText("查看物流");
                tv_3.setText("查看订单");
                break;
            case "50":
                tv_1.setVisibility(View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_2.setVisibility(orderType == 1 || orderType == 2 || orderType == 4 ? View.VISIBLE : View.GONE);
                tv_2.setText("查看物流");
                tv_3.setText("查看订单");
                break;
            case "60":
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.VISIBLE);
                tv_3.setVisibility(View.VISIBLE);
                tv_2.setText("取消订单");
                tv_3.setText("查看订单");
                break;
        }

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_1 acts only at status "30". Types 1, 2 and 4 call cancalOrder and other types
                // call reviewLogistics, even though the label reads 取消订单.
                switch (orderState) {
                    case "30":
                        if (orderListClickListener != null) {
                            if (orderType == 4 || orderType == 1 || orderType == 2) {
                                orderListClickListener.cancalOrder(orderDetails);
                            } else {
                                orderListClickListener.reviewLogistics(orderDetails);
                            }
                        }
                        break;
                }
            }
        });

        // Each action matches the label set above: "10" and "60" cancel, "30" pays, and "20",
        // "41", "42" and "50" open logistics. Statuses "0" and "40" hide this button and do
        // nothing on a click.
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (orderState) {
                    case "10":
                    case "60":
                        if (orderListClickListener != null) {
                            orderListClickListener.cancalOrder(orderDetails);
                        }
                        break;
                    case "20":
                        if (orderListClickListener != null) {
                            orderListClickListener.reviewLogistics(orderDetails);
                        }
                        break;
                    case "30":
                        if (orderListClickListener != null) {
                            orderListClickListener.payment(orderDetails);
                        }
                        break;
                    case "41":
                    case "42":
                    case "50":
                        if (orderListClickListener != null) {
                            orderListClickListener.reviewLogistics(orderDetails);
                        }
                        break;
                }
            }
        });

        // For every status, this button opens the order through reviewOrder.
        tv_3.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (orderListClickListener != null) {
                    orderListClickListener.reviewOrder(orderDetails);
                }
            }
        });
    }

    /**
     * Row-level callbacks all receive the order itself. Line-level callbacks also receive the
     * detail line, with either the parent order or its id and order number.
     */
    public interface OrderListClickListener {
        void reviewOrder(MoreOrderListBean.DataBean.RecordsBean orderDetails);

        void returnGoods(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean orderDetails, MoreOrderListBean.DataBean.RecordsBean orderDetails2);

        void sendEvaluate(MoreOrderListBean.DataBean.RecordsBean.OrdDtlListBean orderDetails, String orderId, String orderNo);

        void payment(MoreOrderListBean.DataBean.RecordsBean orderDetails);

        void cancalOrder(MoreOrderListBean.DataBean.RecordsBean orderDetails);

        void reviewLogistics(MoreOrderListBean.DataBean.RecordsBean orderDetails);
    }
}

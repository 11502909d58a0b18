/*
 * Renders one card per order in a BaseQuickAdapter list: the goods count, a price block, a nested
 * list of the order's supplier goods and up to three action buttons. The order's status string
 * chooses the price text and which buttons appear with which labels, and orderType hides some of
 * them further. Clicks go back through OrderListClickListener, either directly from tv1 to tv3 or
 * relayed from the nested MyOrderGoodsAdapter with this order attached. Handlers read the listener
 * field when clicked, so it may be null or swapped with setOrderListClickListener at any time.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.order.OrderDetails;
import com.talrera.lansiu.model.order.OrderGoodsBean;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.ViewUtils;

public class AllMyOrderAdapter extends BaseQuickAdapter<OrderDetails, BaseViewHolder> {

    private Context mContext;
    /**
     * May be null. Every call site checks it before use, so a null listener makes all buttons and
     * nested actions do nothing.
     */
    private OrderListClickListener orderListClickListener;

    /**
     * @param layoutResId      The layout resource id of each item.
     */
    public AllMyOrderAdapter(int layoutResId, Context mContext, OrderListClickListener orderListClickListener) {
        super(layoutResId);
        this.mContext = mContext;
        this.orderListClickListener = orderListClickListener;
    }

    /**
     * Also takes effect for rows already bound, because their handlers read this field when
     * clicked rather than capturing it at bind time.
     */
    public void setOrderListClickListener(OrderListClickListener orderListClickListener) {
        this.orderListClickListener = orderListClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetails item) {
        // Compared with equals throughout, so a null status from the bean would throw during
        // binding.
        String orderstatus = item.getStatus();//订单状态
        double price = item.getOrdPrice();
        int goodcount = item.getGoodCnt();//共多少件商品
        int orderType=item.getOrderType();
        //备注商品数量
        helper.setText(R.id.tv_myorder_goods_num, "共" + goodcount + "件商品");

        // Status 60 shows placeholder text instead of any amount and hides the saved-amount line.
        if (orderstatus.equals("60")){
            helper.getView(R.id.lin_sub_price).setVisibility(View.GONE);
            helper.setText(R.id.tv_myorder_all_price, "待估价");
        }else {

            //显示不同的实付款
            if (item.getOrdSubPrice()==0) { //如果让利价格是0
                //共多少件商品，实付多少钱
                helper.getView(R.id.lin_sub_price).setVisibility(View.GONE);
                // Only an exact zero discount reaches this branch, and the total shown is
                // ordPrice. The amount after "¥" is enlarged to 16dip: if getPrice gave "99.00",
                // the span covers indices 1 to 6.
                SpannableString spannableString = new SpannableString("¥" + CommonUtils.getPrice(price));
                int start = ("¥" + CommonUtils.getPrice(price)).indexOf(CommonUtils.getPrice(price));
                int end = ("¥" + CommonUtils.getPrice(price)).length();
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_myorder_all_price, spannableString);
            } else {
                // With a discount, the saved amount fills tv_myorder_sub_price and the total shows
                // ordPayPrice instead of ordPrice. Both are styled like the branch above.
                helper.getView(R.id.lin_sub_price).setVisibility(View.VISIBLE);

                //省了多少钱
                SpannableString spannableString2 = new SpannableString("¥" + CommonUtils.getPrice(item.getOrdSubPrice()));
                int start2 = ("¥" + CommonUtils.getPrice(item.getOrdSubPrice())).indexOf(CommonUtils.getPrice(item.getOrdSubPrice()));
                int end2 = ("¥" + CommonUtils.getPrice(item.getOrdSubPrice())).length();
                spannableString2.setSpan(new AbsoluteSizeSpan(16, true), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_myorder_sub_price, spannableString2);
                //实付多少钱
                SpannableString spannableString = new SpannableString("¥" + CommonUtils.getPrice(item.getOrdPayPrice()));
                int start = ("¥" + CommonUtils.getPrice(item.getOrdPayPrice())).indexOf(CommonUtils.getPrice(item.getOrdPayPrice()));
                int end = ("¥" + CommonUtils.getPrice(item.getOrdPayPrice())).length();
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_myorder_all_price, spannableString);
            }
        }

        // These three buttons are reused across statuses. tv3 always means view order, tv2 means
        // cancel, view logistics or pay depending on status, and tv1 is shown only for status 30.
        TextView tv1 = helper.getView(R.id.tv_1);
        TextView tv2 = helper.getView(R.id.tv_2);
        TextView tv3 = helper.getView(R.id.tv_3);

        //初始化商品.
        RecyclerView rv_goods=helper.getView(R.id.rv_item_myorder_goods);
        // The nested adapter is rebuilt on every bind. A null or empty supplier list skips this
        // and clears any adapter from an earlier bind.
        if (item.getSupplierList()!=null&& item.getSupplierList().size()>0){
            // The 1, the order type and the status are passed through to the nested adapter. Each
            // nested callback reports to this adapter's listener with context from this order.
            // returnGoods adds the whole order, sendEvaluate adds its id and number, and findShop
            // ignores the goods line and opens the order itself.
            MyOrderGoodsAdapter mAdapter = new MyOrderGoodsAdapter(mContext, 1,orderType,orderstatus, new MyOrderGoodsAdapter.OrderReturnGoodsListener() {
                @Override
                public void returnGoods(OrderGoodsBean.DtlListBean goodsbean) {
                    if (orderListClickListener!=null){
                        orderListClickListener.returnGoods(goodsbean,item);
                    }
                }

                @Override
                public void sendEvaluate(OrderGoodsBean.DtlListBean goodsbean) {
                    if (orderListClickListener!=null){
                        orderListClickListener.sendEvaluate(goodsbean,item.getOrderId(),item.getOrderNo());
                    }
                }

                @Override
                public void findShop(OrderGoodsBean.DtlListBean goodsbean) {
                    if (orderListClickListener!=null){
                        orderListClickListener.reviewOrder(item);
                    }
                }
            });
            rv_goods.setAdapter(mAdapter);
            rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter.setData(item.getSupplierList());
        } else {
            rv_goods.setAdapter(null);
        }

        //判断订单状态 显示不同按钮
        switch (orderstatus) {
            // A status not listed here matches no case and leaves the three buttons with whatever
            // visibility and text the recycled view already had.
            case "0":
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                tv3.setText("查看订单");
                break;
            case "10":
                tv1.setVisibility(View.GONE);
                // Cancel is offered only for orderType 1; other types see just the view-order
                // button.
                if (orderType==1){
                    tv2.setVisibility(View.VISIBLE);
                }else {
                    tv2.setVisibility(View.GONE);
                }
                tv3.setVisibility(View.VISIBLE);
                tv2.setText("取消订单");
                tv3.setText("查看订单");
                break;
            case "20":
                tv1.setVisibility(View.GONE);

                if (orderType==1||orderType==4||orderType==2){
                    tv2.setVisibility(View.VISIBLE);
                }else{
                    tv2.setVisibility(View.GONE);
                }

                tv3.setVisibility(View.VISIBLE);

                tv2.setText("查看物流");
                tv3.setText("查看订单");
                break;

            case "30":
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                // Status 30 is the only case that shows tv1 (logistics) next to tv2 (pay). The
                // view-order button is hidden unless orderType is 1 or 2.
                if (orderType==1||orderType==2){
                    tv3.setVisibility(View.VISIBLE);
                }else{
                    tv3.setVisibility(View.GONE);
                }
                tv1.setText("查看物流");
                tv2.setText("付款");
                tv3.setText("查看订单");
                break;
            case "40":
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                tv3.setText("查看订单");
                break;
            case "42":
                tv1.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                if (orderType==1||orderType==2||orderType==4){
                    tv2.setVisibility(View.VISIBLE);
                }else {
                    tv2.setVisibility(View.GONE);
                }
                tv2.setText("查看物流");
                tv3.setText("查看订单");
                break;
            // Status 60 offers cancel for every orderType, unlike status 10.
            case "60":
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setText("取消订单");
                tv3.setVisibility(View.VISIBLE);
                tv3.setText("查看订单");
                break;
            case "50":
                tv1.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                if (orderType==1||orderType==2||orderType==4){
                    tv2.setVisibility(View.VISIBLE);
                }else {
                    tv2.setVisibility(View.GONE);
                }
                tv2.setText("查看物流");
                tv3.setText("查看订单");
                break;

            case "41":
                tv1.setVisibility(View.GONE);
                tv3.setVisibility(View.VISIBLE);
                if (orderType==1||orderType==2||orderType==4){
                    tv2.setVisibility(View.VISIBLE);
                }else {
                    tv2.setVisibility(View.GONE);
                }
                tv2.setText("查看物流");
                tv3.setText("查看订单");
                break;

        }


        // Handlers are reattached on each bind so they capture this row's item and status. tv1
        // acts only for status 30, the one status where it is visible.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderstatus.equals("30")) {//"查看物流",
                    if (orderListClickListener != null) {
                        orderListClickListener.reviewLogistics(item);
                    }
                }
            }
        });

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the labels chosen in the switch above. Each tv2 text must stay paired
                // with its case here, or the button will fire the wrong callback or none. Statuses
                // 0 and 40 hide tv2 and have no case.
                switch (orderstatus) {
                    //"取消订单",
                    case "10":
                    case "60":
                        if (orderListClickListener != null) {
                            orderListClickListener.cancalOrder(item);
                        }
                        break;
                    //"查看物流",
                    case "20":
                    case "42":
                    case "41":
                    case "50":
                        if (orderListClickListener != null) {
                            orderListClickListener.reviewLogistics(item);
                        }
                        break;
                    //"付款",
                    case "30":
                        if (orderListClickListener != null) {
                            orderListClickListener.payment(item);
                        }
                        break;
                }
            }
        });


        // Opens the order for every status, and goes through ViewUtils.OnSingleClickListener
        // rather than a plain click listener.
        tv3.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (orderListClickListener != null) {
                    orderListClickListener.reviewOrder(item);
                }
            }
        });


    }

    //监听
    public interface OrderListClickListener {

        void cancalOrder(OrderDetails orderDetails);//取消订单

        void reviewLogistics(OrderDetails orderDetails);//查看物流

        void reviewOrder(OrderDetails orderDetails);//查看订单

        void payment(OrderDetails orderDetails);//付款

        /**
         * Raised when the nested goods list asks to return one goods line, and carries the whole
         * order as well.
         */
        void returnGoods(OrderGoodsBean.DtlListBean goodsbean, OrderDetails orderDetails);

        /**
         * Raised when the nested goods list asks to evaluate a goods line, and passes only the
         * order's id and number.
         */
        void sendEvaluate(OrderGoodsBean.DtlListBean goodsbean, String orderId, String orderNo);


    }

}

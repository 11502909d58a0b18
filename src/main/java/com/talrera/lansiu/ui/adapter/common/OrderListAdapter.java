/*
 * Turns a list of order-status codes, each held as a numeric string, into order rows. convert
 * parses the code, chooses which of three action buttons and tv_tuihuo are shown and what they
 * say, and sets the status text. Every button and the row itself get click listeners that pass the
 * parsed code to the OnCallback given through setOnCallback, so a caller learns which status was
 * tapped but not which position. A callback set after rows are bound is still used, because each
 * listener reads the field at click time.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.hexylibs.base.CommonAdapter;
import com.talrera.hexylibs.base.ViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.List;

public class OrderListAdapter extends CommonAdapter{
    /**
     * Hold the code of the row bound last; each convert overwrites them, and the click listeners
     * read item instead, so they never see another row's value.
     */
    int type;
   private OnCallback onCallback;
    String orderType="0";
    public OrderListAdapter(Context context, List<String> mDatas) {
        super(context, mDatas, R.layout.item_order_botoom);
    }

    @Override
    public void convert(ViewHolder holder, int position, Object item) {

        TextView statusText = holder.getView(R.id.tv_order_type);
        TextView textOne = holder.getView(R.id.tv_1);
        TextView textTow = holder.getView(R.id.tv_2);
        TextView textThree = holder.getView(R.id.tv_3);
        TextView tv_tuihuo = holder.getView(R.id.tv_tuihuo);
        LinearLayout lay_main = holder.getView(R.id.lay_main);
        // Hide every action first so a recycled row keeps no buttons from its earlier status; a
        // code outside 1 to 5 leaves all four hidden and the status text unchanged.
        textOne.setVisibility(View.GONE);
        textTow.setVisibility(View.GONE);
        textThree.setVisibility(View.GONE);
        tv_tuihuo.setVisibility(View.GONE);
        orderType = (String) item;
        // A non-numeric item makes parseInt throw NumberFormatException here, so the list must
        // hold only integer strings.
        type = Integer.parseInt(orderType);
        if (1 == type) {//待发货
            textOne.setVisibility(View.GONE);
            textTow.setVisibility(View.VISIBLE);
            textThree.setVisibility(View.VISIBLE);
            tv_tuihuo.setVisibility(View.GONE);
            textTow.setText("取消订单");
            textThree.setText("查看订单");
            statusText.setText("待发货");
        } else if (2 == type) {//待收货
            textOne.setVisibility(View.GONE);
            textTow.setVisibility(View.VISIBLE);
            textThree.setVisibility(View.VISIBLE);
            tv_tuihuo.setVisibility(View.GONE);
            textTow.setText("查看物流");
            textThree.setText("查看订单");
            statusText.setText("待收货");
        } else if (3 == type) {//待付款
            textOne.setVisibility(View.VISIBLE);
            textTow.setVisibility(View.VISIBLE);
            textThree.setVisibility(View.VISIBLE);
            tv_tuihuo.setVisibility(View.VISIBLE);
            textOne.setText("查看物流");
            textTow.setText("付款");
            textThree.setText("查看订单");
            statusText.setText("待付款");
        } else if (4 == type) {//退货中
            textOne.setVisibility(View.GONE);
            textTow.setVisibility(View.GONE);
            textThree.setVisibility(View.VISIBLE);
            tv_tuihuo.setVisibility(View.GONE);
            textThree.setText("查看订单");
            statusText.setText("退货中");
        } else if (5 == type) {//交易完成
            textOne.setVisibility(View.VISIBLE);
            textTow.setVisibility(View.VISIBLE);
            textThree.setVisibility(View.VISIBLE);
            tv_tuihuo.setVisibility(View.GONE);
            textOne.setText("评价");
            textTow.setText("查看物流");
            textThree.setText("查看订单");
            statusText.setText("交易完成");
        }
        textOne.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onCallback != null) {

                    onCallback.onButtonOne(Integer.parseInt((String) item));
                }
            }
        });
        textTow.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onCallback != null) {

                    onCallback.onButtonTwo(Integer.parseInt((String) item));
                }
            }
        });
        textThree.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onCallback != null) {

                    onCallback.onButtonThree(Integer.parseInt((String) item));
                }
            }
        });
        // Tapping anywhere on the row reports through onButtonThree, the same callback as the
        // third button, so the two taps cannot be told apart.
        lay_main.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (onCallback != null) {

                    onCallback.onButtonThree(Integer.parseInt((String) item));
                }

            }
        });
        tv_tuihuo.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(onCallback!=null){
                    onCallback.onSalesReturn(Integer.parseInt((String) item));
                }
            }
        });

    }
    /**
     * Methods are empty rather than abstract so a subclass overrides only the actions it handles;
     * each receives the row's status code, for example 2 for a row whose item was "2".
     */
    public abstract static class OnCallback {
        public void onButtonOne(int type) {
        }

        public void onButtonTwo(int type) {
        }

        public void onButtonThree(int type) {
        }
        public void onSalesReturn(int type) {
        }

    }
    /**
     * May be null, in which case every click is ignored; a new callback also applies to rows
     * already bound, since listeners check the field on each click.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}

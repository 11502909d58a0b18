/*
 * Binds each order record into a card: its line items go to a nested OrderAdapter list, the item
 * count and pay amount fill the footer, and orderStatus picks which of three action buttons (Tab0,
 * Tab1, Tab2) appear and what they say. One listener per card sends taps to click(), which turns
 * the status and the tapped button's id into one OnItemClick callback carrying the card's
 * position. The button table in convert and the routing table in click must stay in step, since a
 * button shown with no matching branch in click does nothing. Taps reach the host only after
 * setOnItemClick has been called.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AllOrderListBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * Outer adapter for the order list, whose rows each hold their own RecyclerView of products.
 */
public class AllOrderAdapter extends BaseQuickAdapter<AllOrderListBean.RecordsBean, BaseViewHolder> {

    /**
     * Stays null until setOnItemClick is called, and while it is null every button tap is ignored.
     */
    OnItemClick onItemClick;
    /**
     * Used only to build the nested list's layout manager.
     */
    private Context mContext;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public AllOrderAdapter(Context mContext, List<AllOrderListBean.RecordsBean> data) {
        super(R.layout.item_all_order, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderListBean.RecordsBean item) {
        // Recycled rows keep their layout manager, so it is created only on a row's first bind;
        // the inner adapter, though, is rebuilt on every bind so the list shows this record's
        // orderItemList.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        }
        OrderAdapter adapter = new OrderAdapter(R.layout.item_shop_order, item.orderItemList);
        mRecyclerView.setAdapter(adapter);
        //数量 总金额
        helper.setText(R.id.mTvNum, "共" + item.goodsCount + "件");
        helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.orderPayAmount));
        //订单状态
        helper.setVisible(R.id.mTvOrderStatusTab0, false);
        helper.setVisible(R.id.mTvOrderStatusTab1, false);
        helper.setVisible(R.id.mTvOrderStatusTab2, false);
        helper.setVisible(R.id.mLlClick, true);
        switch (item.orderStatus) {
            case 0://已取消
                helper.setText(R.id.mTvStatus, "已取消");
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            // Pending payment is the only status that shows all three buttons: cancel order, pay
            // now and view order.
            case 2://待支付
                helper.setText(R.id.mTvStatus, "待支付");
                helper.setVisible(R.id.mTvOrderStatusTab0, true);
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab0, "取消订单");
                helper.setText(R.id.mTvOrderStatusTab1, "立即支付");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 3://退款中
                helper.setText(R.id.mTvStatus, "退款中");
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                helper.setText(R.id.mTvStatus, "退款/售后");
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 4://退款/售后
                helper.setText(R.id.mTvStatus, "退款/售后");
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 5://待提货
                helper.setText(R.id.mTvStatus, "待提货");
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 6:
                helper.setText(R.id.mTvStatus, "");
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 7://待收货
                helper.setText(R.id.mTvStatus, "待收货");
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab1, "查看物流");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 8://交易完成
                helper.setText(R.id.mTvStatus, "交易完成");
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                // Whether the evaluate button appears depends only on the first line item: it
                // shows when that item's orderItemStatus is 6, whatever the other items hold.
                if (item.orderItemList.get(0).orderItemStatus == 6) {
                    helper.setVisible(R.id.mTvOrderStatusTab0, true);
                    // The label goes through UserInfoUtil.showContentColor, not plain text, so it
                    // is set as whatever that helper returns.
                    helper.setText(R.id.mTvOrderStatusTab0, UserInfoUtil.showContentColor("评评价价"));
                }
                helper.setText(R.id.mTvOrderStatusTab1, "查看物流");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 9://退款/售后
                helper.setText(R.id.mTvStatus, "退款/售后");
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab1, "查看物流");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 10://拒收完成
                helper.setText(R.id.mTvStatus, "拒收完成");
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab1, "查看物流");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 11://退款/售后
                helper.setText(R.id.mTvStatus, "退款/售后");
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab1, "查看物流");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
            case 12://退货完成
                helper.setText(R.id.mTvStatus, "退货完成");
                helper.setVisible(R.id.mTvOrderStatusTab1, true);
                helper.setVisible(R.id.mTvOrderStatusTab2, true);
                helper.setText(R.id.mTvOrderStatusTab1, "查看物流");
                helper.setText(R.id.mTvOrderStatusTab2, "查看订单");
                break;
        }
        // One listener instance serves all three buttons and tells them apart by view id inside
        // click().
        OnClickUtils onClickUtils = new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null) {
                    try {
                        // The position is read when the tap happens, not when the row was bound,
                        // so it follows the holder if rows have moved; anything a callback throws
                        // is caught and printed here and does not escape the click handler.
                        click(view, item.orderStatus, helper.getPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        helper.setOnClickListener(R.id.mTvOrderStatusTab0, onClickUtils);
        helper.setOnClickListener(R.id.mTvOrderStatusTab1, onClickUtils);
        helper.setOnClickListener(R.id.mTvOrderStatusTab2, onClickUtils);
    }

    /**
     * Routes a tap by status first, then by button id, to the matching callback. For example,
     * status 2 with Tab1 calls onPayClick, while status 7 with Tab1 calls onLogisticsClick. A tap
     * whose id has no branch for that status makes no callback.
     */
    private void click(View view, int orderStatus, int position) {
        switch (orderStatus) {
            case 0://已取消
                if (view.getId() == R.id.mTvOrderStatusTab2) {
                    onItemClick.onFindOrderClick(position);
                }
                break;
            case 2://待支付
                switch (view.getId()) {
                    case R.id.mTvOrderStatusTab0:
                        onItemClick.onCancellationOfOrderClick(position);
                        break;
                    case R.id.mTvOrderStatusTab1:
                        onItemClick.onPayClick(position);
                        break;
                    case R.id.mTvOrderStatusTab2:
                        onItemClick.onFindOrderClick(position);
                        break;
                }
                break;
            // Statuses 3 to 6 only show Tab2, so the view-order tap is the only one handled.
            case 3://退款中
            case 4:
            case 5://待提货
            case 6:
                if (view.getId() == R.id.mTvOrderStatusTab2) {
                    onItemClick.onFindOrderClick(position);
                }
                break;
            // These statuses show Tab1 as logistics and Tab2 as view order, matching cases 7 and 9
            // to 12 in convert.
            case 7://待收货
            case 9:
            case 11:
            case 12:
            case 10:
                switch (view.getId()) {
                    case R.id.mTvOrderStatusTab1:
                        onItemClick.onLogisticsClick(position);
                        break;
                    case R.id.mTvOrderStatusTab2:
                        onItemClick.onFindOrderClick(position);
                        break;
                }
                break;
            // Tab0 is only visible for status 8 when the first item's status is 6, so
            // onEvaluateClick can only fire in that case.
            case 8://交易完成
                switch (view.getId()) {
                    case R.id.mTvOrderStatusTab0:
                        onItemClick.onEvaluateClick(position);
                        break;
                    case R.id.mTvOrderStatusTab1:
                        onItemClick.onLogisticsClick(position);
                        break;
                    case R.id.mTvOrderStatusTab2:
                        onItemClick.onFindOrderClick(position);
                        break;
                }
                break;
        }
    }

    /**
     * Inner list adapter for one order's products; it is built fresh in the outer convert for each
     * bind.
     */
    public class OrderAdapter extends BaseQuickAdapter<AllOrderListBean.RecordsBean.OrderItemListBean, BaseViewHolder> {

        public OrderAdapter(int layoutResId, List<AllOrderListBean.RecordsBean.OrderItemListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllOrderListBean.RecordsBean.OrderItemListBean item) {
            // The cover's width and height both come from UserInfoUtil.getSizeWidth, with factors
            // 0.253 and 0.298, and are applied before the image loads so it fills the resized
            // view.
            ImageView mIvUrl = helper.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            layoutParams.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.253);
            layoutParams.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.298);
            mIvUrl.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), item.goodsCoverImgUrl, (ImageView) helper.getView(R.id.mIvUrl));
            helper.setText(R.id.mTvName, item.goodsName);
            helper.setText(R.id.mTvsku, item.skuText);
            helper.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.goodsPrice));
            helper.setText(R.id.mTvNum, "x" + item.goodsNum);
            // The divider inside each product row is always hidden in this list.
            helper.setVisible(R.id.mIvLine, false);
            // Item statuses 0, 1, 2, 6 and 7 clear the label, while the refund and return states
            // (3 to 5 and 8 to 12) show a text.
            switch (item.orderItemStatus) {
                case 0:
                    helper.setText(R.id.mTvStatus, "");
                    break;
                case 1:
                    helper.setText(R.id.mTvStatus, "");
                    break;
                case 2:
                    helper.setText(R.id.mTvStatus, "");
                    break;
                case 3://退款中
                    helper.setText(R.id.mTvStatus, "退款中");
                    break;
                case 4://退款失败
                    helper.setText(R.id.mTvStatus, "退款失败");
                    break;
                case 5://退款完成
                    helper.setText(R.id.mTvStatus, "退款完成");
                    break;
                case 6:
                    helper.setText(R.id.mTvStatus, "");
                    break;
                case 7:
                    helper.setText(R.id.mTvStatus, "");
                    break;
                case 8://退货待接单
                    helper.setText(R.id.mTvStatus, "退货待接单");
                    break;
                case 9://退货已接单
                    helper.setText(R.id.mTvStatus, "退货已接单");
                    break;
                case 10://退货中
                    helper.setText(R.id.mTvStatus, "退货中");
                    break;
                case 11://退货完成
                    helper.setText(R.id.mTvStatus, "退货完成");
                    break;
                case 12://拒收
                    helper.setText(R.id.mTvStatus, "拒收");
                    break;
            }
        }
    }

    //回调
    public interface OnItemClick {
        /**
         * Every callback receives the outer adapter position of the tapped card, and the host
         * looks up the order itself.
         */
        void onCancellationOfOrderClick(int position);

        void onPayClick(int position);

        void onLogisticsClick(int position);

        void onFindOrderClick(int position);

        void onEvaluateClick(int position);
    }
}

/*
 * Shows the bean-paid order list. Each type 1 row is an order card, and an empty layout is used
 * for type 2. Each card builds a nested OrderAdapter for its goods lines and sets the status text
 * and action buttons from orderStatus. One click listener for the card's buttons sends taps
 * through click(), which maps the order status and button id to a method of the OnItemClick
 * callback. Clicks do nothing until setOnItemClick has supplied that callback.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.BeansOrderBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

public class BeansAllOrderAdapter extends BaseMultiItemQuickAdapter<BeansOrderBean.RecordsBean, BaseViewHolder>{
    /**
     * Receiver for the card's button taps. It may be null, and the click listener then ignores
     * taps.
     */
    OnItemClick onItemClick;
    Context mContext;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public BeansAllOrderAdapter(Context context, List<BeansOrderBean.RecordsBean> data) {
        super(data);
        mContext = context;
        // View type 1 is a full order card and view type 2 is an empty placeholder row. The
        // records' item type must be one of these.
        addItemType(1, R.layout.item_all_order);
        addItemType(2, R.layout.item_empty);

    }

    /**
     * Only type 1 rows are filled. Type 2 rows show their layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, BeansOrderBean.RecordsBean item) {
        if(helper.getItemViewType() == 1){
            RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
            // The layout manager is set once per view. A recycled view keeps the one it already
            // has.
            if (mRecyclerView.getLayoutManager() == null) {
                mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            }
            // Each bind makes a fresh inner adapter and fills it with this order's goods lines.
            OrderAdapter orderAdapter = new OrderAdapter(R.layout.item_shop_order);
            mRecyclerView.setAdapter(orderAdapter);
            orderAdapter.replaceData(item.orderItemList);

            // The supplier block is hidden when the first goods line has orderType 7 and shown
            // otherwise. With a null or empty goods list, it keeps whatever visibility the
            // recycled view last had.
            if(item.orderItemList != null && item.orderItemList.size() > 0){
                if(item.orderItemList.get(0).orderType == 7){
                    helper.setVisible(R.id.mLlSup,false);
                }else {
                    helper.setVisible(R.id.mLlSup,true);
                }
            }

            // Shows the total count as "共N件" and the paid amount followed by the bean unit.
            helper.setText(R.id.mTvNum,"共" + item.goodsCount +"件");
            helper.setText(R.id.mTvPrice,item.orderPayAmount +"靠谱豆");
            // All three buttons are hidden before the status switch, so a recycled card never
            // shows buttons left over from another order. Tab0 is never made visible here.
            helper.setVisible(R.id.mTvOrderStatusTab0,false);
            helper.setVisible(R.id.mTvOrderStatusTab1,false);
            helper.setVisible(R.id.mTvOrderStatusTab2,false);
            helper.setVisible(R.id.mLlClick,true);
            // Only statuses 6, 7 and 8 set text. For any other status the status text keeps its
            // previous value and both buttons stay hidden.
            switch (item.orderStatus) {
                case 6://待发货
                    helper.setText(R.id.mTvStatus,"待发货");
                    helper.setVisible(R.id.mTvOrderStatusTab2,true);
                    helper.setText(R.id.mTvOrderStatusTab2,"查看订单");
                    break;
                case 7://待收货
                    helper.setText(R.id.mTvStatus,"待收货");
                    helper.setVisible(R.id.mTvOrderStatusTab1,true);
                    helper.setVisible(R.id.mTvOrderStatusTab2,true);
                    helper.setText(R.id.mTvOrderStatusTab1,"查看物流");
                    helper.setText(R.id.mTvOrderStatusTab2,"查看订单");
                    break;
                case 8://完成
                    helper.setText(R.id.mTvStatus,"交易完成");
                    helper.setVisible(R.id.mTvOrderStatusTab1,true);
                    helper.setVisible(R.id.mTvOrderStatusTab2,true);
                    helper.setText(R.id.mTvOrderStatusTab1,"查看物流");
                    helper.setText(R.id.mTvOrderStatusTab2,"查看订单");
                    break;
            }
            // One listener instance is shared by all three buttons. It captures this item's
            // orderStatus at bind time.
            OnClickUtils onClickUtils = new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if(onItemClick == null){
                        return;
                    }
                    // The position is read from the holder when the tap happens, not when the card
                    // was bound.
                    click(view,item.orderStatus,helper.getPosition());
                }
            };
            helper.setOnClickListener(R.id.mTvOrderStatusTab0,onClickUtils);
            helper.setOnClickListener(R.id.mTvOrderStatusTab1,onClickUtils);
            helper.setOnClickListener(R.id.mTvOrderStatusTab2,onClickUtils);
        }
    }

    /**
     * For status 6, only Tab2 (view order) does anything. For 7 and 8, Tab1 opens logistics and
     * Tab2 views the order. Any other status or button id, including Tab0, does nothing.
     */
    private void click(View view,int orderStatus,int position){
        switch (orderStatus){
            case 6://待发货
                switch (view.getId()){
                    case R.id.mTvOrderStatusTab2://查看订单
                        onItemClick.onFindOrderClick(position);
                        break;
                }
                break;
            case 7://待收货
                switch (view.getId()) {
                    case R.id.mTvOrderStatusTab1:
                        onItemClick.onLogisticsClick(position);
                        break;
                    case R.id.mTvOrderStatusTab2:
                        onItemClick.onFindOrderClick(position);
                        break;
                }
                break;
            case 8://完成
                switch (view.getId()) {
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


    public interface OnItemClick {
        void onFindOrderClick(int position);

        void onLogisticsClick(int position);
    }
    /**
     * Lists one order's goods lines inside the card. The cover image is resized before it is
     * loaded.
     */
    public class OrderAdapter extends BaseQuickAdapter<BeansOrderBean.RecordsBean.OrderItemListBean, BaseViewHolder> {
        public OrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BeansOrderBean.RecordsBean.OrderItemListBean orderItemListBean) {
            ImageView mIvUrl = helper.getView(R.id.mIvUrl);
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            // Width and height both come from UserInfoUtil.getSizeWidth, with factors 0.253 and
            // 0.298.
            layoutParams.width = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.253);
            layoutParams.height = UserInfoUtil.getSizeWidth(mIvUrl.getContext(), 0.298);
            mIvUrl.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(),orderItemListBean.goodsCoverImgUrl, (ImageView) helper.getView(R.id.mIvUrl));
            helper.setText(R.id.mTvTitle,orderItemListBean.goodsName);
            helper.setText(R.id.mTvsku,orderItemListBean.skuText);
            // Lines with orderType 7 show "价值" before the price and no bean unit. All other lines
            // show the price followed by the bean unit.
            if(orderItemListBean.orderType == 7){
                helper.setText(R.id.mTvPrice,"价值"+ UserInfoUtil.showPrice(Double.valueOf(orderItemListBean.goodsPrice)));
            }else {
                helper.setText(R.id.mTvPrice,UserInfoUtil.showPrice(Double.valueOf(orderItemListBean.goodsPrice)) + "靠谱豆");
            }
            helper.setText(R.id.mTvNum,"x" + orderItemListBean.goodsNum);
            // The divider line under each goods line is always hidden in this list.
            helper.setVisible(R.id.mIvLine,false);
        }
    }

}

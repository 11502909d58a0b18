/*
 * Shows an order-info chat message as a product card with an image, a price and a title. The
 * overridden hooks inflate the row layout, bind its views, and then fill them by parsing the
 * message's "msgtype" attribute as JSON into an order bean. Tapping the card closes the hosting
 * activity, and view updates go through the adapter.
 */
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hyphenate.chat.Message;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.R;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.moudle.OrderInfoBean;

public class ChatRowOrderInfo extends ChatRowFile {


    /**
     * 商品名称
     */
    private TextView tv_CommodityContent;
    /**
     * 商品价格
     */
    private TextView tv_salePrice;
    /**
     * 商品图片
     */
    private ImageView  img_commodity_url;
    /**
     * 整个卡片布局
     */
    private LinearLayout llFirst;
    /**
     * Kept so the card's click listener can cast it to Activity; the row must be built with an
     * Activity context, or a tap throws ClassCastException.
     */
    private Context                  mContext;

    public ChatRowOrderInfo(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        this.mContext = context;
    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.hd_row_sent_orderinfo, this);
    }

    @Override
    protected void onFindViewById() {
        img_commodity_url = (ImageView) findViewById(R.id.img_commodity);
        tv_salePrice = (TextView) findViewById(R.id.tv_salePrice);
        tv_CommodityContent = (TextView) findViewById(R.id.tv_CommodityContent);
        llFirst     = (LinearLayout) findViewById(R.id.ll_First);
        // Any tap on the card finishes the current activity instead of opening the product.
        llFirst.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity)mContext).finish();
                }
        });

    }

    @Override
    protected void onSetUpView(){
        try {
            String  msgType = message.getStringAttribute("msgtype");
            Gson mGson = new Gson();

            OrderInfoBean orderInfoBean = mGson.fromJson(msgType, OrderInfoBean.class);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_log)
                    .placeholder(R.mipmap.ic_log)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context)
                    .load(orderInfoBean.getOrder().getImg_url())
                    .apply(options)
                    .into( img_commodity_url);
            // The price is shown as stored, with no currency sign or formatting.
            tv_salePrice.setText(orderInfoBean.getOrder().getPrice());
            tv_CommodityContent.setText(orderInfoBean.getOrder().getTitle());
            // Only received messages register the receive callback.
            if (message.direct() == Message.Direct.RECEIVE) {
                setMessageReceiveCallback();
            }
        } catch (HyphenateException | RuntimeException e) {
            e.printStackTrace();
        }
        // Runs after the try block whatever its outcome, so a bad payload does not skip it.
        handleSendMessage();
    }

    @Override
    protected void onUpdateView() {
        // A MessageAdapter uses its own refresh; any other adapter falls back to
        // notifyDataSetChanged.
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).refresh();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Bubble clicks have no action here; taps on the card are handled by the listener set in
     * onFindViewById.
     */
    @Override
    protected void onBubbleClick() {

    }
}

/*
 * Shows a floating product card over an activity and lets the user send that product into the chat
 * as an order-info message. The constructor fills the card from a JSON string stored in
 * preferences under "CommodityKfBean". show() places the card below the title bar and status bar
 * and connects the send button to sendOrderInfoMessage. Sending reads the product from the
 * MessageList instead of the stored JSON, so the card and the sent data match only if both hold
 * the same product. After sending or dismissing, the card content is hidden, not removed.
 */
package com.hyphenate.helpdesk.easeui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.R;
import com.hyphenate.helpdesk.easeui.moudle.CommodityKfBean;
import com.hyphenate.helpdesk.easeui.util.GlideRoundTransform;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.easeui.util.Util;
import com.hyphenate.helpdesk.easeui.util.Utils;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class SqWindowManagerFloatView extends DragViewLayout{
    /**
     * Wrapper that holds this view inside the activity content; it is created on the first show()
     * call and reused after that.
     */
    private RelativeLayout mFloatContainer;
    TextView tv_sendMsg;//发送
    LinearLayout llall;
    RelativeLayout rlDismiss;
    public SqWindowManagerFloatView(Context context, int margin) {
        super(context);
        setClickable(true);
        View conentView = LayoutInflater.from(context).inflate(R.layout.layout_send_kf, null);

     ImageView img_commodity_url =  conentView.findViewById(R.id.img_commodity_url);
        ImageView iv_userhead   = conentView.findViewById(R.id.iv_userhead);
        llall   = conentView.findViewById(R.id.ll_all);
        TextView tv_CommodityContent  = conentView.findViewById(R.id.tv_content);
        TextView tv_salePrice  = conentView.findViewById(R.id.tv_saleMemPrice);
        rlDismiss  = conentView.findViewById(R.id.rl_dismiss);
        rlDismiss.setVisibility(View.VISIBLE);
        iv_userhead.setVisibility(View.GONE);
         tv_sendMsg  = conentView.findViewById(R.id.tv_sendMsg);
        // If nothing is stored, this is the empty string, which JSONObject rejects with a
        // JSONException, so the card keeps empty text and no image.
        String textjsonInfo = (String)SPUtil.get(context,"CommodityKfBean", "");


        try {
            JSONObject jsonObject = new JSONObject(textjsonInfo);

            tv_CommodityContent.setText(jsonObject.getString("goodName"));
            String salePrice = jsonObject.getString("salePrice");
            String saleMemPrice = jsonObject.getString("saleMemPrice");
            if (salePrice == null){
                salePrice = "";
            }
            if (saleMemPrice == null){
                saleMemPrice = "";
            }
            if (salePrice.equals("")){
                salePrice = "";
            }
            if (saleMemPrice.equals("")){
                saleMemPrice = "";
            }
            // Builds the price range: sale "99" and member "89" give "99-89"; an empty sale price
            // gives just "89"; an empty member price leaves "99".
            if (salePrice.equals("")){
                salePrice = saleMemPrice;
            }else if (!saleMemPrice.equals("")){
                salePrice =  salePrice + "-" + saleMemPrice;
            }
            // Adds a fullwidth currency sign in front; formatting the number is left to
            // Util.showPrice.
            tv_salePrice.setText("\uffe5"+ Util.showPrice(salePrice));


            // Shows the app icon while loading and on failure, caches both source and decoded
            // images on disk, and rounds the corners with a radius argument of 4.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_log)
                    .placeholder(R.mipmap.ic_log)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, 4)));
            Glide.with(this)
                    .load(jsonObject.getString("url"))
                    .apply(options)
                    .into(img_commodity_url);
        } catch (JSONException e) {
            // A missing key also ends up here, because getString throws instead of returning null;
            // views set before the failing key keep their values.
            e.printStackTrace();
        }

        rlDismiss.setOnClickListener(new Utils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // INVISIBLE hides the card content but keeps its space in the layout.
                llall.setVisibility(View.INVISIBLE);
            }
        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.addView(conentView, lp);
    }

    /**
     * Call this once per instance: this view is added to the container here, and a view that
     * already has a parent cannot be added again.
     */
    public void show(final Activity activity, final MessageList messageList) {
        // The send listener is set here, not in the constructor, because sending needs the
        // activity and the message list.
        tv_sendMsg.setOnClickListener(new Utils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                sendOrderInfoMessage(activity,messageList);
            }
        });

        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (mFloatContainer == null) {
            mFloatContainer = new RelativeLayout(activity);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Top margin = stored "TitleBar" height (default 0) + status bar height; for example, 120
        // + 60 puts the card 180 px from the top, just below both bars.
        params.setMargins(0, (Integer)SPUtil.get(activity,"TitleBar",0)+Utils.getStatusBarHeight(activity), 0, 0);
        mFloatContainer.addView(this, params);
        // addContentView places the full-size container over the activity's existing content
        // instead of replacing it.
        activity.addContentView(mFloatContainer, contentLayoutParams);
    }
    /**
     * 发送商品信息
     */
    private void sendOrderInfoMessage(Context context,MessageList messageList){
            OrderInfo orderInfo = ContentFactory.createOrderInfo(null);
            // Product data comes from the message list here, not from the stored JSON that fills
            // the card.
            CommodityKfBean commodityBean = messageList.CommodityKfBeaninfo();
        String salePrice = commodityBean.getSalePrice();
        String saleMemPrice = commodityBean.getSaleMemPrice();
        if (salePrice == null){
            salePrice = "";
        }
        if (saleMemPrice == null){
            saleMemPrice = "";
        }
        if (salePrice.equals("")){
            salePrice = "";
        }
        if (saleMemPrice.equals("")){
            saleMemPrice = "";
        }
        // Same combination as in the constructor, so the sent price uses the same range format,
        // without the currency sign.
        if (salePrice.equals("")){
            salePrice = saleMemPrice;
        }else if (!saleMemPrice.equals("")){
            salePrice =  salePrice + "-" + saleMemPrice;
        }
            // The product URL is used as both the image link and the item link.
            orderInfo.title(commodityBean.getGoodName()).price(salePrice).desc(commodityBean.getGoodMerit())
                    .imageUrl(commodityBean.getUrl())
                    .itemUrl(commodityBean.getUrl());
            messageList.showHeader(false);//隐藏商品布局
        String toChatUsername = (String) SPUtil.get(context,"toChatUsername", "");
            // The text body is the product name, and the order info is attached as extra content;
            // the recipient comes from preferences and is empty if none was stored.
            Message message = Message.createTxtSendMessage(commodityBean.getGoodName(), toChatUsername);
            message.addContent(orderInfo);

            ChatClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLastDelay(MessageList.defaultDelay);
        // Hides the card content the same way the dismiss button does.
        llall.setVisibility(View.INVISIBLE);
    }

}

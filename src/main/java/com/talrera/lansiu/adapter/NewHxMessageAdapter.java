/*
 * Conversation list adapter whose constructor prepares Glide options, with icon_kefu as
 * placeholder and error image and a circle crop, plus a Gson instance.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.Conversation;

import q.rorbin.badgeview.QBadgeView;

/**
 * 消息列表
 */
public class NewHxMessageAdapter extends BaseQuickAdapter<Conversation, BaseViewHolder> {

    Context mContext;
    RequestOptions options;
    Gson mGson;

    public NewHxMessageAdapter(Context context) {
        super(R.layout.item_hxmsg_layout);
        this.mContext = context;
        options = new RequestOptions();
        options.skipMemoryCache(false);
        options.placeholder(R.mipmap.icon_kefu).error(R.mipmap.icon_kefu);
        options.optionalTransform(new CircleCrop());
        mGson = new Gson();
    }

    /**
     * Each call creates a new QBadgeView bound to the image. Counts above 99 show "...", 1 to 99
     * show the number, and zero or negative hide the badge without animation.
     */
    private void msg(Context context, ImageView imageView, int num) {
        QBadgeView badgeView = new QBadgeView(context);
        badgeView.bindTarget(imageView);
        //徽章和view的位置关系
        badgeView.setGravityOffset(-6, -6, false);
        //设置精确模式
        badgeView.setExactMode(false);
        badgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (num > 0) {

            if (num > 99) {
                badgeView.setBadgeText("...");
            } else {
                badgeView.setBadgeNumber(num);
            }
        } else {
            badgeView.hide(false);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, Conversation item) {
    }
}

/*
 * Binds a list that mixes two message layouts: type 1 uses item_system_message and type 2 uses
 * item_activity_msg, both registered in the constructor. Content shows with every tag stripped.
 * Type 2 rows also bind an optional image, a sender name and a round avatar. When storeId is 0
 * they use a fixed name and the app logo.
 */
package com.talrera.lansiu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SystemMsgBean;
import com.talrera.lansiu.utils.GlideEngine;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SystemMessageListAdapter extends BaseMultiItemQuickAdapter<SystemMsgBean.RecordsBean, BaseViewHolder> {
    /**
     * Shared by the whole adapter. Only the first type-2 row bound in its lifetime gets 26 px top
     * padding on mTvTime. Every later type-2 bind, including a rebind of that same row, sets 0.
     */
    boolean isFirst=true;

    public SystemMessageListAdapter(List<SystemMsgBean.RecordsBean> data) {
        super(data);
        addItemType(1, R.layout.item_system_message);
        addItemType(2, R.layout.item_activity_msg);
    }


    @Override
    protected void convert(BaseViewHolder helper, SystemMsgBean.RecordsBean item) {
        Matcher matcher = null;
        // Built only for non-empty content. The pattern removes each "<...>" run, so "<p>Sale
        // <b>today</b></p>" becomes "Sale today". Where content is shown, a null matcher gives "".
        if (!StringUtils.isEmpty(item.content)){
            Pattern pattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(item.content);
        }
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.mTvTime,item.createTime);
                // An empty title removes the title view from the layout instead of leaving a blank
                // line.
                if (StringUtils.isEmpty(item.title)){
                    helper.setGone(R.id.mTvTitle,false);
                }else {
                    helper.setVisible(R.id.mTvTitle,true);
                    helper.setText(R.id.mTvTitle,item.title);
                }
                if (matcher==null){
                    helper.setText(R.id.mTvMsg,"");
                }else {
                    helper.setText(R.id.mTvMsg,    matcher.replaceAll(""));
                }
                break;
            case 2:
                TextView mTvTime = helper.getView(R.id.mTvTime);
                if (isFirst){
                    isFirst=false;
                    mTvTime.setPadding(0,26,0,0);
                }else {
                    mTvTime.setPadding(0,0,0,0);
                }
                helper.setText(R.id.mTvTime,item.createTime);
                if (StringUtils.isEmpty(item.img)){
                    helper.setGone(R.id.mIvUrl,false);
                }else {
                    helper.setVisible(R.id.mIvUrl,true);
                    GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), item.img, helper.getView(R.id.mIvUrl));
                }
                // msgType 3 shows the title, while types 1 and 2 show the tag-stripped content.
                if (item.msgType==3){//文本
                    if (StringUtils.isEmpty(item. title)){
                        helper.setText(R.id.mTvMsg,"");
                    }else {
                        helper.setText(R.id.mTvMsg, item.title);
                    }
                }else if (item. msgType==1||item. msgType==2){//图片or外链
                    if (matcher==null){
                        helper.setText(R.id.mTvMsg, "");
                    }else {
                        helper.setText(R.id.mTvMsg, matcher.replaceAll(""));
                    }
                }
                //如果商户id为0，显示默认名称和图标
                if (item.storeId==0){
                    // A storeId of 0 loads the bundled icon_logo resource, not a URL.
                    helper.setText(R.id.mTvName, "示例品牌");
                    GlideEngine.createGlideEngine().loadCircleCropImage(helper.getView(R.id.mIvHeader).getContext(), R.mipmap.icon_logo, helper.getView(R.id.mIvHeader));
                }else {
                    helper.setText(R.id.mTvName, item. storeName);
                    GlideEngine.createGlideEngine().loadCircleCropImage(helper.getView(R.id.mIvHeader).getContext(), item. storeImg, helper.getView(R.id.mIvHeader));
                }
                break;
        }
    }


}

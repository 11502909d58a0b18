/*
 * Binds one goods entry of a note's outfit list into a row. The cover image is loaded with
 * GlideEngine, and an empty name shows as blank. UserInfoUtil.getMapPrice splits the sale price
 * into showPrice and showDecimal parts, which go into two separate text views.
 */
package com.talrera.lansiu.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

//笔记搭配适配器
public class NotesListAdapter extends BaseQuickAdapter<NoteDetailData.GoodsListData, BaseViewHolder> {


    public NotesListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteDetailData.GoodsListData item) {

        //商品图片
        ImageView ivgoodsCoverImgUrl = helper.getView(R.id.mIvGoodsCoverImgUrl);
        GlideEngine.createGlideEngine().loadImage(ivgoodsCoverImgUrl.getContext(), item.goodsCoverImgUrl, ivgoodsCoverImgUrl);

        //商品名
        helper.setText(R.id.mTvGoodsName, StringUtils.isEmpty(item.goodsName) ? "" : item.goodsName);

        //商品单价
        helper.setText(R.id.mTvPrice, UserInfoUtil.getMapPrice(item.salePrice).get("showPrice"));
        // getMapPrice is called a second time on the same salePrice, and the decimal part is read
        // from that fresh map.
        helper.setText(R.id.mTvDecimal, UserInfoUtil.getMapPrice(item.salePrice).get("showDecimal"));
    }
}

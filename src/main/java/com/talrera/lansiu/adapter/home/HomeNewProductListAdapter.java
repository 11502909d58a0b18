/*
 * Binds one new-product goods entry into a list row, sizing each part from the screen width and
 * choosing between a single-entry layout and a multi-entry layout by the size of the whole list.
 * Images load through GlideEngine. The favourite, hot/new label and stock-status views are set
 * from the entry's int flags. Taps on the favourite icon go to the HomeInterFace set through
 * setHomeInterFace; taps made while it is null do nothing.
 */
package com.talrera.lansiu.adapter.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * 新品列表 adpter
 */
public class HomeNewProductListAdapter extends BaseQuickAdapter<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean, BaseViewHolder> {




    /**
     * Receiver of favourite-icon taps; it is read inside the click callback at tap time, so a
     * listener set after binding still gets the taps.
     */
    HomeInterFace homeInterFace;

    public HomeInterFace getHomeInterFace() {
        return homeInterFace;
    }

    public void setHomeInterFace(HomeInterFace homeInterFace) {
        this.homeInterFace = homeInterFace;
    }

    public HomeNewProductListAdapter(int layoutResId, List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean item) {

        LinearLayout mLLTotal = helper.getView(R.id.mLLTotal);


        ViewGroup.LayoutParams layoutParams = mLLTotal.getLayoutParams();


        // Favourite icon size as fractions of screen width: with a width of 375 the values handed
        // to showDp are 17.59 by 14.54.
        LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 17.59D / 375), UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 14.54 / 375));


        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        ImageView mIvGoodsCollection = helper.getView(R.id.mIvGoodsCollection);

        TextView mTvGoodsContent = helper.getView(R.id.mTvGoodsContent);


        LinearLayout mLLBottomItem = helper.getView(R.id.mLLBottomItem);


        ImageView mIvGoodsImg = helper.getView(R.id.mIvGoodsImg);


        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        contentParams.leftMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 9.0 / 375);
        contentParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 9.0 / 375);

        //整个item背景
        int linesNumber = 0;

        // The layout is chosen by the total number of entries, not by this entry, so all rows in
        // one list share it: exactly one entry gives the short white row with the horizontal image
        // and a one-line name capped at 30 ems.
        if (getData().size() == 1){
            // For a screen width of 345 this passes 213 to showDp; the multi-entry branch passes
            // 284.
            layoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * (213D / 345));
            mTvGoodsContent.setMaxEms(30);
            linesNumber = 1;
            contentParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 8.0 / 375);
            ivParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 8.0 / 375);
            ivParams.bottomMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 15.0 / 375);
            ivParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 11.0 / 375);
            GlideEngine.createGlideEngine().loadImage(mIvGoodsImg.getContext(),item.getGoodsHorizontalImgUrl(),mIvGoodsImg);
            mLLTotal.setBackgroundResource(R.color.white);
        } else {
            // Two or more entries give the taller card with the regular image, a two-line name
            // capped at 12 ems, a larger icon top margin and an extra top margin on the bottom
            // row.
            layoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * (284D / 345));
            mTvGoodsContent.setMaxEms(12);
            linesNumber = 2;
            contentParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 18.0 / 375);
            ivParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 36.0 / 375);
            ivParams.bottomMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 15.0 / 375);
            ivParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 11.0 / 375);
            llParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 16.0 / 375);
            GlideEngine.createGlideEngine().loadImage(mIvGoodsImg.getContext(),item.getGoodsImageUrl(),mIvGoodsImg);
            mLLTotal.setBackgroundResource(R.drawable.shape_theme_type_eleven);
        }
        llParams.leftMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 9.0 / 375);

        mTvGoodsContent.setLayoutParams(contentParams);

        mIvGoodsCollection.setLayoutParams(ivParams);
        mLLBottomItem.setLayoutParams(llParams);
        // setLines fixes the height at linesNumber lines and setMaxLines caps it, so the name area
        // keeps the same height whether the name is short or long.
        mTvGoodsContent.setLines(linesNumber);
        mTvGoodsContent.setMaxLines(linesNumber);
        mLLTotal.setLayoutParams(layoutParams);
        mTvGoodsContent.setText(StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
        helper.setText(R.id.mTvGoodsPrice, StringUtils.isEmpty(item.getGoodsPrice() + "") ? "" : "¥" + item.getGoodsPrice());

        ViewGroup.LayoutParams imgLayoutParams = mIvGoodsImg.getLayoutParams();
        // Image height is 155/345 of screen width in both layouts; for a width of 345 that is 155
        // before showDp.
        imgLayoutParams.height = UserInfoUtil.showDp(155D/345 * UserInfoUtil.getScreenWidth());
        mIvGoodsImg.setLayoutParams(imgLayoutParams);

        // Favourite, hot and new flags are ints here, and only the value 1 counts as set.
        if (item.isFavorite() == 1) {
            helper.setImageResource(R.id.mIvGoodsCollection, R.mipmap.icon_goods_collection_check);
        } else {
            helper.setImageResource(R.id.mIvGoodsCollection, R.mipmap.icon_goods_collection_un);
        }

        // The label is made visible first and hidden only when neither flag is 1; hot takes
        // precedence when both are set.
        helper.setVisible(R.id.mIvGoodsLable,true);
        if (item.isHot() == 1) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_hot);
        } else if (item.isNew() == 1) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_new);
        } else {
            helper.setVisible(R.id.mIvGoodsLable,false);
        }

        helper.setOnClickListener(R.id.mIvGoodsCollection, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (homeInterFace != null) {
                    // No goods object is passed, only null, -1 and the row's current layout
                    // position, so the receiver must find the entry by position.
                    homeInterFace.onNewProductCheck(null, -1,helper.getLayoutPosition());
                }
            }
        });

        // getMapPrice splits the price string into a whole part and a decimal part shown in
        // separate views; it is called once for each part with the same string.
        helper.setText(R.id.mTvGoodsPrice, (CharSequence) UserInfoUtil.getMapPrice(item.getGoodsPrice() + "").get("showPrice"));
        helper.setText(R.id.mTvDecimal, (CharSequence) UserInfoUtil.getMapPrice(item.getGoodsPrice() + "").get("showDecimal"));

        //规格状态，  0 已下架, 1 已上架, 2补货中 3 已售罄
        helper.setVisible(R.id.mShapeBlurView,true);
        // Status 1 clears the text and hides the blur overlay; 0, 2 and 3 keep the overlay and
        // show the matching label; any other value leaves the overlay visible and the status text
        // as it was.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                helper.setText(R.id.mTvGoodsStatus,"");
                helper.setVisible(R.id.mShapeBlurView,false);
                break;
            case 2:
                helper.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3:
                helper.setText(R.id.mTvGoodsStatus, "已售罄");
                break;
        }

    }
}

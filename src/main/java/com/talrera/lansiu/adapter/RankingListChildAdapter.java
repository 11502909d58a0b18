/*
 * Binds one ranking's goods rows. Padding and the cover image are sized relative to screen width
 * against a 375-unit design width, and the row shows a medal icon for the first three positions, a
 * hot or new tag, a price split into whole and decimal parts, and the goods name and cover. Each
 * condition sets the views in both of its branches, because recycled rows would otherwise keep the
 * previous row's state.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * 第二级结构
 */
public class RankingListChildAdapter extends BaseQuickAdapter<RankingListBean.RecordsBean.RankingListGoodsBean, BaseViewHolder> {
    public RankingListChildAdapter(int layoutResId, @Nullable List<RankingListBean.RecordsBean.RankingListGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankingListBean.RecordsBean.RankingListGoodsBean item) {
        LinearLayout mLlGoods = holder.getView(R.id.mLlGoods);
        // Top padding is showDp(screenWidth * 15 / 375) and right padding is showDp(screenWidth *
        // 18 / 375); with a screen width of 750 the values passed to showDp are 30 and 36.
        mLlGoods.setPadding(0, UserInfoUtil.showDp((double) (UserInfoUtil.getScreenWidth() * 15) / 375), UserInfoUtil.showDp((double) (UserInfoUtil.getScreenWidth() * 18) / 375), 0);
        ImageView mIvRanking = holder.getView(R.id.mIvRanking);
        ImageView mIvTypeUrl = holder.getView(R.id.mIvTypeUrl);
        ViewGroup.LayoutParams layoutParams1 = mIvTypeUrl.getLayoutParams();
        // Both sides use 105/375 of the screen width, keeping the cover square; a screen width of
        // 375 passes 105 to showDp.
        layoutParams1.width = UserInfoUtil.showDp((double) (UserInfoUtil.getScreenWidth() * 105) / 375);
        layoutParams1.height = UserInfoUtil.showDp((double) (UserInfoUtil.getScreenWidth() * 105) / 375);
        mIvTypeUrl.setLayoutParams(layoutParams1);
        TextView mTvGoodsTypeName = holder.getView(R.id.mTvGoodsTypeName);
        if (!StringUtils.isEmpty(item.getGoodsName())) {
            // Layout positions 0, 1 and 2 get the champion, runner-up and third-place icons; later
            // rows, and rows with an empty goods name, get a transparent image instead.
            switch (holder.getLayoutPosition()) {
                case 0:
                    mIvRanking.setImageResource(R.mipmap.icon_champion);
                    break;
                case 1:
                    mIvRanking.setImageResource(R.mipmap.icon_runner_up);
                    break;
                case 2:
                    mIvRanking.setImageResource(R.mipmap.icon_third_place);
                    break;
                default:
                    mIvRanking.setImageResource(R.color.transparent);
                    break;
            }
        } else {
            mIvRanking.setImageResource(R.color.transparent);
        }
        // The tag is first made visible, and then hot takes priority over new; when neither flag
        // equals 1 the tag is hidden.
        holder.setVisible(R.id.mIvHotOrNewRanking, true);
        if (item.getIsHot() == 1) {
            holder.setImageResource(R.id.mIvHotOrNewRanking, R.mipmap.icon_theme_hot);
        } else {
            if (item.getIsNew() == 1) {
                holder.setImageResource(R.id.mIvHotOrNewRanking, R.mipmap.icon_goods_theme_new);
            } else {
                holder.setVisible(R.id.mIvHotOrNewRanking, false);
            }
        }
        //商品价格
        if (StringUtils.isEmpty(item.getGoodsPrice())) {
            holder.setVisible(R.id.mTvGoodsPrice, false);
            holder.setVisible(R.id.mTvDecimal, false);
            holder.setVisible(R.id.mTvMondey, false);
        } else {
            holder.setVisible(R.id.mTvGoodsPrice, true);
            holder.setVisible(R.id.mTvDecimal, true);
            holder.setVisible(R.id.mTvMondey, true);
            // getMapPrice is called once per key, reading "showPrice" for the whole part and
            // "showDecimal" for the fraction; mTvMondey is only made visible here and its text is
            // not set.
            holder.setText(R.id.mTvGoodsPrice, (CharSequence) UserInfoUtil.getMapPrice(item.getGoodsPrice()).get("showPrice"));
            holder.setText(R.id.mTvDecimal, (CharSequence) UserInfoUtil.getMapPrice(item.getGoodsPrice()).get("showDecimal"));
        }
        mTvGoodsTypeName.setText(StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
        if (!StringUtils.isEmpty(item.getGoodsCoverImageUrl())) {
            // A non-empty cover URL is loaded through GlideEngine together with R.mipmap.icon_mr;
            // an empty one sets the image to transparent.
            GlideEngine.createGlideEngine().loadImage(mIvTypeUrl.getContext(), R.mipmap.icon_mr, item.getGoodsCoverImageUrl(), mIvTypeUrl);
        } else {
            mIvTypeUrl.setImageResource(R.color.transparent);
        }
    }
}

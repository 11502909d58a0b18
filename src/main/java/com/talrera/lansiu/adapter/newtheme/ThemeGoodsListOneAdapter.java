/*
 * List adapter that binds each GoodsListInfo into the layout given to the constructor. It sizes
 * the card and image from screen width, loads the image, and shows the favorite state, a hot or
 * new badge, the price parts, and a stock-status label with a blur overlay. Taps on the favorite
 * icon go to the OnItemClick callback with the holder's layout position, and the caller performs
 * the actual favorite change.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

/**
 * 商品系列 new one
 */
public class ThemeGoodsListOneAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.GoodsListInfo, BaseViewHolder> {

    OnItemClick onItemClick;

    /**
     * Implemented by the list's owner to react to a tap on an item's favorite icon.
     */
    public interface OnItemClick {
        void itemCollection(int postion);
    }

    public ThemeGoodsListOneAdapter(int layoutResId, List<NewThemeModel.ThemeItemListBean.GoodsListInfo> data, OnItemClick onItemClick) {
        super(layoutResId, data);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.GoodsListInfo data) {
        //动态设置高度
        LinearLayout mLlLayout = helper.getView(R.id.mLlLayout);
        ViewGroup.LayoutParams layoutParams = mLlLayout.getLayoutParams();
        double screenWidth = UserInfoUtil.getScreenWidth();
        // Card height is 284/375 of screen width before showDp; e.g. 375 gives 284, and 750 gives
        // 568.
        double v = screenWidth * 284 / 375;
        layoutParams.height = UserInfoUtil.showDp(v);
        mLlLayout.setLayoutParams(layoutParams);

        helper.setText(R.id.mTvGoodsContent, StringUtils.isEmpty(data.getGoodsName()) ? "" : data.getGoodsName());

        ImageView mIvGoodsImg = helper.getView(R.id.mIvGoodsImg);
        //动态设置高度
        ViewGroup.LayoutParams mIvGoodsImgLayoutParams = mIvGoodsImg.getLayoutParams();
        double imageWidth = UserInfoUtil.getScreenWidth();
        // Image height is 155/375 of screen width, e.g. 375 gives 155. The image width stays as
        // the layout defines it.
        double imageV = imageWidth * 155 / 375;
        mIvGoodsImgLayoutParams.height = UserInfoUtil.showDp(imageV);
        mIvGoodsImg.setLayoutParams(mIvGoodsImgLayoutParams);

        GlideEngine.createGlideEngine().loadImage(mIvGoodsImg.getContext(), data.getGoodsImageUrl(), mIvGoodsImg);

        // Only the value 1 counts as favorited; any other value shows the unchecked icon.
        if (data.getIsFavorite() == 1) {
            //收藏
            helper.setImageResource(R.id.mIvCollection, R.mipmap.icon_goods_collection_check);
        } else {
            //未收藏
            helper.setImageResource(R.id.mIvCollection, R.mipmap.icon_goods_collection_un);
        }

        // The badge is made visible first because a reused holder may have hidden it. Hot wins
        // over new when both flags are 1, and the badge is hidden only when neither flag is 1.
        helper.setVisible(R.id.mIvGoodsLable, true);
        if (data.getIsHot() == 1) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_hot);
        } else if (data.getIsNew() == 1) {
            helper.setImageResource(R.id.mIvGoodsLable, R.mipmap.icon_goods_theme_new);
        } else {
            helper.setVisible(R.id.mIvGoodsLable, false);
        }

        // The position is read when the icon is tapped, not captured at bind time. A null callback
        // makes the tap do nothing.
        helper.setOnClickListener(R.id.mIvCollection, view -> {
            if (onItemClick != null) {
                onItemClick.itemCollection(helper.getLayoutPosition());
            }
        });

        // getMapPrice is computed separately for each of these two lines: one supplies the whole
        // part, the other the decimal part.
        helper.setText(R.id.mTvGoodsPrice, (CharSequence) UserInfoUtil.getMapPrice(data.getGoodsPrice() + "").get("showPrice"));
        helper.setText(R.id.mTvDecimal, (CharSequence) UserInfoUtil.getMapPrice(data.getGoodsPrice() + "").get("showDecimal"));

        // Reset to visible so that only status 1 hides the overlay on this bind. Other statuses,
        // including unknown ones, keep it.
        helper.setVisible(R.id.mShapeBlurView, true);
        switch (data.getStatus()) {
            //0 已下架  1 有货 2 补货中 3 已售罄
            case 0:
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                helper.setText(R.id.mTvGoodsStatus, "");
                helper.setVisible(R.id.mShapeBlurView, false);
                break;
            case 2:
                helper.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3:
                helper.setText(R.id.mTvGoodsStatus, "已售罄");
                break;
            // Unknown status codes leave the label text from any earlier bind of this holder.
            default:

        }

    }

}

/*
 * Binds goods into theme grid cards: name, split price, square image, hot/new label, stock-status
 * overlay and a collection toggle. Sizes come from the screen width captured at construction, on a
 * 375-wide design scale. Each bind first sets the label and blur overlay visible, then hides them
 * according to the item, so a recycled view does not carry over the previous item's visibility.
 * Collection taps pass the item and its current layout position to the OnItemClick given at
 * construction.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class ThemeTypeFourAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.GoodsListInfo, BaseViewHolder> {

    /**
     * Screen width read once in the constructor and reused by every bind.
     */
    int windowWidth;

    private OnItemClick itemClick;

    public ThemeTypeFourAdapter(int layoutResId, @Nullable List<NewThemeModel.ThemeItemListBean.GoodsListInfo> data, OnItemClick itemClick) {
        super(layoutResId, data);
        this.itemClick = itemClick;
        windowWidth = UserInfoUtil.getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.GoodsListInfo item) {
        // A favourite value of 1 shows the checked icon; anything else shows the unchecked one.
        helper.setImageResource(R.id.mIvCollection, item.getIsFavorite() == 1 ? R.mipmap.icon_goods_collection_check : R.mipmap.icon_goods_collection_un);
        // 物品名称
        TextView mTvGoodsName = helper.getView(R.id.mTvGoodsName);
        helper.setText(R.id.mTvGoodsName, StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
        ViewGroup.LayoutParams layoutParams = mTvGoodsName.getLayoutParams();
        // The name area gets a fixed height of 40/375 of the screen width, for example showDp(40)
        // on a 375-wide screen.
        layoutParams.height = UserInfoUtil.showDp(windowWidth * 40 / 375.0);
        mTvGoodsName.setLayoutParams(layoutParams);

        helper.setText(R.id.mTvGoodsPrice, UserInfoUtil.getMapPrice(item.getGoodsPrice() + "").get("showPrice"));
        helper.setText(R.id.mTvDecimal, (UserInfoUtil.getMapPrice(item.getGoodsPrice() + "").get("showDecimal")));
        //图片
        // 物品图片
        ImageView mIvGoodsImg = (ImageView) helper.getView(R.id.mIvGoodsImg);
        ViewGroup.LayoutParams layoutParams02 = mIvGoodsImg.getLayoutParams();
        layoutParams02.width = UserInfoUtil.showDp(windowWidth * 155.0 / 375.0);
        layoutParams02.height = UserInfoUtil.showDp(windowWidth * 155.0 / 375.0);
        mIvGoodsImg.setLayoutParams(layoutParams02);
        // 第一个正面总体
        LinearLayout mRvThemeFourAdapter = helper.getView(R.id.mRvThemeFourAdapter);
        ViewGroup.LayoutParams layoutParams03 = mRvThemeFourAdapter.getLayoutParams();
        // The card is 155 wide by 284 tall on the design scale, which holds the 155 by 155 image
        // set just above.
        layoutParams03.width = UserInfoUtil.showDp(windowWidth * 155.0 / 375.0);
        layoutParams03.height = UserInfoUtil.showDp(windowWidth * 284.0 / 375.0);
        mRvThemeFourAdapter.setLayoutParams(layoutParams03);
        ImageView ivGoodsLabel = helper.getView(R.id.mIvLabel);
        ivGoodsLabel.setVisibility(View.VISIBLE);
        // 商品标签 1显示 0 不显示
        if (item.getIsHot() == 1) {
            ivGoodsLabel.setImageResource(R.mipmap.icon_theme_hot);
        } else if (item.getIsNew() == 1) {
            ivGoodsLabel.setImageResource(R.mipmap.icon_theme_new);
        } else {
            ivGoodsLabel.setVisibility(View.INVISIBLE);
        }

        GlideEngine.createGlideEngine().loadImage(mIvGoodsImg.getContext(), item.getGoodsImageUrl(), mIvGoodsImg);
        helper.setVisible(R.id.mShapeBlurView,true);
        // 状态更新
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                helper.setText(R.id.mTvGoodsStatus, "");
                helper.setVisible(R.id.mShapeBlurView,false);

                break;
            case 2:
                helper.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3:
                helper.setText(R.id.mTvGoodsStatus, "已售罄");
                break;
        }

        helper.setOnClickListener(R.id.mIvCollection, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (itemClick != null) {
                    // The layout position is read at click time, so it stays current after earlier
                    // rows are inserted or removed.
                    itemClick.itemCollection(item, helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClick {
        void itemCollection(NewThemeModel.ThemeItemListBean.GoodsListInfo item, int position);
    }
}

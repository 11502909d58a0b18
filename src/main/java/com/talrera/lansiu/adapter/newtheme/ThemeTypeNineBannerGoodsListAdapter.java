/*
 * Binds one goods row inside a banner page of the ninth theme type. Each row has a square image
 * sized from the screen width, the name, a price split into whole and decimal parts, a buy button,
 * a sale-status label over a blur view and a hot or new badge. Rows without a goods id keep their
 * frame but hide the price, image, name and button.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class ThemeTypeNineBannerGoodsListAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.GoodsListInfo, BaseViewHolder> {

    FragmentActivity mActivity;

    public ThemeTypeNineBannerGoodsListAdapter(int layoutResId, @Nullable List<NewThemeModel.ThemeItemListBean.GoodsListInfo> data, FragmentActivity mActivity) {
        super(layoutResId, data);

        this.mActivity = mActivity;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.GoodsListInfo item) {
        FrameLayout mFlImg = helper.getView(R.id.mFlImg);
        ViewGroup.LayoutParams frameLayoutParamsLayoutParams = mFlImg.getLayoutParams();
        // The image side scales with screen width against a base of 375: a width of 750 gives v =
        // 220, which then goes through UserInfoUtil.showDp for both the frame and the image.
        double v = 110 * UserInfoUtil.getScreenWidth() / 375.0;

        frameLayoutParamsLayoutParams.width = UserInfoUtil.showDp(v);
        frameLayoutParamsLayoutParams.height= UserInfoUtil.showDp(v);

        mFlImg.setLayoutParams(frameLayoutParamsLayoutParams);

        ImageView imageView = helper.getView(R.id.mIvGoodsImg);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        layoutParams.width= UserInfoUtil.showDp(v);
        layoutParams.height= UserInfoUtil.showDp(v);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        GlideEngine.createGlideEngine().loadImage(mActivity, item.getGoodsImageUrl(), imageView);

        TextView mTvGoodsContent = helper.getView(R.id.mTvGoodsContent);
        TextView mTvGoodsPrice = helper.getView(R.id.mTvGoodsPrice);
        TextView mTvBuyGoodsSubmit = helper.getView(R.id.mTvBuyGoodsSubmit);
        TextView mTvDecimal = helper.getView(R.id.mTvDecimal);

        mTvGoodsContent.setText(StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
        mTvBuyGoodsSubmit.setText("立即购买");
        // Rows are recycled, so visibility set for an earlier item is reset here before the goods
        // id decides it again.
        helper.setVisible(R.id.mTvFh,true);

        if (StringUtils.isEmpty(item.getGoodsId())){
            mTvGoodsPrice.setText("");
            mTvDecimal.setText("");
            helper.setVisible(R.id.mTvFh,false);
        }else {
            // getMapPrice takes the price as a string and returns a map read by the keys showPrice
            // and showDecimal; it is called once for each key.
            mTvGoodsPrice.setText(UserInfoUtil.getMapPrice(item.getGoodsPrice() + "").get("showPrice"));
            mTvDecimal.setText(UserInfoUtil.getMapPrice(item.getGoodsPrice() + "").get("showDecimal"));
        }

        // The button, image, name and decimal follow the goods id in the same way as the price
        // texts above.
        helper.setVisible(R.id.mTvBuyGoodsSubmit,!StringUtils.isEmpty(item.getGoodsId()));
        helper.setVisible(R.id.mIvGoodsImg,!StringUtils.isEmpty(item.getGoodsId()));
        helper.setVisible(R.id.mTvGoodsContent,!StringUtils.isEmpty(item.getGoodsId()));
        helper.setVisible(R.id.mTvDecimal,!StringUtils.isEmpty(item.getGoodsId()));
        helper.setVisible(R.id.mTvDecimal,!StringUtils.isEmpty(item.getGoodsId()));

        // The blur view is shown by default and only status 1 hides it. A status outside 0 to 3
        // keeps the blur and leaves whatever label text the recycled view showed before.
        helper.setVisible(R.id.mShapeBlurView,true);

        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.mTvGoodsStatus,"已下架");
                break;
            case 1:
                helper.setText(R.id.mTvGoodsStatus,"");
                helper.setVisible(R.id.mShapeBlurView,false);
                break;
            case 2:
                helper.setText(R.id.mTvGoodsStatus,"补货中");
                break;
            case 3:
                helper.setText(R.id.mTvGoodsStatus,"已售罄");
                break;
        }

        // Hot takes precedence over new when both flags are 1. With neither flag set, the badge is
        // hidden.
        helper.setVisible(R.id.mIvHotOrNewRanking,true);
        if (item.getIsHot() == 1) {
            helper.setImageResource(R.id.mIvHotOrNewRanking, R.mipmap.icon_theme_hot);
        } else if (item.getIsNew() == 1) {
            helper.setImageResource(R.id.mIvHotOrNewRanking, R.mipmap.icon_theme_new);
        } else {
            helper.setImageResource(R.id.mIvHotOrNewRanking, R.mipmap.icon_theme_hot);
            helper.setVisible(R.id.mIvHotOrNewRanking,false);
        }


    }
}

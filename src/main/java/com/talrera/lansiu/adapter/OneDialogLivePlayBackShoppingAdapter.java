/*
 * Binds live-stream goods into the shopping list rows of the one-live dialog. Each bind loads the
 * cover as a bitmap into mIvUrl and puts a heavily downscaled, blurred copy into the overlay
 * mShapeBlurView, which stays shown unless status is 1. Clicks on the buy and cart buttons go to
 * the OnItemClick set by the owner, with the row position read when the click happens. The buy
 * button, cart button and coupon area are reset to one fixed state on every bind, and the price
 * text comes from UserInfoUtil.getMapPrice.
 */
package com.talrera.lansiu.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.OneLiveVideoModel;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import org.jetbrains.annotations.NotNull;

import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * @description: 直播详情页购物车（一直直播）
 */
public class OneDialogLivePlayBackShoppingAdapter extends BaseQuickAdapter<OneLiveVideoModel.LiveGoodsListBean, BaseViewHolder> {
    /**
     * Callback the owner registers through setOnItemClick; both methods receive the bound item and
     * its adapter position.
     */
    public interface OnItemClick{
        void onItemAddShoppingCartNum(OneLiveVideoModel.LiveGoodsListBean item, int i);

        void onItemClick(OneLiveVideoModel.LiveGoodsListBean item, int i);
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    /**
     * Activity that scopes the Glide requests started in convert.
     */
    AppCompatActivity mActivity;

    public OneDialogLivePlayBackShoppingAdapter(AppCompatActivity mActivity, int layoutResId) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, OneLiveVideoModel.LiveGoodsListBean item) {

        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        ImageView mShapeBlurView = helper.getView(R.id.mShapeBlurView);
        // The overlay is shown first on every bind so a recycled row starts with it visible; only
        // status 1 hides it again below.
        helper.setVisible(R.id.mShapeBlurView,true);

        // asBitmap is needed because the custom target below is typed to Bitmap and builds the
        // blurred copy from the decoded bitmap.
        Glide.with(mActivity)
                .asBitmap()  //关键之处 加上这句话即可
                .load(item.getGoodsImageUrl())
                .apply(new RequestOptions()
                        .dontTransform()
                        .placeholder(R.mipmap.icon_mr)   // 占位符显示
                        .error(R.mipmap.icon_mr))      // 出错图片
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new ImageViewTarget<Bitmap>(mIvUrl) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }

                    // Left empty so ImageViewTarget does not set the image itself; onResourceReady
                    // sets both views directly.
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        mIvUrl.setImageBitmap(resource);
                        Bitmap smallBitmap = null;
                        try {
                            // The image shrinks to a twentieth of each side before blurring, so
                            // the radius 8 blur is cheap and very soft; for example, 400x600
                            // becomes 20x30. An image under 20 pixels on a side gives a zero
                            // dimension, which createScaledBitmap rejects with an exception that
                            // is caught below.
                            smallBitmap = Bitmap.createScaledBitmap(resource, resource.getWidth() / 20, resource.getHeight() / 20, false);
                            Bitmap blurBitmap = FastBlur.blur(smallBitmap, 8, true);
                            mShapeBlurView.setImageBitmap(blurBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        helper.setOnClickListener(R.id.mTvSubmit, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clicks are dropped while no OnItemClick is set.
                if (onItemClick != null)
                    onItemClick.onItemClick(item, helper.getPosition());
            }
        });

        helper.setOnClickListener(R.id.mIvAddShoppingCartNum, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null)
                    onItemClick.onItemAddShoppingCartNum(item, helper.getPosition());
            }
        });
        // Status 0 shows off shelf, 2 restocking and 3 sold out, each with the blur overlay still
        // visible. Status 1 clears the text and hides the overlay. Any other value leaves the
        // status text unchanged.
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
            default:
                break;
        }

        if (StringUtils.isEmpty(item.getGoodsName())) {
            helper.setText(R.id.mTvGoodsName, "");
        } else {
            helper.setText(R.id.mTvGoodsName, item.getGoodsName());
        }

        //一直直播需要隐藏
        ImageButton mIvAddShoppingCartNum = helper.getView(R.id.mIvAddShoppingCartNum);
        TextView mTvSubmit = helper.getView(R.id.mTvSubmit);
        // Every bind sets the buy now label, text colour, enabled states, cart icon, button
        // background and hidden extras to the same values, whatever the item holds.
        helper.setText(R.id.mTvSubmit, "立即购买");
        mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
        mTvSubmit.setEnabled(true);
        mIvAddShoppingCartNum.setEnabled(true);
        helper.setVisible(R.id.mIvMh, false);
        helper.setVisible(R.id.mTvGoodsOver, false);
        helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_cart);
        helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_bg);
        helper.setVisible(R.id.mTvNo, false);
        helper.setVisible(R.id.mLlLiveCoupon, false);

        ImageView ivLabel = helper.getView(R.id.mIvLabel);
        ivLabel.setVisibility(View.VISIBLE);
        // Hot wins over new when both flags are 1. With neither flag set, INVISIBLE hides the
        // label but keeps its space in the layout.
        if (item.getIsHot() == 1) {
            ivLabel.setImageResource(R.mipmap.icon_goods_theme_hot);
        } else if (item.getIsNew() == 1) {
            ivLabel.setImageResource(R.mipmap.icon_goods_theme_new);
        } else {
            ivLabel.setVisibility(View.INVISIBLE);
        }


        // getMapPrice supplies a map whose showPrice and showDecimal entries fill the two price
        // views.
        helper.setText(R.id.mTvPrice, UserInfoUtil.getMapPrice(item.getGoodsPrice()).get("showPrice"));
        helper.setText(R.id.mTvDecimal, UserInfoUtil.getMapPrice(item.getGoodsPrice()).get("showDecimal"));
    }
}

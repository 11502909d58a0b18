/*
 * Binds rows of a live-room list in one of two modes, chosen by the public isGoods field. Mode 1
 * shows goods with a buy and an add-to-cart button; mode 2 shows coupons with only a buy button.
 * Button availability depends on the item's status and on the role in the shared AtomicReference.
 * For the host both buttons are disabled; for anyone else status 0 disables them and 1 enables
 * them. Goods taps reach OnItemClick through onGoodsItemClick and onItemAddShoppingCartNum, coupon
 * taps through onCouponItemClick. isGoods and the role are read on each bind, so a change affects
 * only rows bound afterwards.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LiveData;
import com.talrera.lansiu.bean.RoleType;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.concurrent.atomic.AtomicReference;

public class DialogLiveShoppingAdapter extends BaseQuickAdapter<LiveData.LiveGoodsListData, BaseViewHolder> {

    private AppCompatActivity mActivity;
    /**
     * Shared with the caller; its value is fetched on each bind, so a role change made elsewhere
     * shows up once rows are rebound.
     */
    private AtomicReference<RoleType> mRoleType;
    /**
     * Optional; every tap handler checks it for null before calling it.
     */
    private OnItemClick onItemClick;
    //    1 购物 2 抢券
    public int isGoods = -1;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The role reference itself is stored, so later changes the caller makes to its value are seen
     * here.
     */
    public DialogLiveShoppingAdapter(AppCompatActivity activity, AtomicReference<RoleType> roleType, int layoutResId) {
        super(layoutResId);
        this.mActivity = activity;
        this.mRoleType = roleType;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveData.LiveGoodsListData item) {
        //商品图片
        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        // With no image file object an empty url is loaded instead, so the loader still runs for
        // the view.
        if (item.goodsCoverImgFile != null)
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), item.goodsCoverImgFile.url, mIvUrl);
        else
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), "", mIvUrl);

        ImageButton mIvAddShoppingCartNum = helper.getView(R.id.mIvAddShoppingCartNum);
        TextView mTvSubmit = helper.getView(R.id.mTvSubmit);
        ImageView mIvLabel = helper.getView(R.id.mIvLabel);

        mIvLabel.setVisibility(View.VISIBLE);

        // isNew takes precedence over isHot; with neither equal to 1 the badge becomes INVISIBLE
        // and the row keeps its layout.
        if (item.isNew == 1) {
            mIvLabel.setImageResource(R.mipmap.icon_goods_theme_new);
        } else {
            if (item.isHot == 1) {
                mIvLabel.setImageResource(R.mipmap.icon_goods_theme_hot);
            } else {
                mIvLabel.setVisibility(View.INVISIBLE);
            }
        }
        // With isGoods left at its default of -1, or any value other than 1 or 2, only the image
        // and the badge above are bound.
        if (isGoods == 1) {
            //商品名称
            if (StringUtils.isEmpty(item.goodsName)) {
                helper.setText(R.id.mTvName, "");
            } else
                helper.setText(R.id.mTvName, item.goodsName);

            // A faceValue of 0 selects the plain buy label and hides the coupon strip, while any
            // other value shows the strip with the coupon-purchase label. The strip text is 立减
            // followed by the raw value, e.g. 立减10, and is set either way.
            if (item.faceValue == 0) {
                helper.setText(R.id.mTvSubmit, "立即购买");
                helper.setVisible(R.id.mLlLiveCoupon, false);
            } else {
                helper.setText(R.id.mTvSubmit, "领券购买");
                helper.setVisible(R.id.mLlLiveCoupon, true);

            }
            //领券
            helper.setText(R.id.mTvCouponMoney, "立减" + item.faceValue);

            //非主播
            if (mRoleType.get() != RoleType.HOST) {
                //加入购物车隐藏
                if (item.status == 0) {
                    // Viewer with status 0: both buttons disabled with greyed drawables and white
                    // text, and the sold-out text and overlay shown; status 1 restores them with
                    // dark text.
                    mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                    mIvAddShoppingCartNum.setEnabled(false);
                    mTvSubmit.setEnabled(false);
                    helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_un_cart);
                    helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_un_bg);
                    helper.setVisible(R.id.mTvGoodsOver, true);
                    helper.setVisible(R.id.mIvMh, true);
                } else if (item.status == 1) {
                    mTvSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff000000));
                    mTvSubmit.setEnabled(true);
                    mIvAddShoppingCartNum.setEnabled(true);
                    helper.setVisible(R.id.mIvMh, false);
                    helper.setVisible(R.id.mTvGoodsOver, false);
                    helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_cart);
                    helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_bg);
                }
            } else {
                // For the host the sold-out marks still follow status, and any non-zero status
                // counts as available here, whereas the viewer branch acts only on 0 and 1.
                if (item.status == 0) {
                    //已下架
                    helper.setVisible(R.id.mTvGoodsOver, true);
                    helper.setVisible(R.id.mIvMh, true);
                } else {
                    //可购买
                    helper.setVisible(R.id.mIvMh, false);
                    helper.setVisible(R.id.mTvGoodsOver, false);
                }
                //加入购物车隐藏
                mIvAddShoppingCartNum.setEnabled(false);
                // The host can never buy or add to cart, whatever the status.
                mTvSubmit.setEnabled(false);
                helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_un_cart);
                helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_un_bg);
            }
            // 排序
            helper.setText(R.id.mTvNo, item.sort + "");
            // The integer and decimal parts of the lowest sale price come from the showPrice and
            // showDecimal keys of two identical getMapPrice calls.
            helper.setText(R.id.mTvPrice, UserInfoUtil.getMapPrice(item.minGoodsSalePrice).get("showPrice"));
            helper.setText(R.id.mTvDecimal, UserInfoUtil.getMapPrice(item.minGoodsSalePrice).get("showDecimal"));
            /**
             * 点击事件
             */
            helper.setOnClickListener(R.id.mTvSubmit, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Position is read when the tap happens.
                    if (onItemClick != null)
                        onItemClick.onGoodsItemClick(item, helper.getPosition());
                }
            });
            // Shown explicitly because coupon mode hides this button, and a recycled row view
            // keeps whatever visibility its previous bind left.
            helper.setVisible(R.id.mIvAddShoppingCartNum, true);
            helper.setOnClickListener(R.id.mIvAddShoppingCartNum, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null)
                        onItemClick.onItemAddShoppingCartNum(item, helper.getPosition());
                }
            });

        } else if (isGoods == 2) {
            //券名称
            if (StringUtils.isEmpty(item.couponName)) {
                // Coupon mode titles the row with couponName instead of goodsName.
                helper.setText(R.id.mTvName, "");
            } else
                helper.setText(R.id.mTvName, item.couponName);

            // The specification view is hidden in coupon mode.
            helper.setVisible(R.id.mTvNorms, false);
            helper.setText(R.id.mTvSubmit, "立即购买");
            //非主播
            if (mRoleType.get() != RoleType.HOST) {
                //能加入购物车
                if (item.status == 0) {
                    // Same status rules as goods mode for viewers, except that the buy button's
                    // text colour is not set here.
                    mIvAddShoppingCartNum.setEnabled(false);
                    mTvSubmit.setEnabled(false);
                    helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_un_cart);
                    helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_un_bg);
                    helper.setVisible(R.id.mTvGoodsOver, true);
                    helper.setVisible(R.id.mIvMh, true);
                } else if (item.status == 1) {
                    mTvSubmit.setEnabled(true);
                    mIvAddShoppingCartNum.setEnabled(true);
                    helper.setVisible(R.id.mIvMh, false);
                    helper.setVisible(R.id.mTvGoodsOver, false);
                    helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_cart);
                    helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_bg);
                }
            } else {
                if (item.status == 0) {
                    //已下架
                    helper.setVisible(R.id.mTvGoodsOver, true);
                    helper.setVisible(R.id.mIvMh, true);
                } else {
                    //可购买
                    helper.setVisible(R.id.mIvMh, false);
                    helper.setVisible(R.id.mTvGoodsOver, false);
                }
                //加入购物车隐藏
                mIvAddShoppingCartNum.setEnabled(false);
                // The host branch disables both buttons exactly as in goods mode.
                mTvSubmit.setEnabled(false);
                helper.setImageResource(R.id.mIvAddShoppingCartNum, R.mipmap.icon_add_to_un_cart);
                helper.setBackgroundRes(R.id.mTvSubmit, R.drawable.shape_buy_un_bg);
            }
            // Coupon rows hide the cart button, and no cart listener is attached in this mode.
            helper.setVisible(R.id.mIvAddShoppingCartNum, false);
            helper.setOnClickListener(R.id.mTvSubmit, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // In coupon mode the buy button reports through onCouponItemClick instead of
                    // onGoodsItemClick.
                    if (onItemClick != null)
                        onItemClick.onCouponItemClick(item, helper.getPosition());
                }
            });
            // 排序
            helper.setText(R.id.mTvNo, item.sort + "");
            // Coupon rows still display the item's minGoodsSalePrice, split into integer and
            // decimal parts.
            helper.setText(R.id.mTvPrice, UserInfoUtil.getMapPrice(item.minGoodsSalePrice).get("showPrice"));
            helper.setText(R.id.mTvDecimal, UserInfoUtil.getMapPrice(item.minGoodsSalePrice).get("showDecimal"));
        }

    }

    /**
     * 处理事件的监听接口
     */
    public interface OnItemClick {
        /**
         * Called from the cart button, which is shown only in goods mode.
         */
        void onItemAddShoppingCartNum(LiveData.LiveGoodsListData data, int position);

        /**
         * Called from the buy button in goods mode.
         */
        void onGoodsItemClick(LiveData.LiveGoodsListData data, int position);

        /**
         * Called from the buy button in coupon mode.
         */
        void onCouponItemClick(LiveData.LiveGoodsListData data, int position);

    }
}

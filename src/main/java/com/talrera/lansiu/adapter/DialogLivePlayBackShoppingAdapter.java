/*
 * Binds each goods entry of a live-replay record into a shopping row: cover image, name, sort
 * number, coupon value, new/hot badge, split price, and the state of the buy and add-to-cart
 * buttons. The item's status field sets availability: 0 greys out and disables both buttons, 1
 * enables them. Taps on the buy button and on the cart button go to the two methods of the nested
 * OnItemClick interface. Each call passes the bound item and the holder's position, and fires only
 * once a listener has been set.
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
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

public class DialogLivePlayBackShoppingAdapter extends BaseQuickAdapter<LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData, BaseViewHolder> {

    private AppCompatActivity mActivity;
    /**
     * Optional; checked for null at tap time, so taps made before a listener is set do nothing.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public DialogLivePlayBackShoppingAdapter(AppCompatActivity activity, int layoutResId) {
        super(layoutResId);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData item) {
        //商品图片
        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        // A missing image file object is passed on as an empty url rather than skipped, so the
        // image loader still runs for the view.
        if (item.goodsCoverImgFile != null)
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), item.goodsCoverImgFile.url, mIvUrl);
        else
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), "", mIvUrl);
        //商品名称
        if (StringUtils.isEmpty(item.goodsName)) {
            helper.setText(R.id.mTvName, "");
        } else
            helper.setText(R.id.mTvName, item.goodsName);

        ImageButton mIvAddShoppingCartNum = helper.getView(R.id.mIvAddShoppingCartNum);
        TextView mTvSubmit = helper.getView(R.id.mTvSubmit);
        // The button text is the same buy label on every bind; only its colour, background and
        // enabled state vary with status.
        helper.setText(R.id.mTvSubmit, "立即购买");
        //加入购物车隐藏
        if (item.status == 0) {
            // Status 0 disables both buttons, switches them to their greyed drawables with white
            // text and shows the sold-out text and overlay; status 1 reverses each of these and
            // uses dark text.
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
        // 排序
        helper.setText(R.id.mTvNo, item.sort + "");
        //领券
        TextView mTvCouponMoney = helper.getView(R.id.mTvCouponMoney);
        // The coupon strip is shown only for a positive faceValue, whose number is written
        // unformatted, so 5 becomes "5".
        if (item.faceValue > 0) {
            helper.setVisible(R.id.mLlLiveCoupon, true);
            mTvCouponMoney.setText(item.faceValue + "");
        } else {
            helper.setVisible(R.id.mLlLiveCoupon, false);
        }

        ImageView mIvLabel = helper.getView(R.id.mIvLabel);
        mIvLabel.setVisibility(View.VISIBLE);
        // isNew takes precedence over isHot; when neither equals 1 the badge becomes INVISIBLE, so
        // it still keeps its space in the layout.
        if (item.isNew == 1) {
            mIvLabel.setImageResource(R.mipmap.icon_goods_theme_new);
        } else {
            if (item.isHot == 1) {
                mIvLabel.setImageResource(R.mipmap.icon_goods_theme_hot);
            } else {
                mIvLabel.setVisibility(View.INVISIBLE);
            }
        }

        // getMapPrice is called once per field with the same price; the integer part comes from
        // the showPrice key and the decimal part from showDecimal.
        helper.setText(R.id.mTvPrice, UserInfoUtil.getMapPrice(item.minGoodsSalePrice).get("showPrice"));
        helper.setText(R.id.mTvDecimal, UserInfoUtil.getMapPrice(item.minGoodsSalePrice).get("showDecimal"));


        helper.setOnClickListener(R.id.mTvSubmit, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both listeners report the position read when the tap happens, not when the row
                // was bound.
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

    }

    /**
     * 处理事件的监听接口
     */
    public interface OnItemClick {
        /**
         * Fired by the buy button of a row.
         */
        void onItemClick(LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData itemData, int position);

        /**
         * Fired by the add-to-cart button of a row.
         */
        void onItemAddShoppingCartNum(LiveVideoData.LiveVOPageBean.RecordsBean.LiveGoodsListData itemData, int position);
    }
}

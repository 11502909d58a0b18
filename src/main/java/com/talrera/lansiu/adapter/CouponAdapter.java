/*
 * Binds coupon records into rows of layout type 1 and an empty-state placeholder of type 2. For
 * each coupon it fills in amount, date, name and terms. It then picks the action button's label,
 * colour and click handler from the public type field and the record's isInvalid and isUse flags,
 * and finally may hide the button based on useGoodsType. Button presses and expanding the details
 * section go to the OnItemClick listener. convert reads type and the listener when each row is
 * bound, so they take effect from the next bind.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.CouponBean;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class CouponAdapter extends BaseMultiItemQuickAdapter<CouponBean.RecordsBean, BaseViewHolder> {


    /**
     * May stay null; each call through it is checked first.
     */
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onSubmit(CouponBean.RecordsBean item, View view);

        /**
         * Receives the adapter position of a row whose details were just expanded.
         */
        void roll(int position);
    }

    /**
     * Read during every bind: 3 gives a pay button, -1 labels valid coupons as expired, and any
     * other value lets isUse decide.
     */
    public int type;

    /**
     * Chooses which date a row shows: true shows invaildDate after "有效期至", false shows useTime
     * after "核销日期".
     */
    boolean isCoupon;

    public CouponAdapter(List<CouponBean.RecordsBean> data, boolean isCoupon) {
        super(data);

        addItemType(1, R.layout.item_coupon);
        addItemType(2, R.layout.item_empty);
        this.isCoupon = isCoupon;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CouponBean.RecordsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                // For example, if showPrice returns "20" for the face value, the row reads "20元".
                helper.setText(R.id.mTvPrice, UserInfoUtil.showPrice(item.faceValue) + "元");

                if (isCoupon) {// 优惠券使用有效期
                    if (!StringUtils.isEmpty(item.invaildDate)) {
                        helper.setText(R.id.mTvTime, "有效期至" + item.invaildDate);
                    } else {
                        helper.setText(R.id.mTvTime, "");
                    }
                } else {// 兑换券按照核销日期去展示
                    if(!StringUtils.isEmpty(item.useTime)){
                        helper.setText(R.id.mTvTime, "核销日期" + item.useTime);
                    } else {
                        helper.setText(R.id.mTvTime, "");
                    }
                }
                if (StringUtils.isEmpty(item.couponName)) {
                    helper.setText(R.id.mTvName, "");
                } else {
                    helper.setText(R.id.mTvName, item.couponName);
                }
                helper.setText(R.id.mTvContent, item.applyClause);
                // Holders are recycled, so the button is made visible and its old listener cleared
                // before the branches below set them again; otherwise a row could keep another
                // coupon's handler.
                helper.setVisible(R.id.mTvSubmit, true);
                helper.setOnClickListener(R.id.mTvSubmit, null);
                // With isInvalid 0: type 3 gives a black pay button, type -1 a grey expired label,
                // and otherwise isUse 1 gives a grey used label while any other isUse value gives
                // a black use button. Only the pay and use buttons get listeners.
                if (item.isInvalid == 0) {
                    if (type == 3) {
                        helper.setBackgroundRes(R.id.mTvSubmit, R.color.colorFF000000);
                        helper.setText(R.id.mTvSubmit, "去支付");
                        helper.setOnClickListener(R.id.mTvSubmit, new OnClickUtils() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                if (onItemClick != null) {
                                    onItemClick.onSubmit(item, v);
                                }
                            }
                        });
                    } else {
                        if (type == -1) {
                            helper.setBackgroundRes(R.id.mTvSubmit, R.color.colorffe6e6e6);
                            helper.setText(R.id.mTvSubmit, "已失效");
                        } else {

                            if (item.isUse == 1) {
                                helper.setBackgroundRes(R.id.mTvSubmit, R.color.colorffe6e6e6);
                                helper.setText(R.id.mTvSubmit, "已使用");
                            } else {
                                helper.setBackgroundRes(R.id.mTvSubmit, R.color.colorFF000000);
                                helper.setText(R.id.mTvSubmit, "去使用");

                                helper.setOnClickListener(R.id.mTvSubmit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // This path guards against repeat taps with
                                        // UserInfoUtil.isClickAllowed instead of OnClickUtils.
                                        if (!UserInfoUtil.isClickAllowed()) return;

                                        if (onItemClick != null) {
                                            onItemClick.onSubmit(item, v);
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else if (item.isInvalid == 1) {
                    // An invalid coupon never gets a listener; it is labelled expired when type is
                    // -1 and used otherwise.
                    if (type == -1) {
                        helper.setBackgroundRes(R.id.mTvSubmit, R.color.colorffe6e6e6);
                        helper.setText(R.id.mTvSubmit, "已失效");
                    } else {
                        helper.setBackgroundRes(R.id.mTvSubmit, R.color.colorffe6e6e6);
                        helper.setText(R.id.mTvSubmit, "已使用");
                    }

                }

                // Runs after the label is set, so it can still hide any button. useGoodsType 1
                // always hides it; 3 hides it when liveInfo is null; 4 when both goodsId and
                // marketingGoodsId are empty; 5 when goodsActivityId is empty. Other values leave
                // it shown.
                switch (item.useGoodsType) {
                    case 1:
                        helper.setVisible(R.id.mTvSubmit, false);
                        break;
                    case 3://直播间
                        if (item.liveInfo == null) {
                            helper.setVisible(R.id.mTvSubmit, false);
                        }
                        break;
                    case 4:
                        if (StringUtils.isEmpty(item.goodsId) && StringUtils.isEmpty(item.marketingGoodsId)) {
                            helper.setVisible(R.id.mTvSubmit, false);
                        }
                        break;
                    case 5:
                        if (StringUtils.isEmpty(item.goodsActivityId)) {
                            helper.setVisible(R.id.mTvSubmit, false);
                        }
                        break;
                }

                // Toggles the details block. A visible block is set GONE and given the down arrow;
                // a hidden one is shown with the up arrow, and roll is sent the row's layout
                // position.
                helper.setOnClickListener(R.id.mLlSm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (helper.getView(R.id.mLlCouponBottom).getVisibility() == View.VISIBLE) {
                            helper.setGone(R.id.mLlCouponBottom, false);
                            DrawableAllUtils.getInstance().setTextDrawable((TextView) helper.getView(R.id.mTvSm), DrawableAllUtils.All.RIGHT, R.mipmap.icon_coupon_bottom);
                        } else {
                            helper.setVisible(R.id.mLlCouponBottom, true);
                            DrawableAllUtils.getInstance().setTextDrawable((TextView) helper.getView(R.id.mTvSm), DrawableAllUtils.All.RIGHT, R.mipmap.icon_coupon_top);
                            if (onItemClick != null) {
                                onItemClick.roll(helper.getLayoutPosition());
                            }
                        }
                    }
                });
                break;
            case 2:
                // The placeholder image follows the record's own isCoupon field, not the
                // adapter's.
                if (item.isCoupon) {
                    helper.setImageResource(R.id.mIvEmpty, R.mipmap.icon_no_coupons);
                } else {
                    helper.setImageResource(R.id.mIvEmpty, R.mipmap.icon_no_data_available);
                }
                break;
        }
    }
}

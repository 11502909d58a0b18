/*
 * Binds cart goods into dialog rows showing delivery method, cover image, name, specification and
 * unit price. A tap on the submit button goes to an optional OnItemClick listener along with the
 * tapped item.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

public class DialogShoppingCartAdapter extends BaseQuickAdapter<AllGoodListBean, BaseViewHolder> {
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public DialogShoppingCartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllGoodListBean item) {
        //配送方式
        TextView mTvPsType = holder.getView(R.id.mTvPsType);
        // deliveryMethod picks the label and left icon. Values 1 and 2 share the delivery icon and
        // differ only in text, and 3 uses the store-pickup icon. Any other value sets neither, so
        // the view keeps what it already showed.
        if (item.deliveryMethod == 1) {
            holder.setText(R.id.mTvPsType, "邮寄配送/上门取件");
            DrawableAllUtils.getInstance().setTextDrawable(mTvPsType, DrawableAllUtils.All.LEFT, R.mipmap.icon_for_the_goods);
        } else if (item.deliveryMethod == 2) {
            holder.setText(R.id.mTvPsType, "邮寄配送");
            DrawableAllUtils.getInstance().setTextDrawable(mTvPsType, DrawableAllUtils.All.LEFT, R.mipmap.icon_for_the_goods);
        } else if (item.deliveryMethod == 3) {
            holder.setText(R.id.mTvPsType, "到店自提");
            DrawableAllUtils.getInstance().setTextDrawable(mTvPsType, DrawableAllUtils.All.LEFT, R.mipmap.icon_pick_upat_thestore);
        }

        //商品图片
        ImageView mIvUrl = holder.getView(R.id.mIvUrl);
        // goodsCoverImg is handed straight to the loader with no null check, unlike the live
        // adapters that fall back to an empty url.
        GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), item.goodsCoverImg, mIvUrl);
        //商品名称
        if (StringUtils.isEmpty(item.goodsName)) {
            // Null or empty names and specifications both show as empty text.
            holder.setText(R.id.mTvName, "");
        } else
            holder.setText(R.id.mTvName, item.goodsName);
        //规格
        if (StringUtils.isEmpty(item.skuText)) {
            holder.setText(R.id.mTvNorms, "");
        } else
            holder.setText(R.id.mTvNorms, item.skuText);
        //商品单价
        holder.setText(R.id.mTvPrice, "￥" + UserInfoUtil.showPrice(item.goodsPrice));

        /**
         * 点击事件
         */
        holder.setOnClickListener(R.id.mTvSubmit, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the item is passed; no row position is reported.
                if (onItemClick != null)
                    onItemClick.onItemClick(item);
            }
        });
    }

    /**
     * 处理事件的监听接口
     */
    public interface OnItemClick {
        /**
         * Receives the bean bound to the row whose submit button was tapped.
         */
        void onItemClick(AllGoodListBean itemData);
    }
}

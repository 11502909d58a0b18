/*
 * Shows the selected goods as cover images, each with a remove button, and reports a tap on remove
 * through OnItemClick.deleteGoods. The rows come from the base adapter's own data. The list given
 * to the constructor is kept only for the size check that decides whether position 2 shows an "add
 * more" icon.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SearchBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;

import java.util.List;

public class AddReleaseGoodAdapter extends BaseQuickAdapter<SearchBean.RecordsBean, BaseViewHolder> {


    /**
     * Stays null until setOnItemClick is called; remove taps before then are ignored.
     */
    OnItemClick onItemClick;
    List<SearchBean.RecordsBean> mGoodsData;

    public AddReleaseGoodAdapter(int layoutResId, List<SearchBean.RecordsBean> goodsData) {
        super(layoutResId);
        this.mGoodsData = goodsData;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.RecordsBean goodsBean) {
        ImageView view = helper.getView(R.id.mIvUrl);
        // With more than three goods, the row at layout position 2 shows the add-more icon and
        // hides its remove button instead of showing its cover. For example, with five goods, rows
        // 0, 1, 3 and 4 show covers and row 2 shows the icon.
        if (mGoodsData.size() > 3) {
            if (helper.getLayoutPosition() == 2) {
                view.setImageResource(R.mipmap.icon_add_more_goods);
                helper.setVisible(R.id.mLlRemove, false);
            } else {
                helper.setVisible(R.id.mLlRemove, true);
                GlideEngine.createGlideEngine().loadImage(view.getContext(), goodsBean.goodsCoverImgUrl, view);
            }
        } else {
            helper.setVisible(R.id.mLlRemove, true);
            GlideEngine.createGlideEngine().loadImage(view.getContext(), goodsBean.goodsCoverImgUrl, view);
        }
        // The listener captures this row's bean, so the callback receives the item that was bound
        // to the row.
        helper.setOnClickListener(R.id.mLlRemove, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.deleteGoods(goodsBean);
                }
            }
        });
    }

    public interface OnItemClick {
        void deleteGoods(SearchBean.RecordsBean recordsBean);
    }
}

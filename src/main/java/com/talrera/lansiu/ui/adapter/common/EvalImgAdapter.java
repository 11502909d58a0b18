/*
 * Binds one media tile of an evaluation grid. Each bind builds fresh layout margins, and for a
 * record with a video URL it shows the play icon and loads the cover image, or the video URL
 * itself when the cover is empty. For a plain image it hides the play icon and loads the image
 * URL.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.EvalImgBean;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.SingleImageLoader;

public class EvalImgAdapter extends BaseQuickAdapter<EvalImgBean, BaseViewHolder> {


    public EvalImgAdapter() {
        super(R.layout.item_eval_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvalImgBean item) {

        //获取LL布局控件
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // A new LayoutParams is built on each bind so a recycled view does not keep old
            // margins; the 4dp right margin is skipped only when getOldPosition() reports 3, while
            // the bottom margin is always set.
            if(helper.getOldPosition()!=3) {
                params.rightMargin = DensityUtil.dip2px(4);
            }

        //重新设置布局
        params.bottomMargin = DensityUtil.dip2px(4);
        helper.getView(R.id.ll_item).setLayoutParams(params);

        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            helper.getView(R.id.iv_item_eval_play).setVisibility(View.VISIBLE);
            if (item.getVideoFroniImg() != null && !item.getVideoFroniImg().equals("")) {
                SingleImageLoader.displayImage(item.getVideoFroniImg(), (ImageView) helper.getView(R.id.iv_item_eval_imgs));
            } else {
                SingleImageLoader.displayImage(item.getVideoUrl(), (ImageView) helper.getView(R.id.iv_item_eval_imgs));
            }
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            helper.getView(R.id.iv_item_eval_play).setVisibility(View.INVISIBLE);
            SingleImageLoader.displayImage(item.getImageUrl(), (ImageView) helper.getView(R.id.iv_item_eval_imgs));
        }
    }

}

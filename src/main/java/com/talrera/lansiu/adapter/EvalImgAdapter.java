/*
 * Shows one review photo or video thumbnail per grid cell and sizes the square image from the span
 * count given to setSpanCount. A play badge appears when the entry has a video URL. For a video
 * the cover image is loaded if present, or else the video URL itself, and otherwise the image URL
 * is used. Each cell's container also gets 4 dp margins.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.EvalImgBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.tools.ScreenUtils;

public class EvalImgAdapter extends BaseQuickAdapter<EvalImgBean, BaseViewHolder> {
    /**
     * Starts at 0, so until setSpanCount is called every cell takes the 90/375 screen-width size
     * in the final branch.
     */
    int spanCount;

    public EvalImgAdapter() {
        super(R.layout.item_eval_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvalImgBean item) {
        ImageView iv = helper.getView(R.id.iv_item_eval_imgs);
        ViewGroup.LayoutParams layoutPar = iv.getLayoutParams();
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Spans 1 and 2 use getSizeWidth factors 0.445 and 0.341; width and height always take the
        // same value, so cells stay square.
        if (spanCount == 1) {
            layoutPar.width = UserInfoUtil.getSizeWidth(iv.getContext(), 0.445);
            layoutPar.height = UserInfoUtil.getSizeWidth(iv.getContext(), 0.445);
        } else if (spanCount == 2) {
            layoutPar.width = UserInfoUtil.getSizeWidth(iv.getContext(), 0.341);
            layoutPar.height = UserInfoUtil.getSizeWidth(iv.getContext(), 0.341);
        } else {
            layoutPar.width = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 90 / 375.0);
            layoutPar.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 90 / 375.0);
        }
        iv.setLayoutParams(layoutPar);
        // The same videoUrl test drives both the picture choice here and the play badge below.
        if (!StringUtils.isEmpty(item.videoUrl)) {
            if (!StringUtils.isEmpty(item.getVideoFroniImg())) {
                GlideEngine.createGlideEngine().loadImage(iv.getContext(), item.videoFroniImg, iv);
            } else {
                GlideEngine.createGlideEngine().loadImage(iv.getContext(), item.videoUrl, iv);
            }
        } else {
            GlideEngine.createGlideEngine().loadImage(iv.getContext(), item.imageUrl, iv);
        }
        if (StringUtils.isEmpty(item.videoUrl)) {
            helper.setVisible(R.id.iv_item_eval_play, false);
        } else {
            helper.setVisible(R.id.iv_item_eval_play, true);
        }
        FrameLayout ll_item = helper.getView(R.id.ll_item);
        // New params are built on each bind, so margins from an earlier binding of a recycled
        // holder do not carry over.
        FrameLayout.LayoutParams layoutPar1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the holder whose old position is 3 gets no right margin; the 4 dp bottom margin
        // applies to every cell.
        if (helper.getOldPosition() != 3) {
            layoutPar1.rightMargin = ScreenUtils.dip2px(ll_item.getContext(), 4);
        }
        layoutPar1.bottomMargin = ScreenUtils.dip2px(ll_item.getContext(), 4);
        ll_item.setLayoutParams(layoutPar1);


    }

    /**
     * Takes effect for cells bound after the call; cells already bound keep their size until they
     * are rebound.
     */
    public void setSpanCount(int count) {
        this.spanCount = count;
    }

}

/*
 * Binds each product of one theme row into a cell whose width comes from the row's product count
 * and whose height also applies the row's width-to-height ratio. Every bind puts a fresh ImageView
 * into the item container. Type 1 shows the product image, and type 2 shows the video cover with a
 * play button wired to the shared GSYVideoHelper. Taps on the image go through OnClickUtils'
 * onNoDoubleClick to the OnItemClick set by setOnItemClick. setVideoHelper must run before a
 * type-2 item is bound, because both the bind and the play button use the helper and its builder.
 */
package com.talrera.lansiu.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean, BaseViewHolder> {
    /**
     * Both helper fields stay null until setVideoHelper runs, and binding a type-2 item
     * dereferences them.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    Activity mActivity;
    /**
     * The row whose goodsThemeProductVOList size and width/height strings set the size of every
     * cell.
     */
    ThemeDetailsBean.GoodsThemeProductRowListBean detailsBean;

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public VideoAdapter(int layoutResId, ThemeDetailsBean.GoodsThemeProductRowListBean detailsBean, List<ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean> data, Activity activity) {
        super(layoutResId, data);
        mActivity = activity;
        this.detailsBean = detailsBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean detailsBean) {
        initView(helper, detailsBean);
    }

    public interface OnItemClick {
        void onItemClickListener(ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean detailsBean);
    }

    private void initView(BaseViewHolder helper, ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean item) {
        FrameLayout mFrameLayout = helper.getView(R.id.mFl);
        ViewGroup.LayoutParams layoutParams = mFrameLayout.getLayoutParams();
        // The cell width comes from UserInfoUtil.getWidth, which is given the row's product count
        // as a double.
        layoutParams.width = UserInfoUtil.getWidth(mActivity, detailsBean.goodsThemeProductVOList.size() * 1.0);
        String uriString = "";
        // The 1:1 fallback applies when width or height is empty. It is written back
        // into the row bean, so later binds reuse it.
        if (StringUtils.isEmpty(detailsBean.width)||StringUtils.isEmpty(detailsBean.height)){
            detailsBean.width="1";
            detailsBean.height="1";
        }
        // This is the row's width divided by its height, so "3" and "2" give 1.5 and the height
        // call below passes the count times 1.5. Both strings must parse as numbers.
        double aDouble = Double.parseDouble(detailsBean.width) / Double.parseDouble(detailsBean.height);
        layoutParams.height = UserInfoUtil.getWidth(mActivity, detailsBean.goodsThemeProductVOList.size() * 1.0 * aDouble);
        mFrameLayout.setLayoutParams(layoutParams);


        FrameLayout mFrameLayout1 = helper.getView(R.id.list_item_container);
        ImageView imageView = new ImageView(mActivity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // A new ImageView is built on every bind and replaces any child left from an earlier bind.
        if (mFrameLayout1.getChildCount() != 0) {
            mFrameLayout1.removeAllViews();
        }
        mFrameLayout1.addView(imageView);
        ImageView mButton = helper.getView(R.id.list_item_btn);

        // The listener is optional. When one is set, it receives the item captured at bind time.
        imageView.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClickListener(item);
                }
            }
        });



        switch (item.type) {
            case 1:
                // addView above gave the image default FrameLayout params, so this is non-null.
                // The image then gets the same size as the cell.
                ViewGroup.LayoutParams layoutParams1 = imageView.getLayoutParams();
                layoutParams1.width = UserInfoUtil.getWidth(mActivity, detailsBean.goodsThemeProductVOList.size() * 1.0);
                layoutParams1.height = UserInfoUtil.getWidth(mActivity, detailsBean.goodsThemeProductVOList.size() * 1.0 * aDouble);
                imageView.setLayoutParams(layoutParams1);
                uriString = item.imageUrl;
                mButton.setVisibility(View.INVISIBLE);
                 break;
            case 2:
                mButton.setVisibility(View.VISIBLE);
                uriString = item.videoCoverUrl;
                String url = item.videoUrl;
                // Registers this position with the image as cover, the container as host and the
                // button. The same "TAG" string is passed again when playback starts.
                smallVideoHelper.addVideoPlayer(helper.getLayoutPosition(), imageView, "TAG", mFrameLayout1, mButton);
                mButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time. The play position is
                        // set and the list rebound before the builder gets its title and URL.
                        // startPlay runs last, so it uses that URL.
                        smallVideoHelper.setPlayPositionAndTag(helper.getLayoutPosition(), "TAG");
                        notifyDataSetChanged();
                        gsySmallVideoHelperBuilder
                                .setVideoTitle("title " + helper.getLayoutPosition())
                                .setUrl(url);
                        smallVideoHelper.startPlay(true);
                    }
                });
                break;
        }
        // Type 1 loads the product image and type 2 loads the video cover. Any other type leaves
        // uriString empty.
        GlideEngine.createGlideEngine().loadImage(mActivity, uriString, imageView);
    }

    /**
     * Supplies the helper and its builder. The builder is touched only in the play click, where
     * the title and URL are set on it.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }
}

/*
 * Banner adapter for theme slides that are either images (type 1) or videos (type 2). Image pages
 * get a width-scaled height and a Glide-loaded picture. Video pages register a cover image,
 * container and play icon with a shared GSYVideoHelper. Play taps start the video and ask the
 * BannerInterface to stop looping, and play-state changes ask it to resume or pause the loop. The
 * full-screen icon opens BannerThreeVideoFullActivity. setVideoHelper has to run before any video
 * page binds, because binding calls getGsyVideoPlayer on the helper.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.adapter.home.BannerInterface;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.ui.activity.BannerThreeVideoFullActivity;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.videoview.BannerThreeVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ThemeTypeThreeAdapter extends BannerAdapter<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean, RecyclerView.ViewHolder> {

    private List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean> mThreeData;

    int type;
    private FragmentActivity mActivity;
    /**
     * The shared player helper and its builder are set only through setVideoHelper; the builder is
     * given the URL of the video about to play.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private BannerInterface bannerInterface;

    public void setBannerInterface(BannerInterface bannerInterface) {
        this.bannerInterface = bannerInterface;
    }

    public ThemeTypeThreeAdapter(FragmentActivity mActivity, int type, List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean> mThreeData) {
        super(mThreeData);
        this.type = type;
        this.mActivity = mActivity;
        this.mThreeData = mThreeData;
    }


    @Override
    public int getItemViewType(int position) {
        // The banner library loops by adding extra positions, so the adapter position is first
        // mapped to a data index. The slide's own type then becomes the view type.
        return getData(getRealPosition(position)).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 2 inflates the video layout and any other type gets the image layout, but
        // onBindView binds only types 1 and 2.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        } else if (viewType == 2) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.item_banner_three_video));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean data, int position, int size) {
        ImageHolder myHolder;
        switch (holder.getItemViewType()) {
            case 1:
                myHolder = (ImageHolder) holder;
                ImageView imageView = myHolder.imageView.findViewById(R.id.image);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // Image slides use 486 per 345 of screen width before UserInfoUtil.showDp; for
                // example, 345 gives 486 and 690 gives 972. Video containers use the same height.
                layoutParams.height = UserInfoUtil.showDp(486 * UserInfoUtil.getScreenWidth() / 345.0);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(layoutParams);


                GlideEngine.createGlideEngine().loadImage(imageView.getContext(), data.getImageUrl(), imageView);

                break;
            case 2:
                themeTypeSeven(holder, data);
                break;
        }

    }

    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder builder) {
        this.smallVideoHelper = videoHelper;
        this.gsySmallVideoHelperBuilder = builder;
        // Every page is rebound so that video pages already on screen register with the new
        // helper.
        notifyDataSetChanged();
    }

    private void themeTypeSeven(final RecyclerView.ViewHolder holder, final HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.ThemeSlideShowThreeBean mItem) {
        ImageHolder myImageHolder = (ImageHolder) holder;

        FrameLayout mFlThemeType = myImageHolder.mFlThemeTypeVideo.findViewById(R.id.mFlThemeTypeVideo);


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        double v = 486 * UserInfoUtil.getScreenWidth() / 345.0;

        layoutParams.height = UserInfoUtil.showDp(v);

        mFlThemeType.setLayoutParams(layoutParams);
        mFlThemeType.setBackgroundResource(R.color.black);


        ImageView mIvPlayVideo = myImageHolder.imageView.findViewById(R.id.mIvPlay);


        // A new cover image is created on each bind and shows the first portal image when the list
        // has one. With a null or empty list it stays blank.
        ImageView imageView = new ImageView(mActivity);

        if (mItem.getPortalImageInfoVOList() != null && mItem.getPortalImageInfoVOList().size() > 0) {
            GlideEngine.createGlideEngine().loadImage(imageView.getContext(), mItem.getPortalImageInfoVOList().get(0).getImageUrl(), imageView);
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (smallVideoHelper != null) {
            // Registration uses the layout position and the tag RecyclerView2List, the same pair
            // the play click records below.
            smallVideoHelper.addVideoPlayer(holder.getLayoutPosition(), imageView, "RecyclerView2List", mFlThemeType, mIvPlayVideo);
        }

        ((BannerThreeVideo) smallVideoHelper.getGsyVideoPlayer()).mIvVideoFull.setImageResource(R.mipmap.video_enlarge);
        ((BannerThreeVideo) smallVideoHelper.getGsyVideoPlayer()).mIvVideoFull.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent mIntent = new Intent(mActivity, BannerThreeVideoFullActivity.class);
                mIntent.putExtra("videoUrl", mItem.getVideoUrl());
                // The preview URL is added only when a portal image exists; the video URL and
                // isNoShoppingCart are always passed.
                if (mItem.getPortalImageInfoVOList() != null && !mItem.getPortalImageInfoVOList().isEmpty()) {
                    mIntent.putExtra("videoProviewUrl", mItem.getPortalImageInfoVOList().get(0).getImageUrl());
                }
                mIntent.putExtra("isNoShoppingCart", true);
                mActivity.startActivity(mIntent);


            }
        });


        ((BannerThreeVideo) smallVideoHelper.getGsyVideoPlayer()).setOnVideoState(new BannerThreeVideo.OnVideoState() {
            @Override
            public void onPlayOrParse() {
                if (bannerInterface != null) {
                    bannerInterface.startOrParseLoop();
                }

            }
        });

        mIvPlayVideo.setOnClickListener(view -> {

            // The position and tag are recorded before notifyItemChanged, so the rebind of this
            // page reaches addVideoPlayer with them already set. The URL is put on the builder
            // before startPlay is called.
            smallVideoHelper.setPlayPositionAndTag(holder.getLayoutPosition(), "RecyclerView2List");
            notifyItemChanged(holder.getLayoutPosition());


            String mUrl = mItem.getVideoUrl();
            gsySmallVideoHelperBuilder.setVideoTitle("title " + holder.getLayoutPosition()).setUrl(mUrl);


            if (smallVideoHelper != null) {

                smallVideoHelper.startPlay(false);

                if (bannerInterface != null) {
                    // Looping is stopped at the page now playing so the banner does not scroll
                    // away during the video.
                    bannerInterface.stopLoop(holder.getLayoutPosition());
                }
            }

        });
    }

}

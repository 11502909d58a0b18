/*
 * Feeds a banner with image and video slides built from BaseDataBean items. Each item's viewType
 * picks the holder: 2 gives a video holder and anything else an image holder. Image slides are
 * sized, loaded and given their tag overlay and play icon in onBindView, while video slides go to
 * initData, which configures a GSY player. Video binds share adapter state: mLandLayoutVideo is
 * the last bound player, orientationUtils is created once and enabled only after preparation, and
 * isPlay is set then.
 */
package com.talrera.lansiu.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.exoplayer2.SeekParameters;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.adapter.holder.VideoHolder;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.pricture_tag_layout.PictureTagLayout;
import com.talrera.lansiu.view.videoview.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

//多类型布局适配器
public class MultipleTypesAdapter extends BannerAdapter<BaseDataBean, RecyclerView.ViewHolder> {
    private static final String TAG ="MultipleTypesAdapter" ;
    private FragmentActivity mActivity;
    private int mHeight;
    /**
     * 模拟切换为播放状态
     */
    public boolean isPlay;
    /**
     * 模拟为暂停状态
     */
    public boolean isPause;
    /**
     * Receives taps on image slides; may be null, and the click handler checks it before calling.
     */
    private Callback callback;

    public LandLayoutVideo mLandLayoutVideo;

    public OrientationUtils orientationUtils;

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public MultipleTypesAdapter(List<BaseDataBean> data, FragmentActivity Activity, Callback callback) {
        super(data);
        this.mActivity=Activity;
        this.callback=callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Only 2 yields a video holder; 1 and any unknown type get the image layout, though
        // onBindView binds only types 1 and 2.
        switch (viewType) {
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
            case 1:
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Banner positions are first mapped to a data index with getRealPosition, so looped
        // positions still read a real item's viewType.
        return getData(getRealPosition(position)).viewType;
    }


    /**
     * Picks a display height by comparing the image width with the screen width. Most branches
     * pass the result through UserInfoUtil.showDp, but heights outside the three bands come back
     * unchanged.
     */
    private int getImageHeight(int imgHeight,int imgWidth){

        int mWidth= UserInfoUtil.getScreenWidth();
        // On a 1080 screen, a 1620-wide image gives 0.5, a 2160-wide one 1.0 and a 540-wide one
        // -0.5; exactly 1080 gives 0 and goes to the last branch.
        double ratio=(imgWidth-mWidth)/(mWidth*1.0);
        int mImageHeight=-1;
        // Between 0 and 1 the height loses the same fraction, e.g. ratio 0.5 turns 1000 into 500
        // before showDp; at 0 or below only the height decides.
        if (ratio>=1){
            // At least twice the screen width: scale the height to fit the screen width.
            mImageHeight=UserInfoUtil.showDp((imgHeight*mWidth/(imgWidth*1.0)));
        }else if (ratio>0){
            //大于截取
            mImageHeight=UserInfoUtil.showDp((imgHeight-ratio*imgHeight));
        }else {
            // The height is scaled by 1 + ratio, e.g. 540 by 1200 on a 1080 screen gives 600; the
            // bands below apply only to images no taller than the screen width.
            if(imgHeight>mWidth){
                //长图
                mImageHeight=UserInfoUtil.showDp((imgHeight+ratio*imgHeight));
            }else if(imgHeight>=700&&imgHeight<=800){
                // Bands are tested in order and share their edges, so 800 falls here (700) and 900
                // in the next band (700).
                mImageHeight=UserInfoUtil.showDp((imgHeight-100));
            }
            else if(imgHeight>=800&&imgHeight<=900){
                mImageHeight=UserInfoUtil.showDp((imgHeight-200));
            }else if(imgHeight>=900&&imgHeight<=1000){
                mImageHeight=UserInfoUtil.showDp((imgHeight-300));
            }
            else {
                mImageHeight=imgHeight;
            }
        }
        return mImageHeight;
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BaseDataBean data, int position, int size) {
        // The holder's own type picks the branch; a holder of any other type is left unbound.
        final int viewType = holder.getItemViewType();
        Log.i(TAG, "onBindView: "+position);
        switch (viewType) {
            case 1:
                ImageHolder Imageholder = (ImageHolder) holder;
                ImageView ImagImage = Imageholder.imageView.findViewById(R.id.image);
                    GlideEngine.createGlideEngine().loadImage(mActivity, data.img, ImagImage);

                // The image always spans the screen width; only its height depends on the item.
                ViewGroup.LayoutParams params = ImagImage.getLayoutParams();
                    params.width = UserInfoUtil.getScreenWidth();
                /**
                 * 获取图片宽高
                 */
                    String imgHeight = data.imgHeight;
                    String imgWidth = data.imgWidth;
                    // Both dimensions come from the item's strings and are reused below for sizing
                    // and for the tag layout.
                    int imgHeightDp = UserInfoUtil.showDp(imgHeight);
                    int imgWidthDp = UserInfoUtil.showDp(imgWidth);

                    // With jump tags the raw imgHeightDp is used and the image is cropped to fill,
                    // so the tag layout gets the same height and screen width as the image view;
                    // otherwise getImageHeight decides and the whole image fits inside.
                    if (data.imageJumpInfoList != null&&(data.imageJumpInfoList.size()>0)) {
                        //跳转图片的时候,裁剪图片
                        params.height = imgHeightDp;
                        ImagImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        params.height = getImageHeight(imgHeightDp, imgWidthDp);
                        ImagImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    ImagImage.setLayoutParams(params);

                    List<PublishBean.ImageJumpInfoList> imageJumpInfoList = data.imageJumpInfoList;
                    PictureTagLayout mPictureTagLayout = Imageholder.imageView.findViewById(R.id.mPictureTagLayout);
                    mPictureTagLayout.setVisibility(View.VISIBLE);
                    if (imageJumpInfoList != null && imageJumpInfoList.size() > 0) {
                        mPictureTagLayout.setDetailsViewTagMap(imageJumpInfoList, imgHeightDp, UserInfoUtil.getScreenWidth());
                    } else {
                        // Without tags the tag layout's touch listener is cleared, so a recycled
                        // holder carries none for an untagged item.
                        mPictureTagLayout.setOnTouchListener(null);
                    }

                    ImageView mIvPlaying = Imageholder.mIvPlaying.findViewById(R.id.mIvPlaying);

                    // The play icon marks isVideo items even though they are shown as image
                    // slides; INVISIBLE keeps its space.
                    if (data.isVideo) {
                        mIvPlaying.setVisibility(View.VISIBLE);
                    } else {
                        mIvPlaying.setVisibility(View.INVISIBLE);
                    }

                // Image taps report through onItemVideoClick with the bound item and position,
                // whatever isVideo is.
                ImagImage.setOnClickListener(new OnClickUtils() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if(callback!=null){
                                callback.onItemVideoClick(data,position);
                            }
                        }
                    });

                break;
            case 2:
                initData(holder,data,position);
                break;

        }
    }

    //不需要区别全屏宽高状态的
    private void resolveNormalVideoUI(VideoHolder holder) {
        holder.mLandLayoutVideo.getTitleTextView().setVisibility(View.INVISIBLE);
        holder.mLandLayoutVideo.getBackButton().setVisibility(View.INVISIBLE);
    }


    private void initData(RecyclerView.ViewHolder holder, BaseDataBean data, int position) {

        VideoHolder videoHolder = (VideoHolder) holder;
        mLandLayoutVideo = videoHolder.mLandLayoutVideo;
        String videoUrl = data.videoUrl;
        String videoPriverUrl = data.videoPriverUrl;

        ImageView videoImageView = new ImageView(mActivity);
        // Empty dimension strings count as 0; non-numeric strings make Integer.parseInt throw
        // NumberFormatException.
        int imgHeight = StringUtils.isEmpty(data.imgHeight) ? 0 : Integer.parseInt(data.imgHeight);
        int imgWidth = StringUtils.isEmpty(data.imgWidth) ? 0 : Integer.parseInt(data.imgWidth);
        float widthF = (float) imgWidth;
        float heightF=(float)imgHeight;
        // Width over height, e.g. 1920 by 1080 gives about 1.78; set through a static call, so the
        // last video bound decides it.
        float ratio=widthF/heightF;
        GSYVideoType.setScreenScaleRatio(ratio);
        mLandLayoutVideo.getLayoutParams().height = UserInfoUtil.getSizeWidth(null,1.18);
        videoImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideEngine.createGlideEngine().loadImage(mActivity, videoPriverUrl, videoImageView);


        //外部辅助的旋转，帮助全屏
        if (orientationUtils == null) {
            // Created only when still null and disabled right after on every bind; rotation is
            // switched on again only in onPrepared.
            orientationUtils = new OrientationUtils(mActivity, videoHolder.mLandLayoutVideo);
        }
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        resolveNormalVideoUI(videoHolder);


        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");
        header.put("User-Agent", "GSY");
        // Options and callbacks are collected and applied to the holder's player by build at the
        // end; caching during playback is off.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        //设置背景，避免seek的时候会黑一下
        gsyVideoOption.setThumbImageView(videoImageView).setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);//title
                        Debuger.printfError("***** onPrepared **** " + objects[1]);//当前非全屏player
                        // After the library's own handling, rotation follows isRotateWithSystem,
                        // which the builder set to true.
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(videoHolder.mLandLayoutVideo.isRotateWithSystem());
                        // Marks that a video got prepared; then, only for an Exo2PlayerManager,
                        // seeks snap to the next sync frame.
                        isPlay = true;

                        //设置 seek ratio
                        if (videoHolder.mLandLayoutVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) videoHolder.mLandLayoutVideo.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        // Goes back to portrait only when isClickAllowed returns true.
                        if(!UserInfoUtil.isClickAllowed()){
                            return;
                        }
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {

                // Locking disables rotation and unlocking re-enables it; when isClickAllowed
                // returns false, rotation stays as it was.
                if(!UserInfoUtil.isClickAllowed()){
                    return;
                }
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(videoHolder.mLandLayoutVideo);

        // Replaces the fullscreen button handler: the activity rotates by click first, then the
        // player opens its fullscreen window.
        videoHolder.mLandLayoutVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoHolder.mLandLayoutVideo.startWindowFullscreen(mActivity, true, true);
            }
        });
    }





    public interface Callback{
        void onItemVideoClick(BaseDataBean data,int position);
    }

}

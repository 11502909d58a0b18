/*
 * Shows a dialog with a ViewPager of images, or of mixed image and video items, plus a
 * "current/total" counter and an optional caption for each page. Pages come from one of two
 * sources. The BaseDataBean list (mAllData) is used whenever it is non-empty, and the plain URL
 * list (mData) otherwise; the page count, the counter and the page builder all check mAllData
 * first. Image pages load through GlideEngine into a zoomable PhotoView and close the dialog when
 * tapped. Video pages configure a LandLayoutVideo player with GSYVideoOptionBuilder and share the
 * single OrientationUtils held by the dialog, which the back button and onStop later release.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.SeekParameters;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.databinding.DialogImgBigBinding;
import com.talrera.lansiu.ui.activity.VideoFullActivity;
import com.talrera.lansiu.utils.DownloadUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.videoview.LandLayoutVideo;
import com.luck.picture.lib.adapter.PictureSimpleFragmentAdapter;
import com.luck.picture.lib.third.widget.zoonview.PhotoView;
import com.luck.picture.lib.third.widget.zoonview.PhotoViewAttacher;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 大图预览
 */
public class ImgBigShowDialog extends Dialog implements PictureSimpleFragmentAdapter.OnCallBackActivity {

    /**
     * Host activity. It is the context for inflating pages, loading images, creating the
     * OrientationUtils and starting VideoFullActivity.
     */
    private FragmentActivity mContext;
    /**
     * Plain image URLs, read only when mAllData is null or empty.
     */
    private List<String> mData;
    /**
     * Captions indexed directly by page position, set only by the captioned constructor. When
     * null, the caption view is never touched; when set, it needs an entry for every page index.
     */
    private String[] mContent;
    /**
     * Starting page. init also reads it to fill in the first counter and caption.
     */
    private int mPosition;
    private DialogImgBigBinding bigBinding;
    /**
     * Created by the first video page that is built and reused by every later one, so it stays
     * bound to that first player view. Its listener is released in onStop.
     */
    public OrientationUtils orientationUtils;
    /**
     * isPlay becomes true in the player's onPrepared callback.
     */
    public boolean isPlay, isPause;
    /**
     * Set by initData to the video view of the most recently built video page. The back button
     * uses it only as a non-null check before it releases every attached video.
     */
    public LandLayoutVideo mVideo;
    /**
     * Mixed image/video items. When non-empty, this list takes precedence over mData everywhere.
     */
    List<BaseDataBean> mAllData;

    /**
     * Base constructor that the other three chain into with R.style.Pic_Dialog. It leaves both
     * lists null.
     */
    public ImgBigShowDialog (FragmentActivity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Plain URLs with a caption for each page.
     */
    public ImgBigShowDialog (FragmentActivity context, List<String> mData, String[] content,int position) {
        this(context, R.style.Pic_Dialog);
        this.mData = mData;
        this.mPosition = position;
        this.mContent = content;
        this.mContext = context;
    }


    /**
     * Plain URLs without captions, so mContent stays null.
     */
    public ImgBigShowDialog (FragmentActivity context, List<String> mData,int position) {
        this(context, R.style.Pic_Dialog);
        this.mData = mData;
        this.mPosition = position;
        this.mContext = context;
    }

    /**
     * Position comes before the list here because List<String> and List<BaseDataBean> erase to the
     * same type. A (context, list, position) signature would therefore clash with the URL-list
     * constructor.
     */
    public ImgBigShowDialog (FragmentActivity context, int   position,List<BaseDataBean> mAllData) {
        this(context, R.style.Pic_Dialog);
        this.mAllData = mAllData;
        this.mPosition = position;
        this.mContext = context;
    }



    /**
     * The window is adjusted once it is attached. It spans the full width, fits its content in
     * height, and is centred.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogAnimations);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init reads it throughout.
        bigBinding=DialogImgBigBinding.inflate(getLayoutInflater());
        setContentView(bigBinding.getRoot());
        init();
    }

    /**
     * The adapter is set before setCurrentItem so that the pager has pages to select. The page
     * listener is added only after setCurrentItem, so onPageSelected does not fire for the
     * starting page, and the end of this method fills in that page's counter and caption by hand.
     */
    private void init() {
        bigBinding.previewPager.setVisibility(View.VISIBLE);
        bigBinding.previewPager.setAdapter(new VpAdapter(mContext));
        bigBinding.previewPager.setCurrentItem(mPosition);
        bigBinding.mBottomView.mIvSignIn.setImageResource(R.mipmap.icon_back_clear);
        // For mixed data with a video set up, the back button first returns orientation to
        // portrait and releases each video view the pager currently holds. It then closes the
        // dialog.
        bigBinding.mBottomView.mIvSignIn.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mAllData != null && mAllData.size()>0) {
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                        if (mVideo != null) {
                            // Pager children are only the pages the pager currently keeps
                            // attached, typically the current page and its neighbours. Each one
                            // that contains a video view has its player released.
                            for (int i = 0; i < bigBinding.previewPager.getChildCount(); i++) {
                                LandLayoutVideo pageVideo = bigBinding.previewPager.getChildAt(i).findViewById(R.id.mLandLayoutVideo);
                                if (pageVideo != null) {
                                    pageVideo.release();
                                }
                            }
                        }
                    }
                }
                // The dialog is dismissed only while it is still showing.
                if (isShowing()) {
                    dismiss();
                }
            }
        });

        bigBinding.previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based. Selecting index 2 in a list of 5 shows "3/5".
                if (mAllData != null&& mAllData.size()>0){
                    bigBinding.mTvImgTag.setText((position + 1) + "/" + mAllData.size());
                }else {
                    bigBinding.mTvImgTag.setText((position + 1) + "/" + mData.size());
                }
                // The text and caption visibility follow the page.
                if (mContent != null) {
                    String content = mContent[position];
                    bigBinding.mTvContent.setText(content);
                    bigBinding.mTvContent.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The starting page's caption mirrors onPageSelected, because that callback does not fire
        // for the initial item. INVISIBLE keeps the caption's space in the layout when the text is
        // empty.
        if (mContent != null) {
            String content = mContent[mPosition];
            if (!TextUtils.isEmpty(content)){
                bigBinding.mTvContent.setVisibility(View.VISIBLE);
                bigBinding.mTvContent.setText(content);
            }else {
                bigBinding.mTvContent.setVisibility(View.INVISIBLE);
            }

        }

        // Sets the starting counter. Unlike onPageSelected, this path also null-checks mData, so
        // an empty URL list leaves the counter as laid out.
        if (mAllData != null && mAllData.size()>0) {
            bigBinding.mTvImgTag.setText((mPosition + 1) + "/" + mAllData.size());
        } else {
            if (mData != null && mData.size() > 0) {
                bigBinding.mTvImgTag.setText((mPosition + 1) + "/" + mData.size());
            }
        }
    }


    /**
     * Implements the picture library adapter callback by closing the dialog.
     */
    @Override
    public void onActivityBackPressed() {
        dismiss();
    }

    /**
     * Releases the shared orientation listener when the dialog stops. The OrientationUtils object
     * itself stays referenced.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Builds one page per item from img_big_dialog_photo_view. Pages are plain Views, which is why
     * isViewFromObject compares identity.
     */
    class VpAdapter extends PagerAdapter {
        FragmentActivity context;
        public VpAdapter(FragmentActivity context){
            this.context=context;
        }
        @Override
        public int getCount() {
            // Page count follows the same source choice as the counter.
            if (mAllData != null&&mAllData.size()>0){ return mAllData.size();} else { return mData.size();}
            }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The layout holds both a PhotoView and a video view. Each branch below shows one of
            // them and hides the other.
            View inflate = View.inflate(context, R.layout.img_big_dialog_photo_view, null);
            if (mAllData!=null&&mAllData.size()>0){
                // viewType 1 builds an image page and 2 builds a video page. Any other value
                // leaves the inflated layout without loaded content.
                switch (mAllData.get(position).viewType){
                    case 1:
                            PhotoView mImageView = inflate.findViewById(R.id.preview_image);
                            mImageView.setVisibility(View.VISIBLE);
                            LandLayoutVideo mLandLayoutVideo = inflate.findViewById(R.id.mLandLayoutVideo);
                            mLandLayoutVideo.setVisibility(View.INVISIBLE);
                            GlideEngine.createGlideEngine().loadImage(context,mAllData.get(position).img,mImageView);
                            mImageView.setOnClickListener(new OnClickUtils() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    dismiss();
                                }
                            });
                            // A tap on the zoomable photo also closes the dialog, alongside the
                            // click listener.
                            mImageView.setOnViewTapListener((view, x, y) -> dismiss());
                            mImageView.setOnLongClickListener((view) ->{
                                // The save prompt appears only when UserInfoUtil.isClickAllowed()
                                // returns true. Both paths return false, so the long press is not
                                // reported as consumed.
                                if (!UserInfoUtil.isClickAllowed()){return false;}
                                // Restyles a ReleaseDialog as a "save image" prompt. Padding
                                // scales with screen width against a 375 design width: on a
                                // 750-wide screen the top padding is showDp(20.0) and the bottom
                                // is showDp(24.0).
                                ReleaseDialog releaseDialog=new ReleaseDialog(context);
                                releaseDialog.show();
                                releaseDialog.binding.mTvReply.setText("保存图片？");
                                releaseDialog.binding.mTvReply.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF707070));
                                releaseDialog.binding.mTvReply.setPadding(0,UserInfoUtil.showDp(10.0*UserInfoUtil.getScreenWidth()/375),0, UserInfoUtil.showDp(12.0*UserInfoUtil.getScreenWidth()/375));
                                releaseDialog.binding.mTvReply.setTextSize(11);
                                releaseDialog.binding.mtvReport.setText("保存");
                                releaseDialog.binding.mtvReport.getPaint().setFakeBoldText(true);
                                releaseDialog.binding.mtvReport.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFED4121));
                                releaseDialog.setOnCallback(new ReleaseDialog.OnCallback() {
                                    @Override
                                    public void onSave() {
                                        // The download runs on a new thread, keeping that work off
                                        // the UI thread. The lambda captures this page's position,
                                        // so it picks this page's image.
                                        new Thread(()->{
                                            DownloadUtils.showLoadingImage(mAllData.get(position).img,context);
                                        }).start();
                                    }

                                    @Override
                                    public void onClose() {

                                    }
                                });
                                return false;
                            });
                        break;
                    case 2:
                        initData(inflate,mAllData.get(position));
                        break;
                }

            }else {
                // Pages built from plain URLs are always images. A click or tap closes the dialog.
                PhotoView mImageView = inflate.findViewById(R.id.preview_image);
                mImageView.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine().loadImage(context,mData.get(position),mImageView);
                mImageView.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        ImgBigShowDialog.this.dismiss();
                    }
                });
                mImageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                    @Override
                    public void onViewTap(View view, float x, float y) {
                        ImgBigShowDialog.this.dismiss();
                    }
                });
            }
            // Under the PagerAdapter contract, the page is added to the container, and the same
            // object is returned so that isViewFromObject and destroyItem recognise it.
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
        /**
         * Hides the inline player's title and back button so that only the playback controls show.
         */
        private void resolveNormalVideoUI(LandLayoutVideo mVideo) {
            mVideo.getTitleTextView().setVisibility(View.INVISIBLE);
            mVideo.getBackButton().setVisibility(View.INVISIBLE);
        }

        /**
         * Sets up one video page. It hides the photo view and points mVideo at this page's player.
         * It builds a thumbnail from the preview URL, configures the player, and starts playback
         * when this page is the pager's current item.
         */
        private void initData(View inflate, BaseDataBean mAllDatum) {

            PhotoView mImageView = inflate.findViewById(R.id.preview_image);
            mImageView.setVisibility(View.INVISIBLE);
            LandLayoutVideo mLandLayoutVideo = inflate.findViewById(R.id.mLandLayoutVideo);
            mLandLayoutVideo.setVisibility(View.VISIBLE);
            ImgBigShowDialog.this.mVideo =mLandLayoutVideo;
            String url = mAllDatum.videoUrl;
            String videoProviewUrl=mAllDatum.videoPriverUrl;
            // Each video page gets a fresh ImageView as its player thumbnail, cropped to fill.
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideEngine.createGlideEngine().loadImage(mContext,videoProviewUrl,imageView);
            //外部辅助的旋转，帮助全屏
            if (orientationUtils == null) {
                orientationUtils = new OrientationUtils(mContext, mLandLayoutVideo);
            }
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);
            resolveNormalVideoUI(mLandLayoutVideo);

            // Request headers sent with the video URL through setMapHeadData.
            Map<String, String> header = new HashMap<>();
            header.put("ee", "33");
            header.put("allowCrossProtocolRedirects", "true");
            header.put("User-Agent", "GSY");
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // Rotation follows the system rather than the player's own auto-rotate. Fullscreen
            // locks to landscape and sizes itself from the video, and caching while playing is
            // off.
            gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setRotateWithSystem(true)
                    .setLockLand(true)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setUrl(url)
                    .setMapHeadData(header)
                    .setCacheWithPlay(false)
                    .setVideoTitle("")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            Debuger.printfError("***** onPrepared **** " + objects[0]);
                            Debuger.printfError("***** onPrepared **** " + objects[1]);
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(mLandLayoutVideo.isRotateWithSystem());
                            isPlay = true;
                            // With the Exo2 player, seeks snap to the next sync frame.
                            if (mLandLayoutVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                ((Exo2PlayerManager)mLandLayoutVideo.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                                Debuger.printfError("***** setSeekParameter **** ");
                            }
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                            Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);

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
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                            Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                            // Going back to portrait happens only when UserInfoUtil.isClickAllowed()
                            // returns true.
                            if (!UserInfoUtil.isClickAllowed()) return;
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }


                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // Locking the screen disables rotation and unlocking re-enables it, provided
                    // UserInfoUtil.isClickAllowed() returns true.
                    if (!UserInfoUtil.isClickAllowed()) return;
                    if (orientationUtils != null) {
                        orientationUtils.setEnable(!lock);
                    }
                }
            }).setGSYVideoProgressListener(new GSYVideoProgressListener() {
                @Override
                public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                    Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                }
            }).build(mLandLayoutVideo);
            // The fullscreen button hands playback to VideoFullActivity instead of the inline
            // fullscreen. For mixed data with a shared OrientationUtils, it returns to portrait,
            // calls clickStartIcon on mVideo and closes the dialog before starting the activity.
            mLandLayoutVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAllData!=null&&mAllData.size()>0){
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                            if (mVideo!=null){
                                mVideo.clickStartIcon();
                                dismiss();
                            }
                        }
                    }
                    // The activity receives this page's video and preview URLs under the keys
                    // "videoUrl" and "videoProviewUrl".
                    Intent intent = new Intent(mContext, VideoFullActivity.class);
                    intent.putExtra("videoUrl", mAllDatum.videoUrl);
                    intent.putExtra("videoProviewUrl", mAllDatum.videoPriverUrl);
                    mContext.startActivity(intent);
                }
            });
            //进入页面播放
            if (mAllData.indexOf(mAllDatum) == bigBinding.previewPager.getCurrentItem()) {
                mLandLayoutVideo.clickStartIcon();
            }
        }
    }



}

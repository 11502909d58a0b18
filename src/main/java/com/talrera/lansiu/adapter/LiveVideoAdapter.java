/*
 * Binds recorded live-stream entries into a list where one row at a time plays video through a
 * shared GSYVideoHelper. setVideoHelper has to be called before any play button is tapped, because
 * the click handler uses the helper and builder directly. Each bind registers the row's container
 * and play button with the helper. The row at the current play position also routes the player's
 * buy action to the OnItemClick listener. A first-use overlay stays visible until a touch or click
 * on it stores the liveVideoIsFirst flag through SPUtils.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LiveVideoData;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.view.videoview.LiveVideo;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

public class LiveVideoAdapter extends BaseQuickAdapter<LiveVideoData.LiveVOPageBean.RecordsBean, BaseViewHolder> {
    /**
     * Null until setVideoHelper is called. While it is null, convert skips player registration.
     */
    private GSYVideoHelper smallVideoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;

    private Context mContext;

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder builder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = builder;
    }

    public LiveVideoAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveVideoData.LiveVOPageBean.RecordsBean item) {
        //外层的容器
        FrameLayout container = helper.getView(R.id.list_item_container);
        //内层的播放按钮
        ImageView playButton = helper.getView(R.id.list_item_btn);
        //创建封面照片 imageView
        final ImageView videoView = new ImageView(mContext);

        FrameLayout mFlFirstLive = helper.getView(R.id.mFlFirstLive);

        // The flag stays false until the overlay is touched, so until then every bound row shows
        // the hint.
        if (SPUtils.getInstance().getBoolean("liveVideoIsFirst", false)) {
            mFlFirstLive.setVisibility(View.INVISIBLE);
        } else {
            mFlFirstLive.setVisibility(View.VISIBLE);
        }
        // Stores the flag on first contact and returns false so that the click listener below
        // still gets the event.
        mFlFirstLive.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v == mFlFirstLive) {
                    SPUtils.getInstance().put("liveVideoIsFirst", true);
                    mFlFirstLive.setVisibility(View.INVISIBLE);
                }
                return false;
            }
        });

        // Repeats the touch handler's work on click, storing the same flag and hiding the overlay.
        mFlFirstLive.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                SPUtils.getInstance().put("liveVideoIsFirst", true);
                mFlFirstLive.setVisibility(View.INVISIBLE);
            }
        });


        videoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (smallVideoHelper != null) {
            //小窗口全屏的videoView
            smallVideoHelper.addVideoPlayer(helper.getPosition(), videoView, "RecyclerView2List", container, playButton);
            // Only the row at the helper's play position rebinds the player's buy callback, so a
            // purchase reports that row's item. The player is cast to LiveVideo.
            if (smallVideoHelper.getPlayPosition() == helper.getPosition()) {
            ((LiveVideo) smallVideoHelper.getGsyVideoPlayer()).setOnItemClick(new LiveVideo.OnItemClick() {
                @Override
                public void buyShopping() {
                    if (onItemClick != null) {
                        onItemClick.buyShopping(item);
                    }
                }

                @Override
                public void close() {

                }
            });
            }
        }

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //列表正常的刷新
                smallVideoHelper.setPlayPositionAndTag(helper.getLayoutPosition(), "RecyclerView2List");
                notifyDataSetChanged();//外部刷新
                String url = item.liveRecordUrl;
                gsySmallVideoHelperBuilder
                        .setVideoTitle("title " + helper.getLayoutPosition())
                        .setUrl(url);
                if (smallVideoHelper != null) {
                    smallVideoHelper.startPlay(false);
                }

            }
        });
    }

    /**
     * Implemented by the owner to react when the playing video's buy action fires for a record.
     */
    public interface OnItemClick {
        void buyShopping(LiveVideoData.LiveVOPageBean.RecordsBean item);
    }
}

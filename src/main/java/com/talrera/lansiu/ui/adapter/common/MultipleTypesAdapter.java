/*
 * Feeds a banner with GoodsFileBean items, each shown as an image, a video player or a title
 * according to its viewType: 1, 2 or 3, with any other value getting the image holder.
 * getItemViewType converts the banner position to a data index before reading viewType.
 * onCreateHolder builds the matching holder, and onBindView fills image and video holders. Image
 * taps and the player's start and cancel events are forwarded to the optional Callback given to
 * the constructor.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.example.library.util.MyJzvdStd;
import com.example.library.util.viewholder.ImageHolder;
import com.example.library.util.viewholder.TitleHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;
import com.talrera.lansiu.view.banner.VideoHolder;
import com.talrera.lansiu.view.custommedia.JZMediaExo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<GoodsFileBean, RecyclerView.ViewHolder> {

    private static final String TAG = "MultipleTypesAdapter";
    private Callback callback;

    /**
     * Receives image taps, with the item and its banner position, plus the video player's start
     * and cancel events; every call is skipped when callback is null.
     */
    public interface Callback {

        void onItemVideoClick(GoodsFileBean dataBean, int position);

        void isStartVideo();

        void cancelVideo();
    }

    public MultipleTypesAdapter(List<GoodsFileBean> data, Callback onDetailbackCallBack) {
        super(data);
        callback = onDetailbackCallBack;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
                break;
            case 2:
                //传递布局中的view元素
                holder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
                break;
            case 3:
                holder = new TitleHolder(BannerUtils.getView(parent, R.layout.banner_title));
                break;
            default:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner position is converted with getRealPosition before indexing the data, and the
        // item's viewType then selects the holder built in onCreateHolder.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, GoodsFileBean data, final int position, int size) {
        // RecyclerView records the type returned by getItemViewType on the holder it creates, so
        // the casts below match the class built in onCreateHolder.
        final int viewType = holder.getItemViewType();
        Log.i(TAG, "onBindView: " + position);
        switch (viewType) {
            case 1:
                ImageHolder bannerImageHolder = (ImageHolder) holder;

                ImageView imgDetails = (ImageView) bannerImageHolder.imageView.findViewById(R.id.image);
                SingleImageLoader.displaymage(false, data.getUrl(), imgDetails);
                ViewGroup.LayoutParams imgparams = imgDetails.getLayoutParams();
                // The image height is set to whatever Utils.getWidth returns for this context,
                // replacing the height from the layout.
                imgparams.height = Utils.getWidth(imgDetails.getContext());
                imgDetails.setLayoutParams(imgparams);
                // A tap passes this item and its banner position to the callback, if one is set.
                imgDetails.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (callback != null) {
                            callback.onItemVideoClick(data, position);
                        }
                    }
                });
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                // The player takes a map of labelled URLs; this one has a single entry, played
                // from index 0 without looping and sent with one fixed request header.
                LinkedHashMap<String, String> urls = new LinkedHashMap<>();
                urls.put("高清", data.getUrl());
                JZDataSource jzDataSource = new JZDataSource(urls, "");
                jzDataSource.looping = false;
                jzDataSource.currentUrlIndex = 0;
                jzDataSource.headerMap.put("key", "value");
                // The player is set up in normal screen mode with the JZMediaExo engine, and its
                // start and cancel events are relayed to callback.
                videoHolder.myJzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZMediaExo.class, new MyJzvdStd.isPalyStartVideo() {
                    @Override
                    public void isStartVideo() {
                        if (callback != null) {
                            callback.isStartVideo();
                        }
                    }

                    @Override
                    public void cancelVideo() {
                        if (callback != null) {
                            callback.cancelVideo();
                        }
                    }
                });

                // The poster image is loaded from getFilePath, while playback uses getUrl.
                SingleImageLoader.displaymage(false, data.getFilePath(), videoHolder.myJzvdStd.posterImageView);
                // PROGRESS_DRAG_RATE is a static field on Jzvd, so this setting affects progress
                // dragging in every player, not just this holder.
                Jzvd.PROGRESS_DRAG_RATE = 2;
                break;
            // Title items have no data bound here.
            case 3:
                break;
            default:
                break;

        }
    }
}

/*
 * Binds theme rows, each holding a nested product grid with one column per product. Every bind
 * creates a new VideoAdapter, a new GSYVideoHelper and a new option builder, and stores the helper
 * and builder in the public fields. Those fields therefore refer to the most recently bound row.
 * Product taps pass from the nested adapter to this adapter's OnItemClick as (row, product).
 */
package com.talrera.lansiu.adapter;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

import java.util.List;

public class ThemeDetailsAdapter extends BaseQuickAdapter<ThemeDetailsBean.GoodsThemeProductRowListBean, BaseViewHolder> {
    /**
     * smallVideoHelper  播放小视频，全屏动画
     */
    public GSYVideoHelper smallVideoHelper;
    /**
     * Replaced on each bind along with smallVideoHelper. The same instance is given to the helper
     * and to that row's VideoAdapter.
     */
    public GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Together with firstVisibleItem, bounds the range that onQuitSmallWidget counts as visible.
     */
    private int lastVisibleItem;
    private int firstVisibleItem;
    FragmentActivity mActivity;
    /**
     * Handed to each new helper as its full-screen container.
     */
    private FrameLayout mVideoFullContainer;
    private OnItemClick onClick;

    public void setOnItemClick(OnItemClick onClick) {
        this.onClick = onClick;
    }

    public ThemeDetailsAdapter(int layoutResId, FrameLayout videoFullContainer, List<ThemeDetailsBean.GoodsThemeProductRowListBean> data, FragmentActivity activity) {
        super(layoutResId, data);
        mActivity=activity;
        mVideoFullContainer=videoFullContainer;
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeDetailsBean.GoodsThemeProductRowListBean item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // The manager is created once per RecyclerView, and its span count is set again on every
        // bind so a recycled row takes the column count of the item now bound to it.
        if (rv.getLayoutManager()==null){
            // goodsThemeProductVOList must be non-null here. A row with 3 products gets a 3-column
            // grid.
            rv.setLayoutManager(new GridLayoutManager(mActivity, item.goodsThemeProductVOList.size()));
        } else {
            ((GridLayoutManager) rv.getLayoutManager()).setSpanCount(item.goodsThemeProductVOList.size());
        }
        // A fresh nested adapter is created on every bind, built from the row and its product
        // list.
        VideoAdapter adapter = new VideoAdapter(R.layout.list_video_item_normal, item, item.goodsThemeProductVOList, mActivity);


        // Replaces the helper from the previous bind. The builder below hides the bars, locks full
        // screen to landscape, caches while playing and loops.
        smallVideoHelper = new GSYVideoHelper(mActivity, new NormalGSYVideoPlayer(mActivity));
        //set full container
        smallVideoHelper.setFullViewContainer(mVideoFullContainer);
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        //配置更多配置
        gsySmallVideoHelperBuilder.setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(true)
                .setLooping(true)
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Only logs the duration and current position.
                        Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                        //大于0说明有播放,//对应的播放列表TAG
                        if (smallVideoHelper.getPlayPosition() >= 0 && smallVideoHelper.getPlayTAG().equals("RecyclerView2List")) {
                            //当前播放的position
                            int position = smallVideoHelper.getPlayPosition();
                            //不可视的是时候
                            if ((position < firstVisibleItem || position > lastVisibleItem)) {
                                // Reached only for the "RecyclerView2List" tag with a play
                                // position outside firstVisibleItem..lastVisibleItem. It then
                                // releases the player and rebinds this row's nested items.
                                smallVideoHelper.releaseVideoPlayer();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
        // The helper with its builder and the same builder instance both go to the nested adapter
        // before it is attached to rv.
        adapter.setVideoHelper(smallVideoHelper,gsySmallVideoHelperBuilder);
        rv.setAdapter(adapter);

        // A product with an empty goodsId is ignored. Any other product reaches onClick together
        // with its enclosing row, if a listener is set.
        adapter.setOnItemClick(bean -> {
            if (StringUtils.isEmpty(bean.goodsId)) {
                return;
            }
            if (onClick != null) {
                onClick.onItemClick(item, bean);
            }
        });
    }

    public interface OnItemClick {
        void onItemClick(ThemeDetailsBean.GoodsThemeProductRowListBean rowListBean, ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean productVOListBean);
    }
}

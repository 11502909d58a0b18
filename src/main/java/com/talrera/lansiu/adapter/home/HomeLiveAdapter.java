/*
 * Binds each live-stream record to a card with a full-width cover, a right-hand block shown only
 * while the status is 1, and a horizontal strip of the stream's goods drawn by
 * HomeLiveGoodsAdapter. The status decides what taps do: a cover tap opens a replay screen for 2,
 * starts the live room for any status other than 0 or 2, and does nothing for 0. Taps on the
 * right-hand block go to the OnItemClick callback given to the constructor. The class can also
 * serve as a touch listener that keeps the parent from intercepting drags.
 */
package com.talrera.lansiu.adapter.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeLiveModel;
import com.talrera.lansiu.ui.activity.HomeVideoFullActivity;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

public class HomeLiveAdapter extends BaseQuickAdapter<HomeLiveModel.LiveListBean, BaseViewHolder> implements View.OnTouchListener {
    /**
     * Receives taps on the right-hand block. When it is null, those taps do nothing.
     */
    private OnItemClick onItemClick;
    /**
     * Serves as the context for starting the replay activity and the live room, and for loading
     * the sound icon.
     */
    private FragmentActivity fragmentActivity;

    public HomeLiveAdapter(int layoutResId, @Nullable List<HomeLiveModel.LiveListBean> data, FragmentActivity fragmentActivity, OnItemClick onItemClick) {
        super(layoutResId, data);
        this.fragmentActivity = fragmentActivity;
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeLiveModel.LiveListBean item) {
        FrameLayout.LayoutParams mIvLiveImgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Cover height is 534 per 375 of width, with 15 for each side margin. A width of 750 gives
        // 1068 and 30 before showDp.
        mIvLiveImgParams.height = UserInfoUtil.showDp(534 * UserInfoUtil.getScreenWidth() / 375d);
        mIvLiveImgParams.leftMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        mIvLiveImgParams.rightMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        ImageView mIvLiveImg = helper.getView(R.id.mIvLiveImg);
        mIvLiveImg.setLayoutParams(mIvLiveImgParams);
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(mIvLiveImg.getContext(), item.getImageUrl(), 0, mIvLiveImg, CornerTransform.SetFillet.NOT);

        // INVISIBLE rather than GONE keeps the block's space, so the card layout does not shift
        // between statuses.
        if (item.getStatus() == 1) {
            helper.getView(R.id.mLlRight).setVisibility(View.VISIBLE);
            //初始化显示
            GlideEngine.createGlideEngine().loadImage(fragmentActivity, R.mipmap.icon_soundbyte, helper.getView(R.id.mIvSoundbyte));
        } else {
            helper.getView(R.id.mLlRight).setVisibility(View.INVISIBLE);
        }

        // OnClickUtils supplies onNoDoubleClick. The null check lets an adapter built without a
        // callback ignore these taps.
        helper.getView(R.id.mLlRight).setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null) {
                    onItemClick.startLive(item);
                }
            }
        });
        mIvLiveImg.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A second guard on top of OnClickUtils; the tap only goes on when isClickAllowed()
                // returns true.
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                try {
                    // A status 0 cover tap returns at once. Errors raised while building or
                    // starting either screen are caught and printed.
                    if (item.getStatus() == 0) {
                        return;
                    }
                    if (item.getStatus() == 2) {//回放
                        Intent intent = new Intent(fragmentActivity, HomeVideoFullActivity.class);
                        // The live id goes to the replay screen as a string extra named liveId,
                        // made by concatenating it with an empty string.
                        intent.putExtra("liveId", item.getLiveId() + "");
                        fragmentActivity.startActivity(intent);
                    } else {
                        //直播预告/直播中
                        HomeAdverModel.AdvertData mAdvertData = new HomeAdverModel.AdvertData();
                        // The live room is opened through an AdvertData whose url field carries
                        // the live id and whose image carries the cover URL, with 0 as the last
                        // argument.
                        mAdvertData.setUrl(item.getLiveId() + "");
                        mAdvertData.setImage(item.getImageUrl());
                        UserInfoUtil.startLive(fragmentActivity, mAdvertData, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        RecyclerView recyclerViewGoods = helper.getView(R.id.mLiveRecyclerViewGoods);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The goods strip sits at the bottom centre, 56 per 375 of width above the bottom edge: 56
        // at a width of 375 before showDp.
        layoutParams.leftMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        layoutParams.rightMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = UserInfoUtil.showDp(56 * UserInfoUtil.getScreenWidth() / 375d);
        recyclerViewGoods.setLayoutParams(layoutParams);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(recyclerViewGoods.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerViewGoods.setLayoutManager(layoutManager);
        // Views are recycled and convert runs on every bind, so the spacing decoration is added
        // only on the first bind. Without the check, another decoration would stack up on each
        // rebind.
        if (recyclerViewGoods.getItemDecorationCount() == 0) {
            recyclerViewGoods.addItemDecoration(new FindSpacesItemDecoration(recyclerViewGoods.getContext(), 8));
        }
        // A new goods adapter wraps the record's own goods list on every bind.
        HomeLiveGoodsAdapter recommendedProductAdapter = new HomeLiveGoodsAdapter(R.layout.item_home_live_goods, item.getGoodsList());
        recyclerViewGoods.setAdapter(recommendedProductAdapter);
        recommendedProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }
            try {
                int status = item.getStatus();
                HomeLiveModel.LiveListBean.GoodsListBean goodsListBean = (HomeLiveModel.LiveListBean.GoodsListBean) adapter.getData().get(position);
                // Goods taps route by the parent record's status. Status 0 and 2 open goods detail
                // for the tapped item. Status 1 opens the live room with setOpenGoodsList(true).
                // Any other status falls through the switch and does nothing.
                switch (status) {
                    case 0: //未开始
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, goodsListBean.getGoodsId(), "", false, -1);
                        break;
                    case 1://开始 跳入直播间
                        HomeAdverModel.AdvertData mAdvertData = new HomeAdverModel.AdvertData();
                        mAdvertData.setOpenGoodsList(true);
                        mAdvertData.setUrl(item.getLiveId() + "");
                        mAdvertData.setImage(item.getImageUrl());
                        UserInfoUtil.startLive(fragmentActivity, mAdvertData, 0);
                        break;
                    case 2://回放
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, goodsListBean.getGoodsId(), "", false, -1);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {

            // DOWN and MOVE ask the parent not to intercept, so a drag that starts in the view
            // stays with it. UP gives interception back to the parent.
            case MotionEvent.ACTION_DOWN:

                //getParent().requestDisallowInterceptTouchEvent(false)设置是否允许父控件拦截触摸事件,(在子控件中调用)

                //如果为true，父控件将不会拦截事件。

                //如果为false，父控件将继续拦截事件。

                view.getParent().requestDisallowInterceptTouchEvent(true);

                break;

            case MotionEvent.ACTION_MOVE:

                view.getParent().requestDisallowInterceptTouchEvent(true);

                break;

            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }

        return false;
    }

    /**
     * Implemented by the host to start a live stream from the right-hand block.
     */
    public interface OnItemClick {
        void startLive(HomeLiveModel.LiveListBean item);
    }

}

/*
 * A plain RecyclerView adapter, using view binding, that shows live-stream records as cards
 * filling the parent. Each card has a cover, a right-hand block that depends on status, and a
 * horizontal goods strip. Binding follows the same scaling and status rules as HomeLiveAdapter,
 * except for goods taps: status 1 opens the live room without asking for the goods list, and
 * status 2 uses the live goods detail route. A host can store a RecyclerView and position through
 * setRecyclerView and read them back. clear() empties the list the adapter was given and refreshes
 * the view.
 */
package com.talrera.lansiu.adapter.home;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.decoration.FindSpacesItemDecoration;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.bean.home.HomeLiveModel;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.databinding.ItemHomeLiveImgBinding;
import com.talrera.lansiu.ui.activity.HomeVideoFullActivity;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

import java.util.List;

public class HomeLiveImageAdapter extends RecyclerView.Adapter<HomeLiveImageAdapter.ViewHolder> {
    /**
     * This field holds the caller's own list, so clear() empties that same list in place.
     */
    private List<HomeLiveModel.LiveListBean> data;
    private FragmentActivity fragmentActivity;
    private OnItemClick onItemClick;
    /**
     * Set together with mPosition through setRecyclerView, and returned by the getters for the
     * host to read.
     */
    private RecyclerView mRecyclerView;
    private int mPosition;

    public int getmPosition() {
        return mPosition;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Both values are set in one call, so the two getters always return a pair from the same call.
     */
    public void setRecyclerView(RecyclerView mRecyclerView,int position) {
        this.mPosition = position;
        this.mRecyclerView = mRecyclerView;
    }

    public OnItemClick getOnItemClick() {
        return onItemClick;
    }

    /**
     * May be left unset. The right-hand block's tap then does nothing, because of the null check
     * in onBindViewHolder.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public HomeLiveImageAdapter(FragmentActivity fragmentActivity, List<HomeLiveModel.LiveListBean> data) {
        this.fragmentActivity = fragmentActivity;
        this.data = data;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_live_img, parent, false);
        // MATCH_PARENT in both directions replaces the inflated root's XML size, so each item
        // takes the full width and height of the RecyclerView.
        view.setLayoutParams( new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // bind() ties the generated binding to the inflated view, and the holder keeps both.
        ItemHomeLiveImgBinding binding = ItemHomeLiveImgBinding.bind(view);
        return new ViewHolder(binding, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each listener below captures this item, so a tap acts on the record that was bound at
        // that time.
        HomeLiveModel.LiveListBean item = data.get(position);
        FrameLayout.LayoutParams mIvLiveImgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Height is 534 per 375 of width and each side margin is 15: 534 and 15 at a width of 375,
        // before showDp.
        mIvLiveImgParams.height = UserInfoUtil.showDp(534 * UserInfoUtil.getScreenWidth() / 375d);
        mIvLiveImgParams.leftMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        mIvLiveImgParams.rightMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        holder.binding.mIvLiveImg.setLayoutParams(mIvLiveImgParams);

        if (item.getStatus() == 1) {
            holder.binding.mLlRight.setVisibility(View.VISIBLE);
            //初始化显示
            GlideEngine.createGlideEngine().loadImage(fragmentActivity, R.mipmap.icon_soundbyte,holder.binding. mIvSoundbyte);
        } else {
            // INVISIBLE keeps the block's space, so the cover and strip stay in place whatever the
            // status.
            holder.binding.mLlRight.setVisibility(View.INVISIBLE);
        }

        holder.binding.mLlRight.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null) {
                    onItemClick.startLive(item);
                }
            }
        });


        holder.binding.mIvLiveImg.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Taps go on only when isClickAllowed() returns true. Status 0 ignores the tap, 2
                // opens the replay screen, and any other status opens the live room.
                if (!UserInfoUtil.isClickAllowed()) {
                    return;
                }
                try {
                    if (item.getStatus() == 0) {
                        return;
                    }
                    if (item.getStatus() == 2) {//回放
                        // The replay screen receives the live id as a string extra named liveId.
                        Intent intent = new Intent(fragmentActivity, HomeVideoFullActivity.class);
                        intent.putExtra("liveId", item.getLiveId() + "");
                        fragmentActivity.startActivity(intent);
                    } else {
                        //直播预告/直播中
                        HomeAdverModel.AdvertData mAdvertData = new HomeAdverModel.AdvertData();
                        // The live room is reached through an AdvertData that carries the live id
                        // in its url and the cover image URL, with 0 as the last argument.
                        mAdvertData.setUrl(item.getLiveId() + "");
                        mAdvertData.setImage(item.getImageUrl());
                        UserInfoUtil.startLive(fragmentActivity, mAdvertData, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The cover is loaded after the listeners are set, with corner value 0 and SetFillet.NOT,
        // so it is not rounded.
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(holder.binding.mIvLiveImg.getContext(), item.getImageUrl(), 0,holder. binding.mIvLiveImg, CornerTransform.SetFillet.NOT);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        layoutParams.rightMargin = UserInfoUtil.showDp(15 * UserInfoUtil.getScreenWidth() / 375d);
        // The goods strip is pinned to the bottom centre of the card, 56 per 375 of width above
        // the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = UserInfoUtil.showDp(56 * UserInfoUtil.getScreenWidth() / 375d);
        holder.binding.mLiveRecyclerViewGoods.setLayoutParams(layoutParams);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(holder.binding.mLiveRecyclerViewGoods.getContext(), RecyclerView.HORIZONTAL, false);
        holder.binding.mLiveRecyclerViewGoods.setLayoutManager(layoutManager);
        // Holders are reused, so the spacing decoration is added only when none is present. The
        // layout manager and goods adapter are simply replaced on each bind.
        if (holder.binding.mLiveRecyclerViewGoods.getItemDecorationCount() == 0) {
            holder.binding.mLiveRecyclerViewGoods.addItemDecoration(new FindSpacesItemDecoration(holder.binding.mLiveRecyclerViewGoods.getContext(), 8));
        }
        HomeLiveGoodsAdapter recommendedProductAdapter = new HomeLiveGoodsAdapter(R.layout.item_home_live_goods, item.getGoodsList());
        holder.binding.mLiveRecyclerViewGoods.setAdapter(recommendedProductAdapter);
        // position1 indexes the goods adapter's data and is separate from the outer card's
        // position.
        recommendedProductAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (!UserInfoUtil.isClickAllowed()) {
                return;
            }
            try {
                int status = item.getStatus();
                HomeLiveModel.LiveListBean.GoodsListBean goodsListBean = (HomeLiveModel.LiveListBean.GoodsListBean) adapter.getData().get(position1);
                // Status 1 opens the live room without setOpenGoodsList. Status 2 uses the live
                // route with the item's live goods id and 3 in place of 2. Any other status does
                // nothing.
                switch (status) {
                    case 0: //未开始
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, goodsListBean.getGoodsId(), "",  false, -1);
                        break;
                    case 1://开始 跳入直播间
                        HomeAdverModel.AdvertData mAdvertData = new HomeAdverModel.AdvertData();
                        mAdvertData.setUrl(item.getLiveId() + "");
                        mAdvertData.setImage(item.getImageUrl());
                        UserInfoUtil.startLive(fragmentActivity, mAdvertData, 0);
                        break;
                    case 2://回放
                        FlutterRouteUtils.setGoodsDetailLiveRoutes("goodsDetailPage", 3, goodsListBean.getGoodsId(), "", goodsListBean.getLiveGoodsId(),  false, -1);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero items instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the inflated root and its binding. onBindViewHolder reaches every child view through
     * the binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ItemHomeLiveImgBinding binding;
        public RankingListBean.RecordsBean menuProgressItem;

        public ViewHolder(ItemHomeLiveImgBinding binding, View view) {
            super(view);
            mView = view;
            this.binding = binding;
        }

        @Override
        public String toString() {
            // Prints only the class label with empty braces and no holder state.
            return "ViewHolder{" +
                    "}";
        }
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
        // notifyDataSetChanged runs even when data is null, and since getItemCount then returns 0,
        // the list redraws empty either way.
        notifyDataSetChanged();
    }

    /**
     * Set by the host through setOnItemClick to start a live stream from the right-hand block.
     */
    public interface OnItemClick {
        void startLive(HomeLiveModel.LiveListBean item);
    }

}

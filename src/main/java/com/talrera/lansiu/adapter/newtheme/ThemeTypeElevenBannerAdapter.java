/*
 * Feeds goods into a banner carousel. Each slide is bound as a product card or an explore-more
 * panel according to item.getEndLast(). Holders are ThemeBannerHolder over
 * item_theme_type_eleven_banner, and getItemViewType returns 1 for every position. Card and panel
 * share one 248 by 398 size on the 375-wide design scale, so the panel covers the card. Collection
 * and explore-more taps go to the OnItemClick given at construction, while a tap on the card opens
 * the goods detail route directly.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ThemeBannerHolder;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import net.center.blurview.ShapeBlurView;

public class ThemeTypeElevenBannerAdapter extends BannerAdapter<NewThemeModel.ThemeItemListBean.GoodsListInfo, RecyclerView.ViewHolder> {

    private FragmentActivity mActivity;

    NewThemeModel.ThemeItemListBean mDataItem;

    private ThemeTypeElevenBannerAdapter.OnItemClick interFace;

    public ThemeTypeElevenBannerAdapter(FragmentActivity mContext, List<NewThemeModel.ThemeItemListBean.GoodsListInfo> datas, ThemeTypeElevenBannerAdapter.OnItemClick interFace) {
        super(datas);
        mActivity = mContext;
        this.interFace = interFace;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ThemeBannerHolder(BannerUtils.getView(parent, R.layout.item_theme_type_eleven_banner));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NewThemeModel.ThemeItemListBean.GoodsListInfo item, int position, int size) {
        // Holders of other types are left unbound. Since getItemViewType is fixed at 1, this never
        // returns early.
        if (holder.getItemViewType() != 1) {
            return;
        }
        ThemeBannerHolder viewHolder = (ThemeBannerHolder) holder;
        // View.findViewById returns the view itself when its own id matches. So each lookup yields
        // the holder field when the ids match, or otherwise a descendant with that id.
        RelativeLayout mRlAll = (RelativeLayout) viewHolder.mRlAll.findViewById(R.id.mRlAll);
        ViewGroup.LayoutParams params = mRlAll.getLayoutParams();
        // On a 375-wide screen this is showDp(248) by showDp(398). The explore-more panel gets the
        // same size just below.
        params.width = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 248 / 375.0));
        params.height = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 398 / 375.0));
        mRlAll.setLayoutParams(params);
        LinearLayout mLlExploreMore = (LinearLayout) viewHolder.mLlExploreMore.findViewById(R.id.mLlExploreMore);
        ViewGroup.LayoutParams params2 = mLlExploreMore.getLayoutParams();
        params2.width = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 248 / 375.0));
        params2.height = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 398 / 375.0));
        mLlExploreMore.setLayoutParams(params2);
        // 0 binds a normal product card and 1 shows the explore-more panel. Any other value gets
        // only the sizing, with panel visibility left as before.
        switch (item.getEndLast()) {
            case 0: // 正常
                // INVISIBLE keeps the panel's space but lets the card show through. It must be
                // reset here because a recycled holder may last have shown the panel.
                mLlExploreMore.setVisibility(View.INVISIBLE);
                ImageView holderMIvGoodsImg = (ImageView) viewHolder.mIvGoodsImg.findViewById(R.id.mIvGoodsImg);
                ViewGroup.LayoutParams params3 = holderMIvGoodsImg.getLayoutParams();
                params3.width = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 248 / 375.0));
                params3.height = UserInfoUtil.showDp((UserInfoUtil.getScreenWidth() * 248 / 375.0));
                // FIT_XY stretches the image to the 248 by 248 square whatever its aspect ratio.
                holderMIvGoodsImg.setScaleType(ImageView.ScaleType.FIT_XY);
                holderMIvGoodsImg.setLayoutParams(params3);
                GlideEngine.createGlideEngine().loadImage(mActivity, item.getGoodsImageUrl(), holderMIvGoodsImg);
                TextView mTvGoodsContent = (TextView) viewHolder.mIvGoodsContent.findViewById(R.id.mTvGoodsContent);
                TextView mTvGoodsPrice = (TextView) viewHolder.mIvGoodsPrice.findViewById(R.id.mTvGoodsPrice);
                TextView mTvDecimal = (TextView) viewHolder.mTvDecimal.findViewById(R.id.mTvDecimal);
                mTvGoodsContent.setText(StringUtils.isEmpty(item.getGoodsName()) ? "" : item.getGoodsName());
                mTvGoodsPrice.setText(StringUtils.isEmpty((item.getGoodsPrice() + "")) ? "" : "¥" + item.getGoodsPrice());
                // The whole and decimal parts come from the map UserInfoUtil.getMapPrice builds
                // from the price's string form, under the keys showPrice and showDecimal.
                mTvGoodsPrice.setText(UserInfoUtil.getMapPrice((item.getGoodsPrice() + "")).get("showPrice"));
                mTvDecimal.setText(UserInfoUtil.getMapPrice((item.getGoodsPrice() + "")).get("showDecimal"));

                ImageView mIvCollection = (ImageView) viewHolder.mIvCollection.findViewById(R.id.mIvCollection);
                mIvCollection.setOnClickListener(v -> {
                    if (interFace != null) {
                        // Passes the holder's layout position at click time, not a data index; the
                        // host maps it to its list.
                        interFace.itemCollection(holder.getLayoutPosition());
                    }
                });

                // Only 1 counts as a favourite; any other value shows the unfilled icon.
                if (item.getIsFavorite() == 1) {
                    mIvCollection.setImageResource(R.mipmap.icon_collection);
                } else {
                    mIvCollection.setImageResource(R.mipmap.icon_goods_collection_un);
                }
                TextView mTvGoodsStatus = (TextView) viewHolder.mTvGoodsStatus.findViewById(R.id.mTvGoodsStatus);
                ShapeBlurView mShapeBlurView = (ShapeBlurView) viewHolder.mShapeBlurView.findViewById(R.id.mShapeBlurView);
                // The blur is shown by default and hidden only for status 1. A status outside 0–3
                // keeps the blur and leaves the status text unchanged.
                mShapeBlurView.setVisibility(View.VISIBLE);
                switch (item.getStatus()) {
                    case 0:
                        mTvGoodsStatus.setText("已下架");
                        break;
                    case 1:
                        mTvGoodsStatus.setText("");
                        mShapeBlurView.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        mTvGoodsStatus.setText("补货中");
                        break;
                    case 3:
                        mTvGoodsStatus.setText("已售罄");
                        break;
                }
                mRlAll.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // A card tap opens the goods detail route for this item's goodsId through
                        // OnClickUtils' onNoDoubleClick callback.
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, item.getGoodsId(), "", false, -1);
                    }
                });
                break;
            case 1:
                // 查看更多
                mLlExploreMore.setVisibility(View.VISIBLE);
                TextView mTvExploreMore = (TextView) viewHolder.mTvExploreMore.findViewById(R.id.mTvExploreMore);
                mTvExploreMore.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (interFace != null) {
                            interFace.onExploreMore(item);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Host callbacks: explore-more receives the slide's item, and collection receives the layout
     * position.
     */
    public interface OnItemClick {
        void onExploreMore(NewThemeModel.ThemeItemListBean.GoodsListInfo item);

        void itemCollection(int layoutPosition);

    }

}

/*
 * Banner adapter for a goods series: each page binds one GoodsListInfo into
 * item_theme_goods_collection_three. With the view type fixed at 1, onBindView loads the goods
 * image into a square sized from screen width and fills in the name and price. It then uses the
 * status code to set a status label and to decide whether the blur overlay stays shown. The price
 * is split by UserInfoUtil.getMapPrice into a whole part and a decimal part, which go into
 * separate text views.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ThemeBannerHolder;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.Map;

import net.center.blurview.ShapeBlurView;

/**
 * 商品系列 new three
 */
public class ThemeCollectionThreeAdapter extends BannerAdapter<NewThemeModel.ThemeItemListBean.GoodsListInfo, RecyclerView.ViewHolder> {
    private FragmentActivity mActivity;

    public ThemeCollectionThreeAdapter(FragmentActivity activity, List<NewThemeModel.ThemeItemListBean.GoodsListInfo> mDatas) {
        super(mDatas);
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // Both cases inflate the same layout, so every page gets an identical holder.
        switch (viewType) {
            case 1:
                return new ThemeBannerHolder(BannerUtils.getView(parent, R.layout.item_theme_goods_collection_three));
            default:
                return new ThemeBannerHolder(BannerUtils.getView(parent, R.layout.item_theme_goods_collection_three));

        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, NewThemeModel.ThemeItemListBean.GoodsListInfo data, int position, int size) {
        int itemViewType = holder.getItemViewType();
        ThemeBannerHolder holder2 = (ThemeBannerHolder) holder;
        switch (itemViewType) {

            // Reached for every page, because getItemViewType always returns 1.
            case 1:
                String goodsImageUrl = data.getGoodsImageUrl();

                ImageView imageView = holder2.mIvGoodsImg.findViewById(R.id.mIvGoodsImg);

                GlideEngine.createGlideEngine().loadImage(mActivity,
                        goodsImageUrl,
                        imageView);

                ViewGroup.LayoutParams imageViewLayoutParams = imageView.getLayoutParams();
                double screenWidth = UserInfoUtil.getScreenWidth();
                // The image is a square whose side is 336/375 of screen width before showDp; e.g.
                // 375 gives 336, and 1080 gives 967.68.
                double v = screenWidth * 336 / 375;
                imageViewLayoutParams.height = UserInfoUtil.showDp(v);
                imageViewLayoutParams.width = UserInfoUtil.showDp(v);
                imageView.setLayoutParams(imageViewLayoutParams);

                TextView mTvGoodsStatus = holder2.mTvGoodsStatus.findViewById(R.id.mTvStatus);
                ShapeBlurView mShapeBlurView = holder2.mShapeBlurView.findViewById(R.id.mShapeBlurView);
                // The overlay is set visible on every bind because holders are reused. Only status
                // 1 hides it again, so without this reset a holder last used for an in-stock item
                // would show other states without the overlay.
                mShapeBlurView.setVisibility(View.VISIBLE);


                TextView mTvGoodsContent = holder2.mTvGoodsContent.findViewById(R.id.mTvGoodsContent);
                // A null or empty goods name is shown as empty text.
                mTvGoodsContent.setText(StringUtils.isEmpty(data.getGoodsName()) ? "" : data.getGoodsName());

                TextView mTvGoodsPrice = holder2.mTvGoodsPrice.findViewById(R.id.mTvGoodsPrice);
                // getMapPrice is called once here, and both the showPrice and showDecimal entries
                // are read from the same map.
                Map<String, String> mapPrice = UserInfoUtil.getMapPrice(data.getGoodsPrice() + "");
                mTvGoodsPrice.setText((CharSequence) mapPrice.get("showPrice"));
                TextView mTvDecimal = holder2.mTvDecimal.findViewById(R.id.mTvDecimal);
                mTvDecimal.setText((CharSequence) mapPrice.get("showDecimal"));


                // Statuses 0, 2 and 3 set a label and keep the overlay. Status 1 clears the label
                // and hides the overlay.
                switch (data.getStatus()) {
                    //0 已下架  1 有货 2 补货中 3 已售罄
                    case 0:
                        mTvGoodsStatus.setText("已下架");
                        break;
                    case 1:
                        mTvGoodsStatus.setText("");
                        // INVISIBLE hides the overlay but keeps its space in the layout.
                        mShapeBlurView.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        mTvGoodsStatus.setText("补货中");
                        break;
                    case 3:
                        mTvGoodsStatus.setText("已售罄");
                        break;
                    // Any other code leaves the label text from this holder's previous bind, with
                    // the overlay visible.
                    default:

                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The fixed type 1 keeps creation and binding on the single populated branch.
        return 1;
    }
}

/*
 * Renders the home page's new-product block: each row of view type 23 holds a nested two-column
 * grid of goods that is built fresh on every bind. When the goods count is odd, the grid gets all
 * but the last entry, and setGoodsView draws that last entry full-width as a footer, so the grid
 * always has whole rows. Clicks from the nested adapter and from the footer's collection icon go
 * to the HomeInterFace passed to the constructor, tagged with the outer row's layout position.
 * Tapping a grid entry opens the goods detail route with that entry's goods id.
 */
package com.talrera.lansiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.home.HomeInterFace;
import com.talrera.lansiu.adapter.home.HomeNewProductListAdapter;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.bean.home.HomeThemeItemListModel;
import com.talrera.lansiu.bean.home.ReliableAndNewGoodsModel;
import com.talrera.lansiu.databinding.ItemNewProductListAddViewBinding;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerThreeAndNewProductListAdapter extends BaseMultiItemQuickAdapter<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean, BaseViewHolder> {

    /**
     * Context for the nested GridLayoutManager and for inflating the footer view.
     */
    private FragmentActivity mActivity;
    /**
     * Receiver of forwarded new-product clicks; when it is null those clicks are dropped.
     */
    HomeInterFace mHomeInterFace;

    public HomeBannerThreeAndNewProductListAdapter(FragmentActivity activity, List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean> data, HomeInterFace homeInterFace) {
        super(data);
        // Only view type 23 is registered and handled in convert; its row layout must contain the
        // RecyclerView mRecycle and the TextView mTvGoodsStatus used below.
        addItemType(23, R.layout.item_new_product_list);
        mActivity = activity;
        mHomeInterFace = homeInterFace;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean item) {
        // Rows of any other type are bound with nothing.
        switch (helper.getItemViewType()) {
            case 23:
                List<HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean> list = new ArrayList<>();
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.mRecycle);
                // A new layout manager and a new adapter are attached on each bind, so a recycled
                // row never keeps the previous item's goods.
                recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
                // The adapter starts on the empty list, and replaceData below sets what it shows.
                HomeNewProductListAdapter productListAdapter = new HomeNewProductListAdapter(R.layout.item_home_new_product, list);
                recyclerView.setAdapter(productListAdapter);
                int size = 0;
                // A null or empty goods list leaves size at 0, which shows an empty grid and no
                // footer.
                if (item.getGoodsInfoList() != null && item.getGoodsInfoList().size() > 0) {
                    size = item.getGoodsInfoList().size();
                    // An even count fits in full rows of two, e.g. 4 goods give 2 rows.
                    if (size % 2 == 0) {
                        list.addAll(item.getGoodsInfoList());
                        productListAdapter.replaceData(item.getGoodsInfoList());
                    } else {
                        // This test holds for any odd size; the loop copies every entry except the
                        // last, e.g. 5 goods put entries 0–3 in the grid (2 rows) and leave entry
                        // 4 for the footer.
                        if ((size - 1) % 2 == 0) {
                            for (int p = 0; p < item.getGoodsInfoList().size(); p++) {
                                if (p != item.getGoodsInfoList().size() - 1) {
                                    list.add(item.getGoodsInfoList().get(p));
                                }
                            }
                            productListAdapter.replaceData(list);
                        }
                    }
                }

                //新品包含商品
                ItemNewProductListAddViewBinding mViewNewList = ItemNewProductListAddViewBinding.bind(LayoutInflater.from(mActivity).inflate(R.layout.item_new_product_list_add_view, null));
                // With a single goods entry the grid is empty and that entry is shown only in the
                // footer.
                if (((size - 1) == 0)) {
                    //存在一个
                    productListAdapter.addFooterView(mViewNewList.getRoot());
                    setGoodsView(helper, mViewNewList, item.getGoodsInfoList().get(0));
                } else {
                    //是否是偶数个位
                    if (size % 2 == 0) {

                    } else {

                        // With an odd count above one, the last entry, left out of the grid,
                        // becomes the full-width footer.
                        productListAdapter.addFooterView(mViewNewList.getRoot());
                        setGoodsView(helper, mViewNewList, item.getGoodsInfoList().get(item.getGoodsInfoList().size() - 1));
                    }
                }


                //点击事件
                productListAdapter.setHomeInterFace(new HomeInterFace() {
                    @Override
                    public void onCheck(ReliableAndNewGoodsModel.GoodsListBean model, int position) {

                    }

                    @Override
                    public void onThemeGoodsCooPooCheck(HomeCoopooGoodsModel.GoodsListBean.RecordsBean model, int position) {

                    }

                    @Override
                    public void onNewProductCheck(HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean bean, int index, int position) {
                        if (mHomeInterFace != null) {
                            mHomeInterFace.onNewProductCheck(item, helper.getLayoutPosition(), position);
                        }
                    }
                });
                //进入商品详情点击事件
                productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Reads the goods id from the tapped entry of the nested adapter's data
                        // and opens the goods detail route; any exception from the cast, the
                        // lookup or the routing is printed and the tap does nothing.
                        try {
                            FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, ((HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean) adapter.getData().get(position)).getGoodsId(), "", false, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                break;
        }
    }
    /**
     * Fills the footer card from one goods entry; helper is the outer row's holder, used for the
     * click's position and to copy some status texts into the row.
     */
    private void setGoodsView(BaseViewHolder helper, ItemNewProductListAddViewBinding mBindView, HomeThemeItemListModel.SecondThemeDetailBean.SecondThemeItemListBean.NewProductListGoodsInfoListBean model) {

        ViewGroup.LayoutParams layoutParams = mBindView.mLlAll.getLayoutParams();
        // Heights scale with screen width against a 375-wide design: on a 375-wide screen the card
        // gets 284 and the image 155 before passing through UserInfoUtil.showDp.
        layoutParams.height = UserInfoUtil.showDp(((UserInfoUtil.getScreenWidth() * 284. / 375.)));
        mBindView.mLlAll.setLayoutParams(layoutParams);
        mBindView.mTvGoodsContent.setText(StringUtils.isEmpty(model.getGoodsName()) ? "" : model.getGoodsName());
        // String concatenation never gives an empty string, so this always writes ¥ plus the
        // price; the getMapPrice text set further down then replaces it.
        mBindView.mTvGoodsPrice.setText(StringUtils.isEmpty(model.getGoodsPrice() + "") ? "" : "¥" + model.getGoodsPrice());

        ViewGroup.LayoutParams layoutParamsimg = mBindView.mIvGoodsImg.getLayoutParams();
        layoutParamsimg.height = UserInfoUtil.showDp(((UserInfoUtil.getScreenWidth() * 155. / 375.)));
        mBindView.mIvGoodsImg.setLayoutParams(layoutParamsimg);

        GlideEngine.createGlideEngine().loadImage(mBindView.mIvGoodsImg.getContext(), model.getGoodsImageUrl(), mBindView.mIvGoodsImg);
        // A favourite flag of 0 selects the checked collection icon, and any other value selects
        // the unchecked one.
        if (model.isFavorite() == 0) {
            //已关注
            mBindView.mIvCollection.setImageResource(R.mipmap.icon_goods_collection_check);
        } else {
            //收藏
            mBindView.mIvCollection.setImageResource(R.mipmap.icon_goods_collection_un);

        }
        // The label is shown first and hidden only when neither the hot flag nor the new flag is
        // 0; hot takes priority when both are 0.
        mBindView.mIvGoodsLable.setVisibility(View.VISIBLE);
        if (model.isHot() == 0) {
            mBindView.mIvGoodsLable.setImageResource(R.mipmap.icon_goods_theme_hot);
        } else {
            if (model.isNew() == 0) {
                mBindView.mIvGoodsLable.setImageResource(R.mipmap.icon_goods_theme_new);

            } else {
                mBindView.mIvGoodsLable.setVisibility(View.GONE);
            }

        }
        mBindView.mIvCollection.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A null bean and index -1 set this call apart from the grid's forwarded clicks,
                // which carry the row item and its position.
                if (mHomeInterFace != null) {
                    //获取到点击事件的position
                    mHomeInterFace.onNewProductCheck(null, -1, helper.getLayoutPosition());
                }


            }
        });

        // getMapPrice splits the price string into the parts for the whole and decimal views,
        // under the keys showPrice and showDecimal.
        mBindView.mTvGoodsPrice.setText(UserInfoUtil.getMapPrice(model.getGoodsPrice() + "").get("showPrice"));
        mBindView.mTvDecimal.setText(UserInfoUtil.getMapPrice(model.getGoodsPrice() + "").get("showDecimal"));
        mBindView.mShapeBlurView.setVisibility(View.VISIBLE);
        // Statuses 0 and 2 set the text on both the footer and the outer row's mTvGoodsStatus, 1
        // clears and hides the footer text, 3 sets only the footer text, and any other value
        // leaves it unchanged.
        switch (model.getStatus()) {
            case 0:
                //已下架

                mBindView.mTvGoodsStatus.setText("已下架");
                helper.setText(R.id.mTvGoodsStatus, "已下架");
                break;
            case 1:
                mBindView.mTvGoodsStatus.setText("");
                mBindView.mTvGoodsStatus.setVisibility(View.GONE);
                break;
            case 2:
                //补货中
                mBindView.mTvGoodsStatus.setText("补货中");
                helper.setText(R.id.mTvGoodsStatus, "补货中");
                break;
            case 3:
                //已售罄
                mBindView.mTvGoodsStatus.setText("已售罄");
                break;
            default:
                break;
        }
    }
}

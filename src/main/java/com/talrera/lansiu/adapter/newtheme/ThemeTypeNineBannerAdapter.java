/*
 * Shows a banner whose every page is a list of goods: each page binds a vertical RecyclerView
 * filled by ThemeTypeNineBannerGoodsListAdapter. Tapping a row that has a goods id opens the goods
 * detail page through FlutterRouteUtils. The activity passed in is shared with every page's list
 * adapter and layout manager.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ThemeBannerHolder;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ThemeTypeNineBannerAdapter extends BannerAdapter<List<NewThemeModel.ThemeItemListBean.GoodsListInfo>, RecyclerView.ViewHolder> {


    private FragmentActivity mActivity;

    /**
     * mData holds one inner list per banner page, and each inner list becomes the rows of that
     * page.
     */
    public ThemeTypeNineBannerAdapter(FragmentActivity mActivity, List<List<NewThemeModel.ThemeItemListBean.GoodsListInfo>> mData) {
        super(mData);
        this.mActivity = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new ThemeBannerHolder(BannerUtils.getView(parent, R.layout.item_theme_type_nine_banner));
        }else {
            return new ThemeBannerHolder(BannerUtils.getView(parent,R.layout.item_theme_type_nine_banner));
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, List<NewThemeModel.ThemeItemListBean.GoodsListInfo> data, int position, int size) {

        if (holder.getItemViewType() == 1){
            ThemeBannerHolder myHolder = (ThemeBannerHolder) holder;
            RecyclerView mRcList = myHolder.mRecyclerView.findViewById(R.id.mRcList);
            // A new layout manager and adapter are made on every bind, so a recycled page never
            // keeps the rows of the page it showed before.
            mRcList.setLayoutManager(new LinearLayoutManager(mActivity));
            ThemeTypeNineBannerGoodsListAdapter adapter = new ThemeTypeNineBannerGoodsListAdapter(R.layout.item_theme_type_nine_banner_goods, data, mActivity);
            mRcList.setAdapter(adapter);
            // mPosition is the row index inside this page's list, so it indexes data, the page's
            // own goods list. Rows without a goods id do nothing, and routing exceptions are only
            // printed.
            adapter.setOnItemClickListener((baseQuickAdapter, view, mPosition) -> {

                if (!StringUtils.isEmpty(data.get(mPosition).getGoodsId())){
                    try {
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, data.get(mPosition).getGoodsId(), "", false, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


}

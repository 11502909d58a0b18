/*
 * Adapter for the top level of the ranking list. Its convert binds nothing, and a click on a row
 * opens the goods detail page through FlutterRouteUtils when the item at that position has a goods
 * id.
 */
package com.talrera.lansiu.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.utils.FlutterRouteUtils;

/**
 * 排行榜第一级适配器
 */
public class RankingListAdapter extends BaseQuickAdapter<RankingListBean.RecordsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public RankingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankingListBean.RecordsBean item) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // The element at the clicked position is read as a goods bean; any Exception thrown in
            // this block is caught and its stack trace printed, so the click then has no effect.
            RankingListBean.RecordsBean.RankingListGoodsBean item = (RankingListBean.RecordsBean.RankingListGoodsBean) adapter.getData().get(position);
            // An empty goods id skips navigation; apart from the id, the route call passes fixed
            // arguments.
            if (!StringUtils.isEmpty(item.getGoodsId())) {
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, item.getGoodsId(), "", false, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Binds one ranking record to a home-screen card: a full-width image and an overlay block whose
 * sizes scale with screen width, and a nested vertical list that always shows exactly three goods
 * rows. Each bind rebuilds the inner goods list, its layout manager and a RankingListChildAdapter
 * from the record. Tapping a goods row that has an id opens a goods detail route. The open-page
 * button routes to a ranking page keyed by the card's layout position.
 */
package com.talrera.lansiu.adapter.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.RankingListChildAdapter;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are RankingListBean.RecordsBean, and the layout passed in must contain mIvLiveImg,
 * mLlReliable, mRecyclerViewReliableDefalut and mTvOpenPage, because convert looks up each of
 * them.
 */
public class HomeImageReliableAdapter extends BaseQuickAdapter<RankingListBean.RecordsBean, BaseViewHolder> {

    public HomeImageReliableAdapter(int layoutResId, @Nullable List<RankingListBean.RecordsBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankingListBean.RecordsBean item) {
        ImageView view = helper.getView(R.id.mIvLiveImg);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height is 586 per 375 of screen width: a width of 375 passes 586 to showDp and a width
        // of 750 passes 1172. The double literals keep the division from truncating.
        layoutParams.height = UserInfoUtil.showDp(586d * UserInfoUtil.getScreenWidth() / 375d);
        view.setLayoutParams(layoutParams);
        // A corner value of 0 with SetFillet.NOT loads the image without rounding.
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(view.getContext(),item.getSecondImageUrl(),0,view, CornerTransform.SetFillet.NOT);

        LinearLayout linearLayout = helper.getView(R.id.mLlReliable);
        // The margins scale with the same 375-wide ratio as the image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // At a screen width of 375 each side margin is 25 and the top margin 143. At 750 they
        // double to 50 and 286 before showDp.
        params.leftMargin = UserInfoUtil.showDp(25 * UserInfoUtil.getScreenWidth() / 375d);
        params.rightMargin = UserInfoUtil.showDp(25 * UserInfoUtil.getScreenWidth() / 375d);
        params.topMargin = UserInfoUtil.showDp(143 * UserInfoUtil.getScreenWidth() / 375d);
        linearLayout.setLayoutParams(params);
        helper.setVisible(R.id.mLlReliable, true);
        RecyclerView recyclerViewReliableDefalut = helper.getView(R.id.mRecyclerViewReliableDefalut);
        // A new layout manager and child adapter are set on every bind, so a recycled card never
        // keeps the previous record's goods.
        recyclerViewReliableDefalut.setLayoutManager(new LinearLayoutManager(recyclerViewReliableDefalut.getContext()));
        // Show at most three goods; pad with empty placeholders when there are fewer
        List<RankingListBean.RecordsBean.RankingListGoodsBean> rankingListGoodsBeans = new ArrayList<>();
        // With five goods the loop copies only indexes 0 to 2. With one item, that item is copied
        // and 3 - 1 = 2 new beans follow. A null list gives three new beans.
        if (item.getGoodsList() != null && item.getGoodsList().size() >= 3) {
            for (int i = 0; i < item.getGoodsList().size(); i++) {
                if (i <= 2) {
                    rankingListGoodsBeans.add(item.getGoodsList().get(i));
                }
            }
        } else {
            int size = item.getGoodsList() == null ? 0 : item.getGoodsList().size();
            for (int i = 0; i < size; i++) {
                rankingListGoodsBeans.add(item.getGoodsList().get(i));
            }
            int dif = 3 - size;
            for (int i = 0; i < dif; i++) {
                rankingListGoodsBeans.add(new RankingListBean.RecordsBean.RankingListGoodsBean());
            }
        }
        RankingListChildAdapter recommendedProductAdapter = new RankingListChildAdapter(R.layout.item_ranking_list_child, rankingListGoodsBeans);
        recyclerViewReliableDefalut.setAdapter(recommendedProductAdapter);
        recommendedProductAdapter.setOnItemClickListener((adapter, view1, position) -> {
            try {
                // The item is read back from the child adapter's data, so position indexes the
                // padded three-item list.
                RankingListBean.RecordsBean.RankingListGoodsBean rankingListGoodsBean = (RankingListBean.RecordsBean.RankingListGoodsBean) adapter.getData().get(position);
                // Rows with no goods id, which can include the padding beans, do nothing. The
                // catch only prints an exception thrown by the cast or by routing.
                if (StringUtils.isEmpty(rankingListGoodsBean.getGoodsId())) {
                    return;
                }
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, rankingListGoodsBean.getGoodsId(), "", false, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        helper.setOnClickListener(R.id.mTvOpenPage, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The layout position is read when the click happens rather than at bind time, so
                // it matches where the card sits when tapped.
                FlutterRouteUtils.setThemeOrRandkingListRoutes("reliableListPage", helper.getLayoutPosition(), false, -1);
            }
        });
    }
}

/*
 * Shows one page per ranking record, each page holding a nested vertical list of exactly three
 * goods from that record plus a link to the full ranking page. Each bind builds a fresh child
 * RankingListChildAdapter and layout manager, so no child state carries over between records.
 * Goods taps and the open-page tap both route through FlutterRouteUtils.
 */
package com.talrera.lansiu.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.RankingListChildAdapter;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.databinding.ItemReliableListPageBinding;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可靠cpk 列表 adpter
 */
public class HomeReliableListAdapter extends RecyclerView.Adapter<HomeReliableListAdapter.ViewHolder> {


    private FragmentActivity fragmentActivity;
    /**
     * Shared with the caller: setData swaps the reference without notifying, while clear empties
     * the list in place and then calls notifyDataSetChanged.
     */
    private List<RankingListBean.RecordsBean> data;


    public void setData(List<RankingListBean.RecordsBean> data) {
        this.data = data;
    }

    public HomeReliableListAdapter(FragmentActivity fragmentActivity, List<RankingListBean.RecordsBean> data) {
        this.fragmentActivity = fragmentActivity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reliable_list_page, parent, false);
        // The item view is forced to match its parent in both directions, so each record fills the
        // parent's area.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        ItemReliableListPageBinding bind = ItemReliableListPageBinding.bind(view);
        return new ViewHolder(bind, view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int progress) {

        RankingListBean.RecordsBean recordsBean = data.get(progress);

        RecyclerView childRecyclerView = holder.binding.mRecyclerView;
        // A new layout manager and child adapter are created on every bind, replacing any left on
        // the recycled holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity);
        childRecyclerView.setLayoutManager(linearLayoutManager);

        List<RankingListBean.RecordsBean.RankingListGoodsBean> rankingListGoods = new ArrayList<>();

        // The child list is normalized to three rows. A null or short list is padded with empty
        // RankingListGoodsBean objects, so one good gives that good plus two empty ones. A longer
        // list keeps only indices 0 to 2, so five goods give the first three.
        if (recordsBean.getGoodsList() == null || recordsBean.getGoodsList().size() < 3) {

            // Fewer than three goods: copy what exists and pad with empty entries up to three
            int goodsCount = recordsBean.getGoodsList() == null ? 0 : recordsBean.getGoodsList().size();
            for (int i = 0; i < goodsCount; i++) {
                rankingListGoods.add(recordsBean.getGoodsList().get(i));
            }
            int things = 3 - goodsCount;
            for (int j = 0; j < things; j++) {
                rankingListGoods.add(new RankingListBean.RecordsBean.RankingListGoodsBean());
            }
        } else {
            for (int i = 0; i < recordsBean.getGoodsList().size(); i++) {
                if (i <= 2) {
                    rankingListGoods.add(recordsBean.getGoodsList().get(i));
                }

            }
        }

        RankingListChildAdapter rankingListChildAdapter = new RankingListChildAdapter(R.layout.item_ranking_list_child, rankingListGoods);
        childRecyclerView.setAdapter(rankingListChildAdapter);

        // The goods id is read from the child adapter's data at the tapped position, and any
        // exception from the routing call is caught and printed.
        rankingListChildAdapter.setOnItemClickListener((adapter, view, position1) -> {
            try {
                FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage",2,((RankingListBean.RecordsBean.RankingListGoodsBean) adapter.getData().get(position1)).getGoodsId(),"",false,-1);
            }catch (Exception e) {
                e.printStackTrace();
            }
        });

        //查看排行榜
        holder.binding.mTvOpenPage.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Uses the position captured when the row was bound, not the position at tap time.
                FlutterRouteUtils.setThemeOrRandkingListRoutes("reliableListPage", progress, false, -1);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (data == null) return 0;
        return data.size();
    }

    public void clear() {
        if (data != null) {
            data.clear();
        }
        // Notifies even when data is null.
        notifyDataSetChanged();
    }

    /**
     * Keeps the view binding made in onCreateViewHolder so that onBindViewHolder can reach the
     * nested RecyclerView and the open-page text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public RankingListBean.RecordsBean menuProgressItem;
        public final ItemReliableListPageBinding binding;


        public ViewHolder(ItemReliableListPageBinding binding, View view) {
            super(view);
            this.mView = view;
            this.binding = binding;
        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    '}';
        }
    }
}

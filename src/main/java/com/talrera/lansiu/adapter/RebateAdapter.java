/*
 * Shows settlement records as expandable rows: each row displays a settlement date and an income
 * total, and a tap on its header toggles a nested list of per-member settlement details. The outer
 * convert builds a fresh detail list and inner adapter on each bind and wires them to the row's
 * nested RecyclerView. The click listener then adds the details to that list or clears it. The
 * inner adapter formats each detail's date with the two SimpleDateFormat fields held by the outer
 * adapter.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SettledBean;
import com.talrera.lansiu.utils.GlideEngine;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RebateAdapter extends BaseQuickAdapter<SettledBean.RecordsBean, BaseViewHolder> {

    AppCompatActivity mActivity;
    SimpleDateFormat format;
    SimpleDateFormat sdf;
    /**
     * This is one flag for the whole adapter, not one per row. Row clicks track their own state
     * per bind and do not use it.
     */
    boolean isUp = false;

    public RebateAdapter(AppCompatActivity mActivity, int layoutResId, @Nullable List<SettledBean.RecordsBean> data) {
        super(layoutResId, data);
        this.mActivity = mActivity;
        // format parses "yyyy-MM-dd" strings, and sdf renders the parsed date as an abbreviated
        // day-of-week name in the default locale.
        format = new SimpleDateFormat("yyyy-MM-dd");
        sdf = new SimpleDateFormat("E");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettledBean.RecordsBean item) {
        // The list and the expansion flag are created anew on every bind, so a rebound row starts
        // collapsed with no details; the one-element array lets the anonymous listener change the
        // flag.
        List<SettledBean.RecordsBean.MemberSettleDetailListBean> mData = new ArrayList<>();
        final boolean[] rowUp = {false};
        ItemRebateAdapter itemRebateAdapter = new ItemRebateAdapter(R.layout.item_rabate_item, mData);
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        // The layout manager is set only when absent, because a recycled row view already carries
        // one.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        recyclerView.setAdapter(itemRebateAdapter);
        LinearLayout mLLtab = helper.getView(R.id.mLLtab);
        helper.setText(R.id.mTvTime, item.settleDate);
        helper.setText(R.id.mTvSumPrice, "收入：" + item.settleAmount);
        mLLtab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing clears the list and shows the down icon. Expanding sets the flag and,
                // only when the record has a detail list, copies it in and shows the up icon.
                if (rowUp[0]) {
                    rowUp[0] = false;
                    mData.clear();
                    helper.setImageResource(R.id.mIvJb, R.mipmap.icon_coupon_bottom);
                } else {
                    rowUp[0] = true;
                    if (item.memberSettleDetailList != null) {
                        mData.addAll(item.memberSettleDetailList);
                        helper.setImageResource(R.id.mIvJb, R.mipmap.icon_coupon_top);
                    }
                }
                // The same list object is passed back after each change, so the nested list shows
                // its current contents.
                itemRebateAdapter.replaceData(mData);
            }
        });

    }

    private class ItemRebateAdapter extends BaseQuickAdapter<SettledBean.RecordsBean.MemberSettleDetailListBean, BaseViewHolder> {
        public ItemRebateAdapter(int layoutResId, @Nullable List<SettledBean.RecordsBean.MemberSettleDetailListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SettledBean.RecordsBean.MemberSettleDetailListBean item) {
            // Rows flagged isUn show a blank time cell.
            if (item.isUn) {
                holder.setText(R.id.mTvTime, "");
            } else {
                try {
                    if (!StringUtils.isEmpty(item.settleDate)) {
                        Date parse = format.parse(item.settleDate);
                        String time = sdf.format(parse);
                        if (item.settleDate.contains("-")) {
                            // For a "yyyy-MM-dd" string, the month and day parts are joined with
                            // no separator, and the weekday name goes on a second line beneath
                            // them.
                            String t = item.settleDate.split("-")[1] + item.settleDate.split("-")[2];
                            holder.setText(R.id.mTvTime, t + "\n" + time);
                        }
                    } else {
                        holder.setText(R.id.mTvTime, "");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            holder.setText(R.id.mTvNames, item.userName);
            holder.setText(R.id.mTvId, item.userOpenId);
            holder.setText(R.id.mTvPrice, String.valueOf(item.settleAmount));
            holder.setText(R.id.mTvOrderMoney, "订单金额：" + item.orderAmount);
            GlideEngine.createGlideEngine().loadCircleCropImage(mActivity, item.userAvatarUrl, holder.getView(R.id.mIvUrl));
        }
    }
}

/*
 * Binds each ranking record as a tab with its name, using an empty string for an empty name, and
 * shows the indicator only for records whose check flag is set.
 */
package com.talrera.lansiu.adapter.home;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.RankingListBean;

import java.util.List;

/**
 * 可靠cpk 列表 页面 Tab adapter
 */
public class HomeReliableListTabAdapter extends BaseQuickAdapter<RankingListBean.RecordsBean, BaseViewHolder> {


    public HomeReliableListTabAdapter(int layoutResId, List<RankingListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingListBean.RecordsBean item) {
        helper.setText(R.id.mTvTab, StringUtils.isEmpty(item.getRankingName()) ? "" : item.getRankingName());
        // Both branches set visibility explicitly, so a recycled tab does not keep the previous
        // record's indicator.
        if(item.isCheck()) {
            helper.setVisible(R.id.mIvIndicator,true);
        }else {
            helper.setVisible(R.id.mIvIndicator,false);
        }
    }
}

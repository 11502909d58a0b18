/*
 * Binds report-reason rows from item_user_report, with the reason text from getType() and a check
 * image chosen by isCheck().
 */
package com.talrera.lansiu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.UserReportData;

public class UserReportAdapter extends BaseQuickAdapter<UserReportData, BaseViewHolder> {
    public UserReportAdapter() {
        super(R.layout.item_user_report);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserReportData item) {
        helper.setText(R.id.mTvItem,item.getType());
        // Both branches set an image, so a recycled row never keeps a stale check state.
        if (item.isCheck()){
            helper.setImageResource(R.id.mIvItem, R.mipmap.icon_login_check_selected);
        }else {
            helper.setImageResource(R.id.mIvItem, R.mipmap.icon_login_notselected);
        }

    }
}

/*
 * Binds report options as selectable tags. Each row shows the option's text and switches its
 * background and text color between a checked and an unchecked style according to isCheck.
 */
package com.talrera.lansiu.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.utils.DrawableAllUtils;

/**
 * Describe ：举报记事本适配器
 */
public class ReportNotesAdapter extends BaseQuickAdapter<ReportNotesData, BaseViewHolder> {
    public ReportNotesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReportNotesData item) {
        TextView mTvReport = helper.getView(R.id.mTvReport);
        // Both branches set the background and the color, so a recycled row never keeps the style
        // of the option it showed before.
        if (item.isCheck) {
            helper.setBackgroundRes(R.id.mTvReport, R.drawable.shape_report_check_bg);
            mTvReport.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFFEDD00));
        } else {
            helper.setBackgroundRes(R.id.mTvReport, R.drawable.shape_report_bg);
            mTvReport.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorff999999));
        }
        helper.setText(R.id.mTvReport, item.content);
    }
}

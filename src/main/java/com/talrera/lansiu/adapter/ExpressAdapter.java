/*
 * Binds shipment tracking entries. Each row shows the trace count, tracking number and carrier
 * code, and lists the entry's trace steps in a nested RecyclerView. Taps on the left and right
 * areas pass the row's position to an optional OnItemClick listener. The copy button puts the
 * tracking number on the clipboard.
 */
package com.talrera.lansiu.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.LogisticsInformationBean;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;

public class ExpressAdapter extends BaseQuickAdapter<LogisticsInformationBean.DataBean, BaseViewHolder> {
    OnItemClick onItemClick;
    /**
     * Used as the context for the nested list's layout manager and adapter.
     */
    AppCompatActivity mActivity;

    public ExpressAdapter(int layoutResId, AppCompatActivity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInformationBean.DataBean item) {
        // The count label wraps total; for example, a total of 5 shows 共5条.
        helper.setText(R.id.mTvNum, "共" + item.total + "条");
        helper.setText(R.id.mTvKddh, item.logisticCode);
        helper.setText(R.id.mTvKdName, item.shipperCode);
        helper.setOnClickListener(R.id.mLlLeft, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    // The position is read when the tap happens, so it reflects the holder's
                    // position at that moment.
                    onItemClick.leftClick(helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.mLlRight, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.rightClick(helper.getPosition());
                }
            }
        });
        helper.setOnClickListener(R.id.mTvFz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // An empty or null tracking number exits before copying, so no toast appears.
               if(StringUtils.isEmpty(item.logisticCode)){
                   return;
               }
                ClipboardUtils.copyText(item.logisticCode);
                // The toast is shown only when reading the clipboard back gives non-empty text.
                if (!StringUtils.isEmpty(ClipboardUtils.getText())) {
                    CommonUtils.ToastUtils("复制成功！");
                }
            }
        });
        RecyclerView mRvLogisticsInformation = helper.getView(R.id.mRvLogisticsInformation);
        // Recycled holders keep their layout manager, so it is set only the first time this nested
        // list is bound.
        if (mRvLogisticsInformation.getLayoutManager() == null) {
            mRvLogisticsInformation.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        // A new child adapter is made on every bind and replaces the previous one before the
        // item's traces are loaded.
        LogisticsInformationAdapter logisticsInformationAdapter = new LogisticsInformationAdapter(mActivity);
        mRvLogisticsInformation.setAdapter(logisticsInformationAdapter);
        logisticsInformationAdapter.replaceData(item.traces);
    }

    public interface OnItemClick {
        void leftClick(int position);

        void rightClick(int position);

    }
}

/*
 * Lists one record per user, showing avatar, nickname, phone number and bean count, on top of the
 * shared CommArrayAdapter, which holds the items and hands them out by position.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.RecordBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.view.commonAdapter.CommArrayAdapter;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

public class RecorderDelAdapter extends CommArrayAdapter<RecordBean> {
    private Context mContext;

    public RecorderDelAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor; passing the parent with false takes
        // its layout params without attaching the row to it.
        return new CommViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recorder_details, parent, false));
    }

    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        RecordBean item = getItem(position);
        if (!TextUtils.isEmpty(item.getUserAvatar())) {
            SingleImageLoader.displayImage(item.getUserAvatar(), (ImageView) holder.getView(R.id.iv_touxiang));
        }
        if (!TextUtils.isEmpty(item.getNickName())) {
            holder.setText(R.id.tv_recorder_name, item.getNickName());
        }
        if (!TextUtils.isEmpty(item.getPhoneNo())) {
            holder.setText(R.id.tv_recorder_phone, item.getPhoneNo());
        }
        // The bean count is shown with a leading plus sign, e.g. "20" becomes "+20"; like the
        // other fields it is skipped when empty.
        if (!TextUtils.isEmpty(item.getBeanNum())) {
            holder.setText(R.id.tv_recorder_data, "+" + item.getBeanNum());
        }
    }
}

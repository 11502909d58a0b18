/*
 * Lists return-time options, one row per ReturnTimeBean, each with a day cell, a time, a status
 * text and a check mark. The three colour lists loaded in the constructor are reused by getView to
 * colour each row by its flags. Taps on a day cell are reported by position to the OnDayOnClick
 * callback given at construction. The adapter never changes the beans itself, so the caller
 * updates them and calls setData to redraw.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ReturnTimeBean;
import com.talrera.lansiu.utils.ViewUtils;

import java.util.List;

public class ReturnTimeSelectorAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount and getView read it directly.
     */
    List<ReturnTimeBean> data;
    /**
     * Loaded once from colour resources. stateList colours ordinary day text and the time text of
     * rows flagged by isIscheck. setTextColor colours time and status text otherwise.
     * colorStateList colours the day text of a "天天" row and the status text of rows flagged by
     * isIscheck.
     */
    ColorStateList stateList;
    ColorStateList setTextColor;
    ColorStateList colorStateList;
    OnDayOnClick monDayOnClick;

    public ReturnTimeSelectorAdapter(Context mContext, List<ReturnTimeBean> data, OnDayOnClick monDayOnClick) {
        this.data = data;
        this.monDayOnClick = monDayOnClick;
        stateList = mContext.getResources().getColorStateList(R.color.color_000000);
        setTextColor = mContext.getResources().getColorStateList(R.color.color_CCCCCC);
        colorStateList = mContext.getResources().getColorStateList(R.color.color_00000000);
    }

    public void setData(List<ReturnTimeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 获取item总个数
     */
    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * 获取某一位置上的数据
     */
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * 获取item的id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取item条目对应的视图,参数position是item的位置
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_time, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.ivCheck = (ImageView) convertView.findViewById(R.id.iv_check);
            // Saves the day cell's background from the inflated layout before any row replaces it
            // with a colour resource, so that a "天天" row can restore it later.
            viewHolder.dayBackground = viewHolder.tvDay.getBackground();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getDay() must not be null. A "天天" row is given the colorStateList text colour, no
        // click listener (a tap goes to the row) and the day cell's original background.
        if (data.get(position).getDay().equals("天天")) {
            viewHolder.tvDay.setTextColor(colorStateList);
            viewHolder.tvDay.setText(data.get(position).getDay());
            viewHolder.tvDay.setBackgroundDrawable(viewHolder.dayBackground);
            viewHolder.tvDay.setOnClickListener(null);
            viewHolder.tvDay.setClickable(false);
        } else {
            viewHolder.tvDay.setTextColor(stateList);
            viewHolder.tvDay.setText(data.get(position).getDay());
            // isOk chooses which of the two background colours the day cell gets.
            if (data.get(position).isOk()) {
                viewHolder.tvDay.setBackgroundResource(R.color.color_F5F5F5);
            } else {
                viewHolder.tvDay.setBackgroundResource(R.color.color_FFFFFF);
            }

            // The listener captures this call's position, so it is replaced on every bind and
            // always reports the row currently shown.
            viewHolder.tvDay.setOnClickListener(new ViewUtils.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    monDayOnClick.Click(position);
                }
            });
        }
        viewHolder.tvTime.setText(data.get(position).getTime());
        viewHolder.tvStatus.setText(data.get(position).getStatus());
        // isCheck shows either the check icon or the status text. INVISIBLE keeps both slots
        // sized, so the row does not shift.
        if (data.get(position).isCheck()) {
            viewHolder.ivCheck.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivCheck.setVisibility(View.INVISIBLE);
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
        }
        // isIscheck picks the text colours for the time and the status: stateList and
        // colorStateList when it is set, and setTextColor for both when it is not.
        if (data.get(position).isIscheck()) {
            viewHolder.tvTime.setTextColor(stateList);
            viewHolder.tvStatus.setTextColor(colorStateList);
        } else {
            viewHolder.tvTime.setTextColor(setTextColor);
            viewHolder.tvStatus.setTextColor(setTextColor);
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvDay;
        TextView tvTime;
        TextView tvStatus;
        ImageView ivCheck;
        Drawable dayBackground;
    }

    /**
     * Callback for day-cell taps, given the adapter position of the tapped row.
     */
    public interface OnDayOnClick {
        void Click(int position);
    }
}

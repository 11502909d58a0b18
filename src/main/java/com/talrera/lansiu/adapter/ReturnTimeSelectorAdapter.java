/*
 * Adapter for a list of return-time rows, each showing a day label, a time and a check icon, with
 * clicks reported back through OnDayOnClick. getView inflates item_return_time once per recycled
 * row and caches its views in a ViewHolder held in the view tag. On each bind it re-reads the bean
 * at that position, so the day colour, day background and icon visibility always follow the
 * current data. setData swaps the whole list and redraws it.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.ReturnTimeBean;

import java.util.List;

/**
 * Holds the list by reference and does no copying, so changes made to that list only show after
 * setData or notifyDataSetChanged.
 */
public class ReturnTimeSelectorAdapter extends BaseAdapter {
    List<ReturnTimeBean> data;
    /**
     * May be null; both click handlers check for this before calling it.
     */
    OnDayOnClick monDayOnClick;
    ColorStateList stateList;
    ColorStateList setTextColor;
    ColorStateList colorStateList;



    public ReturnTimeSelectorAdapter(Context context,List<ReturnTimeBean> data,OnDayOnClick monDayOnClick) {
        this.data = data;
        this.monDayOnClick = monDayOnClick;
        // Colour lists are resolved once here so getView can reuse them; the day text uses
        // stateList when a day is present and colorStateList when it is empty.
        stateList = context.getResources().getColorStateList(R.color.color_000000);
        setTextColor = context.getResources().getColorStateList(R.color.color_CCCCCC);
        colorStateList = context.getResources().getColorStateList(R.color.color_00000000);
    }


    /**
     * Replaces the list reference outright; callers that edit the old list in place must still
     * call notifyDataSetChanged themselves.
     */
    public void setData(List<ReturnTimeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_time, parent, false);
            holder = new ViewHolder();
            holder.mTvDay = (TextView) convertView.findViewById(R.id.tv_Day);
            holder.tvHour = (TextView) convertView.findViewById(R.id.tv_time);
            holder.mLlCheck = (LinearLayout) convertView.findViewById(R.id.mLlCheck);
            holder.ivCheck = (ImageView) convertView.findViewById(R.id.mIvCheck);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because each one captures this call's position,
        // and a recycled row would otherwise report its old position.
        holder.mLlCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monDayOnClick!=null){
                    monDayOnClick.Click(position);
                }
            }
        });
        holder.mTvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monDayOnClick!=null){
                    monDayOnClick.dayClick(position);
                }
            }
        });
        // An empty or null day keeps the row but colours the label with colorStateList instead of
        // setting new text.
        if (StringUtils.isEmpty(data.get(position).day)){
            holder.mTvDay.setTextColor(colorStateList);
        }else {
            holder.mTvDay.setTextColor(stateList);
            holder.mTvDay.setText(data.get(position).day);
        }

        holder.tvHour.setText(data.get(position).time);
        // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether or not
        // they are checked.
        if (data.get(position).check){
            holder.ivCheck.setVisibility(View.VISIBLE);
        }else {
            holder.ivCheck.setVisibility(View.INVISIBLE);
        }
        if (data.get(position).dayCheck){
            holder.mTvDay.setBackgroundResource(R.color.white);

        }else {
            holder.mTvDay.setBackgroundResource(R.color.color_CCCCCC);
        }
        return convertView;
    }

    class ViewHolder{
        TextView mTvDay;
        TextView tvHour;
        LinearLayout mLlCheck;
        ImageView ivCheck;
    }

    public interface OnDayOnClick{
        void dayClick(int position);
        void Click(int position);
    }
}

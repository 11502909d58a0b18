/*
 * Binds MainBean items to rows inflated from main_item, setting each row's text to the item title.
 * While binding, it logs the adapter and layout positions under the tab1 tag and colours the row
 * background.
 */
package com.talrera.lansiu.adapter.testr.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.testr.bean.MainBean;

import java.util.List;

public class MainAdapter extends BaseQuickAdapter<MainBean, BaseViewHolder> {

    public MainAdapter(List<MainBean> list) {
        super(R.layout.main_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainBean item) {
        int position;
        TextView textView = holder.getView(R.id.main_recy_item);
        holder.setText(R.id.main_recy_item, item.getTitle());
        position = holder.getAdapterPosition();
        int pos1 = holder.getLayoutPosition();
        setMsg("-pos=" + position);
        setMsg("-pos1=" + pos1);

        // Every 11th item gets a random background colour, the rest white.
        int circle = 11;
        if (position % circle == 0) {
            // Math.random() is in [0,1), so each channel truncates to 0..254. A new colour is
            // drawn on every bind, so a row at position 0, 11, 22 and so on may change colour when
            // it is rebound.
            int red = (int)(Math.random() * (255 - 0 + 0) + 0);
            int green = (int)(Math.random() * (255 - 0 + 0) + 0);
            int blue = (int)(Math.random() * (255 - 0 + 0) + 0);
            textView.setBackgroundColor(Color.rgb(red, green, blue));
        } else {
            textView.setBackgroundColor(Color.rgb(255,255,255));
        }
    }
    public void setMsg(String msg){
        Log.i("tab1",msg);
    }
}

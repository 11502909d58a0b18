/*
 * Shows a row of homepage label strings and marks the one equal to the chosen label with a visible
 * underline view. setChooseLael stores the choice and redraws every row.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrera.hexylibs.base.CommonAdapter;
import com.talrera.hexylibs.base.ViewHolder;
import com.talrera.lansiu.R;

import java.util.List;

public class HomepageLabelAdapter extends CommonAdapter {
    /**
     * Starts empty, so no line shows until a label is chosen. It must not be null, because convert
     * calls equals on it.
     */
    String          chooseLael="";

    public HomepageLabelAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);


    }

    public void setChooseLael(String lael) {
        chooseLael=lael;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder viewHolder, int position, Object item) {

        TextView tvLael=viewHolder.getView(R.id.tv_label);
        View viewLael=viewHolder.getView(R.id.view_line);

        tvLael.setText(item.toString());

        if (chooseLael.equals(item.toString())){
            viewLael.setVisibility(View.VISIBLE);

        }else{
            // INVISIBLE rather than GONE keeps the line's space, so labels don't shift when the
            // choice changes.
            viewLael.setVisibility(View.INVISIBLE);
        }
    }
}

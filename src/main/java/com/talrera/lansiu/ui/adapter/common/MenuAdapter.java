/*
 * Supplies menu rows from a list of strings and styles the row at selectItem as selected: black
 * fake-bold 18 sp text, 5 dp left padding and a visible view_line. Every other row gets grey 15 sp
 * text, 10 dp left padding and an invisible line. Row views are reused through a ViewHolder kept
 * in the view's tag. Both branches set every styled property, so a recycled view never keeps the
 * other row's look.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.DensityUtil;
import com.talrera.lansiu.utils.Utils;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private List<String> list;
    /**
     * Index of the highlighted row, starting at the first; an index outside the list highlights
     * nothing.
     */
    private int selectItem = 0;
    private Context context;

    public MenuAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Replaces the backing list and redraws. selectItem is left unchanged, so it may point past
     * the end of a shorter list.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return selectItem;
    }

    /**
     * Only stores the index; rows restyle on their next getView, so callers need
     * notifyDataSetChanged or setList to see the change.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        // The list given to the constructor or setList must be non-null, since size() is called on
        // it directly.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated once and its child views cached in the tag; recycled rows reuse
        // the cached references.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_menu, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.item_name);
            holder.view_line = convertView.findViewById(R.id.view_line);
            holder.lay_item_bg = convertView.findViewById(R.id.lay_item_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches give the text WRAP_CONTENT height and the width from Utils.getMenuWidth;
        // only colour, weight, size, left padding and line visibility differ.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (position == selectItem) {
            holder.view_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(parent.getContext().getResources().getColor(R.color.color_000000));
            holder.tv_name.getPaint().setFakeBoldText(true);
            holder.tv_name.setTextSize(18);
            holder.tv_name.setPadding(DensityUtil.dip2px( 5), DensityUtil.dip2px( 10), DensityUtil.dip2px(5), DensityUtil.dip2px(10));
            params.width = Utils.getMenuWidth(holder.tv_name.getContext());
            holder.tv_name.setLayoutParams(params);
        } else {
            holder.tv_name.setTextColor(parent.getContext().getResources().getColor(R.color.color_525252));
            holder.tv_name.getPaint().setFakeBoldText(false);
            holder.view_line.setVisibility(View.INVISIBLE);
            holder.tv_name.setTextSize(15);
            holder.tv_name.setPadding(DensityUtil.dip2px( 10), DensityUtil.dip2px( 10), DensityUtil.dip2px( 5), DensityUtil.dip2px( 10));
            params.width = Utils.getMenuWidth(holder.tv_name.getContext());
            holder.tv_name.setLayoutParams(params);
        }
        holder.tv_name.setText(list.get(position));
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private LinearLayout lay_item_bg;
        private View view_line;
    }
}

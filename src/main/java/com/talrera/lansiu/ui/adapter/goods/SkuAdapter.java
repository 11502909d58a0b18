/*
 * Supplies one TextView label per string to a FlowLayout tag group, inflating item_product_labels
 * for each.
 */
package com.talrera.lansiu.ui.adapter.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class SkuAdapter extends TagAdapter<String> {
    private Context mContext;
    private String[] datas;

    public SkuAdapter( String[] datas, Context context) {
        super(datas);
        this.datas = datas;
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, final int position, String o) {
        // Inflating against the parent with attachToRoot false gives the label the FlowLayout's
        // layout params but leaves adding the view to the FlowLayout.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_product_labels, parent, false);
        tv.setText(o);
        return tv;
    }

}

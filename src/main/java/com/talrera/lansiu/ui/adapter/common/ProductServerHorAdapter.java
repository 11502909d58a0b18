/*
 * Shows each string of a CommArrayAdapter list as the text of tv_server_item_name in an inflated
 * item_server_ruler row.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talrera.lansiu.R;
import com.talrera.lansiu.view.commonAdapter.CommArrayAdapter;
import com.talrera.lansiu.view.commonAdapter.CommViewHolder;

public class ProductServerHorAdapter extends CommArrayAdapter<String> {
    private Context mContext;
    public ProductServerHorAdapter(Context context) {
        this.mContext = context;
    }
    @Override
    public CommViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false applies the parent's layout params while
        // leaving attachment to the list.
        return new CommViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.item_server_ruler, parent, false));
    }
    @Override
    public void onBindViewHolder(CommViewHolder holder, int position) {
        holder.setText(R.id.tv_server_item_name, getItem(position));
    }
}

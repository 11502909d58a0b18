/*
 * Feeds an AdapterView with advert images, repeating the advert list three times over. getItem,
 * getItemId and getView wrap the position modulo the list size, so position 4 of a 2-item list
 * maps to index 0. getView reuses rows through a ViewHoler stored as the view tag.
 */
package com.talrera.lansiu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeAdverModel;
import com.talrera.lansiu.utils.GlideEngine;

import java.util.List;

public class ListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<HomeAdverModel.AdvertData> list;

    public ListAdapter(FragmentActivity mContext, List<HomeAdverModel.AdvertData> list) {
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, and a 3-item list gives 9 rows.
        return list != null ? list.size() * 3 : 0;//设置绘制数量
    }

    @Override
    public Object getItem(int position) {
        return list.get(position % list.size());
    }

    @Override
    public long getItemId(int position) {
        return position % list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHoler holer;
        if (convertView == null) {
            holer = new ViewHoler();
            // Inflated without a parent, so inflate does not apply the root layout parameters from
            // the XML.
            convertView = mInflater.inflate(R.layout.item_reliable_community, null);
            holer.imageView = convertView.findViewById(R.id.mIvReliableCommunity);
            // The tag carries the holder, so recycled rows skip findViewById.
            convertView.setTag(holer);
        } else {
            holer = (ViewHoler) convertView.getTag();
        }
        GlideEngine.createGlideEngine().loadGridImage(holer.imageView.getContext()
                , list.get(position % list.size()).getImage(), holer.imageView);
        return convertView;
    }

    static class ViewHoler {

        ImageView imageView;

    }
}

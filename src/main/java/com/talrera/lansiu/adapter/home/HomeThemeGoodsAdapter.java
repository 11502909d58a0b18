/*
 * Supplies cells for a plain AdapterView from a list of theme records, each cell an image loaded
 * with a corner transform from the record's second image URL. setData only swaps the list and
 * sends no change notification, so the caller must refresh the view itself.
 */
package com.talrera.lansiu.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;
import com.talrera.lansiu.databinding.ItemGraticuleBinding;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;

import java.util.List;

/**
 * 外置格子
 */
public class HomeThemeGoodsAdapter extends BaseAdapter {


    List<HomeNewThemeModel.RecordsBean> mData;


    public List<HomeNewThemeModel.RecordsBean> getData() {
        return mData;
    }

    public void setData(List<HomeNewThemeModel.RecordsBean> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        if (mData == null) return 0;

        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the record; use getData() to reach the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        if (mData == null) return 0;

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemGraticuleBinding binding = null;

        // Reuses a recycled cell by binding to it; otherwise inflates a new one without attaching
        // it to the parent.
        if (convertView == null) {

            binding = ItemGraticuleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        } else {
            binding = ItemGraticuleBinding.bind(convertView);
        }

        // With no data, the inflated cell is returned without an image or size changes.
        if (mData != null && mData.size() > 0) {
            HomeNewThemeModel.RecordsBean bean = mData.get(position);

            // An empty URL is passed as an empty string; 8 and SetFillet.NOT go to the corner
            // transform.
            GlideEngineUtil.createGlideEngine().loadImageCornerTransform(parent.getContext(),StringUtils.isEmpty(bean.getSecondImageUrl()) ? "" : bean.getSecondImageUrl() ,8,binding.mIvGraticule, CornerTransform.SetFillet.NOT);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For a screen width of 375 the height passed to showDp is 185 and the top margin 16;
            // the width is the raw screen width, not passed through showDp.
            layoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() *185 / 375.0);
            layoutParams.width = UserInfoUtil.getScreenWidth();
            layoutParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() *16 / 375.0);
            binding.mIvGraticule.setLayoutParams(layoutParams);
        }


        return binding.getRoot();
    }

}

package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeNewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

/**
 * Binds each theme record to one full-width image, with its height and top margin scaled from
 * screen width against a 375 base, and loads the record's second image URL through GlideEngine.
 */
public class GraticuleAdapter extends BaseQuickAdapter<HomeNewThemeModel.RecordsBean, BaseViewHolder> {

    public GraticuleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewThemeModel.RecordsBean item) {

        ImageView iv = helper.getView(R.id.mIvGraticule);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a screen width of 750, the height is 185 * 750 / 375 = 370 and the top margin 32,
        // before showDp converts them.
        params.height = UserInfoUtil.showDp(185 * UserInfoUtil.getScreenWidth() / 375.0);
        params.width = UserInfoUtil.getScreenWidth();
        params.topMargin = UserInfoUtil.showDp(16 * UserInfoUtil.getScreenWidth() / 375.0);
        iv.setLayoutParams(params);

        // A null or empty second image URL is passed to GlideEngine as "".
        GlideEngine.createGlideEngine().loadImage(iv.getContext(), StringUtils.isEmpty(item.getSecondImageUrl()) ? "" : item.getSecondImageUrl(), iv);
    }
}

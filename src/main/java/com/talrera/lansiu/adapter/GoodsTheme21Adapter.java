/*
 * Binds a list of category entries to title buttons whose size and margins scale with screen
 * width, using 375 as the base width. Only the first three positions get extra spacing: right
 * margins on positions 0 and 2, bottom margins on positions 0 and 1.
 */
package com.talrera.lansiu.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class GoodsTheme21Adapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.CategoryGoodsTwoList, BaseViewHolder> {
    public GoodsTheme21Adapter(int layoutResId, List<NewThemeModel.ThemeItemListBean.CategoryGoodsTwoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.CategoryGoodsTwoList item) {
        // The button shows the entry's title text.
        TextView tv = helper.getView(R.id.mTvBtn);
        tv.setText(item.getTitle());

        // Fresh LayoutParams on every bind, so margins set for positions 0 to 2 never stay on a
        // recycled holder at another position.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a screen width of 750, width is 80 * 750 / 375 = 160 and height 68, each passed
        // through UserInfoUtil.showDp.
        params.width = UserInfoUtil.showDp(80 * UserInfoUtil.getScreenWidth() / 375.0);
        params.height = UserInfoUtil.showDp(34 * UserInfoUtil.getScreenWidth() / 375.0);
        int position = helper.getLayoutPosition();
        // Positions from 3 on get neither margin.
        if (position == 0 || position == 2) {
            params.rightMargin = UserInfoUtil.showDp(26 * UserInfoUtil.getScreenWidth() / 375.0);
        }
        if (position == 0 || position == 1) {
            params.bottomMargin = UserInfoUtil.showDp(21 * UserInfoUtil.getScreenWidth() / 375.0);
        }
        tv.setLayoutParams(params);

    }
}

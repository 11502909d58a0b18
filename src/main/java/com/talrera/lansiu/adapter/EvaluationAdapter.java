/*
 * Binds the goods entries of an evaluation to rows. Each row gets a cover image without rounded
 * corners and the goods name. The image size and the side margins are scaled from the screen width
 * against a 375-unit reference. The first and last rows get a wider outer margin than the rows
 * between them.
 */
package com.talrera.lansiu.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.EvaluationModel;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationModel.GoodsListBean, BaseViewHolder> {

    public EvaluationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationModel.GoodsListBean item) {
        ImageView mIvGoods = helper.getView(R.id.mIvGoods);
        // A null or empty cover URL becomes "", as does a missing name below, so the loader and
        // the TextView never receive null.
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(mIvGoods.getContext(), StringUtils.isEmpty(item.getGoodsCoverImgUrl()) ? "" : item.getGoodsCoverImgUrl(), 0,
                mIvGoods, CornerTransform.SetFillet.NOT);
        helper.setText(R.id.mTvGoodsName, !StringUtils.isEmpty(item.getGoodsName()) ? item.getGoodsName() : "");
        LinearLayout.LayoutParams llp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both weight and height take the 98/375 screen-width value while width stays
        // MATCH_PARENT; on a 375-wide screen the value passed to showDp is 98.
        llp1.weight = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 98 / 375.0);
        llp1.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 98 / 375.0);
        mIvGoods.setLayoutParams(llp1);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT); //注意类型
        // Outer edges use 15 and inner edges 13 (in 375ths of the screen width). Position 0 gets
        // 15 left and 13 right, the last position gets 13 left and 15 right, and the others get 13
        // on both sides. A one-item list matches position 0 first and so gets 15/13.
        if (helper.getLayoutPosition() == 0) {
            linearParams.leftMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 15 / 375.0);//控件距离左边的距离
            linearParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 13 / 375.0);  //控件距离右边的距离
        } else if (helper.getLayoutPosition() == (getData().size() - 1)) {
            linearParams.leftMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 13 / 375.0);//控件距离左边的距离
            linearParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 15 / 375.0);  //控件距离右边的距离
        } else {
            linearParams.leftMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 13 / 375.0);//控件距离左边的距离
            linearParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 13 / 375.0);  //控件距离右边的距离
        }
        (helper.getView(R.id.mLlEvaluation)).setLayoutParams(linearParams);
    }
}

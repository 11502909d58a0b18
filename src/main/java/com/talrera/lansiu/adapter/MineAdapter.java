/*
 * Binds each MineData menu entry to a text item with its icon drawn above the text. The "我的好物商城"
 * entry gets a colored label, and the "退货通知" entry gets a count badge that is created once per
 * view and kept in the view's tag.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.MineData;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import q.rorbin.badgeview.QBadgeView;

public class MineAdapter extends BaseQuickAdapter<MineData, BaseViewHolder> {

    public MineAdapter(int layoutId) {
        super(layoutId);
    }


    @Override
    protected void convert(BaseViewHolder helper, MineData item) {
        TextView view = helper.getView(R.id.mTvItem);
        // The color is reset on every bind, because the highlighted entry recolors the view and
        // rows are recycled.
        view.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
        DrawableAllUtils.getInstance().setTextDrawable(view, DrawableAllUtils.All.TOP, item.img);
        if (item.name.equals("我的好物商城")) {
            view.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorffed4121));
            view.setText(UserInfoUtil.showLableColor("我的好物商城"));

        } else if (item.name.equals("退货通知")) {

            // One badge is created and bound per view and reused on later binds. The x offset of 740
            // pushes it toward the right end of the text.
            QBadgeView qBadgeView = (QBadgeView) view.getTag(R.id.mTvItem);
            if (qBadgeView == null) {
                qBadgeView = new QBadgeView(view.getContext());
                qBadgeView.setGravityOffset(740, -5, false);
                qBadgeView.bindTarget(view);
                qBadgeView.setExactMode(false);
                qBadgeView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                view.setTag(R.id.mTvItem, qBadgeView);
            }
            // A positive count shows the badge. Zero or less hides it, which also clears a count
            // left over from an earlier bind of the same view.
            if (item.number > 0) {
                qBadgeView.setBadgeNumber(item.number);
            } else {
                qBadgeView.hide(false);
            }
            // The plain name is set on every bind, so a recycled view that held the colored label
            // does not keep it.
            view.setText(item.name);
        } else {
            view.setText(item.name);
        }
    }
}

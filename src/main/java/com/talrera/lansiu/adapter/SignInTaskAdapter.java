/*
 * Binds task rows: the name, an optional "+N" reward, the rule text, an optional progress counter
 * and an action button. The button's text, colours, enabled state and visibility follow the task's
 * status and type. A button tap goes to the OnItemClick set through setOnItemClick with the bound
 * task, and does nothing while no listener is set.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SignInInfoBean;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.OnClickUtils;

public class SignInTaskAdapter extends BaseQuickAdapter<SignInInfoBean.TaskBean, BaseViewHolder> {
    /**
     * Read when the button is tapped, not at bind time, so a listener set after rows are bound
     * still gets their taps.
     */
    OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick=onItemClick;
    }

    public SignInTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInInfoBean.TaskBean item) {
        helper.setText(R.id.mTvName,item.name);
        // rewardBeanNum is a string: null or empty hides the count, while "10" shows "+10".
        if (StringUtils.isEmpty(item.rewardBeanNum)){//奖励
            helper.setVisible(R.id.mTvCount,false);
        }else {
            helper.setVisible(R.id.mTvCount,true);
            helper.setText(R.id.mTvCount,"+"+item.rewardBeanNum);
        }
        helper.setText(R.id.mTvSubTitle,item.ruleDesc);//任务描述
        TextView mTvBrowse = helper.getView(R.id.mTvBrowse);
        // endNum 0 hides the progress view. Its text is set only further down, for status 0 with
        // type 2, 3 or 5.
        if (item.endNum==0){//进度
            helper.setVisible(R.id.mTvJd,false);
        }else {
            helper.setVisible(R.id.mTvJd,true);
        }
        if (item.status!=null) {//状态
            // Status 2 gives a disabled grey "已领取" button, and status 1 gives an enabled black
            // "去领取" button with white text.
            if (item.status == 2) {
                helper.setText(R.id.mTvBrowse, "已领取");
                helper.getView(R.id.mTvBrowse).setEnabled(false);
                mTvBrowse.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
                helper.setBackgroundRes(R.id.mTvBrowse, R.color.color_CCCCCC);
                helper.setVisible(R.id.mTvBrowse, true);
            } else if (item.status == 1) {
                helper.setText(R.id.mTvBrowse, "去领取");
                helper.getView(R.id.mTvBrowse).setEnabled(true);
                helper.setBackgroundRes(R.id.mTvBrowse, R.color.colorFF000000);
                mTvBrowse.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
                helper.setVisible(R.id.mTvBrowse, true);
            } else if (item.status == 0) {
                // Types 2, 3 and 5 hide the button and show progress as processNum/endNum, so
                // processNum 3 and endNum 5 show "3/5". Any other type shows the "去完成" button.
                if (item.type == 2) {//按钮隐藏，只显示进度
                    helper.setText(R.id.mTvBrowse, "去完成");
                    helper.setVisible(R.id.mTvBrowse,false);
                    helper.setText(R.id.mTvJd,item.processNum+"/"+item.endNum);//进度
                }else if (item.type==3||item.type==5){
                    helper.setText(R.id.mTvBrowse, "去完成");
                    helper.setVisible(R.id.mTvBrowse,false);
                    helper.setText(R.id.mTvJd,item.processNum+"/"+item.endNum);//进度
                } else {
                    helper.setText(R.id.mTvBrowse, "去完成");
                    helper.setVisible(R.id.mTvBrowse,true);
                }
                // Every status-0 row gets the enabled black style, even when the button is hidden.
                helper.getView(R.id.mTvBrowse).setEnabled(true);
                helper.setBackgroundRes(R.id.mTvBrowse, R.color.colorFF000000);
                mTvBrowse.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
            }else {
                // A non-null status other than 0, 1 or 2 hides the button.
                helper.setVisible(R.id.mTvBrowse,false);
            }
            // Attached for every non-null status, including rows whose button was just hidden. The
            // closure captures this row's task.
            helper.setOnClickListener(R.id.mTvBrowse, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick!=null){
                        onItemClick.click(item);
                    }
                }
            });
        }else {
            // A null status hides the button and attaches no listener.
            helper.setVisible(R.id.mTvBrowse,false);
        }
    }
    public interface OnItemClick{
        void click(SignInInfoBean.TaskBean taskBean);
    }
}

/*
 * Binds each day cell of a sign-in calendar with a dotted connector image, a day badge and the
 * date text. The constructor's mIsSignIn flag picks which positions get the connector. Each item's
 * isSignIn and beanNum pick the badge image and its label.
 */
package com.talrera.lansiu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.SignInInfoBean;

public class SignInDateAdapter extends BaseQuickAdapter<SignInInfoBean.SignSevenDayListBean, BaseViewHolder> {
    /**
     * Set once in the constructor. When true, more positions get the dotted connector than when
     * false.
     */
    boolean mIsSignIn;

    public SignInDateAdapter(int layoutResId, boolean mIsSignIn) {
        super(layoutResId);
        this.mIsSignIn = mIsSignIn;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInInfoBean.SignSevenDayListBean item) {
        // Signed in: positions 0–5, 7–12, 14–19, 21–26 and 28 get the dotted line, and positions
        // 6, 13, 20, 27 and 29 onward get no call. For example, position 13 fails both the "<13"
        // and the ">13" test.
        if (mIsSignIn){//已经签到
            if (helper.getPosition()<6){//除六以外显示虚线
                helper.setImageResource(R.id.mIvDottedLineRight,R.mipmap.icon_dotted_line);
            }else if (helper.getPosition()>6&&helper.getPosition()<13){
                helper.setImageResource(R.id.mIvDottedLineRight,R.mipmap.icon_dotted_line);
            }else if (helper.getPosition()>13&&helper.getPosition()<20){
                helper.setImageResource(R.id.mIvDottedLineRight,R.mipmap.icon_dotted_line);
            }else if (helper.getPosition()>20&&helper.getPosition()<27){
                helper.setImageResource(R.id.mIvDottedLineRight,R.mipmap.icon_dotted_line);
            }else if (helper.getPosition()>27&&helper.getPosition()<29){
                helper.setImageResource(R.id.mIvDottedLineRight,R.mipmap.icon_dotted_line);
            }
        }else {
            // Not signed in: only positions 0–5 get the dotted line.
            if (helper.getPosition()<6){//除六以外显示虚线
                helper.setImageResource(R.id.mIvDottedLineRight,R.mipmap.icon_dotted_line);
            }
        }
        if (item.isSignIn==1){//已签到
            helper.getView(R.id.mTvDay).setBackgroundResource(R.mipmap.icon_sign_in_check);
            helper.setText(R.id.mTvDay,"");
        }else {
            helper.getView(R.id.mTvDay).setBackgroundResource(R.mipmap.icon_sign_in_un_check);
            // An unsigned day with beanNum 0 shows an empty badge, and beanNum 5 shows "+5".
            if (item.beanNum==0){
                helper.setText(R.id.mTvDay,"");
            }else {
                helper.setText(R.id.mTvDay,"+"+item.beanNum);
            }
        }
        helper.setText(R.id.mTvDate,item.date);
    }
}

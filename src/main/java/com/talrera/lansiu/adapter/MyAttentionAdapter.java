/*
 * Renders a user list with avatar, nickname, profile line and a follow button whose text, color
 * and background depend on the item. The isFollow flag fixed in the constructor picks the mode: in
 * follow mode the profile shows the signature and the button reflects isSub; otherwise the button
 * reflects isMutualFollow. When the item carries searChText, matches in nickname and signature are
 * highlighted. Button taps go to OnItemClick with the row position and item.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.MyAttentionData;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.CircleImageView;

import java.util.List;

public class MyAttentionAdapter extends BaseQuickAdapter<MyAttentionData.RecordsBean, BaseViewHolder> {

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    boolean isFollow;


    public MyAttentionAdapter(int layoutId, boolean isFollow) {
        super(layoutId);
        this.isFollow = isFollow;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAttentionData.RecordsBean item) {
        CircleImageView mCircleImageView = helper.getView(R.id.mCircleImageView);
        GlideEngine.createGlideEngine().loadImage(mCircleImageView.getContext(), item.avatar, mCircleImageView);
        if (StringUtils.isEmpty(item.userName)) {
            helper.setText(R.id.mTvNickName, "");
        } else {
            helper.setText(R.id.mTvNickName, item.userName);
        }

        TextView mTvCollection = helper.getView(R.id.mTvCollection);

        if (isFollow) {
            if (StringUtils.isEmpty(item.signature)) {
                helper.setText(R.id.mTvProfile, "");
            } else {
                helper.setText(R.id.mTvProfile, item.signature);
            }

            // isSub true shows 关注 in black on the un-follow background; false shows 已关注 in
            // colorFFC8C7C5 on the follow background.
            if (item.isSub) {
                helper.setText(R.id.mTvCollection, "关注");
                mTvCollection.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                helper.setBackgroundRes(R.id.mTvCollection, R.drawable.shape_find_detail_un_follow_bg);
            } else {
                helper.setText(R.id.mTvCollection, "已关注");
                mTvCollection.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFC8C7C5));
                helper.setBackgroundRes(R.id.mTvCollection, R.drawable.shape_find_detail_follow_bg);
            }

        } else {
            helper.setGone(R.id.mTvProfile, false);
            // Only 0 counts as not mutual and shows 关注; any other value shows 互相关注.
            if (item.isMutualFollow == 0) {
                helper.setText(R.id.mTvCollection, "关注");
                mTvCollection.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.black));
                helper.setBackgroundRes(R.id.mTvCollection, R.drawable.shape_find_detail_un_follow_bg);
            } else {
                helper.setText(R.id.mTvCollection, "互相关注");
                mTvCollection.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFFC8C7C5));
                helper.setBackgroundRes(R.id.mTvCollection, R.drawable.shape_find_detail_follow_bg);
            }
        }

        // The listener is set on every bind and reads the position from the holder at click time;
        // onItemClick may be null.
        helper.setOnClickListener(R.id.mTvCollection, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemCollection(helper.getPosition(), item);
                }
            }
        });


        TextView mTvNickName=helper.getView(R.id.mTvNickName);
        TextView mTvProfile=helper.getView(R.id.mTvProfile);

        // Without search text, nickname and signature get colorFF000000, each only when non-empty.
        if (StringUtils.isEmpty(item.searChText)) {
            if (!StringUtils.isEmpty(item.userName)) {
            mTvNickName.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
            }

            if (!StringUtils.isEmpty(item.signature)) {
                mTvProfile.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
            }
        }else {

                if(!StringUtils.isEmpty(item.userName)){
                    String urName=item.userName;
                    SpannableStringBuilder s = new SpannableStringBuilder(urName);
                    // Each index returned by getIndex starts a span ending searChText.length()
                    // later; if it returned 1 and 4 for a search of length 2, characters 1 to 2
                    // and 4 to 5 would turn #ffed4121.
                    List<Integer> indics = UserInfoUtil.getIndex(item.userName, item.searChText);
                    for (int i = 0; i < indics.size(); i++) {
                        s.setSpan(new ForegroundColorSpan(Color.parseColor("#ffed4121")), indics.get(i), indics.get(i) + item.searChText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    helper.setText(R.id.mTvNickName, s);
                }

                if(!StringUtils.isEmpty(item.signature)){

                    String sign=item.signature;
                    SpannableStringBuilder f = new SpannableStringBuilder(sign);
                    List<Integer> indicsf = UserInfoUtil.getIndex(item.signature, item.searChText);
                    for (int i = 0; i < indicsf.size(); i++) {
                        f.setSpan(new ForegroundColorSpan(Color.parseColor("#ffed4121")), indicsf.get(i), indicsf.get(i) + item.searChText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                // The signature is written here in both modes whenever search text and signature
                // are present.
                helper.setText(R.id.mTvProfile, f);
                }

        }




    }


    public interface OnItemClick {
        /**
         * 关注和取消
         */
        void onItemCollection(int position, MyAttentionData.RecordsBean item);
    }

}

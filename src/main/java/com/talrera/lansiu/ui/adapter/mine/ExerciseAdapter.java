/*
 * Binds activities to full-width image cards that have a join button. The image is sized from the
 * screen before it is loaded, and the item's status picks the button's text and background. Items
 * with an unknown status hide the button but still take up its space.
 */
package com.talrera.lansiu.ui.adapter.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.model.mine.ActivityBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.Utils;

/**
 * 活动列表
 */
public class ExerciseAdapter extends BaseQuickAdapter<ActivityBean.DataBean, BaseViewHolder> {
    public ExerciseAdapter() {
        super(R.layout.item_exercise);
    }
    @Override
    protected void convert(BaseViewHolder helper, ActivityBean.DataBean item) {

        // The image size is set on every bind before the image loads, so each card has the same
        // width and height.
        ImageView ivExercise = helper.getView(R.id.iv_item_exercise_img);
        ViewGroup.LayoutParams layoutParams = ivExercise.getLayoutParams();
        // The width is the full screen width, and the height comes from the height helper with the
        // 0.53 factor.
        int screen_width =  Utils.getWidth(ivExercise.getContext());//屏幕的宽度
        int topheight =  Utils.getHeight(ivExercise.getContext(),0.53);//布局的高度

        layoutParams.width = screen_width;
        layoutParams.height = topheight;
        ivExercise.setLayoutParams(layoutParams);

        TextView mTvJoin = helper.getView(R.id.tv_item_exercise_join);

        // The button is made visible first because the last branch hides it and rows are reused;
        // without this, a reused row would stay hidden.
        mTvJoin.setVisibility(View.VISIBLE);
        //根据活动状态显示报名按钮
        if(item.getStatus()==1){
            // Status 1 (already registered), 3 (expired) and 4 (not started) use the inactive
            // background. Only status 2 uses the active one.
            mTvJoin.setText("活动已报名");
            mTvJoin.setBackgroundResource(R.drawable.shape_un_baoming_bg);
        }else if(item.getStatus()==2){
            mTvJoin.setText("报名参加");
            mTvJoin.setBackgroundResource(R.drawable.shape_baoming_bg);

        }else if(item.getStatus()==3){
            mTvJoin.setText("活动已过期");
            mTvJoin.setBackgroundResource(R.drawable.shape_un_baoming_bg);

        }else if(item.getStatus()==4){
            mTvJoin.setText("活动未开始");
            mTvJoin.setBackgroundResource(R.drawable.shape_un_baoming_bg);
        }else {
            // INVISIBLE keeps the button's space in the layout, so the card's height does not
            // change.
            mTvJoin.setVisibility(View.INVISIBLE);

        }


        // The false flag passed here differs from the avatar load in the member list, which passes
        // true.
        SingleImageLoader.displaymage(false,item.getActivityImage(),ivExercise);
        if(!TextUtils.isEmpty(item.getActivityName())){
            helper.setText(R.id.tv_item_exercise_title,item.getActivityName());
        }
        if(!TextUtils.isEmpty(item.getActivityCost())){
            helper.setText(R.id.tv_item_exercise_activityCost,item.getActivityCost());
        }

    }

    /**
     * This override adds nothing; it returns the base adapter's item for that position.
     */
    @Override
    public ActivityBean.DataBean getItem(int position) {
        return super.getItem(position);
    }
}

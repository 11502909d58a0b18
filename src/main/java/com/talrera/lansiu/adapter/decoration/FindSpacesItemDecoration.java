/*
 * Sets the spacing around each RecyclerView item from its adapter position, with the layout chosen
 * by whichever constructor built the decoration. The boolean constructor selects a two-column
 * layout with a deeper top on the first row. The int-type constructor selects one of thirteen
 * fixed layouts. The varargs constructor supplies raw pixel offsets that alternate between even
 * and odd positions. All offsets are written into outRect, which the base call clears first.
 */
package com.talrera.lansiu.adapter.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.tools.ScreenUtils;

public class FindSpacesItemDecoration extends RecyclerView.ItemDecoration {
    int mType;
    boolean isTalk;
    /**
     * Pixel values from the varargs constructor: [0] and [1] are side offsets swapped between
     * columns, and [2] is the bottom offset.
     */
    int[] mSpace;
    Context mContext;

    /**
     * This constructor leaves mType at 0 and isTalk false, so getItemOffsets takes one of the
     * mSpace branches.
     */
    public FindSpacesItemDecoration(int... value) {
        mSpace =value;
    }

    public FindSpacesItemDecoration(Context context, boolean isTalk) {
        this.isTalk = isTalk;
        mContext = context;
    }

    public FindSpacesItemDecoration(Context context,int type) {
        mType =type;
        mContext = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so any side a branch does not set stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        // isTalk is tested first, so it overrides mType. Positions 0 and 1 get a 19dp top and the
        // rest 8dp. Even positions get 15dp left and 4dp right, and odd ones get the mirror image,
        // which gives 15dp outer margins and an 8dp gap between the two columns.
        if (isTalk){
            if (parent.getChildAdapterPosition(view)==0) {
                outRect.top = ScreenUtils.dip2px(mContext, 19);
                outRect.left =  ScreenUtils.dip2px(mContext, 15);
                outRect.right =  ScreenUtils.dip2px(mContext, 4);
            }else if (parent.getChildAdapterPosition(view)==1) {
                outRect.top = ScreenUtils.dip2px(mContext, 19);
                outRect.left =  ScreenUtils.dip2px(mContext, 4);
                outRect.right =  ScreenUtils.dip2px(mContext, 15);
            }else {
                System.out.println("aaaaaaaaaa"+parent.getChildAdapterPosition(view));
                outRect.top = ScreenUtils.dip2px(mContext, 8);
                System.out.println("aaaaaaaaaa"+parent.getChildAdapterPosition(view)%2);
                if (parent.getChildAdapterPosition(view)%2==0){
                    outRect.left = ScreenUtils.dip2px(mContext, 15);
                    outRect.right = ScreenUtils.dip2px(mContext, 4);
                }else{
                    outRect.left = ScreenUtils.dip2px(mContext, 4);
                    outRect.right = ScreenUtils.dip2px(mContext, 15);
                }
            }
        }else{
            // Types 1 to 7 and 13 use fixed dp values through ScreenUtils.dip2px. Types 8 to 12
            // use fractions of UserInfoUtil.getScreenWidth over 375, passed through
            // UserInfoUtil.showDp.
            if (mType==1){
                outRect.top = ScreenUtils.dip2px(mContext, 19);
                // Only the first item gets the wider 20dp left edge. Every item gets 19dp top and
                // 15dp bottom.
                if (parent.getChildAdapterPosition(view)==0) {
                    outRect.left = ScreenUtils.dip2px(mContext, 20);
                    outRect.right = ScreenUtils.dip2px(mContext, 15);
                }else{
                    outRect.left = ScreenUtils.dip2px(mContext, 15);
                    outRect.right = ScreenUtils.dip2px(mContext, 15);
                }
                outRect.bottom = ScreenUtils.dip2px(mContext, 15);
            }else if (mType==2){
                outRect.bottom = ScreenUtils.dip2px(mContext, 15);
            }else if (mType==3){
                outRect.right = ScreenUtils.dip2px(mContext, 10);
            }else if (mType==4){
                outRect.right = ScreenUtils.dip2px(mContext, 14);
            }else if (mType==5){
                // Only the first item gets a left inset, and every item gets a right inset that
                // acts as the gap to the next one.
                if (parent.getChildAdapterPosition(view)==0) {
                    outRect.left = ScreenUtils.dip2px(mContext, 15);
                }
                outRect.right = ScreenUtils.dip2px(mContext, 14);
            }else if (mType==6){
                if (parent.getChildAdapterPosition(view)==0) {
                    outRect.left = ScreenUtils.dip2px(mContext, 31);
                }
                outRect.right = ScreenUtils.dip2px(mContext, 9);
            }else if (mType==7){
                outRect.right = ScreenUtils.dip2px(mContext, 9);
            }else if (mType==8){
                if (parent.getChildAdapterPosition(view)==0) {
                    // The screen width is scaled by 31/375, so a width of 750 gives 62 before
                    // showDp. Later items use 21/375 instead.
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*31.0/375.0);
                }else {
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*21.0/375.0);
                }
            }else if (mType==9){
                if (parent.getChildAdapterPosition(view)==0) {
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*15.0/375.0);
                }else {
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*15.0/375.0);
                }
            }else if (mType==10){
                // Even positions get only a left inset and odd ones only a right inset, so each
                // outer edge gets 11.5/375 of the width and the middle gets no gap from this
                // decoration.
                if (parent.getChildAdapterPosition(view)%2==0) {
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*11.5/375.0);
                }else {
                    outRect.right = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*11.5/375.0);
                }
            }else if (mType==11){
                if (parent.getChildAdapterPosition(view)==0) {
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*15.0/375.0);
                    outRect.right = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*13.0/375.0);
                }else {
                    outRect.right = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*15.0/375.0);
                }
            }else if (mType==12){
                // The insets are mirrored: outer sides get 21/375 and inner sides 10.5/375, so the
                // two inner halves add up to a 21/375 gap equal to the outer margins.
                if (parent.getChildAdapterPosition(view)%2==0) {
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*21.0/375.0);
                    outRect.right = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*10.5/375.0);
                }else{
                    outRect.left = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*10.5/375.0);
                    outRect.right = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*21.0/375.0);
                }
                outRect.top = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*21.0/375.0);
            }else if (mType==13){
                if (parent.getChildAdapterPosition(view)==0) {
                    outRect.left = ScreenUtils.dip2px(mContext, 15);
                }
                outRect.right = ScreenUtils.dip2px(mContext, 14);
            }else if (mSpace.length>3){
                int leftRight = mSpace[0];
                int rightLeft = mSpace[1];
                int bottom = mSpace[2];
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = leftRight;
                        outRect.right = rightLeft;
                        outRect.bottom = bottom;
                    }
                } else {
                    outRect.left = rightLeft;
                    outRect.right = leftRight;
                    outRect.bottom = bottom;
                }
            }else{
                // This branch needs at least three values. Every even position, including 0, takes
                // [0] left and [1] right, and odd positions take the reverse, all with [2] as the
                // bottom.
                int leftRight = mSpace[0];
                int rightLeft = mSpace[1];
                int bottom = mSpace[2];
                if (parent.getChildAdapterPosition(view) % 2 != 0) {
                    outRect.left = rightLeft;
                    outRect.right = leftRight;
                    outRect.bottom = bottom;
                }else{
                    outRect.left = leftRight;
                    outRect.right = rightLeft;
                    outRect.bottom = bottom;
                }

            }
        }

    }

}

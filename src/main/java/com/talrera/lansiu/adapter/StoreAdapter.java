/*
 * Binds store cards: cover image, name, opening hours, address, a navigation label with optional
 * distance, and a status badge. Items with isOrder set swap the store details for a full-width
 * fill image. Taps on the phone view go to the CallBack set through setCallback as call(contact),
 * and taps on the navigation label go to it as map(store).
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {
    private CallBack callback;
    /**
     * Its application context is used to load the status icon and the fill image.
     */
    private FragmentActivity mActivity;

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public StoreAdapter(FragmentActivity activity, int layoutResId, List<StoreBean> data) {
        super(layoutResId, data);
        mActivity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        TextView mTvPhone = helper.getView(R.id.mTvPhone);
        // A tap is ignored when no callback is set or the store's contact is empty.
        mTvPhone.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback!=null){
                    if (StringUtils.isEmpty(item.contact)){
                        return;
                    }
                    callback.call(item.contact);
                }
            }
        });
        //封面
        GlideEngine.createGlideEngine().loadImage(helper.getView(R.id.mIvUrl).getContext(), item.frontImg, helper.getView(R.id.mIvUrl));
        helper.setText(R.id.mTvTitle,item.storeName);
        // Hours are set only when both times are present, so "09:00" and "21:00" give
        // "营业时间\t09:00-21:00".
        if (!StringUtils.isEmpty(item.startWorkTime)&&!StringUtils.isEmpty(item.endWorkTime)){
            helper.setText(R.id.mTvTime,"营业时间"+"\t"+item.startWorkTime+"-"+item.endWorkTime);
        }
        // Distance "1.2" gives "导航门店\t\t1.2km", and an empty distance shows the label alone.
        if(!StringUtils.isEmpty(item.distance)){
            helper.setText(R.id.mTvAddFriend,"导航门店"+"\t\t"+item.distance+"km");
        }else {
            helper.setText(R.id.mTvAddFriend,"导航门店");
        }
        helper.setOnClickListener(R.id.mTvAddFriend, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (callback!=null){
                    callback.map(item);
                }
            }
        });
        helper.setText(R.id.mTvAddress,item.address);
        // Status 0 and 2 pass false to setGone, which removes mLlRight from the layout. Status 1
        // shows it and loads icon_soundbyte into mIvSoundbyte.
        if (item.status==0){//正常
            helper.setGone(R.id.mLlRight,false);
        }else if (item.status==1){//打烊
            helper.setVisible(R.id.mLlRight,true);
            GlideEngine.createGlideEngine().loadImage(mActivity.getApplicationContext(), R.mipmap.icon_soundbyte, helper.getView(R.id.mIvSoundbyte));
        }else if (item.status==2){//暂停营业
            helper.setGone(R.id.mLlRight,false);
        }
        // When isOrder is false, the store block shows and the fill image hides. When it is true,
        // the store block hides and fillImg loads, with icon_store_default passed for both
        // fallback images.
        if (!item.isOrder){
            helper.setVisible(R.id.mLLStore,true);
            helper.setVisible(R.id.mIvBg,false);
        }else {
            ImageView mIvBg = helper.getView(R.id.mIvBg);
            helper.setVisible(R.id.mLLStore,false);
            GlideEngine.createGlideEngine().loadImage(mActivity.getApplicationContext(), item.fillImg, R.mipmap.icon_store_default, R.mipmap.icon_store_default, mIvBg);
            helper.setVisible(R.id.mIvBg,true);
            // The height is recomputed on every bind from UserInfoUtil.getSizeWidth with factor
            // 6.85.
            ViewGroup.LayoutParams lp =  mIvBg.getLayoutParams();
            lp.height= UserInfoUtil.getSizeWidth(mIvBg.getContext(),6.85);
            mIvBg.setLayoutParams(lp);
        }
    }


    public interface CallBack {
        void map(StoreBean bean);
        void call(String contact);
    }
}

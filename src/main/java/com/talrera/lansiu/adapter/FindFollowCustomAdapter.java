/*
 * Supplies the banner pages built by FindFollowAdapter.setBanner. Every position reports view type
 * 1, so onCreateHolder always inflates banner_image into an ImageHolder and onBindView always
 * takes its sizing branch. Each page is sized from the screen width and loaded through
 * GlideEngine, and it shows a play icon unless the entry's fileType is 1.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 图片适配器
 *
 */
public class FindFollowCustomAdapter extends BannerAdapter<BaseDataBean, RecyclerView.ViewHolder> {
    private Context context;
    //添加数据源
    public FindFollowCustomAdapter(Context context,List<BaseDataBean> mTitles) {
        super(mTitles);
        this.context=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout, and with getItemViewType fixed at 1, only the
        // else branch runs.
        if(viewType !=1){
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }else{
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_image));
        }
    }
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BaseDataBean data, int position, int size) {
        if(holder.getItemViewType()==1){
            ImageHolder baseAdapterHolder = (ImageHolder) holder;
            ImageView imageView=(ImageView)baseAdapterHolder.imageView.findViewById(R.id.image);
            ImageView mIvPlay=(ImageView)baseAdapterHolder.mIvPlaying.findViewById(R.id.mIvPlaying);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Empty size strings default to 1, so the ratio below always has a numerator and a
            // denominator.
            int imgHeight=StringUtils.isEmpty(data.imgHeight)?1: UserInfoUtil.showDp(data.imgHeight);
            int imgWidth=StringUtils.isEmpty(data.imgWidth)?1: UserInfoUtil.showDp(data.imgWidth);
            int sizeWidth=UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*0.92);//规定宽度0.92
            // For type 1 posts the width is 92% of the screen, and the height is the full screen
            // width scaled by the image's aspect ratio; e.g. a screen width of 1080 and an
            // 800-wide, 600-high image give 1080*600/800 = 810 before showDp. For other types the
            // page is a square whose side is 345/375 of the screen width, so 1080 gives 993.6
            // before showDp.
            if(data.postType==1){
                layoutParams.width=sizeWidth;
                if(imgWidth==0){
                    imgWidth=1;
                }
                try {
                    imgHeight=UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*imgHeight/imgWidth);
                }catch (Exception e){
                    e.printStackTrace();
                }
                layoutParams.height=imgHeight;
            }else{
                layoutParams.width=UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*345/375d);
                layoutParams.height=UserInfoUtil.showDp(UserInfoUtil.getScreenWidth()*345/375d);
            }
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);//等比居中显示
            imageView.setLayoutParams(layoutParams);
            GlideEngine.createGlideEngine().loadImage(imageView.getContext(),data.img,imageView);
            if(data.fileType ==1){
                mIvPlay.setVisibility(View.INVISIBLE);
            }else{
                mIvPlay.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}

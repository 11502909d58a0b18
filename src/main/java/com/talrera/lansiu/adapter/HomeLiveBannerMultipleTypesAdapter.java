/*
 * Supplies pages to a looping banner of live items. getItemViewType maps the banner position to
 * the real data index through getRealPosition and reads that item's viewType, but every type
 * inflates the same image layout into an ImageHolder. Each bind sets the image height from screen
 * width and loads the item's image URL through GlideEngineUtil with a corner radius of 0.
 */
package com.talrera.lansiu.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.home.HomeLiveModel;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class HomeLiveBannerMultipleTypesAdapter extends BannerAdapter<HomeLiveModel.LiveListBean, RecyclerView.ViewHolder> {

    private static final String TAG = "MultipleTypesAdapter";
    private FragmentActivity mActivity;

    public HomeLiveBannerMultipleTypesAdapter(List<HomeLiveModel.LiveListBean> data, FragmentActivity activity) {
        super(data);
        mActivity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Both listed types and any other value get the same layout and holder, so viewType does
        // not change how a page looks.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_home_live_img));
            case 2:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_home_live_img));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_home_live_img));
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition turns the looping banner position into an index into the data list, so
        // the viewType comes from the item actually shown.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, HomeLiveModel.LiveListBean data, int position, int size) {
        // Logs the banner position on every bind.
        Log.i(TAG, "onBindView: " + position);
        ImageHolder holder1 = (ImageHolder) holder;
        ImageView view = (ImageView) holder1.mIvLiveImg.findViewById(R.id.mIvLiveImg);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The height is 534/375 of the screen width, e.g. 534 on a 375-wide screen, before showDp.
        layoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 534. / 375);
        view.setLayoutParams(layoutParams);


        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(view.getContext(), data.getImageUrl(), 0, view, CornerTransform.SetFillet.NOT);
    }
}

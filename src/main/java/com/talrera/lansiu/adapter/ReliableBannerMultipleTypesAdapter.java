/*
 * Feeds ranking records to a banner carousel. Each page uses an ImageHolder over
 * item_home_live_img, sets the image height to 586/375 of the screen width, and loads the record's
 * second image URL. A page's view type is read from the record at its real position in the data
 * list.
 */
package com.talrera.lansiu.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.holder.ImageHolder;
import com.talrera.lansiu.bean.home.RankingListBean;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.utils.glide.CornerTransform;
import com.talrera.lansiu.utils.glide.GlideEngineUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class ReliableBannerMultipleTypesAdapter extends BannerAdapter<RankingListBean.RecordsBean, RecyclerView.ViewHolder> {
    private static final String TAG = "MultipleTypesAdapter";
    private FragmentActivity mActivity;

    public ReliableBannerMultipleTypesAdapter(List<RankingListBean.RecordsBean> mData, FragmentActivity mActivity) {
        super(mData);
        this.mActivity = mActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Either view type inflates the same layout into an ImageHolder.
        if (viewType == 1) {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.item_home_live_img));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.item_home_live_img));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's adapter position to an index in the data list, and
        // then the record's viewType field is returned.
        RankingListBean.RecordsBean data = getData(getRealPosition(position));
        return data.viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, RankingListBean.RecordsBean data, int position, int size) {
        Log.i(TAG, "onBindView: " + position);
        ImageHolder imageHolder = (ImageHolder) holder;
        ImageView mIvLiveImg = imageHolder.mIvLiveImg.findViewById(R.id.mIvLiveImg);
        ViewGroup.LayoutParams lp = mIvLiveImg.getLayoutParams();
        // Height is showDp(screenWidth * 586 / 375); a screen width of 375 passes 586 to showDp.
        lp.height = UserInfoUtil.showDp((double) (UserInfoUtil.getScreenWidth() * 586) / 375);
        mIvLiveImg.setLayoutParams(lp);
        // The image is loaded with a radius argument of 0 and CornerTransform.SetFillet.NOT as the
        // corner setting.
        GlideEngineUtil.createGlideEngine().loadImageCornerTransform(mIvLiveImg.getContext(), data.getSecondImageUrl(), 0, mIvLiveImg, CornerTransform.SetFillet.NOT);
    }
}

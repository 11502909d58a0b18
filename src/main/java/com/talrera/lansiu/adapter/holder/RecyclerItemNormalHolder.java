/*
 * Binds one themed product into a row cell: the container's width depends on how many products
 * share the row, and its height also depends on the row's width-to-height ratio. Taps on the
 * container, and on the cover for type 1, pass the product to the callback from setOnItemClick.
 * That callback is read at tap time, so it may be set before or after binding. Type 1 shows and
 * loads a sized cover, and type 2 hides it.
 */
package com.talrera.lansiu.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    public static final String TAG = "RecyclerView2List";
    private ImageView mIvUrl;
    private FrameLayout mFl;
    private SampleCoverVideo gsyVideoPlayer;
    private ImageView imageView;
    private Context context;
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClickListener(ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean item);
    }

    /**
     * The cover image is taken from the video player, so the player has to be found first.
     */
    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        gsyVideoPlayer = v.findViewById(R.id.mLandLayoutVideo);
        mIvUrl = gsyVideoPlayer.mCoverImage;
        imageView = new ImageView(context);
        mFl = v.findViewById(R.id.mFl);
    }

    public void onBind(int position, ThemeDetailsBean.GoodsThemeProductRowListBean rowListBean, ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean item, Context context) {
        //获取容器的宽高
        ViewGroup.LayoutParams layoutParams = mFl.getLayoutParams();
        //同一行存在多个时,设置不同的宽
        layoutParams.width = UserInfoUtil.getWidth(this.context, rowListBean.goodsThemeProductVOList.size() * 1.0);

        //当宽 高 为空时设置比例为1:1
        if (StringUtils.isEmpty(rowListBean.width) || StringUtils.isEmpty(rowListBean.height)) {
            // The 1:1 default applies when either value is empty.
            rowListBean.width = "1";
            rowListBean.height = "1";
        }
        // The default is written back into the shared row bean, so later items of the same row
        // already see "1". A non-numeric value makes parseDouble throw NumberFormatException.
        double width = Double.parseDouble(rowListBean.width);
        double height = Double.parseDouble(rowListBean.height);

        // With three products, width "4" and height "3", the width helper gets 3.0 and the height
        // helper gets 3 × 4/3 = 4.0.
        double size = rowListBean.goodsThemeProductVOList.size() * 1.0;
        //计算宽高比
        double v = width / height;
        //一行或者一行多个，每个显示比例相同
        layoutParams.height = UserInfoUtil.getWidth(context, size * v);
        mFl.setLayoutParams(layoutParams);


        // The null check means a tap does nothing when no callback has been set.
        mFl.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClickListener(item);
                }
            }
        });


        gsyVideoPlayer.getTitleTextView().setVisibility(View.INVISIBLE);
        gsyVideoPlayer.getBackButton().setVisibility(View.INVISIBLE);

        // Only types 1 and 2 change the cover's visibility; any other type leaves it as a previous
        // bind set it.
        switch (item.type) {
            case 1:
                mIvUrl.setVisibility(View.VISIBLE);
                //设置它的点击的宽高
                ViewGroup.LayoutParams viewGroupParams = mIvUrl.getLayoutParams();
                // The cover gets the same width and height arguments as the container, so the two
                // match in size.
                viewGroupParams.width = UserInfoUtil.getWidth(context, rowListBean.goodsThemeProductVOList.size() * 1.0);
                viewGroupParams.height = UserInfoUtil.getWidth(context, rowListBean.goodsThemeProductVOList.size() * 1.0 * v);
                mIvUrl.setLayoutParams(viewGroupParams);

                gsyVideoPlayer.loadCoverImage(item.imageUrl, R.mipmap.icon_mr, item.type);
                mIvUrl.setOnClickListener(new OnClickUtils() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (onItemClick != null) {
                            onItemClick.onItemClickListener(item);
                        }
                    }
                });
                break;
            case 2:
                mIvUrl.setVisibility(View.INVISIBLE);
                String videoUrl = item.videoUrl;
                break;
        }


    }


}

/*
 * Binds each order item of a combined order into a review form: cover, name, sku, three rating
 * bars, a comment box and a grid of picked photos or videos. Text and ratings are written straight
 * into item.data.goodsCommentList.get(0), so each item needs at least one entry there. Picking
 * runs from the add-photo click through a permission dialog and PictureSelector into
 * MyResultCallback, which uploads files through OrderViewModel. The observer added in model
 * appends each returned url to pathList of the item recorded in uploadItem. viewModel, xLoadding,
 * uploadItem and ratingValue are shared by every row.
 */
package com.talrera.lansiu.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.AllOrderListBean;
import com.talrera.lansiu.bean.common.UpLoadFileBean;
import com.talrera.lansiu.ui.activity.VideoFullActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.FullyGridLayoutManager;
import com.talrera.lansiu.vm.OrderViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.view.XLoadding;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.List;

//评价） 合并订单发表评价的列表
public class OrderEvaluateAdapter extends BaseQuickAdapter<AllOrderListBean.RecordsBean.OrderItemListBean, BaseViewHolder> {


    /**
     * Permissions requested through PermissionXDialogUtils before the gallery opens for adding
     * media.
     */
    private String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    private AppCompatActivity mActivity;

    /**
     * One loading dialog and one view model serve all rows. Uploads show the dialog, and both the
     * upload observer and the error observer dismiss it.
     */
    private XLoadding xLoadding;
    private OrderViewModel viewModel;

    /**
     * Needs the hosting activity, which is the lifecycle owner for the observers and starts the
     * picker and preview screens.
     */
    public OrderEvaluateAdapter(int layoutResId, AppCompatActivity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
        xLoadding = new XLoadding(this.mActivity);
        viewModel = new OrderViewModel();
        // The error observer is tied to the activity's lifecycle. It always dismisses the loading
        // dialog. It then shows a toast unless the error code is 10075 or the display message
        // contains Exception.
        viewModel.mError.observe(mActivity, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException error) {
                xLoadding.dismiss();
                if (!error.getCode().equals("10075")) {
                    if (!error.getDisplayMessage().contains("Exception")) {
                        CommonUtils.ToastUtils(error.getDisplayMessage());
                    }
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, AllOrderListBean.RecordsBean.OrderItemListBean item) {

        ImageView mIvUrl = helper.getView(R.id.mIvUrl);

        // The cover is resized on every bind from UserInfoUtil.getSizeWidth, with factor 0.256 for
        // width and 0.30208 for height.
        ViewGroup.LayoutParams h = mIvUrl.getLayoutParams();

        h.width = UserInfoUtil.getSizeWidth(mContext, 0.256);
        h.height = UserInfoUtil.getSizeWidth(mContext, 0.30208);
        mIvUrl.setLayoutParams(h);

        GlideEngine.createGlideEngine().loadImage(mContext, item.goodsCoverImgUrl, mIvUrl);
        if (StringUtils.isEmpty(item.goodsName))
            helper.setText(R.id.mTvShopName, "");
        else
            helper.setText(R.id.mTvShopName, item.goodsName);
        if (StringUtils.isEmpty(item.skuText))
            helper.setText(R.id.mTvSkuText, "");
        else
            helper.setText(R.id.mTvSkuText, item.skuText);

        RatingBar mRb1 = helper.getView(R.id.mRb1);
        RatingBar mRb2 = helper.getView(R.id.mRb2);
        RatingBar mRb3 = helper.getView(R.id.mRb3);
        EditText mEtEvalContent = helper.getView(R.id.mEtEvalContent);
        // The previous watcher is kept in the view's tag and removed first. Without this, a
        // recycled EditText would keep the old watcher and write its text into the item it was
        // bound to before.
        Object oldWatcher = mEtEvalContent.getTag(R.id.mEtEvalContent);
        if (oldWatcher instanceof TextWatcher) {
            mEtEvalContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // commentContent is replaced with the full current text on each edit.
                item.data.goodsCommentList.get(0).commentContent = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mEtEvalContent.addTextChangedListener(watcher);
        mEtEvalContent.setTag(R.id.mEtEvalContent, watcher);
        // One listener serves all three bars and tells them apart by identity. Each bar first
        // snaps its rating with settingRating, then stores the snapped value, converted by
        // UserInfoUtil.showDp, in conform, efficiency or manner.
        RatingBar.OnRatingBarChangeListener onRatingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (mRb1 == ratingBar) {
                    settingRating(mRb1, rating);
                    item.data.goodsCommentList.get(0).conform = UserInfoUtil.showDp(mRb1.getRating());
                } else if (mRb2 == ratingBar) {
                    settingRating(mRb2, rating);
                    item.data.goodsCommentList.get(0).efficiency = UserInfoUtil.showDp(mRb2.getRating());
                } else {
                    if (mRb3 == ratingBar) {
                        settingRating(mRb3, rating);
                        item.data.goodsCommentList.get(0).manner = UserInfoUtil.showDp(mRb3.getRating());
                    }
                }
            }
        };
        mRb1.setOnRatingBarChangeListener(onRatingBarChangeListener);
        mRb2.setOnRatingBarChangeListener(onRatingBarChangeListener);
        mRb3.setOnRatingBarChangeListener(onRatingBarChangeListener);


        // The photo grid and an upload observer are set up again on every bind.
        setAdapter(helper, item);
        model(item);


    }

    private void setAdapter(BaseViewHolder helper, AllOrderListBean.RecordsBean.OrderItemListBean item) {

        RecyclerView mRvImage = helper.getView(R.id.mRvImage);

        // The layout manager and spacing decoration are added only when missing, because recycled
        // RecyclerViews keep them; adding a decoration on each bind would stack the spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false);
        if (mRvImage.getLayoutManager() == null) {
            mRvImage.setLayoutManager(manager);
        }

        int spanCount = 4;
        int spacing = 8;
        boolean includeEdge = false;
        if (mRvImage.getItemDecorationCount() == 0) {
            mRvImage.addItemDecoration(new GridSpacingItemDecoration(spanCount,
                    ScreenUtils.dip2px(mActivity, spacing), includeEdge));
        }

        // A fresh GridImageAdapter is made for each bind, capped at 8 entries and filled from the
        // media the item already picked, so earlier choices survive rebinding.
        GridImageAdapter adapter = new GridImageAdapter(mActivity);

        adapter.setSelectMax(8);
        if (item.localMediaList != null) {
            adapter.setList(item.localMediaList);
        }

        mRvImage.setAdapter(adapter);
        adapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = adapter.getData();

            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // Images open PictureSelector's external preview at the tapped position. Videos
                // open VideoFullActivity with the real path as both extras. Other types do
                // nothing.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                Log.i(TAG, "testFile: " + mimeType);
                switch (mimeType) {
                    case PictureConfig.TYPE_IMAGE:
                        // 预览图片
                        PictureSelector.create(mActivity)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        Intent intent = new Intent(mContext, VideoFullActivity.class);
                        intent.putExtra("videoUrl", media.getRealPath());
                        intent.putExtra("videoProviewUrl", media.getRealPath());
                        mActivity.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setmOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                // The gallery opens only when every requested permission is granted; otherwise the
                // click has no effect.
                PermissionXDialogUtils.init(mActivity, null, true, new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
                        if (allGranted) {
                            // Allows up to 6 items, images and videos, with compression.
                            // selectionData passes the grid's current items so earlier picks start
                            // out selected.
                            PictureSelector.create(mActivity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isWeChatStyle(true)
                                    .isWithVideoImage(true)
                                    .isMaxSelectEnabledMask(true)
                                    .isPageStrategy(true)//是否开启分页策咯
                                    .maxSelectNum(6)
                                    .minSelectNum(0)
                                    .imageSpanCount(4)
                                    .isReturnEmpty(false)
                                    .closeAndroidQChangeWH(true)//Android Q版本兼容图片压缩，视频宽高获取矛盾
                                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .queryMaxFileSize(10F)
                                    .isGif(true)
                                    .isCompress(true)
                                    .isPreviewEggs(true)
                                    .isCamera(true)
                                    .isZoomAnim(true)
                                    .synOrAsy(false)
                                    .selectionData(adapter.getData())
                                    .cutOutQuality(90)//裁剪输出质量 默认100
                                    .minimumCompressSize(300)
                                    .forResult(new MyResultCallback(adapter, item));
                        }
                    }
                }, permission);

            }

            @Override
            public void OnClick(int position, List<LocalMedia> list) {
                // After the removal, positions are refreshed from here to the end so that the rows
                // that moved up bind their new positions. The url uploaded for that image, kept at
                // the same place in pathList, goes with it.
                list.remove(list.get(position));
                if (position < item.pathList.size()) item.pathList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, list.size());
            }
        });
    }

    /**
     * Receives the gallery result. It holds the grid adapter and the item only through weak
     * references, so a pending result does not keep either alive.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;
        private WeakReference<AllOrderListBean.RecordsBean.OrderItemListBean> mOrderItemListBeanWeakReference;

        public MyResultCallback(GridImageAdapter adapter, AllOrderListBean.RecordsBean.OrderItemListBean item) {

            mAdapterWeakReference = new WeakReference<>(adapter);
            mOrderItemListBeanWeakReference = new WeakReference<>(item);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // A null or empty result uploads nothing, but the grid below is still reset to it.
            if (result != null && result.size() > 0) {
                // Marks this item as the one the upcoming upload results belong to; the observers
                // added in model compare against it by identity.
                uploadItem = mOrderItemListBeanWeakReference.get();
                boolean exist = false;
                // On the first pick, when there is no localMediaList yet, each image's compressed
                // file is uploaded as the loop reaches it. If the item already has picks, the loop
                // stops at the first image and only the difference computed below is uploaded.
                for (int k = 0; k < result.size(); k++) {
                    if (result.get(k).getMimeType().startsWith("image")) {
                        if (mOrderItemListBeanWeakReference.get().localMediaList != null) {
                            exist = true;
                            break;
                        } else {
                            xLoadding.show();
                            viewModel.uploadFile(true, result.get(k).getCompressPath());
                        }
                    }
                }
                if (exist) {
                    // CollectionUtils.disjunction gives the entries found in exactly one of the
                    // two lists, and each of them is uploaded. For example, old A, B and new A, B,
                    // C give C. This depends on how LocalMedia compares for equality.
                    List list = (List) CollectionUtils.disjunction(result, mOrderItemListBeanWeakReference.get().localMediaList);
                    for (int i = 0; i < list.size(); i++) {
                        xLoadding.show();
                        viewModel.uploadFile(true, ((LocalMedia) list.get(i)).getCompressPath());

                    }
                }
                // The result replaces the stored picks, so the next pick is compared against it.
                mOrderItemListBeanWeakReference.get().localMediaList = result;
            }
            // The grid is refreshed only while its adapter is still reachable.
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
            Log.i(TAG, "PictureSelector Cancel");
        }
    }


    @SuppressLint("SetTextI18n")
    private void model(AllOrderListBean.RecordsBean.OrderItemListBean itemListBean) {
        // Each bind adds an observer on the same LiveData. Only observers of the item that started
        // the upload take its url, and clearing isUpload means only the first of them adds it.
        viewModel.mUpLoadData.observe(mActivity, new Observer<UpLoadFileBean>() {
            @Override
            public void onChanged(UpLoadFileBean upLoadFileBean) {
                xLoadding.dismiss();
                if (upLoadFileBean.isUpload && itemListBean == uploadItem) {
                    itemListBean.pathList.add(upLoadFileBean.url);
                    upLoadFileBean.isUpload = false;
                }
            }
        });

    }

    /**
     * Last snapped rating; this one field is shared by every bar in every row.
     */
    private float ratingValue = 0f;
    /**
     * Item whose uploads are in flight. It is set in MyResultCallback.onResult and read by the
     * observers added in model.
     */
    private AllOrderListBean.RecordsBean.OrderItemListBean uploadItem;
    int ratingScore = 5;//评分

    private int conform = 3;//符合度
    private int efficiency = 3;//速度
    private int manner = 3;//服务态度


    //设置评分
    private void settingRating(RatingBar ratingBar, float rating) {
        //计算评分
        if (rating > 0 && rating <= 1) {
            ratingValue = 1;
            ratingScore = 1;
        } else if (rating > 1 && rating <= 2) {
            ratingValue = 2;
            ratingScore = 2;
        } else if (rating > 2 && rating <= 3) {
            ratingValue = 3;
            ratingScore = 3;
        } else if (rating > 3 && rating <= 4) {
            ratingValue = 4;
            ratingScore = 4;
        } else if (rating > 4 && rating <= 5) {
            ratingValue = 5;
            ratingScore = 5;
        }
        // A rating above 0 is rounded up to the next whole star before it is applied, e.g. 2.5
        // becomes 3 and 3.0 stays 3. A rating of 0 or above 5 matches no branch, so the bar gets
        // whatever ratingValue the last call on any bar left behind.
        ratingBar.setRating(ratingValue);
    }
}

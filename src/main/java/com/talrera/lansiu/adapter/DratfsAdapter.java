/*
 * Binds each saved draft post (PublishBean) to a row. The first media file picks the preview path
 * and the image size by post type, then the text, creation time and a play badge are filled in. A
 * delete button reports the draft and its current layout position to the single OnItemClick
 * listener set through setOnItemClick, and with no listener set, taps do nothing.
 */
package com.talrera.lansiu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.entity.LocalMedia;

public class DratfsAdapter extends BaseQuickAdapter<PublishBean, BaseViewHolder> {
    /**
     * Null until setOnItemClick is called; the delete handler checks it for null on every tap.
     */
    OnItemClick onItemClick;

    public DratfsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishBean item) {
        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        // Any other failure here is caught and printed, and the row is left partly bound.
        try {
            // An empty file list yields a blank LocalMedia, so the later calls run on it instead
            // of failing on get(0).
            LocalMedia localMedia = item.mFileList.isEmpty() ? new LocalMedia() : item.mFileList.get(0);
            // Stays empty when postType is neither 1 nor 2, and the image is then loaded with this
            // empty path and unchanged layout params.
            String path = "";
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            if (item.postType == 1) {
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过但未压缩,取裁剪后路径
                    path = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || localMedia.isCut() && localMedia.isCompressed()) {
                    // 裁剪过,也压缩过,或者没有裁剪,但压缩过,则取压缩后路径
                    path = localMedia.getCompressPath();
                } else {
                    // 未裁剪也未压缩,取原路径
                    path = localMedia.getPath();
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height falls back to 1 if the size calculation below throws.
                int showDp = 1;
                try {
                    showDp = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 0.5 * 1.18);
                    // Whenever the first result is at least 1, it is replaced by 176/375 of the
                    // screen width, so the 0.5 × 1.18 value is kept only when it is below 1.
                    if (1 <= showDp) {
                        showDp = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 176 / 375.0 * 1 / 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDp = 1;
                }

                layoutParams.height = showDp;
                mIvUrl.setLayoutParams(layoutParams);
            } else if (item.postType == 2) {
                path = localMedia.getPath();
                // Forcing an image MIME type makes the check below hide the play badge for every
                // postType 2 draft.
                localMedia.setMimeType("image");
                layoutParams.width = UserInfoUtil.getScreenWidth();
                layoutParams.height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 176 / 375.0);
            }
            mIvUrl.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), path, mIvUrl);
            String mimeType = localMedia.getMimeType();
            // A null MIME type counts as an image, so the badge shows only for a known non-image
            // type.
            if (mimeType == null || mimeType.startsWith("image")) {
                helper.setVisible(R.id.mIvPlaying, false);
            } else {
                helper.setVisible(R.id.mIvPlaying, true);
            }
            if (StringUtils.isEmpty(item.postContent)) {
                helper.setText(R.id.mTvNoteName, "");
            } else {
                helper.setText(R.id.mTvNoteName, item.postContent);
            }
            TextView mTvNoteCreateTime = helper.getView(R.id.mTvNoteCreateTime);
            if (!StringUtils.isEmpty(item.createTime)) {
                mTvNoteCreateTime.setText(item.createTime);
            } else {
                mTvNoteCreateTime.setText("");
            }
            // The listener is rebuilt on each bind so it captures this row's item, and
            // getLayoutPosition is read at tap time rather than bind time.
            helper.setOnClickListener(R.id.mIvDratfDelete, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemDeleteClick(item, helper.getLayoutPosition());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemDeleteClick(PublishBean item, int position);

    }

}

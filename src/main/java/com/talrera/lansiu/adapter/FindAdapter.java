/*
 * Binds discovery feed cards. A card gets a cover image sized from its stored dimensions, its post
 * type and the screen width, plus a title or content line cut to 35 characters. It also gets the
 * author's nickname and round avatar, a like icon and count, a play badge for non-image covers,
 * and overlays for drafts and cancelling a collection. Entries without a coverFile only hide the
 * image and keep the overlay click. Taps for like, overlay and cancel-collect go to the optional
 * OnItemClick listener. The like and overlay taps first store a row position in item.position,
 * which a draft card also shows as its pending count.
 */
package com.talrera.lansiu.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

public class FindAdapter extends BaseQuickAdapter<DiscoverBean.RecordsBean, BaseViewHolder> {
    private OnItemClick onItemClick;
    private Context mContext;
    /**
     * Ratio of the screen width that, times 1.18, gives the minimum image height for postType 1
     * cards.
     */
    private double bl;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * For example, a bl of 0.5 gives 0.59 of the screen width before showDp as the postType 1
     * minimum height.
     */
    public FindAdapter(int layoutResId, double bl, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
        this.bl = bl;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverBean.RecordsBean item) {
        find(helper, item);
    }

    private void find(BaseViewHolder helper, DiscoverBean.RecordsBean item) {
        if (item.coverFile != null) {
            // Both start at 1 and stay 1 when the stored dimension is empty.
            int height = 1;
            int width = 1;
            if (!StringUtils.isEmpty(item.coverFile.imgHeight)) {
                height = UserInfoUtil.showDp(item.coverFile.imgHeight);
            }
            if (!StringUtils.isEmpty(item.coverFile.imgWidth)) {
                width = UserInfoUtil.showDp(item.coverFile.imgWidth);
            }
            // Draft cards reuse the same layout: the collect area is hidden, the draft panel is
            // shown, the bottom bar is set GONE, and item.position is shown as the number of
            // pending notes.
            if (item.isDratfs) {
                helper.setVisible(R.id.mFlSc, false);
                helper.setVisible(R.id.mLLBj, true);
                helper.setGone(R.id.mLLBottom, false);
                helper.setText(R.id.mTvDrafts, "有" + item.position + "篇笔记待发布");
            } else {
                helper.setVisible(R.id.mLLBottom, true);
                helper.setVisible(R.id.mLLBj, false);
            }
            ImageView mIvUrl = helper.getView(R.id.mIvUrl);
            GlideEngine.createGlideEngine().loadImage(mIvUrl.getContext(), item.coverFile.url, mIvUrl);
            ViewGroup.LayoutParams layoutParams = mIvUrl.getLayoutParams();
            if (item.postType == 1) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Guards the height/width division below against a zero width.
                if (width == 0) {
                    width = 1;
                }
                try {
                    // A stored height below this minimum is raised to the minimum. Otherwise
                    // height is re-derived as 176/375 of the screen width times height/width, so
                    // width 100 and height 200 on a 375 screen pass 352 to showDp. If the
                    // calculation throws, height keeps its earlier value.
                    int showDp = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * bl * 1.18);
                    if (height < showDp) {
                        height = showDp;
                    } else {
                        height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 176 / 375.0 * height / width);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Other post types ignore the stored dimensions and use the full screen width with
                // a height of 176/375 of the screen width.
                layoutParams.width = UserInfoUtil.getScreenWidth();
                height = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 176 / 375.0);
            }
            layoutParams.height = height;
            mIvUrl.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mIvUrl.setLayoutParams(layoutParams);
            TextView mTvNoteName = helper.getView(R.id.mTvNoteName);
            ViewGroup.LayoutParams layoutParams1 = mTvNoteName.getLayoutParams();
            // There are four cases. With no text the height is 1 and the text is empty; with only
            // a title or only content, that text is shown; with both, the title wins. Any shown
            // text over 35 characters is cut to its first 35 plus "...", so a 40-character title
            // shows 35 characters and the ellipsis.
            if (StringUtils.isEmpty(item.postContent) && StringUtils.isEmpty(item.postTitle)) {
                layoutParams1.height = 1;
                helper.setText(R.id.mTvNoteName, "");
            } else if (StringUtils.isEmpty(item.postContent) && !StringUtils.isEmpty(item.postTitle)) {
                if (item.postTitle.length() > 35) {
                    helper.setText(R.id.mTvNoteName, item.postTitle.substring(0, 35) + "...");
                } else {
                    helper.setText(R.id.mTvNoteName, item.postTitle);
                }
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (!StringUtils.isEmpty(item.postContent) && StringUtils.isEmpty(item.postTitle)) {
                if (item.postContent.length() > 35) {
                    helper.setText(R.id.mTvNoteName, item.postContent.substring(0, 35) + "...");
                } else {
                    helper.setText(R.id.mTvNoteName, item.postContent);
                }
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (!StringUtils.isEmpty(item.postContent) && !StringUtils.isEmpty(item.postTitle)) {
                if (item.postTitle.length() > 35) {
                    helper.setText(R.id.mTvNoteName, item.postTitle.substring(0, 35) + "...");
                } else {
                    helper.setText(R.id.mTvNoteName, item.postTitle);
                }
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mTvNoteName.setLayoutParams(layoutParams1);
            if (StringUtils.isEmpty(item.memberNickname)) {
                helper.setText(R.id.mIvNickUrl, "");
            } else {
                helper.setText(R.id.mIvNickUrl, item.memberNickname);
            }
            ImageView mIvHeader = helper.getView(R.id.mIvHeader);
            GlideEngine.createGlideEngine().loadCircleCropImage(mIvHeader.getContext(), item.memberAvatar, R.mipmap.icon_coopoo_default, R.mipmap.icon_coopoo_default,
                    mIvHeader);
            // Only isLiked == 1 shows the liked icon; any other value shows the unliked one.
            if (item.isLiked == 1) {
                helper.setImageResource(R.id.mIvDz, R.mipmap.icon_zan);
            } else {
                helper.setImageResource(R.id.mIvDz, R.mipmap.icon_un_zan);
            }
            helper.setOnClickListener(R.id.mIvDz, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        // Writes the current position into the item before calling back, so the
                        // listener can find the row.
                        item.position = helper.getPosition();
                        onItemClick.onItemZanClick(item);
                    }

                }
            });
            double likesCount2 = item.likesCount;
            // Counts of 1000 or more are divided by 10000 as a double and shown with 万, e.g. 1500
            // shows 0.15万 and 12345 shows 1.2345万; smaller counts show as plain integers.
            helper.setText(R.id.mTvNum, item.likesCount >= 1000 ? (likesCount2 / 10000) + "万" : item.likesCount + "");
            // Only a fileType of "1" or an empty fileType hides the play badge; any other value
            // shows it.
            if (StringUtils.isEmpty(item.coverFile.fileType)) {
                helper.setVisible(R.id.mIvPlaying, false);
            } else {
                if (item.coverFile.fileType.equals("1")) {
                    helper.setVisible(R.id.mIvPlaying, false);
                } else {
                    helper.setVisible(R.id.mIvPlaying, true);
                }
            }
            // The cancel overlay shows the draft panel for notes and the collect area otherwise.
            // When the card is not cancel-collected, the panels keep whatever the draft branch
            // above set.
            if (item.isCancelCollected) {
                helper.setVisible(R.id.mFlCancelCollection, true);
                if (item.isNote) {
                    helper.setVisible(R.id.mLLBj, true);
                    helper.setVisible(R.id.mFlSc, false);
                } else {
                    helper.setVisible(R.id.mFlSc, true);
                    helper.setVisible(R.id.mLLBj, false);
                }
            } else {
                helper.setVisible(R.id.mFlCancelCollection, false);
            }
            helper.setOnClickListener(R.id.mTvCancelCollect, new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemCancelCollectClick(item);
                    }

                }
            });
            helper.setVisible(R.id.mIvUrl, true);
        } else {
            helper.setVisible(R.id.mIvUrl, false);
        }
        // Bound even when coverFile is null; it stores the position minus 1, so the row at
        // position 0 reports -1.
        helper.setOnClickListener(R.id.mFlCancelCollection, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    item.position = helper.getPosition() - 1;
                    onItemClick.onItemVisibleClick(item);
                }
            }
        });

    }


    /**
     * Three callbacks, each skipped when no listener is set.
     */
    public interface OnItemClick {
        void onItemZanClick(DiscoverBean.RecordsBean item);

        void onItemVisibleClick(DiscoverBean.RecordsBean item);

        void onItemCancelCollectClick(DiscoverBean.RecordsBean item);
    }
}

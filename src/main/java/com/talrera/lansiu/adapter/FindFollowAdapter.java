/*
 * Binds each followed-feed record into a card and forwards taps to an OnItemClick callback. The
 * card shows title, body, author, like and collect state, counts, creation time and an image
 * banner. convert fills the text and icons, attaches one listener per action view, then calls
 * setBanner, which turns the cover file and resources into BaseDataBean pages for a
 * FindFollowCustomAdapter. The callback is read from its field at tap time, so setOnItemClick may
 * be called before or after rows are bound; while the callback is null, taps are ignored.
 */
package com.talrera.lansiu.adapter;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.common.BaseDataBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.indicator.CustomNumIndicator;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class FindFollowAdapter extends BaseQuickAdapter<DiscoverBean.RecordsBean, BaseViewHolder> {
    /**
     * Used as the Glide context, passed to showNote, and used as the lifecycle owner and context
     * of each row's banner.
     */
    FragmentActivity appCompatActivity;
    /**
     * Receives every row action; it stays null until setOnItemClick is called.
     */
    OnItemClick onItemClick;

    public FindFollowAdapter(int layoutResId, FragmentActivity appCompatActivity) {
        super(layoutResId);
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiscoverBean.RecordsBean item) {
        if (StringUtils.isEmpty(item.postTitle)) {
            holder.setGone(R.id.mShowText, false);
        } else {
            holder.setVisible(R.id.mShowText, true);
            holder.setText(R.id.mShowText, item.postTitle);
        }
        // Body text appears only for type 1 posts that have content; empty content or any other
        // type clears the view, so a recycled row keeps no old text.
        if (StringUtils.isEmpty(item.postContent)) {
            holder.setText(R.id.mTvPost, "");
        } else if (item.postType == 1) {
            // Content longer than 50 characters is cut to its first 45, followed by "..." and an
            // expand label, and showNote also receives the full text; e.g. a 60-character post
            // shows 45 characters plus the label. Lengths from 46 to 50 are shown in full.
            if (item.postContent.length() > 50) {
                TextView mTvPost = holder.getView(R.id.mTvPost);
                String postContent = item.postContent.substring(0, 45);
                holder.setText(R.id.mTvPost, UserInfoUtil.showNote(appCompatActivity, mTvPost, 14,
                        postContent + "...", "\t\t展开\t\t", item.postContent));
                // LinkMovementMethod lets clickable spans in the TextView receive taps; without
                // it, any clickable part of the text returned by showNote would not respond.
                mTvPost.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                holder.setText(R.id.mTvPost, item.postContent);
            }

        } else {
            holder.setText(R.id.mTvPost, "");
        }
        //昵称
        if (StringUtils.isEmpty(item.memberNickname)) {
            holder.setText(R.id.mIvNickUrl, "");
        } else {
            holder.setText(R.id.mIvNickUrl, item.memberNickname);
        }
        ImageView imgView = holder.getView(R.id.mIvHeader);
        GlideEngine.createGlideEngine().loadImage(appCompatActivity,
                item.memberAvatar,
                R.mipmap.icon_coopoo_default,
                R.mipmap.icon_coopoo_default,
                imgView);
        //点赞
        if (item.isLiked == 1) {
            // Only the value 1 counts as liked, and the collected check below follows the same
            // rule; any other value, including 0, shows the unset icon.
            holder.setImageResource(R.id.mIvDz, R.mipmap.icon_zan);//已点赞
        } else {
            holder.setImageResource(R.id.mIvDz, R.mipmap.icon_un_zan);//未点赞
        }
        if (item.isCollected == 1) {
            holder.setImageResource(R.id.mIvCollect, R.mipmap.icon_collection);//已收藏
        } else {
            holder.setImageResource(R.id.mIvCollect, R.mipmap.icon_find_un_collection);//未收藏
        }
        //超过千算万

        if (item.likesCount >= 1000) {
            // Counts of 1000 or more are divided by 10000 as doubles and shown with "万" in Java's
            // default double form: 1500 gives "0.15万" and 25000 gives "2.5万". Smaller counts show
            // as plain integers, so 999 gives "999". The collect and comment counts below follow
            // the same rule.
            double i = item.likesCount;
            holder.setText(R.id.mTvLikesNum, (i / 10000) + "万");
        } else {
            holder.setText(R.id.mTvLikesNum, item.likesCount + "");
        }

        if (item.collectCount >= 1000) {
            double i = item.collectCount;
            holder.setText(R.id.mTvCollectionNum, (i / 10000) + "万");
        } else {
            holder.setText(R.id.mTvCollectionNum, item.collectCount + "");
        }
        if (item.commentCount >= 1000) {
            double i = item.commentCount;
            holder.setText(R.id.mTvNum, (i / 10000) + "万");
        } else {
            holder.setText(R.id.mTvNum, item.commentCount + "");
        }
        if (StringUtils.isEmpty(item.createTime)) {
            holder.setText(R.id.mTvCreateTime, "");
        } else {
            holder.setText(R.id.mTvCreateTime, item.createTime);
        }
        //头像点击事件
        holder.setOnClickListener(R.id.mIvHeader, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each bind attaches a fresh listener that captures this row's item, so a recycled
                // view always reports the record it currently shows.
                if (onItemClick != null) {
                    onItemClick.onItemHeader(item);
                }
            }
        });
        //取关
        holder.setOnClickListener(R.id.mIvCancelCollect, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemCancelFollowClick(item);
                }
            }
        });
        //点赞
        holder.setOnClickListener(R.id.mIvDz, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemLikes(item);
                }
            }
        });
        //收藏
        holder.setOnClickListener(R.id.mIvCollect, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemCollect(item);
                }
            }
        });
        //评论
        holder.setOnClickListener(R.id.mIvComment, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onItemComment(item);
                }
            }
        });
        //分享
        holder.setOnClickListener(R.id.mIvShare, new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onItemShareClick(item);
                }
            }
        });
        setBanner(item, holder);
    }

    /**
     * Builds the banner pages in display order. The cover file comes first, but only when its
     * fileType is "2"; then come the resources whose fileType is "1", in list order, and any other
     * types are skipped. Each page carries the URL, a width and height converted by showDp and
     * stored as strings, the post type, and a numeric fileType: 2 for the cover and 1 for images.
     * FindFollowCustomAdapter uses that number to show or hide its play icon.
     */
    private void setBanner(DiscoverBean.RecordsBean item, BaseViewHolder holder) {
        List<DiscoverBean.RecordsBean.ResourceListBean> resourceList = item.resourceList;
        Banner banner = holder.getView(R.id.mBanner);
        List<String> imgStrList = new ArrayList<>();//轮播图
        List<BaseDataBean> list=new ArrayList<>();
        if (item.coverFile != null && item.coverFile.fileType != null && item.coverFile.fileType.equals("2")) {
            BaseDataBean baseDataBean = new BaseDataBean();
            baseDataBean.img=item.coverFile.url;
            baseDataBean.imgWidth=UserInfoUtil.showDp(item.coverFile.imgWidth)+"";
            baseDataBean.imgHeight=UserInfoUtil.showDp(item.coverFile.imgHeight)+"";
            baseDataBean.postType=item.postType;
            baseDataBean.fileType=2;
            list.add(baseDataBean);
        }
        if (resourceList != null) {
            for (int i = 0; i < resourceList.size(); i++) {
                // Unlike the cover check, this compares each resource's fileType with no null
                // check, so every resource is expected to carry one.
                if (resourceList.get(i).fileType.equals("1")) {
                    BaseDataBean baseDataBean = new BaseDataBean();
                    baseDataBean.img=resourceList.get(i).url;
                    baseDataBean.imgWidth=UserInfoUtil.showDp(resourceList.get(i).imgWidth)+"";
                    baseDataBean.imgHeight=UserInfoUtil.showDp(resourceList.get(i).imgHeight)+"";
                    baseDataBean.fileType=1;
                    baseDataBean.postType=resourceList.get(i).postType;
                    list.add(baseDataBean);
                    imgStrList.add(resourceList.get(i).url);
                }
            }
        }
        //设置轮播图
        banner.addBannerLifecycleObserver(appCompatActivity)
                .isAutoLoop(false)
                .setIndicator(new CustomNumIndicator(appCompatActivity))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .setAdapter(new FindFollowCustomAdapter(appCompatActivity, list))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // A banner tap reports the whole record through onItemClick, whichever
                        // page was tapped.
                        if (onItemClick != null) {
                            onItemClick.onItemClick(item);
                        }
                    }
                });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callbacks for the row actions, each receiving the bound record; onItemClick fires for banner
     * taps.
     */
    public interface OnItemClick {
        //取关
        void onItemCancelFollowClick(DiscoverBean.RecordsBean item);

        //点赞
        void onItemLikes(DiscoverBean.RecordsBean item);

        //收藏
        void onItemCollect(DiscoverBean.RecordsBean item);

        //评论
        void onItemComment(DiscoverBean.RecordsBean item);

        //分享
        void onItemShareClick(DiscoverBean.RecordsBean item);

        //头像
        void onItemHeader(DiscoverBean.RecordsBean item);

        //其他
        void onItemClick(DiscoverBean.RecordsBean item);
    }
}

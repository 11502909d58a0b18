/*
 * Binds home-page theme records into a multi-type RecyclerView list, picking one of fourteen
 * registered row layouts by each record's item type and filling titles, subtitles, descriptions
 * and pictures from its goodsThemeItemVOList. convert switches on the view type and checks that
 * the record holds exactly the number of theme items that layout needs. It then sizes views
 * through UserInfoUtil.getSizeWidth, loads pictures through GlideEngine and, for most types, hands
 * the first theme item to setThemeVideoOrImgView. That helper resizes the shared mFl frame, wires
 * the row click to the OnItemClick listener, and either shows a picture or registers the row with
 * the GSYVideoHelper so its play button can start inline playback. The video helper and its
 * builder arrive later through setVideoHelper and are shared by every row.
 */
package com.talrera.lansiu.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.home.HomeIndexBean;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.view.videoview.HomeGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each record's item type selects the layout registered in the constructor, and convert fills that
 * layout; the adapter keeps no per-row state of its own beyond what it writes into the recycled
 * holder views.
 */
public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomeIndexBean.GoodsThemePageBean.RecordsBean, BaseViewHolder> {
    /**
     * Used both as the Glide loading context and as the argument to every
     * UserInfoUtil.getSizeWidth call, so every size in this adapter is derived from this activity.
     */
    private FragmentActivity mActivity;
    /**
     * Stays null until setVideoHelper is called; while it is null, video rows still show their
     * cover picture but their play button gets no click handler and the row is not registered for
     * playback.
     */
    private GSYVideoHelper smallVideoHelper;
    /**
     * Shared builder whose title and URL are overwritten on every play click just before
     * startPlay, so it always carries the settings of the row that was tapped last.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    /**
     * Optional; read only at click time and null-checked there, so it may be set or replaced after
     * rows are already bound.
     */
    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the whole record of the tapped row, not a position, so the listener does not depend
     * on where the row currently sits in the list.
     */
    public interface OnItemClick {
        void onItemClickListener(HomeIndexBean.GoodsThemePageBean.RecordsBean item);
    }

    /**
     * The data list is handed straight to the base adapter, which reads each record's item type to
     * pick a layout.
     */
    public HomePageAdapter(FragmentActivity activity, List<HomeIndexBean.GoodsThemePageBean.RecordsBean> data) {
        super(data);
        this.mActivity = activity;
        // Keys 0 to 13 must match the item types the records report; a record whose type has no
        // registered key has no layout to inflate.
        addItemType(0, R.layout.item_left_ddd);//一栏双图
        addItemType(1, R.layout.item_right_ddd);//一栏双图
        addItemType(2, R.layout.item_special_push);//特别推荐
        addItemType(3, R.layout.item_selected_collection);//精选集合
        addItemType(4, R.layout.item_fuzzy_series);//朦胧系列
        addItemType(5, R.layout.item_light_luxury);//轻奢系列
        addItemType(6, R.layout.item_video);//ad大图视频
        addItemType(7, R.layout.item_spring_series);//春新系列
        addItemType(8, R.layout.item_business_series);//商务系列
        addItemType(9, R.layout.item_mexico_series);//墨色系列
        addItemType(10, R.layout.item_new_modern_series);//新现代系列
        addItemType(11, R.layout.item_theme_img);//只有一栏一图
        // Types 12 and 13 are registered but have no case in convert, so their rows show the
        // layout exactly as inflated, with nothing bound.
        addItemType(12, R.layout.item_porcelain_area);//瓷域
        addItemType(13, R.layout.item_empty);//底部
    }

    /**
     * Every branch follows one rule: if the theme-item list is null or its size differs from what
     * the layout needs, the row is left unfilled, and some branches also hide mFl. For example, a
     * type 0 record with two items hides mFl and sets no text.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.GoodsThemePageBean.RecordsBean item) {
        // Any exception in a branch, such as an unparsable colour string in Color.parseColor, is
        // printed, and the remaining steps of that row are skipped; other rows still bind
        // normally.
        try {
            switch (helper.getItemViewType()) {
                case 0: {//左边标题下边图
                    // Type 0 needs exactly one item, which becomes the picture or video in mFl at
                    // a height factor of 0.746 and the layout's own width.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 1) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvContent, item.description);
                        setThemeVideoOrImgView(helper, item, 0.746, 0);
                    }
                }
                break;
                case 1: {//右边标题下边图
                    // Type 1 needs three items: item 0 fills the main frame through
                    // setThemeVideoOrImgView, while items 1 and 2 go into a two-column grid beside
                    // it.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 3) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        ((ImageView) helper.getView(R.id.mIvLine)).setImageResource(R.color.colorFF000000);
                        helper.setText(R.id.mTvContent, item.description);

                        List<String> mList = new ArrayList<>();
                        mList.add(item.goodsThemeItemVOList.get(1).imageUrl);
                        mList.add(item.goodsThemeItemVOList.get(2).imageUrl);
                        RecyclerView recyclerView = helper.getView(R.id.mRightRecyclerView);
                        // The holder's RecyclerView is reused when rows are recycled, so the grid
                        // layout manager is only attached the first time; setting a second one on
                        // every bind would be redundant.
                        if (recyclerView.getLayoutManager() == null) {
                            recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
                        }
                        // A fresh ImagAdapter is built on each bind, so the nested grid always
                        // shows the two URLs of the record now being bound rather than those of a
                        // recycled row.
                        ImagAdapter mAdapter = new ImagAdapter(R.layout.item_img, mList);
                        recyclerView.setAdapter(mAdapter);
                        mAdapter.replaceData(mList);
                        setThemeVideoOrImgView(helper, item, 0.506, 0);
                    }
                }
                break;
                case 2: {//特别推荐
                    // Type 2 needs two items and does not use setThemeVideoOrImgView: item 0 goes
                    // into the large mIvUrl picture and item 1 into the small mIvBottom picture.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 2) {
                    } else {
                        ((ImageView) helper.getView(R.id.mIvLeftLine)).setImageResource(R.color.colorFF000000);
                        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
                        ViewGroup.LayoutParams mLp = mIvUrl.getLayoutParams();
                        // Width and height both come from getSizeWidth with factors 1 and 1.33, so
                        // the picture keeps that ratio whatever the result of the width
                        // calculation is.
                        mLp.width = UserInfoUtil.getSizeWidth(mActivity, 1);
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 1.33);
                        mIvUrl.setLayoutParams(mLp);
                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(0).imageUrl, mIvUrl);

                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvSubheading, item.subtitle);
                        helper.setText(R.id.mTvContent, item.description);

                        RelativeLayout mRlRight = helper.getView(R.id.mRlRight);
                        // Gravity is combined from BOTTOM and RIGHT so the right-hand block's
                        // children sit in its lower right corner.
                        mRlRight.setVerticalGravity(Gravity.BOTTOM | Gravity.RIGHT);
                        ImageView mIvBottom = helper.getView(R.id.mIvBottom);
                        ViewGroup.LayoutParams mR = mIvBottom.getLayoutParams();
                        mR.width = UserInfoUtil.getSizeWidth(mActivity, 0.304);
                        mR.height = UserInfoUtil.getSizeWidth(mActivity, 0.304);
                        mIvBottom.setLayoutParams(mR);
                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(1).imageUrl, mIvBottom);
                    }
                }
                break;
                case 3: {//精选集合
                    // Type 3 needs two items: item 0 fills the main frame, and item 1 fills the
                    // square left picture only when its type is 1.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 2) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        ((ImageView) helper.getView(R.id.mIvLine)).setImageResource(R.color.colorFF000000);
                        ((ImageView) helper.getView(R.id.mIvWhite)).setImageResource(R.drawable.shape_selected_collection_right_bg);
                        ((ImageView) helper.getView(R.id.mIvblack)).setImageResource(R.color.colorFF000000);
                        ImageView mIvLeftUrl = helper.getView(R.id.mIvLeftUrl);
                        ViewGroup.LayoutParams mLp = mIvLeftUrl.getLayoutParams();
                        mLp.width = UserInfoUtil.getSizeWidth(mActivity, 0.466);
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 0.466);
                        mIvLeftUrl.setLayoutParams(mLp);

                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvSubheadingTitle, item.subtitle);
                        helper.setText(R.id.mTvContent, item.description);

                        // When item 1 is not type 1, nothing is loaded into mIvLeftUrl, so a
                        // recycled holder can still show the picture of an earlier row.
                        if (item.goodsThemeItemVOList.get(1).type == 1) {
                            GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(1).imageUrl, mIvLeftUrl);
                        }
                        setThemeVideoOrImgView(helper, item, 0.642, 0);
                    }
                }
                break;
                case 4: {//朦胧系列
                    // Type 4 needs one item, used twice: a blurred copy behind the title block and
                    // the normal picture or video in mFl.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 1) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        ImageView mIvUrlVertical = helper.getView(R.id.mIvUrlVertical);
                        ViewGroup.LayoutParams mLp = mIvUrlVertical.getLayoutParams();
                        // The three-argument overload of getSizeWidth is used here with 30 as its
                        // second argument; the title block below uses the same arguments, so it
                        // covers exactly the same area as the blurred picture.
                        mLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 1);
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.746);
                        mIvUrlVertical.setLayoutParams(mLp);

                        FrameLayout mFlTitle = helper.getView(R.id.mFlTitle);
                        ViewGroup.LayoutParams mThemeLp = mFlTitle.getLayoutParams();
                        mThemeLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 1);
                        mThemeLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.746);
                        mFlTitle.setLayoutParams(mThemeLp);
                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvSubTitle, item.subtitle);

                        // The blurred picture comes from the same URL as item 0, which
                        // setThemeVideoOrImgView loads again unblurred into mIvUrl.
                        GlideEngine.createGlideEngine().loadImageBlurTransformation(mActivity, item.goodsThemeItemVOList.get(0).imageUrl, 3, 3, mIvUrlVertical);
                        // ImageView.setAlpha(int) takes an image alpha from 0 to 255, so 155
                        // leaves the blurred picture partly see-through.
                        mIvUrlVertical.setAlpha(155);
                        setThemeVideoOrImgView(helper, item, 1.09, 0);
                    }
                }
                break;
                case 5: {//轻奢系列
                    // Type 5 needs two items; setThemeVideoOrImgView runs first here, so item 0
                    // fills the main frame before the side views are sized, and item 1 goes into
                    // mIvSubheading.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 2) {
                    } else {
                        setThemeVideoOrImgView(helper, item, 0.666, 0);
                        ImageView mIvRightUrl = helper.getView(R.id.mIvRightUrl);
                        ViewGroup.LayoutParams mR = mIvRightUrl.getLayoutParams();
                        mR.width = UserInfoUtil.getSizeWidth(mActivity, 0.5);
                        mR.height = UserInfoUtil.getSizeWidth(mActivity, 0.666);
                        mIvRightUrl.setLayoutParams(mR);
                        // An empty or missing backgroundColor falls back to white; a non-empty but
                        // malformed colour string makes parseColor throw, which ends this row's
                        // binding in the outer catch.
                        if (!StringUtils.isEmpty(item.backgroundColor))
                            mIvRightUrl.setBackgroundColor(Color.parseColor(item.backgroundColor));
                        else
                            mIvRightUrl.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        ImageView mIvSubpicture = helper.getView(R.id.mIvSubpicture);
                        ViewGroup.LayoutParams mSubC = mIvSubpicture.getLayoutParams();
                        mSubC.width = UserInfoUtil.getSizeWidth(mActivity, 0.322);
                        mSubC.height = UserInfoUtil.getSizeWidth(mActivity, 0.466);
                        mIvSubpicture.setLayoutParams(mSubC);
                        mIvSubpicture.setBackgroundColor(Color.parseColor("#FFFFFF"));

                        ImageView mIvSubheading = helper.getView(R.id.mIvSubheading);
                        ViewGroup.LayoutParams mLp = mIvSubheading.getLayoutParams();
                        mLp.width = UserInfoUtil.getSizeWidth(mActivity, 0.237);
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 0.288);
                        mIvSubheading.setLayoutParams(mLp);
                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(1).imageUrl, mIvSubheading);
                        helper.setText(R.id.mTvSubheading, item.themeName);
                    }
                }
                break;
                case 6: {//ad大图视频
                    // Type 6 needs one item, shown in mFl at a height factor of 1.176 under the
                    // title and description.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 1) {
                    } else {
                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvContent, item.description);
                        ((ImageView) helper.getView(R.id.mIvLine)).setImageResource(R.color.colorFF000000);
                        setThemeVideoOrImgView(helper, item, 1.176, 0);
                    }
                }
                break;
                case 7: {//春新系列
                    // Type 7 needs two items and is the only type that also sets the frame width,
                    // passing 0.525 as the width factor to setThemeVideoOrImgView.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 2) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        ImageView mIvLeftUrl = helper.getView(R.id.mIvLeftUrl);
                        ViewGroup.LayoutParams mLp = mIvLeftUrl.getLayoutParams();
                        mLp.width = UserInfoUtil.getSizeWidth(mActivity, 0.314);
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 0.504);
                        mIvLeftUrl.setLayoutParams(mLp);

                        TextView mTvLeftContent = helper.getView(R.id.mTvLeftContent);
                        ViewGroup.LayoutParams mLeftLp = mTvLeftContent.getLayoutParams();
                        mLeftLp.width = UserInfoUtil.getSizeWidth(mActivity, 0.314);
                        mTvLeftContent.setLayoutParams(mLeftLp);

                        helper.setText(R.id.mTvLeftContent, item.description);
                        helper.setText(R.id.mTvRightTitle, item.themeName);
                        helper.setText(R.id.mTvRightSubheading, item.subtitle);

                        // Every item whose sort is 1 is loaded into the left picture and the loop
                        // does not stop, so with two such items both loads start and the later
                        // one, item 1, is the one requested last.
                        for (int i = 0; i < item.goodsThemeItemVOList.size(); i++) {
                            if (item.goodsThemeItemVOList.get(i).sort == 1) {
                                GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(i).imageUrl, mIvLeftUrl);
                            }
                        }
                        setThemeVideoOrImgView(helper, item, 0.725, 0.525);
                    }
                }
                break;
                case 8: {//商务系列
                    // Type 8 needs four items mapped by index: item 0 into the large top picture
                    // and items 1, 2 and 3 into the three square pictures on the right, top to
                    // bottom.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 4) {
                    } else {
                        ((LinearLayout) helper.getView(R.id.mLlRight)).setBackgroundResource(R.color.white);
                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvSubheading, item.subtitle);
                        ImageView mIvTopUrl = helper.getView(R.id.mIvTopUrl);
                        ViewGroup.LayoutParams mLp = mIvTopUrl.getLayoutParams();
                        // The top picture uses factors 0.824 and 1.194, while the three right
                        // pictures share the square factor 0.266 for both sides.
                        mLp.width = UserInfoUtil.getSizeWidth(mActivity, 0.824);
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 1.194);
                        mIvTopUrl.setLayoutParams(mLp);

                        ImageView mIvRightTopUrl = helper.getView(R.id.mIvRightTopUrl);
                        ViewGroup.LayoutParams mUrl1Lp = mIvRightTopUrl.getLayoutParams();
                        mUrl1Lp.width = UserInfoUtil.getSizeWidth(mActivity, 0.266);
                        mUrl1Lp.height = UserInfoUtil.getSizeWidth(mActivity, 0.266);
                        mIvRightTopUrl.setLayoutParams(mUrl1Lp);

                        ImageView mIvRightCenterUrl = helper.getView(R.id.mIvRightCenterUrl);
                        ViewGroup.LayoutParams mUrl2Lp = mIvRightCenterUrl.getLayoutParams();
                        mUrl2Lp.width = UserInfoUtil.getSizeWidth(mActivity, 0.266);
                        mUrl2Lp.height = UserInfoUtil.getSizeWidth(mActivity, 0.266);
                        mIvRightCenterUrl.setLayoutParams(mUrl2Lp);

                        ImageView mIvRightBottomUrl = helper.getView(R.id.mIvRightBottomUrl);
                        ViewGroup.LayoutParams mUrl3Lp = mIvRightBottomUrl.getLayoutParams();
                        mUrl3Lp.width = UserInfoUtil.getSizeWidth(mActivity, 0.266);
                        mUrl3Lp.height = UserInfoUtil.getSizeWidth(mActivity, 0.266);
                        mIvRightBottomUrl.setLayoutParams(mUrl3Lp);

                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(0).imageUrl, mIvTopUrl);
                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(1).imageUrl, mIvRightTopUrl);

                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(2).imageUrl, mIvRightCenterUrl);
                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(3).imageUrl, mIvRightBottomUrl);
                    }
                }
                break;
                case 9: {//墨色系列
                    // Type 9 needs one item, shown in mFl at a height factor of 1.194, with two
                    // black line images drawn beside it.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 1) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        helper.setText(R.id.mTvTopRightTitle, item.themeName);
                        helper.setText(R.id.mTvCenterSubheading, item.subtitle);
                        helper.setText(R.id.mTvBottomContent, item.description);
                        ImageView mIvBottomH = helper.getView(R.id.mIvBottomH);
                        ImageView mIvRightV = helper.getView(R.id.mIvRightV);
                        mIvBottomH.setImageResource(R.color.colorFF000000);
                        mIvRightV.setImageResource(R.color.colorFF000000);
                        setThemeVideoOrImgView(helper, item, 1.194, 0);
                    }
                }
                break;
                case 10: {//新现代系列
                    // Type 10 needs two items; item 0 fills the main frame, while the first type 1
                    // item also fills the top-right picture.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 2) {
                        helper.setVisible(R.id.mFl, false);
                    } else {
                        ((ImageView) helper.getView(R.id.mIvCenterColor)).setImageResource(R.color.colorFF000000);
                        LinearLayout mLlLeft = helper.getView(R.id.mLlLeft);
                        ViewGroup.LayoutParams mLlLeftLp = mLlLeft.getLayoutParams();
                        // Every size in this branch uses the three-argument overload with 30, so
                        // the left block and the top-right block get the same 0.5 by 0.562 factors
                        // and line up.
                        mLlLeftLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 0.5);
                        mLlLeftLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.562);
                        mLlLeft.setLayoutParams(mLlLeftLp);

                        RelativeLayout mRlTopRight = helper.getView(R.id.mRlTopRight);
                        ViewGroup.LayoutParams mRlTopRightLp = mRlTopRight.getLayoutParams();
                        mRlTopRightLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 0.5);
                        mRlTopRightLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.562);
                        mRlTopRight.setLayoutParams(mRlTopRightLp);

                        helper.setText(R.id.mTvTitle, item.themeName);
                        helper.setText(R.id.mTvContent, item.description);
                        helper.setText(R.id.mTvSubheading, item.subtitle);

                        ImageView mIvTopRightUrl = helper.getView(R.id.mIvTopRightUrl);
                        ViewGroup.LayoutParams mIvTopRightLp = mIvTopRightUrl.getLayoutParams();
                        mIvTopRightLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 0.352);
                        mIvTopRightLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.5104);
                        mIvTopRightUrl.setLayoutParams(mIvTopRightLp);
                        // Unlike type 7, the loop stops at the first match, so with both items of
                        // type 1 only item 0's picture is loaded here.
                        for (int i = 0; i < item.goodsThemeItemVOList.size(); i++) {
                            if (item.goodsThemeItemVOList.get(i).type == 1) {
                                GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(i).imageUrl, mIvTopRightUrl);
                                break;
                            }
                        }
                        ImageView mIvBgUrl = helper.getView(R.id.mIvBgUrl);
                        ViewGroup.LayoutParams mIvBgUrlLp = mIvBgUrl.getLayoutParams();
                        mIvBgUrlLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 0.458);
                        mIvBgUrlLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.47424000000000005);
                        mIvBgUrl.setLayoutParams(mIvBgUrlLp);

                        RelativeLayout mRlBottom = helper.getView(R.id.mRlBottom);
                        ViewGroup.LayoutParams mRlBottomLp = mRlBottom.getLayoutParams();
                        mRlBottomLp.width = UserInfoUtil.getSizeWidth(mActivity, 30, 0.458);
                        mRlBottomLp.height = UserInfoUtil.getSizeWidth(mActivity, 30, 0.11466666666666667);
                        mRlBottom.setLayoutParams(mRlBottomLp);
                        // This background resource is replaced at once by the background colour
                        // set just below, whichever branch runs.
                        mRlBottom.setBackgroundResource(R.color.color_gray_d8);

                        // The background picture and the bottom bar always get the same colour:
                        // the record's backgroundColor when it is non-empty, otherwise the grey
                        // fallback.
                        if (!StringUtils.isEmpty(item.backgroundColor)) {
                            mIvBgUrl.setBackgroundColor(Color.parseColor(item.backgroundColor));
                            mRlBottom.setBackgroundColor(Color.parseColor(item.backgroundColor));
                        } else {
                            mIvBgUrl.setBackgroundColor(Color.parseColor("#D8D8D8"));
                            mRlBottom.setBackgroundColor(Color.parseColor("#D8D8D8"));
                        }
                        setThemeVideoOrImgView(helper, item, 0.81, 0);
                    }
                }
                break;
                case 11: {//只有一栏一图
                    // Type 11 needs one item, loaded into mIvUrl whose height is set from the
                    // factor 1.7 while its width is left as the layout defines it.
                    if (item.goodsThemeItemVOList == null || item.goodsThemeItemVOList.size() != 1) {
                    } else {
                        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
                        ViewGroup.LayoutParams mLp = mIvUrl.getLayoutParams();
                        mLp.height = UserInfoUtil.getSizeWidth(mActivity, 1.7);
                        mIvUrl.setLayoutParams(mLp);
                        GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(0).imageUrl, mIvUrl);
                    }
                }
                break;
                // Any view type without a case binds nothing.
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The height and width arguments are factors passed to getSizeWidth, not pixels; a width of 0
     * means the frame keeps the width from its layout. Callers must already have checked that
     * goodsThemeItemVOList is non-null, because its size is read here without a null check.
     */
    private void setThemeVideoOrImgView(BaseViewHolder helper, HomeIndexBean.GoodsThemePageBean.RecordsBean item, double height, double width) {
        FrameLayout fl = helper.getView(R.id.mFl);
        ViewGroup.LayoutParams lpfl = fl.getLayoutParams();
        if (width != 0)
            lpfl.width = UserInfoUtil.getSizeWidth(mActivity, width);
        lpfl.height = UserInfoUtil.getSizeWidth(mActivity, height);
        fl.setLayoutParams(lpfl);
        // Forces the frame visible, since a recycled holder may have had mFl hidden by the
        // item-count check in convert for an earlier record.
        fl.setVisibility(View.VISIBLE);

        FrameLayout mFrameLayout = helper.getView(R.id.list_item_container);
        ImageView mIvUrl = helper.getView(R.id.mIvUrl);
        mIvUrl.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageView mImgBtn = helper.getView(R.id.list_item_btn);
        final String finalUrl;
        FrameLayout mFrlAll = helper.getView(R.id.mFrlAll);
        // The whole-row listener is replaced on every bind, so a tap always reports the record
        // bound last to this holder.
        mFrlAll.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onItemClick != null)
                    onItemClick.onItemClickListener(item);
            }
        });

        if (item.goodsThemeItemVOList.size() > 0) {
            // Type 1 marks a picture item: its imageUrl is shown and the play button is hidden;
            // any other type is treated as a video, with videoCoverImgUrl shown as its cover.
            if (item.goodsThemeItemVOList.get(0).type == 1) {
                GlideEngine.createGlideEngine().loadImage(mActivity, item.goodsThemeItemVOList.get(0).imageUrl, mIvUrl);
                mImgBtn.setVisibility(View.INVISIBLE);
            } else {
                // Kept in a final local so the click handler below can read the URL of this bind
                // after convert has returned.
                finalUrl = item.goodsThemeItemVOList.get(0).videoUrl;
                String videoCoverImgUrl = item.goodsThemeItemVOList.get(0).videoCoverImgUrl;
                GlideEngine.createGlideEngine().loadImage(mActivity, videoCoverImgUrl, mIvUrl);
                // Video rows are only made playable when a helper with a player is present;
                // without one, only the cover is shown.
                if (smallVideoHelper != null && smallVideoHelper.getGsyVideoPlayer() != null) {
                    final HomeGSYVideoPlayer videoPlayer = ((HomeGSYVideoPlayer) smallVideoHelper.getGsyVideoPlayer());
                    // The shared player's mThemeUrl gets this row's cover, so the player shows the
                    // cover of the video row bound most recently.
                    GlideEngine.createGlideEngine().loadImage(mActivity, videoCoverImgUrl, videoPlayer.mThemeUrl);
                    // Registers this holder's position, cover, container and button under the tag
                    // "RecyclerView2List"; the same tag must be passed to setPlayPositionAndTag
                    // below, or the helper will not match the clicked row to its container.
                    smallVideoHelper.addVideoPlayer(helper.getLayoutPosition(), mIvUrl, "RecyclerView2List", mFrameLayout, mImgBtn);
                    mImgBtn.setOnClickListener(new OnClickUtils() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Hides the player's cover picture before playback starts so the video
                            // is not drawn under it.
                            videoPlayer.mThemeUrl.setVisibility(View.INVISIBLE);
                            // getLayoutPosition is read at click time, not at bind time, so the
                            // position stays right even if rows moved after this holder was bound.
                            smallVideoHelper.setPlayPositionAndTag(helper.getLayoutPosition(), "RecyclerView2List");
                            // Rebinding every row lets each one re-register with the helper
                            // against the new play position, so the player can be placed in the
                            // clicked row's container.
                            notifyDataSetChanged();
                            // The shared builder is updated before startPlay, so playback uses
                            // this record's subtitle and video URL.
                            gsySmallVideoHelperBuilder.setVideoTitle(item.subtitle).setUrl(finalUrl);
                            smallVideoHelper.startPlay(true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Must be called before video rows are bound for their play buttons to work; rows already on
     * screen only pick up the helper when they are bound again.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }
}

/*
 * Draws a goods tag on a picture: a marker image that can open a card with the goods name and
 * price, plus buttons to remove the tag or flip it between left and right. Tag data for all
 * pictures is kept in SPUtils under "tagData" as JSON, a map of group keys to maps of TagBean. The
 * remove, flip and layout paths each read that JSON, change one entry and write it back, and
 * callers learn of changes through OnItemClick. The constructors run initViews before init,
 * because init's directionChange uses views that initViews looks up, and bind the bean only after
 * both.
 */
package com.talrera.lansiu.view.pricture_tag_layout;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.common.TagBean;
import com.talrera.lansiu.utils.FlutterRouteUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.Map;

public class PictureTagView extends RelativeLayout implements TextView.OnEditorActionListener {
    /**
     * Returned unchanged by the static getViewWidth and getViewHeight.
     */
    private static final int ViewWidth = 80;
    private static final int ViewHeight = 50;

    private InputMethodManager imm;
    /**
     * 当前添加标签的方向
     */
    private Direction direction = Direction.Left;

    private Context context;
    /**
     * The bound tag. Its goods id is the key for finding the matching stored entry, and its move
     * flag decides whether onLayout may still pick the side.
     */
    private TagBean mTagBean;
    /**
     * Receives every change this view makes to stored tags. It may be null; then remove and flip
     * write nothing to storage, though a flip still changes the direction and the bean.
     */
    private OnItemClick onItemClick;


    /**
     * @param context
     * @param mTagBean        当前标签的数据
     * @param direction
     * @param onItemClick     当前标签的事件监听(标签的增删改操作)
     */
    public PictureTagView(Context context, TagBean mTagBean, PictureTagView.Direction direction, PictureTagView.OnItemClick onItemClick) {
        super(context);
        this.mTagBean = mTagBean;
        this.context = context;
        this.direction = direction;
        this.onItemClick = onItemClick;
        // mTagBean is assigned before initViews so that a pushed tag gets its goods-detail click;
        // setTagBean then fills the texts.
        initViews();
        init();
        setStatus(Status.Normal);
        setTagBean(mTagBean);
    }

    /**
     * No bean is bound here, so initViews sees a null mTagBean and never attaches the goods-detail
     * click. The texts stay as the layout gives them until setTagBean is called.
     */
    public PictureTagView(Context context, Direction direction) {
        super(context);
        this.context = context;
        this.direction = direction;
        initViews();
        init();
        setStatus(Status.Normal);
    }

    public TagBean getTagBean() {
        return mTagBean;
    }

    /**
     * The price goes to UserInfoUtil.getMapPrice as a string, and its "showPrice" and
     * "showDecimal" entries fill the main and small price fields. A null bean blanks all four
     * texts but leaves every visibility and the marker image as they were.
     */
    public void setTagBean(TagBean mTagBean) {
        this.mTagBean = mTagBean;
        if (mTagBean != null) {
            mTv4.setText("¥");
            mTvGoodsName.setText(mTagBean.getGoodsName());
            mTvGoodsPrice.setText((CharSequence) UserInfoUtil.getMapPrice(mTagBean.getGoodsPrice() + "").get("showPrice"));
            mTvSmallValue.setText((CharSequence) UserInfoUtil.getMapPrice(mTagBean.getGoodsPrice() + "").get("showDecimal"));
            // A pushed tag loses its remove and flip buttons and its background, so it can't be
            // changed from this view. Nothing here shows them again if a later bean isn't pushed.
            if (mTagBean.isPush()) {
                mIvCancel.setVisibility(INVISIBLE);
                mIvLeftOrRight.setVisibility(INVISIBLE);
                mLlTagBg.setBackgroundResource(R.color.transparent);
            }
            // A shown tag gets the static mark and a visible card. A hidden one gets an animated
            // APNG loaded from the app assets and an invisible card, which keeps its space because
            // INVISIBLE, not GONE, is used.
            if (mTagBean.isShow()) {
                mIvLeftGif.setImageResource(R.mipmap.icon_theme_mark);
                mRlGoodsInfo.setVisibility(VISIBLE);
            } else {
                AssetStreamLoader assetStreamLoader = new AssetStreamLoader(getContext(), "icon_theme_apng_tag.png");
                APNGDrawable drawable = new APNGDrawable(assetStreamLoader);
                mIvLeftGif.setImageDrawable(drawable);
                mRlGoodsInfo.setVisibility(INVISIBLE);
            }
        } else {
            mTv4.setText("");
            mTvGoodsName.setText("");
            mTvGoodsPrice.setText("");
            mTvSmallValue.setText("");
        }

    }

    protected ImageView mIvLeftGif;
    protected CardView mRlGoodsInfo;
    protected TextView mTvGoodsName;
    protected ImageView mIvCancel;
    protected ImageView mIvLeftOrRight;
    protected TextView mTv4;
    protected TextView mTvGoodsPrice;
    protected TextView mTvSmallValue;
    private LinearLayout mLlTagBg;

    protected void initViews() {
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below find them here.
        LayoutInflater.from(context).inflate(R.layout.item_goods_info_left, this, true);
        mRlGoodsInfo = (CardView) findViewById(R.id.mRlGoodsInfo);
        mIvLeftGif = (ImageView) findViewById(R.id.mIvLeftGif);
        mIvLeftOrRight = (ImageView) findViewById(R.id.mIvLeftOrRight);
        mIvCancel = (ImageView) findViewById(R.id.mIvCancel);
        mTvGoodsName = (TextView) findViewById(R.id.mTvGoodsName);
        mTv4 = (TextView) findViewById(R.id.mTv4);
        mTvGoodsPrice = (TextView) findViewById(R.id.mTvGoodsPrice);
        mTvSmallValue = (TextView) findViewById(R.id.mTvSmallValue);
        mLlTagBg = (LinearLayout) findViewById(R.id.mLlTagBg);

        // Cancel removes the tag (type 1) and the arrow flips its side (type 2); both act on
        // stored data through refreshAllTag.
        mIvCancel.setOnClickListener(v -> {
            refreshAllTag(1);
        });
        mIvLeftOrRight.setOnClickListener(v -> {
            refreshAllTag(2);
        });
        // This is checked only once, at construction, so only a bean that was pushed at that time
        // gets the tap-to-detail card; setTagBean neither adds nor drops this listener.
        if (mTagBean != null && mTagBean.isPush()) {
            mRlGoodsInfo.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    /*跳转产品详情*/
                    try {
                        // Any exception from the route call is caught and printed, so the tap does
                        // not crash the view.
                        FlutterRouteUtils.setGoodsDetailRoutes("goodsDetailPage", 2, mTagBean.getGoodsId(), "", false, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The bean and the card go to the caller, which decides the card's visibility. The tap
        // does nothing if either the callback or the bean is null.
        mIvLeftGif.setOnClickListener(v -> {
            if (onItemClick != null && mTagBean != null) {
                onItemClick.refreshSetVisibility(mTagBean, mRlGoodsInfo);
            }
        });
    }

    /**
     * @param optionType 操作类型：1移除；2移动切换方向
     *                    调用外层数据，更新外层标签
     */
    private void refreshAllTag(int optionType) {
        // Reads the whole stored map, looks only in the first group (the return after its inner
        // loop ends the search), and acts on the first entry that matches. Example: a tapped tag
        // with goods id "A" and a group {0: goods "", 1: goods "A"}. Entry 0 is passed over
        // because the tapped tag has an id, entry 1 matches, and for type 1 it is removed and the
        // JSON is saved.
        try {
            if (mTagBean != null) {
                String tagInfos = SPUtils.getInstance().getString("tagData", "");
                Map<Integer, Map<Integer, TagBean>> tagData = new Gson().fromJson(tagInfos, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
                }.getType());
                // When nothing is stored, Gson gets a blank string and parses it to null, so
                // nothing is done.
                if (tagData != null && tagData.size() > 0) {
                    for (Map.Entry<Integer, Map<Integer, TagBean>> entry : tagData.entrySet()) {
                        Map<Integer, TagBean> mapItem = entry.getValue();
                        for (Map.Entry<Integer, TagBean> entry2 : mapItem.entrySet()) {
                            // A tag without a goods id is removed with "" as its id, and its group is
                            // dropped from storage once no tag is left in it. That is done only when the
                            // tapped tag has no goods id either; a tapped tag with goods passes over it.
                            if (entry2.getValue() != null && StringUtils.isEmpty(entry2.getValue().getGoodsId())) {
                                //该产品没有绑定商品
                                if (optionType == 1 && StringUtils.isEmpty(mTagBean.getGoodsId())) {//移除
                                    if (onItemClick != null) {
                                        // removeTag runs before the entry is taken out, so the
                                        // handler still sees the tag in mapItem.
                                        onItemClick.removeTag(mapItem,"");
                                        mapItem.remove(entry2.getKey());
                                        // The picture's group goes only with its last tag; the
                                        // other tags of the picture stay stored.
                                        if (mapItem.isEmpty()) {
                                            tagData.remove(entry.getKey());
                                        }
                                        String jsonString = new Gson().toJson(tagData);
                                        SPUtils.getInstance().put("tagData", jsonString);
                                    }
                                    // Returning right after the remove also stops the loop from
                                    // going on over a map that was just changed.
                                    return;
                                }
                            } else if (entry2.getValue().getGoodsId().equals(mTagBean.getGoodsId())) {
                                switch (optionType) {
                                    case 1://移除
                                        if (onItemClick != null) {
                                            onItemClick.removeTag(mapItem, entry2.getValue().getGoodsId());
                                            mapItem.remove(entry2.getKey());
                                            if (mapItem.isEmpty()) {
                                                tagData.remove(entry.getKey());
                                            }
                                            String jsonString = new Gson().toJson(tagData);
                                            SPUtils.getInstance().put("tagData", jsonString);
                                        }
                                        return;
                                    case 2://移动、方向切换
                                        // Left flips to Right and back. The bean stores 1 for Left
                                        // and 2 for Right, and its move flag is set so that
                                        // onLayout stops choosing the side from the view's
                                        // position.
                                        if (direction == Direction.Left) {
                                            direction = Direction.Right;
                                        } else {
                                            direction = Direction.Left;
                                        }
                                        if (mTagBean != null) {
                                            mTagBean.setDirection(direction == Direction.Left ? 1 : 2);
                                            mTagBean.setMove(true);
                                        }
                                        if (onItemClick != null) {
                                            // The stored entry is replaced by this view's bean
                                            // before saving, so every current field of the bean is
                                            // stored, not just its direction.
                                            entry2.setValue(mTagBean);
                                            String jsonString = new Gson().toJson(tagData);
                                            SPUtils.getInstance().put("tagData", jsonString);
                                            onItemClick.refreshTag(mapItem, entry2.getValue().getGoodsId());
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化View
     */
    protected void init() {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Places the marker for the starting direction; onLayout calls this again once the real
        // side is known.
        directionChange();
    }

    public void setStatus(Status status) {
        switch (status) {
            case Normal:
                break;
            case Edit:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Resets to Normal and consumes every editor action by returning true.
        setStatus(Status.Normal);
        return true;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A moved tag keeps the side the user chose, and with no bean there is nothing to store.
        if (mTagBean == null || mTagBean.isMove()) {
            return;
        }
        // The side comes from the view's centre, l plus half its width, compared with half the
        // parent's width. Example: a parent 1080 wide gives 540. With l 400 and width 200 the
        // centre is 500, which is not above 540, so Left; with l 480 it is 580, so Right. A centre
        // exactly at the middle counts as Left.
        int containerHalfWidth = (int) (((View) this.getParent()).getWidth() * 0.5);
        int thisViewWidth = (int) (l + this.getWidth() * 0.5);
        if (thisViewWidth <= containerHalfWidth) {
            //在左边
            direction = Direction.Left;
        } else {
            //在右边
            direction = Direction.Right;
        }
        // The side is written to storage before the marker moves; both steps run on every layout
        // pass that reaches here.
        refreshData();
        directionChange();
    }

    /**
     * 标签方向变化
     */
    public void directionChange() {
        // Sizes scale from a 375-wide design: the marker is screen width × 31/375 and the margins
        // are × 10/375, each passed through UserInfoUtil.showDp. Example: a width of 1080 gives
        // 89.28 for the marker and 28.8 for the margins before showDp.
        int ivWidth = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 31.0 / 375.0);
        LinearLayout.LayoutParams ivLayoutParams = new LinearLayout.LayoutParams(ivWidth, ivWidth);
        ivLayoutParams.topMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 10.0 / 375.0);
        // Only the margin on the chosen side is set, and the arrow icon changes to match that
        // side.
        switch (direction) {
            case Left:
                ivLayoutParams.leftMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 10.0 / 375.0);
                ivLayoutParams.gravity = Gravity.LEFT;
                mIvLeftOrRight.setImageResource(R.mipmap.icon_left_add_tag);
                break;
            case Right:
                ivLayoutParams.rightMargin = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 10.0 / 375.0);
                ivLayoutParams.gravity = Gravity.RIGHT;
                mIvLeftOrRight.setImageResource(R.mipmap.icon_right_add_tag);
                break;
        }

        mIvLeftGif.setLayoutParams(ivLayoutParams);
    }


    /**
     * Stores the current side on the bean and in the stored JSON. A stored tag is replaced only if
     * it has a non-empty goods id equal to this bean's, and the JSON is written back even when
     * nothing matched.
     */
    private void refreshData() {
        try {
            if (mTagBean != null) {
                mTagBean.setDirection(direction == Direction.Left ? 1 : 2);
                String tagInfos = SPUtils.getInstance().getString("tagData", "");
                Map<Integer, Map<Integer, TagBean>> tagData = new Gson().fromJson(tagInfos, new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
                }.getType());
                // Labels the if so that a match can leave both loops in one step.
                l:
                if (tagData != null && tagData.size() > 0) {
                    // only the first group of tags is searched
                    for (Map.Entry<Integer, Map<Integer, TagBean>> entry : tagData.entrySet()) {
                        Map<Integer, TagBean> mapItem = entry.getValue();
                        for (Map.Entry<Integer, TagBean> entry2 : mapItem.entrySet()) {
                            if (entry2.getValue() != null && !StringUtils.isEmpty(entry2.getValue().getGoodsId()) && entry2.getValue().getGoodsId().equals(mTagBean.getGoodsId())) {
                                entry2.setValue(mTagBean);
                                break l;
                            }
                        }
                        break;
                    }
                }
                String jsonString = new Gson().toJson(tagData);
                SPUtils.getInstance().put("tagData", jsonString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getViewWidth() {
        return ViewWidth;
    }

    public static int getViewHeight() {
        return ViewHeight;
    }

    public enum Status {
        // 正常状态 //编辑状态
        Normal, Edit
    }

    /**
     * Stored on TagBean as 1 for Left and 2 for Right.
     */
    public enum Direction {
        // 左 //右
        Left, Right
    }

    /**
     * removeTag gets the group and the goods id ("" for a tag without goods). refreshTag gets the
     * group after a flip. refreshSetVisibility gets the bean and the card after a marker tap.
     */
    public interface OnItemClick {
        void refreshTag(Map<Integer, TagBean> mapItem, String goodsId);

        void refreshSetVisibility(TagBean mTagBean, View cardView);

        void removeTag(Map<Integer, TagBean> mapItem, String goodsId);
    }

}

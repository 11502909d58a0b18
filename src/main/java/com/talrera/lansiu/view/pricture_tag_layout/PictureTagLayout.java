/*
 * Places PictureTagView children at pixel margins worked out from stored fractions, and turns
 * margins back into fractions whenever a tag is added or dragged. Each editing method reads the
 * whole "tagData" preference with Gson, changes the map for this picture's position and writes
 * everything back, so setPosition must be called before addItem or a drag. The layout is its own
 * touch listener: in edit mode a down on a tag starts a drag, and in detail mode a tap toggles
 * every child. setViewWidth and setViewHeight override the measured size, which helps before
 * layout, while getWidth is still 0.
 */
package com.talrera.lansiu.view.pricture_tag_layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.bean.common.TagBean;
import com.talrera.lansiu.utils.FlutterRouteUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods tags over a picture. A tag's x and y are fractions (0..1) of the picture's width and
 * height, the same values a note uploads as xaxis and yaxis. While editing, the tags of picture
 * {@code position} live in the "tagData" preference (picture position -> tag index -> TagBean);
 * a tag can be dragged, and a new one opens the goods chooser (markupCommodityPage). In a detail
 * page (setDetailsViewTagMap) the tags are read-only and a tap on the picture shows or hides them.
 */
public class PictureTagLayout extends RelativeLayout implements View.OnTouchListener, PictureTagView.OnItemClick {
    /**
     * Set once the picture's tags have been placed (setTagMap); later pages use setViewTagMap.
     */
    public boolean isSetData;
    private final Gson mGson = new Gson();
    private final int touchSlop;
    private Activity mActivity;
    /**
     * Key of this picture in tagData; every read and write of the preference uses it.
     */
    private int position;
    private int viewWidth;
    private int viewHeight;
    private String mPath;
    private boolean isDetails;
    /**
     * The tag being dragged in the current gesture; null when the down missed every tag, and
     * always null in detail mode.
     */
    private PictureTagView touchView;
    /**
     * down values mark where the gesture began and are used for the slop test; last values hold
     * the previous event and give the step for each drag move.
     */
    private float downX, downY, lastX, lastY;
    /**
     * Set once the finger passes the slop and kept until the next down; it tells a drag from a
     * tap.
     */
    private boolean moved;

    public PictureTagLayout(Context context) {
        this(context, null);
    }

    public PictureTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnTouchListener(this);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    /**
     * An explicit viewWidth wins over the measured width. If both are 0, addItem stores 0 and
     * setViewTagMap puts the tags at the left edge.
     */
    private int width() {
        return viewWidth > 0 ? viewWidth : getWidth();
    }

    private int height() {
        return viewHeight > 0 ? viewHeight : getHeight();
    }

    /**
     * An empty preference makes Gson return null, and that becomes an empty map. Each call parses
     * a fresh map, so a change counts only once it is written back.
     */
    private Map<Integer, Map<Integer, TagBean>> readTagData() {
        Map<Integer, Map<Integer, TagBean>> tagData = mGson.fromJson(SPUtils.getInstance().getString("tagData", ""),
                new TypeToken<Map<Integer, Map<Integer, TagBean>>>() {
                }.getType());
        return tagData == null ? new HashMap<>() : tagData;
    }

    /**
     * Adds a tag at x, y (pixels in this layout) to the current picture and stores it. A tag
     * without goods then opens the goods chooser, which sends the chosen goods back with the
     * tag's JSON (tagContent).
     */
    public void addItem(int x, int y, TagBean tagBean) {
        // Example: x 150 in a 300 px wide layout is stored as 0.5.
        tagBean.setX(width() > 0 ? x / (double) width() : 0);
        tagBean.setY(height() > 0 ? y / (double) height() : 0);
        Map<Integer, Map<Integer, TagBean>> tagData = readTagData();
        Map<Integer, TagBean> map = tagData.get(position);
        if (map == null) {
            map = new HashMap<>();
        }
        // Takes the lowest free index, so with keys 0 and 2 the new tag gets 1, and the index of a
        // removed tag is used again.
        int index = 0;
        while (map.containsKey(index)) {
            index++;
        }
        tagBean.setPosition(index);
        map.put(index, tagBean);
        tagData.put(position, map);
        // The map for every picture is written back, not just this picture's entry.
        SPUtils.getInstance().put("tagData", mGson.toJson(tagData));
        addTagView(tagBean, x, y);
        // The chooser opens only when an activity is set and the tag has no goods id, and the tag
        // is already stored and shown before it opens.
        if (mActivity != null && StringUtils.isEmpty(tagBean.getGoodsId())) {
            FlutterRouteUtils.setCheckRoutes("markupCommodityPage", true, mGson.toJson(tagBean), "");
        }
    }

    private PictureTagView addTagView(TagBean tagBean, int x, int y) {
        // Direction 2 points the tag right; every other value points it left.
        PictureTagView.Direction direction = tagBean.getDirection() == 2 ? PictureTagView.Direction.Right : PictureTagView.Direction.Left;
        PictureTagView view = new PictureTagView(getContext(), tagBean, direction, this);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margins are measured from the layout's top left corner, so the tag's own top left
        // corner lands on x, y.
        params.leftMargin = x;
        params.topMargin = y;
        addView(view, params);
        return view;
    }

    /**
     * Shows the given tags of the picture at path, replacing those shown.
     */
    public void setViewTagMap(Map<Integer, TagBean> tagMap, String path) {
        mPath = path;
        // Every child is removed, not only tags, and a null map leaves the layout empty.
        removeAllViews();
        if (tagMap == null) {
            return;
        }
        for (TagBean tagBean : tagMap.values()) {
            if (tagBean != null) {
                // Example: x 0.5 and y 0.25 on a 300 by 400 layout give margins 150 and 100;
                // fractions are cut down to whole pixels.
                addTagView(tagBean, (int) (tagBean.getX() * width()), (int) (tagBean.getY() * height()));
            }
        }
    }

    /**
     * First placement of the picture's tags; marks the layout as set.
     */
    public void setTagMap(Map<Integer, TagBean> tagMap, String path) {
        setViewTagMap(tagMap, path);
        isSetData = true;
    }

    /**
     * Read-only tags of a published note: a tap on a tag's card opens the goods.
     */
    public void setDetailsViewTagMap(List<PublishBean.ImageJumpInfoList> imageJumpInfoList, int height, int width) {
        // No method in this class sets isDetails back to false.
        isDetails = true;
        // The given sizes replace viewWidth and viewHeight, so later width() and height() calls
        // use them too.
        viewHeight = height;
        viewWidth = width;
        removeAllViews();
        setOnTouchListener(this);
        for (int i = 0; i < imageJumpInfoList.size(); i++) {
            PublishBean.ImageJumpInfoList info = imageJumpInfoList.get(i);
            // Entries lacking either axis are skipped, and the rest must parse as doubles or
            // parseDouble throws. Each tag keeps its list index i as its position, so skipped
            // entries leave gaps.
            if (StringUtils.isEmpty(info.xaxis) || StringUtils.isEmpty(info.yaxis)) {
                continue;
            }
            TagBean tagBean = new TagBean();
            tagBean.setGoodsId(info.goodsId);
            tagBean.setGoodsName(info.goodsName);
            tagBean.setGoodsPrice(info.goodsPrice);
            tagBean.setDirection(info.direction);
            tagBean.setX(Double.parseDouble(info.xaxis));
            tagBean.setY(Double.parseDouble(info.yaxis));
            tagBean.setPosition(i);
            tagBean.setPush(true);
            tagBean.setShow(true);
            addTagView(tagBean, (int) (tagBean.getX() * width), (int) (tagBean.getY() * height));
        }
    }

    private PictureTagView findTag(float x, float y) {
        // Walks from the last child, the one drawn on top, so overlapping tags resolve to the
        // topmost; a touch on an edge counts as a hit.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof PictureTagView && x >= child.getLeft() && x <= child.getRight()
                    && y >= child.getTop() && y <= child.getBottom()) {
                return (PictureTagView) child;
            }
        }
        return null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                // Detail mode never drags, so no tag is looked up there.
                touchView = isDetails ? null : findTag(downX, downY);
                //交给标签自己的按钮处理点击
                return isDetails || touchView != null;
            case MotionEvent.ACTION_MOVE:
                // Until either axis passes the slop the tag stays where it is.
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (touchView != null && moved) {
                    LayoutParams params = (LayoutParams) touchView.getLayoutParams();
                    // Each step adds the move since the last event, and clamp keeps the tag wholly
                    // inside the layout.
                    params.leftMargin = clamp(params.leftMargin + (int) (event.getX() - lastX), getWidth() - touchView.getWidth());
                    params.topMargin = clamp(params.topMargin + (int) (event.getY() - lastY), getHeight() - touchView.getHeight());
                    touchView.setLayoutParams(params);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // In detail mode a drag does nothing on release; in edit mode a tap on a tag
                // without moving saves nothing.
                if (isDetails && !moved) {
                    //详情页点图片显示/隐藏标签
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        child.setVisibility(child.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
                    }
                } else if (touchView != null && moved) {
                    saveMovedTag(touchView);
                }
                // Cleared so the next gesture starts with no tag being dragged.
                touchView = null;
                return true;
            default:
                // Other actions, such as cancel, leave touchView and moved as they were until the
                // next down.
                return false;
        }
    }

    /**
     * Limits value to the range 0..max, and to 0 when max is negative because the tag is larger
     * than the layout. Example: with max 200, -5 gives 0, 120 stays 120 and 250 gives 200.
     */
    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(max, 0)));
    }

    /**
     * Stores the dragged tag under its existing index, replacing the old entry; the margins become
     * fractions in the same way as in addItem.
     */
    private void saveMovedTag(PictureTagView view) {
        TagBean tagBean = view.getTagBean();
        if (tagBean == null) {
            return;
        }
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        tagBean.setX(width() > 0 ? params.leftMargin / (double) width() : 0);
        tagBean.setY(height() > 0 ? params.topMargin / (double) height() : 0);
        Map<Integer, Map<Integer, TagBean>> tagData = readTagData();
        Map<Integer, TagBean> map = tagData.get(position);
        if (map == null) {
            map = new HashMap<>();
        }
        map.put(tagBean.getPosition(), tagBean);
        tagData.put(position, map);
        SPUtils.getInstance().put("tagData", mGson.toJson(tagData));
    }

    /**
     * Rebuilds every view from this picture's stored tags, using the path kept by the last
     * setViewTagMap call.
     */
    @Override
    public void refreshTag(Map<Integer, TagBean> mapItem, String goodsId) {
        //方向切换已存入 "tagData", 重新摆放本图的标签
        setViewTagMap(readTagData().get(position), mPath);
    }

    @Override
    public void refreshSetVisibility(TagBean mTagBean, View cardView) {
        // Flips the card's visibility and records the new state in the bean; the bean is not
        // written to tagData here.
        mTagBean.setShow(cardView.getVisibility() != VISIBLE);
        cardView.setVisibility(mTagBean.isShow() ? VISIBLE : INVISIBLE);
    }

    @Override
    public void removeTag(Map<Integer, TagBean> mapItem, String goodsId) {
        // Runs backwards so that removing a child doesn't shift the children still to be checked.
        // Every tag with the same goods id is removed, and a tag with no id matches an empty
        // goodsId. The stored tagData is left unchanged.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof PictureTagView) {
                TagBean tagBean = ((PictureTagView) child).getTagBean();
                String id = tagBean == null || tagBean.getGoodsId() == null ? "" : tagBean.getGoodsId();
                if (id.equals(goodsId)) {
                    removeViewAt(i);
                }
            }
        }
    }
}

/*
 * Overlay that turns each DanmuEntity into a single-line white TextView with a shadow. It places
 * the line in one of four equal horizontal lanes and slides it in 8 seconds from the right edge to
 * one view-width left of its start. The line is removed when the slide ends. Lanes are picked at
 * random for each item, so two items can share a lane.
 */
package com.ralleno.live.xdanmuku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralleno.live.im.danmu.DanmuEntity;

import java.util.Random;

/**
 * 弹幕层: 每条弹幕"昵称: 内容"从右边进入, 在随机一行里向左移出
 */
public class DanmuContainerView extends FrameLayout {

    private static final int LINES = 4;
    private final Random random = new Random();

    public DanmuContainerView(Context context) {
        this(context, null);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDanmu(DanmuEntity entity) {
        final TextView textView = new TextView(getContext());
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(2, 1, 1, Color.BLACK);
        textView.setSingleLine();
        // Example: name "Ann" with content "hi" gives "Ann: hi". A null name gives only the
        // content.
        textView.setText((entity.getName() == null ? "" : entity.getName() + ": ") + entity.getContent());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Integer lane offset: a height of 400 gives a top margin of 0, 100, 200 or 300. It is
        // computed when the item is added, so before layout every item lands at the top.
        params.topMargin = getHeight() / LINES * random.nextInt(LINES);
        addView(textView, params);
        // Starting one full width to the right keeps the text offscreen until it slides in.
        textView.setTranslationX(getWidth());
        textView.animate()
                .translationX(-getWidth())
                .setDuration(8000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal keeps the child count limited to the lines still moving.
                        removeView(textView);
                    }
                })
                .start();
    }
}

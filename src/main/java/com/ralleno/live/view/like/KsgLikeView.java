/*
 * Frame layout that adds one heart ImageView at bottom-center on each addFavor call. The heart
 * then animates upward, sideways and to full transparency over two seconds. It is removed when its
 * animation ends. Many hearts can be in flight at once, and each has its own animator.
 */
package com.ralleno.live.view.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralleno.live.R;

import java.util.Random;

/**
 * 点赞动画: 每次 addFavor 从底部中间飘起一颗心, 向上漂移并淡出
 */
public class KsgLikeView extends FrameLayout {

    private final Random random = new Random();

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.icon_zan);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The drift ranges from minus half the width to plus half the width. With width 400 and
        // nextFloat 0.75, the heart moves 100px right. Before layout, width and height are 0, so
        // the heart neither drifts nor rises.
        float drift = (random.nextFloat() - 0.5f) * getWidth();
        heart.animate()
                .translationY(-getHeight() * 0.8f)
                .translationX(drift)
                .alpha(0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing each heart when it finishes keeps the child count limited to
                        // the hearts still animating.
                        removeView(heart);
                    }
                })
                .start();
    }
}

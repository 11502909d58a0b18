/*
 * Runs a one-shot fly-to-cart animation. It adds a small copy of the goods image to the window's
 * decor view, builds a curved path from the goods view's center to the cart view's center, and
 * moves the copy along it over 600 ms before removing it. Both views must already be laid out,
 * because their sizes and positions are read at call time.
 */
package com.talrera.lansiu.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 加入购物车动画: 商品图的缩略图沿抛物线从商品图飞到购物车图标, 到达后移除
 */
public class AddShopcarAnimUtils {

    public void startAnim(Activity activity, ImageView goodsView, View shopCarView) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        // The thumbnail's side is a quarter of the goods image's shorter side, and at least 1 px.
        // For example, a 400 x 300 image gives 75.
        int size = Math.max(1, Math.min(goodsView.getWidth(), goodsView.getHeight()) / 4);
        ImageView flyView = new ImageView(activity);
        flyView.setImageDrawable(goodsView.getDrawable());
        flyView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added at the decor view's top-left corner, so the translations below place it in window
        // coordinates.
        rootView.addView(flyView, new FrameLayout.LayoutParams(size, size));

        int[] start = new int[2];
        int[] end = new int[2];
        goodsView.getLocationInWindow(start);
        shopCarView.getLocationInWindow(end);
        // Each point centers the thumbnail on its view. For example, goods at x 100 with width 400
        // and size 75 gives startX = 100 + 200 - 37.5 = 262.5.
        float startX = start[0] + goodsView.getWidth() / 2f - size / 2f;
        float startY = start[1] + goodsView.getHeight() / 2f - size / 2f;
        float endX = end[0] + shopCarView.getWidth() / 2f - size / 2f;
        float endY = end[1] + shopCarView.getHeight() / 2f - size / 2f;

        Path path = new Path();
        path.moveTo(startX, startY);
        //控制点取起点与终点中间, 高度取起点, 形成抛物线
        path.quadTo((startX + endX) / 2, Math.min(startY, endY) - size, endX, endY);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float[] pos = new float[2];

        // The animation runs over distance along the path, so the thumbnail moves at an even speed
        // around the curve.
        ValueAnimator animator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            // pos is reused every frame and receives the point at the current distance.
            pathMeasure.getPosTan((float) animation.getAnimatedValue(), pos, null);
            flyView.setTranslationX(pos[0]);
            flyView.setTranslationY(pos[1]);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the thumbnail is removed in either
                // case.
                rootView.removeView(flyView);
            }
        });
        animator.start();
    }
}

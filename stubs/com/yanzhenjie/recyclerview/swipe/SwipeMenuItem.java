// Stand-in for SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe.SwipeMenuItem), which the registry does
// not serve for androidx: one menu button (background, icon, text, size).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class SwipeMenuItem {

    private final Context mContext;
    private Drawable background;
    private Drawable icon;
    private String title;
    private int titleColor = 0xff000000;
    private int titleSize;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        background = resId == 0 ? null : ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        icon = resId == 0 ? null : ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public SwipeMenuItem setText(String title) {
        this.title = title;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        titleColor = color;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int textSize) {
        titleSize = textSize;
        return this;
    }

    /** In px, or a ViewGroup.LayoutParams size. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** In px, or a ViewGroup.LayoutParams size (MATCH_PARENT: the row's height). */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getImage() {
        return icon;
    }

    public String getText() {
        return title;
    }

    public int getTextColor() {
        return titleColor;
    }

    public int getTextSize() {
        return titleSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

/*
 * Sets compound drawables on TextViews and builds ColorStateLists from color resources or color
 * strings. getInstance creates a shared instance on first use. init must be called with a Context
 * before any resource-based method, because getDrawable and getColorStateList read the static
 * context it stores. setTextDrawable returns the instance so calls can be chained.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class TvDrawableUtils {
    static TvDrawableUtils drawableUtils;
    /**
     * Context stored by init and read by getDrawable and getColorStateList; it is static, so one
     * init serves every caller.
     */
    static Context mContext;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static TvDrawableUtils getInstance() {
        if (drawableUtils == null) {
            synchronized (TvDrawableUtils.class) {
                drawableUtils = new TvDrawableUtils();
            }
        }
        return drawableUtils;
    }

    /**
     * Chooses the sides setTextDrawable fills: All takes four ids in left, top, right, bottom
     * order, BOTTOM_RIGHT takes two ids (right, then bottom), and NULL clears every side.
     */
    public enum All {
        LEFT, TOP, RIGHT, BOTTOM, All, NULL, BOTTOM_RIGHT
    }


    //初始化 传入全局的上下文
    public synchronized void init(Context mContext) {
        TvDrawableUtils.mContext = mContext;
    }

    /**
     * 通过ID 获取Drawable
     */
    private Drawable getDrawable(int id) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so its bounds are set
        // to its minimum size.
        Drawable drawable = AppCompatResources.getDrawable(mContext, id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * @category 自由设置TextView 图片
     */
    public TvDrawableUtils setTextDrawable(TextView textView, All type, int... id) {
        // Single-side types read only id[0]; passing fewer ids than the type needs throws
        // ArrayIndexOutOfBoundsException. Each call replaces all four sides, so sides the type
        // does not name are cleared.
        switch (type) {
            case LEFT:
                textView.setCompoundDrawables(getDrawable(id[0]), null, null, null);
                break;
            case RIGHT:
                textView.setCompoundDrawables(null, null, getDrawable(id[0]), null);
                break;
            case TOP:
                textView.setCompoundDrawables(null, getDrawable(id[0]), null, null);
                break;
            case BOTTOM:
                textView.setCompoundDrawables(null, null, null, getDrawable(id[0]));
                break;
            case All:
                textView.setCompoundDrawables(getDrawable(id[0]), getDrawable(id[1]), getDrawable(id[2]), getDrawable(id[3]));
                break;
            case NULL:
                textView.setCompoundDrawables(null, null, null, null);
                break;
            case BOTTOM_RIGHT:
                textView.setCompoundDrawables(null, null, getDrawable(id[0]), getDrawable(id[1]));
                break;
        }
        return this;
    }


    /**
     * 通过ID获取 selector ColorStateList
     */
    public ColorStateList getColorStateList(int id) {
        return AppCompatResources.getColorStateList(mContext, id);
    }

    /**
     * 通过16进制颜色值 获取 selector ColorStateList
     */
    public static ColorStateList getColor(String color) {
        // Parses a color string such as "#FF0000" into a single-color ColorStateList; text
        // parseColor cannot read makes it throw IllegalArgumentException. Being static, it works
        // without init.
        int i = Color.parseColor("" + color);
        return ColorStateList.valueOf(i);
    }

}

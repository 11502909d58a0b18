/*
 * Loads drawable resources with their bounds set and attaches them to a TextView as compound
 * drawables. setTextDrawable reads a boolean array in a fixed order (left, top, right, bottom,
 * all), and only the first true flag takes effect.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

public class TextViewSBLRDrawableUtils {
    static TextViewSBLRDrawableUtils drawableUtils;

    /**
     * This is an instance method that creates the shared static instance on its first call and
     * returns it after that. The context argument is not used.
     */
    public TextViewSBLRDrawableUtils getInstance(Context context) {
        if (drawableUtils == null) {
            synchronized (TextViewSBLRDrawableUtils.class) {
                drawableUtils = new TextViewSBLRDrawableUtils();
            }
        }
        return drawableUtils;
    }

    /**
     * 根据id获取图片
     */
    public static Drawable getDrawable(Context context, @DrawableRes int resId) {
        Drawable leftDrawable = context.getResources().getDrawable(resId);
        // 这一步必须要做,否则不会显示.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        return leftDrawable;
    }

    /**
     * 设置TextView的图片
     * @param context 上下文
     * @param textView 设置图片的TextView
     * @param position {0,1,2,3,4}-->{"left","top","right","bottom","all"}
     * @param resId 资源id
     */
    public static void setTextDrawable(Context context, TextView textView, boolean[] position, @DrawableRes int... resId){
        // setCompoundDrawables replaces all four sides, so choosing one side clears the other
        // three. For example, {false,true,true,…} sets only the top drawable from resId[0]. The
        // array needs an entry for every flag checked before the first true one.
        if (position[0]){
            textView.setCompoundDrawables(getDrawable(context, resId[0]), null, null, null);
        } else if (position[1]){
            textView.setCompoundDrawables(null, getDrawable(context, resId[0]), null, null);
        } else if (position[2]){
            textView.setCompoundDrawables( null, null, getDrawable(context, resId[0]), null);
        }else  if (position[3]){
            textView.setCompoundDrawables(null, null, null, getDrawable(context, resId[0]));
        }else if (position[4]){
            // The "all" case reads four ids in the order left, top, right, bottom.
            textView.setCompoundDrawables(getDrawable(context, resId[0]), getDrawable(context, resId[1]),
                    getDrawable(context, resId[2]), getDrawable(context, resId[3]));
        }
    }
}

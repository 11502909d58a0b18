/*
 * Fills View fields of a holder object or an Activity by reflection, matching each field name to a
 * view id resource of the same name. Both binding methods get the object's declared fields through
 * getFields, which makes them accessible. They then look up an id by the field name in the app
 * package and assign what findViewById returns. For an Activity the search starts at the window's
 * decor view, so its content view must already be set.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 通过 findViewById 绑定视图
 */

public class ViewBinder {
    /**
     * @category 此方法需要View建立缓存模式的viewHolder
     */
    public static final void bindViews(Object mViewHolder, View view) {
        // A null holder is ignored. Only fields whose type is View or a subclass are bound, so a
        // field named title is set to the view with id title, and a name with no matching id (0)
        // leaves the field unchanged.
        if (mViewHolder == null) {
            return;
        }
        Field fields[] = getFields(mViewHolder);
        for (int i = 0, j = fields.length; i < j; i++) {
            if (View.class.isAssignableFrom(fields[i].getType())) {
                int resId = view.getResources().getIdentifier(
                        fields[i].getName(), "id",
                        view.getContext().getPackageName());
                if (resId > 0) {
                    try {
                        fields[i].set(mViewHolder, view.findViewById(resId));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * @category 此方法需要在Activity里面初始化View
     */
    public static final void ActivityBindViews(Activity mContext) {
        // Same matching as bindViews, but the Activity is both the owner of the fields and,
        // through its decor view, the root of the search.
        if (mContext == null) return;
        View view = mContext.getWindow().getDecorView();
        Field fields[] = getFields(mContext);
        for (int i = 0, j = fields.length; i < j; i++) {
            if (View.class.isAssignableFrom(fields[i].getType())) {
                int resId = view.getResources().getIdentifier(fields[i].getName(), "id", view.getContext().getPackageName());
                if (resId > 0) {
                    try {
                        fields[i].set(mContext, view.findViewById(resId));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 通过反射方法 获取所有的Filed
     */
    public static Field[] getFields(Object object) {
        // getDeclaredFields returns only the class's own fields, so fields declared in a
        // superclass are never bound.
        Field[] fields = object.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++)
            fields[i].setAccessible(true);
        return fields;
    }

}

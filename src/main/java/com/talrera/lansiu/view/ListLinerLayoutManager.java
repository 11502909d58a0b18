/*
 * PictureSelector's wrap-content linear manager with vertical scrolling refused; horizontal
 * scrolling stays as inherited.
 */
package com.talrera.lansiu.view;

import android.content.Context;

import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;

/**
 * 首页里嵌套的竖向列表: 自身不滚动, 交给外层列表滚动
 */
public class ListLinerLayoutManager extends WrapContentLinearLayoutManager {

    public ListLinerLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

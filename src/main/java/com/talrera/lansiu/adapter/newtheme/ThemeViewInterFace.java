/*
 * Single callback receiving the clicked view itself, with no other argument.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.view.View;

/**
 * 专题图片上的标签点击; 标签的序号在 v.getTag() 里
 */
public interface ThemeViewInterFace {
    void onViewOnClick(View v);
}

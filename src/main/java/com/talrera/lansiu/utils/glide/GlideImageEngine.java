/*
 * Contract for image loaders that put a source into an ImageView with a corner radius and a corner
 * choice.
 */
package com.talrera.lansiu.utils.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * 自定义图片加载器接口：实现了这个接口的都是图片加载器
 */
public interface GlideImageEngine {

    void loadImageCornerTransform(Context context, Object url, int CornerRadiusInt, ImageView imageView, CornerTransform.SetFillet setFillet);
}

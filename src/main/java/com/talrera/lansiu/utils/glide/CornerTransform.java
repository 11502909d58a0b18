/*
 * A Glide transformation that center-crops to the target size, then rounds all four corners by
 * radius when the mode is All and radius is positive. equals, hashCode and updateDiskCacheKey all
 * derive from the class ID, radius and mode. Glide's memory and disk caches therefore treat two
 * instances with the same settings as one and keep different settings apart.
 */
package com.talrera.lansiu.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 居中裁剪后按 setAll 给出的方式切圆角; radius 为像素
 */
public class CornerTransform extends BitmapTransformation {
    private static final String ID = "com.talrera.lansiu.utils.glide.CornerTransform";

    public enum SetFillet {
        //不切圆角
        NOT,
        //四个角都切
        All
    }

    private final float radius;
    /**
     * Defaults to All, so a new instance rounds corners unless setAll(NOT) is called.
     */
    private SetFillet setFillet = SetFillet.All;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setAll(SetFillet setFillet) {
        this.setFillet = setFillet;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // With NOT, or with a radius of 0 or less, only the cropped bitmap is returned.
        if (setFillet == SetFillet.All && radius > 0) {
            bitmap = TransformationUtils.roundedCorners(pool, bitmap, radius, radius, radius, radius);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius
                && ((CornerTransform) o).setFillet == setFillet;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius) * 31 + setFillet.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For example, radius 12 with mode All gives the key text ID + "12.0" + "All", encoded as
        // UTF-8.
        messageDigest.update((ID + radius + setFillet).getBytes(Charset.forName("UTF-8")));
    }
}

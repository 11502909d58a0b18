/*
 * Glide transformation that center-crops to the target size and then rounds corners, either all
 * four or only the top-left one, depending on cornerType. The radius is in pixels. Equality,
 * hashCode and the disk cache key all combine radius and cornerType, so each combination gets its
 * own cache entries. cornerType must be non-null, since hashCode reads its ordinal.
 */
package com.talrera.lansiu.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 居中裁剪后按 cornerType 切圆角(半径为像素)
 */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "com.talrera.lansiu.utils.GlideRoundedCornersTransform";

    public enum CornerType {
        ALL, TOP_LEFT
    }

    private final float radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Radius for the other three corners: with radius 10, ALL passes 10,10,10,10 (top-left,
        // top-right, bottom-right, bottom-left) and TOP_LEFT passes 10,0,0,0.
        float other = cornerType == CornerType.ALL ? radius : 0;
        return TransformationUtils.roundedCorners(pool, bitmap, radius, other, other, other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius) * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The float and the enum concatenate as text, e.g. ID + "10.0TOP_LEFT".
        messageDigest.update((ID + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}

/*
 * Glide helpers that take the caller's Context on each call and load URLs or Bitmaps into
 * ImageViews. Shared presets cover the plain load and the circular head image. The other helpers
 * build their RequestOptions per call, so the corner radius or the fallback drawable can vary. The
 * head-image methods attach a RequestListener that returns false from both callbacks while context
 * is non-null, so Glide still sets the result or the error drawable on the view.
 */
package com.talrera.lansiu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talrera.lansiu.R;

public class SingleImageLoaders {
    public static final String HEAD_FRAME_COLOR = "#c1c1c1";
    private static RequestOptions mPreOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) //设置占位图
            .error(R.mipmap.icon_total_solution);

    /**
     * GlideCircleTransform gets a border width of 2 and the grey HEAD_FRAME_COLOR; circular_head
     * is the fallback shown if the load fails.
     */
    private static RequestOptions circularOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) //设置占位图
            .error(R.mipmap.circular_head)
            .apply(RequestOptions.bitmapTransform(
                    new GlideCircleTransform(2, Color.parseColor(HEAD_FRAME_COLOR))));

    /**
     * An instance field, so only the instance displayImage uses it; RGB_565 stores 2 bytes per
     * pixel instead of 4, e.g. a 1000x1000 image takes about 2 MB instead of 4 MB, and it has no
     * alpha channel.
     */
    private RequestOptions mOptions = new RequestOptions()
            .skipMemoryCache(false)
            .centerCrop()
            .dontAnimate()
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.mipmap.loading)
            .error(R.mipmap.icon_total_solution);

    /**
     * Loads with the centre-cropped, unanimated mOptions; the call needs an instance of this
     * class.
     */
    public void displayImage(final Activity activity, Context context, String url, final ImageView imageView,
                             final int imageWidth, final int imageHeight) {
        Glide.with(context).load(url).apply(mOptions).into(imageView);
    }

    public static void displayImageNoRound( Context context,String url,  ImageView ivShowImage) {
        Glide.with(context).load(url).apply(mPreOptions).into(ivShowImage);
    }

    /**
     * Fixed radius of 10 handed to displayFilletImage, so these loads also skip the memory cache.
     */
    public static void displayImage(Context context, String url, final ImageView imageView) {
        int radius = 10;
        displayFilletImage(context, url, imageView, radius);
    }

    /**
     * A null context loads nothing and leaves the ImageView showing whatever it had.
     */
    public static void displayHeadImage(Context context, String url, ImageView imageView) {
        if(context != null) {
            displayCircularHeadImage(context, url, imageView);
        }
    }

    /**
     * onLoadFailed returns false so Glide still shows the circular_head error drawable.
     */
    public static void displayCircularHeadImage(Context context, String url, ImageView imageView) {
        RequestListener glideRequest = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // false lets Glide set the resource on the target
                return context == null;
            }
        };
        Glide.with(context).load(url).apply(circularOptions).listener(glideRequest).into(imageView);
    }

    /**
     * The same circular head load, but for a Bitmap already in memory instead of a URL.
     */
    public static void displayCircularHeadImage(Context context, Bitmap bitmap, ImageView imageView) {
        RequestListener glideRequest = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // false lets Glide set the resource on the target
                return context == null;
            }
        };

        Glide.with(context).load(bitmap).apply(circularOptions).listener(glideRequest).into(imageView);
    }

    /**
     * Cancels any pending Glide load for this view and frees the resource it was showing, so a
     * recycled view does not receive an old image.
     */
    public static void clearImageView(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }

    public static void displayRoundCornerImage(Context context, String url, ImageView imageView) {
        // CenterCrop runs first and RoundedCorners(10) second, so the corners are rounded on the
        // already cropped bitmap and stay visible at the view's edges.
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10));
        options.skipMemoryCache(false)
                .placeholder(R.mipmap.loading) //设置占位图
                .error(R.mipmap.icon_total_solution);

        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void displayFilletImage(Context context, String url, ImageView imageView, int roundingPixels) {
        // skipMemoryCache(true) means every call decodes the image again instead of reusing a copy
        // held in memory.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .placeholder(R.mipmap.loading) //设置占位图
                .error(R.mipmap.icon_total_solution)
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(roundingPixels)));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * defaultResId serves as both placeholder and error image; a null context skips the load
     * entirely.
     */
    public static void displaymage(Context context, String url, int defaultResId, ImageView imageView) {
        RequestOptions options = new RequestOptions().skipMemoryCache(true).placeholder(defaultResId).error(defaultResId);
        if (context != null) {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }
}

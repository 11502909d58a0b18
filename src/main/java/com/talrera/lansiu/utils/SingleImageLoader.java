/*
 * Loads images into ImageViews through Glide using one of several static RequestOptions presets:
 * corner rounding via GlideRoundTransform or GlideRoundedCornersTransform, a CircleCrop, or no
 * transform. All display methods are static and pass the static context to Glide.with. That
 * context is set only by the first getInstance call, so getInstance must run before any display
 * method.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talrera.lansiu.R;

public class SingleImageLoader {

    static Context context;
    static SingleImageLoader imageLoader;

    /**
     * Double-checked locking creates the single instance once; the context from the first call is
     * kept, and context1 on any later call is ignored.
     */
    public static SingleImageLoader getInstance(Context context1){
        if (imageLoader==null){
            synchronized (SingleImageLoader.class){
                if (imageLoader == null){
                    context = context1;
                    imageLoader = new SingleImageLoader();
                }
            }
        }
        return imageLoader;
    }


    public static final String HEAD_FRAME_COLOR = "#c1c1c1";

    /**
     * Applies mGlideRoundOptions, which rounds with GlideRoundTransform(4); the int overload below
     * does the same for a resource id.
     */
    public static void displayImage(String url , ImageView iv) {
        Glide.with(context).load(url).apply(mGlideRoundOptions).into(iv);
    }

    public static void displayImage(int id , ImageView iv) {
        Glide.with(context).load(id).apply(mGlideRoundOptions).into(iv);
    }

    /**
     * Only the top-left corner is rounded, with a radius of 4 passed straight through with no dp
     * conversion.
     */
    public static void displayTopLeftImage(String url , ImageView iv) {
        Glide.with(context).load(url).apply(topLeftRoundOptions).into(iv);
    }

    /**
     * mNoGlideRoundOptions has no transform, so the image is shown as loaded, with only the
     * placeholder and error drawables applied.
     */
    public static void displayTagImage(String url , ImageView iv) {
        Glide.with(context).load(url).apply(mNoGlideRoundOptions).into(iv);
    }

    public static void displayTagImage(int id , ImageView iv) {
        Glide.with(context).load(id).apply(mNoGlideRoundOptions).into(iv);
    }


    /**
     * Despite the name, this uses circularOptions, which rounds all four corners by
     * DensityUtil.dip2px(5).
     */
    public static void notRoundDisplayImage(String url , ImageView iv) {
        Glide.with(context).load(url).apply(circularOptions).into(iv);
    }

    /**
     * The radius is converted from 5 dp to pixels when the class initializes, so corners scale
     * with screen density, unlike the raw 4 in topLeftRoundOptions.
     */
    private static RequestOptions circularOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) //设置占位图
            .error(R.mipmap.circular_head)
            .apply(RequestOptions.bitmapTransform(
                    new GlideRoundedCornersTransform(DensityUtil.dip2px(5), GlideRoundedCornersTransform.CornerType.ALL)));

    private static RequestOptions topLeftRoundOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) //设置占位图
            .error(R.mipmap.circular_head)
            .apply(RequestOptions.bitmapTransform(
                    new GlideRoundedCornersTransform(4, GlideRoundedCornersTransform.CornerType.TOP_LEFT)));;
    
    
    /**
     * 默认为圆角，若想实现圆形，只需向optionalTransform()中传入一个CircleCrop()即可，如下所示
     */
    public static final RequestOptions mRoundOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) // 在请求开始的时候显示一个站位图
            .error(R.mipmap.icon_total_solution) // 在请求失败的时候显示一个站位图
            .optionalTransform(new CircleCrop()); // 将图片转换成圆形（通过修改裁剪的范围来实现圆角）

    /**
     * Same placeholder and error as mRoundOptions, but without the circle crop; displaymage uses
     * it when isRound is false.
     */
    public static final RequestOptions mNoRoundOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) // 在请求开始的时候显示一个站位图
            .error(R.mipmap.icon_total_solution); // 在请求失败的时候显示一个站位图

    /**
     * Rounds corners with GlideRoundTransform(4) through bitmapTransform, which replaces any
     * default transform.
     */
    public static final RequestOptions mGlideRoundOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) // 在请求开始的时候显示一个站位图
            .error(R.mipmap.icon_total_solution) // 在请求失败的时候显示一个站位图
            .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4)));

    /**
     * The same settings as mNoRoundOptions, kept as a separate preset for the displayTagImage
     * overloads.
     */
    public static final RequestOptions mNoGlideRoundOptions = new RequestOptions()
            .skipMemoryCache(false)
            .placeholder(R.mipmap.loading) // 在请求开始的时候显示一个站位图
            .error(R.mipmap.icon_total_solution); // 在请求失败的时候显示一个站位图

    /**
     * 加载图片
     *
     * @param isRound   是否加载成圆形（若传入true，加载成圆形，否则不做变换）
     * @param url       所要加载图片的地址
     * @param imageView 所要加载图片的图片控件
     */
    public static void displaymage(boolean isRound, String url, ImageView imageView) {
        // true picks mRoundOptions, whose optionalTransform(CircleCrop) makes the image a circle;
        // false picks the untransformed preset.
        if (isRound) {
            Glide.with(context).load(url).apply(mRoundOptions).into(imageView);
        } else {
            Glide.with(context).load(url).apply(mNoRoundOptions).into(imageView);
        }
    }

    /**
     * 加载图片
     *
     * @param isRound   是否加载成圆形（若传入true，加载成圆形，否则不做变换）
     * @param id        所要加载图片的资源id
     * @param imageView 所要加载图片的图片控件
     */
    public static void displaymage(boolean isRound, int id, ImageView imageView) {
        if (isRound) {
            Glide.with(context).load(id).apply(mRoundOptions).into(imageView);
        } else {
            Glide.with(context).load(id).apply(mNoRoundOptions).into(imageView);
        }
    }

    /**
     * Loads an in-memory Bitmap rather than a URL, with the same all-corner rounding and error
     * drawable as notRoundDisplayImage.
     */
    public static void showBitmap( Bitmap pic,  ImageView imageView){
        Glide.with(context).load(pic).apply(circularOptions).into(imageView);
    }


}

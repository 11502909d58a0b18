/*
 * One Glide-backed image loader, used both as PictureSelector's ImageEngine and, through
 * createGlideEngine, by the app's own screens. The overridden methods serve the picker's grid,
 * folder, GIF and preview views. The extra overloads add placeholders, circle crops and blur for
 * app code. Nothing is stored beyond the single instance, so each call is an independent Glide
 * request tied to the lifecycle of the context or view it is given.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Glide 图片加载引擎: PictureSelector 的 imageEngine, 也是全应用的图片加载入口(单例)
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    /**
     * Created lazily once; the private constructor keeps it the only instance.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    //本地资源图(可为gif)
    public void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public void loadImage(Context context, int placeholderId, String url, ImageView imageView) {
        // The same drawable is shown while loading and on failure.
        Glide.with(context).load(url).placeholder(placeholderId).error(placeholderId).into(imageView);
    }

    public void loadImage(Context context, String url, int placeholderId, int errorId, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholderId).error(errorId).into(imageView);
    }

    //预览: 长图交给 longImageView 显示
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The loading indicator is shown before the request and hidden on both success and
        // failure.
        if (callback != null) {
            callback.onShowLoading();
        }
        // Loaded as a Bitmap rather than a Drawable because showBitmap needs the pixel size to
        // choose between the normal view and the long-image view.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // The views are left as they are when Glide clears this request.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // The same preview load, without a loading indicator.
        loadImage(context, url, imageView, longImageView, null);
    }

    private static void showBitmap(Bitmap resource, ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Without a long-image view, every bitmap goes to imageView. MediaUtils.isLongImg decides
        // from width and height alone.
        boolean isLong = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
        // Exactly one of the two views is made visible, so a reused preview can switch between
        // long and normal images.
        if (longImageView != null) {
            longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
        }
        if (isLong) {
            longImageView.setImage(ImageSource.cachedBitmap(resource));
        } else {
            imageView.setImageBitmap(resource);
        }
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180x180 and centre-cropped before the 8 px corner rounding,
        // so the corner size is relative to that small bitmap.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // centerCrop with override makes each grid bitmap 200x200, however large the source is.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    //圆形头像, url 可为地址或资源id
    public void loadCircleCropImage(Context context, Object url, ImageView imageView) {
        // url is an Object, so it takes anything Glide's load accepts, such as a URL string, a
        // resource id, a File or a Uri.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public void loadCircleCropImage(Context context, Object url, int placeholderId, int errorId, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholderId).error(errorId).into(imageView);
    }

    //高斯模糊
    public void loadImageBlurTransformation(Context context, String url, int radius, int sampling, ImageView imageView) {
        // radius sets the blur strength, and sampling shrinks the image first; sampling 3 blurs a
        // third-size copy.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling)))
                .into(imageView);
    }

    public void displayImage(String url, ImageView imageView, boolean isCircle) {
        if (isCircle) {
            // Glide.with(view) ties the request to the view's fragment or activity, so no Context
            // argument is needed.
            Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        } else {
            Glide.with(imageView).load(url).into(imageView);
        }
    }
}

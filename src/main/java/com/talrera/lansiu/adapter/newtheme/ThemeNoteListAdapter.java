/*
 * Builds a note card for each post or theme entry. The image from item.getImageUrl() is shown
 * face-up. The same image is loaded again as a bitmap into a vertically flipped view. A
 * mosaic-and-blur strip cut from that bitmap is shown beneath. Every view is sized from the screen
 * width on a 375-wide design scale: whiteHeight takes the 157/375 share and windowWidth the 70/375
 * share. The flipped image and the blurred strip only get content inside the Glide callback, so
 * they appear after the bitmap load ends. The introduction text falls back to an empty string.
 */
package com.talrera.lansiu.adapter.newtheme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class ThemeNoteListAdapter extends BaseQuickAdapter<NewThemeModel.ThemeItemListBean.PostOrThemeInfoList, BaseViewHolder> {

    /**
     * Activity handed to both image loaders, so Glide requests follow its lifecycle.
     */
    FragmentActivity mActivity;

    public ThemeNoteListAdapter(int layoutResId, @Nullable List<NewThemeModel.ThemeItemListBean.PostOrThemeInfoList> data,FragmentActivity mActivity) {
        super(layoutResId, data);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewThemeModel.ThemeItemListBean.PostOrThemeInfoList item) {

        // Both sizes are recomputed on every bind. For example, a 375-wide screen gives showDp(70)
        // and showDp(157).
        int windowWidth =  UserInfoUtil.showDp((UserInfoUtil.getScreenWidth()*70 / 375.0));
        int whiteHeight =  UserInfoUtil.showDp((UserInfoUtil.getScreenWidth()*157 / 375.0));
        // 暗面
        FrameLayout mFlNote =  helper.getView(R.id.mFlNote);
        // The dark frame is whiteHeight wide and windowWidth tall, the same strip shape as the
        // blurred bottom image below.
        ViewGroup.LayoutParams params3 = mFlNote.getLayoutParams();
        params3.width = whiteHeight;
        params3.height = windowWidth;
        mFlNote.setLayoutParams(params3);

        // 第一个正面
        ImageView mIvNoteImg =  helper.getView(R.id.mIvNoteImg);
        ViewGroup.LayoutParams params = mIvNoteImg.getLayoutParams();
        params.width = whiteHeight;
        params.height = whiteHeight;
        mIvNoteImg.setLayoutParams(params);

        // 第二个反面
        ImageView mIvNoteBottomImg =  helper.getView(R.id.mIvNoteBottomImg);
        ViewGroup.LayoutParams params2 = mIvNoteBottomImg.getLayoutParams();
        params2.width = whiteHeight;
        params2.height = windowWidth;
        mIvNoteBottomImg.setLayoutParams(params2);

        GlideEngine.createGlideEngine().loadImage(mActivity, item.getImageUrl(), mIvNoteImg);

        ImageView mIvHideNoteImg =  helper.getView(R.id.mIvHideNoteImg);
        // A Y scale of -1 mirrors the view vertically, so this copy shows the front image upside
        // down as a reflection.
        mIvHideNoteImg.setScaleY(-1);

        // 第三个反面
        ViewGroup.LayoutParams params4 = mIvHideNoteImg.getLayoutParams();
        params4.width = whiteHeight;
        params4.height = whiteHeight;
        mIvHideNoteImg.setLayoutParams(params4);

        helper.setText(R.id.mTvNoteContent, StringUtils.isEmpty(item.getIntroduction()) ? "" : item.getIntroduction());

        // asBitmap is required because the callback crops and rescales the raw Bitmap.
        // dontTransform keeps the full decoded image, so the crop ratios apply to all of it.
        Glide.with(mActivity)
                .asBitmap()
                .load(item.getImageUrl())
                .apply(new RequestOptions().dontTransform().placeholder(R.mipmap.icon_mr).error(R.mipmap.icon_mr))
                .diskCacheStrategy (DiskCacheStrategy.AUTOMATIC)
                .into(new ImageViewTarget<Bitmap>(mIvHideNoteImg) {
                    // Left empty, so ImageViewTarget's own onResourceReady puts nothing into the
                    // view and the bitmap is set explicitly below. The placeholder and error
                    // drawables still reach the view through the super calls.
                    @Override
                    protected void setResource(Bitmap resource) {
                    }
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        mIvHideNoteImg.setImageBitmap(resource);
                        // 当前是第二个
                        try {
                            // Crops a full-width band starting at 300/375 of the height and 70/375
                            // tall, both passed through showDp. For a 375-px-tall bitmap that is
                            // showDp(300) and showDp(70). If the band runs past the bottom edge,
                            // createBitmap throws and the catch branch takes over.
                            Bitmap oriBitmap = Bitmap.createBitmap(resource, 0, UserInfoUtil.showDp(resource.getHeight()*300 / 375.0), resource.getWidth(), UserInfoUtil.showDp(resource.getHeight()*70 / 375.0));
                            // Shrinking each side by 20 without filtering gives the mosaic look. A
                            // band under 20 px on either side yields a zero size, which throws
                            // into the catch branch.
                            Bitmap mosaicBitmap = Bitmap.createScaledBitmap(oriBitmap, oriBitmap.getWidth() / 20, oriBitmap.getHeight() / 20, false);
                            // Blur radius 8; the true flag lets FastBlur work on the mosaic bitmap
                            // itself.
                            Bitmap blur = FastBlur.blur(mosaicBitmap, 8, true);
                            mIvNoteBottomImg.setImageBitmap(blur);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fallback mosaics the whole bitmap instead of a band. Math.max(1,
                            // …) keeps each side at least 1 px, so even a tiny image gives a valid
                            // scaled bitmap.
                            Bitmap mosaicBitmap = Bitmap.createScaledBitmap(resource, Math.max(1, resource.getWidth() / 20), Math.max(1, resource.getHeight() / 20), false);
                            Bitmap blur = FastBlur.blur(mosaicBitmap, 8, true);
                            mIvNoteBottomImg.setImageBitmap(blur);
                        }
                    }
                });
    }

    /**
     * Renders mView into a whiteHeight by windowWidth ARGB_8888 bitmap and shows it in the given
     * image view. The drawing runs 1500 ms later on mView's message queue, so it captures whatever
     * layout mView has by then.
     */
    private void createBitmapFromScrollView(View mView, ImageView mIvNoteBottomImg) {
        try {
            int whiteHeight = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 157 / 375.0);
            int windowWidth = UserInfoUtil.showDp(UserInfoUtil.getScreenWidth() * 70 / 375.0);

            mView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = Bitmap.createBitmap(whiteHeight, windowWidth, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The white fill comes first so transparent areas of mView come out white in
                    // the bitmap.
                    canvas.drawColor(Color.WHITE);
                    mView.draw(canvas);
                    mIvNoteBottomImg.setImageBitmap(bitmap);
                }
            }, 1500);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "createBitmapFromScrollView: " + e.getMessage());
        }
    }

}

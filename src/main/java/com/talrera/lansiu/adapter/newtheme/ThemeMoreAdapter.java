/*
 * List adapter for ThemeMoreModel entries. Each bind sizes a note frame, a foreground image and a
 * background image to one square derived from screen width, loads the image URL into the
 * foreground through GlideEngine, and shows the introduction text. The same URL is loaded again as
 * a Bitmap through Glide into a custom target. That target skips the normal drawing and puts a
 * downscaled, blurred strip of the picture into the background view. A private helper renders a
 * whole view to a bitmap and blurs it with the same 1/20 scale and radius 8.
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

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.ThemeMoreModel;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.UserInfoUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class ThemeMoreAdapter extends BaseQuickAdapter<ThemeMoreModel, BaseViewHolder> {

    public ThemeMoreAdapter(int layoutResId, List<ThemeMoreModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeMoreModel data) {
        //动态设置图片高度
        double NoteScreenWidth = UserInfoUtil.getScreenWidth();
        double noteV = NoteScreenWidth * 157 / 375;
        // The side is 157/375 of screen width before showDp; e.g. 375 gives 157, and 750 gives
        // 314. All three views get this same square.
        int Height = UserInfoUtil.showDp(noteV);

        FrameLayout mFlNote = helper.getView(R.id.mFlNote);
        ViewGroup.LayoutParams mFlNoteViewGroup = mFlNote.getLayoutParams();
        mFlNoteViewGroup.height = Height;
        mFlNoteViewGroup.width = Height;
        mFlNote.setLayoutParams(mFlNoteViewGroup);

        ImageView mIvImg = helper.getView(R.id.mIvTheme);
        ViewGroup.LayoutParams imgGroup = mIvImg.getLayoutParams();
        imgGroup.height = Height;
        imgGroup.width = Height;
        mIvImg.setLayoutParams(imgGroup);

        ImageView mIvBg = helper.getView(R.id.mIvThemeBottomImg);
        ViewGroup.LayoutParams mIvBgGroup = mIvBg.getLayoutParams();
        mIvBgGroup.width = Height;
        mIvBgGroup.height = Height;
        mIvBg.setLayoutParams(mIvBgGroup);

        // The foreground gets the unblurred picture. The request below fetches the same URL
        // separately for the blurred background.
        GlideEngine.createGlideEngine().loadImage(mIvImg.getContext(), data.getImageUrl(), mIvImg);

        // A null or empty introduction is shown as empty text.
        helper.setText(R.id.mTvNoteContent, StringUtils.isEmpty(data.getIntroduction()) ? "" : data.getIntroduction());

        // asBitmap makes onResourceReady receive a Bitmap that can be cropped, and dontTransform
        // stops Glide from applying a transformation first. The same icon_mr image serves as both
        // placeholder and error image.
        Glide.with(mIvBg.getContext())
                .asBitmap()
                .load(data.getImageUrl())
                .apply(new RequestOptions()
                        .dontTransform()
                        .placeholder(R.mipmap.icon_mr)
                        .error(R.mipmap.icon_mr))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(new ImageViewTarget<Bitmap>(mIvBg) {
                    // These overrides only delegate, so the base target still puts the placeholder
                    // and error drawables into mIvBg.
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }

                    // Left empty so the base onResourceReady does not put the unblurred bitmap
                    // into mIvBg; the blurred result is set explicitly instead.
                    @Override
                    protected void setResource(Bitmap resource) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                        try {
                            // The strip starts at 300/375 of the bitmap height and is 70/375 of it
                            // tall, both passed through showDp; e.g. a height of 375 gives 300 and
                            // 70 before conversion. If the strip runs past the bitmap's bottom or
                            // has zero height, createBitmap throws and the catch path blurs the
                            // whole bitmap instead.
                            int top = UserInfoUtil.showDp(resource.getHeight() * 300.0 / 375.0);
                            int bottom = UserInfoUtil.showDp(resource.getHeight() * 70.0 / 375.0);
                            //处理图片
                            Bitmap bitmap = Bitmap.createBitmap(resource,
                                    0, top,
                                    resource.getWidth(),
                                    bottom);
                            // Downscale, then blur with radius 8
                            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 20, bitmap.getHeight() / 20, false);
                            // With integer division, a strip side under 20 px scales to 0, which
                            // makes the downscale throw and also ends in the catch path.
                            Bitmap blur = FastBlur.blur(scaled, 8, true);
                            // Only the blurred strip reaches the view, since setResource does
                            // nothing.
                            mIvBg.setImageBitmap(blur);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The fallback scales the whole bitmap by 1/20 and blurs at radius 8,
                            // e.g. 1080×1080 becomes 54×54. A side under 20 px scales to 1 px.
                            Bitmap resourceScaled = Bitmap.createScaledBitmap(resource, Math.max(1, resource.getWidth() / 20), Math.max(1, resource.getHeight() / 20), false);
                            // Same radius-8 blur as the main path, applied to the whole downscaled
                            // picture.
                            Bitmap blurResource = FastBlur.blur(resourceScaled, 8, true);
                            mIvBg.setImageBitmap(blurResource);
                        }
                    }
                });

    }

    /**
     * @param view :需要截屏的View
     */
    private void createBitmapFromScrollView(View view, ImageView imageView) {

            try {
                // UNSPECIFIED is 0, so makeMeasureSpec(0, 0) builds an unspecified spec with size
                // 0. This lets the view measure to its full content size, for example all of a
                // scroll view's content.
                int unspecified = View.MeasureSpec.UNSPECIFIED;
                int measure_w = View.MeasureSpec.makeMeasureSpec(unspecified, unspecified);
                int measure_h = View.MeasureSpec.makeMeasureSpec(unspecified, unspecified);
                view.measure(measure_w, measure_h);
                // Rendering is posted to run 100 ms later. Exceptions thrown inside the posted
                // task occur outside this try block, so the catch covers only measuring and
                // posting.
                view.postDelayed(() -> {
                    // Uses the size measured above. A measured width or height of 0 would make
                    // createBitmap throw inside the posted task.
                    Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888);   //获取指定大小的bitmap
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);    //设置整个画布的背景色 白色

                    /** 如果不设置canvas画布为白色，则生成透明 */
                    //整个view的根视图背景Background设置 不为透明，view渲染出来的bitmap即为正常，否则生成透明无色。
                    view.draw(canvas);

                    // Same 1/20 downscale as the background in convert, e.g. 1080×2000 becomes
                    // 54×100. A side under 20 px scales to 0 and throws.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 20, bitmap.getHeight() / 20, false);
                    Bitmap blurBitmap = FastBlur.blur(scaled, 8, true);
                    // The blurred bitmap replaces whatever imageView was showing.
                    imageView.setImageBitmap(blurBitmap);
                }, 100);

            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "createBitmapFromScrollView: " + e.getMessage());
            }


    }
}

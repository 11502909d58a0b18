/*
 * Inflates the share card layout, shows the bitmap and writes it to the cache directory, all
 * during construction. It then appends the same option rows that ShareDialog builds. The share
 * callbacks get the dialog so they can read getImagePath and dismiss it.
 */
package com.talrera.lansiu.view.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;

import androidx.annotation.NonNull;

import com.talrera.lansiu.databinding.LayoutShareUrlCodeBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a share image (the QR code card) and asks where to send it: WeChat friends or moments.
 * The image is saved as a PNG in the cache dir; getImagePath gives that file, or null when it
 * could not be saved.
 */
public class ShareUrlOrCodeDialog extends Dialog {

    public interface WeixinShare {
        void Weixin(@NonNull ShareUrlOrCodeDialog dialog);

        void WeixinCicle(@NonNull ShareUrlOrCodeDialog dialog);
    }

    private String imagePath;

    public ShareUrlOrCodeDialog(@NonNull Context context, Bitmap image, @NonNull WeixinShare share) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutShareUrlCodeBinding binding = LayoutShareUrlCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With a null image, nothing is shown or saved, and getImagePath stays null.
        if (image != null) {
            binding.ivCode.setImageBitmap(image);
            imagePath = save(context, image);
        }
        binding.llTop.addView(ShareDialog.option(context, "微信好友", () -> share.Weixin(this)));
        binding.llTop.addView(ShareDialog.option(context, "朋友圈", () -> share.WeixinCicle(this)));
        binding.llTop.addView(ShareDialog.option(context, "取消", this::cancel));
    }

    public String getImagePath() {
        return imagePath;
    }

    private static String save(Context context, Bitmap image) {
        // The file name is fixed, so each dialog overwrites the file the previous one wrote.
        File file = new File(context.getCacheDir(), "share_code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}

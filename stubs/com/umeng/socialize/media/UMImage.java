// Stand-in for Umeng share's com.umeng.socialize.media.UMImage: an image to share, from a resource,
// a URL, bytes, a file or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, byte[] bytes) {
        source = bytes;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    /** The resource id, URL, bytes, file or bitmap this image was made from. */
    public Object getSource() {
        return source;
    }
}

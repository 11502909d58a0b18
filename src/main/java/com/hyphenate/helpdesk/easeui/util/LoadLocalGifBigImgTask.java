/*
 * Decodes a local image file on an AsyncTask and shows it in a GifImageView while a ProgressBar
 * covers the wait. onPreExecute picks which view is visible on the UI thread, doInBackground
 * decodes a scaled Bitmap off it, and onPostExecute shows the image, caching a successful decode
 * under its path.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.hyphenate.helpdesk.R;
import com.hyphenate.helpdesk.easeui.ImageCache;
import com.hyphenate.util.ImageUtils;

import pl.droidsonroids.gif.GifImageView;

public class LoadLocalGifBigImgTask extends AsyncTask<Void, Void, Bitmap> {

    private String path;
    private GifImageView photoView;
    private ProgressBar pb;
    private Context context;
    private int width;
    private int height;

    public LoadLocalGifBigImgTask(Context context, String path, GifImageView photoView, ProgressBar pb, int width, int height) {
        this.context = context;
        this.path = path;
        this.photoView = photoView;
        this.pb = pb;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Spinner shown and image hidden only for a nonzero rotation from
        // ImageUtils.readPictureDegree; at zero the view shows at once.
        if (ImageUtils.readPictureDegree(path) != 0) {
            pb.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.INVISIBLE);
        } else {
            pb.setVisibility(View.INVISIBLE);
            photoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return ImageUtils.decodeScaleImage(path, width, height);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        pb.setVisibility(View.INVISIBLE);
        photoView.setVisibility(View.VISIBLE);
        if (bitmap != null) {
            ImageCache.getInstance().put(path, bitmap);
        } else {
            // A null decode falls back to the bundled hd_default_image, which is shown but never
            // cached.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.hd_default_image);
        }
        photoView.setImageBitmap(bitmap);
    }
}

/*
 * Two separate jobs: deciding whether to offer an app update, and saving a remote image to the
 * photo album. updateApp compares the server's version string with the installed version name
 * segment by segment. Only a strictly newer version with a download URL gets the dialog, whose
 * update button starts UpdateApkFuc with that URL.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.talrera.lansiu.view.UpdateDialog;
import com.vc.wd.common.bean.UpdateVersion;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 版本更新(弹窗 + UpdateApkFuc 下载安装)与图片保存到相册
 */
public class DownloadUtils {

    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 清除所有订阅
     */
    public static void clearCompositeDisposable() {
        compositeDisposable.clear();
    }

    /**
     * Shows the update dialog when the server's version differs from the installed one. isStart is
     * true for the check at start-up, which stays silent when there is nothing new; the settings
     * screen passes false and is told that the app is up to date.
     */
    public static void updateApp(FragmentActivity activity, UpdateVersion version, boolean isStart) {
        // Missing data counts the same as no update, so the "already latest" toast also appears
        // when the server sent nothing usable.
        if (version == null || StringUtils.isEmpty(version.downloadUrl)
                || StringUtils.isEmpty(version.versionNo) || compare(version.versionNo, AppUtils.getAppVersionName()) <= 0) {
            if (!isStart) {
                CommonUtils.ToastUtils("已是最新版本");
            }
            return;
        }
        UpdateDialog dialog = new UpdateDialog();
        dialog.init(activity, version.content);
        if (version.isForceUpdate == 1) {
            // A forced update makes the dialog non-cancelable, so back presses and outside taps do
            // not dismiss it.
            dialog.setCancelable(false);
        }
        dialog.setUpdateClick(() -> new UpdateApkFuc(activity, version.downloadUrl).startDown(version.downloadUrl));
    }

    //"5.4.10" 与 "5.4.2" 逐段按数字比较
    private static int compare(String a, String b) {
        // Characters other than digits and dots are dropped first, so "v5.4.10" compares like
        // "5.4.10". Missing or empty segments count as 0, so "5.4" equals "5.4.0". For 5.4.10
        // against 5.4.2, the segments 5 and 4 are equal and 10 > 2, so the result is 1.
        String[] x = a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 下载图片保存到相册; 在子线程调用
     */
    public static void showLoadingImage(String url, Context context) {
        boolean saved;
        try {
            // submit().get() blocks until Glide has the bitmap, which is why this must run off the
            // main thread. Any load or save failure ends as false.
            Bitmap bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
            saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        } catch (Exception e) {
            saved = false;
        }
        // Copied to an effectively final local so that the lambda can capture it.
        boolean ok = saved;
        ThreadUtils.runOnUiThread(() -> CommonUtils.ToastUtils(ok ? "保存成功" : "保存失败"));
    }
}

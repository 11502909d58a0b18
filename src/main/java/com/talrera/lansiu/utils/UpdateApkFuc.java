/*
 * Downloads an APK into the app cache with FileDownloader, shows progress in a modal
 * ProgressDialog, and hands the finished file to InstallUtils to install. The constructor wires
 * the downloader, sets the target path, deletes any earlier copy and builds the dialog, and the
 * handler field binds to the constructing thread's Looper. startDown begins the transfer, and each
 * progress callback refreshes one shared ProgressBean and posts it to the handler, which updates
 * the dialog. installApp and launchAppDetail are separate routes: one installs a given file
 * directly, the other opens this app's page in an installed store.
 */
package com.talrera.lansiu.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.maning.updatelibrary.InstallUtils;
import com.vc.wd.common.util.AppManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UpdateApkFuc {

    private FragmentActivity mContext;
    private String mApkUrl;
    private String mApkFile;
    /**
     * These are what codes for handler; MSG_PROGRESS carries a ProgressBean in obj.
     */
    private final int MSG_PROGRESS = 111;
    private final int MSG_COMPLETE = 222;
    private ProgressBean mProgressBean;
    private ProgressDialog mProgressDialog;

    public UpdateApkFuc(FragmentActivity context, String apkUrl) {
        this.mContext = context;
        this.mApkUrl = apkUrl;
        // initTask must run before startDown because it sets mApkFile, and initProgress creates
        // the dialog that startDown shows.
        initTask();
        initProgress();
    }

    private void initProgress() {
        mProgressBean = new ProgressBean();
        // The dialog is horizontal and can't be cancelled. Its number text is blanked here and
        // rewritten in megabytes on each progress callback.
        mProgressDialog = new ProgressDialog(mContext, R.style.myProgressDialog);
        mProgressDialog.setTitle("正在更新");
        mProgressDialog.setMessage("");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressNumberFormat("");
    }

    /**
     * getExternalCacheDir returns null when shared storage is unavailable, so the internal cache
     * directory is the fallback.
     */
    public static File getParentFile(Context context) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            return context.getCacheDir();
        }

        return cacheDir;
    }

    /**
     * Returns false when the path is missing or is a directory; otherwise returns the result of
     * File.delete.
     */
    public boolean deleteFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * A missing path or a directory gives a toast, and no intent is sent.
     */
    public void installApp(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            CommonUtils.ToastUtils("安装出错");
            return;
        }

        if (!file.isFile()) {
            CommonUtils.ToastUtils("安装出错");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            uri = Uri.fromFile(file);
        } else {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mContext, "com.talrera.lansiu.fileprovider", file);
        }

        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    private void initTask() {
        FileDownloader.setup(mContext);
        File parentFile = getParentFile(this.mContext);
        // The file name is fixed, so every download targets the same path, and a leftover from a
        // previous run is deleted first.
        mApkFile = parentFile.getAbsolutePath() + "/coopoo.apk";
        //判断是否有此文件，有删除
        deleteFile(mApkFile);
    }

    /**
     * Uses its argument, not the mApkUrl field. An empty or null URL returns before the dialog is
     * shown.
     */
    public void startDown(String mApkUrl) {
        if (TextUtils.isEmpty(mApkUrl)) {
            return;
        }
        mProgressDialog.show();

        FileDownloader.getImpl().create(mApkUrl)
                .setPath(mApkFile)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Fraction of bytes received so far. For example, 5242880 of 20971520
                        // bytes gives 0.25, a percent of 25 and the number text "5.00M/20.00M".
                        float percentF = (float) soFarBytes / totalBytes;
                        float downLoadSpeed = task.getSpeed();
                        mProgressBean.setPercent((int) (percentF * 100));
                        mProgressBean.setDetail("下载速度：" + downLoadSpeed + "kb/s");

                        mProgressDialog.setProgressNumberFormat(new DecimalFormat("##0.00").format(soFarBytes * 1.0f / 1024 / 1024) +
                                "M/"
                                + new DecimalFormat("##0.00").format(totalBytes * 1.0f / 1024 / 1024) + "M");

                        // The same mProgressBean instance is posted every time, so the handler
                        // reads whatever values it holds when the message is handled, not when it
                        // was sent.
                        Message msg = new Message();
                        msg.what = MSG_PROGRESS;
                        msg.obj = mProgressBean;
                        handler.sendMessage(msg);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The dialog closes before installing starts. On success a toast is shown
                        // and every activity is finished through AppManager; on failure only a
                        // toast with the exception text appears.
                        mProgressDialog.dismiss();
                        InstallUtils.installAPK(mContext, mApkFile, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                CommonUtils.ToastUtils("正在安装程序");
                                AppManager.clearAndFinishActivity();
                            }

                            @Override
                            public void onFail(Exception e) {
                                CommonUtils.ToastUtils("安装失败:" + e.toString());
                            }
                        });
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Any download error closes the dialog and shows a toast; nothing is
                        // retried.
                        mProgressDialog.dismiss();
                        CommonUtils.ToastUtils("下载失败");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();

    }

    /**
     * Created during construction with no explicit Looper, so it runs on the constructing thread.
     * Returning false lets Handler.handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    ProgressBean progressBean = (ProgressBean) msg.obj;
                    mProgressDialog.setMessage(progressBean.getDetail());
                    mProgressDialog.setProgress(progressBean.getPercent());
                    break;

                // Sets the dialog to complete, then System.exit(0) ends the whole process.
                case MSG_COMPLETE:
                    mProgressDialog.setMessage("下载完成");
                    mProgressDialog.setProgress(100);
                    System.exit(0);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public static boolean launchAppDetail(FragmentActivity mContext) {
        try {
            List<String> marketPackages = new ArrayList<>();
            marketPackages.add("com.xiaomi.market");
            marketPackages.add("com.huawei.appmarket");
            marketPackages.add("com.bbk.appstore");
            marketPackages.add("com.tencent.android.qqdownloader");
            marketPackages.add("com.oppo.market");
            marketPackages.add("com.sec.android.app.samsungapps");
            marketPackages.add("zte.com.market");
            marketPackages.add("com.wandoujia.phoenix");
            // Collects installed package names so each candidate store can be checked with
            // contains. A null list leaves it empty, and the method then returns false.
            List<PackageInfo> packageInfoList = mContext.getPackageManager().getInstalledPackages(0);
            List<String> packageInfoStringList = new ArrayList<>();
            if (packageInfoList != null) {
                for (int i = 0; i < packageInfoList.size(); i++) {
                    packageInfoStringList.add(packageInfoList.get(i).packageName);
                }
            }
            String appPackageName = "";
            for (int i = 0; i < marketPackages.size(); i++) {
                if (packageInfoStringList.contains(marketPackages.get(i))) {
                    appPackageName = marketPackages.get(i);
                    break;
                }
            }
            if (StringUtils.isEmpty(appPackageName)) {
                return false;
            }
            Uri uri = Uri.parse("market://details?id=com.talrera.lansiu");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(appPackageName))
                intent.setPackage(appPackageName);
            // NEW_TASK lets the store activity start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 进度与下载速度等信息的bean
     */
    class ProgressBean {
        /**
         * 当前进度
         */
        private int percent;
        /**
         * 包含数字，单位等的文本信息
         */
        private String detail;

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }

}

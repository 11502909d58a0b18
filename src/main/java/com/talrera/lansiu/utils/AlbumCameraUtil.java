/*
 * Entry points for posting a note and for picking a map point. Each public method first asks
 * PermissionXUtils for a set of runtime permissions. Only when every one is granted does it open
 * the PictureSelector gallery or camera, or the point picker; a refusal only shows a toast.
 * Gallery and camera share one result listener built by toRelease, which hands the picked media to
 * ReleaseActivity. savePhoto and openPosts act on whatever activity is on top, so they do nothing
 * when there is none.
 */
package com.talrera.lansiu.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.talrera.lansiu.ui.activity.PoiAddressActivity;
import com.talrera.lansiu.ui.activity.ReleaseActivity;
import com.vc.wd.common.util.PermissionXUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布笔记入口: 选图/拍照后打开 ReleaseActivity("content" = 选中的媒体); 地图选点
 */
public class AlbumCameraUtil {

    /**
     * The list depends on SDK level because Android 13 replaced the broad storage permissions with
     * per-type media ones. The callers check isAll, so every entry must be granted, and a denied
     * audio permission also blocks the gallery.
     */
    private static String[] mediaPermissions() {
        //Android 13 及以上使用的媒体权限
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * A new listener is made per call and captures the activity that opened the picker. Cancelling
     * does nothing and leaves the user on that screen.
     */
    private static OnResultCallbackListener<LocalMedia> toRelease(Activity activity) {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                Intent intent = new Intent(activity, ReleaseActivity.class);
                // The result is copied into an ArrayList because putParcelableArrayListExtra takes
                // that type, whatever List the picker returns.
                intent.putParcelableArrayListExtra("content", new ArrayList<>(result));
                activity.startActivity(intent);
            }

            @Override
            public void onCancel() {
            }
        };
    }

    //相册选图片/视频(最多9张图片或1个视频)后去发布
    public static void openFile(Activity activity) {
        if (activity == null) {
            return;
        }
        PermissionXUtils.initPermission("申请摄像头权限,录音权限以及读写权限", "申请摄像头权限，录音权限和读写权限，以便您能够发布此刻功能。拒绝授权将影响以上功能", isAll -> {
            if (isAll) {
                // Images and videos both show in the grid, but isWithVideoImage(false) keeps one
                // selection to a single kind: up to 9 images or 1 video. The grid has a camera
                // tile, and the output is compressed.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isWeChatStyle(true)
                        .isWithVideoImage(false)
                        .maxSelectNum(9)
                        .maxVideoSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .isCompress(true)
                        .forResult(toRelease(activity));
            } else {
                CommonUtils.ToastUtils("获取权限失败！");
            }
        }, mediaPermissions());
    }

    //拍照后去发布
    public static void savePhoto() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return;
        }
        PermissionXUtils.initPermission("申请摄像头权限,录音权限以及读写权限", "申请摄像头权限，录音权限和读写权限，以便您能够发布此刻功能。拒绝授权将影响以上功能", isAll -> {
            if (isAll) {
                // Opens the camera in photo mode. The shot goes through the same compression and
                // release path as a gallery pick.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .forResult(toRelease(activity));
            } else {
                CommonUtils.ToastUtils("获取权限失败！");
            }
        }, mediaPermissions());
    }

    //从当前页面去发布
    public static void openPosts() {
        // A null top activity is caught by the null check in openFile.
        openFile(ActivityUtils.getTopActivity());
    }

    //地图选点(结果回到 Flutter)
    public static void openPermissionPoiAddress(Activity activity) {
        if (activity == null) {
            return;
        }
        PermissionXUtils.initPermission("申请定位权限", "需要申请定位权限，以便您能够获取位置。拒绝授权将影响以上功能", isAll -> {
            if (isAll) {
                Intent intent = new Intent(activity, PoiAddressActivity.class);
                // This flag is the only extra given, so PoiAddressActivity decides from it alone
                // where the chosen point goes.
                intent.putExtra("isFlutter", true);
                activity.startActivity(intent);
            } else {
                CommonUtils.ToastUtils("获取权限失败！");
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}

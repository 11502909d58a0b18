/*
 * Lets a FragmentActivity pick one image, crop it and show it in a given ImageView. Callers get
 * the shared instance from init and call startRequestrWritePermision, which asks for storage and
 * network-state permissions. On success, openPhoto asks for the wider static permission set before
 * opening the PictureSelector gallery. The chosen path reaches MyResultCallback, which loads it
 * into the ImageView through the Glide engine. Each step after the first runs inside an
 * asynchronous permission callback, so the returned instance only allows chaining and carries no
 * result.
 */
package com.talrera.lansiu.utils;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class SwitchPhotoUtils {
    /**
     * Permission set checked by openPhoto, covering camera and audio as well as storage;
     * startRequestrWritePermision uses its own narrower local array of the same name instead.
     */
    private static String [] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private static final String TAG = "SwitchPhotoUtils";
    static SwitchPhotoUtils utils;
    /**
     * Returns one shared instance, creating it on the first call; it keeps no per-call state,
     * since the activity and view are passed into each method.
     */
    public static SwitchPhotoUtils init(){
        if (utils==null){
            synchronized (SwitchPhotoUtils.class){
                utils=new SwitchPhotoUtils();
            }
        }
        return utils;
    }

    /**
     * Entry point of the flow; returns at once, before the user answers any permission prompt.
     */
    public SwitchPhotoUtils startRequestrWritePermision(FragmentActivity activity, ImageView imageView){
        String [] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE};
        PermissionXDialogUtils.init(activity, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // Any denied permission shows a failure toast and finishes the calling activity,
                // so the caller's screen closes rather than staying open without a picture.
                if (allGranted) {
                    // The second permission request is made only after this first set is fully
                    // granted.
                    openPhoto(activity,imageView);
                } else {
                    Toast.makeText(activity,"获取权限失败",Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        },permission);
        return this;
    }



    private SwitchPhotoUtils openPhoto(FragmentActivity activity,ImageView imageView){

        // Unlike the first step, a denial here has no else branch: no message is shown, no
        // activity is finished and the gallery never opens.
        PermissionXDialogUtils.init(activity, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedLis) {
                if (allGranted) {
                    // Set up for exactly one image: min and max select are both 1 in SINGLE mode.
                    // Cropping is on with a 1:1 ratio under a circular dimmed layer, and
                    // freeStyleCropEnabled lets the user drag the crop edges.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                            .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                            .isPageStrategy(true)
                            .maxSelectNum(1)// 最大图片选择数量
                            .minSelectNum(1)// 最小选择数量
                            .maxVideoSelectNum(1)// 视频最大选择数量
                            .imageSpanCount(4)// 每行显示个数
                            .isReturnEmpty(false)
                            .closeAndroidQChangeWH(true)//Android Q 版本下图片宽高兼容处理
                            .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 对 AndroidQ 版本下的视频宽高做兼容处理
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .queryMaxFileSize(10f)// 查询指定大小内文件
                            .isPreviewEggs(true)// 预览图片时是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                            .isCamera(true)// 是否显示拍照按钮
                            .isGif(true)// 是否显示gif图片
                            .isZoomAnim(true)// 图片列表点击 缩放效果
                            .synOrAsy(false)//同步true或异步false 压缩
                            .cutOutQuality(90)
                            .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                            .showCropFrame(false)//是否显示裁剪画面框
                            .showCropGrid(false)//是否显示裁剪网格
                            .circleDimmedLayer(true)//显示圆形

                            .withAspectRatio((1),1)////裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .isEnableCrop(true)// 是否裁剪
                            .freeStyleCropEnabled(true)//自由裁剪
                            .forResult(new MyResultCallback(imageView));//结果回调

                }
            }
        },permission);


        return this;
    }


    /**
     * Holds the target ImageView so the asynchronous selector result can be shown in the view that
     * started the request.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        ImageView imageView;
        public MyResultCallback(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onResult(List<LocalMedia> list) {
            // Only the first item is read, matching the single-selection setup. A cropped image is
            // loaded from getCutPath, and an uncropped one from getRealPath.
            if(list.get(0).isCut()){
                GlideEngine.createGlideEngine().loadImage(imageView.getContext(),list.get(0).getCutPath(),imageView);
            }else{
                GlideEngine.createGlideEngine().loadImage(imageView.getContext(),list.get(0).getRealPath(),imageView);
            }

        }

        @Override
        public void onCancel() {
            // Cancelling only logs, leaving the ImageView unchanged.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

}

/*
 * Backs the note publishing screens: map place search, media upload, publishing and editing notes,
 * nearby stores, the topic list and reports. Each public method starts one network call, and its
 * callback writes the result into the LiveData field kept for that call, so screens observe the
 * fields rather than getting return values. Most failures go to the inherited mError, but
 * place-search errors use their own field and some calls also write mApiException. Two upload
 * paths feed the same mFileBean: upLoadMoreFile posts a batch form and can skip the network, while
 * upload builds an OkHttp multipart body for the shared request helper.
 */
package com.talrera.lansiu.vm;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.PoiSearchModel;
import com.talrera.lansiu.bean.TalkBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.PublishBean;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.request.IPublishNotesRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;
import com.vc.wd.common.view.XHttpLoadding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Backs the note publishing screens: map POI search, media upload, publishing and editing notes,
 * nearby stores, topic list and reports. Each call reports through its own LiveData; failures from
 * the shared request helpers and of the batch upload go to mError.
 */
public class PublishNotesViewModel extends WDViewModel<IPublishNotesRequest> {
    /**
     * Written by both upLoadMoreFile and upload, so an observer cannot tell which call produced a
     * given list.
     */
    public MutableLiveData<List<FileBean>> mFileBean = new MutableLiveData<>();
    /**
     * Shared by publish and updateAtTheMoment; any success of either lands here.
     */
    public MutableLiveData<Object> mObject = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mAboutLoginOut = new MutableLiveData<>();
    public MutableLiveData<PoiSearchModel> mPoiSearch = new MutableLiveData<>();
    /**
     * Place-search failures land here, not in mError, so screens need a separate observer for
     * them.
     */
    public MutableLiveData<Throwable> mPoiSearchError = new MutableLiveData<>();
    public MutableLiveData<List<StoreBean>> mStoreBean = new MutableLiveData<>();
    public MutableLiveData<TalkBean> mTalkBean = new MutableLiveData<>();


    /**
     * 天地图POI搜索
     */
    public void searchLocation(String postStr, String type, String tk) {

        // The three query values are joined into the URL exactly as passed; this method does no
        // encoding.
        String url = com.vc.wd.common.util.Constant.server("http://api.tianditu.gov.cn/v2/search?postStr=" + postStr + "&type=" + type + "&tk=" + tk);
        RequestParams params = new RequestParams(url);
        x.http().get(params, new Callback.ProgressCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("天地图定位", result);
                // An empty body returns early, so neither mPoiSearch nor mPoiSearchError changes
                // and the screen gets no signal.
                if (StringUtils.isEmpty(result)) {
                    return;
                }

                // A body Gson parses to null is dropped the same way as an empty one.
                PoiSearchModel bean = new Gson().fromJson(result, PoiSearchModel.class);
                if (bean != null) {
                    mPoiSearch.setValue(bean);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                mPoiSearchError.setValue(ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {

            }
        });
    }

    public void siteInfo(String infoType) {
        // Sends the info type string through the shared request helper and publishes the LoginOut
        // result.
        request(iRequest.siteInfo(infoType), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut bean) {
                mAboutLoginOut.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    /**
     * Only items whose path does not start with "http" are sent; items already on the server are
     * kept aside in strings and used only when nothing local needs sending.
     */
    public void upLoadMoreFile(final FragmentActivity activity, final List<LocalMedia> images) {
        List<LocalMedia> strings = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            LocalMedia e = images.get(i);
            if (e.getPath().startsWith("http")) {
                strings.add(e);
            }
        }
        final XHttpLoadding loadding = new XHttpLoadding(activity);
        RequestParams params = new RequestParams(com.vc.wd.common.util.Constant.server("https://app.example/lany/portal/common/batch-upload"));
        params.setAsJsonContent(true);
        // 5 * 100000 gives 500000 ms for both the connect and read timeouts.
        params.setConnectTimeout(5 * 100000);
        params.addHeader("token", SPUtils.getInstance().getString("token"));
        params.addHeader("version", "a5.4.2");
        params.addHeader("deviceId", SPUtils.getInstance().getString("uniqueDeviceId", ""));
        params.addHeader("appVersion", NetworkManager.getPhoneModel());

        params.setReadTimeout(5 * 100000);

        // Turns true once any local item is added to the form; it decides between posting and the
        // early return below.
        boolean isUpload = false;
        for (int i = 0; i < images.size(); i++) {
            File sName;

            LocalMedia e = images.get(i);
            if (e.getPath().startsWith("http")) {
                continue;
            } else {
                isUpload = true;
                // A cropped item sends its crop output file, otherwise the real file path.
                if (images.get(i).isCut()) {
                    sName = new File(images.get(i).getCutPath());


                } else {
                    sName = new File(images.get(i).getRealPath());
                }
            }


            // The file type string comes from the file name; only a "video" prefix changes
            // handling.
            String fileType = UserInfoUtil.judgeType(sName.getName());
            if (fileType.startsWith("video")) {
                String path = sName.getAbsolutePath();

                Bitmap bitmap = null;
                // For a video, a PNG thumbnail part is added before the video part, both named
                // "files"; if making or compressing the thumbnail throws, the catch skips both
                // parts for that item.
                try {
                    bitmap = UserInfoUtil.getVideoThumb(path);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                    params.addBodyParameter("files", baos.toByteArray(), "image/jpg", "" + System.currentTimeMillis() + ".png");
                    params.addBodyParameter("files", sName);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } else {
                params.addBodyParameter("files", sName);
            }
        }

        // Reached when the list is empty or every item is remote: no request is made, and
        // mFileBean gets one entry per remote URL with fixed name, type, time and group values, or
        // an empty list if images was empty.
        if (!isUpload) {
            List<FileBean> fileBeans = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                FileBean fileBean = new FileBean();
                fileBean.url = strings.get(i).getPath();
                fileBean.name = "此刻编辑图片.png";
                fileBean.fileType = "image/jpg";
                fileBean.createTime = "2023-08-16 16:59:13";
                fileBean.filePath = "此刻编辑图片.png";
                fileBean.groupId = "1691736358495850416";
                fileBeans.add(fileBean);
            }
            mFileBean.setValue(fileBeans);
            return;
        }

        // Multipart is only set on the path that really posts. The served xUtils (3.8.5) turns every
        // body part into JSON while asJsonContent is set, files included, so that is switched off here.
        params.setAsJsonContent(false);
        params.setMultipart(true);

        // The loading dialog is shown in onStarted, updated in onLoading and dismissed in
        // onFinished, which runs after success, error or cancel.
        x.http().post(params, new Callback.ProgressCallback<String>() {

            @Override
            public void onSuccess(String result) {
                System.out.println("上传完成100===" + result);

                // Dialog calls are skipped once the activity is finishing, so a closing screen is
                // not touched.
                if (!activity.isFinishing()) {
                    if (loadding != null && loadding.isShowing()) {
                        loadding.setText("上传完成" + 99 + "%");
                        loadding.dismiss();
                    }
                }
                // The response is parsed as one FileBean whose data list holds the uploaded files;
                // only a non-empty list is emitted, so an empty or null data field leaves
                // mFileBean unchanged.
                FileBean bean = new Gson().fromJson(result, new TypeToken<FileBean>() {
                }.getType());
                if (bean != null && bean.data != null && bean.data.size() > 0) {

                    List<FileBean> fileBean = new ArrayList<>();
                    fileBean.addAll(bean.data);
                    mFileBean.setValue(fileBean);


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (!activity.isFinishing()) {
                    if (loadding != null && loadding.isShowing()) {
                        loadding.dismiss();
                    }
                }
                // The raw Throwable is turned into an ApiException before it reaches mError.
                mError.setValue(ApiException.handleException(ex));
            }

            @Override
            public void onCancelled(CancelledException cex) {
                if (!activity.isFinishing()) {
                    if (loadding != null && loadding.isShowing()) {
                        loadding.dismiss();
                    }
                }
            }

            @Override
            public void onFinished() {
                System.out.println("上传完成101");
                // The dialog shows 100% only here, after onLoading has capped its value at 98.
                loadding.setText("上传完成" + 100 + "%");
                loadding.dismiss();

            }

            @Override
            public void onWaiting() {
                loadding.dismiss();
            }

            @Override
            public void onStarted() {
                // The dialog is shown only if not already showing, so repeated start callbacks do
                // not stack dialogs.
                if (!activity.isFinishing()) {
                    if (loadding != null && !loadding.isShowing()) {
                        loadding.show();
                        loadding.setText("正在上传中...");
                    }
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Percent is current over total, cut to an int: 512 of 1024 bytes gives 50.
                double value = (current * 1.0 / total) * 100;
                int i = (int) value;
                if (!activity.isFinishing()) {
                    if (loadding != null && loadding.isShowing()) {
                        // A full 100 is shown as 98, so the dialog does not read complete before
                        // the server replies.
                        if (i == 100) {
                            i = 98;
                        }
                        loadding.setText(i + "%");
                    }
                }
            }
        });

    }


    /**
     * Returns megabytes when the size is above 1 MB and kilobytes otherwise, each rounded up to
     * two decimals, with no unit in the result.
     */
    public double bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        // Example: 2097152 bytes gives 2.0 MB and returns; 512000 bytes gives 0.49 MB, so it falls
        // through to 500.0 KB; exactly 1048576 bytes gives 1.0, which is not above 1, so it
        // returns 1024.0.
        if (returnValue > 1)
            return (returnValue);
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        return (returnValue);

    }

    /**
     * Unlike upLoadMoreFile, every item is sent, including ones with an http path, and the body
     * goes through the shared requestList helper.
     */
    public void upload(List<LocalMedia> data) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Each item adds one "files" part, or two for a video.
        for (int i = 0; i < data.size(); i++) {
            File sName;
            if (data.get(i).isCut()) {
                sName = new File(data.get(i).getCutPath());


            } else {
                sName = new File(data.get(i).getRealPath());
            }

            String fileType = UserInfoUtil.judgeType(sName.getName());
            if (fileType.startsWith("video")) {
                String path = sName.getAbsolutePath();

                Bitmap bitmap = null;
                // A video adds a JPEG thumbnail part named img.jpg and then the video itself; if
                // the thumbnail step throws, the catch drops both parts for that item.
                try {
                    bitmap = UserInfoUtil.getVideoThumb(path);


                    MediaType mediaType = MediaType.parse("image/png");

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    builder.addFormDataPart("files", "img.jpg", RequestBody.create(mediaType, baos.toByteArray()));


                    RequestBody body = RequestBody.create(MediaType.parse(UserInfoUtil.judgeType(sName.getName())), sName);
                    builder.addFormDataPart("files", sName.getName(), body);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                // The MIME type for the part comes from the same name-based type check used to
                // pick the branch.
                RequestBody body = RequestBody.create(MediaType.parse(fileType), sName);
                builder.addFormDataPart("files", sName.getName(), body);
            }
        }

        // An empty data list still sends a form with no file parts.
        requestList(iRequest.upload(builder.build()), new DataCall<List<FileBean>>() {
            @Override
            public void success(List<FileBean> bean) {
                mFileBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void publish(PublishBean bean) {
        RequestBody body = NetworkManager.convertJsonBody(bean);
        // The PublishBean is sent as a JSON body through requestTs; success hands its raw Object
        // to mObject.
        requestTs(iRequest.publish(body), new DataCall<Object>() {
            @Override
            public void success(Object bean) {
                mObject.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void updateAtTheMoment(PublishBean bean) {
        RequestBody body = NetworkManager.convertJsonBody(bean);
        // Same path as publish with a different endpoint, and it writes the same mObject.
        requestTs(iRequest.updateAtTheMoment(body), new DataCall<Object>() {
            @Override
            public void success(Object bean) {
                mObject.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //附近门店列表
    public void nearStoreList(String lat, String lng, String storeName) {
        // Coordinates and the name filter go to the request as plain strings.
        requestList(iRequest.nearStoreList(lat, lng, storeName), new DataCall<List<StoreBean>>() {
            @Override
            public void success(List<StoreBean> bean) {
                mStoreBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                // Failure is written to both mError and mApiException, so observers of either see
                // it.
                mApiException.setValue(e);
            }
        });
    }

    //绑定门店
    public void bindStore(String lat, String lng) {
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"lat", "lng"}, new String[]{lat, lng});
        // Both callbacks are empty: neither success nor failure reaches any LiveData.
        requestTs(iRequest.bindStore(body), new DataCall<Object>() {
            @Override
            public void success(Object bean) {

            }

            @Override
            public void fail(ApiException e) {
            }
        });
    }

    public void talkList(int page, int size, String title) {
        // Every value, page numbers included, is sent as a string under pageNum, pageSize and
        // searchText.
        RequestBody body = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "searchText"}, new String[]{String.valueOf(page), String.valueOf(size), title});
        request(iRequest.talkList(body), new DataCall<TalkBean>() {
            @Override
            public void success(TalkBean bean) {
                mTalkBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    public void report(ReportNotesData.ReportUploadData uploadData, AppCompatActivity activity) {
        RequestBody body = NetworkManager.convertJsonBody(uploadData);
        // The result is not stored; success shows a toast and closes the activity that was passed
        // in, so that activity must still be the reporting screen.
        request(iRequest.report(body), new DataCall<Object>() {
            @Override
            public void success(Object bean) {
                CommonUtils.ToastUtils("举报成功！");
                activity.finish();
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
}

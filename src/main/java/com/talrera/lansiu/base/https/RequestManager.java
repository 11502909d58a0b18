/*
 * Wraps EasyHttp and OkHttp calls to the app's server behind one shared RequestManager. Each
 * request method reads the saved token at call time and, when it is not empty, sends it as the
 * Authorization header; EasyHttp then reports the reply through a CallBackProxy typed to pair a
 * BaseResponse<T> with the caller's SimpleCallBack<T>. Parameterized GETs build their query with
 * mapToString and getDataFromUrl. Uploads build multipart forms whose part types come from
 * judgeType. downloadFile skips EasyHttp and streams a file to disk with OkHttp, reporting
 * progress as it goes.
 */
package com.talrera.lansiu.base.https;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.http.EasyHttp;
import com.talrera.hexylibs.http.callback.CallBackProxy;
import com.talrera.hexylibs.http.callback.DownloadProgressCallBack;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.http.response.BaseResponse;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;

import static android.content.ContentValues.TAG;

/**
 * Handed out through getInstance as a raw type, so T is set by each caller's SimpleCallBack rather
 * than by the instance. The token is looked up per request, so a token saved or cleared later
 * applies to the next call.
 */
public class RequestManager<T> {


    private static RequestManager instance;
    private HttpHeaders headers;
    public static final String Authorization="Authorization";
    /**
     * Creates the single instance on first use; synchronized so two threads calling at once cannot
     * each build one.
     */
    public static synchronized RequestManager getInstance(){
        if (null==instance){
            instance=new RequestManager();
        }
        return instance;
    }
    /**
     * Returns the saved "Token" preference, or the empty string when none is saved, which every
     * request method treats as sending no Authorization header. It is read twice per request, once
     * for the check and once for the header value.
     */
    private String getToken(){
        return SharePreferenceUtil.getPrefString("Token","");
    }
    /**
     * Plain GET with no query string; the header rule is the same as in every other request
     * method.
     */
    public void getRequet(String url, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.get(url).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {

            });
        }else {
            EasyHttp.get(url).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }

    /**
     * Builds the full URL before sending: url "/list" with {"q":"a b"} is requested as
     * "/list?q=a%20b". The map must not be null, because mapToString iterates it.
     */
    public void getRequet(String url, HashMap<String ,String> param, SimpleCallBack<T> callBack){
        String _url = getDataFromUrl(url,mapToString(param));
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.get(_url).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {

            });
        }else {
            EasyHttp.get(_url).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }
    }
    /**
     * Sends the map as form fields. postRequest sends a JSON body instead.
     */
    public void postParamRequest(String url, HashMap<String ,String> param, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).params(param).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {

            });
        }else {
            EasyHttp.post(url).params(param).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }
    /**
     * Passes the map straight to upJson, so the body is JSON built from the map entries.
     */
    public void postRequest(String url, HashMap<String ,Object> param, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).upJson(param).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {

            });
        }else {
            EasyHttp.post(url).upJson(param).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }
    }
    /**
     * Any object is first turned into a JSON string by fastjson, and that string becomes the body.
     */
    public void postRequest(String url, Object data, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).upJson(JSON.toJSONString(data)).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.post(url).upJson(JSON.toJSONString(data)).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }
    }
    public void putRequest(String url, HashMap<String ,Object> param, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.put(url).upJson(param).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {

            });
        }else {
            EasyHttp.put(url).upJson(param).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }
    public void putRequest(String url, Object data, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.put(url).upJson(JSON.toJSONString(data)).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.put(url).upJson(JSON.toJSONString(data)).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }
    }
    /**
     * This DELETE carries a JSON body, built the same way as in the put and post variants.
     */
    public void deleteRequest(String url, HashMap<String ,Object> param, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.delete(url).upJson(param).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {

            });
        }else {
            EasyHttp.delete(url).upJson(param).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }
    public void deleteRequest(String url, Object data, SimpleCallBack<T> callBack){

        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.delete(url).upJson(JSON.toJSONString(data)).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.delete(url).upJson(JSON.toJSONString(data)).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }
    /**
     * The list is serialized as a JSON array, for example [1,2] for two numbers.
     */
    public void postRequestArray(String url, List<Object> data, SimpleCallBack<T> callBack){
        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).upJson(JSON.toJSONString(data)).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.post(url).upJson(JSON.toJSONString(data)).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }

    /**
     * Uploads one file under the form part "avatar" together with a "memId" text field. The file's
     * bytes are read when OkHttp writes the body, so the path must still exist when the request is
     * sent.
     */
    public void postRequestUploadFile(String url, String files, String memId,
                                      SimpleCallBack<T> callBack){

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(files);
        RequestBody sform=RequestBody.create(MediaType.parse(judgeType(file.getName())),file);
        builder.addFormDataPart("avatar",file.getName(),sform);
        builder.addFormDataPart("memId",memId);

        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).requestBody(builder.build()).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.post(url).requestBody(builder.build()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }
    /**
     * Same form building as the avatar upload, but the file goes under "imgFile" and a fixed
     * "isSyn" field of "true" is added.
     */
    public void postRequestUploadLogFile(String url, String files,
                                      SimpleCallBack<T> callBack){

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(files);
        RequestBody sform=RequestBody.create(MediaType.parse(judgeType(file.getName())),file);
        builder.addFormDataPart("imgFile",file.getName(),sform);
        builder.addFormDataPart("isSyn","true");

        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).requestBody(builder.build()).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.post(url).requestBody(builder.build()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }

    }
    /**
     * Looks up the content type from the file name's extension in the JVM's file name map, so a
     * name ending in .png usually yields image/png. Unknown extensions fall back to
     * application/octet-stream, which keeps MediaType.parse from receiving null.
     */
    private static String judgeType(String imgName) {
        String contentTypeFor = URLConnection.getFileNameMap().getContentTypeFor(imgName);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

    public void downloadFile(String url,
                             String destFileDir,
                             final DownloadProgressCallBack callBack) {

        // startTime is captured so the total download time can be logged when the download
        // finishes.
        final long startTime = System.currentTimeMillis();
        Log.i(TAG,"startTime="+startTime);
        // Each download builds its own OkHttpClient, and the Connection: close header asks the
        // server not to keep the connection open afterward.
        OkHttpClient okHttpClient = new OkHttpClient();
        okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                .addHeader("Connection", "close")
                .build();

        // onStart fires on the calling thread before the request is queued. Every later callback
        // runs on OkHttp's background thread, so callers must switch threads before touching UI.
        callBack.onStart();
        //异步请求
        okHttpClient.newCall(request).enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and every error caught in onResponse are both reported as
                // ApiException with code 1000, so callers cannot tell them apart by code.
                callBack.onError(new ApiException(e,1000));
                e.printStackTrace();
                Log.i(TAG,"download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = null;

                try {

                    // A non-2xx status is turned into an exception before any file is created. It
                    // lands in the catch block with file still null, so nothing is deleted.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();//输入流
                    long total = response.body().contentLength();
                    file = new File(destFileDir, url.substring(url.lastIndexOf("/") + 1));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a percentage of the Content-Length. For example, with total
                        // 4096 and one 2048-byte read, 2048/4096*100 gives 50.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.e(TAG,"download progress : " + progress);
                        callBack.update(progress,100,false);
                    }
                    fos.flush();
                    //下载完成
                    callBack.onComplete(destFileDir);

                    Log.e(TAG,"download success");
                    Log.e(TAG,"totalTime="+ (System.currentTimeMillis() - startTime));

                } catch (Exception e) {
                    //下载失败
                    e.printStackTrace();
                    // Exceptions thrown by callBack.update or onComplete also land here. In that
                    // case the written file is deleted and onError follows the success callbacks.
                    Log.e(TAG,"download failed : "+e.getMessage());
                    if (file != null) {
                        file.delete();
                    }
                    callBack.onError(new ApiException(e,1000));

                } finally {

                    // Close errors are swallowed so that closing one stream cannot keep the other
                    // from closing.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }

                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }

                }

            }
        });
    }

    /**
     * Always inserts "?" between the base and params, so baseUrl is expected to carry no query
     * already. An empty params string leaves a trailing "?".
     */
    public static String getDataFromUrl(String baseUrl, String params){

        StringBuilder builder=new StringBuilder();
        builder.append(baseUrl).append("?").append(params);
        return builder.toString();
    }
    /**
     * 将map型转为请求参数型
     */
    public  String mapToString(Map<String, String> data) {
        // Joins entries as key=value pairs separated by "&". The order follows the map's iteration
        // order, and an empty map yields an empty string.
        StringBuilder stringBuffer = new StringBuilder();
        for (Map.Entry<String,String> i : data.entrySet()) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("&" );
            }
            // Only values are percent-encoded by Uri.encode. Keys are appended as given, so they
            // must already be safe for a URL.
            stringBuffer.append(i.getKey()).append( "=" ).append(Uri.encode(i.getValue()));
        }
        return stringBuffer.toString();
    }

    /**
     * Multi-file upload: each path becomes its own part in the same form, followed by a single
     * memId field.
     */
    public void postRequestUploadFile(String url, String memId,
                                      List<String> mediaPath,
                                      SimpleCallBack<T> callBack){
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String file1:
        mediaPath){
            File file = new File(file1);
            RequestBody sform=RequestBody.create(MediaType.parse(judgeType(file.getName())),file);
            // Every file reuses the part name "files", so the server receives them as repeated
            // fields. An empty list sends only memId.
            builder.addFormDataPart("files",file.getName(),sform);
        }


        builder.addFormDataPart("memId",memId);

        if (!TextUtils.isEmpty(getToken())){
            EasyHttp.post(url).requestBody(builder.build()).headers(Authorization,getToken()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }else {
            EasyHttp.post(url).requestBody(builder.build()).execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
            });
        }
    }
}

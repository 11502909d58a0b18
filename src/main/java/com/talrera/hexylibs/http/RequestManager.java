/*
 * Singleton front end for the app's HTTP calls. Each method builds a GET, POST, PUT or DELETE
 * request through EasyHttp and sets its payload as a query string, form fields, JSON or multipart
 * parts. It then executes the request with a CallBackProxy, typed with BaseResponse<T> and T,
 * around the caller's SimpleCallBack. Only the two getRequet overloads and postParamRequest add a
 * User-Id header, read from BaseApp when the member id is non-empty. downloadFile bypasses
 * EasyHttp, using a fresh OkHttpClient to stream the body to disk while reporting percent
 * progress. The helpers judgeType, getDataFromUrl and mapToString build content types and query
 * strings for the other methods.
 */
package com.talrera.hexylibs.http;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.talrera.hexylibs.app.BaseApp;
import com.talrera.hexylibs.http.callback.CallBackProxy;
import com.talrera.hexylibs.http.callback.DownloadProgressCallBack;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.hexylibs.http.request.DeleteRequest;
import com.talrera.hexylibs.http.request.GetRequest;
import com.talrera.hexylibs.http.request.PostRequest;
import com.talrera.hexylibs.http.request.PutRequest;
import com.talrera.hexylibs.http.response.BaseResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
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

/**
 * 说明：对外提供网络请求的类
 * 1、通过RequestManager.getInstance()得到这个单例对象
 * 2、调用下面的方法发起不通类型的网络请求
 * {@link #getRequet(String, SimpleCallBack)}  get请求，请求url不带参数
 * {@link #getRequet(String, HashMap, SimpleCallBack)}  get请求，请求url带参数
 * {@link #postParamRequest(String, HashMap, SimpleCallBack)}  post参数为key value的请求
 * {@link #postRequest(String, HashMap, SimpleCallBack)}  post提交json格式参数的请求
 * {@link #postRequest(String, Object, SimpleCallBack)}
 * {@link #putRequest(String, HashMap, SimpleCallBack)}  put提交json格式参数的请求
 * {@link #putRequest(String, Object, SimpleCallBack)}
 * {@link #deleteRequest(String, HashMap, SimpleCallBack)}  delete提交json格式参数的请求
 * {@link #deleteRequest(String, Object, SimpleCallBack)}
 * {@link #postRequestArray(String, List, SimpleCallBack)}
 * {@link #postRequestUploadFile(String, String, String, SimpleCallBack)}  上传头像文件的请求
 * {@link #postRequestUploadLogFile(String, String, SimpleCallBack)}  上传log文件的请求
 *
 */
public class RequestManager<T> {

    private HttpHeaders headers;// 请求头

    /**
     * Lazily created by getInstance and shared by all callers; it is a raw RequestManager, so T is
     * unchecked and each call site fixes the result type through its callback.
     */
    private static RequestManager instance;


    /**
     * 获取单例对象
     *
     * @return
     */
    public static synchronized RequestManager getInstance() {
        // The method is synchronized, so two threads asking at the same moment still end up with a
        // single instance.
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * get请求，请求url不带参数
     *
     * @param URL      请求路径
     * @param callBack 回调函数
     */
    public void getRequet(String URL, SimpleCallBack<T> callBack) {
        GetRequest getRequest = EasyHttp.get(URL);
        // TextUtils.isEmpty is true for both null and "", so when no member id is stored the
        // header is left out instead of being sent empty.
        if (!TextUtils.isEmpty(BaseApp.getInstance().getMemerId())) {
            getRequest.headers("User-Id", BaseApp.getInstance().getMemerId());
        }
        // The empty braces declare an anonymous subclass, so BaseResponse<T> and T are written
        // into its generic superclass signature and stay readable at runtime despite erasure.
        getRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }


    /**
     * get请求，请求url带参数
     *
     * @param URL
     * @param params   url链接的参数
     * @param callBack 回调函数
     */
    public void getRequet(String URL, HashMap<String, String> params, SimpleCallBack<T> callBack) {
        URL = getDataFromUrl(URL, mapToString(params));
        GetRequest getRequest = EasyHttp.get(URL);
        if (!TextUtils.isEmpty(BaseApp.getInstance().getMemerId())) {
           getRequest.headers("User-Id", BaseApp.getInstance().getMemerId());
        }
        getRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * post参数为key value的请求
     *
     * @param URL
     * @param params   post的参数
     * @param callBack 回调函数
     */
    public void postParamRequest(String URL, HashMap<String, String> params, SimpleCallBack<T> callBack) {
        PostRequest postRequest = EasyHttp.post(URL);
        // Sends the map as key/value parameters instead of a JSON body, unlike the postRequest
        // overloads.
        postRequest.params(params);
        if (!TextUtils.isEmpty(BaseApp.getInstance().getMemerId())) {
           postRequest.headers("User-Id", BaseApp.getInstance().getMemerId());
        }
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * post请求，提交json格式参数
     *
     * @param URL      url
     * @param params   请求的参数
     * @param callBack 回调函数
     */
    public void postRequest(String URL, HashMap<String, Object> params, SimpleCallBack<T> callBack) {
        PostRequest postRequest = EasyHttp.post(URL);
        // A HashMap<String, Object> argument binds to this overload as the more specific match; a
        // HashMap<String, String> does not, since generic types are invariant, and goes to the
        // Object overload below.
        postRequest.upJson(params);
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * post
     *
     * @param URL
     * @param params
     * @param callBack
     */
    public void postRequest(String URL, Object params, SimpleCallBack<T> callBack) {
        PostRequest postRequest = EasyHttp.post(URL);
        // fastjson first turns any bean, map or collection into a JSON string, e.g. a map {id=5}
        // becomes {"id":5}, and that string is the body.
        postRequest.upJson(JSON.toJSONString(params));
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * put
     */
    public void putRequest(String URL, HashMap<String, Object> params, SimpleCallBack<T> callBack) {
        PutRequest putRequest = EasyHttp.put(URL);
        putRequest.upJson(params);
        putRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * put
     *
     * @param URL
     * @param params
     * @param callBack
     */
    public void putRequest(String URL, Object params, SimpleCallBack<T> callBack) {
        PutRequest putRequest = EasyHttp.put(URL);
        // Same serialization as postRequest(String, Object, ...), sent with PUT.
        putRequest.upJson(JSON.toJSONString(params));
        putRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * delete
     *
     * @param URL
     * @param params
     * @param callBack
     */
    public void deleteRequest(String URL, HashMap<String, Object> params, SimpleCallBack<T> callBack) {
        DeleteRequest deleteRequest = EasyHttp.delete(URL);
        deleteRequest.upJson(params);
        deleteRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * delete
     *
     * @param URL
     * @param params
     * @param callBack
     */
    public void deleteRequest(String URL, Object params, SimpleCallBack<T> callBack) {
        DeleteRequest deleteRequest = EasyHttp.delete(URL);
        deleteRequest.upJson(JSON.toJSONString(params));
        deleteRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }


    /**
     * post ->  json 数组
     *
     * @param URL      请求路径
     * @param params   请求参数
     * @param callBack 回调函数
     */
    public void postRequestArray(String URL, List<Object> params, SimpleCallBack<T> callBack) {
        PostRequest postRequest = EasyHttp.post(URL);
        // The list becomes a top-level JSON array, e.g. [1, "a"] is sent as [1,"a"].
        postRequest.upJson(JSON.toJSONString(params));
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });

    }

    /**
     * 根据用户的信息将头像上传到服务器端
     *
     * @param URL      请求路径
     * @param fileUrl  上传文件的ㄖ路径
     * @param memId    会员ID
     * @param callBack 回调函数
     */
    public void postRequestUploadFile(String URL, String fileUrl, String memId, SimpleCallBack<T> callBack) {
        // Builds the multipart/form-data body by hand so a file part and a text part travel in one
        // request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file = new File(fileUrl);
        // The content type comes from the file name's extension through judgeType; the File is
        // only wrapped here, and its bytes are taken when the request is written.
        RequestBody fileBody = RequestBody.create(MediaType.parse(judgeType(file.getName())), file);
        // The file goes under the form field "avatar" with its own name as the filename, e.g.
        // /sdcard/a.jpg is sent as a.jpg.
        builder.addFormDataPart("avatar", file.getName(), fileBody);
        builder.addFormDataPart("memId", memId);
        PostRequest postRequest = EasyHttp.post(URL);
        postRequest.requestBody(builder.build());
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }

    /**
     * 上传一个log文件到服务器端
     *
     * @param URL      url链接
     * @param fileUrl  上传文件的路径
     * @param callBack 回调函数
     */
    public void postRequestUploadLogFile(String URL, String fileUrl, SimpleCallBack<T> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(fileUrl);
        RequestBody fileBody = RequestBody.create(MediaType.parse(judgeType(file.getName())), file);
        // Same layout as the avatar upload, but the file part is named "imgFile" and a fixed text
        // field isSyn="true" takes the place of a member id.
        builder.addFormDataPart("imgFile", file.getName(), fileBody);
        builder.addFormDataPart("isSyn", "true");
        PostRequest postRequest = EasyHttp.post(URL);
        postRequest.requestBody(builder.build());
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }


    /**
     * 根据文件名判断文件的类型
     *
     * @param filename
     * @return
     */
    private static String judgeType(String filename) {
        // The JDK file-name map looks types up by extension, e.g. "photo.png" gives "image/png".
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(filename);
        // A name with no known extension gives null, and the application/octet-stream fallback
        // keeps MediaType.parse from receiving null.
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }


    /**
     * Downloads downLoadUrl into the directory downPath; the callback gets onStart first, then
     * update calls, ending with onComplete on success or onError on failure.
     */
    public void downloadFile(String downLoadUrl, final String downPath, final DownloadProgressCallBack downloadProgressCallBack) {


        // Kept so the elapsed time can be logged once the file is written.
        long startTime = System.currentTimeMillis();
        Log.i("ContentValues", "startTime=" + startTime);


        // A new client per download, separate from EasyHttp, so headers set on the EasyHttp
        // requests, such as User-Id, are not added here.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(downLoadUrl)
                .addHeader("Connection", "close")
                .build();
        // Runs on the caller's thread before the request is queued.
        downloadProgressCallBack.onStart();

        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and OkHttp runs both callbacks below on a background thread, so
        // DownloadProgressCallBack methods must not touch views directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures before any response, such as no connection or a timeout, are reported
                // with code 1000.
                downloadProgressCallBack.onError(new ApiException(e, 1000));
                e.printStackTrace();
                Log.i("ContentValues", "download failed");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                File file = null;
                try {
                    // A non-2xx status closes the body and reports the status as the code, e.g. a
                    // 404 gives ApiException code 404, and no file is created.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        downloadProgressCallBack.onError(new ApiException(new IOException("HTTP " + response.code()), response.code()));
                        return;
                    }
                    is = response.body().byteStream();
                    // Total byte count from the response, used as the divisor for progress.
                    long total = response.body().contentLength();
                    file = new File(downPath, downLoadUrl.substring(downLoadUrl.lastIndexOf("/") + 1));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes written so far: with total 10000 and sum 2048,
                        // 2048/10000*100 = 20.48, cut to 20.
                        int progress = (int) (sum * 1.0f / total * 100);
                        Log.e("ContentValues", "download progress : " + progress);
                        // The callback always receives 100 as the total, so progress is a percent
                        // and not a byte count.
                        downloadProgressCallBack.update(progress, 100L, false);
                    }
                    // Flushed before onComplete so every byte has been handed to the file when the
                    // caller is told.
                    fos.flush();

                    // Passes the target directory, not the file path, so the caller must rebuild
                    // the file name from the URL itself.
                    downloadProgressCallBack.onComplete(downPath);
                    Log.e("ContentValues", "download success");
                    long totalTime = System.currentTimeMillis() - startTime;
                    Log.e("ContentValues", "totalTime=" + totalTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ContentValues", "download failed : " + e.getMessage());
                    // file is non-null only once the target name was built, so a partial download
                    // is removed, while failures before that have nothing to delete.
                    if (file != null) {
                        file.delete();
                    }
                    // Any failure while reading or writing, including a disk error, reaches the
                    // caller with code 1000.
                    downloadProgressCallBack.onError(new ApiException(e, 1000));
                } finally {
                    // Each close has its own try, so a failure closing the input still lets the
                    // output be closed.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }



    /**
     * 将一个链接加上请求参数
     *
     * @param str
     * @param params
     * @return
     */
    public static String getDataFromUrl(String str, String params) {
        return str + "?" + params;
    }


    /**
     * 将一个Map转换成String
     *
     * @param map
     * @return
     */
    public String mapToString(Map<String, String> map) {
        // Joins pairs with "&" and no leading separator: {a=1, b=2} gives "a=1&b=2", in HashMap
        // order. Keys go in verbatim and values percent-encoded (a space, "&" or Chinese text stays
        // one value), and an empty map gives "".
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(Uri.encode(entry.getValue()));
        }
        return sb.toString();
    }

    /**
     * 上传多个文件到服务器端
     *
     * @param URL
     * @param memId
     * @param fileUrls
     * @param callBack
     */
    public void postRequestUploadFile(String URL, String memId, List<String> fileUrls, SimpleCallBack<T> callBack) {
        // Each path becomes its own part under the same field name "files", one per path in list
        // order; an empty list sends only memId.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String fileUrl : fileUrls) {
            File file = new File(fileUrl);
            RequestBody fileBody = RequestBody.create(MediaType.parse(judgeType(file.getName())), file);
            builder.addFormDataPart("files", file.getName(), fileBody);
        }
        builder.addFormDataPart("memId", memId);
        PostRequest postRequest = EasyHttp.post(URL);
        postRequest.requestBody(builder.build());
        postRequest.execute(new CallBackProxy<BaseResponse<T>, T>(callBack) {
        });
    }


}

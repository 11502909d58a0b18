/*
 * Declares the hooks a download reports through: onStart, then update with bytes read against
 * content length and a done flag, then onComplete with a path or onError.
 */
package com.talrera.hexylibs.http.callback;

import com.talrera.hexylibs.http.exception.ApiException;

/**
 * Progress of a file download. update and onComplete may run on a worker thread.
 */
public abstract class DownloadProgressCallBack {

    public abstract void onStart();

    public abstract void update(long bytesRead, long contentLength, boolean done);

    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}

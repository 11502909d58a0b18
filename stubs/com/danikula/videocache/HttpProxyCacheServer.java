// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer), which the registry
// does not serve: no local caching proxy runs, so a video URL is handed back as it is and the
// player streams it directly.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getProxyUrl(String url) {
        // The library returns a loopback proxy address here, or a file URI once the whole video is
        // cached.
        return url;
    }
}

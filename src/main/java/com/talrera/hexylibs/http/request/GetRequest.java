/*
 * Sets the method to GET with no body and leaves the url and headers to BaseRequest.
 */
package com.talrera.hexylibs.http.request;

import okhttp3.Request;

/**
 * A GET request; its parameters are already in the url.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.get();
    }
}

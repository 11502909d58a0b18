/*
 * Names the method POST; BodyRequest supplies the body or fields.
 */
package com.talrera.hexylibs.http.request;

/**
 * A POST request.
 */
public class PostRequest extends BodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected String methodName() {
        return "POST";
    }
}

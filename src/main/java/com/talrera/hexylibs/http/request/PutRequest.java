/*
 * Names the method PUT for BodyRequest's body or fields.
 */
package com.talrera.hexylibs.http.request;

/**
 * A PUT request.
 */
public class PutRequest extends BodyRequest<PutRequest> {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String methodName() {
        return "PUT";
    }
}

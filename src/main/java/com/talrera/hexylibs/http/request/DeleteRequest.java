/*
 * Names the method DELETE; BodyRequest supplies the body or fields.
 */
package com.talrera.hexylibs.http.request;

/**
 * A DELETE request.
 */
public class DeleteRequest extends BodyRequest<DeleteRequest> {

    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String methodName() {
        return "DELETE";
    }
}

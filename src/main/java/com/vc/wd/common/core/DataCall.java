/*
 * Callback for a request: success receives the payload, and fail receives an ApiException.
 */
package com.vc.wd.common.core;

import com.vc.wd.common.core.exception.ApiException;

/**
 * Result of one request: success with the payload, or fail with the error code and message.
 */
public interface DataCall<T> {

    void success(T data);

    void fail(ApiException data);
}

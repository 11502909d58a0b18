// Stand-in for the KotlinMvp sample's com.hazz.kotlinmvp.net.exception.ErrorStatus (not a published
// library): the codes ExceptionHandle gives a failed request.
package com.hazz.kotlinmvp.net.exception;

public final class ErrorStatus {
    public static final int UNKNOWN_ERROR = 1002;
    public static final int SERVER_ERROR = 1003;
    public static final int NETWORK_ERROR = 1004;
    public static final int API_ERROR = 1005;

    private ErrorStatus() {
    }
}

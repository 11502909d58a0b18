// Stand-in for Recovery (com.zxy.recovery.callback.RecoveryCallback), which the registry does not
// serve: the details of an uncaught exception, handed over before the app recovers.
package com.zxy.recovery.callback;

public interface RecoveryCallback {
    /** The full stack trace. */
    void stackTrace(String stackTrace);

    /** The root cause, as "Type: message". */
    void cause(String cause);

    /** The crashing thread, the exception's type, and the class and line that threw it. */
    void exception(String threadName, String exceptionType, String throwClassName, int throwLineNumber);

    void throwable(Throwable throwable);
}

/*
 * Callbacks a presenter drives: an ApiException for failed requests and four page states,
 * stateError with code and message.
 */
package com.talrera.lansiu.base.https;

import com.talrera.hexylibs.http.exception.ApiException;

/**
 * What every MVP screen shows for its presenter: request failures and the page states.
 */
public interface BaseView {
    void showErrorMsg(ApiException e);

    void stateMain();

    void stateLoading();

    void stateEmpty();

    void stateError(int code, String msg);
}

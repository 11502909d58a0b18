/*
 * Declares a request for evaluation counts by id and a paged evaluation list by goods id and type,
 * each with view callbacks.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface CommentOnCommodityContract {

    interface View extends BaseView {
        void evaluationNumSuccess(String result);
        void evaluationNumError(ApiException e);
        void evaluationNumError(int code, String msg);
        /**
         * The type given to getEvalList comes back here with the result, so the view can tell
         * which type the list is for.
         */
        void getEvalListSuccess(String result, Integer type);

    }

    abstract class Presnter extends BasePresenter<View> {
        abstract public void evaluationNum(String id);
        abstract public void getEvalList(String goodsId, Integer type, int page, int pageSize);
    }
}

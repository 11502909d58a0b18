/*
 * Declares four presenter requests with their view callbacks: a single-file request taking a path
 * and list position, submitting an ApplyForBean, fetching info by goods id and type, and updating
 * an ApplyForBean.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.basemodel.ApplyForBean;
import com.talrera.lansiu.model.common.GoodsFileBean;

public interface ApplyForContract {

    interface View extends BaseView {

        /**
         * The position given to singleFile comes back here with the GoodsFileBean, so the caller
         * can tell which slot the result belongs to.
         */
        void singleFileSuccess(GoodsFileBean result, int position);

        void applyForSuccess(String result);

        void getEaInfoSuccess(String result);

        /**
         * getEaInfo and getUpdateApplyfor each have two error callbacks, one taking a code and
         * message and one taking an ApiException; singleFile and applyFor have none.
         */
        void getEaInfoError(int code, String msg);

        void getEaInfoError(ApiException exception);

        void getUpdateApplyforError(int code, String msg);

        void getUpdateApplyforError(ApiException exception);

        void getUpdateApplyforSuccess(String result);
    }

    abstract class Presneter extends BasePresenter<View> {
        abstract public void singleFile(String path, int position);

        abstract public void applyFor(ApplyForBean request);

        abstract public void getEaInfo(String goodsId, String type);

        abstract public void getUpdateApplyfor(ApplyForBean applyForBean);
    }
}

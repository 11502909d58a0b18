/*
 * Declares the upload and evaluation callbacks a View must implement, and an abstract Presenter
 * typed to that View that starts single-file uploads, multi-file uploads and a goods evaluation.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.common.GoodsFileBean;
import com.talrera.lansiu.model.request.EvalGoodsRequest;

import java.util.List;

public interface OrderAppraiseContract {
    interface View extends BaseView{
        public void uploadError(ApiException e);
        /**
         * The position parameter matches the one given to singleFile, so an implementation can
         * pass it through and tell which slot the file belongs to.
         */
        public void singleFileSuccess(GoodsFileBean result,int position);
        public void moreUploadSuccess(String result,int position);
        /**
         * Two overloads let a failure arrive either as an ApiException or as a bare code and
         * message.
         */
        public void moreUploadError(ApiException e);
        public void moreUploadError(int code,String msg);

        public void evalGoodsSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void singleFile(String filePath, int position);
        public abstract void getPostRequestUploadFile(List<String> params, int position);

        public abstract void evalGoods(EvalGoodsRequest evalGoodsRequest);
    }
}

/*
 * Pairs a joinActivity request, which takes a whole JoinActivityRequest object, with one callback
 * that receives the outcome as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.request.JoinActivityRequest;

public interface ApplyExerciseContract {
    interface View extends BaseView{
        void joinActivitySuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View> {
        abstract public void joinActivity(JoinActivityRequest request);
    }
}

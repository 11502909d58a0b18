/*
 * Declares one no-argument request, activityList, and the callback activityListSuccess, which
 * receives the result as a raw string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface ActivityListContract {

    interface View extends BaseView {

        void activityListSuccess(String result);
    }

    abstract class Presenter extends BasePresenter<ActivityListContract.View> {
        abstract public void activityList();
    }
}

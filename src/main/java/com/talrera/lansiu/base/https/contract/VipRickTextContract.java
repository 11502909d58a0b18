/*
 * Declares one rickText request on an abstract Presenter, and the View callback that receives its
 * result as a string.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;

public interface VipRickTextContract {
    interface View extends BaseView {
        public void rickTextSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void rickText();
    }
}

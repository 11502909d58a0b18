/*
 * Declares profile callbacks and an abstract Presenter typed to that View, for updating the user's
 * header image and modifying user information.
 */
package com.talrera.lansiu.base.https.contract;

import com.talrera.lansiu.base.https.BasePresenter;
import com.talrera.lansiu.base.https.BaseView;
import com.talrera.lansiu.model.mine.UpdataUserRequest;

public interface PersonalDataContract {
    interface View extends BaseView{
        public void updateUserHeaderSuccess(String result);
        public void modifyUserInformationSuccess(String result);
    }
    abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes an image path plus a name; its callback receives only a result string.
         */
        public abstract void updateUserHeader(String imagePath,String name);
        public abstract void modifyUserInformation(UpdataUserRequest request);
    }
}

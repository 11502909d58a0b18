/*
 * Fetches an announcement through requestSpecial, inherited from WDSpecialViewModel, and posts the
 * ResultStr to mResultStr.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.talrera.lansiu.request.IMainRequest;
import com.vc.wd.common.bean.ResultStr;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDSpecialViewModel;
import com.vc.wd.common.core.exception.ApiException;

public class SpecialViewModel extends WDSpecialViewModel<IMainRequest> {
    public MutableLiveData<ResultStr> mResultStr = new MutableLiveData<>();

    public void socialNotice() {
        requestSpecial(iRequest.announcement(), new DataCall<ResultStr>() {
            @Override
            public void success(ResultStr loginOut) {
                mResultStr.setValue(loginOut);
            }

            @Override
            public void fail(ApiException e) {
                // Failures go to the inherited mApiException instead of mError.
                mApiException.setValue(e);
            }
        });
    }
}

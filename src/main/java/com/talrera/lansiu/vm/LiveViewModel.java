package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.talrera.lansiu.request.ILoginRequest;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;

/**
 * Live room actions that use the login request interface.
 */
public class LiveViewModel extends WDViewModel<ILoginRequest> {
    public MutableLiveData<Object> mFollowLive = new MutableLiveData<>();

    /**
     * The raw response is posted unchanged; failures go to the shared mError.
     */
    public void followLive(String uuid) {
        request(iRequest.followLive(uuid), new DataCall<Object>() {
            @Override
            public void success(Object value) {
                mFollowLive.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
}

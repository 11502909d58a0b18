/*
 * Sends address add, update, detail, list and delete calls through the inherited request helper.
 * Each result goes to its own LiveData, except add and update, which share mAddData. Failures go
 * to mError, and list failures also go to mApiException. An observer subscribes to a field and
 * then calls the matching method.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.talrera.lansiu.bean.AddressInfoModel;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.common.AddAddressBean;
import com.talrera.lansiu.bean.common.AddressListBean;
import com.talrera.lansiu.request.IMainRequest;
import com.luck.picture.lib.tools.SPUtils;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import okhttp3.RequestBody;

/**
 * Address requests for the main API. Add and update report success through mAddData, so an
 * observer can't tell which of them finished; delete reports the deleted id through mDeleteData.
 */
public class AddressViewModel extends WDViewModel<IMainRequest> {
    public MutableLiveData<LoginOut> mAddData = new MutableLiveData<>();
    public MutableLiveData<String> mDeleteData = new MutableLiveData<>();
    public MutableLiveData<AddressInfoModel> mAddressInfoData = new MutableLiveData<>();
    public MutableLiveData<AddressListBean> mRefreshAddressListData = new MutableLiveData<>();
    public MutableLiveData<AddressListBean> mNoRefreshAddressListData = new MutableLiveData<>();

    /**
     * Converts the bean to a JSON body for the add call; on success the server's LoginOut reply is
     * posted as is.
     */
    public void addAddress(AddAddressBean provider) {
        RequestBody body = NetworkManager.convertJsonBody(provider);
        request(iRequest.addAddress(body), new DataCall<LoginOut>() {

            @Override
            public void success(LoginOut data) {
                mAddData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    //获取地址信息
    public void getAddressInfo(int id) {
        // The id goes straight into the request without checking; the detail model is posted to
        // mAddressInfoData when it arrives.
        request(iRequest.addressInfo(id), new DataCall<AddressInfoModel>() {
            @Override
            public void success(AddressInfoModel data) {
                mAddressInfoData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * Converts the bean to the same kind of JSON body as addAddress and posts its result to
     * mAddData too.
     */
    public void updateAddress(AddAddressBean addressBean) {
        RequestBody body = NetworkManager.convertJsonBody(addressBean);
        request(iRequest.updateAddress(body), new DataCall<LoginOut>() {

            @Override
            public void success(LoginOut data) {
                mAddData.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * Paging comes from stored preferences, not from parameters; with nothing stored, page 1 of
     * size 10 is asked for.
     */
    public void address(boolean isRefresh) {
        int pageNum = SPUtils.getInstance().getInt("pageNum", 1);
        int pageSize = SPUtils.getInstance().getInt("pageSize", 10);
        request(iRequest.addressList(pageNum, pageSize), new DataCall<AddressListBean>() {
            @Override
            public void success(AddressListBean data) {
                // isRefresh picks the target, so a pull-to-refresh and a load-more can be observed
                // apart, for example replacing the list or appending to it.
                if (isRefresh) {
                    mRefreshAddressListData.setValue(data);
                } else {
                    mNoRefreshAddressListData.setValue(data);
                }
            }

            @Override
            public void fail(ApiException e) {
                // The refresh flag travels on the exception, so an error observer can tell which
                // kind of list load failed.
                e.isRefresh = isRefresh;
                mError.setValue(e);
                // List failures go to both error channels; the other calls here use only mError.
                mApiException.setValue(e);
            }
        });
    }

    public void deleteAddress(String id) {
        // The body is a one-field JSON object whose key is "id" and whose value is the given
        // string.
        RequestBody body = NetworkManager.convertJsonBody(
                new String[] {
                        "id"
                },
                new String[] {
                        id
                });
        request(iRequest.deleteAddress(body), new DataCall<LoginOut>() {

            @Override
            public void success(LoginOut data) {
                // Success posts the id that was sent, not the server reply, so the observer learns
                // which entry to remove.
                mDeleteData.setValue(id);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

}

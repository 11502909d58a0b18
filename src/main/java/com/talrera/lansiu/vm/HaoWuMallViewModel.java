/*
 * Backs a goods-mall screen: cart item count, member subscribe and unsubscribe, goods collection
 * add and remove, theme tab bars, new themes and paged home goods. Each method passes an iRequest
 * call to an inherited request helper (requestInt or requestList where the result is an int or a
 * list) and publishes the outcome to a LiveData field. The cart-count and collection calls read
 * the member id stored under "memId" in SPUtils at call time. Subscribe and cancel share
 * mSubscribeResult with a locally built LoginOut rather than the server response.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.bean.NewThemeModel;
import com.talrera.lansiu.bean.ThemeTabBarListModel;
import com.talrera.lansiu.bean.home.HomeCoopooGoodsModel;
import com.talrera.lansiu.request.IMainRequest;
import com.vc.wd.common.bean.ResultInt;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDFragViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.util.List;

import okhttp3.RequestBody;

public class HaoWuMallViewModel extends WDFragViewModel<IMainRequest> {


    public MutableLiveData<LoginOut> mSubscribeResult = new MutableLiveData<>();
    public MutableLiveData<ResultInt> mResultInt = new MutableLiveData<>();

    public MutableLiveData<LoginOut> mAddCollectionLoginOut = new MutableLiveData<>();
    public MutableLiveData<LoginOut> mCancelCollectionLoginOut = new MutableLiveData<>();
    public MutableLiveData<ThemeTabBarListModel> mThemeTabBarListModel = new MutableLiveData<>();
    public MutableLiveData<List<NewThemeModel>> mNewTheme = new MutableLiveData<>();
    public MutableLiveData<HomeCoopooGoodsModel> mGoodsModel = new MutableLiveData<>();
    public MutableLiveData<ApiException> mGoodsModelApiException = new MutableLiveData<>();



    public void shoppingCartGoodsNum() {
        // The member id is read fresh from SPUtils on every call rather than cached.
        String memId = SPUtils.getInstance().getString("memId");

        requestInt(iRequest.shoppingCartGoodsNum(memId), new DataCall<ResultInt>() {
            @Override
            public void success(ResultInt data) {

                mResultInt.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Failures here go only to mApiException, not to mError.
                mApiException.setValue(e);
            }
        });
    }


    /**
     * The server's LoginOut is ignored; a new one carries isSubscribe copied from the argument, so
     * the observer learns which state was requested.
     */
    public void subscribe(String memdberId, boolean isSubscribe) {

        request(iRequest.subscribe(memdberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut da) {

                LoginOut data = new LoginOut();
                data.isSubscribe = isSubscribe;

                mSubscribeResult.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }


    public void cancelSubscribe(String memdberId) {

        request(iRequest.canCelsubscribe(memdberId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut da) {
                // isSubscribe is left unset here, so observers see whatever default a new LoginOut
                // holds.
                LoginOut data = new LoginOut();

                mSubscribeResult.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }


    public void addCollection(String goodsId) {
        String memId = SPUtils.getInstance().getString("memId");

        // Unlike subscribe, the server's LoginOut is forwarded as received; a failure goes only to
        // mError.
        request(iRequest.addCollection(goodsId, memId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mAddCollectionLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }


    public void cancelCollection(String goodsId) {
        String memId = SPUtils.getInstance().getString("memId");

        // Sends the same goodsId and memId pair as addCollection, but reports on its own field,
        // mCancelCollectionLoginOut.
        request(iRequest.cancelCollection(goodsId, memId), new DataCall<LoginOut>() {
            @Override
            public void success(LoginOut data) {
                mCancelCollectionLoginOut.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void getHaoWuMallThemeTabBarList(boolean isClickTab, int subjectId) {
        // The flag chooses the endpoint. For example, getHaoWuMallThemeTabBarList(false, 7)
        // ignores 7 and fetches the mall's own list, while true fetches by subjectId; both results
        // land on mThemeTabBarListModel.
        if (isClickTab) {

            request(iRequest.getThemeTabBarList(subjectId), new DataCall<ThemeTabBarListModel>() {
                @Override
                public void success(ThemeTabBarListModel data) {
                    mThemeTabBarListModel.setValue(data);
                }

                @Override
                public void fail(ApiException e) {
                    mError.setValue(e);
                }
            });
        } else {
            request(iRequest.getHaoWuMallThemeTabBarList(), new DataCall<ThemeTabBarListModel>() {
                @Override
                public void success(ThemeTabBarListModel data) {
                    mThemeTabBarListModel.setValue(data);
                }

                @Override
                public void fail(ApiException e) {
                    mError.setValue(e);
                }
            });
        }

    }

    public void getNewTheme() {
        String[] name = new String[]{"pageSize"};
        // The body holds only pageSize with the fixed value -1 and no page number.
        String[] value = new String[]{"-1"};
        RequestBody jsonBody = NetworkManager.convertJsonBody(name, value);
        requestList(iRequest.getNewTheme(jsonBody), new DataCall<List<NewThemeModel>>() {
            @Override
            public void success(List<NewThemeModel> data) {
                mNewTheme.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    public void getHomeGood(int index, int size) {
        String[] name = new String[]{"pageNum", "pageSize",};
        // index+"" gives the same text as String.valueOf. The trailing comma in the names array is
        // legal and adds no element, so the body has two fields.
        String[] value = new String[]{index+"", size+""};
        RequestBody jsonBody = NetworkManager.convertJsonBody(name, value);
        request(iRequest.getHomeGood(jsonBody), new DataCall<HomeCoopooGoodsModel>() {
            @Override
            public void success(HomeCoopooGoodsModel data) {
                mGoodsModel.setValue(data);
            }

            @Override
            public void fail(ApiException e) {
                // Failures go only to mGoodsModelApiException, so paging errors stay separate from
                // mError.
                mGoodsModelApiException.setValue(e);
            }
        });
    }




}

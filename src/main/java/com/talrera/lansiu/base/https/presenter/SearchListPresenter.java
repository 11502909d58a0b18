/*
 * Runs a paged goods search. It packs positional string arguments into a SearchBean and posts it
 * to RequestUrl.getSearchGoodList. The data part of a code-200 reply goes to searchSuccess, other
 * codes go to stateError, and request failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.SearchListContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.common.SearchBean;

import io.reactivex.disposables.Disposable;

public class SearchListPresenter extends SearchListContract.Presenter {
    @Override
    public void searchList(String[] string) {//0searchtext,1memid,2sortType 3 pagesize 4pagenum
        // The array must hold at least five elements in the order listed above. A shorter array
        // throws ArrayIndexOutOfBoundsException before any request is made. Every value, including
        // page size and page number, is passed as a string.
        SearchBean searchBean=new SearchBean();
        searchBean.setSearchText(string[0]);
        searchBean.setMemId(string[1]);
        searchBean.setSortType(string[2]);
        searchBean.setPageSize(string[3]);
        searchBean.setPageNum(string[4]);
        RequestManager.getInstance().postRequest(RequestUrl.getSearchGoodList, searchBean, new SimpleCallBack<String>() {
            @Override
            public void subscription(Disposable disposable) {//添加订阅
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject=JSON.parseObject(response);
                String data=jsonObject.getString("data");
                int code=jsonObject.getIntValue("code");
                String msg=jsonObject.getString("message");
                if(code==200){
                    mView.searchSuccess(data);
                }else{
                   mView.stateError(code,msg);
                }
            }
        });
    }
}

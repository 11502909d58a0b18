/*
 * Loads the goods of a promotion activity page by page and toggles a good's favourite state,
 * reporting each result to the view. Both requests attach the stored memberId preference, parse
 * responses with fastjson and treat only code 200 as success. The favourite toggle picks its
 * endpoint from the state passed in. On success it returns that state, the list item and its
 * position to the view, so the view can update that one row.
 */
package com.talrera.lansiu.base.https.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.CommerciaActivitysContract;
import com.talrera.lansiu.base.network.RequestUrl;
import com.talrera.lansiu.model.basemodel.CommercialActivitiesBean;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class CommerciaActivitysPresenter extends CommerciaActivitysContract.Presenter{
    @Override
    public void getActivityGoodList(String[] prams) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sortType",prams[0]);
        map.put("activityId",prams[1]);
        map.put("pageSize",prams[2]);
        map.put("pageNum", prams[3]);
        // Here memId is always sent, as an empty string when no memberId is stored. The favourite
        // request instead leaves the key out.
        map.put("memId",SharePreferenceUtil.getPrefString("memberId", ""));

        RequestManager.getInstance().getRequet(RequestUrl.getActivityGoodList, map, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onError(ApiException e) {
                mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String t) {
                JSONObject jsonObject = JSON.parseObject(t);
                int code = jsonObject.getIntValue("code");
                String message = jsonObject.getString("message");
                if(code == 200){
                    mView.getActivityGoodListSuccess(t);
                }else{
                    mView.stateError(code,message);
                }
            }
        });
    }

    @Override
    public void getUpdataFav(boolean isFav, CommercialActivitiesBean.DataBean.ListBean listBean, int postion) {
        HashMap<String, String> map = new HashMap<>();
        // memId and goodId are each added only when non-empty, so the POST can go out with either
        // one or both missing.
        if (!TextUtils.isEmpty(SharePreferenceUtil.getPrefString("memberId", ""))) {
            map.put("memId", SharePreferenceUtil.getPrefString("memberId", ""));
        }
        // listBean must be non-null, since getId is called on it directly.
        if (!TextUtils.isEmpty(listBean.getId())) {
            map.put("goodId", listBean.getId());
        }
        //需要判断当前点击的商品id用什么接口
        String url = isFav ? RequestUrl.del_CollectionList : RequestUrl.addFav;
        RequestManager.getInstance().
                postParamRequest(url, map, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onError(ApiException e) {
                        mView.getUpdataFavError(e);
                    }
                    @Override
                    public void onSuccess(String t) {
                        JSONObject jsonObject = JSON.parseObject(t);
                        int code = jsonObject.getIntValue("code");
                        String message = jsonObject.getString("message");
                        if (code == 200) {
                            // The pre-toggle isFav is returned, not its inverse, so the view has
                            // to flip it itself. For example, isFav true with code 200 means the
                            // good was just removed through del_CollectionList.
                            mView.getUpdataFavSuccess(t,isFav,listBean,postion);
                        } else {
                            mView.getUpdataFavError(code,message);
                        }
                    }
                });
    }
}

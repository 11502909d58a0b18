/*
 * Fetches return-goods information and submits return reservations for one order detail on behalf
 * of the stored member. It reports the outcome to the view held by the contract's presenter base.
 * Each call builds its parameters from the memberId shared preference plus the given ordDtlId and
 * sends the request through the RequestManager singleton. When the request subscribes, its
 * Disposable is registered with addDisposable. Replies are parsed as JSON envelopes with code,
 * message and data: only code 200 counts as success, any other code goes to stateError, and
 * request failures go to showErrorMsg.
 */
package com.talrera.lansiu.base.https.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.base.https.RequestManager;
import com.talrera.lansiu.base.https.contract.ReturnGoodsInfoContract;
import com.talrera.lansiu.utils.SharePreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class ReturnGoodsInfoPresenter extends ReturnGoodsInfoContract.Presenter {
    @Override
    public void getReturnGoodsInfo(String ordDtlId) {
        // These are GET query parameters. memId falls back to an empty string when no member id is
        // stored, and the request is still sent in that case.
        HashMap<String, String> map=new HashMap<>();
        map.put("memId", SharePreferenceUtil.getPrefString("memberId",""));
        map.put("ordDtlId",ordDtlId);
        RequestManager.getInstance().getRequet("portal/express/returnGoodsInfo",map, new SimpleCallBack<String>() {

            @Override
            public void subscription(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onError(ApiException e) {
               mView.showErrorMsg(e);
            }

            @Override
            public void onSuccess(String response) {
                // fastjson's getIntValue yields 0 when the code field is absent, so a reply
                // without a code is reported as stateError(0, msg).
                JSONObject jsonObject= JSON.parseObject(response);
                int code=jsonObject.getIntValue("code");
                String msg=jsonObject.getString("message");
                // data is read as a string whatever its JSON type, and only that part reaches the
                // success callback, not the whole envelope.
                String data=jsonObject.getString("data");
                if(code==200){
                    mView.getReturnGoodsInfoSuccess(data);
                }else{
                   mView.stateError(code,msg);
                }
            }
        });
    }

    @Override
    public void getReturnGoodsReservation(String ordDtlId, String startDate, String endDate, int type) {
        ReturnData returnData=new ReturnData();
        returnData.setMemId(SharePreferenceUtil.getPrefString("memberId",""));
        returnData.setOrdDtlId(ordDtlId);
        if(type==1){// only type 1 sends the date range
            returnData.setStartDate(startDate);
            returnData.setEndDate(endDate);
            RequestManager.getInstance().postRequest("portal/express/returnGoodsReservation", returnData, new SimpleCallBack<String>() {
                @Override
                public void subscription(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onError(ApiException e) {
                    mView.showErrorMsg(e);
                }

                @Override
                public void onSuccess(String response) {
                    JSONObject jsonObject= JSON.parseObject(response);
                    int code=jsonObject.getIntValue("code");
                    String msg=jsonObject.getString("message");
                    String data=jsonObject.getString("data");
                    if(code==200){
                        // The same type argument is passed through, so the view receives 1 here.
                        mView.getReturnGoodsReservationSuccess(data,type);
                    }else{
                        mView.stateError(code,msg);
                    }
                }
            });
        }else{
            RequestManager.getInstance().postRequest("portal/express/returnGoodsReservation", returnData, new SimpleCallBack<String>() {
                @Override
                public void subscription(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onError(ApiException e) {
                    mView.showErrorMsg(e);
                }

                @Override
                public void onSuccess(String response) {
                    JSONObject jsonObject= JSON.parseObject(response);
                    int code=jsonObject.getIntValue("code");
                    String msg=jsonObject.getString("message");
                    String data=jsonObject.getString("data");
                    if(code==200){
                        mView.getReturnGoodsReservationSuccess(data,type);
                    }else{
                        mView.stateError(code,msg);
                    }
                }
            });
        }

    }

    /**
     * Body object handed to postRequest for the reservation. memId and ordDtlId are set on every
     * call, while startDate and endDate are set only when type is 1.
     */
    private class ReturnData{
        private String startDate;
        private String endDate;
        private String memId;
        private String ordDtlId;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public String getOrdDtlId() {
            return ordDtlId;
        }

        public void setOrdDtlId(String ordDtlId) {
            this.ordDtlId = ordDtlId;
        }
    }
}

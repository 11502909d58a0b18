/*
 * Makes live-room server calls through ILoginRequest: following a live, ending one, and fetching
 * chat-room members' profiles. Each method hands its call to an inherited request helper and
 * publishes results to mFollowLive or mRongYUserInfo. Every failure goes to the shared mError
 * field.
 */
package com.talrera.lansiu.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.talrera.lansiu.bean.RongYUserInfoData;
import com.talrera.lansiu.request.ILoginRequest;
import com.vc.wd.common.core.http.NetworkManager;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;

public class LiveViewModel extends WDViewModel<ILoginRequest> {
    public MutableLiveData<Object> mFollowLive = new MutableLiveData<>();
    public MutableLiveData<List<RongYUserInfoData>> mRongYUserInfo = new MutableLiveData<>();

    public void followLive(String uuid) {
        request(iRequest.followLive(uuid), new DataCall<Object>() {
            @Override
            public void success(Object value) {
                // The raw reply is published as an Object with no parsing.
                mFollowLive.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 结束直播: 门店直播 (saveVideo "1" 保存录像) 或平台直播; 结果不处理
     */
    public void overLive(boolean isStoreLive, String liveId, String saveVideo) {
        // When isStoreLive is true, storeOverLive gets liveId and saveVideo. Otherwise
        // noStoreOverLive gets only liveId and saveVideo is ignored.
        request(isStoreLive ? iRequest.storeOverLive(liveId, saveVideo) : iRequest.noStoreOverLive(liveId), new DataCall<Object>() {
            @Override
            public void success(Object value) {
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * 聊天室成员的昵称和头像
     */
    public void rongYUserInfo(List<String> memberIdList) {
        // The id list is wrapped in a UserInfoData, and the whole object is serialized as the JSON
        // body instead of key and value arrays.
        RongYUserInfoData.UserInfoData data = new RongYUserInfoData.UserInfoData();
        data.memberIdList = memberIdList;
        requestList(iRequest.getRongYUserInfo(NetworkManager.convertJsonBody(data)), new DataCall<List<RongYUserInfoData>>() {
            @Override
            public void success(List<RongYUserInfoData> value) {
                mRongYUserInfo.setValue(value);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }
}

/*
 * Wraps the note-feed, comment, follow, collect and upload endpoints of IPublishNotesRequest for
 * screens that observe LiveData. Each public method builds its payload and passes the call with a
 * DataCall to one of the inherited helpers request, requestTs or requestList. The payload is a
 * JSON body from paired key and value arrays, a JSON-serialized bean, a multipart form, or plain
 * path arguments. The outcome is published through one of the public MutableLiveData fields, and
 * failures go to the inherited mError and, in most methods, also to mApiException or mUserApiEx.
 * Several fields are shared by more than one method, so an observer cannot tell which call
 * produced a value unless the screen runs only one of them at a time.
 */
package com.talrera.lansiu.vm;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talrera.lansiu.bean.AllTopicsData;
import com.talrera.lansiu.bean.AtCommentData;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.bean.DiscoverBean;
import com.talrera.lansiu.bean.MyAttentionData;
import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.request.IPublishNotesRequest;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.WDViewModel;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The type argument makes iRequest, used by every method, an IPublishNotesRequest; the request
 * helpers and the error fields come from WDViewModel.
 */
public class FindDetailsViewModel extends WDViewModel<IPublishNotesRequest> {
    public MutableLiveData<UserInfoBean> mUpdateUserInfo = new MutableLiveData<>();
    /**
     * Receives the post id after either collect or cancelCollect succeeds, so it signals that the
     * collected state changed but not in which direction.
     */
    public MutableLiveData<String> mCollect = new MutableLiveData<>();
    public MutableLiveData<Object> mSubScribe = new MutableLiveData<>();
    /**
     * Receives the member id after subscribe or cancelSubscribe succeeds; which of mSubScribe or
     * mCancelSubScribe fired alongside it shows the direction.
     */
    public MutableLiveData<String> mSubObject = new MutableLiveData<>();
    /**
     * Shared by discover and mineDdiscover; whichever response arrives last is the value observers
     * hold.
     */
    public MutableLiveData<DiscoverBean> mDiscoverBean = new MutableLiveData<>();
    public MutableLiveData<Object> mCancelSubScribe = new MutableLiveData<>();
    /**
     * Carries the comment id after either a like or an unlike of a comment, without telling which.
     */
    public MutableLiveData<String> mLikeComments = new MutableLiveData<>();
    /**
     * Set by both likePosts and cancelLikePosts; only cancelLikePosts also sets mCancelObject.
     */
    public MutableLiveData<String> mLikePosts = new MutableLiveData<>();
    public MutableLiveData<DiscoverBean> mCollectData = new MutableLiveData<>();
    public MutableLiveData<UserImData> mUserImData = new MutableLiveData<>();
    public MutableLiveData<PushCommentData> mPushCommentData = new MutableLiveData<>();
    public MutableLiveData<PushCommentData.PostsCommentVOPageBean.RecordsBean> mCommentData = new MutableLiveData<>();
    public MutableLiveData<PushCommentData> mReplyPushCommentData = new MutableLiveData<>();
    public MutableLiveData<List<AttentionData>> mAttentionData = new MutableLiveData<>();
    /**
     * Shared by subcriptionList and userFollowerList, which both return MyAttentionData pages.
     */
    public MutableLiveData<MyAttentionData> mMyAttentionData = new MutableLiveData<>();
    public MutableLiveData<NoteDetailData> mNoteDetailData = new MutableLiveData<>();
    public MutableLiveData<String> mCancelObject = new MutableLiveData<>();
    /**
     * Separate error channel used only by userSocialInfo, so a failed social-info lookup does not
     * reach observers of mApiException.
     */
    public MutableLiveData<ApiException> mUserApiEx = new MutableLiveData<>();
    /**
     * Holds the FileBean list for a whole upload batch as a single value.
     */
    public MutableLiveData<List<FileBean>> mFileBean = new MutableLiveData<>();
    /**
     * Fed by both the paged topic list and the single topic detail call.
     */
    public MutableLiveData<AllTopicsData> mAllTopicsData = new MutableLiveData<>();
    /**
     * Shared by atReplyList, collectLikeList and followList; all three post their AtCommentData
     * page here.
     */
    public MutableLiveData<AtCommentData> mAtCommentData = new MutableLiveData<>();
    public MutableLiveData<PushCommentData.PostsCommentVOPageBean.RecordsBean> mRemoveComment = new MutableLiveData<>();


    /**
     * Sends the six profile fields as one JSON object; keys and values are paired by array
     * position, so both arrays must keep the same order and length.
     */
    public void updateUserInfo(String avatar, String birthday, String bkImg, String sex, String signature, String userName) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"avatar", "birthday", "bkImg", "sex",
                "signature", "userName"}, new String[]{avatar, birthday, bkImg, sex, signature,
                userName});
        // On success the UserInfoBean returned by the server is posted; on failure only mError is
        // set, not mApiException.
        request(iRequest.updateUserInfo(requestBody), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean bean) {
                mUpdateUserInfo.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }
        });
    }

    /**
     * Loads one post's detail by id into mNoteDetailData; a failure is posted to both mError and
     * mApiException.
     */
    public void details(String postsId) {
        request(iRequest.details(postsId), new DataCall<NoteDetailData>() {
            @Override
            public void success(NoteDetailData bean) {
                mNoteDetailData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Uses requestTs rather than request; on success the response body is ignored and the id
     * passed in is echoed through mCollect.
     */
    public void cancelCollect(String postsId) {
        requestTs(iRequest.cancelCollect(postsId), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mCollect.setValue(postsId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Same flow as cancelCollect against the collect endpoint, posting to the same mCollect field.
     */
    public void collect(String postsId) {
        requestTs(iRequest.collect(postsId), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mCollect.setValue(postsId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Requests one page of the discovery feed; queryTime is sent with every page, carrying the
     * client's clock at the moment of the call.
     */
    public void discover(int pageNum, int pageSize, String subjectId, Integer type) {
        // TimeUtils.millis2String formats the current epoch milliseconds with the library's
        // default date pattern.
        final String queryTime = TimeUtils.millis2String(System.currentTimeMillis());
        final RequestBody requestBody;
        // When no subject is given and type is null, both filter fields are sent as null, so an
        // empty subjectId is turned into null here.
        if(StringUtils.isEmpty(subjectId)&&type==null){
            requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "subjectId", "type", "queryTime"},
                    new String[]{String.valueOf(pageNum), String.valueOf(pageSize), null, null, queryTime});

        }else {
            // Otherwise subjectId goes out as given and type is stringified only when set. For
            // subjectId "" and type 2 the body carries subjectId "" and type "2", whereas
            // subjectId "" with type null takes the first branch and sends null for both.
            requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "subjectId", "type", "queryTime"},
                    new String[]{String.valueOf(pageNum), String.valueOf(pageSize),subjectId,type == null ? null : String.valueOf(type), queryTime});

        }

        // pageNum and pageSize travel as strings, so pageNum 1 with pageSize 10 is sent as "1" and
        // "10".
        request(iRequest.discoverList(requestBody), new DataCall<DiscoverBean>() {
            @Override
            public void success(DiscoverBean bean) {
                mDiscoverBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }
    /**
     * Pages the notes of one member into mDiscoverBean, the same field the discovery feed uses, so
     * the two should not feed one observer at the same time.
     */
    public void mineDdiscover(int pageNum, int pageSize, String memberId) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "memberId"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), memberId});

        request(iRequest.mineDiscoverList(requestBody), new DataCall<DiscoverBean>() {
            @Override
            public void success(DiscoverBean bean) {
                mDiscoverBean.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Raw DataCall, so the result arrives as Object; it is posted unchanged to mSubScribe and the
     * member id goes to mSubObject.
     */
    public void subscribe(String memberId) {
        requestTs(iRequest.subscribe(memberId), new DataCall() {
            @Override
            public void success(Object result) {
                // mSubScribe is set before mSubObject, so an observer of mSubObject that reads
                // mSubScribe already sees the new result.
                mSubScribe.setValue(result);
                mSubObject.setValue(memberId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Mirror of subscribe against the unsubscribe endpoint; mSubObject is shared with subscribe,
     * and mCancelSubScribe marks the cancel case.
     */
    public void cancelSubscribe(String memberId) {
        requestTs(iRequest.canCelsubscribe(memberId), new DataCall() {
            @Override
            public void success(Object result) {
                mCancelSubScribe.setValue(result);
                mSubObject.setValue(memberId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });

    }

    /**
     * Echoes the post id through mLikePosts once the like is accepted; the response body is
     * ignored.
     */
    public void likePosts(String postsId) {
        requestTs(iRequest.likePosts(postsId), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mLikePosts.setValue(postsId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * On success the id is posted to mCancelObject first and then to mLikePosts, so observers of
     * mLikePosts run after mCancelObject already holds it.
     */
    public void cancelLikePosts(String postsId) {
        requestTs(iRequest.cancelLikePosts(postsId), new DataCall<Object>() {
            @Override
            public void success(Object result) {
                mCancelObject.setValue(postsId);
                mLikePosts.setValue(postsId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });

    }

    /**
     * Pages the posts collected by a member into mCollectData, kept apart from the discovery
     * field.
     */
    public void collectPostsList(int pageNum, int pageSize, String memberId) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "memberId"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), memberId});

        request(iRequest.collectPostsList(requestBody), new DataCall<DiscoverBean>() {
            @Override
            public void success(DiscoverBean bean) {
                mCollectData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Fetches social info for a member into mUserImData; failures go to mError and mUserApiEx
     * instead of mApiException.
     */
    public void userSocialInfo(String memberId) {
        request(iRequest.userSocialInfo(memberId), new DataCall<UserImData>() {
            @Override
            public void success(UserImData bean) {
                mUserImData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mUserApiEx.setValue(e);
            }
        });
    }

    /**
     * Pages the subscription list filtered by searchText; userFollowerList sends the same body
     * shape to another endpoint and shares the result field.
     */
    public void subcriptionList(int pageNum, int pageSize, String searchText) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "searchText"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), searchText});

        request(iRequest.subscriptionList(requestBody), new DataCall<MyAttentionData>() {
            @Override
            public void success(MyAttentionData bean) {
                mMyAttentionData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Same body and result field as subcriptionList, against the follower-list endpoint.
     */
    public void userFollowerList(int pageNum, int pageSize, String searchText) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "searchText"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), searchText});

        request(iRequest.userFollowerList(requestBody), new DataCall<MyAttentionData>() {
            @Override
            public void success(MyAttentionData bean) {
                mMyAttentionData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Serializes the whole PushCommentData bean as the JSON body, then publishes the single
     * RecordsBean returned to mCommentData rather than to the page field mPushCommentData.
     */
    public void push(PushCommentData pushCommentData) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(pushCommentData);

        request(iRequest.push(requestBody), new DataCall<PushCommentData.PostsCommentVOPageBean.RecordsBean>() {
            @Override
            public void success(PushCommentData.PostsCommentVOPageBean.RecordsBean bean) {
                mCommentData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Pages the comments of one post into mPushCommentData.
     */
    public void commentList(int pageNum, int pageSize, String postsId) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "postsId"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), postsId});

        request(iRequest.commentList(requestBody), new DataCall<PushCommentData>() {
            @Override
            public void success(PushCommentData bean) {
                mPushCommentData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Pages the replies under one comment into mReplyPushCommentData, kept apart from
     * mPushCommentData so a reply page does not replace the comment page.
     */
    public void replyList(int pageNum, int pageSize, String commentId) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "commentId"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), commentId});

        request(iRequest.replyList(requestBody), new DataCall<PushCommentData>() {
            @Override
            public void success(PushCommentData bean) {
                mReplyPushCommentData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Uses request, not requestTs as the post-like calls do; both ids go to the endpoint but only
     * commentId is echoed through mLikeComments.
     */
    public void likesComment(String commentId, String postsId) {
        request(iRequest.likesCommtent(commentId, postsId), new DataCall() {
            @Override
            public void success(Object result) {
                mLikeComments.setValue(commentId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Unlike counterpart of likesComment, posting the same commentId to the same mLikeComments
     * field.
     */
    public void cancellikesComment(String commentId, String postsId) {
        request(iRequest.cancelLikesCommtent(commentId, postsId), new DataCall() {
            @Override
            public void success(Object result) {
                mLikeComments.setValue(commentId);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Uses requestList because the endpoint yields a List of AttentionData rather than a single
     * bean.
     */
    public void subscriptionBook() {
        requestList(iRequest.subscriptionBook(), new DataCall<List<AttentionData>>() {
            @Override
            public void success(List<AttentionData> attentionData) {
                mAttentionData.setValue(attentionData);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });

    }

    /**
     * 图片上传
     */
    public void upload(List<LocalMedia> localMedia) {
        //创建RequestBody封装file参数
        //设置表单类型为MultiPart
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Adds one form part per selected item; with an empty list no part is added, and OkHttp's
        // MultipartBody.Builder.build throws IllegalStateException when there are no parts, so
        // callers must pass at least one item.
        for (int i = 0; i < localMedia.size(); i++) {
            File file;
            // A cropped item is sent from its crop output path, any other from its real path.
            if (localMedia.get(i).isCut()) {
                file = new File(localMedia.get(i).getCutPath());
            } else {
                file = new File(localMedia.get(i).getRealPath());
            }
            // The content type is derived from the file name by UserInfoUtil.judgeType and parsed
            // by MediaType.parse.
            RequestBody requestFile = RequestBody.create(MediaType.parse(UserInfoUtil.judgeType(file.getName())), file);
            // Every part uses the same field name "files", so the server receives them as one
            // repeated field in list order.
            multipartBody.addFormDataPart("files", file.getName(), requestFile);
        }
        // The resulting FileBean list is posted to mFileBean as one value for the whole batch.
        requestList(iRequest.upload(multipartBody.build()), new DataCall<List<FileBean>>() {
            @Override
            public void success(List<FileBean> filrBean) {
                mFileBean.setValue(filrBean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Pages topics filtered by searchText into mAllTopicsData.
     */
    public void allTopicsData(int pageNum, int pageSize, String searchText) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize", "searchText"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize), searchText});
        request(iRequest.allTopicsList(requestBody), new DataCall<AllTopicsData>() {
            @Override
            public void success(AllTopicsData bean) {
                mAllTopicsData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }
    /**
     * Loads one topic by id into the same mAllTopicsData used by the paged topic list.
     */
    public void allTopicsDetail(String topicId) {
        request(iRequest.allTopicsDetail(topicId), new DataCall<AllTopicsData>() {
            @Override
            public void success(AllTopicsData bean) {
                mAllTopicsData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Sends only pageNum and pageSize; the page lands in mAtCommentData, shared with
     * collectLikeList and followList.
     */
    public void atReplyList(int pageNum, int pageSize) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize)});
        request(iRequest.atReplyList(requestBody), new DataCall<AtCommentData>() {
            @Override
            public void success(AtCommentData bean) {
                mAtCommentData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }
    /**
     * Same body shape and result field as atReplyList, against the collect-and-like list endpoint.
     */
    public void collectLikeList(int pageNum, int pageSize) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize)});
        request(iRequest.collectLikeList(requestBody), new DataCall<AtCommentData>() {
            @Override
            public void success(AtCommentData bean) {
                mAtCommentData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Same body shape and result field as atReplyList, against the follower-list endpoint.
     */
    public void followList(int pageNum, int pageSize) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"pageNum", "pageSize"},
                new String[]{String.valueOf(pageNum), String.valueOf(pageSize)});
        request(iRequest.followerList(requestBody), new DataCall<AtCommentData>() {
            @Override
            public void success(AtCommentData bean) {
                mAtCommentData.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Serializes the report bean as JSON; success publishes nothing to LiveData and only shows a
     * fixed toast.
     */
    public void report(ReportNotesData.ReportUploadData reportUploadData) {
        final RequestBody requestBody = NetworkManager.convertJsonBody(reportUploadData);
        request(iRequest.report(requestBody), new DataCall<Object>() {
            @Override
            public void success(Object reportBean) {
                CommonUtils.ToastUtils("举报成功!");
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Keeps the activity in the callback so that, once the post is deleted, it closes the screen
     * itself instead of signalling through LiveData.
     */
    public void removePosts(final FragmentActivity activity, String postsId) {
        request(iRequest.removePosts(postsId), new DataCall<Object>() {
            @Override
            public void success(Object reportBean) {
                // RESULT_OK is set before finish so the screen that started this activity receives
                // it as the result.
                activity.setResult(FragmentActivity.RESULT_OK);
                activity.finish();
                CommonUtils.ToastUtils("删除成功!");
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }

    /**
     * Posts the RecordsBean returned by the server for the removed comment to mRemoveComment.
     */
    public void removeComment(String commentId, String postsId) {
        request(iRequest.removeComment(commentId,postsId), new DataCall<PushCommentData.PostsCommentVOPageBean.RecordsBean>() {
            @Override
            public void success(PushCommentData.PostsCommentVOPageBean.RecordsBean bean) {
                mRemoveComment.setValue(bean);
            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
                mApiException.setValue(e);
            }
        });
    }


    /**
     * Marks notices of the given type as read; the success result is ignored and failures reach
     * only mError.
     */
    public void readSocialNotice(int type) {
        request(iRequest.readSocialNotice(type), new DataCall<Object>() {
            @Override
            public void success(Object reportBean) {

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }

        });
    }
    /**
     * Reports a view of the post; as with readSocialNotice, success does nothing and only mError
     * receives failures.
     */
    public void getBrowse(String postsId) {
        request(iRequest.getBrowse(postsId), new DataCall<Object>() {
            @Override
            public void success(Object reportBean) {

            }

            @Override
            public void fail(ApiException e) {
                mError.setValue(e);
            }

        });
    }
}

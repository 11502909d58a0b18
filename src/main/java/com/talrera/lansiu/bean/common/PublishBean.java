/*
 * Holds a post draft: text, location, linked goods, topics, mentions, tags, media, store and edit
 * state. Only ten fields cross a Parcel: writeToParcel and the Parcel constructor handle address,
 * goodsIdList, latitude, longitude, locationName, postContent, postTitle, relStore, relSubject and
 * createTime in the same order. Every other field, including the lists, maps, media and isEdit,
 * comes back null, 0 or false after unparceling. Adding a parceled field means inserting it at the
 * same position in both methods.
 */
package com.talrera.lansiu.bean.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrera.lansiu.bean.NoteDetailData;
import com.talrera.lansiu.bean.PoiSearchModel;
import com.talrera.lansiu.bean.TalkBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishBean implements Parcelable {

    public String address;
    public String[] goodsIdList;
    public double latitude;
    public double longitude;
    public String locationName;
    public String postContent;
    public String postTitle;
    public String relStore;
    public String relSubject;
    public AddressListBean.RecordsBean joinActivityCommunityInfo;
    public List<String> relSubjectIdList;
    public List<NoteDetailData.GoodsListData> goodsList;
    public List<NoteDetailData.TalkData> relTownTalkList;
    public List<NoteDetailData.AtUserData> atMemberList;
    public List<String> atMemberIdList;
    public Map<String,AtOrLgoModel> atMap;
    public Map<String,AtOrLgoModel> mFirstContentList;
    public Map<String,AtOrLgoModel> mSecondContentList;
    public String activityId;





    public List<String> contentSubjectIdList;//标识主题Id列表
    public List<NoteDetailData.TalkData> contentTownTalkList;	//插入小镇话题
    public List<ImageJumpInfoList> imageJumpInfoList;	//跳转位置信息
    public String createTime;	//创建时间
    public String memberId;	//帖子发布人Id
    public int postType;	//帖子类型
    /**
     * Two-level map: an Integer key maps to an inner map whose Integer keys map to TagBean values.
     */
    public Map<Integer, Map<Integer,TagBean>> tagMap;	//标记
    public List<FileBean> resourceList;
    public FileBean coverImageFile;
    public FileBean coverFile;
    public boolean isEdit;
    //任务分享
    public TalkBean.RecordsBean mTalkBean;
    public StoreBean mStoreBean;
    public List<SearchBean.RecordsBean> mGoodsListData;
    public List<TalkBean.RecordsBean> mTalkBeanList;
    public PoiSearchModel.PoisBean mArPoiInfo;
    public ArrayList<PoiSearchModel.PoisBean> mArPoiInfoList;
    public List<FileBean> recourseList;
    public int id;
    public int position;
    public List<LocalMedia> mFileList;
    public String postsId;	//编辑帖子id
    public static class ImageJumpInfoList {
        public String goodsId;	//商品id
        public String goodsName;	//商品名称
        public double goodsPrice;	//商品价格
        public Integer position;	//位置
        public String xaxis;
        public String yaxis;
        public int direction;
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        // writeStringArray accepts a null array, and createStringArray on the read side then
        // returns null, so an unset goodsIdList survives the round trip as null.
        dest.writeStringArray(this.goodsIdList);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.locationName);
        dest.writeString(this.postContent);
        dest.writeString(this.postTitle);
        dest.writeString(this.relStore);
        dest.writeString(this.relSubject);
        dest.writeString(this.createTime);
    }

    /**
     * Drafts built in code start with every list and map null; callers must create them before
     * adding entries.
     */
    public PublishBean() {
    }

    /**
     * Reads must follow the exact write order above. Reading one value out of place shifts every
     * later value into the wrong field.
     */
    protected PublishBean(Parcel in) {
        this.address = in.readString();
        this.goodsIdList = in.createStringArray();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.locationName = in.readString();
        this.postContent = in.readString();
        this.postTitle = in.readString();
        this.relStore = in.readString();
        this.relSubject = in.readString();
        this.createTime = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<PublishBean> CREATOR = new Creator<PublishBean>() {
        @Override
        public PublishBean createFromParcel(Parcel source) {
            return new PublishBean(source);
        }

        @Override
        public PublishBean[] newArray(int size) {
            return new PublishBean[size];
        }
    };
}

package com.talrera.lansiu.bean;

import com.talrera.lansiu.bean.common.FileBean;
import com.talrera.lansiu.bean.common.PublishBean;

import java.util.List;

/**
 * Detail of one note, with its author, linked goods, topics, @ users and recommendations.
 */
public class NoteDetailData {
    /**
     * memberId : 会员id
     * postsId : 帖子ID
     * postTitle : 帖子标题
     * postType : 帖子类型（1视频，2图文）
     * postContent : 帖子内容
     * coverFile : 封面
     * createTime : 创建时间
     * memberAvatar : 用户头像
     * memberNickname : 用户昵称
     * locationName : 地点
     * latitude : 地点纬度
     * longitude : 地点经度
     * goodsList : 关联商品列表[]
     * contentTownTalkList : 内容关联话题列表[]
     * relTownTalkList : 地点关联话题列表[]
     * atMemberList : @话题列表[]
     * recommendPostsList : 地点关联话题列表[]
     * likesCount : 点赞量
     * collectCount : 收藏量
     * commentCount : 留言量
     * isSubscribed : 关注状态（0否、1是）
     * isCollected : 收藏状态（0否、1是）
     * isLiked : 点赞状态（0否、1是）
     * storeId : 门店id
     * storeName : 门店名字
     * total : 笔记点赞数量+收藏数量+@用户数量
     * resourceList : 资源列表
     */

    public String memberId;
    public String postsId;
    public String postTitle;
    /**
     * Here 1 is video and 2 is image-text, while RecommendPostsList uses 0 for video and 1 for
     * note.
     */
    public int postType;
    public String postContent;
    public FileBean coverFile;
    public String createTime;
    public String memberAvatar;
    public String memberNickname;
    public String locationName;
    public double latitude;
    public double longitude;
    public int likesCount;
    public int collectCount;
    public int commentCount;
    public int isSubscribed;
    public int isCollected;
    public int isLiked;
    /**
     * Boxed Integer, so it is null when no store is sent.
     */
    public Integer  storeId; //门店id
    public String storeName;
    public String townTalkId;//话题id
    public String townTalkName;//话题名称
    /**
     * Per the key list: likes + collects + @ users. For example, 3 + 2 + 1 gives 6.
     */
    public int total;
    /**
     * Client flag, false by default.
     */
    public boolean isNotData;//是否没数据
    public List<GoodsListData> goodsList;
    public List<TalkData> contentTownTalkList;
    public List<TalkData> relTownTalkList;
    public List<AtUserData> atMemberList;
    public List<RecommendPostsList> recommendPostsList;
    /**
     * Holds FileBean entries, not the nested ResourceListBean below.
     */
    public List<FileBean> resourceList;



    //关联商品
    public static class GoodsListData{

        /**
         * goodsCoverImgUrl : http://www.baidu.com
         * goodsId : 1512164036271263746
         * goodsName : haha
         * marketPrice : 1
         * salePrice : 1
         * sellingPoint : 卖点
         * saleVolume : 销量
         */

        public String goodsCoverImgUrl;
        public String goodsId;
        public String goodsName;
        /**
         * Prices are Strings, while saleVolume is an int.
         */
        public String marketPrice;
        public String salePrice;
        public String sellingPoint;
        public int saleVolume;
    }
    //话题
    public static class TalkData{

        /**
         * subjectId : 话题id
         * subjectName : 话题名字
         */

        public String subjectId;
        public String subjectName;

    }
    //@用户
    public static class AtUserData{

        /**
         * memberId : 会员id
         * avatar : 用户头像
         * userName : 用户名称
         */

        public String memberId;
        public String avatar;
        public String userName;
    }
    //关联地点话题
    public static class RecommendPostsList{

        /**
         * postsId : 帖子id
         * coverImage : 帖子封面图
         * postType : 帖子类型（0视频，1笔记）
         * postTitle : 帖子标题
         * browseCount : 浏览量
         * commentCount : 评论量
         */

        public String postsId;
        public String coverImage;
        public int postType;
        public String postTitle;
        public int browseCount;
        public int commentCount;

    }
    /**
     * Attachment shape with jump targets. Width and height are Strings here.
     */
    public static class ResourceListBean{

        /**
         * groupId : 附件组
         * filePath : 附件信息
         * sort : 排序编号
         * fileType : 文件类型
         * name : 文件名称
         * url : 访问路径
         * width : 宽度
         * height : 长度
         */

        public String groupId;
        public String filePath;
        public int sort;
        public String fileType;
        public String name;
        public String url;
        public String imgWidth;
        public String imgHeight;
        public String createBy;
        public String createTime;



        /**
         * Goods-detail jump targets for each image. The list is null when not sent.
         */
        public List<PublishBean.ImageJumpInfoList> imageJumpInfoList ;//跳转商详
    }
}

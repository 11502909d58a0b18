package com.talrera.lansiu.bean;

import com.talrera.lansiu.bean.common.FileBean;

import java.util.List;

/**
 * Page of discover posts. It also carries a single postsId at page level.
 */
public class DiscoverBean {

    /**
     * total : 总共多少页
     * size : 每页显示数量
     * current : 当前页
     * pages : 页
     * records : [{"postsId":"帖子列表id","memberId":"用户id","memberAvatar":"用户头像","memberNickname":"用户名","postType":"帖子类型（0视频、1笔记、2笔记）","createTime":"发布时间","createBy":"创建人","position":"显示位置（0店、1附、2选、3优）","isNote":"状态（0下架、1已发布）","postTitle":"帖子标题","postContent":"帖子内容","coverFile":{"groupId":"附件组","id":"附件id","filePath":"附件信息","sort":"排序","url":"访问路径"},"resourceList":[{"groupId":"附件组","id":"附件id","filePath":"附件信息","sort":"排序","fileType":"类型","name":"名称","url":"访问路径","width":"宽","height":"高"}],"totalTopicNum":"关联话题数量","totalGoodsNum":"关联商品数量","likesCount":"点赞量","collectCount":"收藏量","commentCount":"评论量","isCollected":"是否收藏（0否、1是）","isLiked":"是否点赞（0否、1是）","isDratfs":"是否为草稿（0否、1是）"}]
     * isNote 1:显示笔记进入p01发布，  2:显示草稿箱进入p02gif发布   3:显示笔记进入p03发布
     * isCancelCollected  //取消收藏后不会减1- 所以本地自己实现++--
     */

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    /**
     * countId and maxLimit are Strings here but Object in the other page beans.
     */
    public String countId;
    public String maxLimit;
    public String postsId;
    public boolean optimizeCountSql;
    public boolean hitCount;
    public List<RecordsBean> records;
    public List<?> orders;

    /**
     * One post card. Several flags are booleans even though the key list gives 0/1 values.
     */
    public static class RecordsBean {


        /**
         * postsId : 帖子列表id
         * memberId : 用户id
         * memberAvatar : 用户头像
         * memberNickname : 用户名
         * postType : 帖子类型（0视频、1笔记、2笔记）
         * createTime : 发布时间
         * position : 显示位置（0店、1附、2选、3优）
         * isNote : 状态（0下架、1已发布）
         * postTitle : 帖子标题
         * postContent : 帖子内容
         * coverFile : {"groupId":"附件组","id":"附件id","filePath":"附件信息","sort":"排序","url":"访问路径"}
         * resourceList : [{"groupId":"附件组","id":"附件id","filePath":"附件信息","sort":"排序","fileType":"类型","name":"名称","url":"访问路径","width":"宽","height":"高"}]
         * totalTopicNum : 关联话题数量
         * totalGoodsNum : 关联商品数量
         * likesCount : 点赞量
         * collectCount : 收藏量
         * commentCount : 评论量
         * isCollected : 是否收藏（0否、1是）
         * isLiked : 是否点赞（0否、1是）
         * isDratfs : 是否为草稿（0否、1是）
         */

        public String memberId;
        public String memberNickname;
        public String memberAvatar;

        public String createTime;
        public String postTitle;
        public String postContent;
        public FileBean coverFile;
        public int likesCount;
        public int collectCount;
        public int commentCount;
        /**
         * isCollected and isLiked are ints (0 no, 1 yes), while isDratfs and isNote are booleans.
         */
        public int isCollected;//是否收藏
        public int isLiked;//是否点赞
        public boolean isDratfs;//是否为草稿（0否、1是）
        /**
         * Client-side flag, false by default. The note above says the server does not decrement
         * after un-collecting, so collectCount is adjusted locally.
         */
        public boolean isCancelCollected;//是否取消收藏

        public int position;
        public int postType;//笔记类型
        /**
         * Boolean, although the note above lists 1, 2 and 3 for isNote. Only two states fit here.
         */
        public boolean isNote;
        public String postsId;
        public String noteUrl;
        public List<ResourceListBean> resourceList;
        /**
         * One attachment of a post. The key list mentions width and height, but the fields are
         * imgWidth and imgHeight, held as doubles.
         */
        public static class ResourceListBean {
            /**
             * groupId : 附件组
             * id : 附件id
             * filePath : 附件信息
             * sort : 排序
             * fileType : 类型
             * name : 名称
             * url : 访问路径
             * width : 宽
             * height : 高
             * id 笔记id
             */

            public String groupId;
            public String filePath;
            public int sort;
            public String fileType;
            public String name;
            public String url;

            public double imgHeight;
            public double imgWidth;
            public String createTime;
            public String createBy;
            public String videoUrl;
            /**
             * postType is repeated on each resource, separate from the post's own postType.
             */
            public int postType;

        }
    }
}

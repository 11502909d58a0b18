/*
 * Holds the outgoing fields for posting a comment and the paged comment list that comes back, all
 * in one class of public fields. The top level carries the post id, parent ids and reply target,
 * plus any @-mentioned members. postsCommentVOPage wraps a page of RecordsBean. Each record can in
 * turn hold child records and a reply list, so comments form a two-level tree.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class PushCommentData {

    public String postId;
    public String comment;
    public String parentPostId;
    public String parentCommentId;
    public String commentType;
    public String replyCommentMemberId;
    public int total;
    public List<AtMemberParamListBean> atMemberParamList;
    public int commentCount;
    public PostsCommentVOPageBean postsCommentVOPage;
    /**
     * Uses the same RecordsBean type as postsCommentVOPage.records but is a separate list, so
     * filling one does not fill the other.
     */
    public List<PostsCommentVOPageBean.RecordsBean> records;

    public static class AtMemberParamListBean {

        public String memberId;
        public String userAvatar;
        public String userName;
    }

    /**
     * Paging envelope with total, size, current and pages counters. orders is an unparameterised
     * list, and countId and maxLimit are untyped Object.
     */
    public static class PostsCommentVOPageBean {

        public int total;
        public int size;
        public int current;
        public boolean searchCount;
        public Object countId;
        public int pages;
        public List<?> orders;
        public boolean optimizeCountSql;
        public List<RecordsBean> records;
        public Object maxLimit;
        public boolean hitCount;

        public static class RecordsBean {

            public String id;
            public int commentType;
            public int isDelete;
            public int childPosition;
            public int groupPosition;
            public String comment;
            public String commentatorMemberId;
            public String commentatorMemberNickname;
            public String commentatorMemberAvatar;
            public String replyCommentMemberNickname;
            public String createTime;
            public int isLiked;
            public int replyCount;
            public int likesCount;
            public int isAuthor;
            public NoteDetailData noteDetailData;
            public List<AtMemberList> atMemberList;
            public List<RecordsBean> childRecordsBeanList;
            public List<ReplyListBean> replyList;
            public int total;
            /**
             * The only field in this record with an explicit initialiser, so it is 0 for each
             * record built through the constructor.
             */
            public int replyPageNum = 0;

            public static class AtMemberList{
                public String memberId;
                public String userName;
            }

            public static class ReplyListBean {

                public String id;
                public String commentatorMemberId;
                public String commentatorMemberNickname;
                public String commentatorMemberAvatar;
                public String replyCommentMemberNickname;
                public String comment;
                public String createTime;
                public int isLiked;
                public int likesCount;
                public int isDelete;
                public int isAuthor;
                public List<AtMemberList> atMemberList;
            }
        }
    }
}

/*
 * Holds one list of community posts, each with its title, content, a link and the posting member's
 * nickname and avatar. Only getters exist, so records is null until filled and must be checked
 * before iterating.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Posts of featured members in the community.
 */
public class BigGuyPostModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String postsId;
        /**
         * A raw int whose values are not defined in this class; it is 0 when not filled.
         */
        private int postType;
        private String postTitle;
        private String postContent;
        private String url;
        private String memberNickname;
        private String memberAvatar;

        public String getPostsId() {
            return postsId;
        }

        public int getPostType() {
            return postType;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getPostContent() {
            return postContent;
        }

        public String getUrl() {
            return url;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }
    }
}

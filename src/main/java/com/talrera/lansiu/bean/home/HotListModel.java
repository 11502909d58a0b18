/*
 * Lists community topics with their name, image, two counters and their members' avatars packed
 * into one String. records is null when not filled.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

/**
 * Hot topics of the community.
 */
public class HotListModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * avatarList holds avatar URLs separated by commas.
     */
    public static class RecordsBean {
        private String subjectId;
        private String subjectName;
        private String subjectImage;
        private int interactionCount;
        private int newTrendsCount;
        /**
         * Split on commas to get the URLs: "a,b" gives two, while an empty string still gives one
         * empty element, so check for empty before loading images.
         */
        private String avatarList;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSubjectImage() {
            return subjectImage;
        }

        public int getInteractionCount() {
            return interactionCount;
        }

        public int getNewTrendsCount() {
            return newTrendsCount;
        }

        public String getAvatarList() {
            return avatarList;
        }
    }
}

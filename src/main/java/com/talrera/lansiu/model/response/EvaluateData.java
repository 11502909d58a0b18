/*
 * Maps one page of product evaluations. DataBean holds the page's records and a total count. Each
 * RecordsBean is one review: the reviewer's avatar and nickname, the display time, the SKU text,
 * the content, the video, image and cover links, and the reply. Only isEval can be changed after
 * the object is filled.
 */
package com.talrera.lansiu.model.response;

import java.util.List;

public class EvaluateData {

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * total is read as given and is not worked out from records.
         */
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public static class RecordsBean {
            private String userAvatar;
            private String nickName;
            private String createTimeText;
            private String skuInfo;
            private String evalContent;
            private String videoSrc;
            private String imageSrc;
            private String videoFrontSrc;
            private String replyMsg;
            /**
             * This is an Integer rather than an int, so a missing value stays null. Callers must
             * check for null before unboxing it into an int.
             */
            private Integer isEval;

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getCreateTimeText() {
                return createTimeText;
            }

            public String getSkuInfo() {
                return skuInfo;
            }

            public String getEvalContent() {
                return evalContent;
            }

            public String getVideoSrc() {
                return videoSrc;
            }

            public String getImageSrc() {
                return imageSrc;
            }

            public String getVideoFrontSrc() {
                return videoFrontSrc;
            }

            public String getReplyMsg() {
                return replyMsg;
            }

            public Integer getIsEval() {
                return isEval;
            }

            /**
             * The only setter in the record. It lets a loaded review's isEval be updated in place.
             */
            public void setIsEval(Integer isEval) {
                this.isEval = isEval;
            }
        }
    }
}

/*
 * A reply that lists members: data holds a total count and a list of records. Each record is one
 * member with verify status, id, avatar, nickname, type, phone and registration time, all kept as
 * strings and read only through getters.
 */
package com.talrera.lansiu.model.mine;

import java.util.List;

public class MyMember {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * total is read from the reply and not counted from records, so it need not equal
         * records.size().
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * verifyStatus and memberType are strings, so compare them as text.
             */
            private String verifyStatus;
            private String pkMemberId;
            private String userAvatar;
            private String nickName;
            private String memberType;
            private String phoneNo;
            private String regTime;

            public String getVerifyStatus() {
                return verifyStatus;
            }

            public String getPkMemberId() {
                return pkMemberId;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getMemberType() {
                return memberType;
            }

            public String getPhoneNo() {
                return phoneNo;
            }

            public String getRegTime() {
                return regTime;
            }
        }
    }
}

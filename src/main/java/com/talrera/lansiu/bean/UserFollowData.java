/*
 * One page of followed members: paging counters plus records, each with a member id, name, avatar
 * and an int mutual-follow flag.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class UserFollowData {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public Object countId;
    public int pages;
    public Object maxLimit;
    public boolean hitCount;
    public boolean optimizeCountSql;
    public List<RecordsBean> records;
    public List<?> orders;
    public static class RecordsBean {

        public String memberId;
        public String userName;
        public String avatar;
        public int isMutualFollow;
    }
}

/*
 * Models one page of addresses: total, size, current and pages describe the paging, and records
 * holds the entries on that page.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class AddressListBean {

    /**
     * total : 2
     * size : 10
     * current : 1
     * orders : []
     * hitCount : false
     * optimizeCountSql : true
     * searchCount : true
     * pages : 1
     * countId : null
     * maxLimit : null
     */


    public int total;
    public int size;
    public int current;
    public boolean hitCount;
    public boolean optimizeCountSql;
    public boolean searchCount;
    public int pages;
    public Object countId;
    public Object maxLimit;
    public List<?> orders;
    public List<RecordsBean> records;

    /**
     * One address row; unlike AddressBean, its region ids are nullable Integers, and isDefault and
     * sex are ints that default to 0.
     */
    public static class RecordsBean {


        public int id;
        public String memberId;
        public String receiveUser;
        public Integer provinceId;
        public String provinceText;
        public Integer cityId;
        public String cityText;
        public Integer areaId;
        public String areaText;
        public String address;
        public String receivePhone;
        public int sex;
        public int isDefault;
        public String isTalk;
        public boolean isBlindBox;
        public String activityId;
        public String subjectId;
        public String subjectName;
        public boolean isMsg;
        public String createTime;
    }
}

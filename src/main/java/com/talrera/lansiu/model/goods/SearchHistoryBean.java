/*
 * Holds one search history record: the query text, the member and record ids, the creation time
 * kept as a string, a result key and a search count. It has only getters and setters, so any field
 * never set stays null, or 0 for searchCnt.
 */
package com.talrera.lansiu.model.goods;

public class SearchHistoryBean {

    private String pkSerId;
    private String searchText;
    private String memId;
    private String createTime;
    private String resultKey;
    private int searchCnt;

    public String getPkSerId() {
        return pkSerId;
    }

    public void setPkSerId(String pkSerId) {
        this.pkSerId = pkSerId;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getMemId() {
        return memId;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public int getSearchCnt() {
        return searchCnt;
    }

    public void setSearchCnt(int searchCnt) {
        this.searchCnt = searchCnt;
    }
}

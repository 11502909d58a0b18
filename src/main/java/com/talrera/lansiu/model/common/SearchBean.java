/*
 * Builds a search request from a member id, search text, sort type, page size, page number and
 * service id. All are set through setters only.
 */
package com.talrera.lansiu.model.common;

public class SearchBean {
    private String memId;
    private String searchText;
    private String sortType;
    /**
     * pageSize and pageNum are strings, not ints, so callers convert numbers themselves, and
     * nothing here checks that they are numeric.
     */
    private String pageSize;
    private String pageNum;
    private String serviceId;

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * A separate static nested type holding only a member id and an id, set through setters. It
     * shares no state with any SearchBean instance.
     */
    public static class CodeBean {
        private String memId;
        private String id;

        public void setMemId(String memId) {
            this.memId = memId;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

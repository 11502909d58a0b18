/*
 * Holds one list of allTypeListBean entries alongside code, message and error-info strings. It
 * only stores and returns what is set, so every field stays null until its setter runs.
 */
package com.talrera.lansiu.model.homepage;

import java.util.List;

/**
 * 分类数据
 */
public class AllTypeList
{

    private String code;
    /**
     * The element type allTypeListBean is used as named, and the setter stores the list reference
     * it is given rather than a copy.
     */
    private List<allTypeListBean> data;
    private String message;
    private String errorInfo;

    public void setData(List<allTypeListBean> data) {
        this.data = data;
    }

    public List<allTypeListBean> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}

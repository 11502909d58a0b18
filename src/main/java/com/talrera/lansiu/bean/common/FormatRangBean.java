/*
 * Passes start and end to the RangBean constructor, and adds an uploadFormatText string kept in a
 * private field behind a getter and setter.
 */
package com.talrera.lansiu.bean.common;

public class FormatRangBean extends RangBean {
    public FormatRangBean(int start, int end) {
        super(start, end);
    }

    private String uploadFormatText;

    public String getUploadFormatText() {
        return uploadFormatText;
    }

    public void setUploadFormatText(String uploadFormatText) {
        this.uploadFormatText = uploadFormatText;
    }
}

/*
 * Describes one stored file, plus an isUpload flag that defaults to false.
 */
package com.talrera.lansiu.bean.common;

public class UpLoadFileBean {

    public String id;
    public String filePath;
    /**
     * Width and height are Strings, so parse them before doing arithmetic.
     */
    public String imgWidth;
    public String imgHeight;
    public String url;

    public boolean isUpload ;

    public String createBy;
    public String createTime;
    public String fileType;
    public String groupId;
    public String name;
    public String sort;
}

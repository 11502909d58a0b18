/*
 * Describes one file with its id, url, path, size and sort order; data can hold more FileBean
 * entries, so the values can nest as a tree.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class FileBean {

    public String id;
    public String groupId;
    public String name;
    public String fileType;//文件类型<p>图片: 0，视频: 1，' 3D立体标签: 2</p>
    public String url;
    public String filePath;
    public String imgWidth;
    public String imgHeight;
    public Integer sort;
    public String createTime;
    public String createBy;
    public List<FileBean> data;
    public List<PublishBean.ImageJumpInfoList> imageJumpInfoList;
}

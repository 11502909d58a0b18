package com.talrera.lansiu.bean.common;

import java.util.List;

public class BaseDataBean {

    /**
     * fileType : 0  //图片视频区分(图片: 0，视频: 1,' 3D立体标签: 2)
     * isVideo : 部分视频图片公用
     * img : 图片路径				根据fileType 展示图片或者播放视频
     * imgWidth : 100			图片宽
     * imgHeight : 300	图片高
     */

    public int viewType = 1;
    public boolean isVideo;
    public boolean isDetail;//判断图片不可编辑
    public String videoUrl;
    public String videoPriverUrl;
    public String img;
    /**
     * Width and height are Strings, so parse them before using them as sizes.
     */
    public String imgWidth;
    public String imgHeight;
    public int data;
    public String name;
    /**
     * 是否是分享图片1-是 0-否
     */
    public int shareImg;
    /**
     * 子区ID
     */
    public int postType;
    public int fileType;
    /**
     * 标签视屏数据
     */
    public List<PublishBean.ImageJumpInfoList> imageJumpInfoList;
}

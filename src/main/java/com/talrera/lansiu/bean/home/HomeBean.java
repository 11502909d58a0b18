/*
 * One home feed entry whose itemType selects its layout through MultiItemEntity; only the fields
 * that layout uses need to be filled, and the rest stay null.
 */
package com.talrera.lansiu.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return itemType;
    }


    //一级大标题
    public String title;
    //次标题
    public String subheading;
    //图片地址
    public String url;
    //视频地址
    public String urlVideo;

    public int itemType;

    /**
     * A list of url strings, kept apart from the single url and urlVideo fields.
     */
    public List<String> mUrlList;

    public List<ReportNotesData> itemBannerBeans;

    public List<BeanMallBean> itemBeanMallBean;

    public List<MasterSpeakBean> itemMasterSpeakBean;

    public String content;

}

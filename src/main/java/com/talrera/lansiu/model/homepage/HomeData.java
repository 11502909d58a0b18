/*
 * Gathers the home page payload in one object: banner lists for the head and body, a flat list of
 * TypeList categories, a nested AllTypeList, an advert string and a msgCnt integer.
 */
package com.talrera.lansiu.model.homepage;

import java.util.List;

/**
 * 首页数据
 */
public class HomeData {

    /**
     * Unlike the two banner lists, advList is a single String, so any structure inside it has to
     * be parsed by the caller.
     */
    private String advList;
    private List<BannerBean> bodyList;
    private List<BannerBean> headList;
    private List<TypeList> typeList;
    private AllTypeList allTypeList;
    /**
     * An int, so it reads 0 until setMsgCnt is called.
     */
    private int msgCnt;

    public void setAdvList(String advList) {
        this.advList = advList;
    }

    public String getAdvList() {
        return advList;
    }

    public List<BannerBean> getBodyList() {
        return bodyList;
    }

    public void setBodyList(List<BannerBean> bodyList) {
        this.bodyList = bodyList;
    }

    public List<BannerBean> getHeadList() {
        return headList;
    }

    public void setHeadList(List<BannerBean> headList) {
        this.headList = headList;
    }

    public void setTypeList(List<TypeList> typeList) {
        this.typeList = typeList;
    }

    public List<TypeList> getTypeList() {
        return typeList;
    }

    public void setAllTypeList(AllTypeList allTypeList) {
        this.allTypeList = allTypeList;
    }

    public AllTypeList getAllTypeList() {
        return allTypeList;
    }

    public void setMsgCnt(int msgCnt) {
        this.msgCnt = msgCnt;
    }

    public int getMsgCnt() {
        return msgCnt;
    }


}

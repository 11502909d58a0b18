package com.talrera.lansiu.bean.common;

public class BeansCommon {
    public String goodsName;
    public int pageNum;
    public int pageSize;
    public String memId;
    /**
     * The range bounds are Strings, so filter values travel as text.
     */
    public String beanStartRange;//青豆起始数
    public String beanEndRange;//青豆结束数
    public String orderColum;//排序字段 1=青豆数
    public String orderSeq;//排序指令 0=升序  1=降序
}

/*
 * Bean mall section: preheat and activity times as Strings, plus five item lists, one per item
 * class, each null until assigned.
 */
package com.talrera.lansiu.bean.home;

import java.util.List;

public class BeanMallBean {

    public String preheatTime;

    public String activityTime;

    public List<FirstItemBeanMallBean>  firstItemBeanMallBeansList;

    public List<SecondItemBeanMallBean> secondItemBeanMallBeans;

    public List<ThreeItemBeanMallBean>  threeItemBeanMallBeans;

    public List<FourItemBeanMallBean>   fourItemBeanMallBeans;

    public List<FiveItemBeanMallBean>   fiveItemBeanMallBeans;

}

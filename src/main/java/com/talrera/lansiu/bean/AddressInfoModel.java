/*
 * Adds read access to the region fields of a saved address; the fields themselves are declared in
 * the inherited AddressListBean.RecordsBean.
 */
package com.talrera.lansiu.bean;

import com.talrera.lansiu.bean.common.AddressListBean;

/**
 * One saved address, as in the address list, read through getters.
 */
public class AddressInfoModel extends AddressListBean.RecordsBean {
    /**
     * The ids are boxed, so an unset region part returns null rather than 0.
     */
    public Integer getProvinceId() {
        return provinceId;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityText() {
        return cityText;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaText() {
        return areaText;
    }
}

package com.talrera.lansiu.bean.common;

/**
 * Each address part is a separate string; any part left unset is null.
 */
public class ReturnAddressBean {

    /**
     * addrDtl : 售后退货地址
     * addrName : 退货地址
     * areaText : 退货区域
     * citytext : 退货城市
     * mobilePhone : 联系电话
     * provincetext : 退货省份
     */

    public String addrDtl;
    public String addrName;
    public String areaText;
    public String citytext;
    public String mobilePhone;
    public String provincetext;
}

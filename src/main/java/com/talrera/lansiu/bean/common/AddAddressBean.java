/*
 * Holds one address entry as public fields: receiver name and phone, sex, a default flag, and
 * province, city and area ids with their texts.
 */
package com.talrera.lansiu.bean.common;

public class AddAddressBean {

    /**
     * isDefault : 0  是否默认地址  0 否  1 是
     */

    public String address;
    public String areaId;
    public String areaText;
    public String cityId;
    public String cityText;
    public String id;
    public int isDefault;
    public String receivePhone;
    public String receiveUser;
    public String provinceId;
    public String provinceText;
    public int sex;
}

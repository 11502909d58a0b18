/*
 * Declares private fields only, with no getters, setters or constructor, so outside code reaches
 * them only through reflection, as JSON mappers do.
 */
package com.talrera.lansiu.bean;

import java.util.Date;

public class StoreBindData {

    private String userName;
    private String phoneNo;
    private String bankName;
    private String bankAccountName;
    private String bankCard;
    private Long liveId;
    private String storeNo;
    private String storeName;
    private String address;
    private String contact;
    private String loginAccount;
    private String frontImg;
    private String licenseImg;
    private String personFrontImg;
    private String personSideImg;
    private String fillImg;
    private Integer superAccount;
    private String protocolFile;
    private Long id;
    /**
     * createTime is a java.util.Date, unlike the string work times below. The boxed number types
     * can be null, where primitives would default to 0.
     */
    private Date createTime;
    private Integer enable;
    private Integer storeLevel;
    private Integer status;
    private String startWorkTime;
    private String endWorkTime;
    private String lat;
    private String lng;
    private Double distance;
}

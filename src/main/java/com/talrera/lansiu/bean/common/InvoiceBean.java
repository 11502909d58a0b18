/*
 * Holds company, tax number and contact fields; type and title are ints here, unlike in
 * CommonBean, and isCompany is a separate flag.
 */
package com.talrera.lansiu.bean.common;

public class InvoiceBean {
    public int type;
    public int title;
    public String content;
    public String companyName;
    public String companyTaxNo;
    public String memberId;
    public String mobile;
    public String email;
    public String name;
    public String id;
    public String updateTime;
    public String createTime;
    public boolean isCompany;

}

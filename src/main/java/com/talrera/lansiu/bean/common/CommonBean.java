/*
 * Holds the same company and contact fields as InvoiceBean, but keeps type and title as Strings.
 */
package com.talrera.lansiu.bean.common;

public class CommonBean {
    public String type;
    public String title;
    public String content;
    public String companyName;
    public String companyTaxNo;
    public String memberId;
    public String mobile;
    public String email;
    public String name;
}

/*
 * Invoice details, used both as a request filled through setters and as the tax part of
 * OrderDetails. taxTitle, memId and taxContent can be set but not read back. taxId can only be
 * read, so it is filled from outside, as it is when it sits inside an order reply.
 */
package com.talrera.lansiu.model.order;

public class InvoiceBean {
    private String taxType;
    private String taxTitle;
    private String memId;
    private String taxContent;
    private String phoneNo;
    private String email;
    /**
     * Company name and tax number sit beside the personal phone and email; nothing here checks
     * which group matches taxType.
     */
    private String companyName;
    private String compTaxNo;
    private String taxId;

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTaxTitle(String taxTitle) {
        this.taxTitle = taxTitle;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setTaxContent(String taxContent) {
        this.taxContent = taxContent;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompTaxNo() {
        return compTaxNo;
    }

    public void setCompTaxNo(String compTaxNo) {
        this.compTaxNo = compTaxNo;
    }

    public String getTaxId() {
        return taxId;
    }
}

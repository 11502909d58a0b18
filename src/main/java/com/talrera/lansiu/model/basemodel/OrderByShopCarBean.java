/*
 * Groups one tenant's share of a cart order: the tenant's id and name, an order type, tax id and
 * description, and the list of ShopCarConfrimOrder.OrderDt lines. ShopCarConfrimOrder in turn
 * holds a list of these beans, so the two classes reference each other.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.request.ShopCarConfrimOrder;
import java.util.List;

public class OrderByShopCarBean {
    private String orderType;
    private List<ShopCarConfrimOrder.OrderDt> ordDtlList;
    private String tenantName;
    private String tenantId;
    private String taxId;
    private String orderDesc;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setOrdDtlList(List<ShopCarConfrimOrder.OrderDt> ordDtlList) {
        this.ordDtlList = ordDtlList;
    }

    public List<ShopCarConfrimOrder.OrderDt> getOrdDtlList() {
        return ordDtlList;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getOrderDesc() {
        return orderDesc;
    }
}

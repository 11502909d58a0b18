/*
 * Holds a bean order confirmation: one supplier with a bean total and its goods list, plus a
 * delivery address.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

public class ConfirmBeanOrderBean {

    public SupplierBeanGoodsVOBean supplierBeanGoodsVO;
    public AddressBean address;

    public static class SupplierBeanGoodsVOBean {

        public String supplierName;
        public int sumBeanNum;
        public List<GoodListBean> goodList;

        public static class GoodListBean {

            public String goodsId;
            public String goodsName;
            public int needBeanQty;
            public int buyNum;
            public String frontImageUrl;
        }
    }

    /**
     * Inside this class, the simple name AddressBean refers to this nested class, not to the
     * top-level AddressBean, and this one has an int id.
     */
    public static class AddressBean {

        public int id;
        public String receiveUser;
        public String receivePhone;
        public String provinceText;
        public String cityText;
        public String areaText;
        public String address;
    }
}

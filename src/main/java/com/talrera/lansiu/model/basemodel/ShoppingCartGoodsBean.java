/*
 * Holds one shopping-cart response in a BaseBean envelope whose data splits goods into an onSale
 * list of AllSaleBean and an offSale list of AllGoodListBean. Each list is stored and returned as
 * given, so either may be null until its setter runs.
 */
package com.talrera.lansiu.model.basemodel;

import com.talrera.lansiu.model.common.BaseBean;
import com.talrera.lansiu.ui.adapter.common.AllSaleBean;

import java.util.List;

public class ShoppingCartGoodsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AllGoodListBean> offSale;
        private List<AllSaleBean> onSale;

        public List<AllSaleBean> getOnSale() {
            return onSale;
        }

        public void setOnSale(List<AllSaleBean> onSale) {
            this.onSale = onSale;
        }

        public List<AllGoodListBean> getOffSale() {
            return offSale;
        }

        public void setOffSale(List<AllGoodListBean> offSale) {
            this.offSale = offSale;
        }

    }
}

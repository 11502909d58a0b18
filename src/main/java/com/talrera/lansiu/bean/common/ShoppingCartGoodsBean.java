/*
 * Cart contents split into onSale rows of AllSaleBean and offSale rows of AllGoodListBean.
 */
package com.talrera.lansiu.bean.common;

import java.util.List;

/**
 * 购物车商品数据
 */
public class ShoppingCartGoodsBean {

    public List<AllSaleBean> onSale;

    public List<AllGoodListBean> offSale;



}

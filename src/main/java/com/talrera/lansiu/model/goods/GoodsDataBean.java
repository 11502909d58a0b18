/*
 * Wraps a list of GoodsBean entries, returned as stored and null when absent.
 */
package com.talrera.lansiu.model.goods;

import java.util.List;

public class GoodsDataBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}

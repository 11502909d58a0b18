package com.talrera.lansiu.model.goods;

import java.util.List;

// generated-skeleton
public class GoodsDataBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}

/*
 * Wraps a HomeData payload in a BaseBean subclass, and data stays null until setData runs.
 */
package com.talrera.lansiu.model.homepage;

import com.talrera.lansiu.model.common.BaseBean;

public class CommonIndex extends BaseBean {
    private HomeData data;

    public void setData(HomeData data) {
        this.data = data;
    }

    public HomeData getData() {
        return data;
    }


}

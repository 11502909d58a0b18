/*
 * data is typed as Object with a getter only, so callers check its runtime type before casting; it
 * is null when absent.
 */
package com.talrera.lansiu.model.common;

/**
 * WeChat pay parameters (com.talrera.lansiu.bean.common.WxPayBean's fields) as the MVP pay
 * answers carry them, with the answer's data beside them.
 */
public class WxPayBean extends com.talrera.lansiu.bean.common.WxPayBean {
    private Object data;

    public Object getData() {
        return data;
    }
}

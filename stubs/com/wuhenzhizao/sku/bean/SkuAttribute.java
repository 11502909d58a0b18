// Stand-in for android-sku (com.wuhenzhizao.sku.bean.SkuAttribute), which the registry does not serve: one
// attribute of a SKU, e.g. key "colour", value "red".
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {

    private String key;
    private String value;

    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Wraps a list of order number strings in one object.
 */
package com.talrera.lansiu.bean;

import java.util.List;

public class OrderNumberListBean {
    public List<String> orderNoList;
}

/*
 * Wraps a single string payload in its data field, nothing more.
 */
package com.talrera.lansiu.bean;

public class ShareUrlData {

    public String data;
}

/*
 * Wraps a single string payload in its data field.
 */
package com.talrera.lansiu.bean;

public class RongYunToeknData {

    public String data;
}

/*
 * One master-speak entry: a url, a name and a text, all Strings.
 */
package com.talrera.lansiu.bean.home;

public class MasterSpeakBean {

    public String url;

    public String name;

    public String content;

}

/*
 * An empty class with no fields or methods; instances carry no data.
 */
package com.talrera.lansiu.bean.home;

public class StartLiveData {
}

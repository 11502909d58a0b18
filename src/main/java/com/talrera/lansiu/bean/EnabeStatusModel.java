/*
 * Holds the switch's single int, readable only through its getter.
 */
package com.talrera.lansiu.bean;

/**
 * Grey-release switch; enable is stored as "enableStatus".
 */
public class EnabeStatusModel {
    private int enable;

    public int getEnable() {
        return enable;
    }
}

/*
 * Pairs a position with a selection flag; there is no logic.
 */
package com.talrera.lansiu.bean.home;

public class SelectBannerThreeData {
    public int position;
    public boolean isSelect;
}

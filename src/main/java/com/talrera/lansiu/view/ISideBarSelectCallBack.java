/*
 * Receives SideBar's index (0 to 26) together with the letter at that index.
 */
package com.talrera.lansiu.view;

/**
 * SideBar 选中了第 index 个字母 str
 */
public interface ISideBarSelectCallBack {

    void onSelectStr(int index, String str);
}

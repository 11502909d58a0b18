/*
 * Holds one menu entry: a visibility flag, name, int img and number.
 */
package com.talrera.lansiu.bean;

public class MineData {
    public  boolean visibility;
    public String name;
    public int img;
    public int number;
}

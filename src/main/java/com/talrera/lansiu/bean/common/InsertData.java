/*
 * Requires every implementer to supply display text, a color int and an upload format text.
 */
package com.talrera.lansiu.bean.common;

public interface InsertData {

    String showText();
    int color();
    String uploadFormatText();
}

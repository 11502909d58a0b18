/*
 * Formats a price value as text, dropping a zero fractional part and otherwise rounding to two
 * decimals.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class Util {


    public static String showPrice(Object price){
        if(price == null){
            return "";
        }
        if(TextUtils.isEmpty(String.valueOf(price))){
            return "";
        }

        String tempStr = String.valueOf(price);
        if(tempStr.contains("-")){
            return tempStr;
        }
        // Scale 2 when the digits after the last dot parse above zero: "12.345" gives 12.35, while
        // "12.0" and "12.00" give 12; anything containing "-" was already returned unchanged.
        int m = 0;

        // keep two decimals only when the fractional part is non-zero
        if (!tempStr.endsWith(".00") && tempStr.contains(".") && Long.parseLong(tempStr.substring(tempStr.lastIndexOf(".")+1)) > 0) {
            m = 2;
        } else {
            m = 0;
        }

        tempStr = new BigDecimal(tempStr).setScale(m, BigDecimal.ROUND_HALF_UP).toString();

        return tempStr;
    }

}

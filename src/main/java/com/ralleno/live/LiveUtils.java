/*
 * Rounds a count of any type to one decimal place, half up, and returns it as a double. Null or
 * empty text gives 0.
 */
package com.ralleno.live;

import android.text.TextUtils;

import java.math.BigDecimal;

public class LiveUtils {

    public static double showDoubleCount(Object count) {
        if (count == null) {
            return 0;
        }
        if (TextUtils.isEmpty(String.valueOf(count))) {
            return 0;
        }
        String numStr = String.valueOf(count);
        try {
            BigDecimal bd = new BigDecimal(numStr);
            // Half-up rounding at one decimal turns 2.45 into 2.5 and 2.44 into 2.4.
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            numStr = bd.toString();
            return Double.parseDouble(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the text is not a number, such as "abc", which yields 1.
        return 1;
    }

}

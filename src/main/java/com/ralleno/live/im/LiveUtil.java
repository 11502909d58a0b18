/*
 * Starts the streaming SDK with a user id that is created once and then reused from private shared
 * preferences, and throttles repeated clicks through one static timestamp shared by all callers.
 */
package com.ralleno.live.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.qiniu.pili.droid.streaming.StreamingEnv;

import java.util.Random;

public class LiveUtil {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public static void init(Context context) {
        StreamingEnv.init(context, getUserId(context));
    }

    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("PLDroidMediaStreamingDemo", Context.MODE_PRIVATE);
        String userId = sp.getString("userId", "");
        // A missing key also reads as "", so the first run creates and stores an id, and later
        // runs return the stored one.
        if ("".equals(userId)) {
            userId = userId();
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("userId", userId);
            editor.apply();
            return userId;
        }
        return userId;
    }

    private static String userId() {
        Random r = new Random();
        StringBuilder sb = new StringBuilder();
        // The timestamp and the random number 0–998 are joined without padding, so time 5000 with
        // 42 gives "500042".
        sb.append(System.currentTimeMillis()).append(r.nextInt(999));
        return sb.toString();
    }

    // 距上次点击已超过间隔时返回 true
    public static boolean isClickAllowed() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is recorded even when the click is refused, so taps under 1000 ms apart keep
        // getting refused, while the first call passes because lastClickTime starts at 0.
        lastClickTime = currentClickTime;
        return flag;
    }

}

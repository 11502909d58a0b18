// Stand-in for JPush's cn.jpush.android.api.JPushInterface. No push server is reached: the alias
// is kept in memory on this machine.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    /**
     * Unlike JPush, no receiver callback reports the outcome.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias set last, or null. */
    public static synchronized String getAlias() {
        return alias;
    }
}

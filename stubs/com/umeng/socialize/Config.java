// Stand-in for Umeng share's com.umeng.socialize.Config: share options.
package com.umeng.socialize;

public class Config {
    /** Mini-program shares open the preview version of the mini program. */
    public static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}

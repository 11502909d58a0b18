/*
 * Holds app-wide constants; here only the choice of login page layout.
 */
package com.vc.wd.common.constans;

public class ConstansConfig {

    /**
     * Layouts of the one-tap login page.
     */
    public enum UI_TYPE {
        FULL_PORT,
        DIALOG_BOTTOM,
        CUSTOM_VIEW
    }
}

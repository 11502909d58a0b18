package com.talrera.lansiu.ui.activity.common;

/**
 * The home screen the MVP screens go back to (after login, logout, the guide): the app's main
 * screen, com.talrera.lansiu.ui.activity.MainActivity, started under this name.
 */
public class MainActivity extends com.talrera.lansiu.ui.activity.MainActivity {

    /**
     * The cart count the other version's cart page reports for its tab badge; the main screen has
     * no cart tab, so the count is not shown.
     */
    public void setShoppingNumber(int number) {
    }
}

package com.talrera.lansiu.ui.activity.common;

/**
 * The tab screen the MVP screens return to (home, categories, cart, mine): HomeActivity, started
 * under this name. The cart tab's fragment sets the cart badge through setShoppingNumber.
 */
public class MainActivity extends HomeActivity {

    public void setShoppingNumber(int number) {
        getShopNumByUserSuccess(number);
    }
}

/*
 * Hosts the shopping cart fragment in the activity_set_base_info container and reuses any fragment
 * already there instead of adding a second one. A new fragment gets the launching intent's GoodsId
 * and a shopping_car_back flag set to true. Both paths set init type 2, and pressing back reports
 * RESULT_OK to the caller.
 */
package com.talrera.lansiu.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityShopcarBinding;
import com.talrera.lansiu.ui.fragment.ShopCarsFragment;

/**

 * 此类描述的是：去购物车
 */

public class ShoppingCarActivity extends BaseViewBindingActivity<ActivityShopcarBinding> {

    private FragmentTransaction transaction;
    public ShopCarsFragment shopcarFragment;

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) setPureColorActionBar(false);
        else setPureColorActionBar(true);
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityShopcarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before finishing for the caller to receive RESULT_OK; the
        // intent carries no data.
        setResult(RESULT_OK, new Intent());
        finish();
        super.onBackPressed();
    }

    @Override
    protected void initView() {
        transaction = getSupportFragmentManager().beginTransaction();
        // A fragment already in the container is kept, and only its init type is set again; the
        // transaction begun above is then never committed.
        shopcarFragment = (ShopCarsFragment) getSupportFragmentManager().findFragmentById(R.id.activity_set_base_info);
        if (shopcarFragment != null) {
            shopcarFragment.setInitType(2);
            return;
        }
        shopcarFragment = new ShopCarsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("shopping_car_back",true);
        bundle.putString("GoodsId", getIntent().getStringExtra("GoodsId"));
        shopcarFragment.setArguments(bundle);
        //判断需要显示的购物车页面，本页面type=2
        shopcarFragment.setInitType(2);
        // commit() schedules the add rather than running it at once, so the fragment's views are
        // not ready when initView returns.
        transaction.add(R.id.activity_set_base_info, shopcarFragment)
                .commit();
    }

    @Override
    protected void initData() {

    }
}

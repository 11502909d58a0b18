/*
 * Hosts a ShopCarsFragment in the activity_set_base_info container. A fragment restored by the
 * fragment manager is reused. Otherwise a new one is added with arguments marking the back button
 * and carrying the intent's GoodsId. Both paths call setInitType(2).
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityShopcarBinding;
import com.talrera.lansiu.ui.fragment.ShopCarsFragment;

public class ShoppingCarActivity extends BaseViewBindingActivity<ActivityShopcarBinding> {


    private FragmentTransaction transaction;

    public ShopCarsFragment shopcarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }



    @Override
    protected View ViewBindingInitLayout() {
        binding =ActivityShopcarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Reusing a restored fragment keeps a second copy from being added on recreation, and
        // setInitType(2) is applied here too.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.activity_set_base_info);
        if (restored instanceof ShopCarsFragment) {
            shopcarFragment = (ShopCarsFragment) restored;
            shopcarFragment.setInitType(2);
            return;
        }
        transaction = getSupportFragmentManager().beginTransaction();
        shopcarFragment = new ShopCarsFragment();
        Bundle bundle = new Bundle();
        // The back flag is always true; GoodsId may be null when the intent lacks it.
        bundle.putBoolean("shopping_car_back", true);
        bundle.putString("GoodsId", getIntent().getStringExtra("GoodsId"));
        shopcarFragment.setArguments(bundle);
        shopcarFragment.setInitType(2);


        transaction.add(R.id.activity_set_base_info, shopcarFragment).commit();
    }

    @Override
    protected void initData() {

    }


}

/*
 * Screen that only inflates the ActivityAmapBinding layout and shows its root view; initView and
 * initData have empty bodies, so no views are wired up and no data is loaded.
 */
package com.talrera.lansiu.ui.activity.common;

import android.view.View;

import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityAmapBinding;

public class AMapActivity extends BaseViewBindingActivity<ActivityAmapBinding>  {



    @Override
    protected View ViewBindingInitLayout() {
       binding = ActivityAmapBinding.inflate(getLayoutInflater());
       return binding.getRoot();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}

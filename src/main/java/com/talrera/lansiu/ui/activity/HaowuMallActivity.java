/*
 * Hosts a FatherFragment, created with "isHaoWuMall" set to true, in the activity's fragment
 * container.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.ActivityHaowuActivityBinding;
import com.talrera.lansiu.ui.fragment.FatherFragment;
import com.talrera.lansiu.vm.MainViewModel;
import com.vc.wd.common.core.WDActivity;

public class HaowuMallActivity extends WDActivity<MainViewModel> {

    private ActivityHaowuActivityBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityHaowuActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        FatherFragment fragment = new FatherFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHaoWuMall", true);
        fragment.setArguments(bundle);
        // replace removes any fragment already in the container before adding this one, and show
        // makes the new fragment visible.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.home_activity_frag_container, fragment)
                .show(fragment)
                .commit();
    }
}

/*
 * Shows StoreFragment full screen in store-picking mode. initData builds the fragment's arguments
 * from this activity's intent and adds the fragment to the layout's container.
 */
package com.talrera.lansiu.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.ActivityStoreBinding;
import com.talrera.lansiu.ui.fragment.StoreFragment;
import com.talrera.lansiu.vm.MainViewModel;
import com.vc.wd.common.core.WDActivity;

/**
 * Hosts StoreFragment as a store picker ("isStore"): the tapped store goes back to the caller as
 * the "store" extra (or to Flutter with "isFlutter"). "allGranted" (location permission) is passed
 * on. The fragment has its own title bar, so this screen's one is hidden.
 */
public class StoreActivity extends WDActivity<MainViewModel> {

    ActivityStoreBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.toorBar.setVisibility(View.GONE);
        StoreFragment storeFragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStore", true);
        // Falls back to false when the caller did not pass the extra.
        bundle.putBoolean("allGranted", getIntent().getBooleanExtra("allGranted", false));
        storeFragment.setArguments(bundle);
        // The arguments are set before this commit because a fragment's arguments must be given
        // before it is added. The fragment goes into the view with the id activity_set_base_info.
        getSupportFragmentManager().beginTransaction().add(R.id.activity_set_base_info, storeFragment).commit();
    }
}

/*
 * Splash screen: on every launch it first resets stored purchase, registration and night-mode
 * state in preferences. A background thread then waits three seconds and opens the guide screen on
 * first run or the main screen otherwise, then finishes the splash. A storage permission request
 * that exits the app when refused sits alongside.
 */
package com.talrera.lansiu.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.talrera.hexylibs.utils.AppManager;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityStartPageBinding;
import com.talrera.lansiu.model.basemodel.CreateGoodMemberBean;
import com.talrera.lansiu.model.basemodel.CreaterGoodMemberByShopCarBean;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SPUtil;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 启动页
 */
public class StartPageActivity extends BaseViewBindingActivity<ActivityStartPageBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
        // Each launch overwrites these keys with -1, 0, empty text, false and fresh empty beans,
        // so no earlier purchase or registration flow carries into the new session; isNight is
        // forced to false.
        SharePreferenceUtil.setPrefInt("10081", -1);
        SharePreferenceUtil.setPrefInt("AddCarbuyShop", -1);
        SharePreferenceUtil.setPrefInt("Details", -1);
        SPUtil.put("isNotRegistered", 0);
        SPUtil.put("buyShop","");
        SPUtil.put("IsShopCarBuy",false);
        SharePreferenceUtil.setData("CreateGoodMemberByShopCar", new CreaterGoodMemberByShopCarBean());
        CreateGoodMemberBean beanRegister = new CreateGoodMemberBean();
        SPUtil.put("CreateGoodMember", new Gson().toJson(beanRegister));
        SharePreferenceUtil.setPrefBoolean("isNight", false);
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityStartPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Runs off the main thread so the 3000 ms wait does not block the UI.
        new Thread(){
            @Override
            public void run() {
                //睡眠界面
                try {
                    sleep(3000);
                    // isFirst defaults to true when never stored, so a fresh install goes to
                    // GuideActivity; this class never writes it.
                    boolean isFirst = (boolean) SPUtil.get("isFirst", true);
                    Intent intent;
                    if (isFirst) {
                        intent = new Intent(getApplicationContext(), GuideActivity.class);
                    } else {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                    }
                    startActivity(intent);
                    StartPageActivity.this.finishActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    // 获取读写权限
    private void startRequestrWritePermision() {
        // Requests read and write external storage together; if either is denied, allGranted is
        // false and the whole app exits through AppManager.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (!allGranted) {
                    AppManager.getInstance().appExit();
                }
            }
        }, permissions);
    }

}

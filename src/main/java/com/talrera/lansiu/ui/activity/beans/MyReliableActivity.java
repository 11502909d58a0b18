/*
 * Shows the user's bean balance and links to the bean features. initData fetches the balance only
 * when logged in. getBeansNumSuccess writes the balance to both the screen and the give-friends
 * dialog, and giveBeansSuccess fetches it again after a successful gift. Some clicks open a screen
 * directly. Others show loading and call the presenter, whose callback hides loading and carries
 * on: rules lead to a rule dialog, and goods lead to the shopping mall with the banner response.
 * The mall is opened in both the success and the error callback.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyReliableContract;
import com.talrera.lansiu.base.https.presenter.MyReliablePresenter;
import com.talrera.lansiu.databinding.ActivityMyReliableBinding;
import com.talrera.lansiu.model.basemodel.BodyListBean;
import com.talrera.lansiu.model.common.RuleBean;
import com.talrera.lansiu.ui.activity.InviteFriendsActivity;
import com.talrera.lansiu.ui.activity.store.BeansShoppingMallActivity;
import com.talrera.lansiu.utils.PermissionUtil;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.utils.SharePreferenceUtil;
import com.talrera.lansiu.view.dialog.GiveFriendsDialog;
import com.talrera.lansiu.view.dialog.ReliableBeanDialog;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * 我的靠谱豆页面
 */
public class MyReliableActivity extends BasePresenterViewBindingActivity<ActivityMyReliableBinding, MyReliableContract.Presenter>
        implements View.OnClickListener, MyReliableContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置页面夜间模式
        if (isDarkMode()) {
            setPureColorActionBar(false);
        } else {
            setPureColorActionBar(true);
        }
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityMyReliableBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }



    @Override
    protected void initView() {
        onClickListener();
        // getBeansNumSuccess and the give-friends click both use this field, so it must be set
        // before either runs.
        giveFriendsDialog = new GiveFriendsDialog(MyReliableActivity.this);
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvKaopudouGuize.setOnClickListener(this);
        binding.rlOpenMore.setOnClickListener(this);
        binding.aviForGoods.setOnClickListener(this);
        binding.aviStoresService.setOnClickListener(this);
        binding.aviRegistrationActivities.setOnClickListener(this);
        binding.aviGiveFriends.setOnClickListener(this);
        binding.tvCheckTheDetials.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without a login, no balance request is sent and tvBeans keeps its layout text.
        if (islogin()) {
            mPresenter.getBeansNum();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        // 避免多次点击重复进入
        long nowTime = System.currentTimeMillis();
        // Clicks closer together than MIN_CLICK_DELAY_TIME are dropped, and all buttons share
        // lastClickTime.
        if (nowTime - lastClickTime < MIN_CLICK_DELAY_TIME) return;
        lastClickTime = nowTime;

        switch (v.getId()) {
            case R.id.tv_kaopudou_guize://靠谱豆规则
                // The loading indicator is hidden in beansContentSuccess.
                showLoading(true);
                mPresenter.beansContent();
                break;
            case R.id.rl_open_more:
                startActivity(new Intent(mContext, InviteFriendsActivity.class));
                break;
            case R.id.avi_for_goods:
                // The loading indicator is hidden in whichever banner callback runs, and both of
                // them open BeansShoppingMallActivity.
                showLoading(true);
                mPresenter.getBannerAdvertisementList(6);
                break;
            case R.id.avi_stores_service:
              // If location services are off, the user is prompted to turn on GPS, and the
              // permission request below still runs.
              if (!PermissionUtil.isOPen(this)) {
                  PermissionUtil.openGPS(this);
              }
              String[] managePs = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"};
              PermissionXDialogUtils.init(this, null, true, new RequestCallback() {
                  @Override
                  public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                      // ConversionPeasActivity opens only when all three location permissions are
                      // granted. If any one is denied, nothing happens.
                      if (allGranted) {
                          startActivityForResult(new Intent(MyReliableActivity.this, ConversionPeasActivity.class), 10086);
                      }
                  }
              }, managePs);
                break;
            case R.id.avi_registration_activities:
                startActivityForResult(new Intent(this, ExerciseListActivity.class), 10086);
                break;
            case R.id.avi_give_friends:
                // 给好友赠送靠谱豆
                if (!isAppLogin()) return;

                giveFriendsDialog.showOneDialog();
                // A new callback is set on each click. onConfirm sends the phone and amount, and
                // the dialog stays open until giveBeansSuccess gets code 200.
                giveFriendsDialog.setOnCallback(new GiveFriendsDialog.OnCallback() {
                    @Override
                    public void onConfirm(String phone, String beansNum) {
                        super.onConfirm(phone, beansNum);
                        mPresenter.giveBeans(phone, beansNum);
                    }
                });
                break;
            case R.id.tv_check_the_detials:// 查看靠谱豆明细
                if (!isAppLogin()){
                    return;
                }
                startActivity(new Intent(mContext, MyReliableDetailActivity.class));

                break;
            case R.id.iv_back:
                setResult(RESULT_OK);
                finishActivity();
                break;
        }

    }

    /**
     * Created once with the first rule text and then reused, so later calls only show it again.
     */
    private ReliableBeanDialog dialog;
    private GiveFriendsDialog giveFriendsDialog;

    private void showRuleDialog(String content) {
        if (dialog == null) {
            dialog = new ReliableBeanDialog(MyReliableActivity.this, content);
        }
        dialog.showOneDialog();
    }
    @Override
    protected void initPresenter() {
        mPresenter = new MyReliablePresenter();
    }

    @Override
    public void beansContentSuccess(String responseData, String message) {
        HideLoading();
        RuleBean.DataBean dataBean = JSON.parseObject(responseData, RuleBean.DataBean.class);
        // A null parse result shows the server message instead of the dialog.
        if (dataBean != null) {
            showRuleDialog(dataBean.getValue());
        } else {
            showToast(message);
        }
    }

    @Override
    public void getBeansNumSuccess(String num) {
        // 当前账户的靠谱豆数量
        giveFriendsDialog.setBeans(num);
        binding.tvBeans.setText(num);
    }

    @Override
    public void giveBeansSuccess(String JSON) {
        JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(JSON);
        // Only code 200 counts as success. Any other code shows the server message and leaves the
        // dialog open.
        int code = jsonObject.getIntValue("code");
        String message = jsonObject.getString("message");
        if (code == 200) {
            showToast("赠送成功");
            giveFriendsDialog.dismissDialog();
            if (islogin()) {
                // The balance is fetched again so the screen and the dialog show the reduced
                // count.
                mPresenter.getBeansNum();
            }
        } else {
            showToast(message);
        }

    }

    @Override
    public void getBannerAdvertisementListSuccess(String JSON) {
        HideLoading();
        BodyListBean dataBean = com.alibaba.fastjson.JSON.parseObject(JSON, BodyListBean.class);
        // The parsed list is stored under "BodyListBean". The raw JSON is also passed as the
        // "dataBean" extra, with the current balance text as "Beans".
        SharePreferenceUtil.setData("BodyListBean", dataBean);
        Intent intent = new Intent(mContext, BeansShoppingMallActivity.class);
        intent.putExtra("dataBean", JSON);
        intent.putExtra("Beans",  binding.tvBeans.getText().toString());
        startActivity(intent);

    }

    @Override
    public void getBannerAdvertisementListError() {
        HideLoading();
        Intent intent = new Intent(mContext, BeansShoppingMallActivity.class);
        // On error, the mall gets the literal string "null" as "dataBean" and no "Beans" extra.
        intent.putExtra("dataBean", "null");
        startActivity(intent);
    }
}

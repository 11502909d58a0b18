/*
 * Shows a user's bean balance and a paged list of bean records, under a header with exchange,
 * activity and give actions plus a rule dialog. The balance starts from the "beanTotal" intent
 * extra and is refreshed through userInfo after a successful gift. The exchange and activity
 * screens are started with request code 10086, and a RESULT_OK return reloads the first page.
 * pageNo and isLoadMore are shared by the refresh and load-more handlers and reliableListSuccess,
 * which together decide between replacing the list and appending to it.
 */
package com.talrera.lansiu.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.MyReliableContract;
import com.talrera.lansiu.base.https.presenter.MyReliablePresenter;
import com.talrera.lansiu.databinding.ActivityMyReliableBinding;
import com.talrera.lansiu.model.common.RuleBean;
import com.talrera.lansiu.model.login.UserInfo;
import com.talrera.lansiu.model.mine.ReliableBean;
import com.talrera.lansiu.ui.adapter.mine.CoopooMyReliableAdapter;
import com.talrera.lansiu.utils.PermissionUtil;
import com.talrera.lansiu.utils.PermissionXDialogUtils;
import com.talrera.lansiu.view.dialog.GiveFriendsDialog;
import com.talrera.lansiu.view.dialog.ReliableBeanDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的靠谱豆
 */
public class MyReliableActivity extends BasePresenterViewBindingActivity<ActivityMyReliableBinding, MyReliableContract.Presenter> implements View.OnClickListener, OnRefreshLoadMoreListener, MyReliableContract.View {
    private CoopooMyReliableAdapter adapter;
    /**
     * Balance view inside the list header; it is assigned in addHeaderView and stays null until
     * setAdapter has run.
     */
    private TextView tv_activity_myreliable_total;
    /**
     * True only while a load-more request is pending.
     */
    private boolean isLoadMore;
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Records gathered across pages; a non-empty first page clears it before new records are
     * added.
     */
    private List<ReliableBean.DataBean.RecordsBean> listBeans = new ArrayList<>();
    /**
     * Built on first use and reused after that, so it keeps the rule text passed in the first
     * time.
     */
    private ReliableBeanDialog dialog;
    private String beanTotal;
    private TextView tv_duihua;
    private TextView tv_baoming;
    private TextView tv_zengsong;
    /**
     * Kept as a field so giveBeansSuccess can dismiss it after a successful gift.
     */
    private GiveFriendsDialog giveFriendsDialog;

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
        binding = ActivityMyReliableBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Read before the header exists; initData writes it into the header view.
        beanTotal = getIntent().getStringExtra("beanTotal");
        onClickListener();
        setAdapter();
    }

    /**
     * The header view, holding the balance and the three action buttons, is added as the adapter's
     * header.
     */
    private void setAdapter() {
        adapter = new CoopooMyReliableAdapter();
        binding.rvActivityMyreliable.setAdapter(adapter);
        adapter.addHeaderView(addHeaderView());
    }

    private void onClickListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvKaopudouGuize.setOnClickListener(this);
        binding.rvActivityMyreliable.setLayoutManager(new LinearLayoutManager(this));
    }

    private View addHeaderView() {
        View headView = View.inflate(this, R.layout.my_reliable_head, null);
        tv_duihua = headView.findViewById(R.id.tv_duihua);
        tv_baoming = headView.findViewById(R.id.tv_baoming);
        tv_zengsong = headView.findViewById(R.id.tv_zengsong);
        tv_activity_myreliable_total = headView.findViewById(R.id.tv_activity_myreliable_total);
        tv_duihua.setOnClickListener(this);
        tv_baoming.setOnClickListener(this);
        tv_zengsong.setOnClickListener(this);
        return headView;
    }

    @Override
    protected void initData() {
        // An empty or missing extra leaves the layout's own text in place.
        if (!TextUtils.isEmpty(beanTotal)) {
            tv_activity_myreliable_total.setText(beanTotal);
        }
        mPresenter.reliableList(pageNo, pageSize);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the screen closes through finishActivity with RESULT_OK.
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        // Debounce: a click within 300 ms of the last accepted one is ignored.
        if (clickTime - lastClickTime >= 300L) {
            lastClickTime = clickTime;
            switch (view.getId()) {
                case R.id.iv_back://返回
                    setResult(RESULT_OK);
                    finishActivity();
                    break;
                case R.id.tv_kaopudou_guize://靠谱豆规则
                    // The loading view shown here is hidden in beansContentSuccess.
                    showLoading(true);
                    mPresenter.beansContent();
                    break;
                case R.id.tv_duihua:
                    // If location services are off, the GPS prompt is shown, but the permission
                    // request below still goes ahead.
                    if (!PermissionUtil.isOPen(this)) {
                        PermissionUtil.openGPS(this);
                    }
                    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                    }; // 要请求的权限数组
                    // The exchange screen opens only when all three location permissions are
                    // granted; a denial does nothing further here.
                    PermissionXDialogUtils.init(this, null, true, (allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            Intent intent = new Intent(MyReliableActivity.this, ConversionPeasActivity.class);
                            startActivityForResult(intent, 10086);
                        }
                    }, permissions);
                    break;
                case R.id.tv_baoming:
                    Intent list = new Intent(this, ExerciseListActivity.class);
                    startActivityForResult(list, 10086);
                    break;
                case R.id.tv_zengsong:
                    // A new dialog is made on each tap, and its confirm callback sends the phone
                    // and amount to giveBeans.
                    giveFriendsDialog = new GiveFriendsDialog(this);
                    giveFriendsDialog.showOneDialog();
                    giveFriendsDialog.setOnCallback(new GiveFriendsDialog.OnCallback() {
                        @Override
                        public void onConfirm(String phone, String number) {
                            super.onConfirm(phone, number);
                            mPresenter.giveBeans(phone, number);
                        }
                    });
                    break;
            }
        }
    }

    private void showRuleDialog(String value) {
        if (dialog == null) {
            dialog = new ReliableBeanDialog(this, value);
        }
        dialog.showOneDialog();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the callback appends the records.
        pageNo += 1;
        isLoadMore = true;
        mPresenter.reliableList(pageNo, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        isLoadMore = false;
        mPresenter.reliableList(pageNo, pageSize);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyReliablePresenter();
    }

    /**
     * A non-empty page closes the footer on a load-more; otherwise it clears listBeans and closes
     * the header. It then appends the records and gives the adapter the whole list. An empty page
     * closes the header or footer and marks that no more data remains.
     */
    @Override
    public void reliableListSuccess(String reliableListBean) {
        ReliableBean.DataBean reliableBean = new Gson().fromJson(reliableListBean, ReliableBean.DataBean.class);
        if (reliableBean.getRecords() != null && reliableBean.getRecords().size() > 0) {
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                listBeans.clear();
                binding.refreshLayout.finishRefresh();
            }
            listBeans.addAll(reliableBean.getRecords());
            adapter.replaceData(listBeans);
        } else {
            if (!isLoadMore) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void beansContentSuccess(String rs) {
        // Hidden first, so the spinner goes away whether the dialog or a toast follows.
        HideLoading();
        RuleBean ruleBean = JSON.parseObject(rs, RuleBean.class);
        if (ruleBean != null && ruleBean.getData() != null) {
            showRuleDialog(ruleBean.getData().getValue());
        } else if (ruleBean != null) {
            showToast(ruleBean.getMessage());
        }
    }

    @Override
    public void giveBeansSuccess(String result) {
        // getIntValue yields 0 when "code" is missing, which leads to the message toast.
        JSONObject jsonObject = JSON.parseObject(result);
        int code = jsonObject.getIntValue("code");
        String message = jsonObject.getString("message");
        // Only code 200 counts as success; it then refreshes the balance and reloads the list from
        // the first page.
        if (code == 200) {
            showToast("赠送成功");
            giveFriendsDialog.dismissDialog();
            // Asks for fresh user info, whose callback updates the balance in the header.
            mPresenter.userInfo();
            pageNo = 1;
            isLoadMore = false;
            mPresenter.reliableList(pageNo, pageSize);
        } else {
            showToast(message);
        }
    }

    @Override
    public void userInfoSuccess(UserInfo userInfo) {
        // The header keeps its current text if the user info or its bean count is empty.
        if (userInfo != null) {
            beanTotal = userInfo.getBeans();
            if (!TextUtils.isEmpty(beanTotal)) {
                tv_activity_myreliable_total.setText(beanTotal);
            }
        }
    }

    @Override
    public void showErrorMsg(ApiException e) {
        super.showErrorMsg(e);
        // Closes whichever indicator is pending, marking it as failed.
        if (isLoadMore) {
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 10086 is used by both the exchange and the activity list screens, so a return
            // from either one reloads page 1.
            if (requestCode == 10086) {
                pageNo = 1;
                isLoadMore = false;
                mPresenter.reliableList(pageNo, pageSize);
            }
        }
    }
}

/*
 * Lists activities in a pull-to-refresh RecyclerView, fetched through ActivityListPresenter. The
 * presenter's activityList() is called from initData, the reload button, a swipe refresh and any
 * OK result from a detail screen. Its callbacks activityListSuccess, showErrorMsg and stateError
 * each stop the spinner. They then either refill the shared beanList and hand it to the adapter,
 * or clear it and show an empty or error view. Tapping an item serializes its bean to JSON and
 * opens AgentWebActivityDetailActivity with it. Both back paths finish with RESULT_OK.
 */
package com.talrera.lansiu.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ActivityListContract;
import com.talrera.lansiu.base.https.presenter.ActivityListPresenter;
import com.talrera.lansiu.databinding.ActivityExerciseListBinding;
import com.talrera.lansiu.model.mine.ActivityBean;
import com.talrera.lansiu.ui.adapter.mine.ExerciseAdapter;
import com.talrera.lansiu.ui.activity.web.AgentWebActivityDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListActivity extends BasePresenterViewBindingActivity<ActivityExerciseListBinding, ActivityListContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, ActivityListContract.View {

    /**
     * Request code for the detail screen; onActivityResult ignores it and looks only at
     * resultCode.
     */
    private static final int ApplyExercise = 1003;


    /**
     * Backing list for the adapter, cleared before each refill so a new response replaces the old
     * rows instead of appending to them.
     */
    private List<ActivityBean.DataBean> beanList = new ArrayList<>();

    private ExerciseAdapter adapter ;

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
        binding = ActivityExerciseListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        //设置下拉出现的小圆圈是否是缩放出现，出现的位置，最大的下拉位置
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
        // The spinner travels from offset 0 to 400 px and settles at 200 px, and a pull of 300 px
        // is needed to trigger onRefresh.
        binding.srRefresh.setProgressViewOffset(false, 0, 400);
        binding.srRefresh.setProgressViewEndTarget(false, 200);
        binding.srRefresh.setDistanceToTriggerSync(300);
        binding.srRefresh.setOnRefreshListener(this);

        onClickListener();

        setAdapter();
    }

    private void setAdapter() {
        adapter = new ExerciseAdapter();
        binding.rvActiviyMyexercise.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActiviyMyexercise.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void onClickListener() {
        binding.ivBack.setOnClickListener(this);
        // tvReload is an inherited field, not part of this binding.
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // First load when the screen opens.
        mPresenter.activityList();

    }

    /**
     * 初始化Presenter
     */
    @Override
    protected void initPresenter() {
        mPresenter = new ActivityListPresenter();
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // A 300 ms debounce. lastClickTime is shared with onItemClick, so a button tap and an item
        // tap within 300 ms of each other suppress one another.
        if (currentTime - lastClickTime < 300L) {
            return;
        }
        lastClickTime = currentTime;
        switch (v.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finishActivity();
                break;
            case R.id.tv_reload:
                mPresenter.activityList();
                break;

        }
    }

    private void toDetails(ActivityBean.DataBean dataBean) {
        // fastjson serializes the bean, and the extra is added only when the result is non-empty.
        String activityBean = JSON.toJSONString(dataBean);
        Intent intent = new Intent(this, AgentWebActivityDetailActivity.class);
        if (!TextUtils.isEmpty(activityBean)) {
            intent.putExtra("activityBean", activityBean);
        }
        startActivityForResult(intent, ApplyExercise);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a launched screen reloads the list so changes made there, such as a
        // sign-up, show up.
        if (resultCode == RESULT_OK) {
            mPresenter.activityList();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void activityListSuccess(String message) {
        binding.srRefresh.setRefreshing(false);
        // Gson parses the whole response body into ActivityBean.
        ActivityBean activityBean = new Gson().fromJson(message, ActivityBean.class);
        // A null or empty data list falls through to the empty state with the no-data image
        // instead of leaving stale rows.
        if (activityBean.getData() != null && activityBean.getData().size() > 0) {
            beanList.clear();
            beanList.addAll(activityBean.getData());
            adapter.replaceData(beanList);
        } else {
            beanList.clear();
            getEmptyErrorCommonView(adapter, beanList, 4, true, R.mipmap.icon_no_data, 0, 0);
        }
    }

    @Override
    public void showErrorMsg(ApiException errorMsg) {
        super.showErrorMsg(errorMsg);
        binding.srRefresh.setRefreshing(false);
        beanList.clear();
        // The fourth argument is true only when the ApiException code is 1009.
        getEmptyErrorCommonView(adapter, beanList, 0, errorMsg.getCode() == 1009, R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int errorCode, String msg) {
        super.stateError(errorCode, msg);
        beanList.clear();
        binding.srRefresh.setRefreshing(false);
        getEmptyErrorCommonView(adapter, beanList, 4, true, R.mipmap.icon_total_solution, 0, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // The same 300 ms debounce as onClick, written as the positive condition.
        if (currentTime - lastClickTime >= 300L) {
            lastClickTime = currentTime;
            // The bean is read from the adapter's own data at the tapped position.
            toDetails((ActivityBean.DataBean) adapter.getData().get(position));
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.activityList();
    }
}

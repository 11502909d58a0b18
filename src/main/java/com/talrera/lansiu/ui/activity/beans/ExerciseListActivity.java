/*
 * Lists activities in a pull-to-refresh list and opens a web detail screen for the one tapped.
 * initData, the reload button and swipe refresh all call the presenter's activityList. The success
 * callback refills beanList and hands it to the adapter, while the error callbacks clear it and
 * show an empty or error view. Any child screen returning RESULT_OK triggers another load.
 */
package com.talrera.lansiu.ui.activity.beans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.hexylibs.http.exception.ApiException;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BasePresenterViewBindingActivity;
import com.talrera.lansiu.base.https.contract.ActivityListContract;
import com.talrera.lansiu.base.https.presenter.ActivityListPresenter;
import com.talrera.lansiu.databinding.ActivityExerciseListBinding;
import com.talrera.lansiu.model.mine.ActivityBean;
import com.talrera.lansiu.ui.activity.web.AgentWebActivityDetailActivity;
import com.talrera.lansiu.ui.adapter.mine.ExerciseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExerciseListActivity extends BasePresenterViewBindingActivity<ActivityExerciseListBinding,
        ActivityListContract.Presenter> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, ActivityListContract.View {

    private ExerciseAdapter adapter;
    /**
     * Backing list reused on every result: it is cleared and refilled, then passed to replaceData
     * or to the empty/error view.
     */
    private List<ActivityBean.DataBean> beanList = new ArrayList<>();
    /**
     * Request code for the detail screen. onActivityResult does not compare against it.
     */
    private static final int ApplyExercise = 1003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isDarkMode())//判断黑暗模式
            setPureColorActionBar(false);
        else
            setPureColorActionBar(true);
    }

    @Override
    protected View ViewBindingInitLayout() {
        binding = ActivityExerciseListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Spinner offsets in pixels: starts at 0, ends at 400, settles at 200, and a 300 px pull
        // fires onRefresh.
        binding.srRefresh.setColorSchemeResources(R.color.color_5B6356, R.color.green, R.color.colorAccent);
        binding.srRefresh.setProgressBackgroundColorSchemeResource(R.color.white);
        binding.srRefresh.setSize(SwipeRefreshLayout.DEFAULT);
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
        tvReload.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.activityList();
    }

    @Override
    public void onClick(View view) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = curClickTime;
        int id = view.getId();
        if (id == R.id.iv_back) {
            setResult(RESULT_OK);
            finishActivity();
        } else if (id == com.example.library.R.id.tv_reload) {
            mPresenter.activityList();
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ActivityListPresenter();
    }

    @Override
    public void activityListSuccess(String result) {
        binding.srRefresh.setRefreshing(false);
        // Parsed with the base class's gson field, not fastjson. Null or empty data falls to the
        // no-data view with an emptied beanList.
        ActivityBean bean = gson.fromJson(result, ActivityBean.class);
        if (null != bean.getData() && bean.getData().size() > 0) {
            beanList.clear();
            beanList.addAll(bean.getData());
            adapter.replaceData(beanList);
        } else {
            beanList.clear();
            getEmptyErrorCommonView(adapter, beanList, 4, true, R.mipmap.icon_no_data, 0, 0);
        }
    }

    @Override
    public void showErrorMsg(ApiException ex) {
        super.showErrorMsg(ex);
        binding.srRefresh.setRefreshing(false);
        beanList.clear();
        // The fourth argument is true only when the exception code equals 1009.
        getEmptyErrorCommonView(adapter, beanList, 0, ex.getCode() == 1009,
                R.mipmap.icon_http_error, R.mipmap.icon_total_solution, 0);
    }

    @Override
    public void stateError(int errorType, String msg) {
        super.stateError(errorType, msg);
        beanList.clear();
        binding.srRefresh.setRefreshing(false);
        // State errors always pass true with the solution icon, whatever errorType or msg hold.
        getEmptyErrorCommonView(adapter, beanList, 4, true,
                R.mipmap.icon_total_solution, 0, 0);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finishActivity();
    }

    @Override
    public void onRefresh() {
        mPresenter.activityList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Shares lastClickTime with onClick, so an item tap right after a back or reload click is
        // dropped.
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = curClickTime;
        // This local list hides the field and reads the tapped adapter's own data at the clicked
        // position.
        List<ActivityBean.DataBean> beanList = adapter.getData();
        toDetails(beanList.get(position));
    }

    private void toDetails(ActivityBean.DataBean dataBean) {
        // The item is serialized with fastjson and sent under "activityBean". The detail screen
        // receives it as JSON text, not as an object.
        String json = JSON.toJSONString(dataBean);
        Intent intent = new Intent(this, AgentWebActivityDetailActivity.class);
        if (!TextUtils.isEmpty(json))
            intent.putExtra("activityBean", json);
        startActivityForResult(intent, ApplyExercise);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK reloads the list, whatever the request code.
        if (resultCode == RESULT_OK) {
            mPresenter.activityList();
        }
    }
}

/*
 * Shows stores near the user, lets them search by name and pick one. Every search, refresh and
 * load-more goes through openPermission, which asks for location permission, empties mData and
 * starts a request. Results come back through the view model's mStoreBean and mApiException
 * LiveData. The observers add the results to mData, mark the store the caller passed in, finish
 * any pull spinner and redraw the list. A tapped store goes back either to Flutter as a
 * FlutterBoost event or to the calling activity as a JSON result extra.
 */
package com.talrera.lansiu.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.CheckStoreAdapter;
import com.talrera.lansiu.bean.common.StoreBean;
import com.talrera.lansiu.databinding.ActivityAddCheckStoreBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.LocationUtil;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.PublishNotesViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vc.wd.common.core.WDActivity;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.util.PermissionXUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCheckStoreActivity extends WDActivity<PublishNotesViewModel> implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Assigned only in getLayoutId; every other method reads it, so they rely on that having run
     * first.
     */
    ActivityAddCheckStoreBinding binding;

    private CheckStoreAdapter adapter;
    /**
     * Backing list handed to the adapter on every result. openPermission empties it before each
     * request, and the success observer appends to it.
     */
    private List<StoreBean> mData = new ArrayList<>();
    /**
     * Set by onRefresh and onLoadMore so the observers know which spinner to stop. Both observers
     * reset it, whether the request succeeds or fails.
     */
    private boolean isRefresh;
    private boolean isLoadMore;

    @Override
    protected View getLayoutId() {
        binding = ActivityAddCheckStoreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);

        // The status bar is made translucent above, so this spacer is sized to the status bar
        // height to keep the content below it.
        ViewGroup.LayoutParams params = binding.mViewTopLine.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(AddCheckStoreActivity.this);
        binding.mViewTopLine.setLayoutParams(params);

        binding.mFlBack.setOnClickListener(clickListener);
        binding.mTvSearch.setOnClickListener(clickListener);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        adapter = new CheckStoreAdapter(R.layout.item_check_store);
        adapter.setOnItemClickListener(this);

        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.mRecyclerView.setAdapter(adapter);
        openPermission();
        model();

        binding.mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a request and is consumed with true.
                // Any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    openPermission();
                    hideSoftInput();
                    return true;
                }
                return false;
            }
        });
    }

    private void model() {
        viewModel.mStoreBean.observe(this, new Observer<List<StoreBean>>() {
            @Override
            public void onChanged(List<StoreBean> storeBeans) {
                // Only the spinner that started this request is finished, and each flag is cleared
                // so the next result does not finish it again.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }

                // A null or empty result adds nothing, so the list stays as openPermission left
                // it, and the empty view appears below.
                if (storeBeans != null && storeBeans.size() > 0) {
                    mData.addAll(storeBeans);
                }
                // Preselection: when the caller sets isStore, the "store" parcelable's id is
                // matched against every row. For example, a passed id "7" and rows with ids "3"
                // and "7" leave only the second row checked. Rows with a null id, or a passed
                // store with a null id, are never matched.
                boolean isStore = getIntent().getBooleanExtra("isStore", false);
                StoreBean storeBean = null;
                if (isStore) {
                    storeBean = getIntent().getParcelableExtra("store");
                }
                if (storeBean != null) {
                    for (int i = 0; i < mData.size(); i++) {
                        if (storeBean != null && storeBean.id != null && mData.get(i).id != null) {
                            if (storeBean.id.equals(mData.get(i).id)) {
                                mData.get(i).check = true;
                            }
                        }
                    }

                }
                if (mData.size() == 0) {
                    binding.mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so the empty view keeps its space in the layout.
                    binding.mLlEmpty.setVisibility(View.INVISIBLE);
                }
                adapter.replaceData(mData);
            }
        });
        viewModel.mApiException.observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException s) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh(false);
                }
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore(false);
                }
                if (mData.size() == 0) {
                    binding.mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.mLlEmpty.setVisibility(View.INVISIBLE);
                }
                adapter.replaceData(mData);
                // Failures still refresh the list and finish spinners. The toast is skipped when
                // the code is "10075" or the display message contains "Exception".
                if (!s.getCode().equals("10075") && !s.getDisplayMessage().contains("Exception")) {

                    CommonUtils.ToastUtils(s.getDisplayMessage());
                }

            }
        });
    }

    private void openPermission() {
        // The search text is read and trimmed before the permission prompt, so the callback uses
        // the text as it was when the request began.
        String storeName = binding.mEtSearch.getText().toString().trim();
        String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
        PermissionXUtils.initPermission("申请定位权限", "需要申请定位权限，以便您能够获取位置。拒绝授权将影响以上功能", allGranted -> {
            if (allGranted) {
                // mData is cleared before each request. When permission is denied, nearStoreList
                // runs with null coordinates and its results replace the current list.
                mData.clear();
                LocationUtil.isRefresh = true;
                // The static LocationUtil.isRefresh flag is set before getLocation, which receives
                // the search text and the view model.
                LocationUtil.getLocation(AddCheckStoreActivity.this, null, true, storeName, 0, viewModel, null);
            } else {
                mData.clear();
                viewModel.nearStoreList(null, null, storeName);
            }

        }, permission);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        try {
            // isFlutter chooses how the selection is returned. In the Flutter branch the bean is
            // turned into JSON with Gson and parsed back with fastjson, so it travels as a map
            // under "storeMap".
            boolean isFlutter = getIntent().getBooleanExtra("isFlutter", false);
            StoreBean bean = (StoreBean) adapter.getData().get(position);
            if (bean != null) {
                if (isFlutter) {

                    String json = new Gson().toJson(bean);
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("storeMap", JSON.parseObject(json));
                    boolean checkStore = getIntent().getBooleanExtra("checkStore", false);
                    // With checkStore the event is sent and the screen closes. Without it, the
                    // other event is sent and the method returns before finish(), so the screen
                    // stays open.
                    if (checkStore) {
                        FlutterBoost.instance().sendEventToFlutter("selectPostNoteStoreFromNativeMethod", objectMap);
                        finish();
                        return;

                    }
                    FlutterBoost.instance().sendEventToFlutter("selectStoreFromNativeMethod", objectMap);
                    return;

                } else {
                    Intent intent = new Intent();
                    // The result carries the store as a Gson JSON string under "store", even
                    // though the incoming preselection arrives as a parcelable.
                    intent.putExtra("store", new Gson().toJson(bean));
                    setResult(RESULT_OK, intent);
                }
            }
            // Reached after the native result is set, or when the tapped bean is null; in both
            // cases the screen closes. An exception, such as a failed cast, is only printed, and
            // the screen stays open.
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more passes no page or offset. It reruns the same search as refresh, which empties
        // mData first, so only the flag differs.
        isLoadMore = true;
        openPermission();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        openPermission();
    }

    OnClickUtils clickListener = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Clicks are routed by view id: back closes the screen, and search reruns the request
            // with the current text.
            switch (v.getId()) {
                case R.id.mFlBack:

                    finish();
                    break;
                case R.id.mTvSearch:

                    openPermission();
                    break;

            }

        }

    };


}

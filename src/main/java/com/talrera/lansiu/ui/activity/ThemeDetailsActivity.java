/*
 * Shows one theme's product rows from a ThemeDetailsBean passed as Gson JSON in the
 * "theme_details" extra. When the "task" extra is true, it shows the receive area and starts
 * RxPollingUtils.countDown with the status view and the viewModel. Each emission of
 * viewModel.mbyViewGoods then shows a toast and sets the status to 完成. Tapping an item opens the
 * product or coupon detail screen for a result, and onDestroy releases the adapter's video helper
 * and all GSY videos.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ThemeDetailsAdapter;
import com.talrera.lansiu.bean.ThemeDetailsBean;
import com.talrera.lansiu.databinding.ActivityThemeDetailsBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.RxPollingUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.MainViewModel;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.tools.ScreenUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.vc.wd.common.core.WDActivity;

import java.lang.reflect.Type;

public class ThemeDetailsActivity extends WDActivity<MainViewModel> {

    ActivityThemeDetailsBinding binding;
    private ThemeDetailsBean    mData;
    private ThemeDetailsAdapter adapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityThemeDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        setBar();
    }

    private void setBar() {
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        StatusBarCompat.translucentStatusBar(this, true);
        StatusBarCompat.setStatusBarDarkFont(this, true);
        // The tab bar's top spacer gets the status bar height, so it clears the translucent status
        // bar.
        initViewTab(ScreenUtils.getStatusBarHeight(this), binding.mTabbar.mViewTopLine);
        boolean isTask = getIntent().getBooleanExtra("task", false);
        countDown();
        //是否 任务完成
        viewModel.mbyViewGoods.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonUtils.ToastUtils("任务完成可以点击领取");
                binding.mTvCountDownStatus.setText("完成");
            }
        });
        addData(isTask);
    }

    /**
     * Reads the "task" extra on its own, with false as the default, so the receive area stays
     * hidden when the extra is missing.
     */
    private void countDown() {
        boolean isTask = getIntent().getBooleanExtra("task", false);
        if (isTask) {
            //签到时间
            binding.mLlReceive.setVisibility(View.VISIBLE);
            countDown(50);
        } else {
            binding.mLlReceive.setVisibility(View.INVISIBLE);
        }
    }

    private void countDown(long time) {
        // Passes the time in a one-element array together with the status view and the viewModel
        // that RxPollingUtils works against.
        RxPollingUtils.countDown(0, this, binding.mTvCountDownStatus, new long[]{time}, viewModel);
    }

    private void addData(boolean isTask) {
        String theme_details = getIntent().getStringExtra("theme_details");
        Gson gson = new Gson();
        Type type = new TypeToken<ThemeDetailsBean>() {
        }.getType();
        mData = gson.fromJson(theme_details, type);
        // A missing extra makes Gson return null. In that case, or when there are no rows, nothing
        // is set up: no title, layout manager or adapter, and adapter stays null.
        if (mData == null || mData.goodsThemeProductRowList == null || mData.goodsThemeProductRowList.size() <= 0) {
            return;
        }
        binding.mTabbar.mTvTitle.setText(mData.themeName);
        //这里用线性布局
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Copies the task flag onto every row, because the click handler reads bean.task from the
        // row rather than from the intent.
        for (ThemeDetailsBean.GoodsThemeProductRowListBean goodsThemeProductRowListBean : mData.goodsThemeProductRowList) {
            goodsThemeProductRowListBean.task = isTask;
        }
        adapter = new ThemeDetailsAdapter(R.layout.item_recycleview, binding.videoFullContainer, mData.goodsThemeProductRowList, this);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new ThemeDetailsAdapter.OnItemClick() {
            @Override
            public void onItemClick(ThemeDetailsBean.GoodsThemeProductRowListBean bean, ThemeDetailsBean.GoodsThemeProductRowListBean.GoodsThemeProductVOListBean voListBean) {
                //跳转到商品详情或优惠券详情
                if (voListBean.goodsType == 1) {
                    Intent intent = new Intent(mContext, ProductDetailsActivity.class);
                    intent.putExtra("goodsId", voListBean.goodsId);
                    intent.putExtra("marketingGoodsId", "");
                    // Forwards whatever the countdown view shows at the moment of the tap.
                    intent.putExtra("signInTime", binding.mTvCountDownStatus.getText().toString());
                    intent.putExtra("task", bean.task);
                    intent.putExtra("themeType", true);
                    startActivityForResult(intent, 110);
                } else {
                    Intent intent = new Intent(mContext, CouponDetailsActivity.class);
                    intent.putExtra("id", voListBean.goodsId);
                    intent.putExtra("code", "");
                    startActivityForResult(intent, 110);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Passing null data is the same as sending RESULT_OK with no intent.
        setResult(RESULT_OK, null);
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放所有
        if (adapter != null && adapter.smallVideoHelper != null) {
            adapter.smallVideoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
    }

    OnClickUtils onClickUtils = new OnClickUtils() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.mLeftBack:
                    onBackPressed();
                    break;
            }
        }
    };
}

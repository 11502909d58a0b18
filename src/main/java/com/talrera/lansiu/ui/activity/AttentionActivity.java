/*
 * Lets the user pick one of the members they follow, shown as groups in an expandable list that
 * are kept expanded. initData requests the subscription list, whose observer fills mData and keeps
 * an unfiltered copy in mSaveData. Typing or pressing the search key filters through the adapter's
 * Filter, and an empty query restores the copy. Tapping a member ends the screen and, depending on
 * the "isFlutter" extra, sends the member either to Flutter as an event map or back to the caller
 * as an Intent extra.
 */
package com.talrera.lansiu.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.AttentionAdapter;
import com.talrera.lansiu.bean.AttentionData;
import com.talrera.lansiu.databinding.ActivityAttentionBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.StatusBarCompat;
import com.talrera.lansiu.vm.FindDetailsViewModel;
import com.idlefish.flutterboost.FlutterBoost;
import com.luck.picture.lib.tools.ScreenUtils;
import com.vc.wd.common.core.WDActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttentionActivity extends WDActivity<FindDetailsViewModel> implements TextView.OnEditorActionListener, TextWatcher {

    ActivityAttentionBinding binding;
    AttentionAdapter adapter;
    /**
     * mData is the list the adapter is given after loading; mSaveData keeps the loaded groups so a
     * cleared search can restore them.
     */
    List<AttentionData> mData = new ArrayList<>(), mSaveData = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityAttentionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.mTabbar.mTvTitle.setText("@我关注的");
        binding.mTabbar.mLeftBack.setOnClickListener(onClickUtils);
        StatusBarCompat.clearOffsetView(this, binding.toorBar);
        //设置沉浸状态栏
        StatusBarCompat.translucentStatusBar(this, true);
        //沉浸状态栏支持黑色字体
        StatusBarCompat.setStatusBarDarkFont(this, true);
        ViewGroup.LayoutParams mViewTopLineLayoutParams = binding.mTabbar.mViewTopLine.getLayoutParams();
        mViewTopLineLayoutParams.height = ScreenUtils.getStatusBarHeight(this);
        binding.mTabbar.mViewTopLine.setLayoutParams(mViewTopLineLayoutParams);
        adapter = new AttentionAdapter(mData);
        binding.mExpandableListView.setAdapter(adapter);
        // Removes the default group arrow, since the groups are kept expanded.
        binding.mExpandableListView.setGroupIndicator(null);
        viewModel.subscriptionBook();
        binding.mEtSearch.setOnEditorActionListener(this);
        binding.mEtSearch.addTextChangedListener(this);
        binding.mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent,
                                        View v,
                                        int groupPosition,
                                        int childPosition,
                                        long id) {
                // The positions are those of the list the adapter shows, which a search filters.
                AttentionData.MemberSubscriptionListBean userInfoVO = adapter.mData.get(groupPosition).memberSubscriptionList.get(childPosition);
                // Copies avatar into userAvatar before serializing, so the receiver also finds the
                // picture under that field.
                userInfoVO.userAvatar = userInfoVO.avatar;
                // The member is turned into JSON with Gson and parsed back with fastjson into a
                // Map, which is sent to Flutter under "followMap".
                String jsonObject = new Gson().toJson(userInfoVO);
                if (getIntent().getBooleanExtra("isFlutter", false)) {
                    Map<String, Object> map = new HashMap<>();
                    Map<String, Object> maps = JSON.parseObject(jsonObject);
                    map.put("followMap", maps);
                    FlutterBoost.instance().sendEventToFlutter("selectAtFollowFromNativeMethod", map);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("content", userInfoVO);
                    setResult(RESULT_OK, intent);
                }
                finish();
                return false;
            }
        });
        model();
    }

    private void model() {
        viewModel.mAttentionData.observe(this, new Observer<List<AttentionData>>() {
            @Override
            public void onChanged(List<AttentionData> list) {
                //关注书目
                if (list != null && list.size() > 0) {
                    // A null or empty list leaves the current groups untouched. Otherwise mData is
                    // replaced, while mSaveData is appended to.
                    mData.clear();
                    mData.addAll(list);
                    mSaveData.addAll(list);
                    adapter.mData = mData;
                    adapter.notifyDataSetChanged();
                    // Every group is expanded once the data arrives.
                    for (int i = 0; i < mData.size(); i++) {
                        binding.mExpandableListView.expandGroup(i);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super. A Flutter caller still receives the event,
        // carrying no member.
        if (getIntent().getBooleanExtra("isFlutter", false)) {
            FlutterBoost.instance().sendEventToFlutter("selectAtFollowFromNativeMethod", null);
        }
        setResult(RESULT_OK);
        finish();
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

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is handled; other IME actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searStr = binding.mEtSearch.getText().toString().trim();
            if (!StringUtils.isEmpty(searStr)) {
                adapter.getFilter().filter(searStr);
            } else {
                // Collapsing and re-expanding each group after the swap reopens every group of the
                // restored list.
                adapter.setData(mSaveData);
                for (int i = 0; i < mSaveData.size(); i++) {
                    binding.mExpandableListView.collapseGroup(i);
                    binding.mExpandableListView.expandGroup(i);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so the list is filtered while typing; the search-key path repeats
        // this with the trimmed text.
        if (!StringUtils.isEmpty(s)) {
            adapter.getFilter().filter(s);
        } else {
            adapter.setData(mSaveData);
            for (int i = 0; i < mSaveData.size(); i++) {
                binding.mExpandableListView.collapseGroup(i);
                binding.mExpandableListView.expandGroup(i);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Shows the details of one record, passed as JSON in the "records" extra: the invited user, the
 * reward text and a list of entries in a RecyclerView. initView creates the adapter before
 * initData parses the extra and fills the views, and the back button closes the screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.BaseViewBindingActivity;
import com.talrera.lansiu.databinding.ActivityRecordDetailsBinding;
import com.talrera.lansiu.model.mine.RecordData;
import com.talrera.lansiu.ui.adapter.mine.RecorderDelAdapter;

public class RecordDetaulsActivity extends BaseViewBindingActivity<ActivityRecordDetailsBinding> implements View.OnClickListener {

    private RecorderDelAdapter recorderDelAdapter;
    /**
     * Raw JSON from the intent; datas holds its parsed form.
     */
    private String records;
    private RecordData.DataBean datas;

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
        binding = ActivityRecordDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        recorderDelAdapter = new RecorderDelAdapter(this);
        binding.rvRecordDetails.setAdapter(recorderDelAdapter);
        binding.rvRecordDetails.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        records = getIntent().getStringExtra("records");
        // With a missing or empty extra nothing is parsed, so the labels keep their layout text
        // and no items are given to the adapter.
        if (!TextUtils.isEmpty(records)) {
            datas = JSON.parseObject(records, RecordData.DataBean.class);
            // Empty fields also leave the layout text in place rather than blanking it.
            if (!TextUtils.isEmpty(datas.getInviteUser())) {
                binding.tvRecordeInvited.setText(datas.getInviteUser());
            }
            if (!TextUtils.isEmpty(datas.getInviteBean())) {
                binding.tvRecordeReward.setText(datas.getInviteBean());

            }
            // The parsed entry list goes to the adapter unchanged.
            recorderDelAdapter.setItems(datas.getRecList());
        }


    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // MIN_CLICK_DELAY_TIME and lastClickTime come from the base activity and drop repeated
        // taps.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTimeMillis;
            switch (v.getId()) {
                case R.id.iv_back:
                    finishActivity();
                    break;
            }
        }
    }
}

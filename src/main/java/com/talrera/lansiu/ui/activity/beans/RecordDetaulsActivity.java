/*
 * Displays one record passed from the previous screen as a JSON string extra named "records".
 * initData parses it with fastjson into RecordData.DataBean, puts the invite user and invite bean
 * values into two text views, and hands the record list to the adapter created in initView. Back
 * is the only click handled, and it is debounced.
 */
package com.talrera.lansiu.ui.activity.beans;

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

public class RecordDetaulsActivity extends BaseViewBindingActivity<ActivityRecordDetailsBinding>
                                                                 implements View.OnClickListener{

    private RecorderDelAdapter recorderDelAdapter;
    private String records;
    private RecordData.DataBean recordDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(isDarkMode()){
            setPureColorActionBar(false);
        }else{
            setPureColorActionBar(true);
        }
    }

    protected View ViewBindingInitLayout() {
        binding = ActivityRecordDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        binding.ivBack.setOnClickListener(this);
        recorderDelAdapter=new RecorderDelAdapter(this);
        binding.rvRecordDetails.setAdapter(recorderDelAdapter);
        binding.rvRecordDetails.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initData() {
        //上个页面传过来的数值
         records = getIntent().getStringExtra("records");
         // A missing or empty extra skips parsing and leaves every view as the layout defines it.
         if (!TextUtils.isEmpty(records)){
             recordDatas = JSON.parseObject(records, RecordData.DataBean.class);
             // Each text view is set only for a non-empty value; otherwise it keeps its layout
             // text.
             if(!TextUtils.isEmpty(recordDatas.getInviteUser()))
             binding.tvRecordeInvited.setText(recordDatas.getInviteUser());
             if(!TextUtils.isEmpty(recordDatas.getInviteBean()))
             binding.tvRecordeReward.setText(recordDatas.getInviteBean());
             recorderDelAdapter.setItems(recordDatas.getRecList());


         }
    }

    @Override
    public void onClick(View v){
        long currentTimeMillis = System.currentTimeMillis();
        // Taps that come within MIN_CLICK_DELAY_TIME of the last accepted tap are ignored, and
        // lastClickTime moves only when a tap is accepted.
        if (currentTimeMillis - lastClickTime >= MIN_CLICK_DELAY_TIME)
        {
            lastClickTime = currentTimeMillis;
            if (v.getId()==R.id.iv_back) {
                finishActivity();
            }
        }
    }
}

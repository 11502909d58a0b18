/*
 * A read-only dialog that shows three counts from UserImData: notes published, likes received and
 * favourites received. The close icon or a touch outside dismisses it, and nothing is reported
 * back.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.UserImData;
import com.talrera.lansiu.databinding.DialogSumNumBinding;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * "获赞与收藏"详情: 发布的笔记数、获得的点赞数、获得的收藏数
 */
public class FindDetailNumDialog extends Dialog {
    private final Activity mActivity;
    private final UserImData mUserImData;

    /**
     * userImData must not be null: onCreate, run on the first show(), reads its fields directly.
     */
    public FindDetailNumDialog(Activity activity, UserImData userImData) {
        super(activity, R.style.Dialog_image);
        this.mActivity = activity;
        this.mUserImData = userImData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSumNumBinding binding = DialogSumNumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf prints each count in full with no abbreviation or grouping, so 12000
        // shows as "12000".
        binding.mTvBjNum.setText(String.valueOf(mUserImData.publishNum));
        binding.mTvDianZanNum.setText(String.valueOf(mUserImData.startsNum));
        binding.mTvScNum.setText(String.valueOf(mUserImData.collectionNum));
        binding.mIvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, for example 864px on a 1080px screen.
        lp.width = (int) Math.round(ScreenUtils.getScreenWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }
}

/*
 * A birthday coupon dialog that fills its subtitle from BirthdayModel and reports taps to an
 * ActivityDialogInterface. The coupon area reports drawClick(1), the notice area drawClick(2), and
 * the close icon cancel(). Each tap dismisses the dialog first. The dialog cannot be cancelled by
 * the back key or an outside touch, so it closes only through these three taps, and every close is
 * reported.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.BirthdayModel;
import com.talrera.lansiu.databinding.DialogExclusiveForNewcomersBinding;
import com.talrera.lansiu.manager.ActivityDialogInterface;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 首页专享弹窗(生日月优惠券): 点领取区 drawClick(1), 点活动说明 drawClick(2), 关闭 cancel()
 */
public class ExclusiveForNewcomersDialog extends Dialog {
    private final FragmentActivity mActivity;
    private final BirthdayModel mBirthdayModel;
    private final ActivityDialogInterface mDialogInterface;

    public ExclusiveForNewcomersDialog(FragmentActivity activity, BirthdayModel birthdayModel, ActivityDialogInterface dialogInterface) {
        super(activity, R.style.Dialog_image);
        this.mActivity = activity;
        this.mBirthdayModel = birthdayModel;
        this.mDialogInterface = dialogInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogExclusiveForNewcomersBinding binding = DialogExclusiveForNewcomersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mTvTitle.setText("生日专享");
        // The subtitle is chosen in order: an expire date gives "有效期至" plus the date. Otherwise a
        // positive validDays, for example 3, gives "剩余3天可领取". With neither, or with no model, the
        // subtitle is blank.
        if (mBirthdayModel != null && !StringUtils.isEmpty(mBirthdayModel.getExpireDate())) {
            binding.mTvFlTitle.setText("有效期至" + mBirthdayModel.getExpireDate());
        } else if (mBirthdayModel != null && mBirthdayModel.getValidDays() > 0) {
            binding.mTvFlTitle.setText("剩余" + mBirthdayModel.getValidDays() + "天可领取");
        } else {
            binding.mTvFlTitle.setText("");
        }
        // The list in the layout is always hidden here.
        binding.mRecyclerView.setVisibility(View.GONE);
        binding.mRlbg.setOnClickListener(v -> {
            dismiss();
            if (mDialogInterface != null) {
                mDialogInterface.drawClick(1);
            }
        });
        binding.mLlActivityNotice.setOnClickListener(v -> {
            dismiss();
            if (mDialogInterface != null) {
                mDialogInterface.drawClick(2);
            }
        });
        binding.mIvClose.setOnClickListener(v -> {
            dismiss();
            if (mDialogInterface != null) {
                mDialogInterface.cancel();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 80% of the screen width, centred, as in the other dialogs in this package.
        lp.width = (int) Math.round(ScreenUtils.getScreenWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        // With this off, back and outside touches are ignored, so every close goes through a
        // listener above.
        setCancelable(false);
    }
}

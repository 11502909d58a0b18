/*
 * Shows a centered dialog, built on the rule layout, titled with the redemption-time label and
 * showing the given text. The content panel width comes from UserInfoUtil.getSizeWidth with a 0.8
 * ratio. The window itself spans the full width with no decor padding, and the close icon
 * dismisses it.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogRuleBinding;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.List;

/**
 * 兑换时间
 */
public class ChangeTheTimeDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "ChooseInvalidShoppingCa";
    DialogRuleBinding binding;

    public ChangeTheTimeDialog(Context context,String content) {
        super(context, R.style.Dialog_image);
        initView(context,content);
    }

    private void initView(Context context, String content) {
        binding = DialogRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(this);
        binding.tvTitle.setText("兑换时间");
        binding.tvContent.setText(content);
        ViewGroup.LayoutParams layoutParams = binding.llGoods.getLayoutParams();
        // Only the panel is narrowed; the window stays full width, so the panel's width sets how
        // wide the visible dialog is.
        layoutParams.width =  UserInfoUtil.getSizeWidth(context, 0.8);
        binding.llGoods.setLayoutParams(layoutParams);

    }

    /**
     * Window settings are applied once the dialog is attached, when its window exists. ADJUST_PAN
     * pans the content instead of resizing it if a keyboard appears. Full width, wrap-content
     * height and zero decor padding let the narrowed panel sit centered.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window mWindow = getWindow();
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mWindow.setGravity(Gravity.CENTER);

        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());

    }

    @Override
    public void onClick(View v) {
        // Only iv_close dismisses; other ids reaching this listener are ignored.
        if (v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    public interface  Callback {

        void onCheck(int position, String s);

        void onClear(List<String> data);
    }

}

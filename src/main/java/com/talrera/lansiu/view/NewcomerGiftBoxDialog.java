/*
 * Shows a bottom sheet whose panel height is derived from the screen width and whose text is
 * rendered from HTML passed to the constructor, with tappable links. onCreate inflates the binding
 * and then calls showOneDialog, which positions the window, sizes the panel, fills the text and
 * makes the close icon and the top area dismiss.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogInviteFriendsBinding;
import com.talrera.lansiu.utils.UserInfoUtil;

public class NewcomerGiftBoxDialog extends Dialog {
    DialogInviteFriendsBinding binding;
    String mContent;


    /**
     * content may be null or empty; in that case it is shown as blank text.
     */
    public NewcomerGiftBoxDialog(Context context, String content) {
        super(context, R.style.common_dialog);
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogInviteFriendsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        showOneDialog();
    }

    public void showOneDialog() {
        //设置背景 ----尺寸
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        // Full width and content height, and a touch outside cancels.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams mLLAllLayoutParams = binding.mLLGz.getLayoutParams();
        mLLAllLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        /**二次计算出对应的尺寸 动态变更图片尺寸*/
        double imgHeight = (UserInfoUtil.getScreenWidth() * 513.0)/ (375.0);//获取图片的分辨率
        mLLAllLayoutParams.height = UserInfoUtil.showDp(imgHeight);
        binding.mLLGz.setLayoutParams(mLLAllLayoutParams);
        // Null or empty content is replaced by "" so Html.fromHtml always gets a string; the
        // movement method on the next line makes the links react to taps.
        binding.mTvContent.setText( Html.fromHtml(StringUtils.isEmpty(mContent)? "":mContent));
        binding.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.mIvClose.setOnClickListener(view -> {
            dismiss();
        });
        // Tapping the top area closes the sheet, just like the close icon.
        binding.mLLTop.setOnClickListener(view -> {
            dismiss();
        });

        binding.mTvTitle.setText("新人盲盒规则");
        binding.mTvTitle.setVisibility(View.GONE);
        binding.mLLGz.setBackgroundResource(R.color.white);
    }
}

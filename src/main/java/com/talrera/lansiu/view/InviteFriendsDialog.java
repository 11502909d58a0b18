/*
 * Shows a bottom-anchored dialog with HTML invite text. The constructor stores the text, and
 * onCreate inflates the binding and calls showOneDialog. That method sets the window to full width
 * at the bottom, sizes the main container from the screen width, renders the text with clickable
 * links, and wires two close actions.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogInviteFriendsBinding;
import com.talrera.lansiu.utils.UserInfoUtil;

/**
 * 邀请好友
 */
public class InviteFriendsDialog extends Dialog {
    /**
     * Raw HTML invite text. Null or empty becomes an empty string before parsing.
     */
    String mContent;

    public InviteFriendsDialog(@NonNull Context context, String content) {
        super(context, R.style.common_dialog);
        mContent=content;
    }

    DialogInviteFriendsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogInviteFriendsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOneDialog();
    }

    /**
     * Reads the binding, so it only works after onCreate has set the content view. On a 375-wide
     * screen, the container height is showDp(513.0).
     */
    public void showOneDialog() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = binding.mLLGz.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = UserInfoUtil.showDp(513.0*UserInfoUtil.getScreenWidth()/375);
        binding.mLLGz.setLayoutParams(layoutParams);
        // Html.fromHtml renders the markup, and LinkMovementMethod makes any links in it
        // clickable.
        binding.mTvContent.setText(Html.fromHtml(StringUtils.isEmpty(mContent)?"":mContent));
        binding.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        //取消
        binding.mIvClose.setOnClickListener(view -> dismiss());
        // Tapping the top area closes the dialog, just like the close icon.
        binding.mLLTop.setOnClickListener(view -> dismiss());
    }
}

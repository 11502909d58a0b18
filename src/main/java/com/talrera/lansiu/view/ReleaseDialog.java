/*
 * Shows a bottom-anchored sheet with two action rows and a close row. Dialog runs onCreate on
 * first show: the layout is inflated there and showOneDialog then sets margins and wires the rows,
 * while onAttachedToWindow sizes and places the window. Taps on the two action rows are reported
 * through OnCallback and then close the sheet.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.databinding.DialogReleaseBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.luck.picture.lib.tools.ScreenUtils;

public class ReleaseDialog  extends Dialog {

    public boolean isGroup;

    private FragmentActivity fragmentActivity;
    public PushCommentData.PostsCommentVOPageBean.RecordsBean data;

    public String content;

    /**
     * Assigned in onCreate, so it is null until the dialog is first shown; outside code reading it
     * earlier gets null.
     */
    public DialogReleaseBinding binding;

    public  ReleaseDialog(@NonNull FragmentActivity context) {
        super(context, R.style.Dialog_image);
        this.fragmentActivity=context;
    }

    /**
     * Runs once the window is attached: pins it to the bottom, slides it with the bottom
     * animation, stretches it to full width with its height following the content, and lets a tap
     * outside the sheet cancel it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogReleaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOneDialog();
    }
    /**
     * Gives the root row 7 dp on each side and 25 dp below, converted to pixels for the current
     * screen, then wires the rows. The listeners read onCallback at tap time, so a callback set
     * after show still gets events; with none set, a tap only dismisses.
     */
    public void showOneDialog() {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.rightMargin = ScreenUtils.dip2px(fragmentActivity, 7);
        param.leftMargin = ScreenUtils.dip2px(fragmentActivity, 7);
        param.bottomMargin = ScreenUtils.dip2px(fragmentActivity, 25);

        binding.mLLAll.setLayoutParams(param);

        binding.mTvReply.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onClose();
                }
                dismiss();
            }
        });
        binding.mtvReport.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onSave();
                }
                dismiss();
            }
        });

        // The close row never reaches the callback.
        binding.mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private OnCallback onCallback;

    public interface OnCallback{
        void onClose();
        void onSave();
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }



}

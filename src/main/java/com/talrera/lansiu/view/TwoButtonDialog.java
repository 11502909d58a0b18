/*
 * Shows a centered confirm/cancel dialog whose inner card is sized with UserInfoUtil.getSizeWidth
 * at ratio 0.8. Its views are built from the DialogDeleteBinding layout in onCreate. Either button
 * first calls the optional OnCallback and then dismisses the dialog. The public TextView and
 * LinearLayout fields are filled only once onCreate has run, so callers must show or create the
 * dialog before changing titles, text or visibility through them.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogDeleteBinding;
import com.talrera.lansiu.utils.UserInfoUtil;

public class TwoButtonDialog extends Dialog {
    private static final String TAG = "TwoButtonDialog";
    private OnCallback onCallback;
    private Activity mContext;
    private DialogDeleteBinding binding;

    public TextView mTvTitle;
    public TextView tv_context;
    public TextView tv_qurding;
    public TextView tv_quxiao;
    public LinearLayout llQx;

    /**
     * Applies the R.style.Dialog_image theme and keeps the activity, which this class stores but
     * does not read itself.
     */
    public TwoButtonDialog(Activity context) {
        super(context, R.style.Dialog_image);
        this.mContext = context;
    }


    /**
     * Uses the platform's cancel settings and default theme, and leaves mContext unset.
     */
    protected TwoButtonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created here rather than in a constructor, so every view reference below
        // stays null until the dialog is created.
        binding = DialogDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs once the window is attached, so these settings replace any window size given by the
        // theme: full width, height wrapping the content, centered.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        // The card takes its width from getSizeWidth at ratio 0.8, replacing the layout's width.
        // The window itself is full width, so center gravity places the card in the middle.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = UserInfoUtil.getSizeWidth(null, 0.8);
        layoutParams.gravity = Gravity.CENTER;
        binding.mLlDialog.setLayoutParams(layoutParams);

        // Exposed so a caller can change texts or hide llQx after the dialog is created.
        mTvTitle = binding.tvTitle;
        tv_context = binding.tvContext;
        tv_qurding = binding.tvQurding;
        tv_quxiao = binding.tvQuxiao;
        llQx = binding.llQx;


        // The callback is notified before dismiss, so it can still read the dialog's views; with
        // no callback set, the button only closes the dialog.
        binding.tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onCancel();
                }

                dismiss();
            }
        });

        binding.tvQurding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onConfirm();
                }
                dismiss();
            }
        });
    }


    /**
     * The no-op defaults let a caller override only the button it cares about.
     */
    public static abstract class OnCallback {
        public void onConfirm() {

        }

        public void onCancel() {

        }
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}

/*
 * Builds, but does not show, a centered full-width dialog that carries a time string. The
 * constructor calls showDialog, which creates the dialog and wires its two buttons; show() then
 * displays it. Close dismisses the dialog, while update passes the dialog and the stored time to
 * onClickDialog and leaves closing to that callback. getTime formats a Date separately as hours
 * and minutes.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UpdateForwardTimeDialog {

    private static final String TAG = "TimeChooseDialog";
    private Dialog mDialog;
    private onClickDialog mClickDialog;
    private String mTime;

    public UpdateForwardTimeDialog(Context context, String time, onClickDialog clickDialog) {
        this.mTime = time;
        this.mClickDialog = clickDialog;
        // Building in the constructor keeps mDialog non-null before show() is called; a later
        // showDialog call replaces it with a new dialog.
        showDialog(context);
    }

    public void show() {
        mDialog.show();
    }

    public void showDialog(Context context) {
        mDialog = new Dialog(context, R.style.custom_dialog2);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.layaout_update_forward_dailog);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        initView();
    }

    /**
     * One listener for both buttons, chosen by view id; clicks from any other id are ignored.
     */
    View.OnClickListener onClickListener = new ViewUtils.OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_close:
                    mDialog.dismiss();
                    break;
                case R.id.tv_update:
                    // The dialog is not dismissed here; the receiver gets it and decides.
                    mClickDialog.sure(mDialog, mTime);
                    break;
            }
        }
    };

    private void initView() {
        TextView closeTv = mDialog.findViewById(R.id.tv_close);
        TextView updateTv = mDialog.findViewById(R.id.tv_update);
        closeTv.setOnClickListener(onClickListener);
        updateTv.setOnClickListener(onClickListener);
    }

    /**
     * "HH:mm" is the 24-hour clock in the default time zone, so a Date at 2:05 pm yields "14:05".
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    public interface onClickDialog {
        void sure(Dialog dialog, String time);
    }
}

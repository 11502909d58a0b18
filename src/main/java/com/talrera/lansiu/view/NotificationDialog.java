/*
 * Wraps a plain Dialog built from the layout_notification_permissionx layout, finds its views and
 * wires them as soon as it is constructed. showOneDialog positions and shows it, and dismiss
 * closes it. One shared listener tells the two clickable views apart by id: tv_extract calls
 * OpenNotification.openNotification, while ll_clear stores a true NOTIFICATIONSECOND flag through
 * SPUtils. Both then dismiss.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.talrera.lansiu.R;

public class NotificationDialog {

    TextView tv_extract;
    ImageView iv_clear;
    OpenNotification mOpenNotification;
    Dialog dialog;

    private LinearLayout llClear;
    private Activity mContext;

    /**
     * The callback is not null-checked here, so interfaceView must be non-null or a tap on
     * tv_extract throws.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_extract:
                    mOpenNotification.openNotification();
                    dialog.dismiss();
                    break;
                case R.id.ll_clear:
                    // Written to SPUtils' default preferences, so the flag lasts beyond this
                    // dialog and the current process.
                    SPUtils.getInstance().put("NOTIFICATIONSECOND",true);
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * The dialog is built immediately, so mContext must be a live activity at construction time.
     */
    public NotificationDialog(Activity context, OpenNotification interfaceView)
    {
        this.mContext = context;
        this.mOpenNotification = interfaceView;
        initView();

    }


    private void initView() {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        // Must come before setContentView; Android rejects window features requested after content
        // has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_notification_permissionx);
        dialog.setCanceledOnTouchOutside(true);
        tv_extract = dialog.findViewById(R.id.tv_extract);
        iv_clear =  dialog.findViewById(R.id.iv_clear);
        llClear = dialog.findViewById(R.id.ll_clear);
        tv_extract.setOnClickListener(onClickListener);
        llClear.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showOneDialog() {
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        // The isShowing guard lets repeat calls skip a second show and only re-apply the window
        // attributes.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Full width and content height are set after show and pushed to the live window through
        // setAttributes.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    public interface OpenNotification {

        void openNotification();
    }
}

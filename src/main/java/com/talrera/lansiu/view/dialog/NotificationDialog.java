/*
 * Builds, once per instance, a dialog that asks the user to turn on notifications, and reports the
 * positive choice through the OpenNotification passed to the constructor. The constructor stores
 * that listener and builds the dialog; showOneDialog then only positions and shows that same
 * dialog, so it can be shown again after a dismissal. Both active controls share one click
 * listener that switches on the clicked view's id.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class NotificationDialog {

    Dialog dialog;
    TextView tv_extract;
    ImageView iv_clear;
    private Activity mContext;
    private LinearLayout llClear;

    public NotificationDialog(Activity mContext,OpenNotification openNotification) {
        this.mContext = mContext;
        // The listener is stored before initView runs and is called without a null check, so it
        // must be non-null.
        this.mOpenNotification = openNotification;
        initView();
    }

    private void initView() {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog内容布局
        dialog.setContentView(R.layout.layout_notification_permissionx);
        //设置点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);
        tv_extract = dialog.findViewById(R.id.tv_extract);
        iv_clear = dialog.findViewById(R.id.iv_clear);
        llClear = dialog.findViewById(R.id.ll_clear);

        // onClickListener is a field initializer, which runs before the constructor body, so it is
        // already set when initView attaches it here.
        tv_extract.setOnClickListener(onClickListener);
        llClear.setOnClickListener(onClickListener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showOneDialog() {
        //控制dialog显示的位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_extract:
                    // The listener runs before the dismiss; the close row only dismisses.
                    mOpenNotification.openNotification();
                    dialog.dismiss();
                    break;
                case R.id.ll_clear:
                    dialog.dismiss();
                    break;
            }
        }
    };

    OpenNotification mOpenNotification;
    public interface OpenNotification {
        void openNotification();
    }
}

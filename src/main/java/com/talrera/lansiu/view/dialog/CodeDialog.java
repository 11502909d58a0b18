/*
 * Shows a centered, full-width dialog holding a QR code image generated from the given string,
 * with a close control that reports back through an optional callback. Each showOneDialog call
 * builds a new Dialog and rebinds the public TextView fields, so those fields refer to the latest
 * dialog only after a call. setOnCallback may come before or after showing, because the close
 * listener reads the callback field only when clicked.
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
import com.xuexiang.xqrcode.XQRCode;

public class CodeDialog {
    private Activity mContext;
    /**
     * Public, and null until showOneDialog has run; each call replaces them with the views of the
     * newly built dialog.
     */
    public TextView tv_title, tv_content, tv_msg;
    private ImageView iv_code;
    private LinearLayout ll_right_close;

    public CodeDialog(Activity context) {
        this.mContext = context;
    }

    public void showOneDialog(String code) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        Window window = dialog.getWindow();
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog内容布局
        dialog.setContentView(R.layout.layout_dialog_code);
        //设置点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);
        tv_title = dialog.findViewById(com.example.library.R.id.tv_title);
        tv_content = dialog.findViewById(com.example.library.R.id.tv_content);
        tv_msg = dialog.findViewById(R.id.tv_msg);
        iv_code = dialog.findViewById(R.id.iv_code);
        ll_right_close = dialog.findViewById(R.id.ll_right_close);

        // Renders the code as a 400 by 400 pixel QR bitmap with no logo overlay.
        iv_code.setImageBitmap(XQRCode.createQRCodeWithLogo(code, 400, 400, null));
        tv_content.setText("验证码：" + code);
        // The text line is filled in but hidden, and it stays GONE unless a caller holding
        // tv_content makes it visible.
        tv_content.setVisibility(View.GONE);

        //控制dialog显示的位置
        window.setGravity(Gravity.CENTER);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Width and height are set after show(), so the shown window is stretched to the screen
        // width while its height follows the content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        //点击叉号时
        ll_right_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onCancel();
                }
                dialog.dismiss();
            }
        });
    }

    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public static abstract class OnCallback {
        public void onCancel() {
        }
    }
}

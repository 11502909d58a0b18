/*
 * A loading dialog that cannot be cancelled. It uses the loadingDialog style and shows a SpinKit
 * spinner above an optional line of text. The constructors only store the message, and onCreate
 * applies it once the layout is inflated. setText updates the stored message and, once the view
 * exists, the TextView too.
 */
package com.talrera.hexylibs.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.talrera.hexylibs.R;

public class XLoadding extends Dialog {
    private String message = null;
    Context mContext;


    private TextView tips_loading_msg;
    private SpinKitView spin_kit;


    public XLoadding(Context context) {
        super(context, R.style.loadingDialog);

        message = "加载中...";
        mContext = context;
        // Both flags are cleared, so neither a tap outside nor the back key closes the dialog;
        // only dismiss() does.
        setCanceledOnTouchOutside(false);
        this.setCancelable(false);


    }

    public XLoadding(Context context, String msg) {
        super(context, R.style.loadingDialog);
        message = msg;
        mContext = context;
        setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading6);
        tips_loading_msg = findViewById(R.id.tv_dialog_loading_hint);
        spin_kit = findViewById(R.id.spin_kit);

        // This check runs once, at creation, and an empty message hides the text line. A later
        // setText writes into the hidden view but does not make it visible again.
        if (TextUtils.isEmpty(message)) {
            tips_loading_msg.setVisibility(View.GONE);
        } else {

            tips_loading_msg.setText(message);
        }
    }

    public void setText(String msg) {
        message = msg;
        // 视图在 onCreate 之前尚未创建，届时由 onCreate 使用 message
        if (tips_loading_msg != null) {
            tips_loading_msg.setText(msg);
        }
    }
    /**
     * Resolves a string resource through the dialog's context, then goes through setText(String),
     * so the same before/after-onCreate rule applies.
     */
    public void setText(int resid) {
        String msg = getContext().getResources().getString(resid);
        setText(msg);
    }

}

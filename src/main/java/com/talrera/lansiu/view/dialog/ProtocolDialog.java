/*
 * A modal dialog with two links and two buttons. The links open AgentWebProtocolActivity with a
 * page address in the "protocol" extra and leave the dialog open. The close and extract buttons
 * report to the ProtocolClick passed to the constructor and then dismiss. Views are looked up in
 * onCreate, so they stay null until the dialog is first shown.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.ui.activity.web.AgentWebProtocolActivity;

public class ProtocolDialog extends Dialog {
    public LinearLayout llAll;
    public TextView tv_content;
    public TextView tv_extract, tvClose, tvYsxy, tvYhxy;

    Context mContext;
    /**
     * Must be non-null, because the close and extract buttons call it without a check.
     */
    ProtocolClick click;

    public ProtocolDialog(Context context, ProtocolClick click) {
        super(context);
        mContext = context;
        this.click = click;
    }

    public ProtocolDialog(Context context, int themeResId, ProtocolClick click) {
        super(context, R.style.CustomDialog);
        mContext = context;
        this.click = click;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ys);
        tv_extract = findViewById(R.id.tv_extract);
        tvClose = findViewById(R.id.tv_close);
        // tv_content and llAll are looked up with ids from the com.example.library R class, unlike
        // the other views.
        tv_content = findViewById(com.example.library.R.id.tv_content);
        llAll = findViewById(com.example.library.R.id.ll_all);
        tvYsxy = findViewById(R.id.tv_ysxy);
        tvYhxy = findViewById(R.id.tv_yhxy);
        tvYsxy.setOnClickListener(onClickListener);
        tvYhxy.setOnClickListener(onClickListener);
        setCanceledOnTouchOutside(true);
        // On Android, setCanceledOnTouchOutside(true) turns cancelable back on. Setting it false
        // afterwards means neither a back press nor an outside touch cancels the dialog, which
        // leaves the two buttons as the way to close it.
        setCancelable(false);
        tv_extract.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
    }

    /**
     * Initialised as a field, so it already exists when onCreate attaches it to the four views.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_yhxy:
                case R.id.tv_ysxy:
                    Intent intent = new Intent(mContext, AgentWebProtocolActivity.class);
                    if (view.getId() == R.id.tv_ysxy) {
                        intent.putExtra("protocol", "https://app.vendor.example/privacy.html");
                    } else if (view.getId() == R.id.tv_yhxy) {
                        intent.putExtra("protocol", "https://app.vendor.example/privacy.html");
                    }
                    mContext.startActivity(intent);
                    break;
                // The callback runs before dismiss(), while the dialog is still showing.
                case R.id.tv_close:
                    click.DialogDismiss();
                    dismiss();
                    break;
                case R.id.tv_extract:
                    click.DialogSure();
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public interface ProtocolClick {
        void DialogSure();
        void DialogDismiss();
    }

}

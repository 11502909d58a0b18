/*
 * A dialog that shows a protocol layout with two link texts and two action buttons. onCreate binds
 * the views and sends all four clicks to one shared listener. A link click opens ProtocolActivity
 * with a URL extra. A button click reports the choice through ProtocolClick and then dismisses the
 * dialog. The listener calls the callback with no null check, so callers must supply one.
 */
package com.talrera.lansiu.view.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.ui.activity.common.ProtocolActivity;

public class ProtocolDialog extends Dialog {
    public LinearLayout llAll;
    public TextView tvYsxy;
    public TextView tvYhxy;
    public TextView tvClose;
    public TextView tv_extract;
    public TextView tv_content;
    Context mContext;
    ProtocolClick click;

    public ProtocolDialog(Context context, ProtocolClick click) {
        super(context);
        this.mContext = context;
        this.click =click;
    }

    /**
     * The theme argument is not used, and the dialog always takes R.style.CustomDialog.
     */
    public ProtocolDialog(Context context, int theme, ProtocolClick clickListener) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.click = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ys);
        tv_extract = (TextView) findViewById(R.id.tv_extract);
        tvClose = (TextView) findViewById(R.id.tv_close);
         tv_content = (TextView) findViewById(R.id.tv_content);
         llAll = (LinearLayout) findViewById(R.id.ll_all);
         tvYsxy = (TextView) findViewById(R.id.tv_ysxy);
        tvYhxy = (TextView) findViewById(R.id.tv_yhxy);

        tvYsxy.setOnClickListener(onClickListener);
        tvYhxy.setOnClickListener(onClickListener);
        setCanceledOnTouchOutside(true);
        // setCancelable(false) runs after the outside-touch setting, so neither a back press nor a
        // touch outside cancels the dialog. It closes only through tv_extract or tv_close.
        setCancelable(false);
        tv_extract.setOnClickListener(onClickListener);
        tvClose.setOnClickListener(onClickListener);
    }

    /**
     * The listener is built as a field initializer at construction, so it exists before onCreate
     * attaches it to the views.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_extract:
                    // The callback runs before dismiss, so it sees the dialog still showing.
                    click.DialogSure();
                    ProtocolDialog.this.dismiss();
                    break;
                case R.id.tv_ysxy:
                case R.id.tv_yhxy:
                    // Both link ids share this branch and pass their URL under the extra key
                    // "protocol".
                    Intent protocol = new Intent(mContext, ProtocolActivity.class);
                    if (v.getId() == R.id.tv_ysxy) {
                        protocol.putExtra("protocol", "https://app.shop.example/privacy.html");
                    }  else if (v.getId() == R.id.tv_yhxy) {
                        protocol.putExtra("protocol", "https://app.shop.example/privacy.html");
                    }
                    mContext.startActivity(protocol);
                    break;
                case R.id.tv_close:
                    click.DialogDismiss();
                    ProtocolDialog.this.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * DialogSure fires from tv_extract and DialogDismiss fires from tv_close, each just before the
     * dialog is dismissed.
     */
    public interface ProtocolClick {
        void DialogSure();
        void DialogDismiss();
    }
}

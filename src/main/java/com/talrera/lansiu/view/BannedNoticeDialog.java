/*
 * Builds and shows a centered, untitled notice dialog. Its body is HTML text with clickable links,
 * and its close control ends the whole process. dismiss, show and setCancelable check for a null
 * dialog, so they do nothing until init has run. Each init call creates a fresh Dialog. The
 * UpdateClick value is only stored by its setter.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class BannedNoticeDialog {

    Dialog dialog;
    TextView tvContent;
    TextView tvClose;
    UpdateClick updateClick;

    public TextView getTvClose() {
        return tvClose;
    }

    public void setTvClose(TextView tvClose) {
        this.tvClose = tvClose;
    }

    public void setUpdateClick(UpdateClick updateClick){
        this.updateClick = updateClick;
    }

    public BannedNoticeDialog() {}

    /**
     * Creates the dialog from the given context and fills the body by parsing str as HTML. It then
     * sizes the window to wrap its content and shows it. After showing, back-press cancel is
     * enabled but outside-touch cancel is turned off, which overrides the
     * setCanceledOnTouchOutside(true) made before showing.
     */
    public void init(Context mContext,String str) {
        dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layaout_banned_notice_dailog);
        dialog.setCanceledOnTouchOutside(true);

        tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(str));

        tvClose = dialog.findViewById(R.id.tvClose);
        //将文本转换为可点击超链接的形式
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvClose.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // Tapping close exits the process with status 0 rather
                                           // than just dismissing the dialog.
                                           System.exit(0);
                                       }
                                   }

        );


        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams mWlp = mWindow.getAttributes();
        // WRAP_CONTENT in both directions with CENTER gravity keeps the window only as large as
        // the layout and in the middle of the screen.
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        mWlp.width = width;
        mWlp.height = height;
        mWlp.gravity = Gravity.CENTER;
        mWindow.setAttributes(mWlp);

        if (!dialog.isShowing()) {
            dialog.show();
        }

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

    }

    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }
    /**
     * Applies one flag to both back-press and outside-touch cancelling, and also switches the body
     * background to a fixed color. tvContent is set by init, so it is non-null whenever dialog is.
     */
    public void setCancelable(boolean isCancel){
        if (null != dialog) {
            dialog.setCancelable(isCancel);
            dialog.setCanceledOnTouchOutside(isCancel);
            tvContent.setBackgroundResource(R.color.color_45ffd0d0);
        }
    }



    public interface  UpdateClick{
        void close();
    }
    }

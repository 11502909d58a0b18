/*
 * Shows a bottom-anchored choice sheet and reports the user's pick through an optional OnCallback.
 * Each call to showOneDialog builds a fresh Dialog, wires its three tappable views and shows it.
 * setOnCallback can be called before or after showing, because the listeners read the field only
 * when a tap happens.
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

import com.talrera.lansiu.R;

public class ChoosePhoneDialog {


    private        Activity   mContext;
    /**
     * Stays null until setOnCallback is called, and while it is null taps just close the dialog
     * without reporting anything.
     */
    private        OnCallback onCallback;
    public ChoosePhoneDialog(Activity context) {
        mContext = context;
    }

    /**
     * The given string becomes the text of tv_xiangce. Tapping tv_xiangji reports onCamera,
     * tapping ll_phone reports onPhotoAlbum, and tv_quxiao or a touch outside only dismisses.
     */
    public void showOneDialog(String str) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_image);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_xiangji = (TextView)dialog.findViewById(R.id.tv_xiangji);
        TextView tv_xiangce = (TextView)dialog.findViewById(R.id.tv_xiangce);
        LinearLayout ll_phone = (LinearLayout) dialog.findViewById(R.id.ll_phone);
        ImageView iv_phone = (ImageView) dialog.findViewById(R.id.iv_phone);
        iv_phone.setVisibility(View.VISIBLE);
        tv_xiangce.setText(str);
        TextView tv_quxiao = (TextView)dialog.findViewById(R.id.tv_quxiao);

        //底部消失
        Window window =  dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);                 // 底部对齐
        window.setWindowAnimations(R.style.BottomDialog_Animation);     // 动画弹出

        if (!dialog.isShowing()) {
            dialog.show();                                                // 显示
        }

        // 对话框宽高, 底部对齐
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 宽高风格手机屏幕宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Width and height are set after show() and pushed back with setAttributes, so the sheet
        // spans the full screen width and is only as tall as its content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        tv_xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it fires while the dialog is still on
                // screen.
                if(onCallback != null ) onCallback.onCamera();
                dialog.dismiss();
            }
        });
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCallback != null ) onCallback.onPhotoAlbum();
                dialog.dismiss();
            }
        });
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Both methods are empty by default, so a caller overrides only the choice it handles.
     */
    public abstract  static class OnCallback{
        public void onCamera(){
        }

        public void onPhotoAlbum(){
        }
    }
}

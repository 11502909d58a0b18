/*
 * Builds and shows a new bottom-anchored choice dialog on each showOneDialog call, with a camera
 * option, an album row and a cancel option. The two choices report through the OnCallback held by
 * this object, which is read at click time, so setOnCallback may be called before or after
 * showing. Every option dismisses the dialog. OnCallback is abstract with empty default methods,
 * so callers override only the choices they handle.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class ChoosePhoneDialog {

    private Activity mContext;
    private OnCallback onCallback;

    public ChoosePhoneDialog(Activity activity){
        mContext = activity;
    }

    /**
     * str must be non-null. An empty string keeps the album row's text from the layout, and any
     * other value replaces it.
     */
    public void showOneDialog(String str) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        //去除标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        dialog.setContentView(R.layout.dialog_choose_image);
        //可以点击外部取消
        dialog.setCanceledOnTouchOutside(true);
        //获取控件
        TextView tv_xiangji = dialog.findViewById(R.id.tv_xiangji);
        TextView tv_xiangce = dialog.findViewById(R.id.tv_xiangce);
        LinearLayout ll_phone = dialog.findViewById(R.id.ll_phone);
        ImageView iv_phone = dialog.findViewById(R.id.iv_phone);
        iv_phone.setVisibility(View.VISIBLE);
        if (!str.equals("")) {
            tv_xiangce.setText(str);
        }
        TextView tv_quxiao = dialog.findViewById(R.id.tv_quxiao);
        //显示到底部
        LayoutInflater inflater = LayoutInflater.from(mContext);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Gravity and the BottomDialog_Animation style are set before show, so the first
        // appearance already uses them.
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        //布局全屏显示
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        //设置点击事件
        //1.拍照
        tv_xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null){
                    onCallback.onCamera();
                }
                dialog.dismiss();
            }
        });
        //2.相册
        ll_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null){
                    onCallback.onPhotoAlbum();
                }
                dialog.dismiss();
            }
        });
        //3.取消
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public abstract static class OnCallback{
        public void onCamera(){}
        public void onPhotoAlbum(){}
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}

/*
 * Bottom-sheet chooser offering camera, album and cancel entries. Each showOneDialog call builds a
 * new Dialog, forces the camera entry and its divider visible, and shows it pinned to the bottom
 * at full width. The camera and album entries forward to the optional OnCallback and then dismiss,
 * while cancel only dismisses.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.ViewUtils;

/**
 * 选择弹窗
 */
public class ChooseVideoImgDialog {
    private Activity mContext;

    public ChooseVideoImgDialog(Activity context) {
        mContext = context;
    }

    public void showOneDialog(String openAlbumText) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_image);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_xiangji = dialog.findViewById(R.id.tv_xiangji);
        tv_xiangji.setVisibility(View.VISIBLE);
        View view_line = dialog.findViewById(R.id.view_line);
        view_line.setVisibility(View.VISIBLE);
        TextView tv_xiangce = dialog.findViewById(R.id.tv_xiangce);
        // An empty openAlbumText keeps the album label from the layout.
        if (!openAlbumText.equals("")) {
            tv_xiangce.setText(openAlbumText);
        }
        TextView tv_quxiao = dialog.findViewById(R.id.tv_quxiao);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // The camera and album entries use ViewUtils.OnSingleClickListener, while cancel below
        // uses a plain click listener.
        tv_xiangji.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onCallback != null) onCallback.onCamera();
                dialog.dismiss();
            }
        });

        tv_xiangce.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (onCallback != null)onCallback.openPhotoVideo();
                dialog.dismiss();
            }
        });

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
    /**
     * onCallback is read only when an entry is clicked, so setting it after showOneDialog still
     * reaches a dialog that is already open.
     */
    private OnCallback onCallback;
    public void setOnCallback(OnCallback onCallback){
        this.onCallback=onCallback;
    }

    /**
     * Both hooks have empty defaults, so a caller can override just one.
     */
    public static abstract class OnCallback{
        public  void onCamera(){

        }

        public  void openPhotoVideo(){

        }
    }
}

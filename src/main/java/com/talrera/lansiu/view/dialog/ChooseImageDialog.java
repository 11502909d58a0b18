/*
 * Builds a new bottom-anchored choice dialog on every showOneDialog call and shows it. The dialog
 * has camera, album and cancel rows, and the camera or album choice is reported through
 * OnClickChoosVideoImg. The window is widened to full screen width after it is shown.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talrera.lansiu.R;

public class ChooseImageDialog {
    private Activity mContext;
    private OnClickChoosVideoImg mOnCallback;
    public ChooseImageDialog(Activity context,OnClickChoosVideoImg mOnCallback){
        mContext = context;
        this.mOnCallback = mOnCallback;
    }

    /**
     * imgVideo must not be null because equals is called on it. An empty imgVideo, for example
     * showOneDialog("", ""), keeps the layout's default labels. Otherwise imgVideo labels the
     * album row and shotVideo labels the camera row.
     */
    public void showOneDialog(String imgVideo,String shotVideo){
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_image);
        dialog.setCanceledOnTouchOutside(true);
        TextView tvTakePhoto = (TextView) dialog.findViewById(R.id.tv_xiangji);
        TextView tvFromAlbum = (TextView) dialog.findViewById(R.id.tv_xiangce);
        // The camera row and its divider are forced visible whatever the layout's default is.
        tvTakePhoto.setVisibility(View.VISIBLE);
        View view = dialog.findViewById(R.id.view_line);
        view.setVisibility(View.VISIBLE);
        if (!imgVideo.equals("")) {
            tvFromAlbum.setText(imgVideo);
            tvTakePhoto.setText(shotVideo);

        }

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_quxiao);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        if (!dialog.isShowing()) {
            dialog.show();
        }

        // The size is applied after show(), so the created window takes full width and a height
        // that wraps its content.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null callback is allowed, and the dialog is dismissed whether or not a
                // callback ran.
                if(mOnCallback != null){
                    mOnCallback.onCamera();
                }

                dialog.dismiss();
            }
        });

        tvFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnCallback != null){
                    mOnCallback.onPhotoAlbum();
                }

                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    /**
     * onPhotoAlbum comes from the album row and onCamera from the camera row. Cancel reports
     * nothing.
     */
    public interface OnClickChoosVideoImg{
        //相册
        void onPhotoAlbum();
        //相机
        void onCamera();
    }
}

/*
 * Wraps a Material bottom sheet that offers take-photo, open-album and cancel, and forwards the
 * first two choices to a caller-set listener. Each showBottomSheet call inflates and shows a new
 * sheet, and every choice dismisses it after any callback runs.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talrera.lansiu.R;

/**
 * @Description:BottomSheetDialog封装的工具类
 */
public class BottomSheetDialogHelper {
    private Context context;
    private View bottomView;
    private BottomSheetDialog bottomSheetDialog;
    private OnBottomSheetItemClickListener onBottomSheetItemClickListener;

    public BottomSheetDialogHelper(Context context){
        this.context = context;
    }

    public void showBottomSheet() {
        bottomSheetDialog = new BottomSheetDialog(context);
        bottomView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null);
        bottomSheetDialog.setContentView(bottomView);
        //设置背景为透明，可以看到圆角
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundColor(Color.TRANSPARENT);
        TextView tv_take_pictures = bottomView.findViewById(R.id.tv_take_pictures);
        TextView tv_open_album = bottomView.findViewById(R.id.tv_open_album);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        // The listener field is read at click time, so a listener set after the sheet is shown
        // still receives the event. With no listener the sheet simply closes.
        tv_take_pictures.setOnClickListener(v ->{
            if(onBottomSheetItemClickListener != null){
                onBottomSheetItemClickListener.onTakePhoto();
            }
            bottomSheetDialog.dismiss();
        });
        tv_open_album.setOnClickListener(v ->{
            if(onBottomSheetItemClickListener != null){
                onBottomSheetItemClickListener.onOpenAlbum();
            }
            bottomSheetDialog.dismiss();
        });
        // Cancel only dismisses and never calls the listener.
        tv_cancel.setOnClickListener(v ->{
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    public void setOnBottomSheetItemClickListener(OnBottomSheetItemClickListener onBottomSheetItemClickListener) {
        this.onBottomSheetItemClickListener = onBottomSheetItemClickListener;
    }

    /**
     * BottomSheetDialog的子控件点击监听回调接口
     */
    public interface OnBottomSheetItemClickListener {
        void onTakePhoto();
        void onOpenAlbum();
    }
}

/*
 * Shows a bottom-sheet wheel of nine fixed return reasons with confirm and cancel buttons. The
 * wheel's selection listener keeps tuihuoStr and mIndex in step. The confirm button passes
 * tuihuoStr to the OnCallback before dismissing, and cancel calls onCancel. Each showOneDialog
 * call builds a fresh dialog and wheel, and the callback is read at click time, so setOnCallback
 * can come before or after showing.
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

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.talrera.lansiu.R;

import java.util.ArrayList;
import java.util.List;

public class SalesReturnDialog {

    private Activity mContext;
    private OnCallback onCallback;
    /**
     * Index of the reason the wheel last reported, or 0 until the wheel reports a selection.
     */
    private int mIndex = 0;
    /**
     * tuihuoStr and mIndex are fields, reset by each showOneDialog call, since each call builds a
     * new wheel.
     */
    String tuihuoStr;

    public SalesReturnDialog(Activity context) {
        mContext = context;
    }

    public void showOneDialog() {
        tuihuoStr = null;
        mIndex = 0;
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_sales_return);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_queding = dialog.findViewById(R.id.tv_queding);
        TextView tv_quxiao = dialog.findViewById(R.id.tv_quxiao);

        final WheelView wheelView = dialog.findViewById(R.id.wheelview);

        LayoutInflater.from(mContext);

        //弹出的窗口,宽度铺满，底部
        Window w = dialog.getWindow();

        w.setGravity(Gravity.BOTTOM);//可以自定义弹出的位置
        w.setWindowAnimations(R.style.BottomDialog_Animation);
        // The dialog is shown before the wheel is filled, so the wheel receives its items and
        // listener while already on screen.
        if (!dialog.isShowing()){
            dialog.show();
        }
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度设置为屏幕
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(p);

        //设置是否循环展示
        wheelView.setCyclic(false);
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.3f);

        final List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.add("七天无理由退货");
        mOptionsItems.add("大小/尺寸与商品描述不符");
        mOptionsItems.add("颜色/图案/款式与商品描述不符");
        mOptionsItems.add("材质与商品描述不符");
        mOptionsItems.add("做工粗糙/有瑕疵");
        mOptionsItems.add("质量问题");
        mOptionsItems.add("少件/漏发");
        mOptionsItems.add("包装/商品破损/污渍/裂痕/变型");
        mOptionsItems.add("发票问题");

        wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores the reason text, a space and its index, e.g. scrolling to index 5 gives
                // "质量问题 5".
                tuihuoStr = mOptionsItems.get(index) + " " + index;
                mIndex = index;
            }
        });

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, confirm only dismisses and builds no string.
                if (onCallback != null) {
                    // Still null when the wheel never reported a selection. mIndex is then also 0,
                    // so the first reason is sent as "七天无理由退货 0".
                    if (tuihuoStr == null) {
                        tuihuoStr = mOptionsItems.get(0) + " " + mIndex;
                    }
                    onCallback.onConfirm(tuihuoStr);
                }
                dialog.dismiss();
            }
        });

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onCancel();
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Both methods are empty defaults, so a caller overrides only the events it wants.
     */
    public static abstract class OnCallback {

        public void onConfirm(String contact) {

        }

        public void onCancel() {

        }

    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}

/*
 * Builds a bottom-anchored dialog on each showOneDialog call, with a non-cyclic wheel of nine
 * fixed return reasons and confirm and cancel buttons. The wheel listener stores the chosen reason
 * in tuihuoStr. Confirm passes that reason, or the first one if the wheel never moved, to the
 * registered OnCallback. Cancel calls onCancel, and both buttons dismiss the dialog. The callback
 * field is read at click time, so setOnCallback may come before or after showOneDialog.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    private int mIndex = 0;
    /**
     * Null until the wheel reports a selection; reset at the start of each showOneDialog.
     */
    String tuihuoStr;

    public SalesReturnDialog(Activity activity) {
        mContext = activity;
    }

    public void showOneDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        // Resetting here keeps a choice from an earlier dialog from carrying into a new one.
        tuihuoStr = null;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题，必须写在设置内容前面
        dialog.setContentView(R.layout.dialog_sales_return);
        dialog.setCanceledOnTouchOutside(true);
        // textnegative is bound to the confirm view and textpositive to the cancel view.
        TextView textnegative = (TextView) dialog.findViewById(R.id.tv_queding);// 确定
        TextView textpositive = (TextView) dialog.findViewById(R.id.tv_quxiao);// 取消
        WheelView wheelView = (WheelView) dialog.findViewById(R.id.wheelview);
        LayoutInflater.from(mContext);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);//添加动画
        if (!dialog.isShowing()) {
            dialog.show();
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        wheelView.setCyclic(false);
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.3f);//字体间上下间距
        List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.add("七天无理由退货");
        mOptionsItems.add("大小/尺寸与商品描述不符");
        mOptionsItems.add("颜色/图案/款式与商品描述不符");
        mOptionsItems.add("材质与商品描述不符");
        mOptionsItems.add("做工粗糙/有瑕疵");
        mOptionsItems.add("质量问题");
        mOptionsItems.add("少件/漏发");
        mOptionsItems.add("包装/商品破损/污渍/裂痕/变型");
        mOptionsItems.add("发票问题");
        // Items appear in list order, and index 0 is shown first.
        wheelView.setAdapter(new ArrayWheelAdapter<String>(mOptionsItems));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // For example, stopping the wheel at index 5 sets tuihuoStr to "质量问题" and mIndex
                // to 5.
                tuihuoStr = mOptionsItems.get(index);
                mIndex=index;
            }
        });
        textnegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no callback set, confirm only dismisses the dialog.
                if (onCallback != null) {
                    // The listener fires only when the wheel moves, so an untouched wheel falls
                    // back to item 0, "七天无理由退货".
                    if(tuihuoStr==null){
                        tuihuoStr=mOptionsItems.get(0);
                    }
                    onCallback.onConfirm(tuihuoStr);
                }
                dialog.dismiss();
            }
        });
        textpositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onCancel();
                }
                dialog.dismiss();
            }
        });
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Both methods have empty bodies, so callers override only the one they need.
     */
    public static abstract class OnCallback {
        public void onConfirm(String  type) {
        }

        public void onCancel() {
        }
    }
}

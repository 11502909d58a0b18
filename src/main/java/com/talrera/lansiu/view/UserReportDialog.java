/*
 * Opens a bottom sheet listing seven fixed report categories. Each showOneDialog call builds a new
 * Dialog and pre-checks the category whose label equals the given type. Tapping a row makes it the
 * only checked one, passes its label to OnCallback.onConfirm and closes the sheet. The close icon
 * calls onCancel and closes. Apart from the type argument and the strType field, no state carries
 * over between calls.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.UserReportAdapter;
import com.talrera.lansiu.bean.common.UserReportData;

import java.util.ArrayList;
import java.util.List;

public class UserReportDialog {
    private OnCallback onCallback;
    private Activity mContext;

    /**
     * The activity becomes the context for each dialog and for the list's layout manager.
     */
    public UserReportDialog(Activity context) {
        this.mContext = context;
    }

    /**
     * Holds the type passed to the most recent showOneDialog call.
     */
    String strType = "";

    public void showOneDialog(String type) {
        strType = type;
        // A new Dialog and item list are made on each call, so earlier selections are not kept.
        Dialog dialog = new Dialog(mContext, R.style.Dialog_image);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_user_reort);
        dialog.setCanceledOnTouchOutside(true);

        ImageView ivQuxiao = dialog.findViewById(R.id.iv_quxiao);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置弹窗位置
        Window window = dialog.getWindow();
        // Anchors the sheet to the bottom and uses the bottom-sheet animation style.
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The attributes are read and written after show, so full width and wrapped height apply
        // to the window already shown.
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();

        //设置宽度
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(attr);

        // The labels are matched exactly against type and are what onConfirm reports.
        List<UserReportData> mOptionsItems = new ArrayList<>();

        mOptionsItems.add(new UserReportData("商品相关"));
        mOptionsItems.add(new UserReportData("物流状况"));
        mOptionsItems.add(new UserReportData("客服服务"));
        mOptionsItems.add(new UserReportData("优惠活动"));
        mOptionsItems.add(new UserReportData("功能异常"));
        mOptionsItems.add(new UserReportData("产品建议"));
        mOptionsItems.add(new UserReportData("其他"));

        // For example, a type equal to the second label checks only index 1. A null or empty type,
        // or one matching no label, leaves all seven unchecked.
        for (int i = 0; i < mOptionsItems.size(); i++) {
            if (!StringUtils.isEmpty(type)) {
                if (type.equals(mOptionsItems.get(i).getType())) {
                    mOptionsItems.get(i).setCheck(true);
                } else {
                    mOptionsItems.get(i).setCheck(false);
                }
            } else {
                mOptionsItems.get(i).setCheck(false);
            }
        }


        UserReportAdapter userReportAdapter = new UserReportAdapter();
        userReportAdapter.replaceData(mOptionsItems);
        recyclerView.setAdapter(userReportAdapter);
        userReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: tapping position 3 checks index 3 and unchecks the other six.
                for (int i = 0; i < mOptionsItems.size(); i++) {
                    if (i == position) {
                        mOptionsItems.get(i).setCheck(true);
                    } else {
                        mOptionsItems.get(i).setCheck(false);
                    }
                }
                // Resets the adapter with the same list so the check marks redraw before the sheet
                // closes.
                userReportAdapter.replaceData(mOptionsItems);
                if (onCallback != null) {
                    // Reports the label text of the tapped row, not its position.
                    onCallback.onConfirm(mOptionsItems.get(position).getType());
                }
                dialog.dismiss();
            }
        });


        // The close icon reports onCancel and closes without changing any selection.
        ivQuxiao.setOnClickListener(new View.OnClickListener() {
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
     * The no-op defaults let callers override only the event they need.
     */
    public static abstract class OnCallback {
        public void onConfirm(String type) {

        }

        public void onCancel() {

        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}

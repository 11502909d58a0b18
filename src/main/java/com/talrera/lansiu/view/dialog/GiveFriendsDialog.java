/*
 * Collects a friend's phone number and a gift count in a centered dialog, and hands both to a
 * callback after basic checks. showOneDialog builds and shows the dialog and stores it in a field
 * that dismissDialog later reads, so dismissDialog needs a prior showOneDialog call. The plus and
 * minus buttons step the count, and a text watcher caps it at the beans value once setBeans has
 * supplied one. Confirming does not close the dialog; the caller decides when to call
 * dismissDialog, while the close icon reports onCancel and then dismisses.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.utils.UIHelper;

public class GiveFriendsDialog {
    private Activity mContext;
    private Dialog dialog;

    public GiveFriendsDialog(Activity mContext) {
        this.mContext = mContext;
    }

    public String getBeans() {
        return beans;
    }

    public void setBeans(String beans) {
        this.beans = beans;
    }

    /**
     * Upper limit for the count, kept as text; while it is null or empty the count is not capped.
     */
    private String beans;

    public void showOneDialog() {
        // A new Dialog replaces the field on every call, so dismissDialog only affects the latest
        // one.
        dialog = new Dialog(mContext, R.style.Dialog_image);
        //无标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //dialog内容布局
        dialog.setContentView(R.layout.dialog_give_friends);
        //设置点击外部可以取消
        dialog.setCanceledOnTouchOutside(true);
        TextView tvGive = (TextView) dialog.findViewById(R.id.tv_zengsong);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.close);
        TextView tvMinus = dialog.findViewById(R.id.tv_select_product_size_warehouse_minus);
        TextView tvPlus = dialog.findViewById(R.id.tv_select_product_size_warehouse_plus);
        EditText et_dialog_phone_no = dialog.findViewById(R.id.et_dialog_phone_no);
        EditText et_select_product_size_warehouse_box_number = dialog.findViewById(R.id.et_select_product_size_warehouse_box_number);
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        //控制dialog显示的位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赠送数量加一
                String num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                // An empty field becomes 1; otherwise the value goes up by one, e.g. 4 becomes 5.
                // The new text passes through the watcher below, so with beans 5, pressing plus on
                // 5 gives 6, which is then reset to 5.
                if (TextUtils.isEmpty(num)) {
                    et_select_product_size_warehouse_box_number.setText("1");
                } else {
                    Long add = Long.parseLong(num) + 1;
                    et_select_product_size_warehouse_box_number.setText(add + "");
                }
            }
        });
        tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    UIHelper.toastMsg("请填写赠送数量");
                } else if (Long.parseLong(num) == 0) {
                    UIHelper.toastMsg("赠送数量不能为0");
                } else {
                    Long minus = Long.parseLong(num) - 1;
                    // Results at or below zero are shown as 0, e.g. 1 gives 0 and -3 gives 0,
                    // while 3 gives 2.
                    if (minus <= 0) {
                        et_select_product_size_warehouse_box_number.setText("0");
                    } else {
                        et_select_product_size_warehouse_box_number.setText(minus + "");
                    }
                }
            }
        });
        tvGive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_dialog_phone_no.getText().toString().trim();
                String num = et_select_product_size_warehouse_box_number.getText().toString().trim();
                // Checks run in the order phone, count present, count nonzero; the first one that
                // fails shows its message and returns, so onConfirm only ever receives a nonempty
                // phone and a nonzero count.
                if (TextUtils.isEmpty(phone)) {
                    UIHelper.toastMsg("请输入好友手机号");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    UIHelper.toastMsg("请输入赠送数量");
                    return;
                }
                if (Long.parseLong(num) == 0) {
                    UIHelper.toastMsg("赠送数量不能为0");
                    return;
                }
                // The dialog stays open after onConfirm; callers close it with dismissDialog.
                if (onCallback != null) {
                    onCallback.onConfirm(phone, num);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallback != null) {
                    onCallback.onCancel();
                }
                dialog.dismiss();
            }
        });
        et_select_product_size_warehouse_box_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String num = s.toString();
                // The count is compared with beans only when both the text and beans are nonempty;
                // e.g. with beans 50, typing 75 shows the message and puts back 50.
                if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(beans)) {
                    if (Long.parseLong(num) > Long.parseLong(beans)) {
                        UIHelper.toastMsg("超出靠谱豆数量！");
                        // setText fires this watcher again, but the new text equals beans and so
                        // is not greater, which keeps the reset from looping; setSelection then
                        // puts the cursor after the last digit.
                        et_select_product_size_warehouse_box_number.setText(beans);
                        et_select_product_size_warehouse_box_number.setSelection(beans.length());
                    }
                }
            }
        });
    }

    private OnCallback onCallback;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    public static abstract class OnCallback {
        public void onCancel() {
        }

        public void onConfirm(String phone, String num) {
        }
    }

    public void dismissDialog() {
        // Reads the dialog field set by showOneDialog, so it must follow at least one
        // showOneDialog call.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

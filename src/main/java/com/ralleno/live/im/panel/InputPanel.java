/*
 * Horizontal input bar built entirely in code from a barrage checkbox, a stretching single-line
 * text field and a send button. A send click trims the text and ignores it if empty. Otherwise it
 * clears the field and hides the keyboard, then hands the text and a type code to the listener.
 * setType preselects the checkbox and opens the keyboard. onBackAction clears the field and hides
 * the keyboard without sending.
 */
package com.ralleno.live.im.panel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 直播间底部输入栏: 输入框, "弹幕"开关和发送按钮. 发送时把文字和类型 (1 普通消息, 2 弹幕) 交给 InputPanelListener.
 */
public class InputPanel extends LinearLayout {

    public interface InputPanelListener {
        void onSendClick(String content, int type);
    }

    private final EditText editText;
    private final CheckBox barrageBox;
    private InputPanelListener listener;

    public InputPanel(Context context) {
        this(context, null);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        barrageBox = new CheckBox(context);
        barrageBox.setText("弹幕");
        addView(barrageBox);
        editText = new EditText(context);
        editText.setSingleLine();
        // Width 0 with weight 1 lets the field take all the space left over by the checkbox and
        // the button.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        addView(send);
        send.setOnClickListener(v -> {
            String content = editText.getText().toString().trim();
            // Input that is only whitespace becomes empty after trim. Nothing is sent, and the
            // field keeps what was typed.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // The field is cleared and the keyboard hidden before the listener runs.
            // ChartRoomCommentDialog dismisses itself inside that callback.
            editText.setText("");
            hideKeyboard();
            if (listener != null) {
                // A checked box gives 2 and an unchecked one gives 1. With no listener set, the
                // text is cleared and discarded.
                listener.onSendClick(content, barrageBox.isChecked() ? 2 : 1);
            }
        });
    }

    public void setPanelListener(InputPanelListener listener) {
        this.listener = listener;
    }

    /**
     * 1 普通消息, 2 弹幕; 并让输入框获得焦点
     */
    public void setType(int type) {
        // Any type other than 2 unchecks the box.
        barrageBox.setChecked(type == 2);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 收起: 清空输入并隐藏键盘
     */
    public boolean onBackAction() {
        editText.setText("");
        hideKeyboard();
        // Always returns false, after clearing the text and hiding the keyboard.
        return false;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}

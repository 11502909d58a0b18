/*
 * Dialog that holds an InputPanel at the bottom of its window, at full width. The panel's listener
 * closes the dialog and then forwards the text and type to the caller's listener.
 */
package com.ralleno.live.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.ralleno.live.im.panel.InputPanel;

/**
 * 底部弹出的评论输入框, 发送后关闭
 */
public class ChartRoomCommentDialog extends Dialog {

    public ChartRoomCommentDialog(Context context, final InputPanel.InputPanelListener listener) {
        super(context);
        InputPanel panel = new InputPanel(context);
        panel.setPanelListener(new InputPanel.InputPanelListener() {
            @Override
            public void onSendClick(String content, int type) {
                // The dialog is dismissed before forwarding. The caller's listener is called
                // without a null check, so it must not be null.
                dismiss();
                listener.onSendClick(content, type);
            }
        });
        setContentView(panel);
        // Bottom gravity with full width and wrapped height makes the panel sit like a bar at the
        // screen's bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

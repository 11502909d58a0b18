/*
 * Wraps a two-button confirm alert. Cancel only closes it, and confirm runs the supplied Runnable
 * once per click. Each call to show builds a fresh dialog from the stored context.
 */
package com.ralleno.live.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 主播退出直播间时的确认框"确定结束直播吗?", 确定后执行 onOver
 */
public class GameOverDialog {

    private final Context context;
    private final Runnable onOver;

    public GameOverDialog(Context context, Runnable onOver) {
        this.context = context;
        this.onOver = onOver;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setMessage("确定结束直播吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Runs on the UI thread from the button click. onOver is not null-checked,
                        // so it must be set.
                        onOver.run();
                    }
                })
                .show();
    }
}

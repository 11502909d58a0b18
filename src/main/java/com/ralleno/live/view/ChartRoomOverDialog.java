/*
 * Non-cancelable end-of-live dialog built in code with a title, an info text and a back button.
 * The caller assigns the public liveData field. The show listener calls addData every time the
 * dialog appears, so the text reflects whatever liveData holds when it is shown. The back button
 * dismisses the dialog and finishes the host activity.
 */
package com.ralleno.live.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleno.live.bean.LiveData;

/**
 * 直播已结束: 直播名称, 主播, 观看人数和点赞数 (来自 liveData), "返回"关闭直播页
 */
public class ChartRoomOverDialog extends Dialog {

    public LiveData liveData;
    private final TextView tvInfo;

    public ChartRoomOverDialog(final Activity activity) {
        super(activity);
        // The back key and touches outside cannot close it; only the button can.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView tvTitle = new TextView(activity);
        tvTitle.setText("直播已结束");
        layout.addView(tvTitle);
        tvInfo = new TextView(activity);
        layout.addView(tvInfo);
        Button back = new Button(activity);
        back.setText("返回");
        back.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        layout.addView(back);
        setContentView(layout);
        // Filling in the text on show means liveData can be set or changed any time before show().
        setOnShowListener(dialog -> addData());
    }

    /**
     * 把 liveData 显示出来
     */
    public void addData() {
        // Null data blanks the text, so a reused dialog does not keep showing old values.
        if (liveData == null) {
            tvInfo.setText("");
            return;
        }
        // Example: liveName "Show", name null, viewCount 10 and likesCount 3 give "Show", then
        // "主播：", then "观看：10  点赞：3" on three lines.
        tvInfo.setText((liveData.liveName == null ? "" : liveData.liveName)
                + "\n主播：" + (liveData.name == null ? "" : liveData.name)
                + "\n观看：" + liveData.viewCount + "  点赞：" + liveData.likesCount);
    }
}

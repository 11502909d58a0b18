/*
 * Builds its content in code: three centred text rows in a white vertical layout, in a window
 * pinned to the screen bottom at full width. The two share rows call the matching WeixinShare
 * method and leave dismissal to the receiver. Only the cancel row closes the dialog itself.
 */
package com.talrera.lansiu.view.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A bottom sheet that asks where to share: WeChat friends or WeChat moments. The choice goes to
 * the WeixinShare with this dialog; cancel only closes it.
 */
public class ShareDialog extends Dialog {

    public interface WeixinShare {
        void Weixin(@NonNull ShareDialog dialog);

        void WeixinCicle(@NonNull ShareDialog dialog);
    }

    public ShareDialog(@NonNull Context context, @NonNull WeixinShare share) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(option(context, "微信好友", () -> share.Weixin(this)));
        root.addView(option(context, "朋友圈", () -> share.WeixinCicle(this)));
        root.addView(option(context, "取消", this::cancel));
        // Must come before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shared with ShareUrlOrCodeDialog. The padding is 16 dp in pixels, cast toward zero: 48 px at
     * density 3.
     */
    static TextView option(Context context, String text, Runnable action) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> action.run());
        return view;
    }
}

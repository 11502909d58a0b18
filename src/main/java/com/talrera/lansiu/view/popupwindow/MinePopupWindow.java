/*
 * A wrap-content popup whose content is the inflated PopupTextBinding layout; its text is set at
 * construction and can be changed later through setText.
 */
package com.talrera.lansiu.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import com.talrera.lansiu.databinding.PopupTextBinding;

/**
 * "我的"页返利说明等的文字气泡; 点外面消失
 */
public class MinePopupWindow extends PopupWindow {
    private final PopupTextBinding binding;

    public MinePopupWindow(Context context, String text) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = PopupTextBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A background drawable lets a touch outside close the popup; being transparent, it leaves
        // only the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Being focusable lets the back key dismiss the popup as well.
        setFocusable(true);
        setText(text);
    }

    public void setText(String text) {
        binding.mTvTitle.setText(text);
    }
}

/*
 * Wraps the text in a new Spannable so callers get a span-capable copy; with no emoji images
 * available, no spans are added.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.text.Spannable;

/**
 * 聊天文字转为可显示表情的 Spannable. 应用没有带表情图片, 所以文字保持原样.
 */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return Spannable.Factory.getInstance().newSpannable(text);
    }
}

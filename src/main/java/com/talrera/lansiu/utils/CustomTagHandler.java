/*
 * Applies colour and size to text inside myspan tags while Html.fromHtml builds a Spanned. On each
 * opening tag it pushes the current text offset and the tag's style attribute onto two parallel
 * stacks. On the matching closing tag it pops both and sets spans over the text in between. Nested
 * tags pair up correctly because the innermost tag closes first. Other tags are left to Html.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.XMLReader;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml 的 TagHandler: 处理 "myspan"(由 span 改名而来)的 style 里的 color 与 font-size(px)。
 * 没有 color 时用 TextView 原来的文字颜色。
 */
public class CustomTagHandler implements Html.TagHandler {

    /**
     * Source of the fallback colour. When it is null, text without a color keeps Html's own
     * colouring.
     */
    private final ColorStateList defaultColors;
    private final Deque<Integer> starts = new ArrayDeque<>();
    private final Deque<String> styles = new ArrayDeque<>();

    public CustomTagHandler(Context context, ColorStateList defaultColors) {
        this.defaultColors = defaultColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"myspan".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            // The start offset and the style are pushed together, so the two stacks always have
            // the same size.
            starts.push(output.length());
            styles.push(getStyle(xmlReader));
            return;
        }
        // A closing tag without an opening one is ignored.
        if (starts.isEmpty()) {
            return;
        }
        int start = starts.pop();
        String style = styles.pop();
        int end = output.length();
        // An empty element, such as a myspan with no text inside, gets no spans.
        if (start >= end) {
            return;
        }
        Integer color = null;
        // Entries are split on ";" and name from value on ":". A value that itself contains a
        // colon has more than two parts and is skipped.
        for (String item : style.split(";")) {
            String[] pair = item.split(":");
            if (pair.length != 2) {
                continue;
            }
            String name = pair[0].trim().toLowerCase();
            String value = pair[1].trim();
            try {
                if (name.equals("color")) {
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name, and throws
                    // IllegalArgumentException otherwise.
                    color = Color.parseColor(value);
                } else if (name.equals("font-size")) {
                    // Unit letters are stripped and the number is truncated, so "14.7px" gives 14.
                    // The second argument true sets the size in dp, not raw pixels. An empty
                    // number throws NumberFormatException, which the catch below takes as an
                    // IllegalArgumentException.
                    int size = (int) Float.parseFloat(value.replaceAll("[^0-9.]", ""));
                    output.setSpan(new AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (IllegalArgumentException e) {
                //无法识别的值跳过
            }
        }
        if (color == null && defaultColors != null) {
            color = defaultColors.getDefaultColor();
        }
        if (color != null) {
            output.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    //Html 不把属性交给 TagHandler, 从 tagsoup 解析器当前元素里取 style
    private static String getStyle(XMLReader xmlReader) {
        try {
            // Reads tagsoup's private fields theNewElement and theAtts while the opening tag is
            // handled. If either is missing, the style is "" and the tag gets only the fallback
            // colour.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            String style = ((Attributes) attsField.get(element)).getValue("style");
            return style == null ? "" : style;
        } catch (Exception e) {
            return "";
        }
    }
}

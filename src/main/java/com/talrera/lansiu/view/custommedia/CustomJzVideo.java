/*
 * Extends the JzvdStd video player, forwarding both constructors unchanged to the parent and
 * overriding getLayoutId to report 0.
 */
package com.talrera.lansiu.view.custommedia;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class CustomJzVideo extends JzvdStd {

    public CustomJzVideo(Context context) {
        super(context);
    }

    public CustomJzVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}

/*
 * Inflates the empty-state layout as a detached view with no parent, for callers to attach.
 */
package com.talrera.lansiu.view.common;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;

/**
 * @Desc:空布局页面
 */
public class EmptyTemporaryView {

    public static View getLayout(  FragmentActivity context) {
        return View.inflate(context, R.layout.empty_view, null);
    }
}

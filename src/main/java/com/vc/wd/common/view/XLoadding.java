/*
 * Passes the context straight through; WDFragment.showLoading creates it.
 */
package com.vc.wd.common.view;

import android.content.Context;

/**
 * The common module's name for the hexylibs loading dialog.
 */
public class XLoadding extends com.talrera.hexylibs.view.XLoadding {

    public XLoadding(Context context) {
        super(context);
    }
}

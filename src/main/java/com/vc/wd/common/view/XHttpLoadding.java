/*
 * Only passes the context to the hexylibs dialog; it adds no behavior.
 */
package com.vc.wd.common.view;

import android.content.Context;

/**
 * Loading dialog for uploads; setText shows the progress.
 */
public class XHttpLoadding extends com.talrera.hexylibs.view.XLoadding {

    public XHttpLoadding(Context context) {
        super(context);
    }
}

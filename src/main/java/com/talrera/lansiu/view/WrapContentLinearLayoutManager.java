/*
 * Adds nothing but a one-argument constructor, so code in this package can refer to the library
 * manager by the short local name.
 */
package com.talrera.lansiu.view;

import android.content.Context;

/**
 * The dialogs' name for PictureSelector's {@link com.luck.picture.lib.decoration.WrapContentLinearLayoutManager}:
 * a vertical LinearLayoutManager that survives the data changing during layout.
 */
public class WrapContentLinearLayoutManager extends com.luck.picture.lib.decoration.WrapContentLinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}

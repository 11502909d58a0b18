/*
 * Wraps the shared grid image adapter so the add-picture listener is set in the constructor rather
 * than by a separate call.
 */
package com.talrera.lansiu.ui.adapter.common;

import android.content.Context;

/**
 * The MVP screens' name for com.talrera.lansiu.adapter.GridImageAdapter, given its add-picture
 * listener on construction.
 */
public class GridImageAdapter extends com.talrera.lansiu.adapter.GridImageAdapter {

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        super(context);
        setmOnAddPicClickListener(listener);
    }
}

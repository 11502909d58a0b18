/*
 * Lets code in this package use the app's banner image holder under its own name, adding no
 * behaviour of its own.
 */
package com.example.library.util.viewholder;

import android.view.View;

/**
 * Banner image page; the same holder as the app's com.talrera.lansiu.adapter.holder.ImageHolder.
 */
public class ImageHolder extends com.talrera.lansiu.adapter.holder.ImageHolder {

    public ImageHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Passes the activity, the photo list and the start position straight to the parent dialog and
 * adds nothing else.
 */
package com.talrera.lansiu.view.dialog;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * The legacy screens' full-screen image viewer: com.talrera.lansiu.view.ShopPhotoShowDialog,
 * opened on photos at position.
 */
public class PhotoShowDialog extends com.talrera.lansiu.view.ShopPhotoShowDialog {

    public PhotoShowDialog(FragmentActivity context, List<String> photos, int position) {
        super(context, photos, position);
    }
}

/*
 * Concrete activity built on SimpleActivity that adds nothing to its onCreate.
 */
package com.talrera.lansiu.ui.base;

import android.os.Bundle;

public class BaseActivity extends SimpleActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

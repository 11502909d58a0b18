/*
 * Abstract AppCompatActivity base that gives each subclass a TAG holding its runtime class name.
 */
package com.talrera.lansiu.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SimpleActivity extends AppCompatActivity {
    protected final String TAG = this.getClass().getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

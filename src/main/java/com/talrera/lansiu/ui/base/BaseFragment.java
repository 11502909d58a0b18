/*
 * Abstract fragment layer over SimpleFragment; onCreateView only passes through, so subclasses
 * still supply getViewBinding and initData.
 */
package com.talrera.lansiu.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends SimpleFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}

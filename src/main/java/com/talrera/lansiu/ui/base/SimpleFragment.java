/*
 * Base fragment whose onCreateView asks the subclass for a ViewBinding, keeps it and the context
 * in protected fields, runs the subclass's initData, and returns the binding's root as the
 * fragment view.
 */
package com.talrera.lansiu.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * fragment基类
 */
public abstract class SimpleFragment extends Fragment {
    protected final String TAG = this.getClass().getName();

    protected Context mContext;



    protected ViewBinding binding;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        // attachToRoot is always false here, because the fragment manager attaches the returned
        // root view itself.
        binding = getViewBinding(inflater, container, false);
        initData();

        return binding.getRoot();
    }


    /**
     * 获取binding
     *
     * @param inflater
     * @param container
     * @param attachToRoot
     */
    protected abstract ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot);


    /**
     * 初始化数据
     */
    protected abstract void initData();


}

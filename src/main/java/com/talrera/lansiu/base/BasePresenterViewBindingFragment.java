/*
 * Base for fragments that pair a presenter with a view binding created by reflection. onCreateView
 * calls initPresenter and attaches the fragment to mPresenter. It then inflates the binding class
 * given as the first type argument, and only once a binding exists does it run initView and
 * initData and return the root. onDestroyView detaches the presenter and drops the binding.
 */
package com.talrera.lansiu.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.talrera.lansiu.R;
import com.talrera.lansiu.base.https.BasePresenter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePresenterViewBindingFragment<T extends ViewBinding, P extends BasePresenter> extends SimplePresenterViewBindingFragment {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);//vectorDrawable 兼容 自适应
    }

    protected final String TAG = this.getClass().getSimpleName();
    protected P mPresenter;//p 层
    protected T binding; //布局viewbinding
    @Override
    protected abstract void initPresenter();


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.dettach();//p 取消绑定
        }

        binding = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initPresenter();
        // initPresenter must leave mPresenter non-null, or this call throws before any inflation
        // happens.
        mPresenter.attach(this); //p 绑定
        Type type = getClass().getGenericSuperclass();
        // This works only when the concrete class directly extends this one with type arguments;
        // otherwise getGenericSuperclass returns a plain Class and the cast fails.
        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
        Class<T> clazz = (Class<T>) types[0];//ViewBinding 类型
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) method.invoke(null, getLayoutInflater(), container, false);

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        mEmptyLoadView = getEmptyView();
        iv_temporary = mEmptyLoadView.findViewById(R.id.iv_temporary);
        tvReload = mEmptyLoadView.findViewById(com.example.library.R.id.tv_reload);
        // A failed reflective call is only printed, so binding stays null and the fragment gets no
        // view.
        if (binding != null) {
            initView(binding.getRoot());
            initData(context);
            gson = new Gson();
            return binding.getRoot();
        }
        return null;
    }
}

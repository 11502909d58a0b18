/*
 * Hand-built ParameterizedType with raw type List, one type argument and no owner type. Passing it
 * to Gson.fromJson makes list elements deserialize as clazz rather than as maps.
 */
package com.talrera.lansiu.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The type List&lt;clazz&gt;, for Gson to read a stored list back with its element class.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class clazz;

    public ParameterizedTypeImpl(Class clazz) {
        this.clazz = clazz;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{clazz};
    }

    @Override
    public Type getRawType() {
        return List.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}

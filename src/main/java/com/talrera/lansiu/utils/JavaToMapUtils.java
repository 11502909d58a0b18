/*
 * Reflectively flattens an object's instance fields into a name-to-string HashMap, walking from
 * its own class upward but stopping before Object.
 */
package com.talrera.lansiu.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class JavaToMapUtils {

    /**
     * The bean's non-null fields (its superclasses' too) as form parameters: field name to
     * String.valueOf(value).
     */
    public static HashMap<String, String> getMapParams(Object bean) {
        HashMap<String, String> params = new HashMap<>();
        // The subclass is visited first and a name already put is skipped, so a subclass's
        // non-null field wins over a same-named superclass field. bean must be non-null, since
        // getClass is called on it.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || params.containsKey(field.getName())) {
                    continue;
                }
                // Lets private fields be read; a field that still cannot be read is silently left
                // out of the map.
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    // not readable: left out
                }
            }
        }
        return params;
    }
}

/*
 * Gson TypeAdapter for untyped values. It rebuilds JSON into Lists, LinkedTreeMaps, Strings,
 * Booleans and numbers, recursing through read for nested arrays and objects. Integral numbers
 * come back as Long and all others as Double. Writing is handed to a plain Gson using each value's
 * runtime class.
 */
package com.talrera.lansiu.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map<String, Object> 解析: 整数保持为 Long(Gson 默认全转 Double, 1 变成 1.0), 小数为 Double
 */
public class ObjectTypeAdapterRewrite extends TypeAdapter<Object> {
    private final Gson gson = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // The number is read as text so it can be tried as a long before falling back to
                // double, e.g. "7" gives 7L without passing through double.
                String numStr = in.nextString();
                try {
                    return Long.parseLong(numStr);
                } catch (NumberFormatException ignored) {
                }
                double dbNum = Double.parseDouble(numStr);
                // Doubles that are whole and within long range still become Long, e.g. "1.0" gives
                // 1L, while "1.5" or "1e20" stay Double.
                if (dbNum > Long.MAX_VALUE || dbNum < Long.MIN_VALUE || dbNum != Math.floor(dbNum)) {
                    return dbNum;
                }
                return (long) dbNum;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Uses a separate Gson without this adapter, so serialization follows Gson's default
            // rules for the value's actual class.
            gson.toJson(value, value.getClass(), out);
        }
    }
}

/*
 * Adds body handling for POST, PUT and DELETE. Callers choose a JSON text, a ready RequestBody or
 * form fields. At build time body() returns the stored RequestBody if there is one, otherwise a
 * form of the collected fields, and method() pairs it with the subclass's method name.
 */
package com.talrera.hexylibs.http.request;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request that carries a body: a JSON text (upJson), a prepared body (requestBody) or form
 * fields (params). The last body set wins over form fields; no body at all sends an empty one.
 */
public abstract class BodyRequest<R extends BodyRequest<R>> extends BaseRequest<R> {

    /**
     * Marks JSON bodies as UTF-8 JSON.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private RequestBody requestBody;
    private final Map<String, String> params = new LinkedHashMap<>();

    protected BodyRequest(String url) {
        super(url);
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        requestBody = RequestBody.create(json, JSON_TYPE);
        return (R) this;
    }

    public R upJson(Map<String, ?> json) {
        // fastjson serializes the map, e.g. a map of a to 1 becomes {"a":1}.
        return upJson(JSON.toJSONString(json));
    }

    @SuppressWarnings("unchecked")
    public R requestBody(RequestBody body) {
        requestBody = body;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> fields) {
        // Fields merge; a repeated key keeps the later value.
        params.putAll(fields);
        return (R) this;
    }

    protected RequestBody body() {
        if (requestBody != null) {
            return requestBody;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : params.entrySet()) {
            // Null values are left out, so {a="1", b=null} sends only a=1.
            if (field.getValue() != null) {
                form.add(field.getKey(), field.getValue());
            }
        }
        // No fields gives an empty form body, because OkHttp requires a body for POST and PUT.
        return form.build();
    }

    protected abstract String methodName();

    @Override
    protected Request.Builder method(Request.Builder builder) {
        return builder.method(methodName(), body());
    }
}

/*
 * A reply whose data is left untyped as Object, with its message text; callers must cast or
 * inspect data themselves.
 */
package com.talrera.lansiu.model.login;

public class HeadBean {
    private Object data;
    private String message;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}

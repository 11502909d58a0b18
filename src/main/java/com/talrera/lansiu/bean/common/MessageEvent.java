/*
 * Carries a message name plus either an int type or an argument map, chosen by the constructor
 * used; whichever is not passed stays 0 or null.
 */
package com.talrera.lansiu.bean.common;

import java.util.Map;

/**
 * EventBus event: a message name, with an int type or a map of arguments.
 */
public class MessageEvent {
    private String message;
    private int type;
    private Map<String, Object> arguments;

    /**
     * With only a name given, type stays 0, so receivers cannot tell it from an explicit type of
     * 0.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public MessageEvent(String message, Map<String, Object> arguments) {
        this.message = message;
        this.arguments = arguments;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}

/*
 * A static-only forwarder: createGlideEngine returns exactly what the utils factory returns, and
 * the private constructor prevents instances.
 */
package com.talrera.lansiu.view.common;

/**
 * The MVP screens' name for the image engine: the one com.talrera.lansiu.utils.GlideEngine.
 */
public final class GlideEngine {

    private GlideEngine() {
    }

    public static com.talrera.lansiu.utils.GlideEngine createGlideEngine() {
        return com.talrera.lansiu.utils.GlideEngine.createGlideEngine();
    }
}

/*
 * Declares no methods, so implementing it adds no behavior.
 */
package com.talrera.lansiu.utils;

public interface WebViewJavaScriptFunction {
}

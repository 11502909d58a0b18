/*
 * Adds no behaviour; the empty constructor only calls the parent's no-argument one.
 */
package com.talrera.lansiu.view.common;

/**
 * The MVP screens' name for com.talrera.lansiu.view.RVItemDecoration.
 */
public class RVItemDecoration extends com.talrera.lansiu.view.RVItemDecoration {

    public RVItemDecoration() {
        super();
    }
}

/*
 * Adds no behaviour; its constructor forwards the colour argument unchanged to the parent
 * decoration.
 */
package com.talrera.lansiu.view.common;

/**
 * The MVP screens' name for com.talrera.lansiu.view.SwipeMenuDecoration.
 */
public class SwipeMenuDecoration extends com.talrera.lansiu.view.SwipeMenuDecoration {

    public SwipeMenuDecoration(int color) {
        super(color);
    }
}

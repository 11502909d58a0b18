/*
 * Callback for a dialog host: a click carrying currentPos, and a cancellation.
 */
package com.talrera.lansiu.manager;

public interface ActivityDialogInterface {
    void drawClick(int currentPos);

    void cancel();
}

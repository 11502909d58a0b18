/*
 * Callback that reports two on/off states, one for deleting and one for dragging.
 */
package com.talrera.lansiu.utils.listener;

/*
 * 监听器，很简单
 * */
public interface DragListener {
    void deleteState(boolean state);
    void dragState(boolean state);
}

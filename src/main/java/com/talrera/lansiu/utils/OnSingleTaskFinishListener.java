/*
 * Callback with one method for task completion and one for timeout.
 */
package com.talrera.lansiu.utils;

interface OnSingleTaskFinishListener {
    void onTaskFinish();
    void onTimeOut();
}

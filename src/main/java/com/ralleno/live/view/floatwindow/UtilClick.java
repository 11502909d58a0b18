package com.ralleno.live.view.floatwindow;

/**
 * 悬浮窗的防重复点击, 与 app 的悬浮窗共用 com.talrera.lansiu.view.floatwindow.UtilClick.isClickAllowed
 */
public class UtilClick extends com.talrera.lansiu.view.floatwindow.UtilClick {
}

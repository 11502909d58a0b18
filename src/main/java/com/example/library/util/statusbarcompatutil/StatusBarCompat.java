package com.example.library.util.statusbarcompatutil;

/**
 * Status bar helpers; the same as the app's com.talrera.lansiu.utils.StatusBarCompat.
 */
public class StatusBarCompat extends com.talrera.lansiu.utils.StatusBarCompat {
}

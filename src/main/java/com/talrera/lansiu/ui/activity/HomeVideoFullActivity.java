package com.talrera.lansiu.ui.activity;

/**
 * The home page's name for the live replay screen {@link LiveOneVideoActivity}: plays the
 * recording of the live given by the "liveId" extra.
 */
public class HomeVideoFullActivity extends LiveOneVideoActivity {
}

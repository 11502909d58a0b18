package com.talrera.lansiu;

import android.app.Application;

/**
 * Base of App.
 */
public class WDApplication extends Application {
}

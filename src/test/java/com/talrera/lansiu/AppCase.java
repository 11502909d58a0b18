/*
 * JUnit base for the app's tests: it starts the test backend once per class and destroys opened
 * activities after each test.
 */
package com.talrera.lansiu;

import org.junit.After;
import org.junit.BeforeClass;

/** What every test class of the app does around its tests: the backend stand-in up, the opened screens closed. */
public abstract class AppCase {

    @BeforeClass
    public static void server() {
        AppRun.backend();
    }

    @After
    public void close() {
        AppRun.closeAll();
    }
}

package com.vc.wd.common.util;

/**
 * Route paths shaped "/group/Name". Lookups must use these exact strings.
 */
public class Constant {

    public final static String ACTIVITY_URL_WELCOME = "/login/WelcomeActivity";
    public final static String ACTIVITY_URL_MAIN = "/main/MainActivity";
    public final static String FRAGMENT_URL_ME = "/user/MeFragment";
    public final static String ACTIVITY_URL_SET = "/main/SetActivity";
    public final static String ACTIVITY_URL_LOGIN = "/login/LoginActivity";
    public final static String ACTIVITY_URL_REGISTER = "/login/RegisterActivity";
    public final static String ACTIVITY_URL_ADD_CIRCLE = "/main/AddCircleActivity";
}

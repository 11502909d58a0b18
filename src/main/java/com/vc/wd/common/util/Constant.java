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

    /**
     * The address as written, or, when the system property "lansiu.server" is set (e.g.
     * "http://127.0.0.1:8080"), the same path on that scheme, host and port.
     */
    public static String server(String url) {
        String server = System.getProperty("lansiu.server");
        if (server == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        String to = server.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
        // Characters an address may not hold as written (a JSON query, Chinese text) go percent-encoded, as a
        // browser sends them: the server behind the setting takes no raw '{' or '"'.
        try {
            java.net.URL u = new java.net.URL(to);
            return new java.net.URI(u.getProtocol(), u.getAuthority(), u.getPath(), u.getQuery(), u.getRef()).toASCIIString();
        } catch (java.net.MalformedURLException | java.net.URISyntaxException e) {
            return to;
        }
    }
}

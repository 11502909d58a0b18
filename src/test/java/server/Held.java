/*
 * Gives tests the backend's community reports as JSON, read while holding that Backend's own
 * monitor.
 */
package server;

/** What the backend stand-in holds that no endpoint answers with (for tests). */
public final class Held {
    private Held() {
    }

    /** The reports the stand-in received, as JSON. */
    public static String reports(Backend b) {
        synchronized (b) {
            return Backend.GSON.toJson(b.community.reports);
        }
    }
}

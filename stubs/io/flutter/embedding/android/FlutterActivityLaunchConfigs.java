// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivityLaunchConfigs: the background
// mode handed to FlutterBoost's container intent builder.
package io.flutter.embedding.android;

/**
 * This stub holds only the BackgroundMode enum; Flutter's class also defines the launch constants.
 */
public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque, transparent
    }
}

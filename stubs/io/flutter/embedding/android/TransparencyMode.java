// Stand-in for Flutter's io.flutter.embedding.android.TransparencyMode (only its names are used).
package io.flutter.embedding.android;

public enum TransparencyMode {
    opaque, transparent
}

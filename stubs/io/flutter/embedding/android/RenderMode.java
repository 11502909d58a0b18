// Stand-in for Flutter's io.flutter.embedding.android.RenderMode (only its names are used, as
// fragment arguments).
package io.flutter.embedding.android;

public enum RenderMode {
    surface, texture, image
}

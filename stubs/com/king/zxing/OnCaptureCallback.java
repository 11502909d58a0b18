// Stand-in for ZXingLite 1.x (com.king.zxing.OnCaptureCallback), which the registry does not serve:
// gets each decoded text; true means it was handled, false lets CaptureHelper return it to the
// caller of the activity and finish.
package com.king.zxing;

public interface OnCaptureCallback {
    boolean onResultCallback(String result);
}

// Stand-in for Luban (top.zibin.luban.OnCompressListener), which the registry does not serve:
// told on the main thread when a compression starts, gives its file, or fails.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

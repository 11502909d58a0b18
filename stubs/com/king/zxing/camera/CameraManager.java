// Stand-in for ZXingLite 1.x (com.king.zxing.camera.CameraManager), which the registry does not
// serve: opens the back camera (android.hardware.Camera) on a preview surface, hands single preview
// frames to a callback, and switches the torch and the zoom.
package com.king.zxing.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public final class CameraManager {
    private Camera camera;
    private boolean previewing;

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) return;
        Camera c = Camera.open();
        if (c == null) throw new IOException("no back camera");
        try {
            c.setPreviewDisplay(holder);
            c.setDisplayOrientation(90);
            Camera.Parameters p = c.getParameters();
            List<String> modes = p.getSupportedFocusModes();
            if (modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                c.setParameters(p);
            }
        } catch (IOException | RuntimeException e) {
            c.release();
            throw e;
        }
        camera = c;
    }

    public synchronized void closeDriver() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** The next preview frame (NV21) goes to the callback once. */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) camera.setOneShotPreviewCallback(callback);
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        List<String> modes = p.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes != null && modes.contains(mode)) {
            p.setFlashMode(mode);
            camera.setParameters(p);
        }
    }

    public synchronized boolean isTorchOn() {
        return camera != null && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /** One zoom step in or out, where the camera zooms. */
    public synchronized void zoom(boolean in) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        if (!p.isZoomSupported()) return;
        int level = Math.max(0, Math.min(p.getMaxZoom(), p.getZoom() + (in ? 1 : -1)));
        p.setZoom(level);
        camera.setParameters(p);
    }
}

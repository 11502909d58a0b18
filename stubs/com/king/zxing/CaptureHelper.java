// Stand-in for ZXingLite 1.x (com.king.zxing.CaptureHelper), which the registry does not serve:
// runs the camera preview on the SurfaceView while the activity is resumed, decodes preview frames
// with ZXing core (served) on a background thread until one holds a code, and hands the text to the
// OnCaptureCallback; unless that handles it, the activity finishes with RESULT_OK and the text as
// the "SCAN_RESULT" extra. The torch view toggles the torch; a pinch zooms.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

@SuppressWarnings("deprecation")
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureHelper";

    private final Activity activity;
    private final SurfaceView surfaceView;
    /**
     * Nothing in this stub uses the viewfinder view. ZXingLite feeds it the result points it sees
     * while decoding.
     */
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final CameraManager cameraManager = new CameraManager();
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private OnCaptureCallback onCaptureCallback;
    private boolean hasSurface, resumed;
    private float lastSpan;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        onCaptureCallback = callback;
        return this;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
        surfaceView.getHolder().addCallback(this);
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> {
                boolean on = !cameraManager.isTorchOn();
                cameraManager.setTorch(on);
                v.setSelected(on);
            });
        }
    }

    public void onResume() {
        resumed = true;
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        if (hasSurface) startCamera(surfaceView.getHolder());
    }

    public void onPause() {
        resumed = false;
        cameraManager.closeDriver();
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    public void onDestroy() {
        surfaceView.getHolder().removeCallback(this);
    }

    /** Two fingers spreading zoom in, pinching zoom out. */
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() < 2) return false;
        float span = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(span - lastSpan) > 10f) {
            cameraManager.zoom(span > lastSpan);
        }
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE || Math.abs(span - lastSpan) > 10f) lastSpan = span;
        return true;
    }

    private void startCamera(SurfaceHolder holder) {
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            cameraManager.requestPreviewFrame(this);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera unavailable", e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Handler h = decodeHandler;
        if (h == null || camera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        int w = size.width, ht = size.height;
        h.post(() -> {
            String text = null;
            try {
                // This stub decodes the whole preview frame, not only the viewfinder's framing
                // rectangle that ZXingLite crops to.
                Result r = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, w, ht, 0, 0, w, ht, false))));
                text = r.getText();
            } catch (ReaderException | IllegalArgumentException ignored) {
            } finally {
                reader.reset();
            }
            String found = text;
            mainHandler.post(() -> {
                if (!resumed) return;
                if (found == null) cameraManager.requestPreviewFrame(this);
                else onResult(found);
            });
        });
    }

    private void onResult(String text) {
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            cameraManager.requestPreviewFrame(this);
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        activity.finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            if (resumed) startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}

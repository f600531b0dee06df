// Stand-in for BGAQRCode's QRCodeView (not served): a camera preview (android.hardware.Camera)
// under a ScanBoxView; while spotting, preview frames go to decode() off the main thread and the
// first text found goes to the Delegate. Dark frames are reported as ambient brightness.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView surface;
    private final ScanBoxView scanBox;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private boolean spotting;
    private boolean busy;
    private Boolean dark;
    private HandlerThread worker;
    private Handler decoder;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface);
        scanBox = new ScanBoxView(context);
        addView(scanBox);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBox;
    }

    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) throw new RuntimeException("no camera");
            camera.setDisplayOrientation(90);
            if (surfaceReady) startPreview();
        } catch (RuntimeException e) {
            camera = null;
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void startSpotAndShowRect() {
        scanBox.setShowRect(true);
        spotting = true;
        if (worker == null) {
            worker = new HandlerThread("qrcode-decode");
            worker.start();
            decoder = new Handler(worker.getLooper());
        }
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    public void stopCamera() {
        spotting = false;
        scanBox.setShowRect(false);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        if (worker != null) {
            worker.quit();
            worker = null;
            decoder = null;
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
            if (spotting) camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!spotting || decoder == null || busy || camera == null) return;
        final Camera.Size size = cam.getParameters().getPreviewSize();
        busy = true;
        decoder.post(() -> {
            final String text = decode(data, size.width, size.height);
            final boolean isDark = averageLuma(data, size.width * size.height) < 60;
            main.post(() -> {
                busy = false;
                if (!spotting) return;
                if (delegate != null && (dark == null || dark != isDark)) {
                    dark = isDark;
                    delegate.onCameraAmbientBrightnessChanged(isDark);
                }
                if (text != null) {
                    spotting = false;
                    if (delegate != null) delegate.onScanQRCodeSuccess(text);
                } else if (camera != null) {
                    camera.setOneShotPreviewCallback(QRCodeView.this);
                }
            });
        });
    }

    private static int averageLuma(byte[] yuv, int pixels) {
        long sum = 0;
        int step = Math.max(1, pixels / 1000);
        int n = 0;
        for (int i = 0; i < pixels && i < yuv.length; i += step, n++) sum += yuv[i] & 0xFF;
        return n == 0 ? 0 : (int) (sum / n);
    }

    /** Decodes one NV21 preview frame; returns the text or null. */
    protected abstract String decode(byte[] yuv, int width, int height);
}

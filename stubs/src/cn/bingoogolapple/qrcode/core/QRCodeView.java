// Stand-in for the camera QR scanner view (cn.bingoogolapple.qrcode): no camera here; while spotting it hands
// the delegate the code set in System property "stub.qrcode" (nothing when unset), posted on the main looper.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean previewing, spotting, flashOn;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            String code = System.getProperty("stub.qrcode");
            if (spotting && code != null && delegate != null) {
                delegate.onScanQRCodeSuccess(code);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * Only records that a preview is on; the library's startCamera opens the device camera and
     * reports a failure through onScanQRCodeOpenCameraError, which this stub never calls.
     */
    public void startCamera() {
        previewing = true;
    }

    public void stopCamera() {
        stopSpot();
        previewing = false;
        flashOn = false;
        scanBoxView.setVisibility(GONE);
    }

    public void startSpot() {
        previewing = true;
        spotting = true;
        removeCallbacks(deliver);
        post(deliver);
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        startSpot();
    }

    public void stopSpot() {
        spotting = false;
        removeCallbacks(deliver);
    }

    /**
     * Only sets a flag, and only while previewing; the library switches on the camera's torch.
     */
    public void openFlashlight() {
        flashOn = previewing;
    }

    public void closeFlashlight() {
        flashOn = false;
    }

    public boolean isFlashOn() {
        return flashOn;
    }
}

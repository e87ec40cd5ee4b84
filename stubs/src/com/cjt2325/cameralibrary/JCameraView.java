// Stand-in for the capture/record camera view (com.cjt2325.cameralibrary): no camera here. While resumed, the
// "capture" button (or capture()) hands the listener a small solid bitmap; a long click on it (or record())
// writes a small file in the video path and hands its path and a first frame. "back" calls the left listener.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    private String saveVideoPath;
    private int features, mediaQuality;
    private boolean previewing;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener, rightClickListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        Button back = new Button(context);
        back.setText("back");
        back.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        Button shot = new Button(context);
        shot.setText("capture");
        shot.setOnClickListener(v -> capture());
        shot.setOnLongClickListener(v -> {
            record();
            return true;
        });
        bar.addView(back);
        bar.addView(shot);
        addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    /** 0x101 capture only, 0x102 record only, 0x103 both. */
    public void setFeatures(int features) {
        this.features = features;
    }

    /**
     * Stored but never read here, while the library uses it as the recording's video bit rate.
     */
    public void setMediaQuality(int quality) {
        mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    /**
     * Kept but never called, since this view has no right button.
     */
    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    /**
     * Only sets the flag that capture and record check, while the library opens the camera and
     * starts its preview here.
     */
    public void onResume() {
        previewing = true;
    }

    public void onPause() {
        previewing = false;
    }

    private static Bitmap frame() {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        return b;
    }

    public void capture() {
        if (previewing && (features & 1) != 0 && cameraListener != null) {
            cameraListener.captureSuccess(frame());
        }
    }

    public void record() {
        if (!previewing || (features & 2) == 0 || cameraListener == null) return;
        File dir = new File(saveVideoPath == null ? getContext().getCacheDir().getPath() : saveVideoPath);
        File video = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(video);
            out.write(new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
            out.close();
        } catch (IOException e) {
            // A failed file write is the only error reported here, and AudioPermissionError is
            // never called.
            if (errorListener != null) errorListener.onError();
            return;
        }
        cameraListener.recordSuccess(video.getPath(), frame());
    }
}

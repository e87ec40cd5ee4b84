/*
 * Runs a full-screen camera screen built on JCameraView that takes either a photo or a video,
 * hands the result on through EventBusUtils and then closes. The granted flag links the steps:
 * create sets it from the launch extra or from a permission check, onResume starts the camera view
 * only while it is true, and onRequestPermissionsResult sets it and starts the view itself once
 * all three permissions are given. For a photo, the bitmap is encoded to PNG bytes and also
 * written to a fixed file under sdCardDir, and both the bytes and the file path are posted. For a
 * video, the first frame is posted as PNG bytes together with the recorded file's path.
 */
package com.pellezo.work.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.legacy.app.ActivityCompat;

import butterknife.BindView;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.pellezo.work.R;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.IntentUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends BaseActivity {

    @BindView(R.id.upload_camera_view)
    JCameraView uploadCameraView;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this value.
     */
    private final int GET_PERMISSION_REQUEST = 100;
    /**
     * Decides whether onResume may start the camera view; it only becomes true from the extra,
     * from getPermissions or from onRequestPermissionsResult.
     */
    private boolean granted = false;
    /**
     * Holds the PNG bytes of the most recent photo, and is the same array that is posted.
     */
    private byte[] bytes;
    /**
     * Ends in "/", so saveBitmap can append a file name directly, giving the external storage root
     * followed by /jwimages/pellezo.jpg.
     */
    public String sdCardDir = Environment.getExternalStorageDirectory() + "/jwimages/";

    /**
     * Builds the launch intent. With isGranted false, create checks the permissions first and
     * requests any that are missing.
     */
    public static Intent getIntent(boolean isGranted) {
        Intent intent = IntentUtil.getIntent(CameraActivity.class);
        intent.putExtra("IS_GRANTED", isGranted);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_camera;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the system UI flags are set again each time the activity becomes
        // visible.
        initFullScreen();
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // A missing extra counts as not granted. The permissions are then checked, and if they
        // are not held the camera view stays paused until onRequestPermissionsResult grants it.
        granted = getIntent().getBooleanExtra("IS_GRANTED", false);
        if (!granted) {
            getPermissions();
        }
        //设置视频保存路径
        uploadCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        uploadCameraView.setFeatures(259);
        uploadCameraView.setMediaQuality(1600000);
        // Both callbacks only log, so a failure to open the camera or to record audio leaves the
        // screen open with no message to the user.
        uploadCameraView.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //打开Camera失败回调
                Log.i("HJW", "open camera error");
            }

            @Override
            public void AudioPermissionError() {
                //没有录取权限回调
                Log.i("HJW", "AudioPermissionError");
            }
        });
        //JCameraView监听
        uploadCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                Log.i("HJW", "bitmap = " + bitmap.getWidth());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                CameraActivity.this.bytes = baos.toByteArray();
                // saveBitmap runs first, on this callback's thread, and encodes the same bitmap a
                // second time into the file; its path is posted together with the bytes.
                EventBusUtils.postImage(CameraActivity.this.bytes,  CameraActivity.this.saveBitmap(bitmap));
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                Log.i("HJW", "url = " + url);
                ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                // Only the first frame is encoded. The video itself stays at the library's path
                // and is passed on as that url.
                firstFrame.compress(Bitmap.CompressFormat.PNG, 100, baos1);
                EventBusUtils.postVideoFirstFrame(baos1.toByteArray(), url);
                finish();
            }
        });
        // The left button closes the screen without posting anything.
        uploadCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        uploadCameraView.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {

            }
        });
    }

    private void initFullScreen() {
        // Below API 19 only the status bar is hidden; from API 19 the immersive sticky flags also
        // hide the navigation bar, and a swipe shows the bars only for a while.
        if (Build.VERSION.SDK_INT < 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without permission the view is not started here; onPause below still calls the view's
        // onPause either way.
        if (granted) {
            uploadCameraView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        uploadCameraView.onPause();
    }

    private void getPermissions() {
        // Runtime permissions exist only from API 23; below that nothing is checked and granted
        // keeps its value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有写的权限
            int writePermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO);
            int cameraPermission = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);

            if (writePermission == PackageManager.PERMISSION_GRANTED &&
                    recordPermission == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            } else {
                // All three permissions are asked for, even when only one is missing, and the
                // answer comes back in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(this,
                        new String[]
                                {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.RECORD_AUDIO,
                                        Manifest.permission.CAMERA},
                        GET_PERMISSION_REQUEST);
                granted = false;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results array can be empty when the request is interrupted, which is why its length
        // is checked.
        if ((requestCode == GET_PERMISSION_REQUEST) && grantResults.length >= 1) {
            // count the denied permissions
            int deniedCount = 0;
            // Each index follows the order of the request array: write storage, record audio,
            // camera.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                deniedCount++;
            }
            if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                deniedCount++;
            }
            if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                deniedCount++;
            }
            // A single denial is enough to show the toast and close the screen; only when none is
            // denied does the camera view start here.
            if (deniedCount == 0) {
                granted = true;
                uploadCameraView.onResume();
            } else {
                Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
    /**
     * Creates the folder if needed and overwrites the same file name each time, so only the latest
     * photo is kept on disk.
     */
    private String saveBitmap( Bitmap bm) {
        try {
            File SDfolder = new File(sdCardDir);
            if (!SDfolder.exists()) {
                SDfolder.mkdirs();
            }
            //指定我们想要存储文件的地址
            File extBaseDir = new File(sdCardDir, "pellezo.jpg");

            FileOutputStream out = new FileOutputStream(extBaseDir);
            try {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sdCardDir + "pellezo.jpg";
    }
}

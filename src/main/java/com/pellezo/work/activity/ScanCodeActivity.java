/*
 * Runs a camera QR scan screen whose purpose comes from the int "Type" extra: 1 for refuelling, 2
 * for taking a vehicle out or back. The camera starts in onStart and stops in onStop. A decoded
 * code is trimmed to an id, stored in scanId and passed to ScanCodePresenter, and then the screen
 * finishes. success() receives a DrawableCarOutModel and, depending on type, opens the refuel
 * registration screen or DrawCarOutActivity with that scanId, or shows a toast and resumes
 * scanning. isFlashOn carries the flashlight state between the flash button, onRestart and
 * success().
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.contracts.ScanCodeContract;
import com.pellezo.work.models.DrawableCarOutModel;
import com.pellezo.work.presenters.ScanCodePresenter;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

/**
 * 扫码
 * 1：扫描收车    2：扫描加油
 */
public class ScanCodeActivity extends BaseActivity implements QRCodeView.Delegate, ScanCodeContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.zxingview)
    ZXingView mZXingView;
    @BindView(R.id.flash_btn)
    ImageView flashBtn;

    /**
     * Stays 0 when the "Type" extra is absent. That leaves the title empty and sends success()
     * down its branch for anything other than refuelling.
     */
    private int type = 0;
    private String TAG = getClass().getSimpleName();
    private ScanCodePresenter presenter;
    private boolean isFlashOn = false;//判断闪光灯是否打开了
    /**
     * Holds the trimmed id. onScanQRCodeSuccess sets it before calling the presenter, and
     * success() reuses it for the next screen.
     */
    private String scanId;//扫码得到的ID

    @Override
    protected int getContentView() {
        // Styles the status bar as a side effect, before returning the layout id.
        immersionBar = ImmersionBar.with(this);
        immersionBar.
                statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_scan_code;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The presenter is built with this activity as its ScanCodeContract.View.
        presenter = new ScanCodePresenter(this);
        type = getIntent().getIntExtra("Type", 0);
        String title = "";
        // The title matches what success() opens: 1 refuel, 2 take out/return.
        if (type == 2) {
            title = "扫码收出车";
        } else if (type == 1) {
            title = "扫码加油";
        }
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(title);
        // The right toolbar button is left blank, and its case in onViewClicked does nothing.
        toolbarRight.setText("");
        // Registers this activity for the scanner's decode, ambient-light and camera-error
        // callbacks.
        mZXingView.setDelegate(this);
    }


    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.flash_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                break;
            case R.id.flash_btn:
                // Without a flash, only the toast is shown and isFlashOn is left unchanged, so the
                // icon and the flag stay in step.
                if (!hasCameraFlash()) {
                    ToastUtil.showLongToast(R.string.no_falsh_camera);
                    return;
                }
                if (isFlashOn) {
                    flashBtn.setImageResource(R.drawable.flash_off);
                    mZXingView.closeFlashlight();
                } else {
                    flashBtn.setImageResource(R.drawable.flash_on);
                    mZXingView.openFlashlight();
                }
                isFlashOn = !isFlashOn;
                break;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
        // Preview and recognition restart on every onStart, matching the stopCamera call in
        // onStop, so returning to the screen resumes scanning.
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        Log.e(TAG, "onStop");
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart");
        //打开闪光灯
        try {
            if (isFlashOn) {
                flashBtn.setImageResource(R.drawable.flash_on);
                mZXingView.openFlashlight();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String scanId) {
        Log.e(TAG, "onScanQRCodeSuccess:" + scanId);
        try {
            if (TextUtils.isEmpty(scanId)) {
                ToastUtil.showLongToast("扫码异常");
                return;
            }
            // A 10-character result is used whole. Otherwise the part after the last '=' is kept:
            // "a?id=AB12" gives "AB12". Text with no '=' gives index -1, so substring(0) keeps the
            // whole string.
            if (scanId.length() != 10) {//不是10位时取最后一个=之后的部分
                int index = scanId.lastIndexOf("=");
                this.scanId = scanId.substring(index + 1, scanId.length());
            } else {
                this.scanId = scanId;
            }

            // The id is also stored as the title view's tag.
            toolbarTitle.setTag(this.scanId);
            vibrate();
            // Recognition stops so the same code is not decoded again while the request is being
            // made.
            mZXingView.stopSpot();
            if (presenter != null) {
                presenter.getRequestScanCode(ScanCodeActivity.this, this.scanId);
            }
            // The screen finishes right after the request is issued, without waiting for
            // success().
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "" + e.getMessage());
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        Log.e(TAG, "onCameraAmbientBrightnessChanged");
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    //震动
    private void vibrate() {
        // The pattern alternates off and on durations in milliseconds, starting with a delay: wait
        // 200, buzz 2000, pause 2000, buzz 200, pause 200, buzz 200. The -1 plays it once without
        // repeating.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(new long[]{200, 2000, 2000, 200, 200, 200}, -1);
    }

    /**
     * 判断是不是有闪光灯
     * @return true 有，false 没有
     */
    private boolean hasCameraFlash() {
        // Any exception from the package manager is treated as having no flash.
        try {
            PackageManager pm = getPackageManager();
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The contract's loading calls are forwarded to showLoading and hideLoading; the contract's
     * own spelling is kept.
     */
    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public void success(DrawableCarOutModel outModel) {
        try {
            if (type != 1) {//类型等于2为加油
                Log.e(TAG, "getDrawOutInfo:" + outModel.toString());
                // A failed result restarts recognition and maps the error code to a toast. Code
                // 20002 also opens LoginActivity and finishes this screen. Codes not listed show
                // nothing.
                if (outModel == null || !outModel.isResult()) {
                    mZXingView.startSpot();//继续扫码
                    switch (outModel.getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("重新登录!");
                            break;
                        case "20002":
                            IntentUtil.startActivityWithoutParam(ScanCodeActivity.this, LoginActivity.class);
                            ActivityManager.getInstance().finish(ScanCodeActivity.this);
                            ToastUtil.showShortToast("登陆过期，请重新登陆！");
                            break;
                        case "20003":
                            ToastUtil.showShortToast("重新登录！");
                            break;
                        case "30001":
                            ToastUtil.showShortToast("车辆不存在");
                            break;
                        case "40001":
                            ToastUtil.showShortToast("接口异常");
                            break;

                    }

                } else {
                    // Only code "0" moves on: the light is turned off, and for type 2
                    // DrawCarOutActivity opens with the id under SCAN_ID. Any other code with a
                    // true result shows the missing-vehicle toast and resumes scanning.
                    if (TextUtils.equals("0", outModel.getCode())) {
                        if (flashBtn != null) {
                            flashBtn.setImageResource(R.drawable.flash_on);
                        }
                        if (mZXingView != null) {
                            mZXingView.closeFlashlight();
                        }
                        if (type == 1) {
                            if (presenter != null) {
                                presenter.getRequestScanCode(ScanCodeActivity.this, scanId);
                            }

                        } else if (type == 2) {
                            Intent intent = new Intent(ScanCodeActivity.this, DrawCarOutActivity.class);
                            intent.putExtra("SCAN_ID", scanId);
                            startActivity(intent);
                            ActivityManager.getInstance().finish(this);
                        }
                    } else {
                        ToastUtil.showShortToast("车辆不存在");
                        mZXingView.startSpot();//继续扫码
                    }

                }
            } else {        //扫码收车请求
                try {
                    // On the refuelling path, a missing or failed result returns without any
                    // message.
                    if (outModel == null || !outModel.isResult()) {
                        return;
                    }
                    if (TextUtils.equals("0", outModel.getCode())) {
                        // The refuel registration screen receives mode 1, plus the id and car
                        // number from the returned content.
                        IntentUtil.startActivity(ScanCodeActivity.this, RegistrationOfPetrolActivity.getIntent(1, outModel.getContent().getId(), outModel.getContent().getCarNo()));
                    }
                    // Finishes after any accepted result, including one whose code is not "0".
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any exception while handling the result ends the screen.
            e.printStackTrace();
            Log.e(TAG, "" + e.getMessage());
            finish();
        }
    }
}

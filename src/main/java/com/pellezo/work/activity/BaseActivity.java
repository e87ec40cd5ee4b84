/*
 * Base for screens that fixes the order of setup in onCreate. EventBus registration and
 * ActivityManager tracking come first, then the subclass layout and view binding, then optional
 * location, and the subclass's create runs last. onDestroy undoes the same steps: it unbinds,
 * unregisters, stops and destroys the location client and detaches from ActivityManager.
 * Subclasses answer getContentView, isTranslateBar, isNeedEventBus and create, and may override
 * isInitLocationOption to start AMap location updates with the activity as listener. showLoading
 * and hideLoading manage a single loading dialog that is created lazily.
 */
package com.pellezo.work.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingDialog_;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity implements AMapLocationListener {

    protected abstract int getContentView();

    protected abstract boolean isTranslateBar();

    protected abstract void create(Bundle savedInstanceState);

    protected abstract boolean isNeedEventBus();

    /**
     * Defaults to no location setup; a subclass returns true to have onCreate request permission
     * and start updates before its create runs.
     */
    protected boolean isInitLocationOption() {
        return false;
    }

    public ImmersionBar immersionBar;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name, not
     * BaseActivity.
     */
    private String TAG = this.getClass().getSimpleName();

    private LoadingDialog_ mLoadingDialog;

    Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy calls isNeedEventBus again to decide whether to unregister, so a subclass must
        // return the same value both times.
        if (isNeedEventBus()) {
            EventBus.getDefault().register(this);
        }
        ActivityManager.getInstance().attach(this);
        setTranslateBar(isTranslateBar());
        setContentView(getContentView());
        // Binding must follow setContentView, because the bound views are looked up inside the
        // layout just set.
        mUnbinder = ButterKnife.bind(this);
        if (isInitLocationOption()) {
            initLocationOption();
        }
        // Runs last, so subclass code can rely on bound views and, if requested, an existing
        // mLocationClient.
        create(savedInstanceState);
    }

    public void showLoading(String msg) {
        // The dialog is built only once, so the msg given to later calls is ignored until
        // hideLoading clears it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog_(this, msg);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Dropping the reference makes the next showLoading build a fresh dialog that shows its
        // own message.
        mLoadingDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (immersionBar != null)
                immersionBar.destroy();
            immersionBar = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        NetWork.newInstance().onHostDestroy();
        if (mUnbinder != null)
            mUnbinder.unbind();
        // Mirrors the registration in onCreate; EventBus only unregisters what was registered.
        if (isNeedEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The client exists only when initLocationOption has run, so screens without location skip
        // this.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            //销毁定位客户端
            mLocationClient.onDestroy();
        }
        ActivityManager.getInstance().detach(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
    }

    private void setTranslateBar(boolean is) {
    }

    /**
     * 初始化定位参数配置
     */
    public void initLocationOption() {
        // The permission request is asynchronous, and the client below is created and started
        // without waiting for the user's answer.
        initLocation();
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        //需要返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否允许模拟定位
        mLocationOption.setMockEnable(false);
        //设置定位请求超时时间，单位是毫秒
        mLocationOption.setHttpTimeOut(20000);
        if (null != mLocationClient) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Restarts updates with the stored option; does nothing unless initLocationOption has already
     * created the client.
     */
    public void requestLocation() {
        if (null != mLocationClient) {
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
            //开始定位
            mLocationClient.startLocation();
        }
    }

    /**
     * 运行时请求定位权限
     */
    private void initLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // True when the user has refused before, so a toast explains the need before the
            // system dialog is shown again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ToastUtil.showShortToast("请开通定位权限，否则无法正常使用本应用！");
            }
            // Request code 200 is what identifies this request when its result comes back to the
            // activity.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Each callback is logged at error level with its code and info, whatever that code is.
        if (amapLocation != null) {
            Log.e(TAG, "-----" + amapLocation.getErrorCode() + " - " + amapLocation.getErrorInfo());
            amapLocation.getErrorCode();
        }
    }

}

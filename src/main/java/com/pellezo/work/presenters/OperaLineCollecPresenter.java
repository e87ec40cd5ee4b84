/*
 * Drives a route-collection screen: it loads the user's cars, starts and ends a collection at
 * given coordinates, fetches a collection's details, and updates a clock label once a second. Each
 * request shows loading and goes to OperaLineCollecModel with this presenter as callback, and the
 * model answers through onSuccessDatas, onStartColleSuc, onEndColleSuc or onDetSuccess. The
 * timer's subscription is kept in a field that detach disposes, and rotateArrow is a separate
 * animation helper for an expand arrow.
 */
package com.pellezo.work.presenters;

import android.content.Context;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.pellezo.work.R;
import com.pellezo.work.contracts.OperaLineCollecContract;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.models.OperaLineCollecDetModel;
import com.pellezo.work.models.OperaLineCollecModel;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.TimerUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OperaLineCollecPresenter implements OperaLineCollecContract.Presenter {
    private OperaLineCollecContract.Model model;
    private OperaLineCollecContract.View view;
    /**
     * Holds the subscription from the latest showTime call; detach disposes it.
     */
    private Disposable mDisposable;
    private String TAG = getClass().getSimpleName();
    // 距离开始多少时间
    private long nowMilloins =0;

    public OperaLineCollecPresenter(OperaLineCollecContract.View view) {
        this.view = view;
        this.model = new OperaLineCollecModel();
    }

    @Override
    public void showLoding(String str) {
        if (view != null)
            view.showLoding(str);
    }

    @Override
    public void dissLoding() {
        if (view != null)
            view.dissLoding();
    }

    @Override
    public void detach() {
        // Loading is hidden before view is cleared, because dissLoding does nothing once view is
        // null.
        this.dissLoding();
        this.view = null;
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
                LogUtil.e("====定时器取消======");
            }
        }
    }

    /**
     * Hides loading first, so the indicator is gone before the view shows the error.
     */
    @Override
    public void onError(String msg) {
        dissLoding();
        if (view != null)
            view.onError(msg);
    }

    /**
     * 获取当前用户车辆列表信息
     */
    @Override
    public void getCarListByUser(Context context) {
        try {
            SpUtils spUtils = new SpUtils(context);
            // The user id stored under U_ID is sent with the car request.
            String userId = spUtils.getString("U_ID");
            model.getCarListByUser(this,
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    userId);
        } catch (Exception e) {
            e.printStackTrace();
            dissLoding();
        }
    }

    @Override
    public void onSuccessDatas(List<CarListBean.ContentBean> data) {
        // A null or empty list is reported through onError, which already hides loading; the later
        // dissLoding runs again.
        if (data != null && data.size() > 0) {
            if (view != null)
                view.onSuccess(data);
        } else {
            onError("无数据");
        }
        dissLoding();
    }

    /**
     * With nowMilloin of 0 each tick shows the wall-clock time as HH:mm:ss; otherwise the counter
     * starts at nowMilloin and grows by 1000 per tick, formatted by TimerUtils.getGapTime. For
     * example, nowMilloin 5000 makes the first tick, one second after subscribing, show
     * getGapTime(6000). Ticks are moved to the main thread so setText runs there.
     */
    @Override
    public void showTime(Context context, final TextView timerDownValue, final long nowMilloin) {
        try {
            nowMilloins = nowMilloin;
            Observable.interval(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Tests the argument rather than the field, so the mode chosen in a
                            // call stays fixed for that timer.
                            if (nowMilloin == 0) {
                                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                                Date currentTime = new Date(System.currentTimeMillis());
                                String dateString = formatter.format(currentTime);
                                timerDownValue.setText("" + dateString);
                            } else {
                                nowMilloins += 1000;
                                timerDownValue.setText("" + TimerUtils.getGapTime(nowMilloins));
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始采集路线
     *
     * @param context
     * @param carNo      车牌
     * @param roadWidth  路宽
     * @param latitude   当前车辆维度
     * @param longitude  当前车辆经度
     */
    @Override
    public void startRoadLineCollection(Context context, String carNo, String roadWidth, double latitude, double longitude) {
        // Sends the user id, plate, road width and current position, and the result arrives in
        // onStartColleSuc.
        try {
            SpUtils spUtils = new SpUtils(context);
            String userId = spUtils.getString("U_ID");
            showLoding(context.getResources().getString(R.string.loading));
            model.startRoadLineCollection(this,
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    userId,
                    carNo,
                    roadWidth, latitude, longitude);
        } catch (Exception e) {
            dissLoding();
            e.printStackTrace();
        }
    }

    @Override
    public void onStartColleSuc(OperaLineCollecModel data) {
        // An exception thrown by the view is swallowed here, and dissLoding is then skipped for
        // that call.
        try {
            if (view != null)
                view.onStartColleSuc(data);
            dissLoding();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束采集路线
     *
     * @param context
     * @param roadlineCollectionId 采集路线ID
     * @param latitude
     * @param longitude
     */
    @Override
    public void endRoadLineCollection(Context context, String roadlineCollectionId, double latitude, double longitude) {
        // Sends the user id, the collection id and the final position, and the result arrives in
        // onEndColleSuc.
        try {
            SpUtils spUtils = new SpUtils(context);
            String userId = spUtils.getString("U_ID");
            showLoding(context.getResources().getString(R.string.loading));
            model.endRoadLineCollection(this,
                    "YOUR_APP_KEY",
                    "YOUR_APP_SECRET",
                    userId,
                    roadlineCollectionId,
                    latitude, longitude);
        } catch (Exception e) {
            dissLoding();
            e.printStackTrace();
        }
    }

    @Override
    public void onEndColleSuc(OperaLineCollecModel data) {
        try {
            if (view != null)
                view.onEndColleSuc(data);
            dissLoding();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRoadLineCollectionInfo(Context context, String key, String state) {
        // This request has no try block, so a failure while reading the resource or calling the
        // model reaches the caller.
        showLoding(context.getResources().getString(R.string.loading));
        model.getRoadLineCollectionInfo(this,
                "YOUR_APP_KEY",
                "YOUR_APP_SECRET",
                key,
                state);
    }

    @Override
    public void onDetSuccess(OperaLineCollecDetModel data) {
        // Details reach the view only when the result flag is true; loading is hidden either way.
        if (view != null && data != null && data.isResult())
            view.onDetSuccess(data);
        dissLoding();
    }

    /**
     * Turns the arrow half a turn about its centre over 500 ms and keeps the final angle.
     * Collapsing runs 0 to 180 degrees and expanding runs 180 to 360, so the two calls alternate
     * between flipped and upright. The pivot comes from the view's measured size, so before layout
     * both are 0 and the turn is about the top-left corner.
     */
    public void rotateArrow(ImageView expand, boolean isExpand) {
        float pivotX = expand.getWidth() / 2f;
        float pivotY = expand.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (isExpand) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        expand.startAnimation(animation);
    }
}

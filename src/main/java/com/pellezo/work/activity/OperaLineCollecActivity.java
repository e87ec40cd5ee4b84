/*
 * Drives a road-line collection screen: it either starts a new collection or shows an existing
 * one, then sends start and end requests tagged with the current location. create picks the mode
 * from the "CarNo" and "Id" extras and asks the presenter for the user's plates, which onSuccess
 * stores in relPlatArrow's tag. Starting or ending sets relStartEndColle's tag to "1" or "2"
 * before requestLocation, and onLocationChanged reads that tag to call the matching presenter
 * request. startBtnValue's tag holds the collection id while a collection runs; a non-empty tag
 * makes the button end the collection instead of starting one.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.constant.CONSTANT;
import com.pellezo.work.contracts.OperaLineCollecContract;
import com.pellezo.work.data.api.work.model.CarListBean;
import com.pellezo.work.dialog.ActionBottomDialog;
import com.pellezo.work.dialog.AlertIOSDialog;
import com.pellezo.work.event.EvenetType;
import com.pellezo.work.models.OperaLineCollecDetModel;
import com.pellezo.work.models.OperaLineCollecModel;
import com.pellezo.work.presenters.OperaLineCollecPresenter;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.TimerUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.CashierInputFilter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View callbacks, through which the presenter returns plates, start and
 * end results, and collection details.
 */
public class OperaLineCollecActivity extends BaseActivity implements OperaLineCollecContract.View {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.icon_down_arrow)
    ImageView iconDownArrow;
    @BindView(R.id.card_plat_value)
    TextView cardPlatValue;
    @BindView(R.id.distance_road_value)
    EditText distanceRoadValue;
    @BindView(R.id.collect_timer_value)
    TextView collectTimerValue;
    @BindView(R.id.rel_start_collec_timer)
    RelativeLayout relStartCollecTimer;
    @BindView(R.id.current_start_location_value)
    TextView currentStartLocationValue;
    @BindView(R.id.rel_start_collec_address)
    RelativeLayout relStartCollecAddress;
    @BindView(R.id.rel_start_end_colle)
    RelativeLayout relStartEndColle;
    @BindView(R.id.rel_plat_arrow)
    RelativeLayout relPlatArrow;
    @BindView(R.id.start_btn_value)
    TextView startBtnValue;
    @BindView(R.id.timer_down_value)
    TextView timerDownValue;
    @BindView(R.id.refresh_location_value)
    TextView refreshLocationValue;
    @BindView(R.id.start_location_value)
    TextView startLocationValue;

    /**
     * Direction flag handed to presenter.rotateArrow; it is flipped after every rotation so each
     * call turns the arrow the other way.
     */
    private boolean isArrow = false;
    private OperaLineCollecPresenter presenter;
    /**
     * Filled from intent extras in create; when both CarNo and Id are non-empty the screen opens
     * an existing collection instead of a blank one.
     */
    private String CarNo;
    private String Id;

    /**
     * Log tag taken from the runtime class name.
     */
    private String TAG = this.getClass().getSimpleName();

    @Override
    protected boolean isInitLocationOption() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        // The status bar uses dark text on this screen, set up here beside returning the layout
        // id.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_opera_line_collec;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // The guard avoids registering twice, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        topTitle.setText(getString(R.string.road_collec));
        //限制路宽输入格式
        InputFilter[] filters = {new CashierInputFilter()};
        distanceRoadValue.setFilters(filters);

        // A null intent leaves CarNo and Id null, which sends the screen down the new-collection
        // branch below.
        Intent intent = getIntent();
        if (intent != null) {
            CarNo = intent.getStringExtra("CarNo");
            Id = intent.getStringExtra("Id");
        }

        if (!TextUtils.isEmpty(CarNo)) {
            cardPlatValue.setText(CarNo);
        }

        presenter = new OperaLineCollecPresenter(this);

        // Either extra missing means a fresh collection: for example CarNo "A123" with no Id still
        // unlocks the plate picker and width field and sets the timer to 0.
        if (TextUtils.isEmpty(CarNo) || TextUtils.isEmpty(Id)) {
            // 开始采集
            relStartEndColle.setVisibility(View.VISIBLE);
            relPlatArrow.setClickable(true);
            distanceRoadValue.setEnabled(true);
            distanceRoadValue.setFocusable(true);
            distanceRoadValue.setFocusableInTouchMode(true);
            //设置计时为0
            presenter.showTime(this, timerDownValue, 0L);
        } else {
            //获取采集详情
            relPlatArrow.setClickable(false);
            distanceRoadValue.setEnabled(false);
            distanceRoadValue.setFocusable(false);
            distanceRoadValue.setFocusableInTouchMode(false);
            // With both extras present, editing is locked until onDetSuccess reads workState and
            // decides whether to unlock it again.
            presenter.getRoadLineCollectionInfo(this, CarNo, Id);
        }
        //获取车号
        presenter.getCarListByUser(this);
    }

    @OnClick({R.id.top_back_image, R.id.right_title, R.id.rel_plat_arrow, R.id.refresh_location_value, R.id.rel_start_end_colle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 刷新位置信息
            case R.id.refresh_location_value:
                showLoding(getString(R.string.location));
                // A manual refresh leaves relStartEndColle's tag as it is, so onLocationChanged
                // only sends a request if that tag is still "1" or "2".
                requestLocation();
                break;
            //返回
            case R.id.top_back_image:
                finish();
                break;
            // 右上角列表
            case R.id.right_title:
                IntentUtil.startActivityWithoutParam(view, OperaLineCollecListActivity.class);
                break;

            case R.id.rel_plat_arrow: {
                // 底部弹窗内容
                List content = (List) relPlatArrow.getTag();
                if (content != null && content.size() != 0) {
                    try {
                        new ActionBottomDialog(this)
                                .builder()
                                .setTitle("车牌号")
                                .setCancelable(true)
                                .setSheetItem(content)
                                .setListener(new ActionBottomDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(View v, int which) {
                                        // The sheet's index is treated as 1-based, so which = 1
                                        // picks list element 0.
                                        CarListBean.ContentBean contentBean = (CarListBean.ContentBean) content.get(which - 1);
                                        String CarNo = contentBean.getCarNo();
                                        cardPlatValue.setText(CarNo);
                                        // The chosen bean is kept in the tag next to the plate
                                        // text shown on screen.
                                        cardPlatValue.setTag(contentBean);
                                    }

                                    @Override
                                    public void onDismiss() {
                                        // Dismissing the sheet turns the arrow back, matching the
                                        // rotation done when the click opened it.
                                        presenter.rotateArrow(iconDownArrow, isArrow);
                                        isArrow = !isArrow;
                                    }
                                })
                                .show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "***:" + e.getMessage());
                    }
                } else {
                    //重新请求数据
                    presenter.getCarListByUser(this);
                }
                // The arrow turns on every click, whether the sheet opened or the list was fetched
                // again.
                presenter.rotateArrow(iconDownArrow, isArrow);
                isArrow = !isArrow;
                break;
            }

            // 开始/结束采集按钮
            case R.id.rel_start_end_colle:
                // A non-empty collection id in the tag means a collection is running, so this
                // click offers to end it.
                String tag = (String) startBtnValue.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    new AlertIOSDialog(this)
                            .builder()
                            .setMsg("是否结束采集？")
                            .setPoBtn("结束采集", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tag must be set before requestLocation so the next
                                    // location fix is read as an end request.
                                    relStartEndColle.setTag("2");//结束采集
                                    //请求定位
                                    showLoding(getString(R.string.location));
                                    requestLocation();
                                }
                            })
                            .setPosBtnColor("#F63838")
                            .setNeBtn("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {

                    //校验数据
                    String roadWidthText = distanceRoadValue.getText().toString();
                    // An empty field becomes "0" so parseFloat gets a number and the width check
                    // below shows its message.
                    if (TextUtils.isEmpty(roadWidthText)) {
                        roadWidthText = "0";
                    }
                    float roadWidth = Float.parseFloat(roadWidthText);
                    // Only positive widths pass; "0" or "0.0" is rejected.
                    if (roadWidth <= 0) {
                        onError("请输入路宽数据");
                        return;
                    }

                    String carPlat = cardPlatValue.getText().toString();
                    if (TextUtils.isEmpty(carPlat)) {
                        onError("请选择车牌号码");
                        return;
                    }

                    // startLocationValue shows the current fix; currentStartLocationValue, the
                    // start address, is only filled once started.
                    String location = startLocationValue.getText().toString();
                    // Empty text means no location fix has arrived yet, so the start is refused
                    // until one does.
                    if (TextUtils.isEmpty(location)) {
                        onError("定位中...");
                        return;
                    }

                    //开始采集
                    new AlertIOSDialog(this)
                            .builder()
                            .setMsg("是否开始采集？")
                            .setPoBtn("开始采集", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The tag marks the next location fix as a start request.
                                    relStartEndColle.setTag("1");//开始采集
                                    //请求定位
                                    showLoding(getString(R.string.location));
                                    requestLocation();
                                }
                            })
                            .setPosBtnColor("#F63838")
                            .setNeBtn("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    public void showLoding(String msg) {
        showLoading(msg);
    }

    @Override
    public void dissLoding() {
        hideLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showLongToast(msg);
    }

    /**
     * An empty list makes get(0) throw, and the catch swallows it; the empty list stays in the
     * tag, so the next arrow click fetches again.
     */
    @Override
    public void onSuccess(List<CarListBean.ContentBean> list) {
        try {
            //保存数据源
            relPlatArrow.setTag(list);
            // 默认赋值
            CarListBean.ContentBean bean = list.get(0);
            // The first plate is only shown when the field is blank, so a plate from the intent or
            // from the user is kept; the tag still becomes the first bean.
            if (TextUtils.isEmpty(cardPlatValue.getText().toString())) {
                String CarNo = bean.getCarNo();
                cardPlatValue.setText(CarNo);
            }
            cardPlatValue.setTag(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始采集
     */
    @Override
    public void onStartColleSuc(OperaLineCollecModel beanModel) {
        try {

            onError("开始采集成功");

            // The response content is the new collection id; without it the screen stays in start
            // mode and nothing is saved.
            String content = beanModel.getContent();
            if (!TextUtils.isEmpty(content)) {
                //本地保存车号 和 ID
                SpUtils spUtils = new SpUtils(this);
                spUtils.putString(CONSTANT.TEMP_CAR_NO, "" + cardPlatValue.getText().toString());
                spUtils.putString(CONSTANT.TEMP_COLLECT_ID, "" + content);
                // The car number and id are written to preferences together and committed once.
                spUtils.commit();
                startBtnValue.setTag(content);
                startBtnValue.setText("结束");
                //采集中不能点击
                relPlatArrow.setClickable(false);
                distanceRoadValue.setEnabled(false);
                distanceRoadValue.setFocusable(false);
                distanceRoadValue.setFocusableInTouchMode(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束采集
     */
    @Override
    public void onEndColleSuc(OperaLineCollecModel beanModel) {

        //清空采集ID缓存
        SpUtils spUtils1 = new SpUtils(this);
        // The collection id is stored as empty to mark that nothing is running, while the car
        // number is kept.
        spUtils1.putString(CONSTANT.TEMP_CAR_NO, "" + cardPlatValue.getText().toString());
        spUtils1.putString(CONSTANT.TEMP_COLLECT_ID, "");
        spUtils1.commit();

        //结束采集，退出并刷新列表页
        onError("结束采集成功");
        // After a successful end, the list screen opens, this screen closes, and an event tells
        // listeners to refresh the list.
        startActivity(new Intent(this, OperaLineCollecListActivity.class));
        finish();
        EventBus.getDefault().post(new EvenetType(EvenetType.DESTORY_REFRESH_OPERA_LINE_COLL_LIST_));
    }

    /**
     * 采集详情
     */
    @Override
    public void onDetSuccess(OperaLineCollecDetModel beanModel) {
        relStartEndColle.setVisibility(View.VISIBLE);
        // The content is used without a null check, so a response without content throws here.
        OperaLineCollecDetModel.ContentBean content = beanModel.getContent();

        //赋值
        Log.e(TAG, "****:" + content.getCarNo());
        cardPlatValue.setText(content.getCarNo());
        int workState = content.getWorkState();

        distanceRoadValue.setText("" + content.getRoadWidth());
        startBtnValue.setTag(content.getId());

        // workState 0 or 2 counts as not collecting: the id tag is cleared so the button starts a
        // new collection; any other value is treated as collecting.
        if (workState == 0 || workState == 2) {
            //非采集中，可编辑
            startBtnValue.setTag(null);
            relPlatArrow.setClickable(true);
            distanceRoadValue.setEnabled(true);
            distanceRoadValue.setFocusable(true);
            distanceRoadValue.setFocusableInTouchMode(true);
        } else {
            //采集中
            relPlatArrow.setClickable(false);
            distanceRoadValue.setEnabled(false);
            distanceRoadValue.setFocusable(false);
            distanceRoadValue.setFocusableInTouchMode(false);


            relStartCollecTimer.setVisibility(View.VISIBLE);
            collectTimerValue.setVisibility(View.VISIBLE);
            collectTimerValue.setText(content.getBeginTime());

            relStartCollecAddress.setVisibility(View.VISIBLE);
            currentStartLocationValue.setVisibility(View.VISIBLE);
            currentStartLocationValue.setText(content.getStarAddress());


            startBtnValue.setText("结束");

            // The elapsed time from the recorded begin time to now becomes the timer's starting
            // offset, so the count continues from where it would be.
            Date startTime = TimerUtils.dealDate(content.getBeginTime());
            long nowDistanceMill = TimerUtils.getNowDistanceMill(startTime, new Date());
            presenter.showTime(this, timerDownValue, nowDistanceMill);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in create, so no events reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            // The presenter is detached so later responses don't update this activity's views.
            presenter.detach();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        // The loading indicator is hidden whether the fix succeeded, failed, or is null.
        dissLoding();
        if (null != loc) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (loc.getErrorCode() == 0) {
                onError(getString(R.string.location_success));
                String address = loc.getAddress();
                String aoiName = loc.getAoiName();
                // The displayed location is the address and the AOI name joined by a comma; a
                // start requires this text to be non-empty.
                startLocationValue.setText(address + "," + aoiName);

                // 采集事件传送
                String tag = (String) relStartEndColle.getTag();
                if ("1".equals(tag)) {
                    //开始采集
                    relStartCollecTimer.setVisibility(View.VISIBLE);
                    collectTimerValue.setVisibility(View.VISIBLE);
                    // The start time shown is the device's local time at the moment of the fix, in
                    // yyyy-MM-dd HH:mm:ss form.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(System.currentTimeMillis());
                    collectTimerValue.setText("" + simpleDateFormat.format(date));

                    relStartCollecAddress.setVisibility(View.VISIBLE);
                    currentStartLocationValue.setVisibility(View.VISIBLE);
                    currentStartLocationValue.setText(address);

                    // Resetting the tag to "0" keeps later location refreshes from sending a
                    // second start.
                    relStartEndColle.setTag("0");//重置

                    //开始采集接口参数
                    String roadWidth = distanceRoadValue.getText().toString();
                    String carNo = cardPlatValue.getText().toString();
                    double latitude = loc.getLatitude();
                    double longitude = loc.getLongitude();

                    //开始采集
                    presenter.startRoadLineCollection(this, carNo, roadWidth, latitude, longitude);
                } else if ("2".equals(tag)) {
                    //结束采集接口参数
                    String id = (String) startBtnValue.getTag();
                    double latitude = loc.getLatitude();
                    double longitude = loc.getLongitude();
                    //结束采集
                    presenter.endRoadLineCollection(this, id, latitude, longitude);
                }
            } else {
                // A failed fix shows the error code and its message, and no request is sent.
                onError(loc.getErrorCode() + " - " + loc.getErrorInfo());
            }
        }


    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false because this activity registers and unregisters with EventBus itself in
        // create and onDestroy.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EvenetType eventType) {
        int type = eventType.getType();
        if (type == EvenetType.DESTORY_OPERA_LINE_COLL_ACT) {
            finish();
        }
    }
}

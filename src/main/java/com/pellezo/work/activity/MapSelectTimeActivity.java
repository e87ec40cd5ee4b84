/*
 * Collects a start and an end time of day for a date handed over by the date screen. When the user
 * confirms, it posts the range through EventBusUtils and closes. getIntent builds the launch
 * intent with the date under "SELECT_DATE", and create reads it back. Tapping either row opens an
 * hour-minute-second picker whose callback stores the formatted time in startTime or endTime and
 * shows it on screen. The confirm button then checks that both times are set and that the start
 * comes before the end.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.work.R;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MapSelectTimeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.path_start_time_tv)
    TextView pathStartTimeTv;
    @BindView(R.id.path_start_time_rl)
    RelativeLayout pathStartTimeRl;
    @BindView(R.id.path_end_time_tv)
    TextView pathEndTimeTv;
    @BindView(R.id.path_end_time_rl)
    RelativeLayout pathEndTimeRl;
    private String selectDate;


    /**
     * Callers pass the date string picked on the date screen. The same "SELECT_DATE" key must be
     * used when it is read back in create.
     */
    public static Intent getIntent(String selectDate) {
        Intent intent = IntentUtil.getIntent(MapSelectTimeActivity.class);
        intent.putExtra("SELECT_DATE", selectDate);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_map_select_time;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("时段选择");
        toolbarRight.setText("确定");
        // The date is read once here and used only when building the confirmed range.
        selectDate = getIntent().getStringExtra("SELECT_DATE");

    }

    @OnClick({R.id.path_start_time_rl, R.id.path_end_time_rl, R.id.toolbar_right, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.path_start_time_rl:
                TimePickerView pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // "HH:mm:ss" is a zero-padded 24-hour format, so plain string order
                        // matches time order. The compareTo checks below rely on this; for
                        // example, "09:05:00" sorts before "13:00:00".
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                        startTime = formatter.format(date);
                        pathStartTimeTv.setText(startTime);
                    }
                }).setType(new boolean[]{false, false, false, true, true, true}).build();
                pvTime1.show();
                break;
            case R.id.path_end_time_rl:
                // Uses the same picker setup as the start row but writes to endTime and its label.
                TimePickerView pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                        endTime = formatter.format(date);
                        pathEndTimeTv.setText(endTime);
                    }
                }).setType(new boolean[]{false, false, false, true, true, true}).build();
                pvTime2.show();
                break;
            case R.id.toolbar_right:
                // Both times must have been picked; if either is missing, a toast asks for them.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    // For example, start "08:00:00" and end "17:30:00" compare below zero. The
                    // event then carries selectDate with each time appended after a space, then
                    // the two bare times, then the date.
                    if (startTime.compareTo(endTime) < 0) {
                        EventBusUtils.postMapSelectDate(selectDate + " " + startTime, selectDate + " " + endTime, startTime, endTime,selectDate);
                        finish();
                    } else if (startTime.compareTo(endTime) == 0) {
                        ToastUtil.showShortToast("起始时间不能等于结束时间！");
                    } else if (startTime.compareTo(endTime) > 0) {
                        ToastUtil.showShortToast("起始时间不能大于结束时间！");

                    }
                } else {
                    ToastUtil.showShortToast("请输入起始或者结束时间！");

                }
                break;
            default:
                break;
        }
    }

    /**
     * Both stay null until their picker reports a value. They are fields so that a value survives
     * while the other picker is opened.
     */
    private String startTime, endTime;
}

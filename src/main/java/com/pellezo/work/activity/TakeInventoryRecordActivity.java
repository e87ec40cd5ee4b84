/*
 * Shows one station's bucket inventory record for a month: the record rows, who made it and when,
 * and its pictures in a grid. The launch intent carries the task and station ids. create reads
 * them and loads the previous month, and the month picker reloads with the picked month after
 * clearing the rows and picture urls. getData fills the adapter, the handler texts and the picture
 * grid from one response, applied whenever it arrives.
 */
package com.pellezo.work.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.work.R;
import com.pellezo.work.adapter.HaveBucketAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetDeepBucketAssetsCheckListBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.NinthGridLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 盘存记录
 */
public class TakeInventoryRecordActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.bucket_rv)
    RecyclerView bucketRv;
    @BindView(R.id.nine_grid_layout)
    NinthGridLayout nineGridLayout;
    @BindView(R.id.handle_time_tv)
    TextView handleTimeTv;
    @BindView(R.id.handle_people_tv)
    TextView handlePeopleTv;
    @BindView(R.id.image_ll)
    LinearLayout imageLl;
    @BindView(R.id.take_inventory_month_tv)
    TextView takeInventoryMonthTv;
    @BindView(R.id.select_time_ll)
    LinearLayout selectTimeLl;

    private HaveBucketAdapter haveBucketAdapter;
    /**
     * Picture urls for the shown month; getData appends to it and hands this same list to the
     * grid.
     */
    private List<String> urlList = new ArrayList<>();
    private String taskId;
    private String garbageStationId;
    /**
     * Replaced by the response's own list on each load that has rows, so the picker's clear acts
     * on that list.
     */
    private List<GetDeepBucketAssetsCheckListBean.ContentBean.ListBean> list = new ArrayList<>();
    private String dates;
    private String month;

    /**
     * The extra keys must match those read in create.
     */
    public static Intent getIntent(String taskId, String garbageStationId) {
        Intent intent = IntentUtil.getIntent(TakeInventoryRecordActivity.class);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("GARBAGE_STATION_ID", garbageStationId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_take_inventory_record;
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
        toolbarTitle.setText("盘存记录");

        // This no-argument getIntent is the activity's launch intent, not the static builder
        // above.
        taskId = getIntent().getStringExtra("TASK_ID");
        garbageStationId = getIntent().getStringExtra("GARBAGE_STATION_ID");
        haveBucketAdapter = new HaveBucketAdapter(list);
        haveBucketAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bucketRv.setLayoutManager(layoutManager);
        bucketRv.addItemDecoration(new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        bucketRv.setAdapter(haveBucketAdapter);

        // The first view is the previous month, not the current one.
        takeInventoryMonthTv.setText(getLastMonth());
        getData(taskId, garbageStationId,getLastMonth());

    }

    private void getData(String taskId, String garbageStationId, String date) {
        NetWork.newInstance().getDeepBucketAssetsCheckList(taskId, garbageStationId, date, new Callback<GetDeepBucketAssetsCheckListBean>() {
            @Override
            public void onResponse(Call<GetDeepBucketAssetsCheckListBean> call, Response<GetDeepBucketAssetsCheckListBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        GetDeepBucketAssetsCheckListBean.ContentBean content = response.body().getContent();
                        if (!ListUtil.isEmpty(content.getPngList())) {
                            for (int i = 0; i < content.getPngList().size(); i++) {
                                // Appends to urlList, which the picker clears before each new
                                // month.
                                urlList.add(content.getPngList().get(i).getUrl());
                            }
                            nineGridLayout.setUrlList(urlList);
                        } else {
                            // The record branch below sets this section visible again when rows
                            // exist, so it stays hidden only when both pictures and rows are
                            // empty.
                            imageLl.setVisibility(View.GONE);
                        }
                        if (!ListUtil.isEmpty(content.getList())) {
                            imageLl.setVisibility(View.VISIBLE);
                            // Handler name and time come from the first row only; the time line
                            // keeps its old text when that row has no time.
                            list = content.getList();
                            haveBucketAdapter.setNewData(list);
                            handlePeopleTv.setText("盘存处理人:" + list.get(0).getCreateUserName());
                            if (!TextUtils.isEmpty(list.get(0).getCreateTime())) {
                                handleTimeTv.setText("盘存时间:" + list.get(0).getCreateTime());
                            }
                        } else {
                            // date is the yyyy-MM string, so the toast reads that month followed
                            // by 月.
                            ToastUtil.showShortToast(date + "月暂无盘存记录！");

                        }
                    } else {
                        // A false result flag or a code other than "0" shows the same network
                        // toast as a transport failure; the server's message is not shown.
                        ToastUtil.showShortToast("网络错误");
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetDeepBucketAssetsCheckListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Calendar.add rolls the year when needed, so in January this yields December of the previous
     * year.
     */
    private String getLastMonth() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.MONTH, -1);   //当前时间减一个月，即为上一个月的当前时间
        return format.format(cal.getTime());
    }


    @OnClick({R.id.toolbar_back, R.id.select_time_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.select_time_ll:
                TimePickerView pvTime = new TimePickerBuilder(TakeInventoryRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
                        dates = formatter.format(date);
                        // Records (when loaded) and pictures are cleared before the new month
                        // is requested.
                        if(!ListUtil.isEmpty(list)){
                            list.clear();
                        }
                        urlList.clear();
                        takeInventoryMonthTv.setText(dates);
                        getData(taskId,garbageStationId, dates);
                    }
                })
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .build();
                pvTime.show();
                break;
        }
    }
}

/*
 * Shows the detail page for one station entry and loads that station's bucket rows and photos from
 * the network. getIntent stores the station bean under a key, and create reads the bean back under
 * the same key, so the two must stay in step. create builds the bucket adapter over the empty list
 * field, fills the header text through initView, then calls getData. The response callback sends
 * image URLs to the grid view and swaps the adapter's data. The phone icon opens the dialer with
 * the manager's number.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.HaveBucketAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetDeepBucketAssetsCheckListBean;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.NinthGridLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationTakeInventoryDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.station_no_tv)
    TextView stationNoTv;
    @BindView(R.id.station_info_ll)
    LinearLayout stationInfoLl;
    @BindView(R.id.station_state_tv)
    TextView stationStateTv;
    @BindView(R.id.station_num_tv)
    TextView stationNumTv;
    @BindView(R.id.station_address_tv)
    TextView stationAddressTv;
    @BindView(R.id.station_manage_name_tv)
    TextView stationManageNameTv;
    @BindView(R.id.station_manage_phone_tv)
    TextView stationManagePhoneTv;
    @BindView(R.id.bucket_rv)
    RecyclerView bucketRv;
    @BindView(R.id.nine_grid_layout)
    NinthGridLayout nineGridLayout;
    @BindView(R.id.station_image_title_tv)
    TextView stationImageTitleTv;
    /**
     * Set once in create and read again by OnClick, so the phone button dials the number of the
     * station this page was opened for.
     */
    private StationPropertyListBean.ContentBean bean;
    private HaveBucketAdapter haveBucketAdapter;
    /**
     * Filled only from a successful response and then handed whole to the grid view; create calls
     * getData once, so this list starts empty for each page.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * The adapter is built on this empty list first, so the list shows no rows until the response
     * replaces it through setNewData.
     */
    private List<GetDeepBucketAssetsCheckListBean.ContentBean.ListBean> list=new ArrayList<>();
    /**
     * Callers must open the page through this method; create casts the extra straight to the bean
     * type and reads from it at once, so a missing extra would stop create.
     */
    public static Intent getIntent(StationPropertyListBean.ContentBean bean) {
        Intent intent = IntentUtil.getIntent(StationTakeInventoryDetailActivity.class);
        intent.putExtra("STATION_TAKE_INVENTORY_BEAN",bean);
        return intent;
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
    protected int getContentView() {
        return R.layout.activity_station_take_inventory_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Launching without the extra leaves bean null, and the next line would then fail.
        bean=(StationPropertyListBean.ContentBean) getIntent().getSerializableExtra("STATION_TAKE_INVENTORY_BEAN");
        toolbarTitle.setText(bean.getEquipmentName());
        // The adapter must exist and be attached before getData runs, because the callback only
        // calls setNewData on it.
        haveBucketAdapter =new HaveBucketAdapter(list);
        haveBucketAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bucketRv.setLayoutManager(layoutManager);
        bucketRv.addItemDecoration(new DividerItemDecoration(this,
                1,R.drawable.shape_horizontal_divider));
        bucketRv.setAdapter(haveBucketAdapter);
        initView(bean);
        getData(bean.getTaskId(),bean.getGarbageStationId(),"");
    }

    private void initView(StationPropertyListBean.ContentBean bean) {
        stationNoTv.setText(bean.getEquipmentNo());
        stationStateTv.setText(bean.getState());
        // Each field shows its label plus the value, or the label with a "not entered" text when
        // the value is null or empty; for example a bucket count of "3" shows the count label,
        // then 3, then the unit suffix.
        stationNumTv.setText(TextUtils.isEmpty(bean.getDeepBuecketNum())?"深埋桶个数:未录入":"深埋桶个数:"+bean.getDeepBuecketNum()+"个");
        stationAddressTv.setText(TextUtils.isEmpty(bean.getAddress())?"地址:未录入":"地址:"+bean.getAddress());
        stationManageNameTv.setText(TextUtils.isEmpty(bean.getManagerName())?"姓名:未录入":"姓名:"+bean.getManagerName());
        stationManagePhoneTv.setText(TextUtils.isEmpty(bean.getManagerPhone())?"电话:未录入":"电话:"+bean.getManagerPhone());
    }
    private void getData(String taskId, String stationId, String month) {
        NetWork.newInstance().getDeepBucketAssetsCheckList(taskId, stationId, month, new Callback<GetDeepBucketAssetsCheckListBean>() {
            @Override
            public void onResponse(Call<GetDeepBucketAssetsCheckListBean> call, Response<GetDeepBucketAssetsCheckListBean> response) {
                // Only an HTTP 200 with a body reaches the result check; every other outcome gets
                // the same network error toast as the failure path.
                if (response.code() == 200 && response.body() != null) {
                    // The request counts as a success only when the result flag is true and the
                    // code is "0"; otherwise the error toast is shown.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        GetDeepBucketAssetsCheckListBean.ContentBean content = response.body().getContent();
                        // With no photos the grid is left untouched and only the heading text
                        // changes to say there are no images.
                        if (!ListUtil.isEmpty(content.getPngList())) {
                            for (int i = 0; i < content.getPngList().size(); i++) {
                                urlList.add(content.getPngList().get(i).getUrl());
                            }
                            nineGridLayout.setUrlList(urlList);
                        } else {
                            stationImageTitleTv.setText("垃圾驿站图片:(暂无图片)");
                        }
                        // An empty bucket list leaves the adapter on its starting empty data.
                        if (!ListUtil.isEmpty(content.getList())) {
                            list=content.getList();
                            haveBucketAdapter.setNewData(list);
                        }
                    } else {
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
    @OnClick({R.id.station_manage_phone_iv, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.station_manage_phone_iv:
                // With no phone number on record, the toast is shown and the break leaves the
                // switch before any dial attempt.
                if (TextUtils.isEmpty(bean.getManagerPhone())) {
                    ToastUtil.showShortToast("电话:未录入");
                    break;
                }
                diallPhone(bean.getManagerPhone());
                break;
        }
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, and the user still has to place
     * the call.
     */
    public void diallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}

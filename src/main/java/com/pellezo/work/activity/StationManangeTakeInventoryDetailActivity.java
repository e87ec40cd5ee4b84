/*
 * Shows a garbage station's inventory details. The station record arrives as a serializable intent
 * extra, and create fills the header from it. getData then fetches the station's photos and
 * deep-bucket list over the network and fills a nine-grid image layout and a RecyclerView. Callers
 * build the launch intent with getIntent, which sets the two extras that create reads. The
 * toolbar's right button opens the inventory record screen for the same task and station, and the
 * phone icon opens the dialer with the manager's number.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

/**
 * 垃圾站管理 盘存详情
 */
public class StationManangeTakeInventoryDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.station_no_tv)
    TextView stationNoTv;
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
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.station_dead_line_tv)
    TextView stationDeadLineTv;
    @BindView(R.id.rubbish_station_image_title_tv)
    TextView rubbishStationImageTitleTv;

    /**
     * Photo URLs collected from the response and handed to nineGridLayout.
     */
    private List<String> urlList = new ArrayList<>();

    private HaveBucketAdapter haveBucketAdapter;
    /**
     * Starts empty so the adapter has a list before data arrives; the response's list later
     * replaces it.
     */
    private List<GetDeepBucketAssetsCheckListBean.ContentBean.ListBean> list = new ArrayList<>();

    private StationPropertyListBean.ContentBean bean;


    /**
     * Set from the IS_FINISH extra; it picks the deadline label's text and color.
     */
    private boolean isFinish;
    /**
     * These extra keys must match the ones create reads, and the bean travels as a Serializable
     * extra.
     */
    public static Intent getIntent(StationPropertyListBean.ContentBean bean,boolean isFinish) {
        Intent intent = IntentUtil.getIntent(StationManangeTakeInventoryDetailActivity.class);
        intent.putExtra("STATION_TAKE_INVENTORY_BEAN", bean);
        intent.putExtra("IS_FINISH", isFinish);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_station_manage_take_inventory_details;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Reading the extras assumes getIntent built the launch intent; isFinish defaults to false
        // when the extra is missing.
        this.isFinish = getIntent().getBooleanExtra("IS_FINISH", false);
        bean = (StationPropertyListBean.ContentBean) getIntent().getSerializableExtra("STATION_TAKE_INVENTORY_BEAN");
        toolbarTitle.setText(bean.getEquipmentName());
        toolbarRight.setText("盘存记录");
        // The adapter is attached to the empty list first, so the RecyclerView is set up before
        // getData answers.
        haveBucketAdapter = new HaveBucketAdapter(list);
        haveBucketAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bucketRv.setLayoutManager(linearLayoutManager);
        bucketRv.addItemDecoration(new DividerItemDecoration(this, 1, R.drawable.shape_horizontal_divider));
        bucketRv.setAdapter(haveBucketAdapter);
        initView(bean);
        // An empty string is passed as the month argument.
        getData(bean.getTaskId(), bean.getGarbageStationId(), "");
    }

    private void initView(StationPropertyListBean.ContentBean bean) {
        stationNoTv.setText(bean.getEquipmentNo());
        stationStateTv.setText(bean.getState());
        // Each empty field falls back to its "未录入" placeholder; for example, an empty address
        // gives "地址:未录入".
        stationNumTv.setText(TextUtils.isEmpty(bean.getDeepBuecketNum()) ? "深埋桶个数:未录入" : "深埋桶个数:" + bean.getDeepBuecketNum() + "个");
        stationAddressTv.setText(TextUtils.isEmpty(bean.getAddress()) ? "地址:未录入" : "地址:" + bean.getAddress());
        stationManageNameTv.setText(TextUtils.isEmpty(bean.getManagerName()) ? "姓名:未录入" : "姓名:" + bean.getManagerName());
        stationManagePhoneTv.setText(TextUtils.isEmpty(bean.getManagerPhone()) ? "电话:未录入" : "电话:" + bean.getManagerPhone());
        // Finished stations show "已盘存" in one color; the others show "盘存到期:" followed by getDays()
        // in the other color.
        stationDeadLineTv.setTextColor(Color.parseColor(isFinish?"#29a439":"#d81f25"));
        stationDeadLineTv.setText(isFinish?"已盘存":"盘存到期:" + bean.getDays());
    }

    private void getData(String taskId, String garbageStationId, String month) {
        NetWork.newInstance().getDeepBucketAssetsCheckList(taskId, garbageStationId, month, new Callback<GetDeepBucketAssetsCheckListBean>() {
            @Override
            public void onResponse(Call<GetDeepBucketAssetsCheckListBean> call, Response<GetDeepBucketAssetsCheckListBean> response) {
                // Success requires HTTP 200, a non-null body, isResult true and code "0". Every
                // other case, onFailure included, shows the same "网络错误" toast.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        GetDeepBucketAssetsCheckListBean.ContentBean content = response.body().getContent();
                        if (!ListUtil.isEmpty(content.getPngList())) {
                            // URLs are appended in response order.
                            for (int i =0 ;i<content.getPngList().size();i++) {
                                urlList.add(content.getPngList().get(i).getUrl());
                            }
                            nineGridLayout.setUrlList(urlList);
                        }else {
                            // Without photos, the grid is left unset and the title text states
                            // that there are no images.
                            rubbishStationImageTitleTv.setText("垃圾驿站图片:(暂无图片)");
                        }
                        if (!ListUtil.isEmpty(content.getList())) {
                            bucketRv.setVisibility(View.VISIBLE);
                            // setNewData gives the adapter the response's list, and the field now
                            // refers to that same list.
                            list = content.getList();
                            haveBucketAdapter.setNewData(list);
                        } else {
                            // An empty or missing bucket list hides the RecyclerView entirely.
                            bucketRv.setVisibility(View.GONE);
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

    @OnClick({R.id.toolbar_back, R.id.station_manage_phone_iv, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.station_manage_phone_iv:
                // Without a manager phone number, a toast is shown instead, and the break keeps
                // the dialer from opening with an empty number.
                if (TextUtils.isEmpty(bean.getManagerPhone())) {
                    ToastUtil.showShortToast("电话:未录入");
                    break;
                }
                diallPhone(bean.getManagerPhone());
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivity(view,TakeInventoryRecordActivity.getIntent(bean.getTaskId(), bean.getGarbageStationId()));
                break;
        }
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is required.
     */
    public void diallPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}

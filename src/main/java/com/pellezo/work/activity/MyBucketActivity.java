/*
 * Lists the garbage stations of the logged-in driver under a header that summarizes the vehicle,
 * the driver and the bucket counts. create reads the user and company ids from SpUtils and sets up
 * a RecyclerView adapter backed by the shared list, with a header and an empty view, then sends
 * the request. The network callback fills the header through initView, appends the stations to the
 * list and refreshes the adapter. Tapping a row opens BucketMapActivity for that station, while
 * the toolbar's right button opens the same map without one.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.MyBucketAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetDriverGarbageStationListBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyBucketActivity extends BaseActivity {

    @BindView(R.id.my_bucket_rv)
    RecyclerView myBucketRv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    private MyBucketAdapter myBucketAdapter;
    private String userId, companyId;
    private SpUtils spUtils;
    private View headView;

    @Override
    protected int getContentView() {
        // Before returning the layout id, this also styles the status bar through the inherited
        // immersionBar field, using light text on the app's main color.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_my_bucket;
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
        toolbarTitle.setText("我的垃圾驿站");
        toolbarRight.setText("地图显示");
        spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        // The header is inflated once and kept in a field so that initView can find its TextViews
        // when the response arrives.
        headView = UIUtil.inflate(R.layout.my_bucket_header, this);
        // The adapter is given the same list instance that the callback later appends to.
        myBucketAdapter = new MyBucketAdapter(list);
        myBucketAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myBucketRv.setLayoutManager(linearLayoutManager);
        myBucketAdapter.addHeaderView(headView);
        // With this flag set, the header stays visible while the empty view is showing, so the
        // summary appears even when there are no stations.
        myBucketAdapter.setHeaderAndEmpty(true);
        myBucketRv.setAdapter(myBucketAdapter);
        myBucketAdapter.setEmptyView(R.layout.empty_data_view, myBucketRv);
        // The request is sent after the adapter is attached, so the callback always has an adapter
        // to refresh.
        getData(userId, companyId);
        myBucketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the map for the station at this position in list, passing true as the
                // second argument.
                IntentUtil.startActivity(view, BucketMapActivity.getIntent(list.get(position), true));
            }
        });
    }

    private void getData(String userId, String companyId) {
        NetWork.newInstance().GetDriverGarbageStationList(userId, companyId, new Callback<GetDriverGarbageStationListBean>() {
            @Override
            public void onResponse(Call<GetDriverGarbageStationListBean> call, Response<GetDriverGarbageStationListBean> response) {
                // Only HTTP 200 with a body moves on; any other response, like onFailure, shows
                // the network-error toast.
                if (response.code() == 200 && response.body() != null) {
                    // The call counts as a success only when result is true and the code is the
                    // string "0". Otherwise the server's message is shown.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // The content is kept in the bean field and also used right away to fill
                        // the header.
                        bean = response.body().getContent();
                        initView(bean);
                        if (!ListUtil.isEmpty(response.body().getContent().getGarbageStationList())) {
                            // Stations are appended one at a time to the shared list rather than
                            // replacing it.
                            for (int i = 0; i < response.body().getContent().getGarbageStationList().size(); i++) {
                                list.add(response.body().getContent().getGarbageStationList().get(i));

                            }
                        }
                        // setNewData is given the same list, so the adapter redraws with the
                        // appended rows.
                        if (myBucketAdapter != null) {
                            myBucketAdapter.setNewData(list);

                        }

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());

                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetDriverGarbageStationListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");

            }
        });
    }

    GetDriverGarbageStationListBean.ContentBean bean;

    private void initView(GetDriverGarbageStationListBean.ContentBean bean) {
        TextView bucket_driver_no_tv = headView.findViewById(R.id.bucket_driver_no_tv);
        // A null or empty plate number is shown as placeholder text instead.
        bucket_driver_no_tv.setText(!TextUtils.isEmpty(bean.getCarNo()) ? bean.getCarNo() : "暂无车牌号");
        TextView bucket_driver_name_tv = headView.findViewById(R.id.bucket_driver_name_tv);
        bucket_driver_name_tv.setText(bean.getRealName() + " " + bean.getPhoneNumber());
        TextView station_num_tv = headView.findViewById(R.id.station_num_tv);
        // Each count is placed inside a fixed label; for example, a count of 3 gives "垃圾驿站：3个".
        station_num_tv.setText("垃圾驿站：" + bean.getGarbageStationCount() + "个");
        TextView bucket_num_tv = headView.findViewById(R.id.bucket_num_tv);
        bucket_num_tv.setText("深埋桶：" + bean.getDeepBucketCount() + "个");

        TextView bucket_right_num_tv = headView.findViewById(R.id.bucket_right_num_tv);
        bucket_right_num_tv.setText("正常：" + bean.getZhenChangCount());

        TextView bucket_warn_num_tv = headView.findViewById(R.id.bucket_warn_num_tv);
        bucket_warn_num_tv.setText("预警：" + bean.getYuJinCount());

        TextView bucket_full_num_tv = headView.findViewById(R.id.bucket_full_num_tv);
        bucket_full_num_tv.setText("满桶：" + bean.getManTongCount());

        TextView bucket_useless_num_tv = headView.findViewById(R.id.bucket_useless_num_tv);
        bucket_useless_num_tv.setText("无效：" + bean.getWuXiaoCount());

    }

    /**
     * The list is set up when the object is constructed, which is before create, so the adapter
     * never receives null.
     */
    private List<GetDriverGarbageStationListBean.ContentBean.GarbageStationListBean> list = new ArrayList<>();

    /**
     * Back finishes the screen, and the right toolbar button opens the map with no station passed.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivityWithoutParam(view, BucketMapActivity.class);
                break;
        }
    }

}

/*
 * Shows one vehicle's inventory detail: a header card filled from the vehicle bean in the launch
 * intent, and below it a paged list of check records fetched by car id. create reads the bean and
 * the finished flag, and initView then builds the header, attaches the adapter and requests page
 * 1. initRefresh wires pull-to-refresh and load-more to the same getData. list and urlList grow
 * together from each response, so a row's index in list matches its image URL in urlList, which
 * the item click passes to the image viewer.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.GetCarAssetsCheckListAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.data.api.work.model.GetCarAssetsCheckListByCarId;
import com.pellezo.work.utils.ImageUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarManageTakeInventoryDetailActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.car_manage_inventory_rv)
    RecyclerView carManageInventoryRv;
    @BindView(R.id.car_manage_inventory_refresh)
    SmartRefreshLayout carManageInventoryRefresh;
    private GetCarAssetsCheckListAdapter getCarAssetsCheckListAdapter;
    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_manage_take_inventory_details;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Comes from the intent and is read again by the refresh listeners for its car id, so it must
     * stay set after create.
     */
    private CarPropertyListBean.ContentBean bean;
    /**
     * Page last requested, starting at 1. Load-more raises it before the request, and getData
     * lowers it again when that page brings nothing or fails.
     */
    private int mPage = 1;

    /**
     * When true, the header shows the inventoried label instead of the days until the deadline.
     */
    private boolean isFinish;

    /**
     * The bean is stored as a Serializable extra and read back under the same key in create.
     */
    public static Intent getIntent(CarPropertyListBean.ContentBean bean, boolean isFinish) {
        Intent intent = IntentUtil.getIntent(CarManageTakeInventoryDetailActivity.class);
        intent.putExtra("CAR_TAKE_MANAGE_INVENTORY_BEAN", bean);
        intent.putExtra("IS_FINISH", isFinish);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        isFinish = getIntent().getBooleanExtra("IS_FINISH", false);
        // The screen must be started through getIntent, since the bean is dereferenced on the very
        // next line.
        bean = (CarPropertyListBean.ContentBean) getIntent().getSerializableExtra("CAR_TAKE_MANAGE_INVENTORY_BEAN");
        toolbarTitle.setText(bean.getCarNo());
        initView(bean);
    }

    private View headView;
    /**
     * Data rows shown by the adapter; urlList keeps each row's image URL at the same index.
     */
    private List<GetCarAssetsCheckListByCarId.ContentBean> list = new ArrayList<>();
    private List<String> urlList = new ArrayList<>();
    private void initView(CarPropertyListBean.ContentBean bean) {
        headView = UIUtil.inflate(R.layout.car_head_view, this);
        // The adapter is given the list itself, so rows appended by getData appear once the
        // adapter is notified.
        getCarAssetsCheckListAdapter = new GetCarAssetsCheckListAdapter(list);
        getCarAssetsCheckListAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        carManageInventoryRv.setLayoutManager(manager);
        getCarAssetsCheckListAdapter.addHeaderView(headView);
        carManageInventoryRv.setAdapter(getCarAssetsCheckListAdapter);
        // Loads the first page of ten records for this car before the refresh handlers are
        // attached, which matches mPage already being 1.
        getData(bean.getCarId(), 1, 10);
        initRefresh();
        getCarAssetsCheckListAdapter.setEmptyView(R.layout.empty_data_view, carManageInventoryRv);
        TextView carDeadLineTv = headView.findViewById(R.id.car_dead_line_tv);
        // Finished vehicles show the inventoried label. Others show the deadline label followed by
        // bean.getDays(), because the concatenation binds tighter than the conditional.
        carDeadLineTv.setText(isFinish ? "已盘存" : "盘存到期" + bean.getDays());
        ImageView carTypeIv = headView.findViewById(R.id.car_type_iv);
        ImageUtils.loadImage(bean.getCarPng(), carTypeIv);
        TextView carTypeName = headView.findViewById(R.id.car_type_name_tv);
        carTypeName.setText(bean.getCarType());
        TextView carState = headView.findViewById(R.id.car_state_tv);
        carState.setText(bean.getState());
        TextView carDepartment = headView.findViewById(R.id.car_department_tv);
        // Each text below falls back to a not-entered label when its bean value is null or empty,
        // as TextUtils.isEmpty checks both.
        carDepartment.setText(TextUtils.isEmpty(bean.getUserDepartmentName()) ? "使用部门:未录入" : "使用部门:" + bean.getUserDepartmentName());
        TextView carReName = headView.findViewById(R.id.car_rename_tv);
        carReName.setText(TextUtils.isEmpty(bean.getCarAlias()) ? "别名:未录入" : "别名:" + bean.getCarAlias());
        TextView driverName = headView.findViewById(R.id.driver_name_tv);
        driverName.setText(TextUtils.isEmpty(bean.getDriverUserName1()) ? "姓名:未录入" : "姓名:" + bean.getDriverUserName1());
        TextView driverPhone = headView.findViewById(R.id.driver_phone_tv);
        driverPhone.setText(TextUtils.isEmpty(bean.getDriverUserPhone1()) ? "电话:未录入" : "电话:" + bean.getDriverUserPhone1());
        TextView driverFirName = headView.findViewById(R.id.driver_name_fir_tv);
        driverFirName.setText(TextUtils.isEmpty(bean.getDriverUserName2()) ? "姓名:未录入" : "姓名:" + bean.getDriverUserName2());
        TextView driverFirPhone = headView.findViewById(R.id.driver_phone_fir_tv);
        driverFirPhone.setText(TextUtils.isEmpty(bean.getDriverUserPhone2()) ? "电话:未录入" : "电话:" + bean.getDriverUserPhone2());
        TextView maNameTv = headView.findViewById(R.id.manage_name_tv);
        maNameTv.setText(TextUtils.isEmpty(bean.getManagerName()) == false ? "姓名:" + bean.getManagerName() : "姓名:未录入");
        TextView maPhoneTv = headView.findViewById(R.id.manage_phone_tv);
        maPhoneTv.setText(TextUtils.isEmpty(bean.getManagerPhone()) == false ? "电话:" + bean.getManagerPhone() : "电话:未录入");
        View line = headView.findViewById(R.id.driver_line);
        // The divider and the second driver row are hidden together when the second driver has no
        // name, even if a second phone number exists.
        line.setVisibility(TextUtils.isEmpty(bean.getDriverUserName2()) ? View.GONE : View.VISIBLE);
        View driveRl = headView.findViewById(R.id.drive_rl);
        driveRl.setVisibility(TextUtils.isEmpty(bean.getDriverUserName2()) ? View.GONE : View.VISIBLE);
        getCarAssetsCheckListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the image viewer over all loaded image URLs, starting at the clicked
                // position. This relies on urlList matching list index for index.
                IntentUtil.startActivity(view,ImageActivity.getIntent((ArrayList<String>) urlList,position));
            }
        });
    }

    private void initRefresh() {
        //下拉刷新
        carManageInventoryRefresh.setRefreshHeader(new WaterDropHeader(this));
        carManageInventoryRefresh.setRefreshFooter(new ClassicsFooter(this));
        //刷新
        carManageInventoryRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears rows and URLs together so they stay aligned, then reloads from page 1.
                if (ListUtil.isEmpty(list) == false) {
                    list.clear();
                    urlList.clear();
                    getCarAssetsCheckListAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getData(bean.getCarId(), 1, 10);
                // The refresh indicator closes after a fixed 2000 ms rather than when the response
                // arrives.
                carManageInventoryRefresh.finishRefresh(2000);
            }
        });

        //加载更多
        carManageInventoryRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 1 the counter becomes 2 and page 2 is requested. If page
                // 2 comes back empty, the callback drops the counter back to 1, so the next
                // load-more asks for page 2 again.
                mPage++;
                getData(bean.getCarId(), mPage, 10);
                carManageInventoryRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getData(String carId, int page, int pageSize) {
        NetWork.newInstance().getCarAssetsCheckListByCarId(carId, page, pageSize, new Callback<GetCarAssetsCheckListByCarId>() {
            @Override
            public void onResponse(Call<GetCarAssetsCheckListByCarId> call, Response<GetCarAssetsCheckListByCarId> response) {
                // Rows are appended only for an HTTP 200 with a body whose result flag is true and
                // whose code is "0"; every other outcome leaves the list unchanged.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() == true && TextUtils.equals("0", response.body().getCode())) {
                        if (ListUtil.isEmpty(response.body().getContent()) == false) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                                urlList.add(response.body().getContent().get(i).getPng());
                            }

                        } else {
                            // An empty page rolls the counter back, but never below 1.
                            if ((mPage - 1) != 0) mPage--;
                        }
                        if (getCarAssetsCheckListAdapter != null) {
                            // setNewData receives the same list object the rows were appended to,
                            // which refreshes what is displayed.
                            getCarAssetsCheckListAdapter.setNewData(list);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        if ((mPage - 1) != 0) mPage--;
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                    if ((mPage - 1) != 0) mPage--;
                }
            }

            @Override
            public void onFailure(Call<GetCarAssetsCheckListByCarId> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                // A failed request undoes the load-more increment in the same way, keeping mPage
                // at 1 or above.
                if ((mPage - 1) != 0) mPage--;
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }


}

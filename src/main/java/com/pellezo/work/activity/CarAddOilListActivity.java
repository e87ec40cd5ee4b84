/*
 * Shows a paged, refreshable list of refuelling records for one car, identified by the carId and
 * run-time type taken from the launch intent. create fills the fields, sets up the refresh layout
 * and the adapter, then asks for page 1. Pull-to-refresh empties the shared list and asks for page
 * 1 again, while load-more raises page and asks for the next page. getData appends each successful
 * page to the list behind the adapter. On any failure, rollBackPage takes back the page increment,
 * so the next load-more asks for the same page again.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.CarFuelAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.AddOilBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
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

public class CarAddOilListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.add_oil_refresh)
    SmartRefreshLayout addOilRefresh;
    @BindView(R.id.add_oil_rv)
    RecyclerView addOilRv;
    private String carId;
    /**
     * The same list object the adapter displays; it is only appended to, except when a refresh
     * clears it.
     */
    private List<AddOilBean.ContentBean> list = new ArrayList<>();
    private CarFuelAdapter carFuelAdapter;
    /**
     * Last page requested, starting at 1; load-more raises it before the response arrives.
     */
    private int page = 1;
    private String plateNumber;
    private int carRunTimeType;

    /**
     * lastRunTimeType is sent to the server as the carRunTimeType string. create uses 1 when the extra is
     * missing.
     */
    public static Intent getIntent(String carId, int lastRunTimeType, String bundlePlateNo) {
        Intent intent = IntentUtil.getIntent(CarAddOilListActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_RUN_TIME_TYPE", lastRunTimeType);
        intent.putExtra("CAR_PLATE_NO", bundlePlateNo);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_add_oil_list;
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
        plateNumber = getIntent().getStringExtra("CAR_PLATE_NO");
        toolbarTitle.setText(plateNumber);
        carId = getIntent().getStringExtra("CAR_ID");
        carRunTimeType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);
        initRefresh();
        carFuelAdapter = new CarFuelAdapter(list);
        carFuelAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addOilRv.setLayoutManager(layoutManager);
        addOilRv.setAdapter(carFuelAdapter);
        // The first load is always page 1 with 10 rows, matching the defaults used for a refresh.
        getData(carId, "" + carRunTimeType, 1, 10);
        carFuelAdapter.setEmptyView(R.layout.empty_data_view, addOilRv);
    }

    private void initRefresh() {
        addOilRefresh.setRefreshHeader(new WaterDropHeader(this));
        addOilRefresh.setRefreshFooter(new ClassicsFooter(this));
        addOilRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request prevents the page 1 response from being appended
                // after the old rows.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    carFuelAdapter.notifyDataSetChanged();
                }
                page = 1;
                getData(carId, "" + carRunTimeType, 1, 10);
                // Ends the refresh animation after 2000 ms, whether or not the response has
                // arrived.
                addOilRefresh.finishRefresh(2000);
            }
        });
        addOilRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the call; rollBackPage lowers it again if the call
                // fails.
                page++;
                getData(carId, "" + carRunTimeType, page, 10);
                addOilRefresh.finishLoadMore(2000);
            }
        });
    }

    private void getData(String carId, String carRunTimeType, int page, int pageSize) {
        NetWork.newInstance().getCarAddOliist(carId, carRunTimeType, page, pageSize, new Callback<AddOilBean>() {
            @Override
            public void onResponse(Call<AddOilBean> call, Response<AddOilBean> response) {
                // A page is accepted only when there is a body, the HTTP status is 200, isResult
                // is true and the code is "0".
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty page adds nothing and does not roll back, so the next load-more
                        // asks for the page after it.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }
                            carFuelAdapter.setNewData(list);
                        }
                    } else {
                        // The server rejected the request, so its own message is shown.
                        rollBackPage(page);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    rollBackPage(page);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<AddOilBean> call, Throwable t) {
                rollBackPage(page);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Lowers page only for pages above 1, and only if no later load-more has raised it since. For
     * example, if page 3 fails while page is still 3, page drops to 2; if page has already reached
     * 4, it stays at 4.
     */
    private void rollBackPage(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page--;
        }
    }

    /**
     * Bound to the toolbar back button through the generated binding below.
     */
    @OnClick({R.id.toolbar_back})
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

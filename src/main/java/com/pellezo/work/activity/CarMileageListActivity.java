/*
 * Shows a paged list of mileage records for one car, loaded over the network into a RecyclerView
 * inside a pull-to-refresh layout. Callers build the launch Intent with getIntent, and create
 * reads those extras back for the title and the query. Pull-to-refresh clears the shared list and
 * reloads page 1, while load-more bumps mPage and asks for the next page. Every successful
 * response appends to the same list the adapter was built on. mPage is the only paging state, and
 * a failed or empty later page steps it back so that page is asked for again.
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
import com.pellezo.work.adapter.CarYearMileageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarMileageBean;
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

public class CarMileageListActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.car_mileage_rv)
    RecyclerView carMileageRv;
    @BindView(R.id.car_mileage_refresh)
    SmartRefreshLayout carMileageRefresh;
    private String plateNumber;
    private String carId;
    private int carRunTimeType;
    private CarYearMileageAdapter carYearMileageAdapter;
    /**
     * Backing list shared with the adapter; it grows across pages and is cleared only on
     * pull-to-refresh.
     */
    private List<CarMileageBean.ContentBean> list = new ArrayList<>();
    /**
     * Page most recently requested; starts at 1 to match the first load, with the page size fixed
     * at 10.
     */
    private int mPage = 1;

    /**
     * The extra keys here must match the ones read in create; the run time type travels as an int.
     */
    public static Intent getIntent(String carId, int runTimeType, String plateNumber) {
        Intent intent = IntentUtil.getIntent(CarMileageListActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_RUN_TIME_TYPE", runTimeType);
        intent.putExtra("CAR_PLATE_NO", plateNumber);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_mileage_list;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        plateNumber = getIntent().getStringExtra("CAR_PLATE_NO");
        carId = getIntent().getStringExtra("CAR_ID");
        // Falls back to 1 when the extra is absent; getData later sends it as a string.
        carRunTimeType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);

        toolbarTitle.setText(plateNumber);

        initRefresh();

        // The adapter wraps the very list getData appends to, so setNewData(list) hands back the
        // same instance.
        carYearMileageAdapter = new CarYearMileageAdapter(list);
        carYearMileageAdapter = new CarYearMileageAdapter(list);
        carYearMileageAdapter.openLoadAnimation();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        carMileageRv.setLayoutManager(linearLayoutManager);
        carMileageRv.setAdapter(carYearMileageAdapter);

        // First load asks for page 1, in line with mPage's starting value.
        getData(carId, carRunTimeType + "", 1, 10);

        // The adapter shows this layout while the list has no items, for example before the first
        // response or after an empty reply.
        carYearMileageAdapter.setEmptyView(R.layout.empty_data_view, carMileageRv);

    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }


    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    private void initRefresh() {
        carMileageRefresh.setRefreshHeader(new WaterDropHeader(this));
        carMileageRefresh.setRefreshFooter(new ClassicsFooter(this));
        carMileageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first keeps the page 1 reply from being appended after old rows; the
                // notify keeps the view from holding stale positions meanwhile.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    carYearMileageAdapter.notifyDataSetChanged();
                }
                mPage = 1;

                getData(carId, carRunTimeType + "", 1, 10);

                // Ends the header animation after a fixed 2000 ms rather than when the request
                // returns.
                carMileageRefresh.finishRefresh(2000);
            }
        });
        carMileageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request: from 1 it asks for page 2, and if that fails
                // restorePage(2) brings mPage back to 1.
                mPage++;

                getData(carId, carRunTimeType + "", mPage, 10);

                carMileageRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The request is asynchronous; the callback keeps the page argument so restorePage can compare
     * it with mPage as it stands when the reply arrives.
     */
    private void getData(String carId, String carRunTimeType, int page, int size) {
        NetWork.newInstance().getCarMileageList(carId, carRunTimeType, page, size, new Callback<CarMileageBean>() {
            @Override
            public void onResponse(Call<CarMileageBean> call, Response<CarMileageBean> response) {
                // A missing body or any status other than 200 shows a toast, leaves list as it was
                // and steps a failed load-more page back.
                if (response.body() == null || response.code() != 200) {
                    restorePage(page);
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // Success needs both the result flag and the code "0"; any other reply shows the
                // server's own message.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            list.add(response.body().getContent().get(i));
                        }
                    } else {
                        // empty page: step back so the next load-more asks for the same page again
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                    }
                    carYearMileageAdapter.setNewData(list);
                } else {
                    restorePage(page);
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CarMileageBean> call, Throwable t) {
                restorePage(page);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Rolls back only when the failed request was for a later page and mPage has not moved since,
     * so page 3 failing while mPage is 3 sets it to 2, and page 1 never rolls back.
     */
    private void restorePage(int page) {
        if (page > 1 && page == mPage) {
            mPage--;
        }
    }
}

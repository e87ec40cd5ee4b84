/*
 * Lists a car's mileage records page by page, ten per request, in a pull-to-refresh list. create
 * reads the car id, run-time type and plate number from the intent, sets up refresh, the adapter
 * and the RecyclerView, and then requests page 1. Pulling down clears the list, resets mPage and
 * increments mRefreshCount, and pulling up advances mPage and requests that page. getData appends
 * each page to the list shared with the adapter and drops replies from requests sent before the
 * latest refresh. rollBackPage undoes a page advance whose request failed.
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
import com.pellezo.work.adapter.CarYearUseFuelAdapter;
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

public class CarUseFuelistActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.use_fuel_rv)
    RecyclerView useFuelRv;
    private String plateNumber;
    private String carId;
    /**
     * Read with a default of 1 and sent to the server as its decimal string, e.g. 2 becomes "2".
     */
    private int carRunTimeType;

    @BindView(R.id.use_fuel_refresh)
    SmartRefreshLayout useFuelRefresh;
    private CarYearUseFuelAdapter carYearUseFuelAdapter;
    /**
     * The same list object is given to the adapter and grown by getData. A refresh clears it, so
     * the adapter and these handlers share one backing list.
     */
    private List<CarMileageBean.ContentBean> list = new ArrayList<>();
    /**
     * Last page requested, starting at 1. Load-more advances it before the request, and an empty
     * or failed reply moves it back.
     */
    private int mPage = 1;
    /**
     * Counts refreshes, so replies to requests sent before the latest refresh are ignored.
     */
    private int mRefreshCount = 0;

    /**
     * The three keys must match the ones read in create.
     */
    public static Intent getIntent(String carId, int carRunTimeType, String plateNumber) {
        Intent intent = IntentUtil.getIntent(CarUseFuelistActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("CAR_RUN_TIME_TYPE", carRunTimeType);
        intent.putExtra("CAR_PLATE_NO", plateNumber);
        return intent;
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
    protected int getContentView() {
        return R.layout.activity_car_use_fuel_list;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        plateNumber = getIntent().getStringExtra("CAR_PLATE_NO");
        toolbarTitle.setText(plateNumber);

        carId = getIntent().getStringExtra("CAR_ID");
        carRunTimeType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);
        initRefresh();
        carYearUseFuelAdapter = new CarYearUseFuelAdapter(list);
        carYearUseFuelAdapter.openLoadAnimation();
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(RecyclerView.VERTICAL);
        useFuelRv.setLayoutManager(linearLayout);
        useFuelRv.setAdapter(carYearUseFuelAdapter);
        // Retrofit delivers the callback later on the main thread, so the empty view set on the
        // next line is already in place when the first reply arrives.
        getData(carId, carRunTimeType + "", 1, 10);
        carYearUseFuelAdapter.setEmptyView(R.layout.empty_data_view, useFuelRv);
    }


    private void initRefresh() {
        useFuelRefresh.setRefreshHeader(new WaterDropHeader(this));
        useFuelRefresh.setRefreshFooter(new ClassicsFooter(this));
        useFuelRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request makes old rows disappear at once rather than when
                // the new page 1 arrives.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    carYearUseFuelAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                // Incrementing makes every in-flight reply stale. For example, a load-more sent
                // while the count is 0 returns after a refresh has set it to 1, compares 0 with 1
                // and is ignored.
                mRefreshCount++;
                getData(carId, carRunTimeType + "", 1, 10);
                // SmartRefreshLayout ends the refresh animation after 2000 ms, whether or not the
                // reply has arrived.
                useFuelRefresh.finishRefresh(2000);
            }
        });
        useFuelRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // An empty successful reply or a failed request rolls this back.
                mPage++;
                getData(carId, carRunTimeType + "", mPage, 10);
                useFuelRefresh.finishLoadMore(2000);
            }
        });

    }


    /**
     * page is final so the callback can compare the page it asked for with the current mPage.
     */
    private void getData(String carId, String type, final int page, int pageSize) {
        // Captured when the request is sent, so a later refresh can be detected in both callbacks.
        final int generation = mRefreshCount;


        NetWork.newInstance().getCarMileageList(carId, type, page, pageSize, new Callback<CarMileageBean>() {
            @Override
            public void onResponse(Call<CarMileageBean> call, Response<CarMileageBean> response) {
                // Stale replies are dropped silently, with no toast and no rollback.
                if (generation != mRefreshCount) {
                    return;
                }
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {


                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }
                        } else {
                            // An empty page means there is nothing more to load, so step back
                            if (mPage - 1 != 0) {
                                // With mPage at 3 an empty reply leaves 2. At 1 it stays 1, so an
                                // empty first page never drops mPage to 0.
                                mPage--;
                            }

                        }
                        // The whole accumulated list is passed, not only the new page.
                        carYearUseFuelAdapter.setNewData(list);


                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                        rollBackPage(page);
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                    rollBackPage(page);

                }

            }

            @Override
            public void onFailure(Call<CarMileageBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
                // The toast appears even for a stale request. Only the rollback depends on the
                // generation check.
                if (generation == mRefreshCount) {
                    rollBackPage(page);
                }

            }
        });
    }

    /**
     * Steps back only for a page after the first that is still the latest requested. If page 3
     * fails while mPage is 3, mPage becomes 2. If page 1 fails, nothing changes. If page 3 fails
     * after a later load-more moved mPage to 4, nothing changes either.
     */
    private void rollBackPage(int page) {
        if (page > 1 && page == mPage) {
            mPage--;
        }
    }

    /**
     * Only the toolbar back button is routed here, and it closes the screen.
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

/*
 * Shows a paged list of work-hour records for one car in a RecyclerView inside a pull-to-refresh
 * layout. The records are fetched by car id and run-time type. create reads the extras that the
 * static getIntent writes, wires up the adapter and loads page 1 with 10 items. Pull-to-refresh
 * empties the list, resets mPage, raises mRequestSeq and reloads page 1. Load-more raises mPage
 * and asks for that page. getData appends results to the list the adapter shows, drops any
 * response whose captured sequence is out of date, and on failure lowers the page again through
 * restorePage.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.CarYearWorkHourAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarMileageBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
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

public class CarWorkHourListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.work_hour_rv)
    RecyclerView workHourRv;
    @BindView(R.id.work_hour_refresh)
    SmartRefreshLayout workHourRefresh;
    private CarYearWorkHourAdapter carYearWorkHourAdapter;
    /**
     * The adapter is built on this same list object, so refresh clears it in place and getData
     * appends to it.
     */
    private List<CarMileageBean.ContentBean> list = new ArrayList<>();
    /**
     * Falls back to 1 when the intent has no "CAR_RUN_TIME_TYPE" extra.
     */
    private int carRunTimeType;
    private String carId;
    /**
     * Highest page requested so far. It starts at 1 because create loads page 1.
     */
    private int mPage = 1;
    /**
     * Raised on every refresh. A response whose captured value no longer matches belongs to an
     * older load and is ignored.
     */
    private int mRequestSeq;
    private SpUtils spUtils;
    private String plateNumber;

    /**
     * This static overload takes arguments, so the no-argument getIntent() called in create is
     * still the activity's own intent. The three keys must match the ones read there.
     */
    public static Intent getIntent(String id, int type, String plateNo) {
        Intent intent = IntentUtil.getIntent(CarWorkHourListActivity.class);
        intent.putExtra("CAR_ID", id);
        intent.putExtra("CAR_RUN_TIME_TYPE", type);
        intent.putExtra("CAR_PLATE_NO", plateNo);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_work_hour_list;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        plateNumber = getIntent().getStringExtra("CAR_PLATE_NO");
        toolbarTitle.setText(plateNumber);
        carId = getIntent().getStringExtra("CAR_ID");
        carRunTimeType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);
        initRefresh();
        carYearWorkHourAdapter = new CarYearWorkHourAdapter(list);
        carYearWorkHourAdapter.openLoadAnimation();
        LinearLayoutManager codeManager = new LinearLayoutManager(this);
        codeManager.setOrientation(OrientationHelper.VERTICAL);
        workHourRv.setLayoutManager(codeManager);
        workHourRv.setAdapter(carYearWorkHourAdapter);
        getData(carId, carRunTimeType + "", 1, 10);
        // The adapter shows this layout whenever the list is empty, including while the first
        // request is still running.
        carYearWorkHourAdapter.setEmptyView(R.layout.empty_data_view, workHourRv);
    }

    private void initRefresh() {
        workHourRefresh.setRefreshHeader(new WaterDropHeader(this));
        workHourRefresh.setRefreshFooter(new ClassicsFooter(this));
        workHourRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    carYearWorkHourAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                // Raising the sequence here makes callbacks from earlier page requests return
                // early, so their items cannot be added to the freshly cleared list.
                mRequestSeq++;
                getData(carId, carRunTimeType + "", 1, 10);
                // The spinner stops after a fixed 2000 ms and does not wait for the network
                // response. The same holds for finishLoadMore below.
                workHourRefresh.finishRefresh(2000);
            }
        });
        workHourRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request and is set back in getData if that
                // page comes back empty or the request does not succeed.
                mPage++;
                getData(carId, carRunTimeType + "", mPage, 10);
                workHourRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The type is sent as text, e.g. carRunTimeType 2 is sent as "2".
     */
    private void getData(String id, String type, int page, int size) {
        // Captured at request time and compared with the field in both callbacks to detect that a
        // refresh happened in between.
        final int seq = mRequestSeq;
        final int requestPage = page;
        NetWork.newInstance().getCarMileageList(id, type, page, size, new Callback<CarMileageBean>() {
            @Override
            public void onResponse(Call<CarMileageBean> call, Response<CarMileageBean> response) {
                if (seq != mRequestSeq) {
                    return;
                }
                // Counts as success only when there is a body and the HTTP code is 200, and, on
                // the next line, the body's result flag is true and its code is "0".
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }
                        } else {
                            // An empty page lowers mPage unless it is already 1. For example, a
                            // load-more of page 3 that comes back empty sets mPage to 2, so the
                            // next pull asks for page 3 again.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        // Passes the same list the adapter already holds, which makes it redraw
                        // with the appended items.
                        carYearWorkHourAdapter.setNewData(list);
                    } else {
                        restorePage(requestPage);
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    restorePage(requestPage);
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarMileageBean> call, Throwable t) {
                if (seq != mRequestSeq) {
                    return;
                }
                restorePage(requestPage);
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void restorePage(int page) {
        // Lowers the page only when the failed page is above 1 and no later load-more has moved
        // mPage. For example, a failed page 3 with mPage 3 gives 2, but with mPage already at 4
        // nothing changes.
        if (page > 1 && page == mPage) {
            mPage--;
        }
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of one kind of car, asking getCarManageList for pages of 10
 * with the user and company ids read once from SpUtils. The activity owns the row list and hands
 * the same instance to CarManageAdapter: a page-1 result replaces its contents and later pages
 * append to it. The page counter moves forward before a load-more request and is wound back when
 * that request fails, so the next pull asks for the same page again. A row opens
 * CarProfileActivity for that car, and the toolbar's right button opens SearchActivity for the
 * same kind.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CarManageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarManageBean;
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

/**
 * Paged car list of one kind: 1 job cars, 2 official cars. A row opens the car's profile.
 */
public class CarManageActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.car_manage_refresh)
    SmartRefreshLayout carManageRefresh;
    @BindView(R.id.car_manage_rv)
    RecyclerView carManageRv;
    private List<CarManageBean.ContentBean> list = new ArrayList<>();
    private CarManageAdapter carManageAdapter;
    private int type;
    private int page = 1;
    private String userId;
    private String companyId;

    /**
     * Callers must use this builder so the kind travels under the "CAR_MANAGE_TYPE" key that
     * create reads.
     */
    public static Intent getIntent(int type) {
        Intent intent = IntentUtil.getIntent(CarManageActivity.class);
        intent.putExtra("CAR_MANAGE_TYPE", type);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_manage;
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
        type = getIntent().getIntExtra("CAR_MANAGE_TYPE", 1);
        // Only 2 is titled as official cars; 1, a missing extra (which defaults to 1) and any
        // other value get the job-car title.
        toolbarTitle.setText(type == 2 ? "公务用车" : "作业车辆");
        SpUtils spUtils = new SpUtils(this);
        userId = spUtils.getString("U_ID");
        companyId = spUtils.getString("COMPANY_ID");
        // The adapter is built on the same list instance that getData fills, so setNewData(list)
        // only tells it to redraw.
        carManageAdapter = new CarManageAdapter(list);
        carManageRv.setLayoutManager(new LinearLayoutManager(this));
        carManageRv.setAdapter(carManageAdapter);
        carManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // No header is added to the adapter, so the click position indexes list directly.
                IntentUtil.startActivity(view, CarProfileActivity.getIntent(list.get(position).getId()));
            }
        });
        carManageRefresh.setRefreshHeader(new WaterDropHeader(this));
        carManageRefresh.setRefreshFooter(new ClassicsFooter(this));
        carManageRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the old rows, but only once the new page
                // has arrived.
                page = 1;
                getData(page);
                // The header animation closes after 2000 ms whatever the response, not when the
                // data arrives.
                carManageRefresh.finishRefresh(2000);
            }
        });
        carManageRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the call; for example, page 2 becomes 3 and page
                // 3 is requested.
                page++;
                getData(page);
                carManageRefresh.finishLoadMore(2000);
            }
        });
        // The first load uses page 1 directly because page already starts at 1.
        getData(1);
    }

    /**
     * pageIndex is the page this request asked for; the callbacks compare it with the shared page
     * counter to decide whether a rollback applies.
     */
    private void getData(final int pageIndex) {
        // Sent as carType1 (the kind), userId, companyId; the other filters stay empty.
        NetWork.newInstance().getCarManageList(type + "", "", userId, companyId, "", "", "", pageIndex, 10, new Callback<CarManageBean>() {
            @Override
            public void onResponse(Call<CarManageBean> call, Response<CarManageBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // The list is cleared here, inside the success branch, so a refresh that
                        // fails keeps the rows already shown.
                        if (pageIndex == 1) list.clear();
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            list.addAll(response.body().getContent());
                        }
                        carManageAdapter.setNewData(list);
                    } else {
                        // Rolls back only when this was a load-more and no later request has moved
                        // the counter. For example, page 3 failing leaves page at 2, but if a
                        // refresh already set page to 1 it is left alone.
                        if (pageIndex > 1 && page == pageIndex) page--;
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (pageIndex > 1 && page == pageIndex) page--;
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarManageBean> call, Throwable t) {
                if (pageIndex > 1 && page == pageIndex) page--;
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // The search screen gets the same kind as a String, with null for its second
                // argument.
                IntentUtil.startActivity(view, SearchActivity.getIntent(type + "", null));
                break;
        }
    }
}

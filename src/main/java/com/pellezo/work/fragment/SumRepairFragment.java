/*
 * Has the same flow as SumMaintainFragment but requests statistics type "1", uses its own header
 * and layout, and opens MaintainInfoActivity with the type 1. A month string and a page number
 * drive each request. The header's month picker resets the shared list and mPage, while load-more
 * raises mPage. getData appends non-empty pages to the list the adapter holds, and it moves the
 * page back when a page above 1 returns nothing or fails. The header line shows the count and
 * total cost from each successful reply.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.MaintainInfoActivity;
import com.pellezo.work.adapter.SumRepairAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetRepairListByCompanyIdBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 汇总维修
 */
public class SumRepairFragment extends BaseFragment {
    @BindView(R.id.sum_repair_rv)
    RecyclerView sumRepairRv;
    @BindView(R.id.sum_repair_refresh)
    SmartRefreshLayout sumRepairRefresh;

    /**
     * This is the list the adapter was built with. getData adds to it, and row clicks read from it
     * by position.
     */
    private List<GetRepairListByCompanyIdBean.ContentBean.RecodeListBean> list = new ArrayList<>();
    private SumRepairAdapter sumRepairAdapter;
    /**
     * This is null until a month is picked, and until then load-more requests the current month.
     */
    private String dates;
    private View headView;
    private SpUtils spUtils;
    private String companyId;
    /**
     * The current page, starting at 1 with 10 rows per request. It is raised in onLoadMore and
     * lowered in getData's failure branches.
     */
    private int mPage = 1;

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        // This header holds the month picker and the totals TextView. It is inflated once and
        // reused on every reply.
        headView = UIUtil.inflate(R.layout.sum_repair_view, getActivity());
        sumRepairAdapter = new SumRepairAdapter(list);
        sumRepairRv.setAdapter(sumRepairAdapter);
        sumRepairAdapter.openLoadAnimation();
        sumRepairAdapter.addHeaderView(headView);
        // Keeps the header on screen when the empty view replaces the rows.
        sumRepairAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sumRepairRv.setLayoutManager(linearLayoutManager);
        TextView uploadTimeTv = headView.findViewById(R.id.upload_time_tv);
        uploadTimeTv.setText(getNowDateFormat("yyyy-MM"));
        // The first load uses the current month without setting dates.
        getData(getNowDateFormat("yyyy-MM"), "1", mPage);
        initRefresh();
        sumRepairAdapter.setEmptyView(R.layout.empty_data_view, sumRepairRv);
        sumRepairAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The 1 here matches the statistics type used for this list's requests.
                IntentUtil.startActivity(view, MaintainInfoActivity.getIntent(list.get(position).getCarId(), list.get(position).getId(), 1));
            }
        });
        RelativeLayout uploadTimeRl = headView.findViewById(R.id.upload_time_rl);
        uploadTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the year and month wheels are shown, and the chosen date is cut to
                        // "yyyy-MM".
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                        dates = simpleDateFormat.format(date);
                        TextView uploadTimeTv = headView.findViewById(R.id.upload_time_tv);
                        uploadTimeTv.setText(simpleDateFormat.format(date));
                        // Clearing and refreshing first removes the previous month's rows before
                        // the new page 1 arrives.
                        list.clear();
                        sumRepairAdapter.notifyDataSetChanged();
                        mPage = 1;
                        getData(dates, "1", mPage);
                    }
                }).setType(new boolean[]{true, true, false, false, false, false}).build();
                timePickerView.show();
            }
        });
    }

    /**
     * 刷新加载更多
     */
    private void initRefresh() {
        sumRepairRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only loading more is enabled, and there is no pull-to-refresh.
        sumRepairRefresh.setEnableRefresh(false);
        sumRepairRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request. An empty or failed reply on a page above 1 rolls
                // mPage back by one, so that page is asked for again on the next scroll.
                mPage++;
                getData(dates != null ? dates : getNowDateFormat("yyyy-MM"), "1", mPage);
                // The footer stops after 2000 ms, no matter when the reply arrives.
                sumRepairRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 拿取数据
     */
    private void getData(String dates, String statisticsType, int pageNum) {
        // Requests one page of 10 rows for this company and month. The reply is handled in the
        // callback below.
        NetWork.newInstance().GetRepairListByCompanyId(dates, companyId, statisticsType, pageNum, 10, new Callback<GetRepairListByCompanyIdBean>() {
            @Override
            public void onResponse(Call<GetRepairListByCompanyIdBean> call, Response<GetRepairListByCompanyIdBean> response) {
                // Needs HTTP 200 and a body, and then isResult true with the code "0", before rows
                // are added.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // If mPage is 1, an empty page leaves it at 1. If mPage is 4, an empty
                        // page moves it to 3, and the next scroll asks for 4 again.
                        if (!ListUtil.isEmpty(response.body().getContent().getRecodeList())) {
                            for (int i = 0; i < response.body().getContent().getRecodeList().size(); i++) {
                                list.add(response.body().getContent().getRecodeList().get(i));
                            }
                        } else if (mPage - 1 != 0) {
                            mPage--;
                        }
                        // Hands the adapter the same list it already has, so every row loaded so
                        // far is shown.
                        sumRepairAdapter.setNewData(list);
                        TextView repaireTv = headView.findViewById(R.id.sum_thing_statistics_tv);
                        // Rewritten on each successful reply with the count and total cost sent by
                        // the server.
                        repaireTv.setText("维修次数：" + response.body().getContent().getTotalAmount() + "次  维修总金额：" + response.body().getContent().getTotalCostMoney() + "元");
                    } else {
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                        // Shows the server's message when the request was refused.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage - 1 != 0) {
                        mPage--;
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetRepairListByCompanyIdBean> call, Throwable throwable) {
                ToastUtil.showShortToast("网络错误");
                if (mPage - 1 != 0) {
                    mPage--;
                }
            }
        });
    }

    /**
     * 时间转格式化
     */
    public static String getNowDateFormat(String format) {
        // A null pattern gives null. Otherwise the current time is formatted in the default locale
        // and time zone.
        if (format == null) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
//        取时间：
        Date date = new Date();
        return sdf.format(date);
    }

    @Override
    public void onGetArguments(Bundle arguments) {

    }

    /**
     * Left empty: all setup happens in viewCreated.
     */
    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_sum_repair;
    }
}

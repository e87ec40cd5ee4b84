/*
 * Shows a paged, month-filtered list of records for the company ID kept under COMPANY_ID,
 * requested with statistics type "2". viewCreated adds a header that holds a month picker and a
 * totals line, loads page 1 of the current month, and sets up load-more. Picking a month clears
 * the list, sets mPage back to 1 and reloads; load-more raises mPage before it asks. getData
 * appends each page to the list the adapter shares, rewrites the header totals, and moves mPage
 * back when a page above 1 is empty or fails. Tapping a row opens MaintainInfoActivity with the
 * record's carId and id and the type 2.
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
import com.pellezo.work.adapter.SumMainTainAdapter;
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
 * 汇总保养
 */
public class SumMaintainFragment extends BaseFragment {


    @BindView(R.id.sum_repair_rv)
    RecyclerView sumRepairRv;
    @BindView(R.id.sum_repair_refresh)
    SmartRefreshLayout sumRepairRefresh;
    private SumMainTainAdapter sumMainTainAdapter;
    /**
     * The same list object is passed to the adapter and appended to by getData. Item clicks read
     * from it by position.
     */
    private List<GetRepairListByCompanyIdBean.ContentBean.RecodeListBean> list = new ArrayList<>();
    /**
     * Stays null until a month is picked, and load-more then falls back to the current month.
     */
    private String dates;
    private View headView;
    private SpUtils spUtils;
    /**
     * The page number, starting at 1. getData always asks for 10 rows per page.
     */
    private int mPage = 1;
    private String companyId;

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        companyId = spUtils.getString("COMPANY_ID");
        // Inflated once. getData and the picker look up its TextViews again on each use.
        headView = UIUtil.inflate(R.layout.sum_maintain_view, getActivity());
        sumMainTainAdapter = new SumMainTainAdapter(list);
        sumRepairRv.setAdapter(sumMainTainAdapter);
        sumMainTainAdapter.openLoadAnimation();
        sumMainTainAdapter.addHeaderView(headView);
        // Keeps the header with its month picker visible while the empty view is shown.
        sumMainTainAdapter.setHeaderAndEmpty(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sumRepairRv.setLayoutManager(linearLayoutManager);
        TextView uploadTimeTv = headView.findViewById(R.id.upload_time_tv);
        uploadTimeTv.setText(getNowDateFormat("yyyy-MM"));
        // The first load passes the month string directly and leaves dates null.
        getData(getNowDateFormat("yyyy-MM"), "2", mPage);
        initRefresh();
        sumMainTainAdapter.setEmptyView(R.layout.empty_data_view, sumRepairRv);
        sumMainTainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The 2 passed here matches the statistics type this list is requested with.
                IntentUtil.startActivity(view, MaintainInfoActivity.getIntent(list.get(position).getCarId(), list.get(position).getId(), 2));
            }
        });

        RelativeLayout uploadTimeRl = headView.findViewById(R.id.upload_time_rl);
        uploadTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picker type turns on only the year and month fields, and the chosen
                        // date is cut to "yyyy-MM" for the request.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
                        dates = simpleDateFormat.format(date);
                        TextView uploadTimeTv = headView.findViewById(R.id.upload_time_tv);
                        uploadTimeTv.setText(simpleDateFormat.format(date));
                        // Old rows are cleared and the view refreshed before the request, so the
                        // previous month's rows disappear right away.
                        list.clear();
                        sumMainTainAdapter.notifyDataSetChanged();
                        mPage = 1;
                        getData(dates, "2", mPage);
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
        // Pull-to-refresh is off, so new data comes only from loading more at the bottom or
        // picking a month.
        sumRepairRefresh.setEnableRefresh(false);
        sumRepairRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If that page comes back empty or fails
                // and is above 1, getData steps mPage back, so page 3 empty leaves mPage at 2 and
                // the next load-more asks for 3 again.
                mPage++;
                getData(dates != null ? dates : getNowDateFormat("yyyy-MM"), "2", mPage);
                // Closes the footer after 2000 ms, whether or not the reply has arrived.
                sumRepairRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 拿取数据
     */
    private void getData(String dates, String statisticsType, int pageNum) {
        // The arguments are the month, company, statistics type, page and a page size of 10. Every
        // reply is handled in the callback below.
        NetWork.newInstance().GetRepairListByCompanyId(dates, companyId, statisticsType, pageNum, 10, new Callback<GetRepairListByCompanyIdBean>() {
            @Override
            public void onResponse(Call<GetRepairListByCompanyIdBean> call, Response<GetRepairListByCompanyIdBean> response) {
                // A reply counts only when it has HTTP 200 and a body, and then only when isResult
                // is true and the code is "0".
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty first page leaves mPage at 1, because mPage - 1 is 0. An empty
                        // page 3 moves it back to 2.
                        if (!ListUtil.isEmpty(response.body().getContent().getRecodeList())) {
                            for (int i = 0; i < response.body().getContent().getRecodeList().size(); i++) {
                                list.add(response.body().getContent().getRecodeList().get(i));
                            }
                        } else if (mPage - 1 != 0) {
                            mPage--;
                        }
                        // Passes the same list the adapter already holds, so the view refreshes
                        // with every row gathered so far.
                        sumMainTainAdapter.setNewData(list);
                        TextView repaireTv = headView.findViewById(R.id.sum_thing_statistics_tv);
                        // The totals are taken from each successful reply, empty pages included,
                        // so the header shows the latest totals from the server.
                        repaireTv.setText("保养次数：" + response.body().getContent().getTotalAmount() + "次  保养总金额：" + response.body().getContent().getTotalCostMoney() + "元");
                    } else {
                        if (mPage - 1 != 0) {
                            mPage--;
                        }
                        // A refused request shows the server's own message.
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
        // Returns null for a null pattern. Otherwise it formats the current time in the default
        // locale and time zone.
        if (format == null) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
//        取时间：
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Left empty: this screen reads no arguments.
     */
    @Override
    public void onGetArguments(Bundle arguments) {

    }

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_sum_maintain;
    }
}

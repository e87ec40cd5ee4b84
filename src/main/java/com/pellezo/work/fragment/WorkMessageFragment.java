package com.pellezo.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.activity.AllocationDetailsActivity;
import com.pellezo.work.activity.CarProfileActivity;
import com.pellezo.work.activity.EventCheckDetailsActivity;
import com.pellezo.work.activity.HandleEventDetailsActivity;
import com.pellezo.work.activity.HasHandleEventDetailsActivity;
import com.pellezo.work.activity.HaveEventCheckDetailsActivity;
import com.pellezo.work.adapter.WorkMsgAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GetEventStateInfoBean;
import com.pellezo.work.data.api.work.model.WorkMsgBean;
import com.pellezo.work.data.api.work.model.WorkMsgIsReadBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.BadgerUtil;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能描述     工作消息
 */
public class WorkMessageFragment extends BaseFragment {
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.work_mag_rv)
    RecyclerView workMagRv;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;

    private SpUtils spUtils;
    private String userId;
    private WorkMsgAdapter workMsgAdapter;
    private int mPage = 1;
    private List<WorkMsgBean.ContentBean> list = new ArrayList<>();

    @Override
    public void onGetArguments(Bundle bundle) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_work_msg;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // 注册eventbus
        if (!EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().register(getActivity());
        }
        spUtils = new SpUtils(getActivity());
        // Every request in this fragment is made for the user id stored under "U_ID".
        userId = spUtils.getString("U_ID");
        workMsgAdapter = new WorkMsgAdapter(list);
        workMsgAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        workMagRv.setLayoutManager(manager);
        workMagRv.setAdapter(workMsgAdapter);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first page loads as soon as the view is created, while the loading view is showing.
        getSomeData(userId, mPage, 10, null);
        initRefresh();
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    // Both the error and the empty view retry from page 1 when tapped.
                    mPage = 1;
                    getSomeData(userId, mPage, 10, null);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getSomeData(userId, mPage, 10, null);
                }
            }
        });
        workMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //如果点击就把消息设置为已读
                setWorkMsgRead(userId, list.get(position).getId());
                String urlParam = list.get(position).getMessageUrlParam();
                String targetId = null;
                if (!TextUtils.isEmpty(urlParam)) {
                    // The param must hold at least three characters. The first three are dropped
                    // and the rest is used as the target id, so a five-character value yields its
                    // last two. A shorter non-empty value makes substring throw.
                    targetId = urlParam.substring(3, urlParam.length());// 处理参数
                }
                if (!TextUtils.isEmpty(list.get(position).getMessageUrl())) {
                    //判断要跳转的页面
                    switch (list.get(position).getMessageUrl()) {
                        case "EventCheckDetails":
                            //事件审核详情
                            checkEventState(targetId, 1);
                            break;
                        case "CarProfileActivity":
                            //车辆档案详情
                            IntentUtil.startActivity(view,
                                    CarProfileActivity.getIntent(targetId));
                            break;
                        case "HandleEventDetails":
                            //事件详情
                            checkEventState(targetId, 2);
                            break;
                        case "AllocationDetails":
                            //调度详情
                            IntentUtil.startActivity(view,
                                    AllocationDetailsActivity.getIntent(targetId, "-1"));
                            break;
                        case "4":
                            break;
                        case "CarRepairCheckAssign":
                            //维修审核通知
                            break;
                        case "CarRepairOrderCheckAssign":
                            //维修单审核通知

                            break;
                    }
                }
            }
        });
    }

    /**
     * 设置消息为已读
     *
     * @param userId
     * @param id
     */
    private void setWorkMsgRead(String userId, String id) {
        NetWork.newInstance().setWorkMsgIsRed(userId, id, new Callback<WorkMsgIsReadBean>() {
            @Override
            public void onResponse(Call<WorkMsgIsReadBean> call, Response<WorkMsgIsReadBean> response) {
                // A non-200 code or empty body shows a toast. A network failure in onFailure is
                // silently ignored.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        //发消息让我的消息模块 刷新
                        EventBusUtils.postRedPoint();
                        // Once the server marks the message read, page 1 is reloaded from scratch.
                        // This refreshes the read flags and the badge count, and EventBus tells
                        // the "my messages" module to refresh its red dot.
                        list.clear();
                        mPage = 1;
                        getSomeData(userId, mPage, 10, "");
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WorkMsgIsReadBean> call, Throwable t) {

            }
        });

    }


    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                if (workMagRefresh != null) {
                    // A short last page turned load-more off, so a refresh has to turn it back on.
                    workMagRefresh.setEnableLoadMore(true);
                }
                if (!ListUtil.isEmpty(list)) {
                    // The list is emptied before page 1 is requested, so the new first page
                    // replaces the old items rather than being appended to them.
                    list.clear();
                }
                mPage = 1;
                getSomeData(userId, 1, 10, null);
            }
        });
        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                // The page number is advanced before the request. getSomeData steps it back if
                // that page turns out empty.
                mPage = mPage + 1;
                getSomeData(userId, mPage, 10, null);
            }
        });
    }

    /**
     * 网络请求获取工作消息列表
     *
     * @param page
     * @param count
     */
    private void getSomeData(String userId, int page, int count, String searchInfo) {
        NetWork.newInstance().getWorkMsgList(userId, page, count, searchInfo,
                new Callback<WorkMsgBean>() {
                    @Override
                    public void onResponse(Call<WorkMsgBean> call, Response<WorkMsgBean> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                List<WorkMsgBean.ContentBean> content = response.body().getContent();
                                // Only page 1 sets the launcher badge. An empty first page clears
                                // the list and sets the badge to 0.
                                if (page == 1 && (content == null || content.size() == 0)) {
                                    if (list != null) {
                                        list.clear();
                                    }
                                    //返回第一页数据,未读条数为0
                                    BadgerUtil.addBadger(getActivity(), 0);
                                } else if (page == 1 && content.size() >= 1) {
                                    //已读未读字段在第一个对象里边
                                    WorkMsgBean.ContentBean contentBean = content.get(0);
                                    // The unread total for the whole inbox is carried on the first
                                    // item of page 1, not on each item.
                                    if (contentBean != null) {
                                        //获取未读消息数
                                        int noReadCount = contentBean.getNoReadCount();
                                        BadgerUtil.addBadger(getActivity(), noReadCount);
                                    }
                                }
                                if (!ListUtil.isEmpty(content)) {
                                    if (loadingLayout != null) {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(content);
                                    // Pages are requested 10 at a time, so fewer than 10 items
                                    // means this was the last page. Load-more stays off until a
                                    // pull-to-refresh turns it back on.
                                    if (content.size() < 10) {
                                        ToastUtil.showLongToast("数据加载完了...");
                                        if (workMagRefresh != null) {
                                            workMagRefresh.setEnableLoadMore(false);
                                        }
                                    }
                                } else {
                                    // An empty page after load-more steps mPage back one, so the
                                    // next pull asks for the same page again. For example, if page
                                    // 3 comes back empty, mPage returns to 2. Only when mPage is 1
                                    // is the list shown as empty and load-more turned off.
                                    if (mPage - 1 != 0) {
                                        mPage = mPage - 1;
                                    } else {
                                        if (mPage == 1 && loadingLayout != null) {
                                            loadingLayout.showEmpty();
                                        }
                                        if (workMagRefresh != null) {
                                            workMagRefresh.setEnableLoadMore(false);
                                        }
                                    }
                                }
                                if (workMsgAdapter != null) {
                                    // The adapter is handed the same list that was built up page
                                    // by page, so it always shows every page loaded so far.
                                    workMsgAdapter.setNewData(list);
                                }
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                ToastUtil.showShortToast(response.body().getMsg());

                            }
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                        }
                        if (workMagRefresh != null) {
                            // Only the running animation is finished. Refresh and load-more share
                            // this callback, and either one may have started it.
                            if (workMagRefresh.getState() == RefreshState.Refreshing) {
                                workMagRefresh.finishRefresh();
                            }
                            if (workMagRefresh.getState() == RefreshState.Loading) {
                                workMagRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkMsgBean> call, Throwable t) {
                        if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        if (workMagRefresh != null) {
                            if (workMagRefresh.getState() == RefreshState.Refreshing) {
                                workMagRefresh.finishRefresh();
                            }
                            if (workMagRefresh.getState() == RefreshState.Loading) {
                                workMagRefresh.finishLoadMore();
                            }
                        }
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * 检查事件审核状态
     *
     * @param id
     * @param type
     */
    private void checkEventState(String id, int type) {
        NetWork.newInstance().GetEventStateInfo(id, new Callback<GetEventStateInfoBean>() {
            @Override
            public void onResponse(Call<GetEventStateInfoBean> call, Response<GetEventStateInfoBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Any type other than 1 or 2 does nothing, even after a successful lookup.
                        switch (type) {
                            case 1:
                                if (!response.body().getContent().isAuditState()) {
                                    //未审核
                                    IntentUtil.startActivity(getActivity(),
                                            EventCheckDetailsActivity.getIntent(id));
                                } else {
                                    //已审核
                                    IntentUtil.startActivity(getActivity(),
                                            HaveEventCheckDetailsActivity.getIntent(id));
                                }
                                break;
                            case 2:
                                if (!response.body().getContent().isHandleState()) {
                                    //未处理
                                    IntentUtil.startActivity(getActivity(),
                                            HandleEventDetailsActivity.getIntent(id));
                                } else {
                                    //已处理
                                    IntentUtil.startActivity(getActivity(),
                                            HasHandleEventDetailsActivity.getIntent(id));
                                }
                                break;
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetEventStateInfoBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    // 重新加载第一页消息
    public void setUIArguments() {
        try {
            // Posting to the UI thread lets this be called from a background thread. If the
            // fragment is detached, getActivity() is null and the exception is caught and printed,
            // so nothing reloads.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    list.clear();
                    mPage = 1;
                    getSomeData(userId, mPage, 10, "");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册eventbus
        if (EventBus.getDefault().isRegistered(getActivity())) {
            EventBus.getDefault().unregister(getActivity());
        }
    }

}

/*
 * Looks up GPS device information by device number and shows the results as a paged list inside a
 * loading layout with loading, content, empty and error states. Nothing loads until a number is
 * searched. The search stores it in gpsNo, resets to page 1, clears the list and enables
 * load-more. getData then fetches 10 rows per page and appends them to the list shared with the
 * adapter. Load-more and the retry taps on the error and empty states reuse the stored gpsNo, and
 * pull-to-refresh is switched off.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.GpsInfoAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.GpsInfoBean;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆GPS信息
 */

public class GpsInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.gps_info_rv)
    RecyclerView gpsInfoRv;
    @BindView(R.id.gps_info_refresh_layout)
    SmartRefreshLayout gpsInfoRefreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Page of the last request, 10 rows each. getData's callback steps it back.
     */
    private int mPage = 1;
    private List<GpsInfoBean.ContentBean> list = new ArrayList<>();
    private GpsInfoAdapter gpsInfoAdapter;
    /**
     * Device number of the last search. It is null until a search runs, and load-more only fetches
     * while it is non-empty.
     */
    private String gpsNo;

    @Override
    protected int getContentView() {
        // The status bar is set up here, before the layout id is returned, with a solid app colour
        // and light text.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_gps_info;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("车辆GPS信息");
        gpsInfoAdapter = new GpsInfoAdapter(list);
        gpsInfoAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        gpsInfoRv.setLayoutManager(layoutManager);
        gpsInfoRv.setAdapter(gpsInfoAdapter);
        // This runs before any search, so gpsNo is still null and load-more starts disabled.
        initRefresh();
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry from either state restarts at page 1 with an emptied list, using the
                // stored gpsNo.
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    list.clear();
                    getData(gpsNo, mPage);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    list.clear();
                    getData(gpsNo, mPage);
                }
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.start_search_tv, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.start_search_tv:
                // An empty box only shows a toast; the previous results and gpsNo stay as they
                // were.
                if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                    if (loadingLayout != null) {
                        loadingLayout.showLoading();
                    }
                    mPage = 1;
                    gpsNo = searchEt.getText().toString();
                    // 新的搜索：清空旧结果并允许加载更多
                    list.clear();
                    gpsInfoRefreshLayout.setEnableLoadMore(true);
                    getData(gpsNo, mPage);
                } else {
                    ToastUtil.showShortToast("请输入GPS设备号");
                }
                break;
        }
    }

    /**
     * @Description 根据GPS编号查询设备信息
     */
    private void getData(String gpsno, int page) {
        // Requests 10 rows per page; the callback picks the loading layout state from the outcome.
        NetWork.newInstance().getGpsInfo(gpsno, page, 10, new Callback<GpsInfoBean>() {
            @Override
            public void onResponse(Call<GpsInfoBean> call, Response<GpsInfoBean> response) {
                if (response.body() != null && 200 == response.code()) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Any non-empty page switches to content, so the rows stay visible through
                        // later pages.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                list.add(response.body().getContent().get(i));
                            }

                        } else {
                            // An empty page above 1 only steps mPage back and keeps the existing
                            // rows on screen. An empty first page means the search found nothing,
                            // so the empty state is shown.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        if (gpsInfoAdapter != null) {
                            gpsInfoAdapter.setNewData(list);
                        }
                    } else {
                        // A rejected response (result false or code not "0") shows the empty state
                        // together with the server's message.
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // A null body or non-200 status counts as a network error and shows the error
                    // state, where a tap retries.
                    if (loadingLayout != null) {
                        loadingLayout.showError();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GpsInfoBean> call, Throwable t) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    //初始化下拉刷新控件
    private void initRefresh() {
        // Only the footer is used; pull-down refresh stays off for this screen.
        gpsInfoRefreshLayout.setEnableRefresh(false);
        gpsInfoRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        if (TextUtils.isEmpty(gpsNo)) {
            gpsInfoRefreshLayout.setEnableLoadMore(false);
        } else {
            gpsInfoRefreshLayout.setEnableLoadMore(true);
        }
        gpsInfoRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The guard skips the request when no number has been searched, but the footer is
                // still closed below.
                if (!TextUtils.isEmpty(gpsNo)) {
                    mPage++;
                    getData(gpsNo, mPage);
                }
                // The footer closes after 2000 ms regardless of when the response arrives.
                gpsInfoRefreshLayout.finishLoadMore(2000);
            }
        });
    }
}

/*
 * Shows a paged list of vehicle run records for one time range (today, this week or this month,
 * chosen by the launching intent), with pull-to-refresh, load-more and three dropdown filters.
 * Every load goes through getCarData, which appends the returned rows to the shared list, updates
 * the totals line and moves the loading layout between loading, content, empty and error. The
 * filter values live in fields (type[0], carTypeId, carStateId, carOrderId), so refresh,
 * load-more, retry and each filter pick resend the same combination. The popups share one window
 * field, one options adapter and carStateList, which whichever options request answered last
 * fills.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CarRunAdapter;
import com.pellezo.work.adapter.CarStateAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarRunListBean;
import com.pellezo.work.data.api.work.model.CarStateBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.pellezo.work.view.CustomPopWindows;
import com.pellezo.work.view.LoadingLayout;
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

public class CarRunListActivity extends BaseActivity {

    @BindView(R.id.car_run_rv)
    RecyclerView carRunRv;
    @BindView(R.id.car_run_refresh)
    SmartRefreshLayout carRunRefresh;
    @BindView(R.id.pop_ll)
    LinearLayout popLl;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.select_car_type_tv)
    TextView selectCarTypeTv;
    @BindView(R.id.select_car_status_tv)
    TextView selectCarStatusTv;
    @BindView(R.id.select_car_mile_tv)
    TextView selectCarMileTv;
    @BindView(R.id.mask_fl)
    FrameLayout maskFl;
    @BindView(R.id.sum_mileage_tv)
    TextView sumMileageTv;
    @BindView(R.id.select_car_type_ll)
    LinearLayout selectCarTypeLl;
    @BindView(R.id.select_car_status_ll)
    LinearLayout selectCarStatusLl;
    @BindView(R.id.select_car_mile_ll)
    LinearLayout selectCarMileLl;

    private SpUtils spUtils;
    private String userId;
    private String companyId;
    /**
     * Page number of the last requested page, starting at 1. Load-more raises it before the
     * request, and failed or empty later pages lower it again, so it follows the last page that
     * actually returned rows.
     */
    private int mPage = 1;
    /**
     * Views inside whichever popup was built last; each popup build reassigns them.
     */
    private TextView tv, allTypeTv, commonTypeTv, workTypeTv;
    /**
     * One-element array so the anonymous listeners can change the vehicle type code. It stays null
     * until a code button in the type popup is pressed, so the first load sends null here.
     */
    final String[] type = new String[1];

    /**
     * Range code read from the intent: 1 today, 2 this week, 3 this month, per getCarData's doc.
     * It is also passed on to the profile and search screens.
     */
    private int carRunTimeType;

    private CarRunAdapter carRunAdapter;
    private CarStateAdapter carStateAdapter;

    /**
     * Filter ids sent with every list request. Each is null until picked from its popup, and the
     * all-types option resets carTypeId to an empty string.
     */
    private String carTypeId, carStateId, carOrderId;
    /**
     * Options shown in the open popup. The request callbacks replace this reference with the
     * server's list and hand it to carStateAdapter, so a tapped position indexes straight into it.
     */
    private List<CarStateBean.ContentBean> carStateList = new ArrayList<>();
    /**
     * Rows backing carRunAdapter. Pages are appended here, and the list is cleared whenever the
     * query restarts at page 1.
     */
    private List<CarRunListBean.ContentBean.RecodeListBean> list = new ArrayList<>();
    /**
     * Popup currently shown. startPopWindow builds a new one on every open, and the item listeners
     * dismiss it through this field.
     */
    private CustomPopWindows window;
    private RecyclerView recyclerView;

    /**
     * Builds the launch intent. The time type travels under CAR_RUN_TIME_TYPE, and create falls
     * back to 1 when it is absent.
     */
    public static Intent getIntent(int carRunTimeType) {
        Intent intent = IntentUtil.getIntent(CarRunListActivity.class);
        intent.putExtra("CAR_RUN_TIME_TYPE", carRunTimeType);
        return intent;
    }


    @Override
    protected int getContentView() {
        // Sets a status bar in the main app color with light text before handing back the layout
        // id.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_car_run_list;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // A missing extra means today (1). Unknown values keep whatever title the layout sets,
        // because initView has no case for them.
        carRunTimeType = getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 1);
        initView(carRunTimeType);
        spUtils = new SpUtils(this);
        // Company and user ids come from preferences. userId goes into every list request, and
        // companyId into list and type requests.
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        carRunAdapter = new CarRunAdapter(list);
        carRunAdapter.openLoadAnimation();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        carRunRv.setLayoutManager(layoutManager);
        carRunRv.setAdapter(carRunAdapter);

        // First load: page 1 with size 10, no state or order filter, and an empty type id string
        // rather than the null field.
        getCarData(type[0], "", carRunTimeType + "", "", "", "", companyId, 1, 10);
        initRefresh();
        carRunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped row. The position indexes list because
                // the adapter was built on that same list object.
                IntentUtil.startActivity(view, CarRunProfileActivity.getIntent(list.get(position).getId(), carRunTimeType));
            }
        });

        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    // Retry from the error view restarts at page 1 with the current filters kept;
                    // the empty view's handler below does the same.
                    getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, mPage, 10);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, mPage, 10);
                }
            }
        });
    }


    /**
     * Picks the toolbar title for the range: today, this week or this month. Other codes leave the
     * title untouched.
     */
    private void initView(int carRunTimeType) {
        switch (carRunTimeType) {
            case 1:
                toolbarTitle.setText("今日车辆运行");
                break;
            case 2:
                toolbarTitle.setText("本周车辆运行");
                break;
            case 3:
                toolbarTitle.setText("本月车辆运行");
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }


    /**
     * 获取车辆数据
     *
     * @param carRunType 运行时间类型 1：今日 2：本周 3：本月
     */
    private void getCarData(String type, String carTypeId, String carRunType, String carStateId, String carOrderId, String carLikeName, String companyId, int page, int pageSize) {
        // The full-screen loading view appears only for a first-page load. The check uses mPage
        // rather than the page argument, which is why callers set mPage to 1 before a page-1 call,
        // and why load-more keeps the list visible.
        if (loadingLayout != null && mPage == 1) {
            loadingLayout.showLoading();
        }
        // The callbacks read mPage and list when the reply arrives, not the values at the time of
        // this call.
        NetWork.newInstance().getCarRunList(type, carTypeId, userId, carRunType, carStateId, carOrderId, carLikeName, companyId, page, pageSize, new Callback<CarRunListBean>() {
            @Override
            public void onResponse(Call<CarRunListBean> call, Response<CarRunListBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // A page counts as a success only when the HTTP status is 200, the result flag
                    // is set and the code is "0". Any other outcome keeps the rows already shown,
                    // steps a load-more page back and toasts the message.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // Only the first content element is read. Its record list supplies the
                        // rows, and its totals feed the summary line.
                        if (!ListUtil.isEmpty(response.body().getContent().get(0).getRecodeList())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // Rows are appended, not replaced, so page 2 extends page 1. Callers
                            // clear list before any page-1 reload.
                            for (int i = 0; i < response.body().getContent().get(0).getRecodeList().size(); i++) {
                                list.add(response.body().getContent().get(0).getRecodeList().get(i));
                            }
                        } else {
                            // An empty page after the first undoes the load-more increment, so the
                            // next pull asks for the same page again. For example, an empty page 3
                            // sets mPage back to 2, and the next load-more asks for 3 again. An
                            // empty first page shows the empty view instead.
                            if ((mPage - 1) != 0) {
                                mPage -= 1;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                            }
                        }
                        // setNewData gets the same list object the adapter already holds, which
                        // refreshes the view after the appends.
                        carRunAdapter.setNewData(list);
                        if (sumMileageTv != null) {
                            // Mileage, oil and work hours are shown with two decimals (12.345
                            // shows as 12.35), and the schedule count as an integer. They come
                            // from the reply, not from summing the rows.
                            sumMileageTv.setText("总里程：" + String.format("%.2f", response.body().getContent().get(0).getDayMileage()) + "KM  总油耗：" + String.format("%.2f", response.body().getContent().get(0).getDayOil()) + "L  " +
                                    "总工作：" + String.format("%.2f", response.body().getContent().get(0).getDayWorkTime()) + "H  " +
                                    "总排班：" + response.body().getContent().get(0).getScheduleCount() + "次");
                        }


                    } else {
                        // A rejected page undoes the load-more increment. On page 1 it shows the
                        // content view, possibly empty, rather than the error view.
                        if (mPage > 1) {
                            mPage -= 1;
                        }
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (mPage > 1) {
                        mPage -= 1;
                    }
                    if (loadingLayout != null) {
                        loadingLayout.showContent();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarRunListBean> call, Throwable t) {
                // A transport failure on a later page only rolls the page back and keeps the
                // loaded rows. On page 1 the error view appears and offers the retry handler set
                // in create.
                if (mPage > 1) {
                    mPage -= 1;
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取车辆类型
     */

    private void getCarType(String type, String companyId) {
        // Fills the open type popup with the types for the given code. The adapter is refreshed
        // even when the server rejects the request, so it then shows the previous options again.
        NetWork.newInstance().getCarType(type, companyId, new Callback<CarStateBean>() {
            @Override
            public void onResponse(Call<CarStateBean> call, Response<CarStateBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        carStateList.clear();
                        carStateList = response.body().getContent();
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                    carStateAdapter.setNewData(carStateList);
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarStateBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * 获取车辆状态
     */

    private void getCarState() {
        // Fills the open popup with the state options. Unlike getCarType, a rejected reply leaves
        // the adapter untouched.
        NetWork.newInstance().getCarState(new Callback<CarStateBean>() {
            @Override
            public void onResponse(Call<CarStateBean> call, Response<CarStateBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        carStateList.clear();
                        carStateList = response.body().getContent();
                        carStateAdapter.setNewData(carStateList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarStateBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取排序方式
     */

    private void getCarRunOrder() {
        // Fills the open popup with the sort options, handled the same way as the state options.
        NetWork.newInstance().getCarRunOrder(new Callback<CarStateBean>() {
            @Override
            public void onResponse(Call<CarStateBean> call, Response<CarStateBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        carStateList.clear();
                        carStateList = response.body().getContent();
                        carStateAdapter.setNewData(carStateList);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarStateBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    private void initRefresh() {
        // Attaches the water-drop header and the classic footer. Both gestures call getCarData
        // with the stored filters.
        carRunRefresh.setRefreshHeader(new WaterDropHeader(this));
        carRunRefresh.setRefreshFooter(new ClassicsFooter(this));
        carRunRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the loaded rows and asks for page 1 again. The chosen
                // type, state and order filters stay.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    carRunAdapter.notifyDataSetChanged();
                }
                mPage = 1;
                getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, 1, 10);
                // The header closes after a fixed 2000 ms delay, not when the response arrives.
                carRunRefresh.finishRefresh(2000);
            }
        });
        carRunRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that getCarData asks for the next page.
                // The response handlers lower it again if that page fails or comes back empty.
                mPage += 1;
                getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, mPage, 10);
                // As with refresh, the footer closes on a timer that does not depend on the
                // request.
                carRunRefresh.finishLoadMore(2000);

            }
        });
    }

    /**
     * Back closes the screen, and the right toolbar button opens search with an empty keyword and
     * the current range. The three filter bars open their popups: 1 for type, 2 for state, 3 for
     * order.
     */
    @OnClick({R.id.select_car_type_ll, R.id.select_car_status_ll, R.id.select_car_mile_ll, R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                IntentUtil.startActivity(view, SearchActivity.getIntent("", carRunTimeType + ""));
                break;
            case R.id.select_car_type_ll:
                startPopWindow(1);
                break;
            case R.id.select_car_status_ll:
                startPopWindow(2);
                break;
            case R.id.select_car_mile_ll:
                startPopWindow(3);
                break;
        }
    }


    /**
     * Builds the state popup (i = 2) or the order popup (i = 3) from pop_layout with a fresh
     * options adapter over carStateList, then requests its options.
     */
    private void initPopWindows(final int i) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        window = new CustomPopWindows(this,
                R.layout.pop_layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                tv = view.findViewById(R.id.select_type_tv);
                recyclerView = view.findViewById(R.id.select_rv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(CarRunListActivity.this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // A new adapter is made for each popup, so the request callbacks update the one
                // this popup shows.
                carStateAdapter = new CarStateAdapter(carStateList);
                recyclerView.setAdapter(carStateAdapter);
                carStateAdapter.openLoadAnimation();
                carStateAdapter.setEmptyView(R.layout.empty_data_view, recyclerView);
                // Case 1 never reaches this popup, since startPopWindow sends it to
                // initCarTypePopWindow.
                switch (i) {
                    case 2:
                        tv.setText("请选择车辆状态");
                        getCarState();
                        break;
                    case 3:
                        tv.setText("请选择排序方式");
                        getCarRunOrder();
                        break;
                }
            }

            @Override
            protected void initEvent() {
                carStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any pick restarts the list: rows are cleared, the page resets to 1, and
                        // a page-1 load runs with the new id while the other filters are kept.
                        list.clear();
                        carRunAdapter.notifyDataSetChanged();
                        mPage = 1;
                        switch (i) {
                            case 2:
                                // The id is read from carStateList at the tapped position. This
                                // matches the adapter because the callbacks replace the list
                                // reference and pass it to setNewData together.
                                carStateId = carStateList.get(position).getId() + "";
                                selectCarStatusTv.setText("状态：" + carStateList.get(position).getName());
                                getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, 1, 10);

                                break;
                            case 3:
                                carOrderId = carStateList.get(position).getId() + "";
                                selectCarMileTv.setText("排序：" + carStateList.get(position).getName());
                                getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, 1, 10);

                                break;
                        }
                        // Dismissing triggers the listener set in initWindow, which hides the
                        // mask.
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // The dim mask shown by startPopWindow is hidden whenever the popup closes,
                // whether by a pick or by tapping outside.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskFl.setVisibility(View.GONE);
                    }
                });
            }
        };
    }

    /**
     * Builds the type popup from pop_run_layout. It has three fixed buttons for the type code and
     * a list of specific types that loads after a code is chosen.
     */
    private void initCarTypePopWindow() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        window = new CustomPopWindows(this,
                R.layout.pop_run_layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View view = getContentView();
                tv = view.findViewById(R.id.select_type_tv);
                allTypeTv = view.findViewById(R.id.all_car_type_tv);
                commonTypeTv = view.findViewById(R.id.common_type_tv);
                workTypeTv = view.findViewById(R.id.work_type_tv);

                recyclerView = view.findViewById(R.id.select_rv);
                LinearLayoutManager layoutManager = new LinearLayoutManager(CarRunListActivity.this);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // A new empty list is made here, so the type popup opens with no options until one
                // of the code buttons is pressed.
                carStateList = new ArrayList<>();
                carStateAdapter = new CarStateAdapter(carStateList);
                recyclerView.setAdapter(carStateAdapter);
                carStateAdapter.openLoadAnimation();
                carStateAdapter.setEmptyView(R.layout.empty_data_view, recyclerView);
            }

            @Override
            protected void initEvent() {
                // These listeners use views assigned in initView, so initView must have run first.
                allTypeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The all option highlights itself, clears the options and both type
                        // filters, and reloads page 1 without waiting for a further pick.
                        selectCarTypeTv.setText("车型：全部");
                        allTypeTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        commonTypeTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        workTypeTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        carStateList.clear();
                        carStateAdapter.setNewData(carStateList);
                        carTypeId = "";
                        list.clear();
                        carRunAdapter.notifyDataSetChanged();
                        mPage = 1;
                        type[0] = "";
                        getCarData("", carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, 1, 10);
                        window.getPopupWindow().dismiss();
                    }
                });
                commonTypeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The other two buttons only set the type code, highlight themselves and
                        // fetch that code's types. The rows reload only when a type is then
                        // picked. If the popup is closed instead, the new code stays in type[0]
                        // and is sent by later refresh and load-more calls.
                        type[0] = "2";
                        allTypeTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        commonTypeTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        workTypeTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        getCarType("2",companyId);
                    }
                });
                workTypeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type[0] = "1";
                        allTypeTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        commonTypeTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                        workTypeTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                        getCarType("1",companyId);
                    }
                });

                carStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        list.clear();
                        carRunAdapter.notifyDataSetChanged();
                        mPage = 1;
                        // A specific type is picked: carTypeId is taken from the tapped option and
                        // sent together with whichever code is in type[0].
                        carTypeId = carStateList.get(position).getId() + "";
                        selectCarTypeTv.setText("车型：" + carStateList.get(position).getName());
                        getCarData(type[0], carTypeId, carRunTimeType + "", carStateId, carOrderId, "", companyId, 1, 10);
                        window.getPopupWindow().dismiss();
                    }
                });
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        maskFl.setVisibility(View.GONE);
                    }
                });
            }
        };
    }


    /**
     * Builds a fresh popup for the tapped bar, then shows it under the filter row with the slide
     * animation and makes the mask visible.
     */
    private void startPopWindow(int i) {
        switch (i) {
            case 1:
                initCarTypePopWindow();
                break;
            case 2:
            case 3:
                initPopWindows(i);
                break;
        }

        window.getPopupWindow().setAnimationStyle(R.style.animTranslate);
        window.showAsDropDown(popLl, 0, 0);
        maskFl.setVisibility(View.VISIBLE);
    }
}

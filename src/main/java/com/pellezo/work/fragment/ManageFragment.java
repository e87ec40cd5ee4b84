/*
 * Shows the work-management menu for the signed-in user in a pull-to-refresh list and lets the
 * user switch the current company. viewCreated reads the user id, menu id and company name from
 * SpUtils, sets up the adapter and starts getData. getData's Retrofit callback switches the
 * LoadingLayout between content, empty and error states. Tapping the company label goes through
 * showDialog, which fetches the company list once via requestCompany, caches it on the label and
 * then opens an ActionSheetDialog. Picking a company posts an event that onEvent handles on the
 * main thread by saving it as the current company.
 */
package com.pellezo.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.ManageAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.MenuBean;
import com.pellezo.work.data.api.work.model.WorkCompanyBean;
import com.pellezo.work.dialog.ActionSheetDialog;
import com.pellezo.work.event.CarRunOrderEventBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManageFragment extends BaseFragment {
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.oil_list_rv)
    RecyclerView oilListRv;
    @BindView(R.id.oil_refresh)
    SmartRefreshLayout oilRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Menu rows currently shown; null until the first successful response, after which it is the
     * response's own content list, also handed to the adapter.
     */
    private List<MenuBean.ContentBean> list;
    private ManageAdapter manageAdapter;
    /**
     * userId and menuId are read once in viewCreated and reused for every reload, including error
     * and empty retries and pull-to-refresh.
     */
    private String userId;
    private String menuId;
    /**
     * Updated by onEvent and by onHiddenChanged from the COMPANY_ID preference.
     */
    private String companyId;
    private String companyName;
    /**
     * Created in viewCreated; onEvent and onHiddenChanged write and read through it, so they rely
     * on viewCreated having run first.
     */
    private SpUtils spUtils;

    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // Guarded because registering a subscriber that is already registered makes EventBus
        // throw, and the view can be created more than once for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = new SpUtils(getActivity());
        userId = spUtils.getString("U_ID");
        menuId = spUtils.getString("MENU_WORK_ID");
        companyName = spUtils.getString("COMPANY_NAME");
        companyTv.setText(companyName);
        // list is still null here on first creation; real rows reach the adapter later through
        // setNewData in getData.
        manageAdapter = new ManageAdapter(list);
        manageAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        oilListRv.setLayoutManager(linearLayoutManager);
        oilListRv.setAdapter(manageAdapter);
        // The loading state covers the list until getData's callback chooses content, empty or
        // error.
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getData(userId, menuId);
        initRefresh();
        // Tapping the error view or the empty view repeats the same request with the stored ids,
        // showing the loading state again first.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//错误点击
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getData(userId, menuId);
                }
            }
        }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//缺省点击
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    getData(userId, menuId);
                }
            }
        });
    }

    private void initRefresh() {
        oilRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        oilRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        oilRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新监听
                // Clears the old rows at once so they vanish while the new request runs; the
                // isEmpty check also skips the null list before the first load.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    manageAdapter.notifyDataSetChanged();
                }
                getData(userId, menuId);
                // Ends the header animation after a fixed 2000 ms delay, independent of when
                // getData's response arrives.
                oilRefresh.finishRefresh(2000);

            }
        });
        // Only pull-down refresh is active; the menu is fetched in a single request.
        oilRefresh.setEnableLoadMore(false);
    }

    /**
     * The parameters shadow the fields of the same name; every caller passes those fields.
     */
    private void getData(String userId, String menuId) {
        NetWork.newInstance().getManageMenu(userId, menuId, new Callback<MenuBean>() {
            @Override
            public void onResponse(Call<MenuBean> call, Response<MenuBean> response) {
                // Success needs both a body and HTTP 200; a 200 whose content is null or empty
                // falls to the empty state without touching the adapter.
                if (response.body() != null && response.code() == 200) {//请求成功，有数据
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        if (loadingLayout != null) {
                            loadingLayout.showContent();
                        }
                        // Keeping the response list in the field is what lets a later
                        // pull-to-refresh clear it.
                        list = response.body().getContent();
                        if (manageAdapter != null) {
                            manageAdapter.setNewData(list);
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                    }
                } else {
                    // Non-200 codes or a missing body show the empty state, plus the server's
                    // message when a body exists.
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    if (response.body() != null) {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<MenuBean> call, Throwable t) {
                // Reached only when no HTTP response arrived; the error view's click listener
                // retries.
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.company_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.company_tv:
                showDialog();
                break;
        }
    }

    /**
     * Fetches the company list for the saved U_ID user; on a non-empty list with result true it
     * stores the list on companyTv and calls showDialog again, which now finds the list and opens
     * the sheet.
     */
    private void requestCompany() {
        try {
            SpUtils spUtils = new SpUtils(getActivity());
            String userId = spUtils.getString("U_ID");
            NetWork.newInstance().getWorkCompanyList(userId, new Callback<WorkCompanyBean>() {
                @Override
                public void onResponse(Call<WorkCompanyBean> call, Response<WorkCompanyBean> response) {
                    if (response.code() == 200 && response.body() != null) {
                        if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                            List<WorkCompanyBean.ContentBean> list = response.body().getContent();
                            // The view tag serves as the cache: later taps open the sheet without
                            // another request while this view exists.
                            companyTv.setTag(list);
                            showDialog();
                        } else {
                            // An empty list or a false result ends the showDialog/requestCompany
                            // round with the server message instead of looping.
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    } else {
                        ToastUtil.showShortToast("网络错误");
                    }
                }

                @Override
                public void onFailure(Call<WorkCompanyBean> call, Throwable t) {
                    ToastUtil.showShortToast("网络错误！");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes any sheet still showing and drops the reference, so showDialog always builds a fresh
     * one.
     */
    private void dismiss() {
        if (sheetDialog != null && sheetDialog.isShow()) {
            sheetDialog.dismiss();
        }
        sheetDialog = null;
    }

    private ActionSheetDialog sheetDialog;

    private void showDialog() {
        dismiss();
        // Unchecked cast; the tag is only set in requestCompany, so it is either null or a company
        // list.
        List<WorkCompanyBean.ContentBean> list = (List<WorkCompanyBean.ContentBean>) companyTv.getTag();
        if (list != null && list.size() > 0) {
            sheetDialog = new ActionSheetDialog(getActivity()).builder().setTitle("公司选择")
                    .setCanceledOnTouchOutside(true)
                    .setCancelable(true)
                    .setCancelColor("#F53838")
                    .addCompanyDataDatas(list, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(View view, int which) {
                            // which is treated as 1-based here: which 1 selects list.get(0), the
                            // first company.
                            WorkCompanyBean.ContentBean contentBean = list.get(which - 1);
                            SpUtils spUtils = new SpUtils(getActivity());
                            // The chosen id is saved under CAR_RUN_ORDER_ID before the event is
                            // posted; onEvent then writes COMPANY_ID and COMPANY_NAME.
                            spUtils.putString("CAR_RUN_ORDER_ID", contentBean.getId() + "");
                            spUtils.commit();
                            EventBusUtils.postCarRunOrder(contentBean.getName(), contentBean.getId() + "");
                        }
                    });
            sheetDialog.show();
        } else {
            requestCompany();
        }
    }


    /**
     * Subscribes to Object, so it receives every posted event and acts only on
     * CarRunOrderEventBean; MAIN mode keeps the TextView update on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof CarRunOrderEventBean) {
            companyTv.setText(((CarRunOrderEventBean) event).getName());
            companyId = ((CarRunOrderEventBean) event).getId();
            companyName = ((CarRunOrderEventBean) event).getName();
            // Persisting the choice lets viewCreated and onHiddenChanged show the new company
            // later.
            spUtils.putString("COMPANY_ID", companyId);
            spUtils.putString("COMPANY_NAME", companyName);
            spUtils.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in viewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reads isHidden() rather than the parameter; when the fragment is shown again it reloads
        // the company from preferences, picking up a change saved while it was hidden.
        if (!isHidden()) {
            companyTv.setText(spUtils.getString("COMPANY_NAME"));
            companyId = spUtils.getString("COMPANY_ID");
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_manage;
    }

    @Override
    public void onGetArguments(Bundle bundle) {

    }
}

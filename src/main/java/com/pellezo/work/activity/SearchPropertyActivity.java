/*
 * Lets a user search inventory-check assets of one of two kinds, vehicles or stations, chosen by
 * the TAKE_INVENTORY_TYPE extra, and open a follow-up screen for a tapped result. Callers build
 * the launch intent with getIntent; create then reads those extras, wires only the list adapter
 * that matches the kind, and shows the stored search history as tappable tags. Pressing the search
 * button adds the text to the history, stores the history as JSON in preferences, hides searchLl
 * and requests page 1 with 10 items per page. The response callback appends the results to carList
 * or stationList and hands that list to the adapter. The intent extras and the history list are
 * state shared across these methods.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellezo.work.R;
import com.pellezo.work.adapter.SearchCarPropertyAdapter;
import com.pellezo.work.adapter.SearchStationPropertyAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarPropertyListBean;
import com.pellezo.work.data.api.work.model.StationPropertyListBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPropertyActivity extends BaseActivity {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.start_search_tv)
    TextView startSearchTv;
    @BindView(R.id.delete_history_iv)
    ImageView deleteHistoryIv;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    @BindView(R.id.searh_property_refresh)
    SmartRefreshLayout searhRefresh;
    /**
     * Search terms in the order they were entered, loaded in create and saved again in full after
     * each change; a repeated term is appended again rather than moved, and tag clicks index into
     * this same list.
     */
    private List<String> historyList;
    private SpUtils spUtils;
    /**
     * Starts at 1; load-more raises it, and a callback that gets an empty page lowers it again,
     * but never below 1.
     */
    private int mPage = 1;
    /**
     * "0" selects vehicles and "1" stations; any other value sets no adapter and makes a search
     * only save the history, and a null value would make the switch in create throw
     * NullPointerException.
     */
    private String takeInventoryType;
    /**
     * "0" sends a tap to an add screen and "1" to a view screen; it is also parsed with
     * Integer.parseInt as the type argument of the list request, so it must hold a decimal
     * integer.
     */
    private String carTakeInventoryType;
    private String stationTakeInventoryType;
    private SearchCarPropertyAdapter searchCarPropertyAdapter;
    private SearchStationPropertyAdapter searchStationPropertyAdapter;
    /**
     * Cleared only when a new search starts, so each callback appends to whatever earlier
     * callbacks of the same search added.
     */
    private List<CarPropertyListBean.ContentBean> carList = new ArrayList<>();
    private List<StationPropertyListBean.ContentBean> stationList = new ArrayList<>();
    /**
     * When true, taps open the manager detail screens, which get false for the add case and true
     * for the view case.
     */
    private boolean isManage;
    private String relationId;
    private String taskId;

    /**
     * Stores each argument under the key create reads back; taskId travels as TAKE_INVENTORY_ID
     * and relationId becomes the relatedTaskId of the list requests.
     */
    public static Intent getIntent(boolean isManage, String type, String taskId, String relationId, String carTakeInventoryType, String stationTakeInventoryType) {
        Intent intent = IntentUtil.getIntent(SearchPropertyActivity.class);
        intent.putExtra("IS_MANAGE", isManage);
        intent.putExtra("TAKE_INVENTORY_TYPE", type);
        intent.putExtra("CAR_TAKE_INVENTORY_TYPE", carTakeInventoryType);
        intent.putExtra("STATION_TAKE_INVENTORY_TYPE", stationTakeInventoryType);
        intent.putExtra("TAKE_INVENTORY_ID", taskId);
        intent.putExtra("RELATION_ID", relationId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_property;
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
        // This must come before getHistoryList(), which reads history through spUtils.
        spUtils = new SpUtils(SearchPropertyActivity.this);
        initRefresh();
        historyList = getHistoryList();
        // Extras the caller left out read as false or null.
        isManage = getIntent().getBooleanExtra("IS_MANAGE", false);
        relationId = getIntent().getStringExtra("RELATION_ID");
        taskId = getIntent().getStringExtra("TAKE_INVENTORY_ID");
        takeInventoryType = getIntent().getStringExtra("TAKE_INVENTORY_TYPE");
        carTakeInventoryType = getIntent().getStringExtra("CAR_TAKE_INVENTORY_TYPE");
        stationTakeInventoryType = getIntent().getStringExtra("STATION_TAKE_INVENTORY_TYPE");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchPropertyActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        searchRv.setLayoutManager(linearLayoutManager);
        // Only the adapter for the chosen kind is created and the other stays null, which is why
        // the result callbacks null-check their adapter.
        switch (takeInventoryType) {
            case "0"://车辆
                setEditTextHintSize(searchEt, "车牌名/别名/驾驶员", 14);
                searchCarPropertyAdapter = new SearchCarPropertyAdapter(carList);
                searchRv.setAdapter(searchCarPropertyAdapter);
                // The tapped position is used directly as an index into carList, so the adapter's
                // rows must stay in the same order as that list.
                searchCarPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A carTakeInventoryType other than "0" or "1" matches no case, so the tap
                        // does nothing.
                        if (!isManage) {//普通用户
                            switch (carTakeInventoryType) {
                                case "0"://新增
                                    IntentUtil.startActivity(view, AddCarTakeInventoryActivity.getIntent(carList.get(position)));
                                    break;
                                case "1"://查看
                                    IntentUtil.startActivity(view, CarTakeInventoryDetailActivity.getIntent(carList.get(position)));
                                    break;
                            }
                        } else {//管理员
                            switch (carTakeInventoryType) {
                                case "0"://新增
                                    IntentUtil.startActivity(view, CarManageTakeInventoryDetailActivity.getIntent(carList.get(position), false));
                                    break;
                                case "1"://查看盘点详情
                                    IntentUtil.startActivity(view, CarManageTakeInventoryDetailActivity.getIntent(carList.get(position), true));
                                    break;
                            }
                        }
                    }
                });
                break;
            case "1"://垃圾站
                setEditTextHintSize(searchEt, "垃圾驿站名称", 14);
                searchStationPropertyAdapter = new SearchStationPropertyAdapter(stationList);
                searchRv.setAdapter(searchStationPropertyAdapter);
                searchStationPropertyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // As in the vehicle branch, an unknown stationTakeInventoryType leaves the
                        // tap without effect.
                        if (!isManage) {//普通用户
                            switch (stationTakeInventoryType) {
                                case "0"://新增
                                    IntentUtil.startActivity(view, AddStationTakeInventoryActivity.getIntent(stationList.get(position)));
                                    break;
                                case "1"://查看
                                    IntentUtil.startActivity(view, StationTakeInventoryDetailActivity.getIntent(stationList.get(position)));
                                    break;
                            }
                        } else {//管理员
                            switch (stationTakeInventoryType) {
                                case "0"://新增
                                    IntentUtil.startActivity(view, StationManangeTakeInventoryDetailActivity.getIntent(stationList.get(position), false));
                                    break;
                                case "1"://查看盘点详情
                                    IntentUtil.startActivity(view, StationManangeTakeInventoryDetailActivity.getIntent(stationList.get(position), true));
                                    break;
                            }
                        }
                    }
                });
                break;
        }
        // Each history entry is inflated from search_history_tv into a TextView showing that
        // entry.
        idFlowlayout.setAdapter(new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchPropertyActivity.this).inflate(R.layout.search_history_tv, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // A tag click only fills the search box; the search itself still needs the search button.
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchEt.setText(historyList.get(position));
                return false;
            }
        });

    }

    /**
     * Pull-down refresh is turned off, so only the load-more footer is active; each load-more
     * raises mPage and closes the footer after a 2000 ms delay.
     */
    private void initRefresh() {
        searhRefresh.setEnableRefresh(false);
        searhRefresh.setRefreshFooter(new ClassicsFooter(SearchPropertyActivity.this));
        searhRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mPage++;
                searhRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * 获取车辆资产列表
     */
    private void getCarPropertyData(String taskId, String relatedTaskId, int type, String inventoryContent, final int page, int size) {
        // The request runs asynchronously and reports through the Callback; results are appended
        // rather than replacing the list, so a new search clears carList before calling this.
        NetWork.newInstance().getCarPropertyList(taskId, relatedTaskId, type, inventoryContent, page, size, new Callback<CarPropertyListBean>() {
            @Override
            public void onResponse(Call<CarPropertyListBean> call, Response<CarPropertyListBean> response) {
                // Three outcomes: HTTP 200 with a body whose code is "0" appends the content; HTTP
                // 200 with any other code shows the server's msg; anything else, like a transport
                // failure in onFailure, shows a network-error toast.
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                carList.add(response.body().getContent().get(i));
                            }
                        } else {
                            // An empty page undoes the last load-more step: mPage 3 becomes 2,
                            // while mPage 1 stays 1.
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        // Non-null only when takeInventoryType was "0".
                        if (searchCarPropertyAdapter != null) {
                            searchCarPropertyAdapter.setNewData(carList);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CarPropertyListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * 获取垃圾驿站资产列表
     */
    private void getStationPropertyData(String taskId, String relatedTaskId, int type, String inventoryContent, final int page, int size) {
        // Works like getCarPropertyData, but appends to stationList and refreshes
        // searchStationPropertyAdapter.
        NetWork.newInstance().getStationPropertyList(taskId, relatedTaskId, type, inventoryContent, page, size, new Callback<StationPropertyListBean>() {
            @Override
            public void onResponse(Call<StationPropertyListBean> call, Response<StationPropertyListBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                stationList.add(response.body().getContent().get(i));
                            }
                        } else {
                            if (mPage - 1 != 0) {
                                mPage--;
                            }
                        }
                        // Non-null only when takeInventoryType was "1".
                        if (searchStationPropertyAdapter != null) {
                            searchStationPropertyAdapter.setNewData(stationList);
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<StationPropertyListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * The view binding attaches this handler to all three views; it dispatches on the clicked id.
     */
    @OnClick({R.id.back_iv, R.id.start_search_tv, R.id.delete_history_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.start_search_tv:
                // Empty input does nothing: no history entry and no request.
                if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                    // The history is saved before the request goes out, so the term is kept even
                    // if the request fails.
                    historyList.add(searchEt.getText().toString());
                    saveList(historyList);
                    searchLl.setVisibility(View.GONE);
                    switch (takeInventoryType) {
                        case "0":
                            carList.clear();
                            // The type filter is the parsed carTakeInventoryType, so "1" is sent
                            // as 1, with page 1 and size 10.
                            getCarPropertyData(taskId, relationId, Integer.parseInt(carTakeInventoryType), searchEt.getText().toString(), 1, 10);
                            break;
                        case "1":
                            stationList.clear();
                            getStationPropertyData(taskId, relationId, Integer.parseInt(stationTakeInventoryType), searchEt.getText().toString(), 1, 10);
                            break;
                    }
                }
                break;
            case R.id.delete_history_iv:
                // Writing the emptied list means the next getHistoryList call also yields an empty
                // list.
                searchLl.setVisibility(View.GONE);
                historyList.clear();
                saveList(historyList);
                break;
        }
    }

    /**
     * Replaces the whole stored history with the list serialized by Gson as a JSON array, for
     * example ["a","b"], under SEARCH_PROPERTY_HISTORY_LIST; commit then writes it out.
     */
    private void saveList(List<String> mList) {
        String json = new Gson().toJson(mList);
        spUtils.putString("SEARCH_PROPERTY_HISTORY_LIST", json);
        spUtils.commit();
    }

    /**
     * Parses the stored JSON back into a list of strings with a TypeToken; when ListUtil.isEmpty
     * reports the parsed result empty, a fresh ArrayList is returned instead, so callers can add
     * to it.
     */
    private List<String> getHistoryList() {
        String json = spUtils.getString("SEARCH_PROPERTY_HISTORY_LIST");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        if (!ListUtil.isEmpty((List<?>) gson.fromJson(json, type))) {
            return (List<String>) gson.fromJson(json, type);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Sets the hint as spanned text with an AbsoluteSizeSpan over its whole length; the true flag
     * makes size a dp value, so 14 gives a 14dp hint whatever the box's own text size.
     */
    public static void setEditTextHintSize(EditText editText, String hintStr, int size) {
        SpannableString s = new SpannableString(hintStr);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
        s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(s));
    }
}

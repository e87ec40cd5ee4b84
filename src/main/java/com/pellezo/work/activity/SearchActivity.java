/*
 * Search screen with two modes, picked by which intent extra is present: a car-management keyword
 * search or a car-run keyword search. create() reads the user and company ids and the saved
 * history from SpUtils, then attaches the adapter for the chosen mode. Pressing search appends the
 * keyword to the history, saves it as JSON and hides the history panel. It then calls the matching
 * getCarData overload, whose callback replaces that mode's list and adapter data. The history list
 * is one shared mutable object: the tag layout, tag clicks, the search action and the delete
 * action all read or change it.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.CarManageAdapter;
import com.pellezo.work.adapter.CarRunAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.CarManageBean;
import com.pellezo.work.data.api.work.model.CarRunListBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity {
    /**
     * The fields bound in this block are assigned from the layout by SearchActivity_ViewBinding
     * and cleared again by its unbind().
     */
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
    private SpUtils spUtils;
    /**
     * The same instance is handed to the TagAdapter, so add() and clear() below change the backing
     * data of the tag layout.
     */
    private List<String> historyList;
    private String userId;
    private String companyId;
    /**
     * bigCarType is checked before carDate everywhere, so if both extras are set the
     * car-management mode wins; if neither is set, no adapter is attached and searches send no
     * request.
     */
    private String bigCarType;
    /**
     * Passed as the date filter of the run-list request and, after Integer.parseInt, to
     * CarRunProfileActivity.
     */
    private String carDate;

    /**
     * Reassigned to the response content in getCarData, so item clicks read whichever list the
     * adapter was last given.
     */
    private List<CarManageBean.ContentBean> list = new ArrayList<>();
    private CarManageAdapter carManageAdapter;
    private int mPage = 0;

    private CarRunAdapter carRunAdapter;
    /**
     * Kept as one instance that is cleared and refilled in place, because this exact list was
     * given to CarRunAdapter.
     */
    private List<CarRunListBean.ContentBean.RecodeListBean> carRunList = new ArrayList<>();

    /***
     * 跳转到该页面
     */
    public static Intent getIntent(String bigCarType, String carDate) {
        // The extra keys set here are the ones create() reads back; a caller normally fills only
        // one of the two.
        Intent intent = IntentUtil.getIntent(SearchActivity.class);
        intent.putExtra("BIG_CAR_TYPE", bigCarType);
        intent.putExtra("CAR_DATE_TYPE", carDate);
        return intent;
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
    protected int getContentView() {
        // The status bar is set to white with dark icons before the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_search;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        // Loaded before the tag adapter is built, because the adapter is created over this list.
        historyList = getList();
        // 获取车辆类型
        bigCarType = getIntent().getStringExtra("BIG_CAR_TYPE");
        carDate = getIntent().getStringExtra("CAR_DATE_TYPE");

        LinearLayoutManager systemManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchRv.setLayoutManager(systemManager);

        // Chooses the mode once; OnClick repeats the same test to pick the request.
        if (!TextUtils.isEmpty(bigCarType)) {
            carManageAdapter = new CarManageAdapter(list);
            searchRv.setAdapter(carManageAdapter);
            carManageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IntentUtil.startActivity(view, CarProfileActivity.getIntent(list.get(position).getId()));
                }
            });
        } else if (!TextUtils.isEmpty(carDate)) {
            carRunAdapter = new CarRunAdapter(carRunList);
            searchRv.setAdapter(carRunAdapter);
            carRunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // carDate must be a decimal integer string here, since Integer.parseInt throws
                    // otherwise.
                    IntentUtil.startActivity(view, CarRunProfileActivity.getIntent(carRunList.get(position).getId(), Integer.parseInt(carDate)));
                }
            });
        }

        // Each history string is inflated from search_history_tv and shown as one tag.
        idFlowlayout.setAdapter(new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_history_tv, parent, false);
                tv.setText(s);
                return tv;
            }

        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap only copies the text into the field; the search still starts only from
                // the search button.
                searchEt.setText(historyList.get(position));
                return false;
            }
        });
        // Only the hint is resized, to 14 dip; typed text keeps the field's own size.
        setEditTextHintSize(searchEt, "车牌名/别名/驾驶员", 14);
    }

    /**
     * Car-management overload with eight parameters; userId is taken from the field, not from the
     * arguments. On success the whole response content replaces both list and the adapter data, so
     * each search shows just that page.
     */
    private void getCarData(String carTypeId, String carType, String companyId,
                            String state, String order, String keyword, int pageNo, int pageSize) {
        NetWork.newInstance().getCarManageList(carTypeId,
                carType, userId, companyId, state, order, keyword, pageNo, pageSize, new Callback<CarManageBean>() {
                    @Override
                    public void onResponse(Call<CarManageBean> call, Response<CarManageBean> response) {
                        // Success needs a non-null body, HTTP 200, result true and code "0"; a
                        // refused request shows the server's message, and other responses or a
                        // transport failure show a generic network error.
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                list = response.body().getContent();

                                carManageAdapter.setNewData(list);
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<CarManageBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Run-list overload with nine parameters, told apart from the other by count and order: date
     * is third and companyId seventh. It only reads the record list of the first content element.
     */
    private void getCarData(String carTypeId, String carType, String date,
                            String state, String order, String keyword, String companyId, int pageNo, int pageSize) {
        NetWork.newInstance().getCarRunList(carTypeId, carType, userId, date, state, order, keyword, companyId, pageNo, pageSize, new Callback<CarRunListBean>() {
            @Override
            public void onResponse(Call<CarRunListBean> call, Response<CarRunListBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {

                        // 新的搜索结果替换旧的结果
                        carRunList.clear();
                        // Copies the records of content[0] one by one; if that element holds 3
                        // records, carRunList ends up with exactly those 3.
                        for (int i = 0; i < response.body().getContent().get(0).getRecodeList().size(); i++) {
                            carRunList.add(response.body().getContent().get(0).getRecodeList().get(i));
                        }
                        carRunAdapter.setNewData(carRunList);

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }

            }

            @Override
            public void onFailure(Call<CarRunListBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * One handler for back, clear-history and start-search, switched on the clicked view id.
     */
    @OnClick({R.id.back_iv, R.id.delete_history_iv, R.id.start_search_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.delete_history_iv:
                // Hides the history panel, empties the shared list and saves it, so the stored
                // value becomes an empty JSON array.
                searchLl.setVisibility(View.GONE);
                historyList.clear();
                saveList(historyList);
                break;
            case R.id.start_search_tv:
                // A blank field does nothing. A keyword already in the history is appended again,
                // so the stored list can hold repeats.
                if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                    historyList.add(searchEt.getText().toString());
                    saveList(historyList);
                    searchLl.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bigCarType)) {
                        // Always asks for page 1 with 10 rows; unused filters are null here but
                        // empty strings in the run-list call.
                        getCarData(bigCarType, null, companyId, null, null, searchEt.getText().toString(), 1, 10);
                    } else if (!TextUtils.isEmpty(carDate)) {
                        getCarData("", "", carDate, "", "", searchEt.getText().toString(),
                                companyId, 1, 10);
                    }
                }
                break;
        }
    }

    /**
     * Serialises the list as a JSON array string under SEARCH_HISTORY_LIST and commits it at once,
     * so the history survives the screen closing.
     */
    private void saveList(List<String> list) {
        Gson gson = new Gson();
        String listStr = gson.toJson(list);
        spUtils.putString("SEARCH_HISTORY_LIST", listStr);
        spUtils.commit();
    }

    /**
     * Reads the JSON saved by saveList and returns a fresh ArrayList whenever ListUtil.isEmpty
     * says the parsed list is empty. The caller can therefore always add to or clear the result.
     */
    private List<String> getList() {
        String listStr = spUtils.getString("SEARCH_HISTORY_LIST");
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {
        }.getType();
        if (ListUtil.isEmpty((List<String>) gson.fromJson(listStr, type))) {
            return new ArrayList<>();
        }
        return (List<String>) gson.fromJson(listStr, type);
    }

    /**
     * 设置EditText 的 hint文字的大小
     *
     * @param view     EditText控件
     * @param content  hint的文字内容
     * @param textSize 文字大小
     */
    public static void setEditTextHintSize(EditText view, String content, int textSize) {
        // The span runs from 0 to the full length, so the whole hint gets the size. The true flag
        // makes the size dip, so 14 means 14dp.
        SpannableString ss = new SpannableString(content);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setHint(new SpannedString(ss));
    }
}

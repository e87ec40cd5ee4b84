/*
 * Lets the user pick a garbage station by narrowing a five-level area hierarchy, province down to
 * village, then posts the chosen station as an event and closes. FirstGetSysArea starts the flow.
 * It fills the province, city and county breadcrumb, then requests both the county's child-area
 * tags and the first page of stations. Tag clicks and breadcrumb clicks share the area id fields:
 * each resets the levels below the chosen one and reloads the tags and page 1. Load-more reuses
 * the same ids with a page counter. Station results are appended to one list that the adapter
 * shows, so every new filter clears that list first.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.RubbishStageLocationAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.FirstGetSysAreaBean;
import com.pellezo.work.data.api.work.model.GetGarbageStationListBean;
import com.pellezo.work.data.api.work.model.GetSysAreaByCompanyIdBean;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectRubbishStageActivity extends BaseActivity {
    //请求列表需要的input 参数
    private String selectId;
    /**
     * Name of the last tapped tag; comparing it with "更多" is how the synthetic more tag is told
     * apart from a real area.
     */
    private String selectName;
    /**
     * Area ids of the breadcrumb levels, which together form the station-list filter. Choosing a
     * level sets its id and blanks every deeper one, so load-more keeps asking for the same
     * filter.
     */
    private String proviceId;
    private String cityId;
    private String countryId;
    private String townId;
    private String villageId;
    private String companyId;
    /**
     * Page last requested for the station list. It is reset to 1 on every new filter, raised by
     * load-more, and lowered again when a page comes back empty.
     */
    private int page = 1;
    /**
     * Child areas shown as tags in the header. The tag click listener indexes into it by position,
     * so it must match what the flow layout shows; each area response replaces it with a new list.
     */
    private List<GetSysAreaByCompanyIdBean.ContentBean> list = new ArrayList<>();
    /**
     * Stations shown by the adapter. The same list object is given to the adapter and to
     * setNewData, and responses append to it, so each new filter clears it before requesting page
     * 1.
     */
    private List<GetGarbageStationListBean.ContentBean> contentBeanList = new ArrayList<>();
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private RubbishStageLocationAdapter rubbishStageLocationAdapter;
    @BindView(R.id.rubbish_location_rv)
    RecyclerView rubbishLocationRv;
    @BindView(R.id.statge_location_refresh)
    SmartRefreshLayout statgeRefresh;
    @BindView(R.id.first_level_view)
    View firstLevelView;
    @BindView(R.id.second_level_view)
    View secondLevelView;
    @BindView(R.id.third_level_view)
    View thirdLevelView;
    @BindView(R.id.four_level_view)
    View fourLevelView;
    @BindView(R.id.five_level_view)
    View fiveLevelView;
    @BindView(R.id.first_level_ll)
    LinearLayout firstLevelLl;
    @BindView(R.id.second_level_ll)
    LinearLayout secondLevelLl;
    @BindView(R.id.third_level_ll)
    LinearLayout thirdLevelLl;
    @BindView(R.id.four_level_ll)
    LinearLayout fourLevelLl;
    @BindView(R.id.five_level_ll)
    LinearLayout fiveLevelLl;
    @BindView(R.id.first_level_tv)
    TextView firstLevelTv;
    @BindView(R.id.second_level_tv)
    TextView secondLevelTv;
    @BindView(R.id.third_level_tv)
    TextView thirdLevelTv;
    @BindView(R.id.four_level_tv)
    TextView fourLevelTv;
    @BindView(R.id.five_level_tv)
    TextView fiveLevelTv;
    private SpUtils spUtils;
    /**
     * Header added above the station list that holds the tag flow layout; inflated once in create
     * and looked up again by each area response.
     */
    private View headView;

    @Override
    protected int getContentView() {
        // immersionBar is inherited; the status bar gets light text on the app's main color before
        // the layout id is returned.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_select_rubbish_stage;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("垃圾驿站选择");
        spUtils = new SpUtils(this);
        headView = UIUtil.inflate(R.layout.select_rubbish_statge_grid_view, this);
        // Company id read from shared preferences; every area and station request below is scoped
        // to it.
        companyId = spUtils.getString("COMPANY_ID");
        rubbishStageLocationAdapter = new RubbishStageLocationAdapter(contentBeanList);
        rubbishStageLocationAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rubbishLocationRv.setLayoutManager(manager);
        rubbishLocationRv.setAdapter(rubbishStageLocationAdapter);
        // Asynchronous: its response, delivered later, fills the breadcrumb labels, the tags in
        // the header added just below, and the first page of stations.
        FirstGetSysArea(companyId);
        rubbishStageLocationAdapter.addHeaderView(headView);
        // Keeps the header visible while the empty view is showing, so the area tags stay
        // reachable when an area has no stations.
        rubbishStageLocationAdapter.setHeaderAndEmpty(true);
        TagFlowLayout flowlayout = headView.findViewById(R.id.id_flowlayout);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                //如果不为空直接获取名字
                if (!ListUtil.isEmpty(list)) {
                    selectName = list.get(position).getAreaName();
                }
                //如果是更多
                if (TextUtils.equals("更多", selectName)) {
                    //清空当前标签列表
                    list.clear();
                    // The more tag carries only a name and no id, so the parent comes from
                    // selectId. Until a tag or breadcrumb is chosen, selectId is the county id set
                    // by FirstGetSysArea. Passing true asks for the full, unshortened child list.
                    if (!TextUtils.isEmpty(selectId)) {
                        GetSysAreaByCompanyId(selectId, companyId, true);
                    } else {
                        GetSysAreaByCompanyId(countryId, companyId, true);
                    }

                } else {
                    //选择某一区域
                    contentBeanList.clear();
                    selectId = list.get(position).getId();
                    // Only levels 2 to 5 update the breadcrumb and reload stations. Each case
                    // highlights its own level, shows the breadcrumb entries up to it, stores its
                    // id and blanks the deeper ids. For example, a level-3 tag sets countryId,
                    // blanks townId and villageId, and requests page 1 with province, city and
                    // county.
                    switch (list.get(position).getAreaLevel()) {
                        case 2:
                            secondLevelTv.setText(selectName);
                            //显示当前级别的指示线，隐藏其他
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.VISIBLE);
                            thirdLevelView.setVisibility(View.GONE);
                            fourLevelView.setVisibility(View.GONE);
                            fiveLevelView.setVisibility(View.GONE);
                            //改变文字颜色
                            firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            secondLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                            thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            //控制点击跳转
                            firstLevelLl.setVisibility(View.VISIBLE);
                            secondLevelLl.setVisibility(View.VISIBLE);
                            thirdLevelLl.setVisibility(View.GONE);
                            fourLevelLl.setVisibility(View.GONE);
                            fiveLevelLl.setVisibility(View.GONE);
                            // This level's id is stored and deeper ids are emptied, so that
                            // load-more keeps the same filter.
                            cityId = selectId;
                            countryId = townId = villageId = "";
                            page = 1;
                            // The field was set to 1 just above to match this literal 1, because
                            // load-more continues counting from the field.
                            GetGarbageStationList(proviceId, cityId, "", "", "", 1, 10, companyId);
                            break;
                        case 3:
                            thirdLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.GONE);
                            thirdLevelView.setVisibility(View.VISIBLE);
                            fourLevelView.setVisibility(View.GONE);
                            fiveLevelView.setVisibility(View.GONE);
                            firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            thirdLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                            fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            firstLevelLl.setVisibility(View.VISIBLE);
                            secondLevelLl.setVisibility(View.VISIBLE);
                            thirdLevelLl.setVisibility(View.VISIBLE);
                            fourLevelLl.setVisibility(View.GONE);
                            fiveLevelLl.setVisibility(View.GONE);
                            // Only the county id is replaced here. proviceId and cityId are kept
                            // from FirstGetSysArea or an earlier city tag, so the filter combines
                            // ids from several choices.
                            countryId = selectId;
                            townId = villageId = "";
                            page = 1;
                            GetGarbageStationList(proviceId, cityId, countryId, "", "", 1, 10, companyId);
                            break;
                        case 4:
                            fourLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.GONE);
                            thirdLevelView.setVisibility(View.GONE);
                            fourLevelView.setVisibility(View.VISIBLE);
                            fiveLevelView.setVisibility(View.GONE);
                            firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            fourLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                            fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            firstLevelLl.setVisibility(View.VISIBLE);
                            secondLevelLl.setVisibility(View.VISIBLE);
                            thirdLevelLl.setVisibility(View.VISIBLE);
                            fourLevelLl.setVisibility(View.VISIBLE);
                            fiveLevelLl.setVisibility(View.GONE);
                            townId = selectId;
                            villageId = "";
                            page = 1;
                            GetGarbageStationList(proviceId, cityId, countryId, townId, "", 1, 10, companyId);
                            break;
                        case 5:
                            fiveLevelTv.setText(selectName);
                            firstLevelView.setVisibility(View.GONE);
                            secondLevelView.setVisibility(View.GONE);
                            thirdLevelView.setVisibility(View.GONE);
                            fourLevelView.setVisibility(View.GONE);
                            fiveLevelView.setVisibility(View.VISIBLE);
                            firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                            fiveLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                            firstLevelLl.setVisibility(View.VISIBLE);
                            secondLevelLl.setVisibility(View.VISIBLE);
                            thirdLevelLl.setVisibility(View.VISIBLE);
                            fourLevelLl.setVisibility(View.VISIBLE);
                            fiveLevelLl.setVisibility(View.VISIBLE);
                            villageId = selectId;
                            page = 1;
                            GetGarbageStationList(proviceId, cityId, countryId, townId, villageId, 1, 10, companyId);
                            break;

                    }
                    // Runs for every tapped area, whatever its level. The header then shows the
                    // tapped area's children, cut to eight tags with a more tag when there are
                    // over eight.
                    GetSysAreaByCompanyId(selectId, companyId, false);
                }


                return false;
            }
        });
        // This layout is shown by the adapter while contentBeanList is empty, below the header
        // because of setHeaderAndEmpty above.
        rubbishStageLocationAdapter.setEmptyView(R.layout.empty_data_view, rubbishLocationRv);
        initRefresh();
        rubbishStageLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The screen closes, and the picked station's name, id and coordinates (lat and
                // lng turned into strings) are posted through EventBusUtils for whichever screen
                // receives them.
                finish();
                EventBusUtils.postSelectRubbishStageLocation(contentBeanList.get(position).getEquipmentName(), contentBeanList.get(position).getId(), String.valueOf(contentBeanList.get(position).getLat()), String.valueOf(contentBeanList.get(position).getLng()));
            }
        });

    }

    @OnClick({R.id.first_level_ll, R.id.four_level_ll, R.id.second_level_ll, R.id.five_level_ll, R.id.third_level_ll, R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.first_level_ll:
                contentBeanList.clear();
                firstLevelView.setVisibility(View.VISIBLE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                //控制点击跳转
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.GONE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                // At the top level selectId becomes the province, so the header lists the
                // province's children. All four deeper ids are blanked so that later load-more
                // pages also ask for the whole province.
                selectId = proviceId;
                cityId = countryId = townId = villageId = "";
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                // Blank strings are passed for the deeper levels; the fields were blanked just
                // above, so load-more sends the same filter.
                GetGarbageStationList(proviceId, "", "", "", "", 1, 10, companyId);
                break;
            case R.id.second_level_ll:
                contentBeanList.clear();
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.VISIBLE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                //控制点击跳转
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                selectId = cityId;
                countryId = townId = villageId = "";
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(proviceId, cityId, "", "", "", 1, 10, companyId);
                break;
            case R.id.third_level_ll:
                contentBeanList.clear();
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.VISIBLE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.GONE);
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.VISIBLE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                selectId = countryId;
                townId = villageId = "";
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(proviceId, cityId, countryId, "", "", 1, 10, companyId);
                break;
            case R.id.four_level_ll:
                contentBeanList.clear();
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.VISIBLE);
                fiveLevelView.setVisibility(View.GONE);
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.VISIBLE);
                fourLevelLl.setVisibility(View.VISIBLE);
                fiveLevelLl.setVisibility(View.GONE);
                selectId = townId;
                villageId = "";
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(proviceId, cityId, countryId, townId, "", 1, 10, companyId);
                break;
            case R.id.five_level_ll:
                contentBeanList.clear();
                firstLevelView.setVisibility(View.GONE);
                secondLevelView.setVisibility(View.GONE);
                thirdLevelView.setVisibility(View.GONE);
                fourLevelView.setVisibility(View.GONE);
                fiveLevelView.setVisibility(View.VISIBLE);
                firstLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                secondLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                thirdLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fourLevelTv.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                fiveLevelTv.setTextColor(UIUtil.getColor(R.color.app_main_color));
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.VISIBLE);
                fourLevelLl.setVisibility(View.VISIBLE);
                fiveLevelLl.setVisibility(View.VISIBLE);
                // The deepest level blanks nothing; the header then lists whatever children the
                // server returns for the village id.
                selectId = villageId;
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(proviceId, cityId, countryId, townId, villageId, 1, 10, companyId);
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Loads the child areas of id for the tag header. With isMore false, a result longer than
     * eight is cut to its first seven areas plus a synthetic more tag that has only a name, so
     * eight tags show; exactly eight are shown as they are. For example, twelve children give
     * seven areas plus more, and tapping more requests all twelve with isMore true.
     */
    private void GetSysAreaByCompanyId(String id, String companyId, boolean isMore) {
        NetWork.newInstance().GetSysAreaByCompanyId(id, companyId, new Callback<GetSysAreaByCompanyIdBean>() {
            @Override
            public void onResponse(Call<GetSysAreaByCompanyIdBean> call, Response<GetSysAreaByCompanyIdBean> response) {
                // Both a body and HTTP 200 are needed. The server's own result flag and code "0"
                // are then checked separately, and its message is shown when they fail.
                if (response.body() != null && response.code() == 200) {

                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (isMore) {
                            list = response.body().getContent();
                        } else {
                            //大于8 取7
                            if (response.body().getContent().size() > 8) {
                                list = response.body().getContent().subList(0, 7);
                                GetSysAreaByCompanyIdBean.ContentBean contentBean = new GetSysAreaByCompanyIdBean.ContentBean();
                                contentBean.setAreaName("更多");
                                list.add(contentBean);
                            } else {
                                list = response.body().getContent();
                            }
                        }

                        // A new adapter is built on each response because list was replaced. The
                        // click listener set in create stays on the same flow layout and reads the
                        // new list by position.
                        TagFlowLayout flowlayout = headView.findViewById(R.id.id_flowlayout);
                        flowlayout.setAdapter(new TagAdapter<GetSysAreaByCompanyIdBean.ContentBean>(list) {
                            @Override
                            //flowLayout 是父布局，i 是下标
                            public View getView(FlowLayout flowLayout, int i, GetSysAreaByCompanyIdBean.ContentBean contentBean) {
                                // Inflated without attaching, so the flow layout itself adds each
                                // tag view.
                                TextView tv = (TextView) LayoutInflater.from(SelectRubbishStageActivity.this).inflate(R.layout.statge_location_tv, flowLayout, false);
                                tv.setText(contentBean.getAreaName());
                                return tv;
                            }
                        });
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<GetSysAreaByCompanyIdBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Starting request that reads the company's default province, city and county. The province
     * and city ids are stored, and the county id becomes both countryId and selectId, so the more
     * tag and load-more start from the county. The three names fill the first breadcrumb labels;
     * townId and villageId stay unset until a deeper tag is tapped.
     */
    public void FirstGetSysArea(String companyId) {
        NetWork.newInstance().FirstGetSysArea(companyId, new Callback<FirstGetSysAreaBean>() {
            @Override
            public void onResponse(Call<FirstGetSysAreaBean> call, Response<FirstGetSysAreaBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        cityId = response.body().getContent().getCityId();
                        proviceId = response.body().getContent().getProviceId();
                        countryId = response.body().getContent().getCountyId();
                        selectId = response.body().getContent().getCountyId();
                        firstLevelTv.setText(response.body().getContent().getProviceName());
                        secondLevelTv.setText(response.body().getContent().getCityName());
                        thirdLevelTv.setText(response.body().getContent().getCountyName());
                        //查询顶部区域
                        GetSysAreaByCompanyId(countryId, companyId, false);
                        GetGarbageStationList(response.body().getContent().getProviceId(), response.body().getContent().getCityId(), response.body().getContent().getCountyId(), "", "", 1, 10, companyId);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<FirstGetSysAreaBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Requests one page of stations for the given area filter and appends the results to
     * contentBeanList, so callers clear it first when the filter changes. The page parameter
     * shadows the field, which is why the field is reached through SelectRubbishStageActivity.this
     * below.
     */
    public void GetGarbageStationList(String province, String city, String county, String town, String
            village, int page, int pageSize, String company) {
        NetWork.newInstance().GetGarbageStationList(province, city, county, town, village, page, pageSize, company,
                new Callback<GetGarbageStationListBean>() {
                    @Override
                    public void onResponse(Call<GetGarbageStationListBean> call, Response<GetGarbageStationListBean> response) {
                        // Only a missing body is treated as a network error here; the HTTP status
                        // code is not examined.
                        if (response.body() == null) {
                            ToastUtil.showShortToast("网络错误");
                            return;
                        }
                        if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                            if (!ListUtil.isEmpty(response.body().getContent())) {
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    contentBeanList.add(response.body().getContent().get(i));
                                }
                            } else {
                                //第1页时不减
                                if (SelectRubbishStageActivity.this.page - 1 != 0) {
                                    SelectRubbishStageActivity.this.page--;
                                }
                            }
                            // Called even when nothing was added, so the adapter redraws from the
                            // shared list and can switch to its empty view.
                            rubbishStageLocationAdapter.setNewData(contentBeanList);
                        } else {
                            ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetGarbageStationListBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    /**
     * Only pull-up load-more is used; with pull-down refresh off, choosing a filter is the only
     * way back to page 1.
     */
    private void initRefresh() {
        statgeRefresh.setEnableRefresh(false);//是否启用下拉刷新功能
        statgeRefresh.setRefreshFooter(new ClassicsFooter(this));
        statgeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter rises before the request, and GetGarbageStationList lowers it again
                // if that page turns out empty.
                page++;
                //根据区域选择查询分页
                GetGarbageStationList(proviceId, cityId, countryId, townId, villageId, page, 10, companyId);
                // The footer is closed after a fixed 1000 ms delay rather than from the response
                // callback.
                statgeRefresh.finishLoadMore(1000);
            }
        });

    }
}

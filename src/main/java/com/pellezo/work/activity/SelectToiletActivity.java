/*
 * Shows a paged list of public toilets filtered through a five-level area hierarchy, with a row of
 * child-area tags in the list header and a breadcrumb bar for the levels already chosen. On start,
 * a root area request fills the first breadcrumb. It then chains a request for the first root
 * area's children and loads page 1 of that area's toilets. Tapping a tag stores its id in the
 * field for its level, updates the breadcrumb, reloads the toilet list and asks for the tapped
 * area's children; tapping a breadcrumb goes back to the id stored for that level. selectId, page,
 * list and contentBeanList are shared by all these paths and by pull-to-refresh and load-more, so
 * each page-1 list request is preceded by clearing contentBeanList.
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
import com.pellezo.work.adapter.GetPublicToiletListAdapter;
import com.pellezo.work.data.NetWork;
import com.pellezo.work.data.api.work.model.ToiletSysAreaBean;
import com.pellezo.work.data.api.work.model.TolietBean;
import com.pellezo.work.utils.IntentUtil;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.utils.UIUtil;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 公厕列表，按区域层级筛选
 */
public class SelectToiletActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.statge_location_refresh)
    SmartRefreshLayout statgeRefresh;
    @BindView(R.id.rubbish_location_rv)
    RecyclerView rubbishLocationRv;
    /**
     * Each of the five levels has three views: a text view with the area name, an underline view
     * shown only for the active level, and a container whose visibility marks how deep the current
     * path goes.
     */
    @BindView(R.id.first_level_tv)
    TextView firstLevelTv;
    @BindView(R.id.first_level_view)
    View firstLevelView;
    @BindView(R.id.first_level_ll)
    LinearLayout firstLevelLl;
    @BindView(R.id.second_level_tv)
    TextView secondLevelTv;
    @BindView(R.id.second_level_view)
    View secondLevelView;
    @BindView(R.id.second_level_ll)
    LinearLayout secondLevelLl;
    @BindView(R.id.third_level_tv)
    TextView thirdLevelTv;
    @BindView(R.id.third_level_view)
    View thirdLevelView;
    @BindView(R.id.third_level_ll)
    LinearLayout thirdLevelLl;
    @BindView(R.id.four_level_tv)
    TextView fourLevelTv;
    @BindView(R.id.four_level_view)
    View fourLevelView;
    @BindView(R.id.four_level_ll)
    LinearLayout fourLevelLl;
    @BindView(R.id.five_level_tv)
    TextView fiveLevelTv;
    @BindView(R.id.five_level_view)
    View fiveLevelView;
    @BindView(R.id.five_level_ll)
    LinearLayout fiveLevelLl;


    /**
     * A 1-based page index for the toilet list. Load-more raises it, an empty page rolls it back,
     * and every change of area sets it to 1.
     */
    private int page = 1;
    /**
     * The header that holds the area tag flow layout. It is inflated once in create and looked up
     * again on every successful area response to receive a new tag adapter.
     */
    private View headView;
    private GetPublicToiletListAdapter getPublicToiletListAdapter;
    private String userId;
    /**
     * The area whose toilets are listed. Refresh and load-more read it, and a 更多 tap uses it as
     * the parent to expand. It stays null until the root response or a tag tap sets it.
     */
    private String selectId;
    /**
     * The name of the last tapped tag. It is compared with 更多 to tell the expand entry from a real
     * area.
     */
    private String selectName;
    private String companyId;
    /**
     * The last chosen id at each level, from province down to village, so a breadcrumb tap can
     * return to that level without asking the server. proviceId is set only by the root response.
     */
    private String proviceId;
    private String cityId;
    private String countryId;
    private String townId;
    private String villageId;
    /**
     * Set once the first breadcrumb is tapped and never cleared. While it is true, root responses
     * no longer reset selectId, page or the rows, and they load no toilets.
     */
    private boolean isTitle;
    private SpUtils spUtils;
    /**
     * 下一级areaList
     */
    private List<ToiletSysAreaBean.ContentBean> list = new ArrayList<>();
    /**
     * The rows behind the adapter. GetGarbageStationList only appends to it, so every caller
     * clears it before asking for page 1.
     */
    private List<TolietBean.ContentBean> contentBeanList = new ArrayList<>();

    /**
     * Sets up a colored status bar with a light font through ImmersionBar before it returns the
     * layout id.
     */
    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_select_toilet;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("公厕");
        toolbarRight.setText("新增");
        spUtils = new SpUtils(this);
        headView = UIUtil.inflate(R.layout.select_rubbish_statge_grid_view, this);

        // The company and user ids come from saved preferences and are read only here. Both are
        // sent with every area and toilet request.
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        // The adapter gets contentBeanList itself, and each toilet response passes that same list
        // to setNewData.
        getPublicToiletListAdapter = new GetPublicToiletListAdapter(contentBeanList);
        getPublicToiletListAdapter.openLoadAnimation();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rubbishLocationRv.setLayoutManager(manager);
        rubbishLocationRv.setAdapter(getPublicToiletListAdapter);
        // A null parent id takes the root branch of the response handler. That branch fills the
        // first breadcrumb, chains the child-area request and, while isTitle is false, loads the
        // first root area's toilets.
        GetSysAreaByCompanyId(null, companyId, false);
        // setHeaderAndEmpty keeps the tag header visible while the empty view is shown, so the
        // tags stay reachable when an area has no toilets.
        getPublicToiletListAdapter.addHeaderView(headView);
        getPublicToiletListAdapter.setHeaderAndEmpty(true);
        TagFlowLayout mFlowLayout = headView.findViewById(R.id.id_flowlayout);

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Positions index into list, the same list the current tag adapter was built from.
                // When list is empty, selectName keeps its previous value.
                if (!ListUtil.isEmpty(list)) {
                    selectName = list.get(position).getAreaName();
                }

                // The "更多" entry has no id. Tapping it clears the tags and reloads the same parent
                // with isMore true, so every child is shown. When selectId is empty, the reload
                // goes through the root branch, and isMore1 carries the untruncated mode on to the
                // chained child request.
                if (TextUtils.equals("更多", selectName)) {
                    list.clear();
                    if (!TextUtils.isEmpty(selectId)) {
                        GetSysAreaByCompanyId(selectId, companyId, true);
                    } else {
                        isMore1 = true;
                        GetSysAreaByCompanyId("", companyId, true);
                    }
                } else {
                    // The rows cleared here come back only through the list request made in the
                    // matching level case below.
                    contentBeanList.clear();
                    selectId = list.get(position).getId();
                    int areaLevel = list.get(position).getAreaLevel();
                    // areaLevel chooses which breadcrumb shows the tapped name and which level
                    // field stores the id. Levels 2 to 5 have cases; for any other level only the
                    // tag reload after the switch runs.
                    switch (areaLevel) {
                        // 当areaLevel为2时，是市级数据
                        case 2:

                            secondLevelTv.setText(selectName);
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
                            //省
                            firstLevelLl.setVisibility(View.VISIBLE);
                            //市
                            secondLevelLl.setVisibility(View.VISIBLE);
                            //县
                            thirdLevelLl.setVisibility(View.GONE);
                            //镇
                            fourLevelLl.setVisibility(View.GONE);
                            //村
                            fiveLevelLl.setVisibility(View.GONE);

                            // Saved so the city breadcrumb can return here later. Deeper level
                            // fields keep older values, but their breadcrumbs are hidden just
                            // above.
                            cityId = selectId;
                            page = 1;
                            GetGarbageStationList(selectId, page, 10, null);
                            break;
                        // 当areaLevel为3时，是县级数据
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
                            //省
                            firstLevelLl.setVisibility(View.VISIBLE);
                            //市
                            secondLevelLl.setVisibility(View.VISIBLE);
                            //县
                            thirdLevelLl.setVisibility(View.VISIBLE);
                            //镇
                            fourLevelLl.setVisibility(View.GONE);
                            //村
                            fiveLevelLl.setVisibility(View.GONE);

                            // Saved for the county breadcrumb. The town and village breadcrumbs
                            // are hidden, so their stale ids cannot be reached until a deeper tag
                            // sets them again.
                            countryId = selectId;
                            page = 1;
                            GetGarbageStationList(selectId, page, 10, null);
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
                            //省
                            firstLevelLl.setVisibility(View.VISIBLE);
                            //市
                            secondLevelLl.setVisibility(View.VISIBLE);
                            //县
                            thirdLevelLl.setVisibility(View.VISIBLE);
                            //镇
                            fourLevelLl.setVisibility(View.VISIBLE);
                            //村
                            fiveLevelLl.setVisibility(View.GONE);

                            // Saved for the town breadcrumb. Only the village container stays
                            // hidden at this depth.
                            townId = selectId;
                            page = 1;
                            GetGarbageStationList(selectId, page, 10, null);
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
                            //省
                            firstLevelLl.setVisibility(View.VISIBLE);
                            //市
                            secondLevelLl.setVisibility(View.VISIBLE);
                            //县
                            thirdLevelLl.setVisibility(View.VISIBLE);
                            //镇
                            fourLevelLl.setVisibility(View.VISIBLE);
                            //村
                            fiveLevelLl.setVisibility(View.VISIBLE);

                            // At the village level all five breadcrumbs are visible, and the id is
                            // saved for the last one.
                            villageId = selectId;
                            page = 1;
                            GetGarbageStationList(selectId, page, 10, null);
                            break;
                    }
                    // Asks for the tapped area's children with truncation on, so more than eight
                    // children show as seven tags plus 更多.
                    GetSysAreaByCompanyId(selectId, companyId, false);
                }

                return false;
            }
        });

        getPublicToiletListAdapter.setEmptyView(R.layout.empty_data_view, rubbishLocationRv);
        initRefresh();

        getPublicToiletListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Opens the detail screen with the id of the tapped row in contentBeanList.
                IntentUtil.startActivity(view, ToiletInfoActivity.getIntent(contentBeanList.get(position).getId()));
            }
        });
    }

    /**
     * 用于判断是否为更多
     */
    private boolean isMore1;

    /**
     * A breadcrumb tap returns to that level. It shows that level's underline, shows the
     * breadcrumbs down to it and hides the deeper ones. It then reloads both the child tags and
     * page 1 of the toilets for the id saved for that level.
     */
    @OnClick({R.id.toolbar_back, R.id.first_level_ll, R.id.second_level_ll, R.id.third_level_ll, R.id.four_level_ll, R.id.toolbar_right, R.id.five_level_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.first_level_ll:
                // If proviceId is null, the area call below takes the root branch. This flag keeps
                // that branch from loading the list again on top of the request made a few lines
                // down, which would append the same rows twice.
                isTitle = true;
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
                //省
                firstLevelLl.setVisibility(View.VISIBLE);
                //市
                secondLevelLl.setVisibility(View.GONE);
                //县
                thirdLevelLl.setVisibility(View.GONE);
                //镇
                fourLevelLl.setVisibility(View.GONE);
                //村
                fiveLevelLl.setVisibility(View.GONE);

                // Going back to the first level makes the first root area the current one again,
                // so refresh and load-more follow it.
                selectId = proviceId;
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(proviceId, page, 10, null);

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
                //省
                firstLevelLl.setVisibility(View.VISIBLE);
                //市
                secondLevelLl.setVisibility(View.VISIBLE);
                //县
                thirdLevelLl.setVisibility(View.GONE);
                //镇
                fourLevelLl.setVisibility(View.GONE);
                //村
                fiveLevelLl.setVisibility(View.GONE);

                // Returns to the saved city id. Its children come back truncated even if they were
                // expanded with 更多 before.
                selectId = cityId;
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(cityId, page, 10, null);
                break;
            case R.id.third_level_ll:
                //县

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
                //省
                firstLevelLl.setVisibility(View.VISIBLE);
                //市
                secondLevelLl.setVisibility(View.VISIBLE);
                //县
                thirdLevelLl.setVisibility(View.VISIBLE);
                //镇
                fourLevelLl.setVisibility(View.GONE);
                //村
                fiveLevelLl.setVisibility(View.GONE);

                selectId = countryId;
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(countryId, page, 10, null);
                break;
            case R.id.four_level_ll:
                //镇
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
                //省
                firstLevelLl.setVisibility(View.VISIBLE);
                //市
                secondLevelLl.setVisibility(View.VISIBLE);
                //县
                thirdLevelLl.setVisibility(View.VISIBLE);
                //镇
                fourLevelLl.setVisibility(View.VISIBLE);
                //村
                fiveLevelLl.setVisibility(View.GONE);

                selectId = townId;
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(townId, page, 10, null);
                break;
            case R.id.five_level_ll:
                //村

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
                //省
                firstLevelLl.setVisibility(View.VISIBLE);
                //市
                secondLevelLl.setVisibility(View.VISIBLE);
                //县
                thirdLevelLl.setVisibility(View.VISIBLE);
                //镇
                fourLevelLl.setVisibility(View.VISIBLE);
                //村
                fiveLevelLl.setVisibility(View.VISIBLE);

                selectId = villageId;
                GetSysAreaByCompanyId(selectId, companyId, false);
                page = 1;
                GetGarbageStationList(villageId, page, 10, null);
                break;
            case R.id.toolbar_right:
                // Opens the add screen and finishes this one, so it is not left in the back stack.
                IntentUtil.startActivityWithoutParam(view, AddToiletInfoActivity.class);
                finish();
                break;
            default:
        }
    }

    /**
     * 网络请求  获取公厕统计区域，下一级的所有数据
     */
    private void GetSysAreaByCompanyId(final String parentId, final String companyId, final boolean isMore) {
        // Fetches the child areas of parentId for this user and company, or the root areas when
        // parentId is null or empty, and turns them into tags. isMore applies only to child
        // requests.
        NetWork.newInstance().GetPublicToiletSysAreaList(userId, companyId, parentId, new Callback<ToiletSysAreaBean>() {
            @Override
            public void onResponse(Call<ToiletSysAreaBean> call, Response<ToiletSysAreaBean> response) {
                // Only an HTTP 200 with a body, a true result and code "0" reaches the tag logic.
                // Any other outcome shows a toast and leaves the tags and breadcrumbs as they
                // were.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // TextUtils.isEmpty treats null and "" alike, so both the first load from
                        // create and a 更多 tap at the root land in this branch.
                        if (TextUtils.isEmpty(parentId)) {
                            // With no root areas, the first breadcrumb shows 暂无数据 and no child
                            // request is chained.
                            firstLevelTv.setText(ListUtil.isEmpty(response.body().getContent()) ? "暂无数据" : response.body().getContent().get(0).getAreaName());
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
                            // Chains the request for the first root area's children, which fills
                            // the tag row. isMore1 decides whether they are truncated, and only a
                            // 更多 tap made while selectId is empty sets it.
                            if (!ListUtil.isEmpty(response.body().getContent()))
                                GetSysAreaByCompanyId(response.body().getContent().get(0).getId(), companyId, isMore1);
                            if (!isTitle) {
                                // This always asks for page 1 with size 10, and it resets the page
                                // field and the list, and keeps the first root area as selectId.
                                contentBeanList.clear();
                                page = 1;
                                // With no root areas, proviceId and selectId become null, and the
                                // list request goes out with a null area id.
                                proviceId = ListUtil.isEmpty(response.body().getContent()) ? null : response.body().getContent().get(0).getId();
                                selectId = proviceId;
                                GetGarbageStationList(selectId, 1, 10, null);
                            }
                        } else {
                            if (isMore) {
                                list = response.body().getContent();
                            } else {
                                // For example, 12 children give the first seven plus a 更多 entry, 8
                                // tags in all. Exactly 8 children are all shown with no 更多.
                                if (response.body().getContent().size() > 8) {
                                    list = response.body().getContent().subList(0, 7);
                                    // The 更多 entry has only a name. The tag click handler
                                    // recognizes it by that name, since it has no id.
                                    ToiletSysAreaBean.ContentBean contentBean = new ToiletSysAreaBean.ContentBean();
                                    contentBean.setAreaName("更多");
                                    list.add(contentBean);
                                } else {
                                    list = response.body().getContent();
                                }
                            }
                        }

                        // A new adapter is built from list on every successful response, which
                        // keeps tag positions in step with list for the click handler. The root
                        // branch leaves list unchanged, so the row shows the current list until
                        // the chained child response replaces it.
                        TagFlowLayout mFlowLayout = headView.findViewById(R.id.id_flowlayout);

                        mFlowLayout.setAdapter(new TagAdapter<ToiletSysAreaBean.ContentBean>(list) {

                            @Override
                            public View getView(FlowLayout parent, int position, ToiletSysAreaBean.ContentBean contentBean) {
                                TextView tv = (TextView) LayoutInflater.from(SelectToiletActivity.this).inflate(R.layout.statge_location_tv, parent, false);
                                if (!TextUtils.equals("更多", contentBean.getAreaName())) {

                                    // For example, an area with a count of 5 is shown as its name
                                    // followed by (5).
                                    tv.setText(contentBean.getAreaName() + "(" + contentBean.getCount() + ")");
                                } else {
                                    tv.setText("更多");
                                }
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
            public void onFailure(Call<ToiletSysAreaBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * @param ChuShiSysAreaId 当前区域areaID
     * @param pageIndex       页面下标
     * @param pageSize        页面大小
     * @param name            名字
     */
    public void GetGarbageStationList(String ChuShiSysAreaId, int pageIndex, int pageSize, String name) {
        // Requests one page of toilets in the given area and appends it to contentBeanList. Every
        // call in this screen passes a null name, and because nothing is cleared here, page 1
        // starts fresh only when the caller cleared first.
        NetWork.newInstance().GetPublicToiletList(userId, companyId, ChuShiSysAreaId, pageIndex, pageSize, name, new Callback<TolietBean>() {
            @Override
            public void onResponse(Call<TolietBean> call, Response<TolietBean> response) {
                // Retrofit returns a null body for non-2xx responses, so this one check covers
                // HTTP errors here.
                if (response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                // Rows arrive in response order. Two quick area changes can therefore both append
                // to contentBeanList after their clears have already run.
                if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                    if (!ListUtil.isEmpty(response.body().getContent())) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            //做加载更多处理
                            contentBeanList.add(response.body().getContent().get(i));
                        }
                    } else {
                        // An empty page undoes the load-more increment. If page 3 comes back
                        // empty, page returns to 2, so the next load-more asks for 3 again; an
                        // empty page 1 leaves page at 1.
                        if (page - 1 != 0) {
                            page = page - 1;
                        }
                    }
                    // Called whether or not anything was appended, so the adapter is refreshed
                    // even for an empty page.
                    getPublicToiletListAdapter.setNewData(contentBeanList);
                } else {
                    ToastUtil.showShortToast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<TolietBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * Pull-to-refresh restarts at page 1 and load-more asks for the next page, both for the area
     * in selectId.
     */
    private void initRefresh() {
        statgeRefresh.setRefreshHeader(new WaterDropHeader(this));
        statgeRefresh.setRefreshFooter(new ClassicsFooter(this));
        statgeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying at once empties the rows before the new page arrives,
                // because GetGarbageStationList only appends.
                if (!ListUtil.isEmpty(contentBeanList)) {
                    contentBeanList.clear();
                    getPublicToiletListAdapter.notifyDataSetChanged();
                }
                page = 1;
                // Refresh reloads the area in selectId. Before any selection it holds the first
                // root area.
                GetGarbageStationList(selectId, page, 10, null);
                // The header closes after a fixed 2000 ms delay rather than when the response
                // arrives. Load-more below does the same with 1000 ms.
                statgeRefresh.finishRefresh(2000);
            }
        });
        statgeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 this asks for page 2. An empty reply sets page back to
                // 1 inside GetGarbageStationList.
                page = page + 1;
                GetGarbageStationList(selectId, page, 10, null);
                statgeRefresh.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}

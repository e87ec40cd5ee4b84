/*
 * Lets the user drill down a five-level area hierarchy and lists the public toilets of the chosen
 * area in a paged, pull-to-refresh list. On start it fetches the top-level area for the company,
 * then that area's children, which appear as tags in a flow layout placed as the list header.
 * Tapping a tag selects a deeper area, updates a five-step breadcrumb and reloads both the tags
 * and the list; tapping a breadcrumb step returns to that level using the id saved for it. All
 * requests run through asynchronous Retrofit callbacks that write into shared fields: selectId is
 * the area that the list, refresh and load-more use, page tracks the page last asked for, list
 * backs the tags and contentBeanList backs the adapter.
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
import com.pellezo.work.view.CustomTabLayout;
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
 * Registers itself as the tab layout's click listener in create; see onItemClick at the end.
 */
public class SelectToiletTetsActivity extends BaseActivity implements CustomTabLayout.OnItemViewClickListener{

    /**
     * Breadcrumb widgets: each of the five levels has a name TextView, an indicator View and a
     * LinearLayout container. The selected level shows its indicator and the accent color, and
     * containers deeper than the selected level are hidden.
     */
    @BindView(R.id.custom_tab_layout)
    CustomTabLayout customTabLayout;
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
     * Wraps the list; pulling down reloads page 1 and pulling up requests the next page, both for
     * selectId.
     */
    @BindView(R.id.statge_location_refresh)
    SmartRefreshLayout statgeRefresh;
    @BindView(R.id.rubbish_location_rv)
    RecyclerView rubbishLocationRv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Read once in create for the company and user ids that go with every request.
     */
    private SpUtils spUtils;
    /**
     * selectId is the area currently shown. proviceId through villageId remember the id picked at
     * each breadcrumb level so a tap on that step can restore it, and stay null until that level
     * is chosen.
     */
    private String selectName,selectId,companyId,userId,proviceId,cityId,countryId,townId,villageId;
    /**
     * Header of the list adapter that holds the tag flow layout; the flow layout is looked up in
     * it each time the tags are rebuilt.
     */
    private View headView;
    private GetPublicToiletListAdapter getPublicToiletListAdapter;
    /**
     * One-based page of toilets last requested; reset to 1 on every new area and lowered again
     * when a later page comes back empty.
     */
    private int page = 1;
    /**
     * Areas shown as tags, in tag order, so a tag position indexes straight into it; it is
     * replaced, not filled, when child areas arrive.
     */
    private List<ToiletSysAreaBean.ContentBean> list = new ArrayList<>();
    /**
     * Rows of the toilet list; each page's rows are appended here and the adapter is handed this
     * same list.
     */
    private List<TolietBean.ContentBean> contentBeanList = new ArrayList<>();
    /**
     * isMore1 makes the child request that follows the top-level load show every area without a 更多
     * tag; isTitle, set by tapping the first breadcrumb step, stops a top-level response from
     * reloading the list.
     */
    private boolean isMore1,isTitle;//是否点击更多

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_toilet_test;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Order matters: the adapter is set on the RecyclerView before the area load starts, and the
     * header and tag listener are attached right after; the tag callbacks read list, which the
     * area response fills later.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("公厕");
        toolbarRight.setText("新增");

        customTabLayout.setOnItemViewClickListener(this);
        spUtils = new SpUtils(this);
        // The header view is inflated here but only joins the adapter after the first request is
        // sent; its tags are filled when that request's chained child call returns.
        headView = UIUtil.inflate(R.layout.select_rubbish_statge_grid_view,this);
        companyId = spUtils.getString("COMPANY_ID");
        userId = spUtils.getString("U_ID");
        getPublicToiletListAdapter = new GetPublicToiletListAdapter(contentBeanList);
        getPublicToiletListAdapter.openLoadAnimation();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rubbishLocationRv.setLayoutManager(gridLayoutManager);

        rubbishLocationRv.setAdapter(getPublicToiletListAdapter);
        // A null parent asks for the top-level area; the response handler then chains the child
        // request and the first toilet list load.
        GetSysAreaByCompanyId(null,companyId,false);
        getPublicToiletListAdapter.addHeaderView(headView);
        // Keeps the header visible while the empty view is shown, so the tags stay usable when
        // there are no toilets.
        getPublicToiletListAdapter.setHeaderAndEmpty(true);
        TagFlowLayout mFlowLayout = headView.findViewById(R.id.id_flowlayout);
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Position is the tag index and matches the list index, since the tag adapter is
                // built from list.
                if (!ListUtil.isEmpty(list)){
                    selectName = list.get(position).getAreaName();
                }
                if (TextUtils.equals("更多",selectName)){//点击更多
                   // The tags are rebuilt from the response, and isMore true asks for the full
                   // child list with no 更多 tag. Example: with selectId set to a county id, every
                   // child of that county is shown instead of the first 7.
                   list.clear();
                    if (!TextUtils.isEmpty(selectId)){//判断ID不为空就请求当前ID
                        GetSysAreaByCompanyId(selectId,companyId,true);
                    }else {//说明点击的省一级
                        isMore1 = true;
                        GetSysAreaByCompanyId("",companyId,true);
                    }
                }else {
                    // Any real area tap starts a fresh list at page 1.
                    contentBeanList.clear();
                    selectId = list.get(position).getId();
                    // Levels 2 to 5 say which breadcrumb step the tapped area fills; any other
                    // level skips the breadcrumb and list reload but still loads the children
                    // below.
                    switch (list.get(position).getAreaLevel()){
                        case 2://市级别

                            // Each case names its step, shows only that step's indicator, gives it
                            // the accent color, shows the containers up to it and hides deeper
                            // ones, saves the id for that level and loads page 1 of its toilets.
                            // Deeper ids kept from an earlier pick are not cleared, but their
                            // steps are hidden so they cannot be tapped.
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

                            firstLevelLl.setVisibility(View.VISIBLE);
                            secondLevelLl.setVisibility(View.VISIBLE);
                            thirdLevelLl.setVisibility(View.GONE);
                            fourLevelLl.setVisibility(View.GONE);
                            fiveLevelLl.setVisibility(View.GONE);
                            cityId = selectId;
                            page = 1;
                            GetGarbageStationList(cityId,1,10,null);
                            break;
                        case 3://县级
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
                            countryId = selectId;
                            page = 1;
                            GetGarbageStationList(countryId,1,10,null);
                            break;
                        case 4://镇级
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
                            page = 1;
                            GetGarbageStationList(townId,1,10,null);
                            break;
                        case 5://村级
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
                            GetGarbageStationList(villageId,1,10,null);
                            break;
                    }
                    // Loads the tapped area's children as the new tags, capped to 7 plus 更多 when
                    // there are more than 8.
                    GetSysAreaByCompanyId(selectId,companyId,false);
                }
                return false;
            }
        });

        // Shown by the adapter whenever contentBeanList is empty.
        getPublicToiletListAdapter.setEmptyView(R.layout.empty_data_view,rubbishLocationRv);
        initRefresh();
        // Opens the detail screen for the tapped row's id, taken from contentBeanList at the
        // position the adapter reports.
        getPublicToiletListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtil.startActivity(view, ToiletInfoActivity.getIntent(contentBeanList.get(position).getId()));
            }
        });
    }


    /**
     * Breadcrumb steps restore the id saved for their level, set it as selectId, then reload that
     * area's child tags and page 1 of its toilets; the toolbar buttons leave the screen or open
     * the add screen.
     */
    @OnClick({R.id.toolbar_right,R.id.toolbar_back,R.id.first_level_ll,R.id.second_level_ll,R.id.third_level_ll,R.id.four_level_ll,R.id.five_level_ll})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.first_level_ll:
                // Marks that the first step was tapped, so a later top-level area response does
                // not reload the list on its own.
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
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.GONE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                // Reloads the province's children, so the tags go back to the areas directly under
                // the province.
                selectId = proviceId;
                GetSysAreaByCompanyId(selectId,companyId,false);
                page = 1;
                GetGarbageStationList(proviceId,1,10,null);
                break;
            // Same pattern as the other steps; villageId here is the last village tag tapped.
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
                selectId = villageId;
                page = 1;
                GetSysAreaByCompanyId(selectId,companyId,false);
                GetGarbageStationList(villageId,1,10,null);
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
                page = 1;
                GetSysAreaByCompanyId(selectId,companyId,false);
                GetGarbageStationList(townId,1,10,null);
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
                firstLevelLl.setVisibility(View.VISIBLE);
                secondLevelLl.setVisibility(View.VISIBLE);
                thirdLevelLl.setVisibility(View.GONE);
                fourLevelLl.setVisibility(View.GONE);
                fiveLevelLl.setVisibility(View.GONE);
                selectId = cityId;
                page = 1;
                GetSysAreaByCompanyId(selectId,companyId,false);
                GetGarbageStationList(cityId,1,10,null);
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
                page = 1;
                GetSysAreaByCompanyId(selectId,companyId,false);
                GetGarbageStationList(countryId,1,10,null);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Opens the add form and then closes this screen.
                IntentUtil.startActivityWithoutParam(view,AddToiletInfoActivity.class);
                finish();
                break;
        }
    }

    /**
     * Both listeners use selectId, so they follow whichever area was chosen last.
     */
    private void initRefresh() {
        statgeRefresh.setRefreshHeader(new WaterDropHeader(this));
        statgeRefresh.setRefreshFooter(new ClassicsFooter(this));
        statgeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request empties the list on screen at once; page 1 is then
                // appended to the empty list.
                if (!ListUtil.isEmpty(contentBeanList)) {
                    contentBeanList.clear();
                    getPublicToiletListAdapter.notifyDataSetChanged();
                }
                page = 1;
                GetGarbageStationList(selectId,page,10,null);
                // Ends the refresh animation after a fixed 2000 ms delay, whether or not the
                // response has arrived.
                statgeRefresh.finishRefresh(2000);
            }
        });
        statgeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances before the request; if that page returns no rows, the response handler
                // steps page back.
                page++;//下一页
                GetGarbageStationList(selectId,page,10,null);
                // The footer closes after 1000 ms regardless of the response.
                statgeRefresh.finishLoadMore(1000);
            }
        });
    }


    /***
     *获取地址
     * @param parentId
     * @param companyId
     */
    private void GetSysAreaByCompanyId(String parentId,String companyId,boolean isMore){
        // Fetches the areas under parentId for this user and company; an empty or null parentId
        // means the top level. Top-level responses set the first breadcrumb step and proviceId and
        // chain a second call for the first area's children, while other responses become the tag
        // list. Either way the tags are rebuilt from list at the end, and isMore chooses full or
        // capped tags.
        NetWork.newInstance().GetPublicToiletSysAreaList(userId,companyId, parentId, new Callback<ToiletSysAreaBean>() {
            @Override
            public void onResponse(Call<ToiletSysAreaBean> call, Response<ToiletSysAreaBean> response) {
                // Only a non-null body with HTTP 200 is used; anything else shows a network error
                // toast and leaves tags and breadcrumb as they were.
                if ((response.body() != null) && (response.code() == 200)) {
                    // Success needs both the result flag and code "0"; otherwise the server's
                    // message is toasted.
                    if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                        if (TextUtils.isEmpty(parentId)){
                            // Only the first top-level area is used. With none, the step reads
                            // 暂无数据, proviceId keeps its old value and no child request is made.
                            firstLevelTv.setText(!ListUtil.isEmpty(response.body().getContent())?response.body().getContent().get(0).getAreaName():"暂无数据");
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
                            if (!ListUtil.isEmpty(response.body().getContent())){
                                proviceId = response.body().getContent().get(0).getId();
                                // This recursive call has a non-empty parent, so it takes the
                                // other branch and fills the tags; isMore1 decides whether they
                                // are capped.
                                GetSysAreaByCompanyId(response.body().getContent().get(0).getId(),companyId,isMore1);
                            }
                            if (!isTitle){
                                //刚进来判断是第一次请求else是不是点击的三级联动
                                selectId = proviceId;
                                // selectId follows proviceId, which may still be null when the
                                // response had no areas; the list request then goes out with a
                                // null area id.
                                page = 1;
                                contentBeanList.clear();
                                // Starts the list from page 1 of the top-level area itself, not of
                                // the children just requested.
                                GetGarbageStationList(!ListUtil.isEmpty(response.body().getContent())?response.body().getContent().get(0).getId():null,1,10,null);
                            }
                        }else {
                            if (isMore){//判断是否是点击更多
                                // The full list from the server, used after a 更多 tap.
                                list = response.body().getContent();
                            }else {
                                // Example: 12 children keep indexes 0 to 6 and gain a 更多 entry, so
                                // 8 tags show and the 8th opens the full list; with exactly 8
                                // children all 8 show and no 更多 is added.
                                if (response.body().getContent().size()>8){
                                    list = response.body().getContent().subList(0,7);
                                    // The 更多 entry has only a name; its id and level stay unset,
                                    // and the tag handler catches it by name before reading
                                    // either.
                                    ToiletSysAreaBean.ContentBean contentBean = new ToiletSysAreaBean.ContentBean();
                                    contentBean.setAreaName("更多");
                                    list.add(contentBean);
                                }else {
                                    list = response.body().getContent();
                                }
                            }
                        }
                        // Runs after both branches, so a top-level response also rebuilds the tags
                        // from whatever list held before.
                        TagFlowLayout mFlowLayout = headView.findViewById(R.id.id_flowlayout);
                        TagAdapter tagAdapter =  new TagAdapter<ToiletSysAreaBean.ContentBean>(list)
                        {
                            @Override
                            public View getView(FlowLayout parent, int position, ToiletSysAreaBean.ContentBean bean)
                            {
                                // Each tag is a TextView inflated unattached for the flow layout.
                                TextView tv = (TextView) LayoutInflater.from(SelectToiletTetsActivity.this).inflate(R.layout.statge_location_tv,parent, false);
                                if (!TextUtils.equals("更多",bean.getAreaName())){
                                    // Real areas show their name with the count in brackets, for
                                    // example name(3); the 更多 entry shows only its label.
                                    tv.setText(bean.getAreaName()+"("+bean.getCount()+")");
                                }else {
                                    tv.setText("更多");
                                }
                                return tv;
                            }
                        };
                        mFlowLayout.setAdapter(tagAdapter);


                    }else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                }else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<ToiletSysAreaBean> call, Throwable t) {
                // On transport failure the tags, breadcrumb and list stay as they were.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /***
     *获取数据
     */
    public void GetGarbageStationList(String areaId,int pageNum,int pageSize,String keyWord){
        // Requests one page of toilets for areaId, appends the rows to contentBeanList and hands
        // that list back to the adapter. keyWord is passed straight through, and every call in
        // this class sends null. pageNum goes to the server, but the empty-page rollback below
        // adjusts the field page.
        NetWork.newInstance().GetPublicToiletList(userId,companyId, areaId, pageNum, pageSize, keyWord, new Callback<TolietBean>() {
            @Override
            public void onResponse(Call<TolietBean> call, Response<TolietBean> response) {
                // Unlike the area request, the HTTP code is not checked here; only a missing body
                // counts as a network error.
                if (response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                    return;
                }
                if (response.body().isResult() && TextUtils.equals("0",response.body().getCode())){
                    // Rows are appended, so callers clear contentBeanList first when switching
                    // area or refreshing.
                    if (!ListUtil.isEmpty(response.body().getContent())){
                        for (int i = 0;i<response.body().getContent().size();i++){
                            contentBeanList.add(response.body().getContent().get(i));
                        }
                    }else if ((page-1) != 0){
                        page--;
                    }
                    // Called even when no rows were added, so an empty list shows the empty view.
                    getPublicToiletListAdapter.setNewData(contentBeanList);
                }else {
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
     * Tab clicks from the custom tab layout arrive here and have no effect in this class.
     */
    @Override public void onItemClick(int position) {

    }
}

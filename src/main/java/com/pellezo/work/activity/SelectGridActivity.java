/*
 * Shows a picker anchored to the bottom of the screen that walks a grid hierarchy of up to five
 * levels, with one ViewPager page per level and a list of selectable grids under it. Grid events
 * arrive through onEvent, which stores the chosen id and name, sets the ids of deeper levels to
 * null, replaces the rows in gridRv, and then appends or updates the next level's fragment before
 * paging to it. A GridLevelEventBean sets how deep the hierarchy goes, and it must arrive before a
 * fourth-level event for the fifth page to open. Tapping a list row posts that row together with
 * all five level ids and closes the screen.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.R;
import com.pellezo.work.adapter.MyFragmentPagerAdapter;
import com.pellezo.work.adapter.WorkGridAdapter;
import com.pellezo.work.data.api.work.model.GridBean;
import com.pellezo.work.event.GridEventBean;
import com.pellezo.work.event.GridFiveEventBean;
import com.pellezo.work.event.GridFourEventBean;
import com.pellezo.work.event.GridLevelEventBean;
import com.pellezo.work.event.GridSecEventBean;
import com.pellezo.work.event.GridThrEventBean;
import com.pellezo.work.fragment.AreaFragment;
import com.pellezo.work.fragment.CityFragment;
import com.pellezo.work.fragment.ProvinceFragment;
import com.pellezo.work.fragment.TownFragment;
import com.pellezo.work.fragment.VillageFragment;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.view.DividerItemDecoration;
import com.pellezo.work.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选择网格界面
 */
public class SelectGridActivity extends BaseActivity {

    @BindView(R.id.close_iv)
    ImageView closeIv;
    @BindView(R.id.grid_province_tv)
    TextView gridProvinceTv;
    @BindView(R.id.grid_province_iv)
    ImageView gridProvinceIv;
    @BindView(R.id.grid_province_ll)
    LinearLayout gridProvinceLl;
    @BindView(R.id.grid_city_tv)
    TextView gridCityTv;
    @BindView(R.id.grid_city_iv)
    ImageView gridCityIv;
    @BindView(R.id.grid_city_ll)
    LinearLayout gridCityLl;
    @BindView(R.id.grid_area_tv)
    TextView gridAreaTv;
    @BindView(R.id.grid_area_iv)
    ImageView gridAreaIv;
    @BindView(R.id.grid_area_ll)
    LinearLayout gridAreaLl;
    @BindView(R.id.grid_town_tv)
    TextView gridTownTv;
    @BindView(R.id.grid_town_iv)
    ImageView gridTownIv;
    @BindView(R.id.grid_town_ll)
    LinearLayout gridTownLl;
    @BindView(R.id.grid_village_tv)
    TextView gridVillageTv;
    @BindView(R.id.grid_village_iv)
    ImageView gridVillageIv;
    @BindView(R.id.grid_village_ll)
    LinearLayout gridVillageLl;
    @BindView(R.id.grid_view_pager)
    NoScrollViewPager myViewPager;
    @BindView(R.id.grid_name_tv)
    TextView gridNameTv;
    @BindView(R.id.grid_rv)
    RecyclerView gridRv;

    /**
     * Pages backing the pager. The list starts with only the province fragment and gains one
     * fragment when each deeper level is first chosen, so page index is level minus one.
     */
    private ArrayList<Fragment> fragmentList;
    /**
     * Paints of the five level labels, fetched again from their TextViews in create and on every
     * tab click.
     */
    private TextPaint gridProvinceTp, gridCityTp, gridAreaTp, gridTownTp, gridVillageTp;
    /**
     * Each fragment is created once in initViewPger and reused. A fragment already in fragmentList
     * receives new ids through setUIArguments instead of being added again.
     */
    private ProvinceFragment provinceFragment;
    private CityFragment cityFragment;
    private AreaFragment areaFragment;
    private TownFragment townFragment;
    private VillageFragment villageFragment;
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    private WorkGridAdapter workGridAdapter;
    /**
     * Rows of the selectable-grid list. The adapter starts on this same instance, and onEvent
     * points the field at each event's list when that list is non-empty, so item clicks index the
     * rows on screen.
     */
    private List<GridBean.ContentBean.FirstGridListBean> firstGridList = new ArrayList<>();

    /**
     * Each id stays null until its level is chosen. Choosing a higher level again resets the
     * deeper ids to null.
     */
    private String firstGridId, firstGridName;//一级网格id与名字
    private String secGridId, secGridName;//二级网格id与名字
    private String thrGridId, thrGridName;//三级网格id与名字
    private String fourGridId, fourGridName;//四级网格id与名字
    private String fiveGridId, fiveGridName;//五级网格id与名字
    private String workId, workName;
    /**
     * Depth of the hierarchy, taken from GridLevelEventBean. It stays 0 until that event arrives,
     * and only the value 5 opens the fifth page.
     */
    private int level;//网格级别


    @Override
    protected void create(Bundle savedInstanceState) {
        // initRv and initViewPger must run before any grid event, because onEvent calls the two
        // adapters they create.
        initTextPaint();
        initViewPger();
        initDialog();
        initRv();

    }


    /**
     * 初始化 textpaint
     **/
    private void initTextPaint() {
        gridProvinceTp = gridProvinceTv.getPaint();
        gridCityTp = gridCityTv.getPaint();
        gridAreaTp = gridAreaTv.getPaint();
        gridTownTp = gridTownTv.getPaint();
        gridVillageTp = gridVillageTv.getPaint();
    }


    @OnClick({R.id.close_iv, R.id.grid_province_ll, R.id.grid_city_ll, R.id.grid_area_ll, R.id.grid_town_ll,
            R.id.grid_village_ll})

    public void OnClick(View v) {
        // Reloads the five paint fields before acting on the clicked view.
        initTextPaint();
        switch (v.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.grid_province_ll:
                // Each tab opens the page of the same index, which exists only after onEvent has
                // appended that level's fragment.
                myViewPager.setCurrentItem(0);
                break;
            case R.id.grid_city_ll:
                myViewPager.setCurrentItem(1);
                break;
            case R.id.grid_area_ll:
                myViewPager.setCurrentItem(2);
                break;
            case R.id.grid_town_ll:
                myViewPager.setCurrentItem(3);
                break;
            case R.id.grid_village_ll:
                myViewPager.setCurrentItem(4);
                break;
        }
    }


    /**
     * 5层viewpager
     **/
    private void initViewPger() {
        // Only the province page is added here. Its empty bundle carries no parent id, while
        // deeper pages get their parent's id from onEvent.
        fragmentList = new ArrayList<>();
        Bundle provinceBundle = new Bundle();
        provinceFragment = new ProvinceFragment();
        cityFragment = new CityFragment();
        areaFragment = new AreaFragment();
        townFragment = new TownFragment();
        villageFragment = new VillageFragment();
        provinceFragment.setArguments(provinceBundle);
        fragmentList.add(provinceFragment);

        // The adapter keeps fragmentList. onEvent appends to that same list and calls refresh so
        // the pager picks up the new page.
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(fragmentPagerAdapter);


        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // only the indicator of the selected level is shown
                switch (position) {
                    case 0:
                        gridProvinceIv.setVisibility(View.VISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);

                        break;
                    case 1:
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.VISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);

                        break;
                    case 2:
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.VISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);


                        break;
                    case 3:
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.VISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);

                        break;
                    case 4:
                        gridTownIv.setVisibility(View.INVISIBLE);

                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.VISIBLE);


                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 设置窗口为底部弹出样式
     **/
    private void initDialog() {
        // Turns the activity window into a sheet pinned to the bottom, with no decor padding, full
        // screen width and height wrapped to content.
        Window window = getWindow();
        //设置无边距
        View view = window.getDecorView();
        view.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度充满屏幕
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置靠近底部
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Sets the same width and height again through setLayout after setAttributes.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 初始化item
     **/
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        gridRv.setLayoutManager(layoutManager);
        gridRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_horizontal_divider));
        // The adapter is built on firstGridList itself, so clearing that list in onEvent also
        // empties the adapter's rows until setNewData replaces them.
        workGridAdapter = new WorkGridAdapter(firstGridList);
        gridRv.setAdapter(workGridAdapter);
        // Shows empty_data_view whenever the current level has no grids.
        workGridAdapter.setEmptyView(R.layout.empty_data_view, gridRv);
        workGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the tapped grid's id and name with the ids of all five levels. A level not
                // yet chosen, or reset by a higher choice, is sent as null. For example, after
                // choosing only levels 1 and 2, thrGridId, fourGridId and fiveGridId go out as
                // null.
                EventBusUtils.postGridType(firstGridList.get(position).getId(), firstGridList.get(position).getGridName(), firstGridId, secGridId, thrGridId, fourGridId, fiveGridId);
                finish();
            }
        });

    }


    @Override
    public void onEvent(Object event) {
        // Lets the base class see the event before the grid handling here.
        super.onEvent(event);
        //清空一次
        if (event instanceof GridEventBean || event instanceof GridSecEventBean || event instanceof GridThrEventBean
                || event instanceof GridFourEventBean || event instanceof GridFiveEventBean) {
            // Because the adapter may still hold this same list instance, clearing it also removes
            // the rows currently shown.
            firstGridList.clear();
        }
        // Only grid list events empty the list first. Taps then rely on the list being replaced
        // below.
        if (event instanceof GridEventBean) {
            //接收到一级网格信息
            GridEventBean gridEventBean = (GridEventBean) event;
            // A first-level choice is stored, every deeper id is dropped, its grids are shown, and
            // the second page opens with FIRST_GRID_ID.
            firstGridId = gridEventBean.getId();
            secGridId = thrGridId = fourGridId = fiveGridId = null;
            firstGridName = gridEventBean.getName();
            if (!ListUtil.isEmpty(gridEventBean.getListBeans())) {
                // With an empty list, firstGridList keeps the cleared instance while the adapter
                // receives the event's list. The empty view then shows and there is no row to
                // click.
                firstGridList = gridEventBean.getListBeans();
            }
            workGridAdapter.setNewData(gridEventBean.getListBeans());
            // The heading is the chosen grid's name followed by 直属网格, and it is rebuilt this way
            // at every level.
            gridNameTv.setText(firstGridName + "直属网格");
            gridProvinceTv.setText(firstGridName);

            //默认加载二级网格信息
            Bundle bundle = new Bundle();
            bundle.putString("FIRST_GRID_ID", firstGridId);
            // On the first choice the city fragment gets the id as its arguments when it is added.
            // On later choices setUIArguments passes the new id, the city label resets to 请选择, and
            // the deeper tabs hide because their earlier picks no longer apply.
            if (!fragmentList.contains(cityFragment)) {
                cityFragment.setArguments(bundle);
                fragmentList.add(cityFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            } else {
                cityFragment.setUIArguments(bundle);
                gridCityTv.setText("请选择");
                gridAreaLl.setVisibility(View.INVISIBLE);
                gridTownLl.setVisibility(View.INVISIBLE);
                gridVillageLl.setVisibility(View.INVISIBLE);

            }
            // Shows the city tab and moves to page 1. onPageSelected then sets which indicator is
            // visible.
            gridCityLl.setVisibility(View.VISIBLE);
            gridProvinceIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(1);


        } else if (event instanceof GridSecEventBean) {
            //接收到二级网格信息
            GridSecEventBean gridSecEventBean = (GridSecEventBean) event;
            // Handles the second level one step deeper than the first: firstGridId is kept, ids
            // from level three down are cleared, and page 2 opens with SEC_GRID_ID.
            secGridId = gridSecEventBean.getId();
            thrGridId = fourGridId = fiveGridId = null;
            secGridName = gridSecEventBean.getName();
            if (!ListUtil.isEmpty(gridSecEventBean.getListBeans())) {
                firstGridList = gridSecEventBean.getListBeans();
            }
            gridCityTv.setText(secGridName);
            gridNameTv.setText(secGridName + "直属网格");
            workGridAdapter.setNewData(gridSecEventBean.getListBeans());

            //初始化并传入二级id
            Bundle bundle = new Bundle();
            bundle.putString("SEC_GRID_ID", secGridId);
            if (!fragmentList.contains(areaFragment)) {
                areaFragment.setArguments(bundle);
                fragmentList.add(areaFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            } else {
                areaFragment.setUIArguments(bundle);
                gridAreaTv.setText("请选择");
                gridTownLl.setVisibility(View.INVISIBLE);
                gridVillageLl.setVisibility(View.INVISIBLE);
            }
            gridAreaLl.setVisibility(View.VISIBLE);
            gridAreaIv.setVisibility(View.VISIBLE);
            gridCityIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(2);


        } else if (event instanceof GridThrEventBean) {
            //接收到三级网格信息
            GridThrEventBean gridThrEventBean = (GridThrEventBean) event;
            // Handles the third level the same way: levels one and two are kept, the fourth and
            // fifth ids are cleared, and page 3 opens with THR_GRID_ID.
            thrGridId = gridThrEventBean.getId();
            fourGridId = fiveGridId = null;
            thrGridName = gridThrEventBean.getName();
            if (!ListUtil.isEmpty(gridThrEventBean.getListBeans())) {
                firstGridList = gridThrEventBean.getListBeans();
            }
            gridAreaTv.setText(thrGridName);
            gridNameTv.setText(thrGridName + "直属网格");
            workGridAdapter.setNewData(gridThrEventBean.getListBeans());

            //初始化并传入三级id
            Bundle bundle = new Bundle();
            bundle.putString("THR_GRID_ID", thrGridId);
            if (!fragmentList.contains(townFragment)) {
                townFragment.setArguments(bundle);
                fragmentList.add(townFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            } else {
                townFragment.setUIArguments(bundle);
                gridTownTv.setText("请选择");
                gridVillageLl.setVisibility(View.INVISIBLE);
            }

            gridTownLl.setVisibility(View.VISIBLE);
            gridTownIv.setVisibility(View.VISIBLE);
            gridAreaIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(3);


        } else if (event instanceof GridFourEventBean) {
            //接收到四级网格信息
            GridFourEventBean gridFourEventBean = (GridFourEventBean) event;
            // A fourth-level choice always updates the label, heading and list, but it opens page
            // 4 only when level is 5. With level 4 the pager stays on page 3 and the village tab
            // is not made visible here.
            fourGridId = gridFourEventBean.getId();
            fiveGridId = null;
            fourGridName = gridFourEventBean.getName();
            if (!ListUtil.isEmpty(gridFourEventBean.getListBeans())) {
                firstGridList = gridFourEventBean.getListBeans();
            }
            gridTownTv.setText(fourGridName);
            gridNameTv.setText(fourGridName + "直属网格");
            workGridAdapter.setNewData(gridFourEventBean.getListBeans());
            if (level == 5) {

                //初始化，并传入四级id
                Bundle bundle = new Bundle();
                bundle.putString("FOUR_GRID_ID", fourGridId);
                if (!fragmentList.contains(villageFragment)) {
                    villageFragment.setArguments(bundle);
                    fragmentList.add(villageFragment);
                    fragmentPagerAdapter.refresh(fragmentList);
                } else {
                    villageFragment.setUIArguments(bundle);
                    gridVillageTv.setText("请选择");
                }

                gridVillageLl.setVisibility(View.VISIBLE);
                gridVillageIv.setVisibility(View.VISIBLE);
                gridTownIv.setVisibility(View.INVISIBLE);
                myViewPager.setCurrentItem(4);
            }


        } else if (event instanceof GridFiveEventBean) {
            //接收到五级网格信息,设置页面数据
            GridFiveEventBean gridFiveEventBean = (GridFiveEventBean) event;
            // The fifth level is the deepest, so no page follows. Only the label, heading and list
            // change, and fiveGridId is kept for the item-click post.
            fiveGridId = gridFiveEventBean.getId();
            fiveGridName = gridFiveEventBean.getName();
            gridVillageTv.setText(gridFiveEventBean.getName());

            gridNameTv.setText(fiveGridName + "直属网格");
            if (!ListUtil.isEmpty(gridFiveEventBean.getListBeans())) {
                firstGridList = gridFiveEventBean.getListBeans();
            }
            workGridAdapter.setNewData(gridFiveEventBean.getListBeans());
        } else if (event instanceof GridLevelEventBean) {//网格级别
            GridLevelEventBean levelEventBean = (GridLevelEventBean) event;
            // The level must arrive before a fourth-level event to take effect. If it arrives
            // later, nothing changes until the next fourth-level choice.
            level = levelEventBean.getLevel();
        }
    }


    @Override
    protected int getContentView() {
        // Layout for this screen, which must contain every view id bound by
        // SelectGridActivity_ViewBinding.
        return R.layout.activity_select_grid;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

}

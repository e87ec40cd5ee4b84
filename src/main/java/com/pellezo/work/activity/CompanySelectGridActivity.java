/*
 * Runs a picker shown as a full-width panel at the bottom of the screen, where the user drills
 * down through up to five nested grid levels, with one pager page per level. Picks arrive as event
 * bus events. onEvent stores that level's name and id, sets the tab label, then appends or re-arms
 * the next level's fragment and pages to it. Tapping a tab row or changing page bolds that tab's
 * label and moves its indicator. The close view posts the stored names, ids and the latest picked
 * id through EventBusUtils, and finishes the screen only once something has been picked.
 */
package com.pellezo.work.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.work.R;
import com.pellezo.work.adapter.MyFragmentPagerAdapter;
import com.pellezo.work.data.api.work.model.GridBean;
import com.pellezo.work.event.GridEventBean;
import com.pellezo.work.event.GridFiveEventBean;
import com.pellezo.work.event.GridFourEventBean;
import com.pellezo.work.event.GridLevelEventBean;
import com.pellezo.work.event.GridSecEventBean;
import com.pellezo.work.event.GridThrEventBean;
import com.pellezo.work.fragment.CompanyAreaFragment;
import com.pellezo.work.fragment.CompanyCityFragment;
import com.pellezo.work.fragment.CompanyProvinceFragment;
import com.pellezo.work.fragment.CompanyTownFragment;
import com.pellezo.work.fragment.CompanyVillageFragment;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择网格
 */

public class CompanySelectGridActivity extends BaseActivity {

    /**
     * Tapping this view ends the picker: it posts the current picks, or shows a toast if nothing
     * has been picked yet.
     */
    @BindView(R.id.close_iv)
    TextView closeIv;
    /**
     * Each level has a label, an indicator image and a row holding both; tapping the row shows
     * that level's page.
     */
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
    /**
     * Page 0 is the first level; each pick appends the next level's page, so indexes 1 to 4 exist
     * only once their parent level has been picked.
     */
    @BindView(R.id.grid_view_pager)
    NoScrollViewPager myViewPager;


    /**
     * Paints read from the five labels in create; toggling their fake-bold flag marks which tab is
     * current.
     */
    private TextPaint gridProvinceTp;
    private TextPaint gridCityTp;
    private TextPaint gridAreaTp;
    private TextPaint gridTownTp;
    private TextPaint gridVillageTp;


    /**
     * Cleared at the start of every event, then replaced by the event's own list when that list is
     * not empty.
     */
    private List<GridBean.ContentBean.FirstGridListBean> firstGridList = new ArrayList<>();


    /**
     * All five fragments are built once in initViewPger; only the first is paged at start, and the
     * others join the adapter when their parent level is picked.
     */
    private CompanyProvinceFragment provinceFragment;
    private CompanyCityFragment cityFragment;
    private CompanyAreaFragment areaFragment;
    private CompanyTownFragment townFragment;
    private CompanyVillageFragment villageFragment;


    /**
     * Depth reported by GridLevelEventBean, 0 until that event arrives; only the value 5 lets a
     * fourth-level pick open the fifth page.
     */
    private int level;


    /**
     * Names and ids are kept per level. Picking a level again clears the deeper levels, so close
     * posts only the current chain of picks.
     */
    private String firstGridName;
    private String secGridName;
    private String thrGridName;
    private String fourGridName;
    private String fiveGridName;


    /**
     * Ids paired with the names above, and cleared together with them.
     */
    private String firstGridId;
    private String secGridId;
    private String thrGridId;
    private String fourGridId;
    private String fiveGridId;


    //最近一次选中的网格id
    private String pid;

    /**
     * Adapter over fragmentList; refresh is called after each append so the pager sees the new
     * page.
     */
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragmentList;


    @Override
    protected int getContentView() {
        return R.layout.activity_company_select_grid;
    }


    /**
     * Relies on the bound views: it reads each label's paint, then builds the pager and reshapes
     * the window. The paints must be set before any event or page change uses them.
     */
    @Override
    protected void create(Bundle savedInstanceState) {

        gridProvinceTp = gridProvinceTv.getPaint();
        gridCityTp = gridCityTv.getPaint();
        gridAreaTp = gridAreaTv.getPaint();
        gridTownTp = gridTownTv.getPaint();
        gridVillageTp = gridVillageTv.getPaint();
        initViewPger();
        initDialog();
    }


    /**
     * Turns on event bus delivery, so onEvent receives the pick and level events.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Each event type stands for a pick on one level. The branch stores it, labels the tab, then
     * readies and shows the next level. For example, a GridSecEventBean with id "12" sets
     * secGridId and pid to "12", shows its name on the city tab and pages to index 2.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);


        // This runs for every event, the level event included, so the list only ever holds a list
        // carried by the latest event.
        firstGridList.clear();
        if (event instanceof GridEventBean) {
            GridEventBean bean = (GridEventBean) event;
            firstGridId = bean.getId();
            firstGridName = bean.getName();
            pid = bean.getId();
            if (!ListUtil.isEmpty(bean.getListBeans())) {
                firstGridList = bean.getListBeans();
            }
            gridProvinceTv.setText(firstGridName);
            // The first-level id reaches the second-level fragment through this bundle.
            Bundle bundle = new Bundle();
            bundle.putString("FIRST_GRID_ID", firstGridId);

            // The first pick appends the second-level page and refreshes the adapter. Later picks
            // keep the page and pass the new id to the same fragment through setUIArguments
            // instead.
            if (!fragmentList.contains(cityFragment)) {
                cityFragment.setArguments(bundle);
                fragmentList.add(cityFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            } else {
                cityFragment.setUIArguments(bundle);
                // Picking the province again resets the city label, hides deeper tabs and drops
                // the deeper picks; INVISIBLE keeps the row's layout space.
                gridCityTv.setText("请选择");
                gridAreaLl.setVisibility(View.INVISIBLE);
                gridTownLl.setVisibility(View.INVISIBLE);
                gridVillageLl.setVisibility(View.INVISIBLE);
                secGridName = thrGridName = fourGridName = fiveGridName = null;
                secGridId = thrGridId = fourGridId = fiveGridId = null;
            }
            // The row is shown in both cases. The change of page below fires onPageSelected, which
            // sets the labels and indicators to match.
            gridCityLl.setVisibility(View.VISIBLE);
            gridProvinceIv.setVisibility(View.INVISIBLE);

            // Index 1 is the second-level page, appended just above on the first pick.
            myViewPager.setCurrentItem(1);


        } else if (event instanceof GridSecEventBean) {
            GridSecEventBean bean = (GridSecEventBean) event;
            secGridId = bean.getId();
            secGridName = bean.getName();
            pid = bean.getId();
            if (!ListUtil.isEmpty(bean.getListBeans())) {
                firstGridList = bean.getListBeans();
            }
            gridCityTv.setText(secGridName);

            Bundle bundle = new Bundle();
            bundle.putString("SEC_GRID_ID", secGridId);

            // Same append-or-re-arm pattern as the first level, one step deeper.
            if (!fragmentList.contains(areaFragment)) {
                areaFragment.setArguments(bundle);
                fragmentList.add(areaFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            } else {
                // Picking the city again resets the area label, hides the town and village rows
                // and drops the third to fifth picks.
                areaFragment.setUIArguments(bundle);
                gridAreaTv.setText("请选择");
                gridTownLl.setVisibility(View.INVISIBLE);
                gridVillageLl.setVisibility(View.INVISIBLE);
                thrGridName = fourGridName = fiveGridName = null;
                thrGridId = fourGridId = fiveGridId = null;
            }
            gridAreaLl.setVisibility(View.VISIBLE);
            gridAreaIv.setVisibility(View.VISIBLE);
            gridCityIv.setVisibility(View.INVISIBLE);

            // Index 2 is the third-level page.
            myViewPager.setCurrentItem(2);


        } else if (event instanceof GridThrEventBean) {
            GridThrEventBean bean = (GridThrEventBean) event;
            pid = bean.getId();
            thrGridId = bean.getId();
            thrGridName = bean.getName();
            if (!ListUtil.isEmpty(bean.getListBeans())) {
                firstGridList = bean.getListBeans();
            }
            gridAreaTv.setText(thrGridName);
            Bundle bundle = new Bundle();
            bundle.putString("THR_GRID_ID", thrGridId);

            // The town page is appended on the first area pick and reused afterwards.
            if (!fragmentList.contains(townFragment)) {
                townFragment.setArguments(bundle);
                fragmentList.add(townFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            } else {
                // Picking the area again resets the town label, hides the village tab and drops the
                // town and village picks, so close does not post them with the new area.
                townFragment.setUIArguments(bundle);
                gridTownTv.setText("请选择");
                gridVillageLl.setVisibility(View.INVISIBLE);
                fourGridId = null;
                fourGridName = null;
                fiveGridId = null;
                fiveGridName = null;
            }

            gridTownLl.setVisibility(View.VISIBLE);
            gridTownIv.setVisibility(View.VISIBLE);
            gridAreaIv.setVisibility(View.INVISIBLE);

            // Index 3 is the fourth-level page.
            myViewPager.setCurrentItem(3);


        } else if (event instanceof GridFourEventBean) {
            GridFourEventBean bean = (GridFourEventBean) event;

            pid = bean.getId();
            fourGridId = bean.getId();
            fourGridName = bean.getName();
            if (!ListUtil.isEmpty(bean.getListBeans())) {
                firstGridList = bean.getListBeans();
            }
            gridTownTv.setText(fourGridName);
            // Only a five-level tree opens the village page. Otherwise the town pick is the last
            // step, and the pager stays on the town page.
            if (level == 5) {
                Bundle bundle = new Bundle();
                bundle.putString("FOUR_GRID_ID", fourGridId);

                if (!fragmentList.contains(villageFragment)) {
                    villageFragment.setArguments(bundle);
                    fragmentList.add(villageFragment);
                    fragmentPagerAdapter.refresh(fragmentList);
                } else {
                    // Picking the town again on a five-level tree only resets the village label
                    // and its pick, since no level lies deeper.
                    villageFragment.setUIArguments(bundle);
                    gridVillageTv.setText("请选择");
                    fiveGridName = null;
                    fiveGridId = null;
                }

                gridVillageLl.setVisibility(View.VISIBLE);
                gridVillageIv.setVisibility(View.VISIBLE);
                gridTownIv.setVisibility(View.INVISIBLE);
                myViewPager.setCurrentItem(4);
            }

        } else if (event instanceof GridFiveEventBean) {
            // This is the last level, so the branch stores the pick and labels the tab but opens
            // no further page.
            GridFiveEventBean bean = (GridFiveEventBean) event;
            pid = bean.getId();
            fiveGridId = bean.getId();
            fiveGridName = bean.getName();
            gridVillageTv.setText(bean.getName());
            if (!ListUtil.isEmpty(bean.getListBeans())) {
                firstGridList = bean.getListBeans();
            }

        } else if (event instanceof GridLevelEventBean) {
            // Sets the depth used by the fourth-level branch; it has to arrive before a town pick
            // for the village page to open.
            level = ((GridLevelEventBean) event).getLevel();
        }

    }

    /**
     * The tab rows switch pages; the close view posts the result.
     */
    @OnClick({R.id.close_iv,R.id.grid_province_ll,R.id.grid_city_ll,R.id.grid_area_ll,R.id.grid_town_ll,R.id.grid_village_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                //关闭当前页面
                if ((!TextUtils.isEmpty(pid))) {
                    EventBusUtils.postAdminWorkAreaEvent(firstGridName, secGridName, thrGridName, fourGridName, fiveGridName,
                            firstGridId, secGridId, thrGridId, fourGridId, fiveGridId,pid);
                    finish();
                } else {
                    ToastUtil.showShortToast("请选择行政区域！");
                }
                break;
            case R.id.grid_province_ll:
                // Bolding is set here, and again by onPageSelected when the page actually changes.
                gridProvinceTp.setFakeBoldText(true);
                gridCityTp.setFakeBoldText(false);
                gridAreaTp.setFakeBoldText(false);
                gridTownTp.setFakeBoldText(false);
                gridVillageTp.setFakeBoldText(false);
                myViewPager.setCurrentItem(0);
                break;
            case R.id.grid_city_ll:
                gridProvinceTp.setFakeBoldText(false);
                gridCityTp.setFakeBoldText(true);
                gridAreaTp.setFakeBoldText(false);
                gridTownTp.setFakeBoldText(false);
                gridVillageTp.setFakeBoldText(false);
                myViewPager.setCurrentItem(1);
                break;
            case R.id.grid_area_ll:
                gridProvinceTp.setFakeBoldText(false);
                gridCityTp.setFakeBoldText(false);
                gridAreaTp.setFakeBoldText(true);
                gridTownTp.setFakeBoldText(false);
                gridVillageTp.setFakeBoldText(false);
                myViewPager.setCurrentItem(2);
                break;
            case R.id.grid_town_ll:
                gridProvinceTp.setFakeBoldText(false);
                gridCityTp.setFakeBoldText(false);
                gridAreaTp.setFakeBoldText(false);
                gridTownTp.setFakeBoldText(true);
                gridVillageTp.setFakeBoldText(false);
                myViewPager.setCurrentItem(3);
                break;
            case R.id.grid_village_ll:
                gridProvinceTp.setFakeBoldText(false);
                gridCityTp.setFakeBoldText(false);
                gridAreaTp.setFakeBoldText(false);
                gridTownTp.setFakeBoldText(false);
                gridVillageTp.setFakeBoldText(true);
                myViewPager.setCurrentItem(4);
                break;
        }
    }


    /**
     * Creates all five fragments up front but pages only the first, which gets an empty bundle.
     */
    private void initViewPger() {
        fragmentList = new ArrayList<>();

        Bundle bundle = new Bundle();
        provinceFragment = new CompanyProvinceFragment();
        cityFragment = new CompanyCityFragment();
        areaFragment = new CompanyAreaFragment();
        townFragment = new CompanyTownFragment();
        villageFragment = new CompanyVillageFragment();
        provinceFragment.setArguments(bundle);
        fragmentList.add(provinceFragment);
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(fragmentPagerAdapter);
        // Keeps the labels and indicators in step with the shown page, whether it was reached by a
        // tab tap or by onEvent.
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For positions 0 to 4, exactly one label is bolded and one indicator shown: the
                // one matching the position. Any other position changes nothing.
                switch (position) {
                    case 0:
                        gridProvinceTp.setFakeBoldText(true);
                        gridCityTp.setFakeBoldText(false);
                        gridAreaTp.setFakeBoldText(false);
                        gridTownTp.setFakeBoldText(false);
                        gridVillageTp.setFakeBoldText(false);
                        gridProvinceIv.setVisibility(View.VISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        gridProvinceTp.setFakeBoldText(false);
                        gridCityTp.setFakeBoldText(true);
                        gridAreaTp.setFakeBoldText(false);
                        gridTownTp.setFakeBoldText(false);
                        gridVillageTp.setFakeBoldText(false);
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.VISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        gridProvinceTp.setFakeBoldText(false);
                        gridCityTp.setFakeBoldText(false);
                        gridAreaTp.setFakeBoldText(true);
                        gridTownTp.setFakeBoldText(false);
                        gridVillageTp.setFakeBoldText(false);
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.VISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        gridProvinceTp.setFakeBoldText(false);
                        gridCityTp.setFakeBoldText(false);
                        gridAreaTp.setFakeBoldText(false);
                        gridTownTp.setFakeBoldText(true);
                        gridVillageTp.setFakeBoldText(false);
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.VISIBLE);
                        gridVillageIv.setVisibility(View.INVISIBLE);
                        break;
                    case 4:
                        gridProvinceTp.setFakeBoldText(false);
                        gridCityTp.setFakeBoldText(false);
                        gridAreaTp.setFakeBoldText(false);
                        gridTownTp.setFakeBoldText(false);
                        gridVillageTp.setFakeBoldText(true);
                        gridProvinceIv.setVisibility(View.INVISIBLE);
                        gridAreaIv.setVisibility(View.INVISIBLE);
                        gridCityIv.setVisibility(View.INVISIBLE);
                        gridTownIv.setVisibility(View.INVISIBLE);
                        gridVillageIv.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Turns the window into a full-width panel, sized to its content and anchored at the bottom of
     * the screen.
     */
    private void initDialog() {
        Window window = getWindow();//获得当前的Window
        window.getDecorView().setPadding(0, 0, 0, 0);//填满屏幕宽

        // Width, height and gravity are changed on the window's current attributes, then written
        // back with setAttributes.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}

/*
 * Drives a bottom-anchored picker in which the user drills down through up to five nested levels
 * of administrative grid (province, city, area, town, village), with one pager page per level.
 * Only the province page exists at first. Each selection event that arrives through the event bus
 * records that level's id and name and clears every deeper level. It then either appends the next
 * level's fragment to the pager or, if that fragment was already added, re-targets it with the new
 * parent id and resets its tab. The tab row mirrors the pager, and the close control posts the
 * chosen path once any level is set.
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
import com.pellezo.work.fragment.AdminAreaFragment;
import com.pellezo.work.fragment.AdminCityFragment;
import com.pellezo.work.fragment.AdminProvinceFragment;
import com.pellezo.work.fragment.AdminTownFragment;
import com.pellezo.work.fragment.AdminVillageFragment;
import com.pellezo.work.utils.EventBusUtils;
import com.pellezo.work.utils.ListUtil;
import com.pellezo.work.utils.ToastUtil;
import com.pellezo.work.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class AdminSelectGridActivity extends BaseActivity {

    /**
     * Tapping this view confirms the selection rather than discarding it: OnClick posts the chosen
     * path and finishes only when pid is set.
     */
    @BindView(R.id.close_iv)
    TextView closeIv;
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

    @BindView(R.id.grid_area_tv)
    TextView gridAreaTv;
    @BindView(R.id.grid_area_iv)
    ImageView gridAreaIv;
    @BindView(R.id.grid_town_tv)
    TextView gridTownTv;
    @BindView(R.id.grid_town_iv)
    ImageView gridTownIv;
    @BindView(R.id.grid_village_tv)
    TextView gridVillageTv;
    @BindView(R.id.grid_village_iv)
    ImageView gridVillageIv;
    /**
     * Page index matches level index: 0 province, 1 city, 2 area, 3 town, 4 village, as used by
     * both OnClick and onPageSelected.
     */
    @BindView(R.id.grid_view_pager)
    NoScrollViewPager myViewPager;
    @BindView(R.id.grid_area_ll)
    LinearLayout gridAreaLl;
    @BindView(R.id.grid_town_ll)
    LinearLayout gridTownLl;
    @BindView(R.id.grid_village_ll)
    LinearLayout gridVillageLl;
    @BindView(R.id.grid_city_ll)
    LinearLayout gridCityLl;
    /**
     * Backing list shared with fragmentPagerAdapter; it starts with the province fragment and
     * grows by one the first time each deeper level is reached, and nothing here removes from it.
     */
    private ArrayList<Fragment> fragmentList;
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Paints taken from the five tab labels in create; toggling setFakeBoldText on them is how the
     * current tab is marked bold.
     */
    private TextPaint gridProvinceTp;
    private TextPaint gridCityTp;
    private TextPaint gridAreaTp;
    private TextPaint gridTownTp;
    private TextPaint gridVillageTp;
    private int level;
    /**
     * Each level's fragment is created once in initViewPger and reused, so fragmentList.contains
     * tells whether that level has been opened before.
     */
    private AdminAreaFragment areaFragment;
    private AdminTownFragment townFragment;
    private AdminVillageFragment villageFragment;
    private AdminCityFragment cityFragment;
    private AdminProvinceFragment provinceFragment;
    /**
     * Emptied at the start of every event and replaced by the event's child list when that list is
     * non-empty.
     */
    private List<GridBean.ContentBean.FirstGridListBean> firstGridList = new ArrayList<>();
    //设置的名字
    private String firstGridName;
    private String secGridName;
    private String thrGridName;
    private String fourGridName;
    private String fiveGridName;
    //设置的id
    private String firstGridId;
    private String secGridId;
    private String thrGridId;
    private String fourGridId;
    private String fiveGridId;
    /**
     * Id of the deepest level selected so far; a non-empty value is what lets the close control
     * post and finish.
     */
    private String pid;

    @Override
    protected int getContentView() {
        return R.layout.activity_admin_select_grid;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Paints are captured before initViewPger registers the page listener that toggles them;
        // initDialog then reshapes the window.
        gridProvinceTp = gridProvinceTv.getPaint();
        gridCityTp = gridCityTv.getPaint();
        gridAreaTp = gridAreaTv.getPaint();
        gridTownTp = gridTownTv.getPaint();
        gridVillageTp = gridVillageTv.getPaint();
        initViewPger();
        initDialog();
    }

    @OnClick({R.id.close_iv, R.id.grid_province_ll, R.id.grid_area_ll, R.id.grid_city_ll,
            R.id.grid_town_ll, R.id.grid_village_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                // pid is only set by a selection event, so closing before any level is picked
                // shows a "please select an administrative region" toast and keeps the screen
                // open.
                if(!TextUtils.isEmpty(pid)) {
                    // Levels never picked, or cleared by a later change higher up, go out as null
                    // names and ids, while pid carries the deepest chosen id.
                    EventBusUtils.postAdminWorkAreaEvent(firstGridName, secGridName, thrGridName, fourGridName, fiveGridName,
                            firstGridId, secGridId, thrGridId, fourGridId, fiveGridId,pid);
                    finish();
                }else{
                    ToastUtil.showShortToast("请选择行政区域！");
                }
                break;
            case R.id.grid_province_ll:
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

    private void initViewPger() {
        // Only the province page is added here; the deeper fragments exist from now on but are
        // appended by onEvent as levels are chosen, so the adapter starts with a single page.
        fragmentList = new ArrayList<>();
        // The province fragment gets an empty argument bundle because it has no parent id to
        // filter by.
        Bundle bundle = new Bundle();
        provinceFragment = new AdminProvinceFragment();
        cityFragment = new AdminCityFragment();
        areaFragment = new AdminAreaFragment();
        townFragment = new AdminTownFragment();
        villageFragment = new AdminVillageFragment();
        provinceFragment.setArguments(bundle);
        fragmentList.add(provinceFragment);
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        myViewPager.setAdapter(fragmentPagerAdapter);
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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

    private void initDialog() {
        // Sizes the window so the activity shows as a full-width sheet whose height follows its
        // content, pinned to the bottom edge.
        Window window = getWindow();
        // Without clearing the decor padding, the window would not reach the screen edges even
        // with MATCH_PARENT width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attrs.gravity = Gravity.BOTTOM;
        window.setAttributes(attrs);
        // Applies the same width and height through setLayout after setAttributes.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onEvent(Object msg) {
        super.onEvent(msg);
        // Cleared for every event, including ones that carry no child list.
        firstGridList.clear();
        if (msg instanceof GridEventBean) {
            GridEventBean gridEventBean = (GridEventBean) msg;
            firstGridId = gridEventBean.getId();
            firstGridName = gridEventBean.getName();
            // A new province invalidates every lower level, so all four deeper names and ids are
            // reset.
            secGridName = thrGridName = fourGridName = fiveGridName = null;
            secGridId = thrGridId = fourGridId = fiveGridId = null;
            pid = gridEventBean.getId();
            // An empty child list leaves firstGridList as cleared above.
            if (!ListUtil.isEmpty(gridEventBean.getListBeans())) {
                firstGridList = gridEventBean.getListBeans();
            }
            gridProvinceTv.setText(firstGridName);
            Bundle bundle = new Bundle();
            bundle.putString("FIRST_GRID_ID", firstGridId);
            // On the first visit the city fragment gets its arguments and the adapter is refreshed
            // to show the new page. On later visits the same fragment receives the new parent id
            // through setUIArguments, its tab returns to "please select", and the deeper tabs are
            // hidden because their choices were just cleared.
            if(!fragmentList.contains(cityFragment)) {
                cityFragment.setArguments(bundle);
                fragmentList.add(cityFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            }else{
                cityFragment.setUIArguments(bundle);
                gridCityTv.setText("请选择");
                gridAreaLl.setVisibility(View.INVISIBLE);
                gridTownLl.setVisibility(View.INVISIBLE);
                gridVillageLl.setVisibility(View.INVISIBLE);
            }
            // The city tab stays visible from now on, since a province is now chosen.
            gridCityLl.setVisibility(View.VISIBLE);
            // Hides the province indicator; setCurrentItem(1) then triggers onPageSelected, which
            // shows the city indicator.
            gridProvinceIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(1);

        } else if (msg instanceof GridSecEventBean) {
            GridSecEventBean gridSecEventBean = (GridSecEventBean) msg;
            secGridId = gridSecEventBean.getId();
            secGridName = gridSecEventBean.getName();
            // Changing the city keeps the province but drops area, town and village.
            thrGridName = fourGridName = fiveGridName = null;
            thrGridId = fourGridId = fiveGridId = null;
            pid = gridSecEventBean.getId();
            if (!ListUtil.isEmpty(gridSecEventBean.getListBeans())) {
                firstGridList = gridSecEventBean.getListBeans();
            }
            gridCityTv.setText(secGridName);
            Bundle bundle = new Bundle();
            bundle.putString("SEC_GRID_ID", secGridId);
            // Same first-visit or reuse choice as for the city page, one level down; reuse hides
            // only the town and village tabs.
            if(!fragmentList.contains(areaFragment)) {
                areaFragment.setArguments(bundle);
                fragmentList.add(areaFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            }else{
                areaFragment.setUIArguments(bundle);
                gridAreaTv.setText("请选择");
                gridTownLl.setVisibility(View.INVISIBLE);
                gridVillageLl.setVisibility(View.INVISIBLE);
            }
            gridAreaLl.setVisibility(View.VISIBLE);

            // The area indicator is set directly as well as through onPageSelected.
            gridAreaIv.setVisibility(View.VISIBLE);
            gridCityIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(2);
        } else if (msg instanceof GridThrEventBean) {
            GridThrEventBean gridThrEventBean = (GridThrEventBean) msg;
            pid = gridThrEventBean.getId();
            thrGridId = gridThrEventBean.getId();
            thrGridName = gridThrEventBean.getName();
            // Changing the area keeps province and city and drops town and village.
            fourGridName = fiveGridName = null;
            fourGridId = fiveGridId = null;
            if (!ListUtil.isEmpty(gridThrEventBean.getListBeans())) {
                firstGridList = gridThrEventBean.getListBeans();
            }
            gridAreaTv.setText(thrGridName);
            Bundle bundle = new Bundle();
            bundle.putString("THR_GRID_ID", thrGridId);
            // On reuse only the village tab is hidden, as it is the single level below town.
            if (!fragmentList.contains(townFragment)) {
                townFragment.setArguments(bundle);
                fragmentList.add(townFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            }else{
                townFragment.setUIArguments(bundle);
                gridTownTv.setText("请选择");
                gridVillageLl.setVisibility(View.INVISIBLE);
            }
            gridTownLl.setVisibility(View.VISIBLE);
            gridTownIv.setVisibility(View.VISIBLE);
            gridAreaIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(3);
        } else if (msg instanceof GridFourEventBean) {
            GridFourEventBean gridFourEventBean = (GridFourEventBean) msg;
            pid = gridFourEventBean.getId();
            fourGridId = gridFourEventBean.getId();
            fourGridName = gridFourEventBean.getName();
            // Only the village level lies below a town, so it is the only one cleared.
            fiveGridName = null;
            fiveGridId = null;
            if (!ListUtil.isEmpty(gridFourEventBean.getListBeans())) {
                firstGridList = gridFourEventBean.getListBeans();
            }
            gridTownTv.setText(fourGridName);
            Bundle bundle = new Bundle();
            bundle.putString("FOUR_GRID_ID", fourGridId);
            // On reuse the village tab simply returns to "please select"; no deeper tabs exist to
            // hide.
            if (!fragmentList.contains(villageFragment)) {
                villageFragment.setArguments(bundle);
                fragmentList.add(villageFragment);
                fragmentPagerAdapter.refresh(fragmentList);
            }else{
                villageFragment.setUIArguments(bundle);
                gridVillageTv.setText("请选择");
            }
            gridVillageLl.setVisibility(View.VISIBLE);
            gridVillageIv.setVisibility(View.VISIBLE);
            gridTownIv.setVisibility(View.INVISIBLE);
            myViewPager.setCurrentItem(4);
        } else if (msg instanceof GridFiveEventBean) {
            // Village is the last level: it records id, name and pid and updates its tab, but
            // opens no page and leaves the pager where it is.
            GridFiveEventBean gridFiveEventBean = (GridFiveEventBean) msg;
            pid = gridFiveEventBean.getId();
            fiveGridId = gridFiveEventBean.getId();
            fiveGridName = gridFiveEventBean.getName();
            gridVillageTv.setText(gridFiveEventBean.getName());
            if (!ListUtil.isEmpty(gridFiveEventBean.getListBeans())) {
                firstGridList = gridFiveEventBean.getListBeans();
            }
        } else if(msg instanceof GridLevelEventBean) {
            // Stores the level carried by the event without touching the selected path or the
            // tabs.
            level = ((GridLevelEventBean)msg).getLevel();
        }
    }
}

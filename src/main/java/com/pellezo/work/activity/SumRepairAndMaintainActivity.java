/*
 * Shows repair and maintenance records as two swipeable tabs. create fills the title list and the
 * fragment list, then builds MyTabLayoutPagerAdapter from both and attaches the pager to the tab
 * strip. Both lists are filled in the same order, so index 0 holds 维修 with SumRepairFragment and
 * index 1 holds 保养 with SumMaintainFragment.
 */
package com.pellezo.work.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.work.fragment.SumMaintainFragment;
import com.pellezo.work.fragment.SumRepairFragment;

import java.util.ArrayList;
import java.util.List;

public class SumRepairAndMaintainActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Holds platform android.app.Fragment instances, which is why create passes
     * getFragmentManager() to the adapter.
     */
    private ArrayList<Fragment> mFragmentList;
    List<String> list = new ArrayList<>();
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_sum_repair_and_maintain;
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
        toolbarTitle.setText("维保记录");
        // Both lists must be filled before the adapter is built on the next lines, since it
        // receives them directly.
        addTab();
        addFragment();
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // With true as the second argument, TabLayout rebuilds its tabs from the adapter whenever
        // the adapter's data changes.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {
        list.add(0, "维修");
        list.add(1, "保养");
        // The bound of 2 depends on list holding exactly the two titles added just above.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    /**
     * Fragment order here must follow the title order in addTab.
     */
    private void addFragment() {
        mFragmentList = new ArrayList<>();
        SumRepairFragment repairFragment = new SumRepairFragment();
        mFragmentList.add(repairFragment);
        SumMaintainFragment maintainFragment = new SumMaintainFragment();
        mFragmentList.add(maintainFragment);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}

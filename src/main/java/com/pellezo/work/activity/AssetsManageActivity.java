/*
 * Task management screen with two tabs, each backed by its own fragment created without arguments.
 * create sets the title and hides the right toolbar icon. It then builds the tab titles and
 * fragments in matching order, attaches them to the ViewPager through MyTabLayoutPagerAdapter, and
 * links the TabLayout to that pager.
 */
package com.pellezo.work.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.work.fragment.HaveAssetsInvestigateManageFragment;
import com.pellezo.work.fragment.ReadyAssetsInvestigateManageFragment;
import com.pellezo.work.utils.ActivityManager;

import java.util.ArrayList;
import java.util.List;

public class AssetsManageActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    /**
     * Tab titles in the same order as mFragmentList.
     */
    List<String> list = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_asset_manage;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("排查管理");
        // INVISIBLE hides the icon but keeps its space in the toolbar layout.
        toolbarRight.setVisibility(View.INVISIBLE);
        addTab();
        addFragment();
        // getFragmentManager is the framework manager, matching the android.app.Fragment element
        // type of mFragmentList.
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    /**
     * Appends to list at indices 0 and 1, so it relies on the list starting empty.
     */
    private void addTab() {
        list.add(0, "待完成任务");
        list.add(1, "已完成任务");
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = profileTabs.newTab();
            tab.setText(list.get(i));
            profileTabs.addTab(tab);
        }
    }

    /**
     * Index 0 holds the Ready fragment and index 1 the Have fragment, the same order as the titles
     * in list.
     */
    private void addFragment() {
        mFragmentList = new ArrayList<>();
        //已盘与待盘信息
        ReadyAssetsInvestigateManageFragment readyAssetsInvestigateManageFragment = new ReadyAssetsInvestigateManageFragment();
        mFragmentList.add(readyAssetsInvestigateManageFragment);

        HaveAssetsInvestigateManageFragment haveAssetsInvestigateManageFragment = new HaveAssetsInvestigateManageFragment();
        mFragmentList.add(haveAssetsInvestigateManageFragment);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            ActivityManager.getInstance().finish(this);
        }
    }
}

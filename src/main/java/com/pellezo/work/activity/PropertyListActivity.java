/*
 * Shows two tabbed pages in a ViewPager, ReadyPropertyFragment and HavePropertyFragment, under the
 * titles held in list. create must fill list and mFragmentList before it builds the
 * MyTabLayoutPagerAdapter, since the adapter receives both; the TabLayout is then tied to the
 * pager. The status bar uses the main app colour with white font, and the back button closes the
 * screen.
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
import com.pellezo.work.fragment.HavePropertyFragment;
import com.pellezo.work.fragment.ReadyPropertyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产盘存
 */
public class PropertyListActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;//tab
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    List<String> list = new ArrayList<>();//名称
    @Override
    protected int getContentView() {
        // The bar is stored in the inherited immersionBar field instead of being used inline.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_property_list;
    }
    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("资产盘存");
        addTab();
        addFragment();
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {//给tab添加item
        // Titles are placed at indexes 0 and 1 so their order matches the fragments added in
        // addFragment: index 0 goes with ReadyPropertyFragment and index 1 with
        // HavePropertyFragment.
        list.add(0, "未完成任务");
        list.add(1, "已完成任务");
        // The bound of 2 matches the two titles just added; reading past them would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }
    private void addFragment() {//把每个fragment 加入到mFragmentList中
        mFragmentList = new ArrayList<Fragment>();
        //放入未完成任务
        mFragmentList.add(new ReadyPropertyFragment());
        //放入已完成任务
        mFragmentList.add(new HavePropertyFragment());
    }
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
    @Override
    protected boolean isTranslateBar() {
        return false;
    }
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }
}

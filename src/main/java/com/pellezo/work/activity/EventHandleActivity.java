/*
 * Shows a toolbar and a two-page ViewPager, with a ReadyHandleFragment on the first page and a
 * HaveHandleFragment on the second, and tabs at the top for switching between them. getContentView
 * sets up the status bar before returning the layout. create then fills the title list and the
 * fragment list in matching order and joins them to the pager and tabs through
 * MyTabLayoutPagerAdapter. The toolbar back button finishes the activity.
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
import com.pellezo.work.fragment.HaveHandleFragment;
import com.pellezo.work.fragment.ReadyHandleFragment;

import java.util.ArrayList;
import java.util.List;

public class EventHandleActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Tab titles: index 0 goes with mFragmentList index 0, and index 1 with index 1.
     */
    List<String> list = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;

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
        // The status bar is set up here, before the layout id is returned, and the instance is
        // kept in the inherited immersionBar field.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        // The layout activity_event_allocate must contain toolbar_title, toolbar_right,
        // profile_tabs, profile_viewpager and toolbar_back, because the binding requires all five.
        return R.layout.activity_event_allocate;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("上报事件处理");

        // addTab and addFragment must both run before the adapter is built, since the adapter
        // receives both lists.
        addTab();
        addFragment();
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        profileTabs.setupWithViewPager(profileViewpager, true);  //这句话是TabLayout和ViewPager关联的核心所在
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {
        // Inserts at the fixed indexes 0 and 1, which assumes list starts empty; the loop then
        // reads exactly those two entries.
        list.add(0, "待处理");
        list.add(1, "已处理");
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();

        ReadyHandleFragment readyFragment = new ReadyHandleFragment();
        mFragmentList.add(readyFragment);

        HaveHandleFragment haveHandleFragment = new HaveHandleFragment();
        mFragmentList.add(haveHandleFragment);

    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Only toolbar_back is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;


        }
    }
}

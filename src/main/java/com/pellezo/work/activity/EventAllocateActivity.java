/*
 * Shows the event-allocation screen as two swipeable pages, pending and allocated, each backed by
 * its own fragment. create sets the title and fills the tab-title list and the fragment list. It
 * then hands both lists to a pager adapter on the ViewPager and links the TabLayout to that pager.
 * Both lists must be filled before the adapter is built and must stay index-aligned. The only
 * click handled is the toolbar back button, which closes the activity.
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
import com.pellezo.work.fragment.HaveAllocateFragment;
import com.pellezo.work.fragment.ReadyAllocateFragment;

import java.util.ArrayList;
import java.util.List;

public class EventAllocateActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
    List<String> list = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;

    @Override
    protected int getContentView() {
        // Supplying the layout id also configures the status bar colour and font through
        // ImmersionBar, and stores the instance in the inherited immersionBar field.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_event_allocate;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("事件分配");
        addTab();
        addFragment();
        // The adapter pairs mFragmentList and list by position, so addTab and addFragment must
        // both run before this line.
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // With autoRefresh set to true, the tab layout follows the adapter's page titles and
        // refreshes when the adapter's data changes.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    //添加选项卡
    private void addTab() {
        // Titles go in at fixed positions matching addFragment's order: index 0 is the pending
        // page and index 1 the allocated page.
        list.add(0, "待分配");
        list.add(1, "已分配");
        // The loop bound of 2 equals the number of titles just added.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();
        ReadyAllocateFragment readyAllocateFragment = new ReadyAllocateFragment();
        mFragmentList.add(readyAllocateFragment);
        HaveAllocateFragment haveAllocateFragment = new HaveAllocateFragment();
        mFragmentList.add(haveAllocateFragment);
    }


    @OnClick({ R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


}

/*
 * Shows the event-review screen as two swipeable pages, pending review and reviewed, each backed
 * by its own fragment. create sets the title and fills the title list and the fragment list in the
 * same order. It then gives both lists to a pager adapter on the ViewPager and connects the
 * TabLayout to that pager. The two lists must be complete before the adapter is constructed,
 * because the adapter pairs them by index. Only the toolbar back button is handled, and it
 * finishes the activity.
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
import com.pellezo.work.fragment.HaveCheckFragment;
import com.pellezo.work.fragment.ReadyCheckFragment;

import java.util.ArrayList;
import java.util.List;

public class EventCheckActivity extends BaseActivity {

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
        // Returning the layout id also applies the status bar colour and font via ImmersionBar,
        // keeping the instance in the inherited immersionBar field.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color).flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_event_check;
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
        toolbarTitle.setText("事件审核");
        addTab();
        addFragment();
        // The fragment and title lists are paired by position, so both helper calls above must
        // come first.
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // With autoRefresh set to true, the tabs follow the adapter's page titles whenever its
        // data changes.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    //添加选项卡
    private void addTab() {
        // Position 0 holds the pending-review title and position 1 the reviewed title, matching
        // ReadyCheckFragment and HaveCheckFragment in addFragment.
        list.add(0, "待审核");
        list.add(1, "已审核");
        // The bound of 2 matches the two titles added above.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();
        ReadyCheckFragment readyCheckFragment = new ReadyCheckFragment();
        mFragmentList.add(readyCheckFragment);
        HaveCheckFragment haveCheckFragment = new HaveCheckFragment();
        mFragmentList.add(haveCheckFragment);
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

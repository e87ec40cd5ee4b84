/*
 * Hosts a two-page ViewPager, TodayEventFragment first and then HistoryEventFragment, under a
 * TabLayout, along with a toolbar title and a back button. getContentView sets up the status bar
 * and returns activity_event_manage. create fills the titles and the fragments in the same order
 * and hands both lists to MyTabLayoutPagerAdapter, which backs the pager that the tabs follow.
 * Only the toolbar back click is handled, and it finishes the activity.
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
import com.pellezo.work.fragment.HistoryEventFragment;
import com.pellezo.work.fragment.TodayEventFragment;

import java.util.ArrayList;
import java.util.List;

public class EventManageActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    /**
     * Titles by position, lined up with the fragments in mFragmentList, so reordering one list
     * means reordering the other.
     */
    List<String> list = new ArrayList<>();
    /**
     * Created in addFragment, so it stays null until create runs.
     */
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
        // Status bar setup runs inside getContentView, before the layout id is handed back.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        return R.layout.activity_event_manage;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("事件管理");

        addTab();
        addFragment();
        // The adapter gets the platform FragmentManager because the pages are android.app.Fragment
        // instances.
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        profileTabs.setupWithViewPager(profileViewpager, true);  //这句话是TabLayout和ViewPager关联的核心所在
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {
        // list must be empty here: add(0) and add(1) fill the first two slots, which the loop
        // below reads for i from 0 to 1.
        list.add(0, "今日事件");
        list.add(1, "历史事件");
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();

        TodayEventFragment todayFragment = new TodayEventFragment();
        mFragmentList.add(todayFragment);

        HistoryEventFragment historyFragment = new HistoryEventFragment();
        mFragmentList.add(historyFragment);

    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        // Any id other than toolbar_back is ignored.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;


        }
    }
}

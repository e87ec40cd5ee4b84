/*
 * Shows a titled screen with two tabs, each backed by its own fragment in a ViewPager. create()
 * fills the tab label list and the fragment list first, then hands both to MyTabLayoutPagerAdapter
 * and links the TabLayout to the pager. The back button closes the screen.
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
import com.pellezo.work.R;
import com.pellezo.work.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.work.fragment.HandleAdviceFragment;
import com.pellezo.work.fragment.ReadyAdviceFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackListActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Tab labels, filled by addTab() before the adapter is built so the adapter receives a
     * populated list.
     */
    List<String> list = new ArrayList<>();

    /**
     * Pages in tab order; null until addFragment() runs, so create() must call it before
     * constructing the adapter.
     */
    private ArrayList<Fragment> mFragmentList;

    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_maintenance_approval;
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
        toolbarTitle.setText("维修审批");
        addTab();
        addFragment();

         // Both lists hold two entries in matching order: label 0 goes with ReadyAdviceFragment
         // and label 1 with HandleAdviceFragment.
         myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // Passing true asks TabLayout to refresh its tabs whenever the adapter's data changes.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    /**
     * 将标签名添加到tab中
     */
    private void addTab() {
        list.add(0, "待处理");
        list.add(1, "已处理");

        // Loops over exactly two positions, matching the two labels added just above.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    /**
     * 讲fagment添加到集合中
     */
    private void addFragment() {

        mFragmentList = new ArrayList<>();
        ReadyAdviceFragment readyAdviceFragment = new ReadyAdviceFragment();
        mFragmentList.add(readyAdviceFragment);

        HandleAdviceFragment handleAdviceFragment = new HandleAdviceFragment();
        mFragmentList.add(handleAdviceFragment);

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

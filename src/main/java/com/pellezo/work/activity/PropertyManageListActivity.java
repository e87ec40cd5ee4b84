/*
 * Builds a two-page screen of tabs over a ViewPager, with one fragment behind each tab.
 * getContentView styles the status bar and returns the layout. create then fills the tab titles
 * and the fragment list and hands both to one pager adapter, which drives the pager and the
 * TabLayout. The two lists share index order, so position 0 pairs the first title with
 * ReadyPropertyManageFragment and position 1 pairs the second with HavePropertyManageFragment. The
 * toolbar back button closes the screen.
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
import com.pellezo.work.fragment.HavePropertyManageFragment;
import com.pellezo.work.fragment.ReadyPropertyManageFragment;

import java.util.ArrayList;
import java.util.List;

public class PropertyManageListActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * Tab titles, kept in the same index order as mFragmentList and given to the adapter along
     * with it.
     */
    List<String> list = new ArrayList<>();// tablayout的tab部分
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;

    @Override
    protected int getContentView() {
        // immersionBar is not declared here, so it is a field inherited from BaseActivity; the
        // status bar is set up before the layout id is handed back.
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false).statusBarColor(R.color.app_main_real_color)  //顶部状态栏颜色
                .flymeOSStatusBarFontColor(R.color.white) //如果手机是魅族的点此属性设置状态栏内字体的颜色
                .init();
        return R.layout.activity_property_manage_list;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("盘存管理");

        // Both lists must be filled before the adapter is built; mFragmentList stays null until
        // addFragment runs.
        addTab();
        addFragment();

        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(
                getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // setupWithViewPager removes the existing tabs and rebuilds them from the adapter, so the
        // tabs added in addTab are replaced; the true flag makes the tabs refresh when the
        // adapter's data changes.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);

    }


    /**
     * 给TabLayout添加tab
     */
    private void addTab() {
        // On the empty list these inserts at indices 0 and 1 act as appends; the loop bound of 2
        // matches the two titles.
        list.add(0,"未完成任务");
        list.add(1,"已完成任务");
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    /**
     * 添加fragment
     */
    private void addFragment() {
        // The order of the adds sets the page order and must match the title order in addTab.
        mFragmentList = new ArrayList<Fragment>();

        ReadyPropertyManageFragment readyPropertyManageFragment = new ReadyPropertyManageFragment();
        mFragmentList.add(readyPropertyManageFragment);

        HavePropertyManageFragment havePropertyManageFragment = new HavePropertyManageFragment();
        mFragmentList.add(havePropertyManageFragment);

    }

    @OnClick(R.id.toolbar_back)
    public void OnClick(View v){
        // Only toolbar_back is bound to this handler.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }


    @Override
    protected boolean isNeedEventBus() {
        // Returns false, unlike QuestionTypeActivity, which returns true and receives events in
        // onEvent.
        return false;
    }
}

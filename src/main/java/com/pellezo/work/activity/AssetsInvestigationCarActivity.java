/*
 * Detail screen for one check task. It reads the task id, start and end times, the finished count,
 * the total and the day count from the launching intent. It shows the period and a
 * "finished/total" progress line, and hosts two fragments in a tabbed ViewPager. The first
 * fragment receives the task id and the day count; the second receives only the task id. onEvent
 * raises the finished count and rewrites the progress line each time it receives a
 * CarAssetEventBean.
 */
package com.pellezo.work.activity;

import android.app.Fragment;
import android.content.Intent;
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
import com.pellezo.work.event.CarAssetEventBean;
import com.pellezo.work.fragment.HaveCarAssetFragment;
import com.pellezo.work.fragment.ReadyCarAssetFragment;
import com.pellezo.work.utils.ActivityManager;
import com.pellezo.work.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsInvestigationCarActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.take_inventory_date_tv)
    TextView takeInventoryDateTv;
    @BindView(R.id.take_inventory_progress_tv)
    TextView takeInventoryProgressTv;
    /**
     * Tab titles, built in the same order as mFragmentList, so index 0 names the Ready fragment
     * and index 1 the Have fragment.
     */
    List<String> list = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;

    private int finishCount;
    private String totalCount;
    private int deadTime;
    private String taskId;

    /**
     * Builds the launch intent; its extra keys must match the ones read in create. FINISH_DAY and
     * TOTAL_DAY travel as strings, while DEAD_DAY is an int.
     */
    public static Intent getIntent(String TaskId, String StartTime, String EndTime, String FinishDay, String TotalDay, int DeadDay) {
        Intent intent = IntentUtil.getIntent(AssetsInvestigationCarActivity.class);
        intent.putExtra("TASK_ID", TaskId);
        intent.putExtra("START_TIME", StartTime);
        intent.putExtra("END_TIME", EndTime);
        intent.putExtra("FINISH_DAY", FinishDay);
        intent.putExtra("TOTAL_DAY", TotalDay);
        intent.putExtra("DEAD_DAY", DeadDay);
        return intent;
    }

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .statusBarColor(R.color.app_main_real_color)
                .flymeOSStatusBarFontColor(R.color.white).init();
        return R.layout.activity_asset_car_take_inventory;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarRight.setVisibility(View.INVISIBLE);

        taskId = getIntent().getStringExtra("TASK_ID");

        // FINISH_DAY must hold an integer string, since Integer.parseInt throws
        // NumberFormatException on anything else.
        finishCount = Integer.parseInt(getIntent().getStringExtra("FINISH_DAY"));

        // The total stays a string; it is only displayed and is never compared with finishCount.
        totalCount = getIntent().getStringExtra("TOTAL_DAY");

        // Falls back to 0 when the extra is absent.
        deadTime = getIntent().getIntExtra("DEAD_DAY", 0);

        takeInventoryDateTv.setText("排查期限:" + getIntent().getStringExtra("START_TIME") + "至" + getIntent().getStringExtra("END_TIME"));

        takeInventoryProgressTv.setText("进度:" + getIntent().getStringExtra("FINISH_DAY") + "/" + getIntent().getStringExtra("TOTAL_DAY"));

        toolbarTitle.setText("排查车辆");
        addTab();
        addFragment();
        // The fragment and title lists must already be filled, so addTab and addFragment have to
        // run before this line.
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // setupWithViewPager repopulates the tab row from the adapter's page titles and keeps it
        // in sync with page swipes.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {
        list.add(0, "待维修");
        list.add(1, "已维修");
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = profileTabs.newTab();
            tab.setText(list.get(i));
            profileTabs.addTab(tab);
        }
    }

    /**
     * Creates new fragments and replaces mFragmentList on each call, handing each fragment its
     * arguments through a Bundle before it is attached.
     */
    private void addFragment() {
        mFragmentList = new ArrayList<>();
        //已盘与待盘信息
        ReadyCarAssetFragment readyCarAssetFragment = new ReadyCarAssetFragment();
        Bundle bundle = new Bundle();
        // Only the first fragment receives the day count, under the key READY_DEAD_TIME.
        bundle.putInt("READY_DEAD_TIME", deadTime);
        bundle.putString("TASK_ID", taskId);
        readyCarAssetFragment.setArguments(bundle);
        mFragmentList.add(readyCarAssetFragment);

        HaveCarAssetFragment haveCarAssetFragment = new HaveCarAssetFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("TASK_ID", taskId);
        haveCarAssetFragment.setArguments(bundle2);
        mFragmentList.add(haveCarAssetFragment);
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

    /**
     * Receives every event object, but only CarAssetEventBean changes anything. For example, a
     * progress line reading 3/10 becomes 4/10 after one event. The count is held only in this
     * field, so a fresh launch starts again from the intent value.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof CarAssetEventBean) {
            finishCount++;
            takeInventoryProgressTv.setText("进度:" + finishCount + "/" + totalCount);
        }
    }
}

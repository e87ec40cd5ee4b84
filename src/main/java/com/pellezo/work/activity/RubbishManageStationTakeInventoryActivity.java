/*
 * Shows one garbage station's inventory task as two tabbed pages, pending and done, each backed by
 * a fragment. `getIntent` packs the task id, relation id, date range and progress counts into
 * extras, and `create` reads them back. `create` must read `taskId` and `relationId` before
 * `addFragment` runs, because both fragments copy them into their arguments at construction. The
 * title list from `addTab` and the fragment list from `addFragment` go to one adapter, so their
 * index order must match: index 0 is pending and index 1 is done.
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
import com.pellezo.work.R;
import com.pellezo.work.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.work.fragment.HaveStationPropertyFragment;
import com.pellezo.work.fragment.ReadyStationPropertyFragment;
import com.pellezo.work.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾站次盘点
 */

public class RubbishManageStationTakeInventoryActivity extends BaseActivity {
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
    private String taskId;
    private String relationId;
    /**
     * Filled by `addFragment` in page order; stays null until `create` runs.
     */
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
    /**
     * Tab titles, index-aligned with `mFragmentList`: 0 is "待盘存" (pending) and 1 is "已盘存" (done).
     */
    List<String> list = new ArrayList<>();
    private String startTime, endTime, finishDay, totalDay;

    @Override
    protected int getContentView() {
        return R.layout.activity_station_manage_take_inventory;
    }

    /**
     * The extra keys here must match the ones `create` reads back; every value is passed as a
     * String, including the two day counts.
     */
    public static Intent getIntent(String taskId, String relationId, String startTime, String endTime, String finishDay, String totalDay) {
        Intent intent = IntentUtil.getIntent(RubbishManageStationTakeInventoryActivity.class);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("RELATION_ID", relationId);
        intent.putExtra("START_TIME", startTime);
        intent.putExtra("END_TIME", endTime);
        intent.putExtra("FINISH_DAY", finishDay);
        intent.putExtra("TOTAL_DAY", totalDay);
        return intent;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        taskId = getIntent().getStringExtra("TASK_ID");
        relationId = getIntent().getStringExtra("RELATION_ID");
        // Builds e.g. "盘存期限:2024-01-01至2024-01-31" from the two time extras; a missing extra
        // concatenates as the text "null".
        takeInventoryDateTv.setText("盘存期限:" + getIntent().getStringExtra("START_TIME") + "至" + getIntent().getStringExtra("END_TIME"));
        // Progress reads as finished over total days, e.g. FINISH_DAY "3" and TOTAL_DAY "10" give
        // "进度:3/10".
        takeInventoryProgressTv.setText("进度:" + getIntent().getStringExtra("FINISH_DAY") + "/" + getIntent().getStringExtra("TOTAL_DAY"));
        toolbarTitle.setText("垃圾驿站盘存");
        addTab();
        addFragment();
        // The adapter is built only after both lists are filled, so it sees two titles and two
        // fragments.
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // With auto-refresh on, TabLayout rebuilds its tabs from the adapter's page titles,
        // replacing the ones `addTab` created.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {
        // Explicit indices keep "待盘存" at position 0 to match the pending fragment added first in
        // `addFragment`.
        list.add(0, "待盘存");
        list.add(1, "已盘存");
        // The bound of 2 assumes exactly the two titles just added.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();

        //待盘存
        ReadyStationPropertyFragment readyStationPropertyFragment = new ReadyStationPropertyFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("TASK_ID", taskId);
        bundle1.putString("RELATION_ID", relationId);
        // `IS_MANAGE` true is set identically on both fragments; only the fragment class differs
        // between the pages.
        bundle1.putBoolean("IS_MANAGE", true);
        readyStationPropertyFragment.setArguments(bundle1);
        mFragmentList.add(readyStationPropertyFragment);

        //已盘存
        HaveStationPropertyFragment haveStationPropertyFragment = new HaveStationPropertyFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("TASK_ID", taskId);
        bundle2.putString("RELATION_ID", relationId);
        bundle2.putBoolean("IS_MANAGE", true);
        haveStationPropertyFragment.setArguments(bundle2);
        mFragmentList.add(haveStationPropertyFragment);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // The last argument is the current page index as a string, "0" on the pending tab
                // and "1" on the done tab, so the search screen knows which list the user was on.
                IntentUtil.startActivity(view, SearchPropertyActivity.getIntent(true, "1", taskId, relationId,"", profileViewpager.getCurrentItem() + ""));
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

}

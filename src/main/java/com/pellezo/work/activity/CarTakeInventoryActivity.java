/*
 * Shows an inventory screen for one task: it reads a task id, relation id, date range and day
 * counts from its launching intent, displays the range and progress, and hosts two tabs backed by
 * ReadyCarPropertyFragment and HaveCarPropertyFragment. create fills the tab titles and the
 * fragment list, which must line up index for index, before handing both to the pager adapter.
 * Progress advances by one on each CarRefreshEventBean passed to onEvent, and the right toolbar
 * button opens a search screen for the tab currently shown.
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
import com.pellezo.work.event.CarRefreshEventBean;
import com.pellezo.work.fragment.HaveCarPropertyFragment;
import com.pellezo.work.fragment.ReadyCarPropertyFragment;
import com.pellezo.work.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class CarTakeInventoryActivity extends BaseActivity {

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
     * Parsed from FINISH_DAY and incremented in onEvent; totalCount stays the raw TOTAL_DAY string
     * because it is only ever displayed.
     */
    private int finishCount;
    private String totalCount;

    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Tab titles; the title at index i names the fragment at index i of mFragmentList.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_take_inventory;
    }

    /**
     * Packs the six values as string extras under the same keys that create reads back; renaming a
     * key in only one place leaves create with null for it.
     */
    public static Intent getIntent(String taskId, String relationID, String startTime, String endTime, String finishDay, String totalDay) {
        Intent intent = IntentUtil.getIntent(CarTakeInventoryActivity.class);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("RELATION_ID", relationID);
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
        // FINISH_DAY must be a decimal integer string, because Integer.parseInt throws on null or
        // non-numeric text and create would fail.
        finishCount = Integer.parseInt(getIntent().getStringExtra("FINISH_DAY"));
        totalCount = getIntent().getStringExtra("TOTAL_DAY");
        takeInventoryDateTv.setText("盘存期限:" + getIntent().getStringExtra("START_TIME") + "至" + getIntent().getStringExtra("END_TIME"));
        // Shows the raw extras, so FINISH_DAY "3" and TOTAL_DAY "10" display as 3/10.
        takeInventoryProgressTv.setText("进度:" + getIntent().getStringExtra("FINISH_DAY") + "/" + getIntent().getStringExtra("TOTAL_DAY"));
        toolbarTitle.setText("车辆盘存");

        // taskId and relationId have to be read first, because addFragment copies them into each
        // fragment's arguments.
        addTab();
        addFragment();

        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
    }

    private void addTab() {
        list.add(0, "待盘存");
        list.add(1, "已盘存");
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = profileTabs.newTab().setText(list.get(i));
            profileTabs.addTab(tab);
        }
    }

    /**
     * Both fragments receive identical arguments with IS_MANAGE false, and they are added in the
     * same order as the titles in addTab.
     */
    private void addFragment() {
        mFragmentList = new ArrayList<>();
        ReadyCarPropertyFragment readyCarPropertyFragment = new ReadyCarPropertyFragment();
        Bundle readeCarBundle = new Bundle();
        readeCarBundle.putString("TASK_ID", taskId);
        readeCarBundle.putString("RELATION_ID", relationId);
        readeCarBundle.putBoolean("IS_MANAGE", false);
        readyCarPropertyFragment.setArguments(readeCarBundle);
        mFragmentList.add(readyCarPropertyFragment);
        HaveCarPropertyFragment haveCarPropertyFragment = new HaveCarPropertyFragment();
        Bundle haveCarBundle = new Bundle();
        haveCarBundle.putString("TASK_ID", taskId);
        haveCarBundle.putString("RELATION_ID", relationId);
        haveCarBundle.putBoolean("IS_MANAGE", false);
        haveCarPropertyFragment.setArguments(haveCarBundle);
        mFragmentList.add(haveCarPropertyFragment);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // Passes the pager's current item as a string, so "0" while the first tab is shown
                // and "1" for the second.
                IntentUtil.startActivity(view, SearchPropertyActivity.getIntent(false, "0", taskId, relationId, profileViewpager.getCurrentItem() + "", ""));
                break;
        }
    }

    @Override
    public void onEvent(Object pObject) {
        super.onEvent(pObject);
        if (pObject instanceof CarRefreshEventBean) {
            // Each event counts as one more finished unit, so 3/10 becomes 4/10; nothing here caps
            // the count at totalCount.
            ++finishCount;
            takeInventoryProgressTv.setText("进度:" + finishCount + "/" + totalCount);
        }
    }
}

/*
 * Shows the vehicle inventory screen, with a date-range line and a progress line built from launch
 * extras, and a two-page pager for pending and inventoried vehicles. getIntent packs the task,
 * relation, period and progress extras, and create reads them back. create then builds the tab
 * titles, then the two fragments, and only then the adapter, because the adapter takes both lists.
 * The toolbar search button passes the current page index on to the search screen.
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
import com.pellezo.work.fragment.HaveCarPropertyFragment;
import com.pellezo.work.fragment.ReadyCarPropertyFragment;
import com.pellezo.work.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆盘存
 */

public class CarManageTakeInventoryActivity extends BaseActivity {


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
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
    List<String> list = new ArrayList<>();
    private String relationId;
    private String taskId;
    private String finishDay;
    private String totalDay;
    private String startTime;
    private String endTime;

    /**
     * Builds the launch intent, and its keys must match those read in create. finish and totalDay
     * feed the progress line, so "3" and "10" show as 进度:3/10; startTime and endTime become the
     * start and end of the period line.
     */
    public static Intent getIntent(String taskId, String relationId, String startTime, String endTime, String finish, String totalDay) {
        Intent intent = IntentUtil.getIntent(CarManageTakeInventoryActivity.class);
        intent.putExtra("TASK_ID", taskId);
        intent.putExtra("RELATION_ID", relationId);
        intent.putExtra("START_TIME", startTime);
        intent.putExtra("END_TIME", endTime);
        intent.putExtra("FINISH_DAY", finish);
        intent.putExtra("TOTAL_DAY", totalDay);
        return intent;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_car_manage_take_inventory;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // taskId and relationId are kept in fields because addFragment and the search click both
        // reuse them after create returns.
        taskId = getIntent().getStringExtra("TASK_ID");
        relationId = getIntent().getStringExtra("RELATION_ID");
        // A missing extra comes back as null, and string concatenation prints it as the text null.
        takeInventoryDateTv.setText("盘存期限:" + getIntent().getStringExtra("START_TIME") + "至" + getIntent().getStringExtra("END_TIME"));
        takeInventoryProgressTv.setText("进度:" + getIntent().getStringExtra("FINISH_DAY") + "/" + getIntent().getStringExtra("TOTAL_DAY"));
        toolbarTitle.setText("车辆盘存");
        // Order matters: addTab fills list and addFragment fills mFragmentList, and both must be
        // ready before the adapter is built two lines below.
        addTab();
        addFragment();
        myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myTabLayoutPagerAdapter);
        // setupWithViewPager rebuilds the tab row from the adapter and keeps tabs and pages in
        // step when either is swiped or tapped.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);

    }

    /**
     * Index 0 is the pending label and index 1 the inventoried label, and this order must match
     * the fragment order in addFragment. It is called once from create, since a second call would
     * append two more titles to list.
     */
    private void addTab() {
        list.add(0, "待盘存");
        list.add(1, "已盘存");
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }

    /**
     * Both fragments get the same arguments, IS_MANAGE true plus the task and relation ids; only
     * the fragment class differs. Index 0 is the pending list and index 1 the inventoried list.
     */
    private void addFragment() {

        mFragmentList = new ArrayList<>();
        ReadyCarPropertyFragment readyCarPropertyFragment = new ReadyCarPropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MANAGE", true);
        bundle.putString("TASK_ID", taskId);
        bundle.putString("RELATION_ID", relationId);
        readyCarPropertyFragment.setArguments(bundle);
        mFragmentList.add(readyCarPropertyFragment);
        HaveCarPropertyFragment haveCarPropertyFragment = new HaveCarPropertyFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("IS_MANAGE", true);
        bundle1.putString("TASK_ID", taskId);
        bundle1.putString("RELATION_ID", relationId);
        haveCarPropertyFragment.setArguments(bundle1);
        mFragmentList.add(haveCarPropertyFragment);
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // The search screen receives the current page index as text, so it gets "0" while
                // the pending page is shown and "1" on the inventoried page.
                IntentUtil.startActivity(view, SearchPropertyActivity.getIntent(true, "0", taskId, relationId, profileViewpager.getCurrentItem() + "", ""));
                break;
            default:
                break;
        }
    }
}

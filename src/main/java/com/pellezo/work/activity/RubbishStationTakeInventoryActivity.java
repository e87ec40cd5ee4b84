/*
 * Shows the inventory-taking screen for one rubbish station task. The launching intent carries the
 * task id, relation id, period start and end, and finished and total counts; create() reads them
 * into fields and header text. create() then fills the tab titles and builds two fragments,
 * pending first and done second, each given the same task and relation ids, and hands both lists
 * to one pager adapter shared by the ViewPager and TabLayout. The toolbar search button opens a
 * search screen for the page currently shown. Each StationRefreshEventBean delivered to onEvent
 * raises the shown progress by one.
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
import com.pellezo.work.event.StationRefreshEventBean;
import com.pellezo.work.fragment.HaveStationPropertyFragment;
import com.pellezo.work.fragment.ReadyStationPropertyFragment;
import com.pellezo.work.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾驿站盘存页面
 */
public class RubbishStationTakeInventoryActivity extends BaseActivity {

  @BindView(R.id.take_inventory_date_tv)
  TextView takeInventoryDateTv;
  @BindView(R.id.take_inventory_progress_tv)
  TextView takeInventoryProgressTv;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar_right)
  ImageView toolbarRight;
  @BindView(R.id.profile_tabs)
  TabLayout profileTabs;
  @BindView(R.id.profile_viewpager)
  ViewPager profileViewpager;

  /**
   * Read from the launching intent in create() and copied into both fragments' arguments and the
   * search intent.
   */
  private String taskId;
  private String relationId;
  private String startTime;
  private String endTime;
  private String finishDay;
  private String totalDay;
  private MyTabLayoutPagerAdapter myTabLayoutPagerAdapter;
  private ArrayList<Fragment> mFragmentList;
  /**
   * Tab titles in page order: index 0 is pending and index 1 is done, matching the order of
   * mFragmentList.
   */
  List<String> list = new ArrayList<>();

  /**
   * Starts from the FINISH_DAY extra and is raised by onEvent, so the progress text can change
   * without reloading.
   */
  private int finishCount;
  /**
   * Kept as the raw TOTAL_DAY string because it is only ever displayed, never computed with.
   */
  private String totalCount;

  @Override
  protected boolean isTranslateBar() {
    return false;
  }

  /**
   * Builds the launching intent; the extra keys here must match the keys create() reads, and
   * finishDay must be a decimal integer string.
   */
  public static Intent getIntent(String taskId, String relationId, String startTime,
      String endTime, String finishDay, String totalDay) {
    Intent intent = IntentUtil.getIntent(RubbishStationTakeInventoryActivity.class);
    intent.putExtra("TASK_ID", taskId);
    intent.putExtra("RELATION_ID", relationId);
    intent.putExtra("START_TIME", startTime);
    intent.putExtra("END_TIME", endTime);
    intent.putExtra("FINISH_DAY", finishDay);
    intent.putExtra("TOTAL_DAY", totalDay);
    return intent;
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_station_take_inventory;
  }

  @Override
  protected boolean isNeedEventBus() {
    return true;
  }

  @Override
  protected void create(Bundle savedInstanceState) {
    taskId = getIntent().getStringExtra("TASK_ID");
    relationId = getIntent().getStringExtra("RELATION_ID");
    // Integer.parseInt throws NumberFormatException on a null or non-numeric FINISH_DAY, so a
    // launch that did not come through getIntent with a numeric value fails here.
    finishCount = Integer.parseInt(getIntent().getStringExtra("FINISH_DAY"));
    totalCount = getIntent().getStringExtra("TOTAL_DAY");

    takeInventoryDateTv.setText("盘存期限:" + getIntent().getStringExtra("START_TIME")
        + "至" + getIntent().getStringExtra("END_TIME"));
    // The first progress text uses the raw extras, e.g. "3" and "10" give "进度:3/10"; onEvent later
    // rewrites it from finishCount.
    takeInventoryProgressTv.setText("进度:" + getIntent().getStringExtra("FINISH_DAY")
        + "/" + getIntent().getStringExtra("TOTAL_DAY"));
    toolbarTitle.setText("垃圾驿站盘存");

    // Both lists must be filled before the adapter is built on the next line; without addFragment,
    // mFragmentList would still be null.
    addTab();
    addFragment();
    myTabLayoutPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this,
        mFragmentList, list);
    profileViewpager.setAdapter(myTabLayoutPagerAdapter);
    // Links the tab strip to the pager so that picking a tab turns the page and swiping a page
    // selects its tab.
    profileTabs.setupWithViewPager(profileViewpager, true);
    profileTabs.setTabsFromPagerAdapter(myTabLayoutPagerAdapter);
  }

  /**
   * Index-based adds into the empty list amount to appends, giving the two titles at indexes 0 and
   * 1.
   */
  private void addTab() {
    list.add(0, "待盘存");
    list.add(1, "已盘存");
    for (int i = 0; i < 2; i++) {
      profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
    }
  }

  /**
   * Each fragment gets its own Bundle holding the same TASK_ID and RELATION_ID; the pending
   * fragment goes first so it lines up with title index 0.
   */
  private void addFragment() {
    mFragmentList = new ArrayList<>();
    ReadyStationPropertyFragment readyStationPropertyFragment = new ReadyStationPropertyFragment();
    Bundle bundle1 = new Bundle();
    bundle1.putString("TASK_ID", taskId);
    bundle1.putString("RELATION_ID", relationId);
    readyStationPropertyFragment.setArguments(bundle1);
    mFragmentList.add(readyStationPropertyFragment);
    HaveStationPropertyFragment haveStationPropertyFragment = new HaveStationPropertyFragment();
    Bundle bundle2 = new Bundle();
    bundle2.putString("TASK_ID", taskId);
    bundle2.putString("RELATION_ID", relationId);
    haveStationPropertyFragment.setArguments(bundle2);
    mFragmentList.add(haveStationPropertyFragment);
  }

  @OnClick({R.id.toolbar_back, R.id.toolbar_right})
  public void OnClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.toolbar_back:
        finish();
        break;
      case R.id.toolbar_right:
        // The current page index is passed as a string, "0" on the pending page and "1" on the
        // done page, so the search opens in the context of the visible tab.
        intent = SearchPropertyActivity.getIntent(false, "1", taskId, relationId, "", profileViewpager.getCurrentItem()+"");
        IntentUtil.startActivity(v, intent);
        break;
    }
  }

  /**
   * Each StationRefreshEventBean raises finishCount by one and redraws the progress, e.g. 3/10
   * becomes 4/10; other events go only to the superclass handler.
   */
  @Override
  public void onEvent(Object event) {
    super.onEvent(event);
    if (event instanceof StationRefreshEventBean) {
      ++finishCount;
      takeInventoryProgressTv.setText("进度:" + finishCount + "/" + totalCount);
    }
  }

}

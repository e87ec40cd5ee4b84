package com.pellezo.work.activity;

import android.os.Bundle;

import com.pellezo.work.adapter.MyTabLayoutPagerAdapter;
import com.pellezo.work.fragment.HaveApproveFragment;
import com.pellezo.work.fragment.ReadyApproveFragment;

import java.util.Arrays;

/**
 * The check lists of the older repair registration form, as two tabs: "待审核" (ReadyApproveFragment,
 * a row opens CheckInfoActivity) and "已审核" (HaveApproveFragment, a row opens HaveCheckInfoActivity).
 * Started by intent. It shares the tabbed layout, bindings and back button of EventHandleActivity.
 */
public class RepairCheckActivity extends EventHandleActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("维保审核");
        MyTabLayoutPagerAdapter adapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this,
                Arrays.asList(new ReadyApproveFragment(), new HaveApproveFragment()), Arrays.asList("待审核", "已审核"));
        profileViewpager.setAdapter(adapter);
        profileTabs.setupWithViewPager(profileViewpager, true);
    }
}

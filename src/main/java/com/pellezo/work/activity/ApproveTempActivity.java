/*
 * Shows a two-page approval list: a ViewPager with one ApproveFragment per title and two text
 * views that act as a segmented switch over it. The intent extras Type, userType and HuaGan choose
 * the toolbar title and are handed to every fragment. Tapping a switch half restyles both halves
 * and moves the pager; onPageSelected applies the same styles after a swipe, so the switch and the
 * pager stay in step. The adapter must be built only after the extras are read, because its
 * constructor captures them.
 */
package com.pellezo.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.pellezo.work.R;
import com.pellezo.work.fragment.ApproveFragment;

import java.util.LinkedList;

public class ApproveTempActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.left_menu_value)
    TextView leftMenuValue;
    @BindView(R.id.right_menu_value)
    TextView rightMenuValue;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String type;
    private int userType;

    private ApproveAdapter adapter;

    /**
     * -1 when the extra is absent; only 1 selects the alternate set of titles.
     */
    private int huaGan = -1;

    @Override
    protected int getContentView() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)  // 修改 flyme OS 状态栏字体颜色
                .statusBarColor(R.color.app_main_real_color)
                .init();
        return R.layout.act_approve_temp;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {

        // Registered so that swipes restyle the switch through onPageSelected.
        viewPager.addOnPageChangeListener(this);

        Intent intent = getIntent();
        type = intent.getStringExtra("Type");
        // A missing userType gives -1, which matches no branch below, so the layout's title text
        // stays.
        userType = intent.getIntExtra("userType", -1);

        huaGan = intent.getIntExtra("HuaGan",-1);

        // A Type other than these two strings, or null, sets no title; equals is called on the
        // literal so a null extra is safe.
        if ("ExamineAndApprove".equals(type)) {
            // For example, Type "ExamineAndApprove", HuaGan 1 and userType 2 reach the second
            // literal in this branch; each branch tests a different userType, so their order does
            // not matter.
            if (huaGan == 1){
                if (userType == 0) {
                    topTitle.setText("副总维修审批");
                } else if (userType == 2) {
                    topTitle.setText("车队长维修审核");
                } else if (userType == 1){
                    topTitle.setText("总经理维修审批");
                }
            } else {
                if (userType == 0) {
                    topTitle.setText(R.string.examine_and_approve3);
                } else if (userType == 2) {
                    topTitle.setText("维修审批(车)");
                } else if (userType == 1){
                    topTitle.setText(R.string.examine_and_approve);
                }
            }
        } else if ("Examine-Approve".equals(type)) {
            if (huaGan == 1) {
                if (userType == 0) {
                    topTitle.setText("副总等级审批");
                } else if (userType == 1) {
                    topTitle.setText("总经理登记审批");
                } else if (userType == 2) {
                    topTitle.setText("车队长登记审批");
                }
            } else {
                if (userType == 0) {
                    topTitle.setText(R.string.examine_approve_0);
                } else if (userType == 1) {
                    topTitle.setText(R.string.examine_approve_1);
                } else  if (userType == 2) {
                    topTitle.setText(R.string.examine_approve_2);
                }
            }
        }

        leftMenuValue.setText(R.string.approve);
        rightMenuValue.setText(R.string.approved);

        // With this behaviour only the visible page is resumed, and off-screen pages stay at most
        // started.
        adapter = new ApproveAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
    }

    @OnClick({R.id.top_back_image, R.id.left_menu_value, R.id.right_menu_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_image:
                finish();
                break;
            case R.id.left_menu_value:
                leftMenuValue.setBackgroundResource(R.drawable.switch_button_left_checked);
                leftMenuValue.setTextColor(getResources().getColor(R.color.white));
                rightMenuValue.setBackgroundResource(R.drawable.switch_button_right);
                rightMenuValue.setTextColor(getResources().getColor(R.color.color_007AFF));
                // Page 0 is the first title, so the left half always shows the first page.
                viewPager.setCurrentItem(0);
                break;
            case R.id.right_menu_value:
                leftMenuValue.setBackgroundResource(R.drawable.switch_button_left);
                leftMenuValue.setTextColor(getResources().getColor(R.color.color_007AFF));
                rightMenuValue.setBackgroundResource(R.drawable.switch_button_right_checked);
                rightMenuValue.setTextColor(getResources().getColor(R.color.white));
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Inner class so its constructor can read userType, type and huaGan from the activity at the
     * moment it is built.
     */
    class ApproveAdapter extends FragmentPagerAdapter {

        private String[] titles = {"待审批", "已审批"};
        private LinkedList<Fragment> items = new LinkedList<>();

        public ApproveAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
            // One fragment per title, built up front; index i is the page position, so adding a
            // title adds a page and getCount follows titles.length.
            for (int i = 0; i < titles.length; i++) {
                items.add(ApproveFragment.newInstance(i, titles[i], userType, type, huaGan));
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The list is filled in the constructor, so every position below getCount is present.
            return items.get(position);
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // With two pages only 0 and 1 arrive; these are the same styles the switch taps apply.
        if (i == 0) {
            leftMenuValue.setBackgroundResource(R.drawable.switch_button_left_checked);
            leftMenuValue.setTextColor(getResources().getColor(R.color.white));
            rightMenuValue.setBackgroundResource(R.drawable.switch_button_right);
            rightMenuValue.setTextColor(getResources().getColor(R.color.color_007AFF));
        } else if (i == 1) {
            leftMenuValue.setBackgroundResource(R.drawable.switch_button_left);
            leftMenuValue.setTextColor(getResources().getColor(R.color.color_007AFF));
            rightMenuValue.setBackgroundResource(R.drawable.switch_button_right_checked);
            rightMenuValue.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}

/*
 * Builds a two-page message screen: a ViewPager whose adapter holds one fragment per entry of
 * titles, and a MagicIndicator tab bar drawn from the same titles. viewCreated sets up the adapter
 * and a CommonNavigator whose title views switch the pager when tapped. It then binds the
 * indicator to the pager so that swipes also move the underline and recolor the titles. The three
 * view fields are filled by MessageFragment_ViewBinding and must be set before viewCreated runs.
 */
package com.pellezo.work.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pellezo.work.R;

import java.util.ArrayList;
import java.util.LinkedList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MessageFragment extends BaseFragment {

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.toolbar_title)
     TextView toolbarTitle;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    private MessageAdapter adapter;
    /**
     * These titles set the navigator's tab count and the adapter's page count, and each page
     * receives its title, so a new page needs both a title here and an item in the adapter.
     */
    private String[] titles = new String[]{"工作消息", "通知公告"};

    @Override
    public void create(Bundle savedInstanceState) {
    }

    @Override
    public void onGetArguments(Bundle arguments) {
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_msg;
    }

    private void addTab() {
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, while the other page stays started.
        adapter = new MessageAdapter(((AppCompatActivity) getActivity())
                .getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        profileViewpager.setAdapter(adapter);
        profileViewpager.setCurrentItem(0);
        // With two titles the limit is 2, so both pages stay attached instead of being torn down
        // when swiped away.
        profileViewpager.setOffscreenPageLimit(titles.length);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode stretches the tabs so they share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        profileViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(0);
                indicator.setColors(Color.parseColor("#49a1df"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection callbacks to the indicator, so the underline
        // and title colors follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, profileViewpager);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

/**
 * Inner class, so it reads the enclosing fragment's titles; both pages are created once in the
 * constructor and getItem returns those same instances.
 */
class MessageAdapter extends FragmentPagerAdapter {
    private LinkedList<Fragment> items = new LinkedList<>();

    public MessageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        items.add(WorkMessageFragment_.newInstance(0, titles[0]));
        items.add(NotifationFragment_.newInstance(1, titles[1]));
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // titles and items must keep the same length, because getItem indexes items with every
        // position this count allows.
        return titles.length;
    }
}
}

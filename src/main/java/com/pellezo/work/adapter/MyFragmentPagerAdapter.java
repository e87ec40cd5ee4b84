/*
 * Supplies a FragmentPagerAdapter with the fragments of a list it holds by reference, one page per
 * element, in list order.
 */
package com.pellezo.work.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in list order; refresh shows a list that has grown.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Swaps in the new list and asks the pager to recount. FragmentPagerAdapter reports positions
     * as unchanged by default, so pages already made keep their fragments, and replacing an
     * element at an existing index does not show it.
     */
    public void refresh(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}

/*
 * Keeps one pending FragmentTransaction that instantiateItem and destroyItem add to and
 * finishUpdate commits, so each pager update lands as one batch. Fragments are found again by a
 * tag built from the container id and position. A page reattached later therefore reuses the
 * fragment already in the manager instead of adding the list element again. current tracks the
 * primary page, which is the one setPrimaryItem makes menu-visible and user-visible.
 */
package com.pellezo.work.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages platform (android.app) fragments for a ViewPager joined to a TabLayout; page i shows
 * fragments.get(i) under the tab titles.get(i). Pages left behind are detached, not destroyed.
 */
public class MyTabLayoutPagerAdapter extends PagerAdapter {

    private final FragmentManager fm;
    private final List<? extends Fragment> fragments;
    private final List<String> titles;
    /**
     * Null between updates; the first add, attach or detach of an update creates it.
     */
    private FragmentTransaction transaction;
    private Fragment current;

    public MyTabLayoutPagerAdapter(FragmentManager fm, Context context, List<? extends Fragment> fragments, List<String> titles) {
        this.fm = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position beyond the titles list, or a null list, gives no title rather than an error.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }

    private String tag(ViewGroup container, int position) {
        // Uses the same tag format as FragmentPagerAdapter. The container must have an id, since
        // both the tag and the add call use it.
        return "android:switcher:" + container.getId() + ":" + position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tag(container, position));
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            // The list element is added only when no fragment with this tag exists yet, for
            // example the first time position 2 is shown.
            fragment = fragments.get(position);
            transaction.add(container.getId(), fragment, tag(container, position));
        }
        // A newly shown page starts with its menu and user-visible hint off until setPrimaryItem
        // picks it.
        if (fragment != current) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) transaction = fm.beginTransaction();
        // Detach keeps the fragment in the manager with its state, so a later instantiateItem
        // finds it by tag and attaches it again.
        transaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != current) {
            if (current != null) {
                current.setMenuVisibility(false);
                current.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            current = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // Committed synchronously so the fragments' views exist before the pager calls
            // isViewFromObject. Allowing state loss avoids an exception if this runs after the
            // activity has saved its state.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}

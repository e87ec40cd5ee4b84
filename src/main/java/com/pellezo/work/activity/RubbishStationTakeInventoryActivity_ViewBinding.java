/*
 * Connects RubbishStationTakeInventoryActivity's annotated fields and click handler to its layout
 * views. The constructor looks up each required view in the source view, stores it in the
 * activity's field, and registers a DebouncingOnClickListener on toolbar_right and on
 * toolbar_back, both forwarding to the activity's OnClick, which tells them apart by view id.
 * unbind() reverses this exactly once: it clears the activity's view fields and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.work.R;

public class RubbishStationTakeInventoryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() checks it to detect a repeated call.
     */
    private RubbishStationTakeInventoryActivity target;

    /**
     * Holds the toolbar_right view so that unbind() can remove its click listener.
     */
    private View view7f080700;
    /**
     * Holds the toolbar_back view so that unbind() can remove its click listener.
     */
    private View view7f0806fd;

    /**
     * With no explicit source, views are looked up under the activity window's decor view, so the
     * content layout must already be set.
     */
    public RubbishStationTakeInventoryActivity_ViewBinding(RubbishStationTakeInventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RubbishStationTakeInventoryActivity_ViewBinding(final RubbishStationTakeInventoryActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // toolbar_right is both stored in a field and given a click handler, so it is fetched once
        // as a plain View and then cast.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        view7f080700 = view;
        // Debouncing drops rapid repeated clicks, so a double tap launches the search screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
        target.takeInventoryDateTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_date_tv, "field 'takeInventoryDateTv'", TextView.class);
        target.takeInventoryProgressTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_progress_tv, "field 'takeInventoryProgressTv'", TextView.class);
        // toolbar_back has a click handler but no field in the activity, so it is kept only in
        // view7f0806fd.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RubbishStationTakeInventoryActivity target = this.target;
        // Guards against a second unbind(): target is nulled just below, so any later call ends
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.profileTabs = null;
        target.profileViewpager = null;
        target.takeInventoryDateTv = null;
        target.takeInventoryProgressTv = null;

        view7f080700.setOnClickListener(null);
        view7f080700 = null;

        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}

/*
 * Connects CarManageTakeInventoryActivity's annotated view fields and click handler to views in
 * its layout. The constructor looks up each required view by id and stores it into the activity.
 * It also puts debounced click listeners on the toolbar back and right buttons, and both listeners
 * call the activity's OnClick. unbind reverses this by nulling the activity's view fields and
 * removing both listeners, and it can succeed only once per binding.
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

public class CarManageTakeInventoryActivity_ViewBinding implements Unbinder {
    private CarManageTakeInventoryActivity target;

    /**
     * Holds the toolbar right view so unbind can remove its click listener.
     */
    private View view7f080700;

    /**
     * Holds the toolbar back view, which is bound only for clicks and has no field in the
     * activity.
     */
    private View view7f0806fd;

    public CarManageTakeInventoryActivity_ViewBinding(CarManageTakeInventoryActivity target) {
        // With only the activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public CarManageTakeInventoryActivity_ViewBinding(final CarManageTakeInventoryActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The same view is assigned to toolbarRight and also given a click listener, so it is
        // looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        view7f080700 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not open
        // the search screen twice.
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
        CarManageTakeInventoryActivity target = this.target;
        // A second unbind call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

/*
 * Binds the toolbar, tabs, pager and two text views of CarTakeInventoryActivity into its fields
 * and routes clicks on toolbar_right and toolbar_back to its OnClick. Each lookup throws if the id
 * is missing or the view has the wrong type, and unbind clears the fields and the listeners, once
 * only.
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

public class CarTakeInventoryActivity_ViewBinding implements Unbinder {
    private CarTakeInventoryActivity target;

    /**
     * The two clicked views, kept so unbind can remove their listeners; toolbar_back has no
     * activity field and is held only here.
     */
    private View view7f080700;
    private View view7f0806fd;

    public CarTakeInventoryActivity_ViewBinding(CarTakeInventoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarTakeInventoryActivity_ViewBinding(final CarTakeInventoryActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // toolbar_right is found once, cast to ImageView for the activity's field, and given a
        // debouncing listener that forwards to OnClick.
        view7f080700 = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view7f080700, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        view7f080700.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
        target.takeInventoryDateTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_date_tv, "field 'takeInventoryDateTv'", TextView.class);
        target.takeInventoryProgressTv = Utils.findRequiredViewAsType(source, R.id.take_inventory_progress_tv, "field 'takeInventoryProgressTv'", TextView.class);
        view7f0806fd = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarTakeInventoryActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.profileTabs = null;
        target.profileViewpager = null;
        target.takeInventoryDateTv = null;
        target.takeInventoryProgressTv = null;

        // Detaching the listeners drops the references that the anonymous listeners hold to the
        // activity.
        view7f080700.setOnClickListener(null);
        view7f080700 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}

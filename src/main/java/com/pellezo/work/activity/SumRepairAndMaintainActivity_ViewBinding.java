/*
 * Connects SumRepairAndMaintainActivity's title, right-hand text, tab strip and pager fields to
 * views under a source view, and sends back-button clicks to its OnClick; unbind reverses every
 * step.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pellezo.work.R;

public class SumRepairAndMaintainActivity_ViewBinding implements Unbinder {
    private SumRepairAndMaintainActivity target;

    private View view2131232509;

    /**
     * The single-argument form binds against the activity's decor view.
     */
    public SumRepairAndMaintainActivity_ViewBinding(SumRepairAndMaintainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SumRepairAndMaintainActivity_ViewBinding(final SumRepairAndMaintainActivity target,
            View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the layout lacks that id or the
        // view has another type, so a layout that drops one of these ids breaks binding at
        // startup.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
        target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view2131232509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SumRepairAndMaintainActivity target = this.target;
        // Calling unbind twice throws. After a successful call the activity's bound fields are
        // null, so the activity must not touch them again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.profileTabs = null;
        target.profileViewpager = null;

        view2131232509.setOnClickListener(null);
        view2131232509 = null;
    }
}

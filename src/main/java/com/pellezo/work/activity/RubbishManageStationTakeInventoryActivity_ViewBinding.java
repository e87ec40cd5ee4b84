/*
 * Connects `RubbishManageStationTakeInventoryActivity` to its layout. It looks up six views by id,
 * assigns them to the activity's fields and routes clicks on the toolbar's right icon and back
 * button to `OnClick`. `unbind` undoes all of this and can run only once per binding.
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

public class RubbishManageStationTakeInventoryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until `unbind`; null afterwards marks the binding as cleared.
     */
    private RubbishManageStationTakeInventoryActivity target;

    /**
     * The clickable views are kept so `unbind` can detach their listeners.
     */
    private View view7f080700;
    private View view7f0806fd;

    public RubbishManageStationTakeInventoryActivity_ViewBinding(RubbishManageStationTakeInventoryActivity target) {
        // With no explicit root, lookups search the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RubbishManageStationTakeInventoryActivity_ViewBinding(final RubbishManageStationTakeInventoryActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` throws if the id is absent, and the quoted text names the field in
        // that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The right toolbar icon is found once and serves as both the `toolbarRight` field and a
        // click target.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        view7f080700 = view;
        // A debouncing listener ignores a repeat tap that arrives before the previous click's
        // frame ends, so a double tap does not launch the search screen twice.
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
        RubbishManageStationTakeInventoryActivity target = this.target;
        // A second `unbind` fails here, because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.profileTabs = null;
        target.profileViewpager = null;
        target.takeInventoryDateTv = null;
        target.takeInventoryProgressTv = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous click classes.
        view7f080700.setOnClickListener(null);
        view7f080700 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}

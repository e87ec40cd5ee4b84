/*
 * Connects SumAddFuelActivity's three view fields and its back button to views found under a
 * source view, and undoes all of it in unbind.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SumAddFuelActivity_ViewBinding implements Unbinder {
    private SumAddFuelActivity target;

    private View view2131232509;

    /**
     * Binds against the window's decor view, so the views must already be in the activity's
     * layout.
     */
    public SumAddFuelActivity_ViewBinding(SumAddFuelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SumAddFuelActivity_ViewBinding(final SumAddFuelActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.thingStatisticsRv = Utils.findRequiredViewAsType(source, R.id.thing_statistics_rv, "field 'thingStatisticsRv'", RecyclerView.class);
        target.addFuelRefresh = Utils.findRequiredViewAsType(source, R.id.add_fuel_refresh, "field 'addFuelRefresh'", SmartRefreshLayout.class);
        // The back button is kept in view2131232509 only so unbind can remove its listener; clicks
        // reach target.OnClick through ButterKnife's debouncing listener, which drops clicks that
        // follow too quickly.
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
        SumAddFuelActivity target = this.target;
        // A second unbind throws here; nulling target first marks this binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.thingStatisticsRv = null;
        target.addFuelRefresh = null;

        view2131232509.setOnClickListener(null);
        view2131232509 = null;
    }
}

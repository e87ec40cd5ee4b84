/*
 * Binds FuelSchedulingActivity's annotated fields to views found by id and routes clicks from
 * seven views to its OnClick method. The one-argument constructor uses the activity window's decor
 * view as the lookup root, while the other constructor takes an explicit root. Views that have
 * listeners are also kept in fields so that unbind can remove the listeners and drop every
 * reference. After unbind, the binding cannot be used again.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.pellezo.work.R;

public class FuelSchedulingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private FuelSchedulingActivity target;
    /**
     * Each of these fields holds one click target so that unbind can detach its listener.
     */
    private View view7f08047e;
    private View view7f080487;
    private View view7f080435;
    private View view7f080437;
    private View view7f0806fd;
    private View view7f080436;
    private View view7f08047f;

    public FuelSchedulingActivity_ViewBinding(FuelSchedulingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FuelSchedulingActivity_ViewBinding(final FuelSchedulingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from the root or the view has a
        // different type; the quoted string names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.oilCostChart = Utils.findRequiredViewAsType(source, R.id.oil_cost_chart, "field 'oilCostChart'", LineChart.class);
        target.mileageLineChart = Utils.findRequiredViewAsType(source, R.id.mileage_line_chart, "field 'mileageLineChart'", LineChart.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.oil_begin_tv, "field 'oilBeginTv' and method 'OnClick'");
        target.oilBeginTv = Utils.castView(view, R.id.oil_begin_tv, "field 'oilBeginTv'", TextView.class);
        view7f08047e = view;
        // The debouncing listener drops a click that arrives before the previous click has been
        // released on the main thread, so a rapid double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_end_tv, "field 'oilEndTv' and method 'OnClick'");
        target.oilEndTv = Utils.castView(view, R.id.oil_end_tv, "field 'oilEndTv'", TextView.class);
        view7f080487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.milage_begin_tv, "field 'milageBeginTv' and method 'OnClick'");
        target.milageBeginTv = Utils.castView(view, R.id.milage_begin_tv, "field 'milageBeginTv'", TextView.class);
        view7f080435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.milage_end_tv, "field 'milageEndTv' and method 'OnClick'");
        target.milageEndTv = Utils.castView(view, R.id.milage_end_tv, "field 'milageEndTv'", TextView.class);
        view7f080437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The back view and the two query buttons are only click targets, so no activity field is
        // assigned for them.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.milage_btn, "method 'OnClick'");
        view7f080436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_btn, "method 'OnClick'");
        view7f08047f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FuelSchedulingActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the field references so the activity no longer holds these views after unbinding.
        target.toolbarTitle = null;
        target.oilCostChart = null;
        target.mileageLineChart = null;
        target.oilBeginTv = null;
        target.oilEndTv = null;
        target.milageBeginTv = null;
        target.milageEndTv = null;

        // Each listener holds the activity, so listeners are removed before the view references
        // are dropped.
        view7f08047e.setOnClickListener(null);
        view7f08047e = null;
        view7f080487.setOnClickListener(null);
        view7f080487 = null;
        view7f080435.setOnClickListener(null);
        view7f080435 = null;
        view7f080437.setOnClickListener(null);
        view7f080437 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f080436.setOnClickListener(null);
        view7f080436 = null;
        view7f08047f.setOnClickListener(null);
        view7f08047f = null;
    }
}

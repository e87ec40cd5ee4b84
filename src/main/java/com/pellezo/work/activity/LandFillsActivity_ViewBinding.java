/*
 * Binds LandFillsActivity's title, list, refresh layout and no-data views by id from a source
 * view. It sends clicks on the no-data layout and the back arrow to the activity's onClick through
 * debouncing listeners. unbind clears every bound field and detaches both listeners. The
 * one-argument constructor uses the window's decor view as the source.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class LandFillsActivity_ViewBinding implements Unbinder {
    private LandFillsActivity target;

    /**
     * These two fields keep the clickable views so unbind can remove their listeners: the first is
     * the no-data layout, the second the back arrow.
     */
    private View view7f080459;
    private View view7f080088;

    public LandFillsActivity_ViewBinding(LandFillsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LandFillsActivity_ViewBinding(final LandFillsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
        target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
        // The no-data layout is both a bound field and a click target, so it is looked up once and
        // then cast to RelativeLayout for the field.
        view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
        target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
        view7f080459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back arrow is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.arrow_left_back, "method 'onClick'");
        view7f080088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LandFillsActivity target = this.target;
        // unbind may run only once; after the first call target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.listview = null;
        target.swiperefresh = null;
        target.noDataImage = null;
        target.noDataText = null;
        target.noDataLayout = null;

        // Detaching the listeners before dropping the references stops later clicks from reaching
        // the activity.
        view7f080459.setOnClickListener(null);
        view7f080459 = null;
        view7f080088.setOnClickListener(null);
        view7f080088 = null;
    }
}

/*
 * Binds the activity's list, refresh layout and title fields by id from a source view, and routes
 * toolbar back clicks to the activity's OnClick through a debouncing listener. unbind clears those
 * fields and detaches the listener. The one-argument constructor uses the window's decor view as
 * the source, so it must run after the content view is set.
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

public class HaveFinshStationInventoreyAvtivity_ViewBinding implements Unbinder {
    private HaveFinshStationInventoreyAvtivity target;

    /**
     * Kept so unbind can remove the click listener from the back button.
     */
    private View view7f0806fd;

    public HaveFinshStationInventoreyAvtivity_ViewBinding(HaveFinshStationInventoreyAvtivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HaveFinshStationInventoreyAvtivity_ViewBinding(final HaveFinshStationInventoreyAvtivity target, View source) {
        this.target = target;

        View view;
        target.havePropertyStationRv = Utils.findRequiredViewAsType(source, R.id.have_property_station_rv, "field 'havePropertyStationRv'", RecyclerView.class);
        target.havePropertyStationRefresh = Utils.findRequiredViewAsType(source, R.id.have_property_station_refresh, "field 'havePropertyStationRefresh'", SmartRefreshLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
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
        HaveFinshStationInventoreyAvtivity target = this.target;
        // A second unbind call throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.havePropertyStationRv = null;
        target.havePropertyStationRefresh = null;
        target.toolbarTitle = null;

        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}

/*
 * Binds the GPS info activity's five view fields by id from the given root view. Clicks on the
 * start-search text and the back button go to the activity's OnClick, which switches on the view
 * id. Both clickable views are kept so unbind can detach their listeners before clearing every
 * bound field, and unbind works only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GpsInfoActivity_ViewBinding implements Unbinder {
    private GpsInfoActivity target;

    /**
     * Start-search and back views, in that order, held only so unbind can remove their listeners.
     */
    private View view7f080651;
    private View view7f0806fd;

    public GpsInfoActivity_ViewBinding(GpsInfoActivity target) {
        // Ids are searched across the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GpsInfoActivity_ViewBinding(final GpsInfoActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.gpsInfoRv = Utils.findRequiredViewAsType(source, R.id.gps_info_rv, "field 'gpsInfoRv'", RecyclerView.class);
        target.gpsInfoRefreshLayout = Utils.findRequiredViewAsType(source, R.id.gps_info_refresh_layout, "field 'gpsInfoRefreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.start_search_tv, "method 'OnClick'");
        view7f080651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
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
        GpsInfoActivity target = this.target;
        // target is cleared on the first call, so any second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.searchEt = null;
        target.gpsInfoRv = null;
        target.gpsInfoRefreshLayout = null;
        target.loadingLayout = null;

        view7f080651.setOnClickListener(null);
        view7f080651 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
    }
}

/*
 * Binds the inventory detail screen's twelve views into the activity's fields. Clicks on the
 * toolbar right button, the back button and the phone icon go to the activity's OnClick, which
 * tells them apart by view id. Views are looked up in the given root, so the constructor must run
 * after the layout is set. unbind clears every field and listener and throws if called a second
 * time.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.NinthGridLayout;

public class StationManangeTakeInventoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here means the bindings are already cleared.
     */
    private StationManangeTakeInventoryDetailActivity target;

    /**
     * These three fields hold the clickable views only so that unbind can detach their listeners.
     */
    private View view7f080700;
    private View view7f0806fd;
    private View view7f080664;

    public StationManangeTakeInventoryDetailActivity_ViewBinding(StationManangeTakeInventoryDetailActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public StationManangeTakeInventoryDetailActivity_ViewBinding(final StationManangeTakeInventoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent from the layout or the view
        // has another type, naming the field in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.stationNoTv = Utils.findRequiredViewAsType(source, R.id.station_no_tv, "field 'stationNoTv'", TextView.class);
        target.stationStateTv = Utils.findRequiredViewAsType(source, R.id.station_state_tv, "field 'stationStateTv'", TextView.class);
        target.stationNumTv = Utils.findRequiredViewAsType(source, R.id.station_num_tv, "field 'stationNumTv'", TextView.class);
        target.stationAddressTv = Utils.findRequiredViewAsType(source, R.id.station_address_tv, "field 'stationAddressTv'", TextView.class);
        target.stationManageNameTv = Utils.findRequiredViewAsType(source, R.id.station_manage_name_tv, "field 'stationManageNameTv'", TextView.class);
        target.stationManagePhoneTv = Utils.findRequiredViewAsType(source, R.id.station_manage_phone_tv, "field 'stationManagePhoneTv'", TextView.class);
        target.bucketRv = Utils.findRequiredViewAsType(source, R.id.bucket_rv, "field 'bucketRv'", RecyclerView.class);
        target.nineGridLayout = Utils.findRequiredViewAsType(source, R.id.nine_grid_layout, "field 'nineGridLayout'", NinthGridLayout.class);
        // toolbarRight is both a field and a click target, so it is looked up once, then castView
        // checks its type before the listener is attached.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'OnClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view7f080700 = view;
        // The debounced listener ignores clicks on any debounced view until the main thread
        // re-enables them, so a fast double tap opens the record screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.stationDeadLineTv = Utils.findRequiredViewAsType(source, R.id.station_dead_line_tv, "field 'stationDeadLineTv'", TextView.class);
        target.rubbishStationImageTitleTv = Utils.findRequiredViewAsType(source, R.id.rubbish_station_image_title_tv, "field 'rubbishStationImageTitleTv'", TextView.class);
        // The back button and the phone icon have no fields; they are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
        view7f0806fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.station_manage_phone_iv, "method 'OnClick'");
        view7f080664 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StationManangeTakeInventoryDetailActivity target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.stationNoTv = null;
        target.stationStateTv = null;
        target.stationNumTv = null;
        target.stationAddressTv = null;
        target.stationManageNameTv = null;
        target.stationManagePhoneTv = null;
        target.bucketRv = null;
        target.nineGridLayout = null;
        target.toolbarRight = null;
        target.stationDeadLineTv = null;
        target.rubbishStationImageTitleTv = null;

        // Detaching the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view7f080700.setOnClickListener(null);
        view7f080700 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f080664.setOnClickListener(null);
        view7f080664 = null;
    }
}

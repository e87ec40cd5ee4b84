/*
 * Connects `RubbishStageLoactionActivity` to its layout. It finds the map view and three text
 * labels by id and assigns them to the activity's fields. It routes clicks on the submit button,
 * back button, station picker row and locate icon to the one `OnClick` method, which tells them
 * apart by view id. `unbind` clears the fields and detaches all four listeners, and it can run
 * only once.
 */
package com.pellezo.work.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.pellezo.work.R;

public class RubbishStageLoactionActivity_ViewBinding implements Unbinder {
    private RubbishStageLoactionActivity target;

    /**
     * One stored view per click target, so `unbind` can detach exactly the listeners set here.
     */
    private View view7f080671;
    private View view7f0806fd;
    private View view7f080617;
    private View view7f080640;

    public RubbishStageLoactionActivity_ViewBinding(RubbishStageLoactionActivity target) {
        // Lookups search the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RubbishStageLoactionActivity_ViewBinding(final RubbishStageLoactionActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredViewAsType` throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.gridMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'gridMapView'", MapView.class);
        target.stageLatTv = Utils.findRequiredViewAsType(source, R.id.stage_lat_tv, "field 'stageLatTv'", TextView.class);
        target.stageLongTv = Utils.findRequiredViewAsType(source, R.id.stage_long_tv, "field 'stageLongTv'", TextView.class);
        target.stageNameTv = Utils.findRequiredViewAsType(source, R.id.stage_name_tv, "field 'stageNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_loaction_btn, "method 'OnClick'");
        view7f080671 = view;
        // The debouncing listener drops a repeat tap within the same frame, which keeps a double
        // tap on submit from sending two requests.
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
        view = Utils.findRequiredView(source, R.id.select_statge_name_rl, "method 'OnClick'");
        view7f080617 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stage_location_iv, "method 'OnClick'");
        view7f080640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RubbishStageLoactionActivity target = this.target;
        // A second `unbind` fails here, since the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridMapView = null;
        target.stageLatTv = null;
        target.stageLongTv = null;
        target.stageNameTv = null;

        // Detaching the listeners drops the anonymous classes' references to the activity.
        view7f080671.setOnClickListener(null);
        view7f080671 = null;
        view7f0806fd.setOnClickListener(null);
        view7f0806fd = null;
        view7f080617.setOnClickListener(null);
        view7f080617 = null;
        view7f080640.setOnClickListener(null);
        view7f080640 = null;
    }
}

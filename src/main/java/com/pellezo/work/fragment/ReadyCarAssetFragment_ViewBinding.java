/*
 * Butter Knife binding that fills ReadyCarAssetFragment's list, refresh layout and loading layout
 * fields from the inflated view, and clears them again on unbind.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyCarAssetFragment_ViewBinding implements Unbinder {
    private ReadyCarAssetFragment target;

    public ReadyCarAssetFragment_ViewBinding(ReadyCarAssetFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type fails here instead of
        // leaving a null field.
        target.readyPropertyRv = Utils.findRequiredViewAsType(source, R.id.ready_asset_car_rv, "field 'readyPropertyRv'", RecyclerView.class);
        target.readyPropertyRefresh = Utils.findRequiredViewAsType(source, R.id.ready_asset_car_refresh, "field 'readyPropertyRefresh'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        ReadyCarAssetFragment target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what the fragment's loadingLayout null checks detect after the
        // view is gone.
        target.readyPropertyRv = null;
        target.readyPropertyRefresh = null;
        target.loadingLayout = null;
    }
}

/*
 * Butter Knife binding that fills ReadyCarPropertyFragment's list and refresh layout fields from
 * the inflated view and clears them on unbind.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyCarPropertyFragment_ViewBinding implements Unbinder {
    private ReadyCarPropertyFragment target;

    public ReadyCarPropertyFragment_ViewBinding(ReadyCarPropertyFragment target, View source) {
        this.target = target;

        // Both lookups are required, so a missing id or a wrong view type fails during binding.
        target.readyPropertyRv = Utils.findRequiredViewAsType(source, R.id.ready_property_car_rv, "field 'readyPropertyRv'", RecyclerView.class);
        target.readyPropertyRefresh = Utils.findRequiredViewAsType(source, R.id.ready_property_car_refresh, "field 'readyPropertyRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReadyCarPropertyFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.readyPropertyRv = null;
        target.readyPropertyRefresh = null;
    }
}

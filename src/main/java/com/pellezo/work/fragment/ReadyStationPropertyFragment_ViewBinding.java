/*
 * Binds ReadyStationPropertyFragment's RecyclerView and SmartRefreshLayout fields to the views
 * with ids ready_property_station_rv and ready_property_station_refresh, and nulls them on unbind.
 * The constructor throws if either view is missing or of another type. Unbind clears its own
 * target first, so it can succeed only once.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyStationPropertyFragment_ViewBinding implements Unbinder {
  private ReadyStationPropertyFragment target;

  public ReadyStationPropertyFragment_ViewBinding(ReadyStationPropertyFragment target,
      View source) {
    this.target = target;

    target.readyPropertyRv = Utils.findRequiredViewAsType(source, R.id.ready_property_station_rv, "field 'readyPropertyRv'", RecyclerView.class);
    target.readyPropertyRefresh = Utils.findRequiredViewAsType(source, R.id.ready_property_station_refresh, "field 'readyPropertyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadyStationPropertyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind finds it null and throws.
    this.target = null;

    target.readyPropertyRv = null;
    target.readyPropertyRefresh = null;
  }
}

/*
 * Binds the list and refresh views of HaveStationPropertyFragment: the constructor fills both
 * fields from the inflated view, and unbind sets them back to null.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveStationPropertyFragment_ViewBinding implements Unbinder {
  private HaveStationPropertyFragment target;

  public HaveStationPropertyFragment_ViewBinding(HaveStationPropertyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or has another view type,
    // naming the field in its message.
    target.havePropertyStationRv = Utils.findRequiredViewAsType(source, R.id.have_property_station_rv, "field 'havePropertyStationRv'", RecyclerView.class);
    target.havePropertyStationRefresh = Utils.findRequiredViewAsType(source, R.id.have_property_station_refresh, "field 'havePropertyStationRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaveStationPropertyFragment target = this.target;
    // unbind works once; target is cleared before the fields so a second call throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.havePropertyStationRv = null;
    target.havePropertyStationRefresh = null;
  }
}

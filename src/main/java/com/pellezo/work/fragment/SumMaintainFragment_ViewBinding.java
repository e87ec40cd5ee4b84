/*
 * Links SumMaintainFragment's list and refresh layout fields to their views by id, with no click
 * handlers. unbind clears both fields and throws if it is called a second time.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SumMaintainFragment_ViewBinding implements Unbinder {
  private SumMaintainFragment target;

  @UiThread
  public SumMaintainFragment_ViewBinding(SumMaintainFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.sumRepairRv = Utils.findRequiredViewAsType(source, R.id.sum_repair_rv, "field 'sumRepairRv'", RecyclerView.class);
    target.sumRepairRefresh = Utils.findRequiredViewAsType(source, R.id.sum_repair_refresh, "field 'sumRepairRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumMaintainFragment target = this.target;
    // The null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sumRepairRv = null;
    target.sumRepairRefresh = null;
  }
}

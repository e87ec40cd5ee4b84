/*
 * Butter Knife view binding for SumRepairFragment. The constructor finds the list and the
 * pull-to-refresh container in the inflated view and writes them into the fragment's fields.
 * unbind() later nulls those fields, and it works only once per binding.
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

public class SumRepairFragment_ViewBinding implements Unbinder {
  private SumRepairFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * so a layout mismatch fails when the fragment binds, not on first use.
   */
  @UiThread
  public SumRepairFragment_ViewBinding(SumRepairFragment target, View source) {
    this.target = target;

    target.sumRepairRv = Utils.findRequiredViewAsType(source, R.id.sum_repair_rv, "field 'sumRepairRv'", RecyclerView.class);
    target.sumRepairRefresh = Utils.findRequiredViewAsType(source, R.id.sum_repair_refresh, "field 'sumRepairRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are nulled, so any second unbind() call reaches the null
    // check and throws instead of touching the fragment again.
    SumRepairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sumRepairRv = null;
    target.sumRepairRefresh = null;
  }
}

/*
 * Fills ReadyApproveFragment's three @BindView fields from the inflated view and clears them again
 * on unbind. The fragment's callbacks check loadingLayout for null because unbind sets it to null.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyApproveFragment_ViewBinding implements Unbinder {
  private ReadyApproveFragment target;

  /**
   * Each lookup fails if its id is missing from the view or has a different type, so the layout
   * must contain all three views.
   */
  public ReadyApproveFragment_ViewBinding(ReadyApproveFragment target, View source) {
    this.target = target;

    target.readyApproveRv = Utils.findRequiredViewAsType(source, R.id.ready_approve_rv, "field 'readyApproveRv'", RecyclerView.class);
    target.readyApproveRefresh = Utils.findRequiredViewAsType(source, R.id.ready_approve_refresh, "field 'readyApproveRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ReadyApproveFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyApproveRv = null;
    target.readyApproveRefresh = null;
    target.loadingLayout = null;
  }
}

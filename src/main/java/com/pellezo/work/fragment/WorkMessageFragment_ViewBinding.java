/*
 * Binds three views of a WorkMessageFragment, found by ID in the given source view; each lookup is
 * required to succeed with the stated type. unbind() sets those fields back to null.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkMessageFragment_ViewBinding implements Unbinder {
  private WorkMessageFragment target;

  public WorkMessageFragment_ViewBinding(WorkMessageFragment target, View source) {
    this.target = target;

    target.workMagRv = Utils.findRequiredViewAsType(source, R.id.work_mag_rv, "field 'workMagRv'", RecyclerView.class);
    target.workMagRefresh = Utils.findRequiredViewAsType(source, R.id.work_mag_refresh, "field 'workMagRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    WorkMessageFragment target = this.target;
    // A second unbind() throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workMagRv = null;
    target.workMagRefresh = null;
    target.loadingLayout = null;
  }
}

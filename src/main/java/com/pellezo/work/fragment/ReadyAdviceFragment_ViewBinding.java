/*
 * Connects ReadyAdviceFragment's two bound view fields to the views with matching ids under a
 * given root, and detaches them on unbind. The constructor keeps the fragment and fills both
 * fields. unbind drops the kept fragment and nulls the fields, so each binding can be unbound only
 * once.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyAdviceFragment_ViewBinding implements Unbinder {
  private ReadyAdviceFragment target;

  public ReadyAdviceFragment_ViewBinding(ReadyAdviceFragment target, View source) {
    this.target = target;

    // Looks up the id under source and casts it to the given class. The description string names
    // the field in the error raised when the view is missing.
    target.readyApproveRv = Utils.findRequiredViewAsType(source, R.id.ready_approve_rv, "field 'readyApproveRv'", RecyclerView.class);
    target.readyApproveRefresh = Utils.findRequiredViewAsType(source, R.id.ready_approve_refresh, "field 'readyApproveRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadyAdviceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyApproveRv = null;
    target.readyApproveRefresh = null;
  }
}

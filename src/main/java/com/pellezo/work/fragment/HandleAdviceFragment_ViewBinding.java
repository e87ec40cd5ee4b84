/*
 * ButterKnife binding that looks up the RecyclerView and the SmartRefreshLayout by id when the
 * fragment's view is bound, and clears both on unbind. Each lookup fails if the view is missing or
 * of another type. Calling unbind a second time throws IllegalStateException because target is
 * already cleared.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HandleAdviceFragment_ViewBinding implements Unbinder {
  private HandleAdviceFragment target;

  @UiThread
  public HandleAdviceFragment_ViewBinding(HandleAdviceFragment target, View source) {
    this.target = target;

    target.readyApproveRv = Utils.findRequiredViewAsType(source, R.id.ready_approve_rv, "field 'readyApproveRv'", RecyclerView.class);
    target.readyApproveRefresh = Utils.findRequiredViewAsType(source, R.id.ready_approve_refresh, "field 'readyApproveRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HandleAdviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyApproveRv = null;
    target.readyApproveRefresh = null;
  }
}

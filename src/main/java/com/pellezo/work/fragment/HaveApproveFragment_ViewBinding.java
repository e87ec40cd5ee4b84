/*
 * Attaches the approved-list fragment's recycler view, refresh layout and loading overlay from an
 * inflated view tree, then detaches them. The constructor finds each view by id and casts it into
 * the fragment's field, failing if a view is missing. unbind nulls all three fields and the kept
 * target, so a second unbind throws.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.pellezo.work.view.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveApproveFragment_ViewBinding implements Unbinder {
  private HaveApproveFragment target;

  public HaveApproveFragment_ViewBinding(HaveApproveFragment target, View source) {
    this.target = target;

    target.haveApproveRv = Utils.findRequiredViewAsType(source, R.id.have_approve_rv, "field 'haveApproveRv'", RecyclerView.class);
    target.haveApproveRefresh = Utils.findRequiredViewAsType(source, R.id.have_approve_refresh, "field 'haveApproveRefresh'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    HaveApproveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveApproveRv = null;
    target.haveApproveRefresh = null;
    target.loadingLayout = null;
  }
}

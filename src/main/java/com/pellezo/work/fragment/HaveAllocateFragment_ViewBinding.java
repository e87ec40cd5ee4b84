/*
 * Attaches the fragment's recycler view and refresh layout from an inflated view tree, then
 * detaches them again. The constructor finds each view by id, casts it and stores it in the
 * fragment's field. unbind nulls those fields and the kept target, so a second unbind call throws.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveAllocateFragment_ViewBinding implements Unbinder {
  private HaveAllocateFragment target;

  public HaveAllocateFragment_ViewBinding(HaveAllocateFragment target, View source) {
    this.target = target;

    target.haveAllocateRv = Utils.findRequiredViewAsType(source, R.id.have_allocate_rv, "field 'haveAllocateRv'", RecyclerView.class);
    target.haveAllocateRefresh = Utils.findRequiredViewAsType(source, R.id.have_allocate_refresh, "field 'haveAllocateRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaveAllocateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.haveAllocateRv = null;
    target.haveAllocateRefresh = null;
  }
}

/*
 * Assigns HaveHandleFragment's list and refresh views from the inflated layout, and sets them back
 * to null on unbind. The fragment must not touch these fields after unbind, and a second unbind
 * call throws.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HaveHandleFragment_ViewBinding implements Unbinder {
  private HaveHandleFragment target;

  public HaveHandleFragment_ViewBinding(HaveHandleFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if have_handle_rv is absent or is not a
    // RecyclerView.
    target.haveHandleRv = Utils.findRequiredViewAsType(source, R.id.have_handle_rv, "field 'haveHandleRv'", RecyclerView.class);
    target.haveHandleRefresh = Utils.findRequiredViewAsType(source, R.id.have_handle_refresh, "field 'haveHandleRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HaveHandleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.haveHandleRv = null;
    target.haveHandleRefresh = null;
  }
}

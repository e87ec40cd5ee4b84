/*
 * Binds ReadyHandleFragment's RecyclerView and SmartRefreshLayout fields to views found by id in
 * the inflated layout, and nulls them on unbind.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyHandleFragment_ViewBinding implements Unbinder {
  private ReadyHandleFragment target;

  public ReadyHandleFragment_ViewBinding(ReadyHandleFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not of the requested type; the quoted field name
    // is used in the error text.
    target.readyHandleRv = Utils.findRequiredViewAsType(source, R.id.ready_handle_rv, "field 'readyHandleRv'", RecyclerView.class);
    target.readyHandleRefresh = Utils.findRequiredViewAsType(source, R.id.ready_handle_refresh, "field 'readyHandleRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadyHandleFragment target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyHandleRv = null;
    target.readyHandleRefresh = null;
  }
}

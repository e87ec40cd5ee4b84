/*
 * Binds ReadyCheckFragment's RecyclerView and SmartRefreshLayout fields to views looked up by id
 * in the inflated layout, and clears them again on unbind.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyCheckFragment_ViewBinding implements Unbinder {
  private ReadyCheckFragment target;

  public ReadyCheckFragment_ViewBinding(ReadyCheckFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.readyCheckRv = Utils.findRequiredViewAsType(source, R.id.ready_check_rv, "field 'readyCheckRv'", RecyclerView.class);
    target.readyCheckRefresh = Utils.findRequiredViewAsType(source, R.id.ready_check_refresh, "field 'readyCheckRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadyCheckFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyCheckRv = null;
    target.readyCheckRefresh = null;
  }
}

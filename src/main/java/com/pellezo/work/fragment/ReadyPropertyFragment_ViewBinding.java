/*
 * Binds ReadyPropertyFragment's list and refresh-layout fields to views found in a root view, and
 * clears them on unbind. The constructor does the lookups immediately. Unbind works only once,
 * because it nulls its own target before clearing the fields.
 */
package com.pellezo.work.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellezo.work.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadyPropertyFragment_ViewBinding implements Unbinder {
  private ReadyPropertyFragment target;

  public ReadyPropertyFragment_ViewBinding(ReadyPropertyFragment target, View source) {
    this.target = target;

    // The lookup throws if source has no view with this id, or if that view is not a RecyclerView.
    target.readyPropertyRv = Utils.findRequiredViewAsType(source, R.id.ready_property_rv, "field 'readyPropertyRv'", RecyclerView.class);
    target.readyPropertyRefresh = Utils.findRequiredViewAsType(source, R.id.ready_property_refresh, "field 'readyPropertyRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadyPropertyFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readyPropertyRv = null;
    target.readyPropertyRefresh = null;
  }
}
